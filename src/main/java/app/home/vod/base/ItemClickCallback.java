/*
 * Callback interface that gives the tapped view and the item behind it.
 */
package app.home.vod.base;

import android.view.View;

/**
 * Told which item of a list was tapped.
 */
public interface ItemClickCallback {
    void onClick(View view, Object item);
}
