/*
 * Plain stand-in for the TikTok open SDK (not served by any registry; the TikTok app is not on this machine): base of the responses.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
