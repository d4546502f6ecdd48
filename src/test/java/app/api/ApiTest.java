/*
 * Checks each backend interface against a local MockWebServer. Every call gets the same JSON reply
 * holding every bean's fields, and the test asserts both the request path with its query string
 * and one parsed value. Each api call points ApiClient.baseUrl at the server, and stopServer
 * clears it afterwards so other tests fall back to the resource. As the expected paths show, a
 * null argument drops its query parameter.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /** Fields of every bean, sent as the data and as the one item of its list. */
    private static final String RECORD = "'title':'A','pic_url':'p','blurb':'b','comment_id':4,'comment_content':'C','type_id':2,"
            + "'type_name':'T','vod_name':'V','topic_id':5,'topic_name':'P','name':'N','ads':{'scroller_ad':{'content':'ad'}}";

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        // Reset first so a later test does not reach a server that has shut down.
        ApiClient.baseUrl = null;
        server.shutdown();
    }

    private <T> T api(Class<T> type) {
        ApiClient.baseUrl = server.url("/").toString();
        return ApiClient.create(RuntimeEnvironment.getApplication(), type);
    }

    /** Answers the call with the record, checks the path and query it sent, gives what it parsed. */
    private <T> T call(Observable<T> call, String path) throws InterruptedException {
        // Single quotes keep the Java string readable and become double quotes before sending. The
        // same object serves as the data and as the first list item, so one reply fits plain, list
        // and page results.
        server.enqueue(new MockResponse().setBody(("{'code':1,'data':{" + RECORD + ",'list':[{" + RECORD + "}]}}").replace('\'', '"')));
        // blockingFirst waits for the reply, so takeRequest below already has the request.
        T result = call.blockingFirst();
        // Every interface path is expected under icciu_api.php/ after the server root.
        assertEquals("/icciu_api.php/" + path, server.takeRequest().getPath());
        return result;
    }

    /** As call, for a listing; gives its first item. */
    private <T> T first(Observable<? extends PageResult<T>> call, String path) throws InterruptedException {
        return call(call, path).getData().getList().get(0);
    }

    @Test
    public void browseVideos() throws InterruptedException {
        assertEquals("p", first(api(VodApi.class).listVods(1, 2, "k", "t"), "v1.vod?type=1&level=2&apikey=k&keytime=t").getPicUrl());
        // A null keytime is left out of the query entirely.
        assertEquals("b", first(api(VodApi.class).listVodsByLevel(2, "k", null), "v1.vod?level=2&apikey=k").getBlurb());
        first(api(VodListApi.class).listVodsByRequestType(1, "hot", 9, 2, "k", "t"),
                "v1.vod?type=1&request_type=hot&limit=9&page=2&apikey=k&keytime=t");
        first(api(VodListApi.class).listVodsByRequestTypeNoType("hot", 9, 2, null, null), "v1.vod?request_type=hot&limit=9&page=2");
        // The null third argument drops its parameter, so area follows class directly.
        first(api(FilteredVodApi.class).listFilteredVods(1, "war", null, "us", "2020", "hits", 1, 9, null, null),
                "v1.vod?type=1&class=war&area=us&year=2020&by=hits&page=1&limit=9");
        first(api(VideoApi.class).listVodsByClass(1, null, 1, 9, "k", "t"), "v1.vod?type=1&page=1&limit=9&apikey=k&keytime=t");
        assertEquals("A", first(api(VideoApi.class).listVodsByActor(1, "Li", 1, 9, null, null), "v1.vod?type=1&actor=Li&page=1&limit=9")
                .getTitle());
    }

    @Test
    public void videoDetailAndComments() throws InterruptedException {
        VideoApi video = api(VideoApi.class);
        assertEquals("A", call(video.getVodDetail(7, 3, "k", "t"), "v1.vod/detail?vod_id=7&rel_limit=3&apikey=k&keytime=t").getData().getTitle());
        assertEquals("C", first(video.getComments(7, null, 1, 9), "v1.comment?rid=7&page=1&limit=9").getCommentContent());
        // A non-null mid is sent between rid and page; the call above with null leaves it out.
        assertEquals(4, first(video.getComments(7, "1", 1, 9), "v1.comment?rid=7&mid=1&page=1&limit=9").getCommentId());
    }

    @Test
    public void typesAndPlayLog() throws InterruptedException {
        assertEquals("T", first(api(VodTypeApi.class).getVodTypes(), "v1.vod/types").getTypeName());
        assertEquals(2, call(api(VodTypeDetailApi.class).getVodTypeDetail(2), "v1.vod/type?type_id=2").getData().getTypeId());
        // The play log reply is read as a page, so its first list item gives vod_name.
        assertEquals("V", call(api(VodTypeApi.class).getPlayLog(null, null), "v1.user/viewLog").getData().getList().get(0).getVodName());
    }

    @Test
    public void startupAndCategories() throws InterruptedException {
        // Gson follows the snake_case keys ads.scroller_ad down to the ad content.
        assertEquals("ad", call(api(StartupApi.class).getStartup(), "v1.main/startup").getData().getAds().getScrollerAd().getContent());
        assertEquals("T", first(api(RecommendApi.class).getCategories(true), "v1.main/category?need_vod=true").getTypeName());
        // The false flag is still sent as need_vod=false, not dropped.
        first(api(RecommendApi.class).getCategories(false), "v1.main/category?need_vod=false");
    }

    @Test
    public void topicsGamesAndLives() throws InterruptedException {
        assertEquals("P", first(api(TopicListApi.class).getTopics(), "v1.topic/topicList").getTopicName());
        assertEquals(5, call(api(TopicDetailApi.class).getTopicDetail("5"), "v1.topic/topicDetail?topic_id=5").getData().getTopicId());
        // The null second argument leaves no parameter between limit and size.
        assertEquals("N", first(api(GameApi.class).getGames("9", null, "s"), "v1.youxi/index?limit=9&size=s").getName());
        assertEquals("N", first(api(LiveApi.class).getLives(), "v1.zhibo").getName());
    }
}
