/*
 * WebView subclass that can be inflated from XML and renders an HTML string directly.
 */
package cn.lvdou.vod.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that shows an ad.
 */
public class AdWebView extends WebView {

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the ad's HTML content.
     */
    public void loadContent(String content) {
        // With null base and history URLs, relative paths in the HTML have no site to resolve
        // against.
        loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
