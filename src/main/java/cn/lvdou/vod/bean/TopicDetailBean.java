package cn.lvdou.vod.bean;

public class TopicDetailBean {
    private int topicId;
    private String topicName;

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }
}
