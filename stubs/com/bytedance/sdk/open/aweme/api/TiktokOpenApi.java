/*
 * Plain stand-in for the TikTok open SDK (not served by any registry; the TikTok app is not on this machine): the calls the app makes.
 */
package com.bytedance.sdk.open.aweme.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.share.Share;

public interface TiktokOpenApi {
    boolean share(Share.Request request);

    boolean handleIntent(Intent intent, TikTokApiEventHandler handler);
}
