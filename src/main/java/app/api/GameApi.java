/*
 * Retrofit interface that fetches a page of GameBean items from the youxi index endpoint as an
 * RxJava Observable.
 */
package app.api;

import cn.lvdou.vod.bean.GameBean;
import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameApi {

    /**
     * limit, page and size are all Strings, so callers turn the numbers into text themselves.
     */
    @GET("/icciu_api.php/v1.youxi/index")
    Observable<PageResult<GameBean>> getGames(@Query("limit") String limit,
                                              @Query("page") String page,
                                              @Query("size") String size);
}
