/*
 * Retrofit call that fetches one TypeBean by its type_id, wrapped in a BaseResult.
 */
package app.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.TypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodTypeDetailApi {

    @GET("/icciu_api.php/v1.vod/type")
    Observable<BaseResult<TypeBean>> getVodTypeDetail(@Query("type_id") int typeId);
}
