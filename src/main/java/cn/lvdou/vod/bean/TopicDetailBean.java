package cn.lvdou.vod.bean;

/**
 * A topic's detail: the topic, with the same fields.
 */
public class TopicDetailBean extends SpecialtTopicBean {
}
