package cn.lvdou.vod.bean;

/**
 * A category: a video type, with the same fields.
 */
public class CardBean extends TypeBean {
}
