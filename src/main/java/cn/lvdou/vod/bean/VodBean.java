/*
 * Video record that Gson fills from title, pic_url and blurb; absent keys stay null.
 */
package cn.lvdou.vod.bean;

public class VodBean {
    private String title;
    private String picUrl;
    private String blurb;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getBlurb() {
        return blurb;
    }
}
