/*
 * Receives the WeChat Pay result and shows it on a result screen. onCreate registers with EventBus
 * and then hands the launching intent to the WeChat SDK, which calls back onResp; onNewIntent does
 * the same for a later intent. onResp fills the text, icons and buttons for success, user cancel
 * or any other error and posts a PayMsgBean with a state number. On success with an order number,
 * it first asks the server for the recharge result. That order number arrives through a sticky
 * PayMsgBean with state 2, and onDestroy unregisters and drops all sticky events.
 */
package com.selrovik.yb.wxapi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.activity.my.CategoryOrderActivity;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.eventbusbean.PayMsgBean;
import com.selrovik.yb.databinding.ActivityPayResultBinding;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends ActionBarActivity<ActivityPayResultBinding> implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    private String order_sn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppManager.getInstance().addActivity(this);
        // Registering before handleIntent matters: a sticky PayMsgBean that was already posted is
        // delivered on registration, so order_sn can be filled before onResp reads it.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    private void setOnClick(){
        mBinding.btContinue.setOnClickListener(view -> {
            gotoStore();
        });
        mBinding.btReset.setOnClickListener(view -> {
            finish();
        });
        mBinding.btQueryOrder.setOnClickListener(view -> {
            gotoOrderList();
        });
    }

    private void gotoOrderList(){
        switch (App.getTarget()){
            case "active_order":
            case "custom_order":
                break;
            default:
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(new Intent(this, CategoryOrderActivity.class).putExtras(bundle));
        App.setTarget("");
        finish();
    }

    private void gotoStore(){
        startActivity(new Intent(this, StoreActivity.class));
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent, which is then handed to the SDK
        // so this instance also reports a payment result that arrives while it is still open.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        ILog.x(TAG, "onPayFinish, errCode = " + resp.errCode);
        ILog.x(TAG, "onPayFinish, errStr = " + resp.errStr);
        ILog.x(TAG, "onPayFinish, transaction = " + resp.transaction);
        // Responses of any other type leave the screen untouched and attach no button handlers.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_OK:
                    mBinding.tvResult.setText("支付成功");
                    mBinding.tvTips.setText("");
                    mBinding.ivSucc.setVisibility(View.VISIBLE);
                    mBinding.ivFail.setVisibility(View.GONE);
                    mBinding.btContinue.setVisibility(View.VISIBLE);
                    mBinding.btReset.setVisibility(View.GONE);
                    // 有订单号时请求充值结果
                    if(!StringUtils.isEmpty(order_sn)) {
                        RetrofitShop.getInstance().getRechargeResult(order_sn, new MyObserver<Object>(this) {
                            @Override
                            protected void onSuccess(BaseResponse<Object> o) {
                                EventBus.getDefault().postSticky(new PayMsgBean(1));
                            }
                        });
                    }else{
                        EventBus.getDefault().post(new PayMsgBean(2));
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    mBinding.tvResult.setText(getString(R.string.pay_fail));
                    mBinding.tvTips.setText("用户取消");
                    mBinding.ivSucc.setVisibility(View.GONE);
                    mBinding.ivFail.setVisibility(View.VISIBLE);
                    mBinding.btContinue.setVisibility(View.GONE);
                    mBinding.btReset.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new PayMsgBean(3));
                    break;
                // Auth denied shares the default branch, so it shows the same retry message as any
                // unlisted error code.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                default:
                    mBinding.tvResult.setText(getString(R.string.pay_fail));
                    mBinding.tvTips.setText("sorry，支付遇到问题，请您重新支付。");
                    mBinding.ivSucc.setVisibility(View.GONE);
                    mBinding.ivFail.setVisibility(View.VISIBLE);
                    mBinding.btContinue.setVisibility(View.GONE);
                    mBinding.btReset.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new PayMsgBean(4));
                    break;
            }
            // Handlers are attached only after a pay response, so the buttons do nothing before
            // one arrives.
            setOnClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing sticky events here means a state-1 or state-2 message is not replayed to the
        // next instance that registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
    }

    @Subscribe(sticky= true,threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(PayMsgBean msg){
        ILog.x(getTAG(),"getEventBusMsg 接收EventBus消息："+msg.pay_state);
        // Only state 2 carries the order number; this method also runs for events this activity
        // posts itself, including the state-2 event sent when order_sn is empty.
        if(msg.pay_state == 2){
            order_sn = msg.order_sn;
        }
    }

}
