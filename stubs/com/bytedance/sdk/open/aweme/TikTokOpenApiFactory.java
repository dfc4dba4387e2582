/*
 * Plain stand-in for the TikTok open SDK (not served by any registry; the TikTok app is not on this machine): makes the API object. A share is answered at once by starting the app's
 * tiktokapi.TikTokEntryActivity with a completed share response, as the TikTok app does when it
 * returns.
 */
package com.bytedance.sdk.open.aweme;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.share.Share;

public class TikTokOpenApiFactory {
    static final String EXTRA_TYPE = "_aweme_open_sdk_params_type";
    static final String EXTRA_ERROR_CODE = "_aweme_open_sdk_params_error_code";
    static final String EXTRA_ERROR_MSG = "_aweme_open_sdk_params_error_msg";
    private static TikTokOpenConfig sConfig;

    private TikTokOpenApiFactory() {
    }

    public static boolean init(TikTokOpenConfig config) {
        sConfig = config;
        return config != null;
    }

    public static TiktokOpenApi create(Context context, int target) {
        return new TiktokOpenApi() {
            @Override
            public boolean share(Share.Request request) {
                if (sConfig == null || request == null) {
                    return false;
                }
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(),
                        context.getPackageName() + ".tiktokapi.TikTokEntryActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(EXTRA_TYPE, Share.TYPE);
                intent.putExtra(EXTRA_ERROR_CODE, 0);
                intent.putExtra(EXTRA_ERROR_MSG, "");
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, TikTokApiEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                    handler.onErrorIntent(intent);
                    return false;
                }
                if (intent.getIntExtra(EXTRA_TYPE, 0) == Share.TYPE) {
                    Share.Response response = new Share.Response();
                    response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
                    response.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
                    handler.onResp(response);
                    return true;
                }
                handler.onErrorIntent(intent);
                return false;
            }
        };
    }
}
