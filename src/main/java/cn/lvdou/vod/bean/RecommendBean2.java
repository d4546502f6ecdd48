/*
 * Gson maps the JSON keys title, icon and vod_list onto these fields; any absent key leaves its
 * field null.
 */
package cn.lvdou.vod.bean;

import java.util.List;

/**
 * A recommendation block: its title, its type icon and its videos.
 */
public class RecommendBean2 {
    private String title;
    private String icon;
    private List<VodBean> vodList;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<VodBean> getVodList() {
        return vodList;
    }
}
