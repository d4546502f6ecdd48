/*
 * Retrofit call, with no parameters, that returns topics as a PageResult of SpecialtTopicBean
 * through an RxJava Observable.
 */
package app.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.SpecialtTopicBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface TopicListApi {

    @GET("/icciu_api.php/v1.topic/topicList")
    Observable<PageResult<SpecialtTopicBean>> getTopics();
}
