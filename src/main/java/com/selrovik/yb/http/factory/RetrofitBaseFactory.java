package com.selrovik.yb.http.factory;

import android.content.Context;

import com.selrovik.yb.app.App;
import com.selrovik.yb.http.network.InterceptorUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.MD5Util;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the five request factories (RetrofitCommon, RetrofitMy, RetrofitShop, RetrofitRobot,
 * RetrofitPractical). It owns the one OkHttp client of the app and the shared Retrofit
 * {@link #sRetrofit} on {@link Constant#BASE_URL}; a factory made for another address gets its
 * Retrofit from {@link #createApi(String, Class)} on the same client.
 *
 * <p>The client runs, in this order: the head interceptor (token and content type), the repeat
 * guard (see {@link #requestIdsMap}), the cache policy, the log interceptor; as network
 * interceptors the request-key recorder and the cache policy again (so that responses are stored
 * with its Cache-Control header). JSON goes through Gson, calls come back as RxJava2
 * Observables, and {@link #threadTransformer()} runs them on the IO pool and delivers on the main
 * thread.
 */
public class RetrofitBaseFactory {

    private static final String TAG = "RetrofitBaseFactory";

    /**
     * Timeouts of the shared client, in seconds.
     */
    public static final int CONNECT_TIMEOUT = 15;
    public static final int READ_TIMEOUT = 20;
    public static final int WRITE_TIMEOUT = 20;

    /**
     * A request identical to one still in flight and started less than this many milliseconds
     * ago is refused with "repeat_request" (BaseObserver drops it quietly).
     */
    public static final long REPEAT_INTERVAL = 500;

    /**
     * Size of the HTTP cache in the app's cache folder.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Requests in flight: the MD5 of {@code Request.toString()} mapped to the time the request
     * was first seen. InterceptorUtils' network interceptor records a key, the repeat guard of
     * this class refuses a repeat while its key is young and removes the key when the request
     * ends.
     */
    public static final Map<String, Long> requestIdsMap = new ConcurrentHashMap<>();

    private static OkHttpClient sOkHttpClient;

    /**
     * Retrofit on {@link Constant#BASE_URL}; the factories' private constructors create their
     * API interface from it.
     */
    protected static Retrofit sRetrofit = buildRetrofit(Constant.BASE_URL);

    protected RetrofitBaseFactory() {
    }

    /**
     * The shared OkHttp client, built on first use.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(InterceptorUtils.getHeadInterceptor())
                    .addInterceptor(getRepeatInterceptor())
                    .addInterceptor(InterceptorUtils.getCacheInterceptor())
                    .addInterceptor(InterceptorUtils.getLogInterceptor())
                    .addNetworkInterceptor(InterceptorUtils.getNeworkInterceptor())
                    .addNetworkInterceptor(InterceptorUtils.getCacheInterceptor());
            Cache cache = createCache();
            if (cache != null) {
                builder.cache(cache);
            }
            sOkHttpClient = builder.build();
        }
        return sOkHttpClient;
    }

    /**
     * A Retrofit for the given base address (it must end with "/") on the shared client.
     */
    public static Retrofit buildRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Creates an API interface for another base address; a missing trailing "/" is added.
     */
    protected <T> T createApi(String url, Class<T> clazz) {
        if (url == null || url.trim().isEmpty()) {
            return sRetrofit.create(clazz);
        }
        String baseUrl = url.trim().endsWith("/") ? url.trim() : url.trim() + "/";
        return buildRetrofit(baseUrl).create(clazz);
    }

    /**
     * Subscribes on the IO pool and observes on Android's main thread.
     */
    public static <T> ObservableTransformer<T, T> threadTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Refuses a request whose key is already in flight and younger than REPEAT_INTERVAL; removes
     * the key when the request ends, whatever its outcome. Old keys (a request that never ended)
     * are dropped after a minute.
     */
    public static Interceptor getRepeatInterceptor() {
        return chain -> {
            Request request = chain.request();
            String key = MD5Util.getMD5Str(request.toString());
            long now = System.currentTimeMillis();
            Long started = requestIdsMap.get(key);
            if (started != null && now - started < REPEAT_INTERVAL) {
                ILog.http(TAG, "repeat_request " + request.url());
                throw new IOException("repeat_request: " + request.url());
            }
            if (started != null) {
                // The earlier one is old: let this one record its own time.
                requestIdsMap.remove(key);
            }
            purgeOldKeys(now);
            try {
                return chain.proceed(request);
            } finally {
                requestIdsMap.remove(key);
            }
        };
    }

    private static void purgeOldKeys(long now) {
        Iterator<Map.Entry<String, Long>> it = requestIdsMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            if (now - entry.getValue() > 60_000) {
                it.remove();
            }
        }
    }

    /**
     * HTTP cache in the app's cache folder, or none when the app has no context (plain JVM).
     */
    private static Cache createCache() {
        try {
            Context context = App.getConText();
            if (context == null) {
                return null;
            }
            File dir = new File(context.getCacheDir(), "http_cache");
            return new Cache(dir, CACHE_SIZE);
        } catch (Throwable t) {
            ILog.e(TAG, "no http cache: " + t);
            return null;
        }
    }
}
