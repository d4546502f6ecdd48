/*
 * Retrofit call, with no parameters, that fetches a PageResult of LiveBean items as an RxJava
 * Observable.
 */
package app.api;

import cn.lvdou.vod.bean.LiveBean;
import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LiveApi {

    @GET("/icciu_api.php/v1.zhibo")
    Observable<PageResult<LiveBean>> getLives();
}
