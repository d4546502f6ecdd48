/*
 * Runs the real home screen under Robolectric against a MockWebServer loaded with a startup reply
 * and a ranking reply. It compares the text that HomeLauncher.screen prints for the blocks. The
 * tests cover the request order, the ad and type icon visibility rules taken from the startup
 * config, the error toast when startup fails, and taps that toast a video title.
 */
package app.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import cn.lvdou.vod.R;
import cn.lvdou.vod.ad.AdWebView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeActivityTest {

    /**
     * Ad on with content, and type icon flag 1; the tests vary these fields by string replace.
     */
    private static final String START = "{'data':{'ads':{'scroller_ad':{'content':'ad','status':1}},'type_icon_flag':'1'}}";
    /**
     * Two blocks: Hot with videos A and B, and New with video C.
     */
    private static final String RANKING = "{'data':[{'list':[{'title':'Hot','vod_list':[{'title':'A','blurb':'a'},"
            + "{'title':'B','blurb':'b'}]}]},{'list':[{'title':'New','vod_list':[{'title':'C','blurb':'c'}]}]}]}";

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        ApiClient.baseUrl = null;
        server.shutdown();
    }

    /** Queues the replies (an empty one fails), then starts the home screen. */
    private HomeActivity start(String... replies) {
        for (String reply : replies) {
            // A 500 reply makes Retrofit's Observable fail with an HTTP exception, and the
            // activity toasts that exception's message.
            server.enqueue(reply.isEmpty() ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(reply.replace('\'', '"')));
        }
        // Must be set before setup, since onCreate builds the clients.
        ApiClient.baseUrl = server.url("/").toString();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the first block's poster at index and gives the toast that follows. */
    private static CharSequence tap(HomeActivity activity, int index) {
        ((RecyclerView) HomeLauncher.blocks(activity).getChildAt(0).findViewById(R.id.recycle_view)).getChildAt(index).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsRankingAfterStartupAndToastsTappedTitle() throws Exception {
        HomeActivity activity = start(START, RANKING);
        assertEquals("Hot: ad shown, type icon shown\n  A: a\n  B: b\nNew: ad shown, type icon shown\n  C: c\n", HomeLauncher.screen(activity));
        assertEquals("/icciu_api.php/v1.main/startup", server.takeRequest().getPath());
        // Startup is requested first, and the ranking only after startup succeeds.
        assertEquals("/icciu_api.php/v1.vod/vodPhbAll", server.takeRequest().getPath());
        assertEquals("ad", shadowOf((AdWebView) activity.findViewById(R.id.adWebView)).getLastLoadDataWithBaseURL().data);
        assertEquals("B", tap(activity, 1));
    }

    @Test
    public void failedStartupShowsErrorAndNoBlocks() throws Exception {
        // Only the error line is printed, because no blocks were set.
        assertEquals("error: HTTP 500 Server Error\n", HomeLauncher.screen(start("")));
        // With startup failing, the ranking request is never sent, so the server sees one request.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void adHiddenWithoutContentOrStatusOne() throws Exception {
        // Status 0 and empty content each hide the ad.
        for (String start : new String[] {START.replace("'status':1", "'status':0"), START.replace("'ad'", "''")}) {
            assertTrue(start, HomeLauncher.screen(start(start, RANKING)).startsWith("Hot: ad hidden, type icon shown\n"));
        }
    }

    @Test
    public void typeIconHiddenByNullEmptyOrZeroFlag() throws Exception {
        // The icon is hidden when the flag is null, empty or "0".
        for (String flag : new String[] {"null", "''", "'0'"}) {
            assertTrue(flag, HomeLauncher.screen(start(START.replace("'1'", flag), RANKING)).startsWith("Hot: ad shown, type icon hidden\n"));
        }
    }

    @Test
    public void reboundBlockShowsOnlyItsVideos() throws Exception {
        HomeActivity activity = start(START, RANKING);
        HomeLauncher.screen(activity);
        RecyclerView blocks = HomeLauncher.blocks(activity);
        // Rebinding the first holder to position 1 must replace its videos, not add to them.
        activity.adapter.onBindViewHolder(blocks.getChildViewHolder(blocks.getChildAt(0)), 1);
        // Runs the posted layout work so the inner list's children reflect the new data.
        shadowOf(getMainLooper()).idle();
        assertTrue(HomeLauncher.screen(activity).startsWith("New: ad shown, type icon shown\n  C: c\nNew"));
        assertEquals("C", tap(activity, 0));
    }
}
