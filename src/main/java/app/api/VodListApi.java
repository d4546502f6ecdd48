/*
 * Retrofit queries on the v1.vod endpoint that list videos by a request_type value, paged by limit
 * and page and signed with apikey and keytime. One form also narrows by type id, the other leaves
 * type out of the URL entirely.
 */
package app.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodListApi {

    /**
     * Note the parameter order, limit before page, which differs from the page-then-limit order in
     * VideoApi; swapping arguments would silently request the wrong slice.
     */
    @GET("/icciu_api.php/v1.vod")
    Observable<PageResult<VodBean>> listVodsByRequestType(@Query("type")int typeId,
                                                          @Query("request_type")String requestType,
                                                          @Query("limit")int limit,
                                                          @Query("page")int page,
                                                          @Query("apikey")String apikey,
                                                          @Query("keytime")String keytime);

    /**
     * Identical to listVodsByRequestType except the type query is never sent, for lists that span
     * every type.
     */
    @GET("/icciu_api.php/v1.vod")
    Observable<PageResult<VodBean>> listVodsByRequestTypeNoType(@Query("request_type")String requestType,
                                                                @Query("limit")int limit,
                                                                @Query("page")int page,
                                                                @Query("apikey")String apikey,
                                                                @Query("keytime")String keytime);
}
