package cn.lvdou.vod.bean;

/**
 * A reply whose data is one page of records.
 */
public class PageResult<T> extends BaseResult<Page<T>> {
}
