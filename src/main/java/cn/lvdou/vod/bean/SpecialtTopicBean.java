/*
 * Topic record read from topic_id and topic_name; TopicDetailBean reuses it.
 */
package cn.lvdou.vod.bean;

public class SpecialtTopicBean {
    private int topicId;
    private String topicName;

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }
}
