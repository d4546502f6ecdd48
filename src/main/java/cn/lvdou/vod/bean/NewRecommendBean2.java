/*
 * Gson fills it from a top-level data array whose objects each hold a list of recommendation
 * blocks.
 */
package cn.lvdou.vod.bean;

import java.util.List;

/**
 * The ranking reply, not wrapped in BaseResult: its data is the list of blocks.
 */
public class NewRecommendBean2 {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One block of the home screen. */
    public static class DataBean {
        /**
         * Null when the block's JSON has no list key.
         */
        private List<RecommendBean2> list;

        public List<RecommendBean2> getList() {
            return list;
        }
    }
}
