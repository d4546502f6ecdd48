/*
 * Live record read from the JSON keys id and name, like GameBean.
 */
package cn.lvdou.vod.bean;

public class LiveBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
