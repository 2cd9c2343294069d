/*
 * Builds the app's two Retrofit clients and exposes each as a lazily created singleton:
 * getInstance uses the main API base URL and getCharterInstance the charter one. Both constructors
 * assemble an OkHttpClient with the same timeouts, 10 MB disk cache, logging and offline-cache
 * handling. They differ only in the first application interceptor: the main one appends
 * AccessToken and AreaId query parameters from UserManager and GDLocationUtil, and the charter one
 * adds nothing. Each Api then creates an ApiService proxy, so the same endpoint interface runs
 * through whichever client the caller picks.
 */
package com.talnevo.bus.api;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.cr.framework.utils.NetworkUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.talnevo.bus.BusApplication;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.utils.FilePathUtils;
import com.talnevo.bus.utils.map.GDLocationUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    public static final String BASE_TEST_URL = "http://203.0.113.10:3506/";
    public static final String BASE_BAOCHE_URL = "http://203.0.113.20:9082/Api/V1/";
    public Retrofit retrofit;

    public static String UP_ALARM = "com.talnevo.bus.start.arriving";
    public static String DOWN_ALARM = "com.talnevo.bus.stop.arriving";

    /**
     * Proxy created from retrofit at the end of each constructor; its calls use this instance's
     * OkHttpClient, interceptors and base URL.
     */
    public ApiService service;

    /**
     * Reached only through SingletonHolder. It reads BusApplication's context, so the application
     * context must exist before the first getInstance call.
     */
    private Api() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        //设置 Debug Log 模式：只在可调试的包里写日志（URL 带 AccessToken）
        logging.setLevel((BusApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // The cache is 1024*1024*10 = 10,485,760 bytes in the directory FilePathUtils returns;
        // OkHttp evicts entries once that size is exceeded.
        File cacheFile = new File(FilePathUtils.getCachePath());
        //指定缓存路径,缓存大小10Mb
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);
        // Application interceptors run in the order added. ParamsInterceptor goes first, so
        // logging sees the URL with the added parameters, and HttpCacheInterceptor's FORCE_CACHE
        // rewrite then reaches OkHttp's cache. Stetho is a network interceptor, so it sees only
        // requests that really go to the network.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .readTimeout(15L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(logging)
                .addInterceptor(new HttpCacheInterceptor())
                .cache(cache)
                .build();

        // Retrofit rejects a base URL that does not end in '/'. Both defaults do, and a
        // bus.api.url override must too or build() throws.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("bus.api.url", BASE_TEST_URL))
                .build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * Used only by CharterSingletonHolder; identical to the main constructor except for
     * CharterParamsInterceptor and the base URL taken from the argument.
     */
    private Api(String url) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        //设置 Debug Log 模式：只在可调试的包里写日志（URL 带 AccessToken）
        logging.setLevel((BusApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        File cacheFile = new File(FilePathUtils.getCachePath());
        //指定缓存路径,缓存大小10Mb
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .readTimeout(15L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(new CharterParamsInterceptor())
                .addInterceptor(logging)
                .addInterceptor(new HttpCacheInterceptor())
                .cache(cache)
                .build();

        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(url)
                .build();
        service = retrofit.create(ApiService.class);
    }


    class HttpCacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Offline, the request is rewritten to FORCE_CACHE (only-if-cached, unlimited
            // staleness), so OkHttp answers from the disk cache; on a cache miss OkHttp returns a
            // 504 response instead of using the network.
            if (!NetworkUtils.isConnected(BusApplication.getAppContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();

                Log.d("Okhttp", "no network");
            }
            Response originalResponse = chain.proceed(request);
            if (!NetworkUtils.isConnected(BusApplication.getAppContext())) {
                String cacheControl = request.cacheControl().toString();
                Response.Builder builder = originalResponse.newBuilder();
                // When the request was rewritten above, its cache control is non-empty and is
                // copied onto the response. The fallback runs only if the request had no
                // directives, and allows staleness of 60*60*24*7 = 604800 seconds, seven days.
                if (!TextUtils.isEmpty(cacheControl)) {
                    builder.header("Cache-Control", cacheControl);
                } else {
                    builder.header("Cache-Control", "public, only-if-cached, max-stale=" + (60 * 60 * 24 * 7));
                }
                originalResponse = builder.removeHeader("Pragma")
                        .build();
            }
            return originalResponse;
        }
    }

    class ParamsInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Scheme and host are set to the URL's own values, so the rebuilt URL equals the
            // original and only gains parameters.
            HttpUrl.Builder builder = request.url().newBuilder().scheme(request.url().scheme()).host(request.url().host());

            // addQueryParameter appends rather than replaces, so an endpoint that already passes
            // AccessToken itself ends up with two AccessToken values in the query.
            if (UserManager.getInstance().isLogin()) {
                builder.addQueryParameter("AccessToken", UserManager.getInstance().getUser().token);
            }
            if (GDLocationUtil.getRegionInfo() != null) {
                builder.addQueryParameter("AreaId", GDLocationUtil.getRegionInfo().areaId);
            }

            // Method and body are passed through unchanged, so form bodies of POST requests
            // survive and only the URL differs.
            return chain.proceed(request.newBuilder().method(request.method(), request.body()).url(builder.build()).build());
        }
    }

    /**
     * Rebuilds the URL with its own scheme and host and adds no parameters, so charter requests
     * carry no AccessToken or AreaId.
     */
    class CharterParamsInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl.Builder builder = request.url().newBuilder().scheme(request.url().scheme()).host(request.url().host());

            return chain.proceed(request.newBuilder().method(request.method(), request.body()).url(builder.build()).build());
        }
    }

    /**
     * SingletonHolder is initialised on the first call, and JVM class initialisation runs it once
     * even under concurrent calls.
     */
    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The bus.charter.url property is read once, when CharterSingletonHolder initialises on the
     * first call here.
     */
    public static Api getCharterInstance() {
        return CharterSingletonHolder.INSTANCE;
    }

    private static class CharterSingletonHolder {
        private static final Api INSTANCE = new Api(System.getProperty("bus.charter.url", BASE_BAOCHE_URL));
    }

    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }

}
