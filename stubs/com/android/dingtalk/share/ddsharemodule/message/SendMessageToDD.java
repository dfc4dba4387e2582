/*
 * Plain stand-in for the DingTalk share SDK (not served by any registry; the DingTalk app is not on this machine): the send request.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public class SendMessageToDD {
    public static class Req {
        public DDMediaMessage mMediaMessage;
    }
}
