/*
 * Gson fills page, limit and total too, though only the list has a getter.
 */
package cn.lvdou.vod.bean;

import java.util.List;

/**
 * One page of a listing with its paging numbers.
 */
public class Page<T> {
    private int page;
    private int limit;
    private int total;
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
