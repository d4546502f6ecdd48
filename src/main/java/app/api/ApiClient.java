/*
 * Builds a Retrofit implementation of any backend interface on each call. Gson maps the JSON's
 * snake_case keys onto the beans' camelCase fields, and the RxJava2 adapter lets interface methods
 * return Observables.
 */
package app.api;

import android.content.Context;

import cn.lvdou.vod.R;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the backend's interfaces over Retrofit. The base URL is the base_url string resource.
 */
public class ApiClient {

    /**
     * When set, used instead of the base_url resource, to point the app at another server.
     */
    public static String baseUrl;

    /**
     * Makes a new Retrofit on every call, so a baseUrl set just before the call takes effect.
     * Retrofit requires a base URL with a path to end in a slash.
     */
    public static <T> T create(Context context, Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl != null ? baseUrl : context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }
}
