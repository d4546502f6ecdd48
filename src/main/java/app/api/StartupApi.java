/*
 * Retrofit call that fetches the StartBean wrapped in a BaseResult, which the binders read as
 * startup configuration.
 */
package app.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.StartBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface StartupApi {

    @GET("/icciu_api.php/v1.main/startup")
    Observable<BaseResult<StartBean>> getStartup();

}
