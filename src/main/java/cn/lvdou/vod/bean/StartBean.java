/*
 * Gson fills it from ads.scroller_ad and type_icon_flag. The flag stays a string, so readers
 * decide which values mean shown.
 */
package cn.lvdou.vod.bean;

/**
 * The startup config: the ads and whether type icons show.
 */
public class StartBean {
    private Ads ads;
    private String typeIconFlag;

    public Ads getAds() {
        return ads;
    }

    public String getTypeIconFlag() {
        return typeIconFlag;
    }

    public static class Ads {
        private Ad scrollerAd;

        public Ad getScrollerAd() {
            return scrollerAd;
        }
    }

    /** One ad: its HTML content and its status (1 is on). */
    public static class Ad {
        private String content;
        /**
         * Defaults to 0 when the key is absent, which counts as off.
         */
        private int status;

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }
    }
}
