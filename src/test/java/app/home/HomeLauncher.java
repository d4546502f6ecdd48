/*
 * screen is shared with HomeActivityTest. It polls until blocks or a toast appear, then renders
 * each block as a title line with its ad and icon state, followed by one indented line per video.
 */
package app.home;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.vod.RecommendScrollerBinder.ScrollerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the home screen on the server of base_url and prints what it shows. The README's start
 * command runs it; mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeLauncher {

    @Test
    public void start() throws InterruptedException {
        System.out.print(screen(Robolectric.buildActivity(HomeActivity.class).setup().get()));
    }

    /** Waits for the loads, then tells each block on screen, or the error that a toast shows. */
    static String screen(HomeActivity activity) throws InterruptedException {
        // Polls at most 200 times at 50 ms each, about 10 seconds, and stops once the adapter has
        // items or a toast exists. Idling the main looper delivers the observeOn callbacks.
        for (int i = 0; i < 200 && activity.adapter.getItemCount() == 0 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // Any toast present is printed as an error line, so call this before tapping.
        String out = ShadowToast.getLatestToast() == null ? "" : "error: " + ShadowToast.getTextOfLatestToast() + "\n";
        for (int i = 0; i < blocks(activity).getChildCount(); i++) {
            // The cast assumes every row uses RecommendScrollerBinder's holder.
            ScrollerViewHolder block = (ScrollerViewHolder) blocks(activity).getChildViewHolder(blocks(activity).getChildAt(i));
            out += block.titleView.getText() + ": ad " + shown(block.adWebView) + ", type icon " + shown(block.typeIcon) + "\n";
            for (int j = 0; j < block.adapter.getItemCount(); j++) {
                out += "  " + block.adapter.getItem(j).getTitle() + ": " + block.adapter.getItem(j).getBlurb() + "\n";
            }
        }
        return out;
    }

    static RecyclerView blocks(HomeActivity activity) {
        // The list is the only child of the content view, since setContentView put it there.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
