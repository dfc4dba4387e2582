/*
 * Plain stand-in for the DingTalk share SDK (not served by any registry; the DingTalk app is not on this machine): the calls the app makes.
 */
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public interface IDDShareApi {
    boolean isDDAppInstalled();

    boolean sendReq(SendMessageToDD.Req req);
}
