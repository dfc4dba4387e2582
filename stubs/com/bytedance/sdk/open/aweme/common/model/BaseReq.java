/*
 * Plain stand-in for the TikTok open SDK (not served by any registry; the TikTok app is not on this machine): base of the requests.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
