/*
 * Plain stand-in for the TikTok open SDK (not served by any registry; the TikTok app is not on this machine): the media of a share.
 */
package com.bytedance.sdk.open.aweme.base;

public class TikTokMediaContent {
    public TikTokImageObject mMediaObject;
}
