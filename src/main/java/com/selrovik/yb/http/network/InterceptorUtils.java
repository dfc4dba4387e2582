/*
 * Supplies OkHttp interceptors as stateless lambdas returned by static methods, for a client to
 * install as needed. Requests gain a token and JSON content type, are logged with their response
 * text, are sent to cache or network by connectivity with a rewritten Cache-Control, and have a
 * hashed key recorded once with its first-seen time in the map shared through RetrofitBaseFactory.
 * Constant.TOKEN and network state are read on every request, not when the interceptor is built.
 */
package com.selrovik.yb.http.network;

import com.selrovik.yb.http.factory.RetrofitBaseFactory;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.MD5Util;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.logutil.LocalLogUtil;

import java.nio.charset.Charset;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class InterceptorUtils {
    /**
     * 设置请求头拦截器
     *
     * @return
     */
    public static Interceptor getHeadInterceptor() {
        Interceptor interceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();

            // The token header is added only while Constant.TOKEN is non-empty, so requests made
            // before it is set go without it; because the value is read per request, a later
            // change takes effect at once.
            if (!StringUtils.isEmpty(Constant.TOKEN)) {
                builder.addHeader("token", Constant.TOKEN);
            }
            builder.addHeader("Content-Type", "application/json");
            builder.build();
            return chain.proceed(builder.build());
        };
        return interceptor;
    }

    /**
     * 设置log拦截器
     *
     * @return
     */
    public static Interceptor getLogInterceptor() {
        Charset UTF8 = Charset.forName("UTF-8");
        Interceptor logInterceptor = chain -> {
            //发送请求之前拦截
            Request request = chain.request();
            //发送请求
            Response response = chain.proceed(request);
            //获取请求的参数
            RequestBody requestBody = request.body();
            //获取响应的参数
            ResponseBody responseBody = response.body();
            // string() consumes the body, which OkHttp lets be read only once, so the text is kept
            // here and a new body is built from it before returning.
            String responseString = responseBody.string();
            boolean isLogin = request.url().toString().contains("user/login");
            // 登录的账号密码是查询参数，日志里去掉参数
            String logStr = request.method() + " " + (isLogin ? request.url().newBuilder().query(null).build() : request.url());
            if (requestBody != null && !isLogin) {
                Buffer requestBuffer = new Buffer();
                requestBody.writeTo(requestBuffer);
                logStr += "?\n" + requestBuffer.readString(UTF8);
            }
            ILog.http("请求：" + AndroidUtils.unicodeToUTF_8(logStr));
            // Only login requests reach the local chat log, and by this point logStr holds the URL
            // without its query.
            if (logStr.contains("user/login")) {
                // 登录凭据在查询参数中，只写入去掉参数的请求行
                LocalLogUtil.writeChatLog("登陆请求：" + logStr);
            }
            ILog.http("响应：" + AndroidUtils.unicodeToUTF_8(responseString));
            return response.newBuilder().body(ResponseBody.create(responseBody.contentType(), responseString.getBytes())).build();
        };

        return logInterceptor;
    }

    /**
     * 缓存策略（有网络时请求网络，无网络时读缓存）
     */
    public static Interceptor getCacheInterceptor() {
        Interceptor cacheInterceptor = chain -> {
            Request request = chain.request();
            //判断是否有网络来选择缓存策略
            if (!NetUtils.isNetworkConnected()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            } else {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
            }
            //发送请求
            Response originalResponse = chain.proceed(request);
            //设置是否有网络的缓存策略
            int onlineCacheTime = 60 * 60;//在线的时候的缓存过期时间，如果想要不缓存，直接时间设置为0
            // Times are in seconds: 60*60 is 3600, one hour of max-age while online, and 60*60*24
            // is 86400, one day of max-stale while offline.
            int offlineCacheTime = 60 * 60 * 24 * 1;//离线的时候的缓存的过期时间
            // Connectivity is checked again after the call returns, so the header chosen follows
            // the state at that moment, which may differ from the state used to pick the request's
            // cache policy.
            if (NetUtils.isNetworkConnected()) {
                //在线缓存
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + onlineCacheTime)
                        .build();
            } else {
                //离线的时候只读缓存
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + offlineCacheTime)
                        .build();
            }
        };

        return cacheInterceptor;

    }

    /**
     * 记录请求标识的拦截器
     *
     */
    public static Interceptor getNeworkInterceptor() {
        Interceptor interceptor = chain -> {
            //1.获取请求,创建响应
            Request request = chain.request();
            // Requests whose toString() text matches share one key; only the first stores its
            // timestamp, and later duplicates leave the entry as it is.
            String requstKey= MD5Util.getMD5Str(request.toString());
            if (RetrofitBaseFactory.requestIdsMap.get(requstKey) == null) {
                RetrofitBaseFactory.requestIdsMap.put(requstKey, System.currentTimeMillis());
                ILog.http(" add requstKey:" + requstKey + " requestUrl:" + request.url()+" threadName："+Thread.currentThread().getName());
            }
            Response originalResponse = chain.proceed(request);
            return originalResponse.newBuilder()
                    .build();
        };
        return interceptor;
    }
}
