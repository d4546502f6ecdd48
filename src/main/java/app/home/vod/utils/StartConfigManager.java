/*
 * One shared instance, reached through Companion.getInstance, keeps a plain HashMap of configs; a
 * later set under the same key replaces the earlier one.
 */
package app.home.vod.utils;

import cn.lvdou.vod.bean.StartBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the startup configs loaded from StartupApi by key; the app's own is under "".
 */
public class StartConfigManager {

    public static final Companion Companion = new Companion();

    /**
     * As a HashMap, it also accepts a null key or value.
     */
    private final Map<String, StartBean> configs = new HashMap<>();

    public void setStartBean(String key, StartBean startBean) {
        configs.put(key, startBean);
    }

    /** The config held under key, or null while none is. */
    public StartBean getStartBean(String key) {
        return configs.get(key);
    }

    public static class Companion {
        private static final StartConfigManager INSTANCE = new StartConfigManager();

        public StartConfigManager getInstance() {
            return INSTANCE;
        }
    }
}
