/*
 * Watched-video record read from vod_id and vod_name.
 */
package cn.lvdou.vod.bean;

public class PlayLogBean {
    private int vodId;
    private String vodName;

    public int getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }
}
