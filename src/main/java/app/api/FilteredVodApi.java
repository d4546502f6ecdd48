/*
 * Retrofit interface that asks the server for one page of VodBean items, narrowed by type, class,
 * language, area and year and sorted by a chosen key, emitted as an RxJava Observable.
 */
package app.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FilteredVodApi {
    /**
     * Every filter goes out as a query parameter, and Retrofit leaves out any String one that is
     * null, so unused filters can be passed as null; apikey and keytime must accompany each
     * request.
     */
    @GET("/icciu_api.php/v1.vod")
    Observable<PageResult<VodBean>> listFilteredVods(@Query("type") int type,
                                                     @Query("class") String classId,
                                                     @Query("lang") String language,
                                                     @Query("area") String area,
                                                     @Query("year") String year,
                                                     @Query("by") String orderBy,
                                                     @Query("page") int page,
                                                     @Query("limit") int limit,
                                                     @Query("apikey") String apikey,
                                                     @Query("keytime") String keytime);
}
