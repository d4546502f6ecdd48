/*
 * Game record read from the JSON keys id and name.
 */
package cn.lvdou.vod.bean;

public class GameBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
