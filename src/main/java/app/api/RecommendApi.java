/*
 * Two Retrofit calls: one loads the ranking payload as a single NewRecommendBean2, the other loads
 * categories as a PageResult of CardBean.
 */
package app.api;

import cn.lvdou.vod.bean.CardBean;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecommendApi {
    @GET("/icciu_api.php/v1.vod/vodPhbAll")
    Observable<NewRecommendBean2> getRecommendRanking();

    /**
     * Retrofit sends the boolean as the text true or false in need_vod.
     */
    @GET("/icciu_api.php/v1.main/category")
    Observable<PageResult<CardBean>> getCategories(@Query("need_vod") boolean needVod);
}
