/*
 * Retrofit interface for a single video and its surroundings: one call loads a VodBean's detail,
 * one pages through its comments, and two list videos of a type narrowed either by class or by
 * actor. The detail and listing calls carry the apikey and keytime pair, while the comment call
 * does not.
 */
package app.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.CommentBean;
import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VideoApi {

    /**
     * Returns one VodBean inside a BaseResult rather than a page; vodId picks the video and limit
     * is sent as rel_limit.
     */
    @GET("/icciu_api.php/v1.vod/detail")
    Observable<BaseResult<VodBean>> getVodDetail(@Query("vod_id") int vodId,
                                                 @Query("rel_limit") int limit,
                                                 @Query("apikey") String apikey,
                                                 @Query("keytime") String keytime);

    /**
     * The video id goes out under the name rid; mid is a String, and page with limit selects the
     * slice of comments.
     */
    @GET("/icciu_api.php/v1.comment")
    Observable<PageResult<CommentBean>> getComments(@Query("rid") int vodId,
                                                    @Query("mid") String mid,
                                                    @Query("page") int page,
                                                    @Query("limit") int limit);

    /**
     * Hits the same v1.vod endpoint as the other listings; the class parameter is the only filter
     * that sets it apart from listVodsByActor.
     */
    @GET("/icciu_api.php/v1.vod")
    Observable<PageResult<VodBean>> listVodsByClass(@Query("type") int typeId,
                                                    @Query("class") String clazz,
                                                    @Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("apikey") String apikey,
                                                    @Query("keytime") String keytime);

    /**
     * Same request shape as listVodsByClass, but filters on the actor value instead of class.
     */
    @GET("/icciu_api.php/v1.vod")
    Observable<PageResult<VodBean>> listVodsByActor(@Query("type") int typeId,
                                                    @Query("actor") String actor,
                                                    @Query("page") int page,
                                                    @Query("limit") int limit,
                                                    @Query("apikey") String apikey,
                                                    @Query("keytime") String keytime);

}
