/*
 * Receives the result intent of the TikTok open SDK. onCreate creates an API instance and hands it
 * the launching intent, which calls onResp, onReq or onErrorIntent on this activity. Only
 * responses of type 4, share results, show a toast with their error code and message.
 */
package com.selrovik.yb.tiktokapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TikTokApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;

public class TikTokEntryActivity extends AppCompatActivity implements TikTokApiEventHandler {
    TiktokOpenApi ttOpenApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建OpenApi实例
        ttOpenApi = TikTokOpenApiFactory.create(this, 1);
        // 解析Intent传递的信息，回调TikTokApiEventHandler定义的响应
        ttOpenApi.handleIntent(getIntent(), this);
    }

    /**
     * {@link Share.Request} 分享结果回调
     */
    @Override
    public void onResp(BaseResp resp) {
        // Type 4 is treated as a share response, so the cast to Share.Response is made only for
        // it; other types produce nothing.
        if(resp.getType() == 4) {
            Share.Response response = (Share.Response) resp;
            Toast.makeText(this," code："+
                    response.errorCode+" 文案："+ response.errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    // Intent有误时回调该方法
    @Override
    public void onErrorIntent(Intent intent) {
        // Called when handleIntent cannot parse the intent.
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }
}
