/*
 * Two Retrofit queries on the v1.vod listing endpoint, both filtered by level and signed with
 * apikey and keytime; the first also narrows the list by type id.
 */
package app.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodApi {

    @GET("/icciu_api.php/v1.vod")
    Observable<PageResult<VodBean>> listVods(@Query("type") int typeId,
                                             @Query("level") int level,
                                             @Query("apikey") String apikey,
                                             @Query("keytime") String keytime);

    /**
     * Sends no type parameter at all, so the server sees only level and the key pair.
     */
    @GET("/icciu_api.php/v1.vod")
    Observable<PageResult<VodBean>> listVodsByLevel(  @Query("level") int level,
                                             @Query("apikey") String apikey,
                                             @Query("keytime") String keytime);
}
