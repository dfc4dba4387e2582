/*
 * Plain stand-in for the TikTok open SDK (not served by any registry; the TikTok app is not on this machine): the app's client key.
 */
package com.bytedance.sdk.open.aweme;

public class TikTokOpenConfig {
    public final String clientKey;

    public TikTokOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
