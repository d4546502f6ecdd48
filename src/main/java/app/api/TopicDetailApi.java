/*
 * Retrofit call that fetches one TopicDetailBean, chosen by the topic_id query value, wrapped in a
 * BaseResult.
 */
package app.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.TopicDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TopicDetailApi {

    @GET("/icciu_api.php/v1.topic/topicDetail")
    Observable<BaseResult<TopicDetailBean>> getTopicDetail(@Query("topic_id") String id);
}
