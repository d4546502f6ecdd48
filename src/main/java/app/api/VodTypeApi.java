/*
 * Retrofit calls for the list of video types and for the user's paged view log; the log call wraps
 * a Page of PlayLogBean in a BaseResult instead of using PageResult.
 */
package app.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.Page;
import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.PlayLogBean;
import cn.lvdou.vod.bean.TypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodTypeApi {

    @GET("/icciu_api.php/v1.vod/types")
    Observable<PageResult<TypeBean>> getVodTypes();

    /**
     * page and limit are Strings here, unlike the int paging in the vod listings.
     */
    @GET("/icciu_api.php/v1.user/viewLog")
    Observable<BaseResult<Page<PlayLogBean>>> getPlayLog(@Query("page") String page, @Query("limit") String limit);
}
