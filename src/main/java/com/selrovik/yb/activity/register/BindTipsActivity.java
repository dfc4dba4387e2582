/*
 * Screen shown before binding a device over Bluetooth; its layout and next step depend on the
 * "from" extra: "register", "bind" or "network". Pressing start runs startBind, which checks in
 * turn that Bluetooth is on and that location is enabled, then calls getPersimmions(5). It goes on
 * to SNSBindActivity, or to WifiSettingActivity for "network", only when that call returns false.
 * A failed check either shows a TipsDialog or starts a request. That request's callback
 * (onActivityResult for code 6, hasPermission for code 5) calls startBind again, so the chain
 * resumes where it stopped.
 */
package com.selrovik.yb.activity.register;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.databinding.ActivityBindTipsBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.bluetooth.BluetoothManagerHelper;
import com.selrovik.yb.views.dialog.TipsDialog;

/**
 * 绑定提示
 */
public class BindTipsActivity extends ActionBarActivity<ActivityBindTipsBinding> {

    /**
     * Caller's "from" extra, read in initView; it selects the layout variant, the no-bind
     * behaviour and the next screen.
     */
    public String from;
    /**
     * Single reusable tips dialog; showOpenBLEDialog replaces it each time so only one is on
     * screen.
     */
    private TipsDialog tipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before initData and initView, which rely on the bindings it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_tips);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("绑定一丙");
        from = getIntent().getStringExtra("from");
        // An empty or absent extra leaves the layout's default visibility untouched; a value other
        // than the three handled does the same.
        if (!StringUtils.isEmpty(from)) {
            // Register flow hides the back arrow and cancel, and offers "not now" (btNoBind)
            // instead.
            if (from.equals("register")) {
                titleBinding.ivReturn.setVisibility(View.GONE);
                mBinding.ivBle.setVisibility(View.GONE);
                mBinding.tvTips1.setVisibility(View.VISIBLE);
                mBinding.tvTips2.setVisibility(View.GONE);
                mBinding.btNoBind.setVisibility(View.VISIBLE);
                mBinding.btCancel.setVisibility(View.GONE);
            } else if (from.equals("network")) {
                setTitle("网络设置");
                titleBinding.ivReturn.setVisibility(View.VISIBLE);
                mBinding.btStart.setText("开始配网");
                mBinding.ivBle.setVisibility(View.GONE);
                mBinding.tvTips1.setVisibility(View.GONE);
                mBinding.tvTips2.setVisibility(View.VISIBLE);
                mBinding.btNoBind.setVisibility(View.GONE);
                mBinding.btCancel.setVisibility(View.GONE);
            } else if (from.equals("bind")) {
                titleBinding.ivReturn.setVisibility(View.GONE);
                mBinding.ivBle.setVisibility(View.GONE);
                mBinding.tvTips1.setVisibility(View.VISIBLE);
                mBinding.tvTips2.setVisibility(View.GONE);
                mBinding.btNoBind.setVisibility(View.GONE);
                mBinding.btCancel.setVisibility(View.VISIBLE);
            }
        }

        // Only the register flow opens the store screen before closing; in every flow this screen
        // then finishes.
        mBinding.btNoBind.setOnClickListener(v -> {
            if (from.equals("register"))
                startActivity(StoreActivity.class, "register");
            finish();
        });
        mBinding.btStart.setOnClickListener(v -> startBind());
        mBinding.btCancel.setOnClickListener(v -> onBackClick());
    }


    /**
     * 开始绑定
     */
    private void startBind() {
        // Request code 6 ties this system Bluetooth prompt to onActivityResult, which retries
        // startBind when the user agrees.
        if (!BluetoothManagerHelper.getInstance().isOpenBLE()) {//请求打开蓝牙
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 6);
        } else if (!AppUtils.isLocationEnable()) {
            showOpenBLEDialog("请先打开定位位置信息，否则蓝牙无法正常使用");
        } else if (!getPersimmions(5)) {//已经开启蓝牙，获取权限
            if (StringUtils.isEmpty(from))
                return;
            // "register", "bind" and any other non-empty value share one path: the stored
            // "ble_name" preference is cleared before SNSBindActivity opens. Only "network" goes
            // to WifiSettingActivity.
            switch (from) {
                case "register":
                case "bind":
                default:
                    AndroidUtils.writeSharedPreferences("ble_name", "");
                    startActivity(SNSBindActivity.class, from);
                    break;
                case "network":
                    startActivity(WifiSettingActivity.class, from);
                    break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 6:
                // Bluetooth turned on: run the checks again so location and permissions are tested
                // next.
                if (resultCode == RESULT_OK) {
                    startBind();
                } else {
                    showOpenBLEDialog("请允许打开蓝牙");
                }
                break;
        }
    }

    private void showOpenBLEDialog(String tip) {
        // The dialog is built on each call, with the tip passed at that time. Any earlier
        // instance is dismissed first.
        if (tipsDialog != null)
            tipsDialog.dismiss();
        tipsDialog = new TipsDialog(this, tip);
        tipsDialog.show();
        // The title is cleared after show(), so the dialog displays only the tip text.
        tipsDialog.setTitle("");
    }

    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        // Code 5 is the request made in startBind; once granted, startBind is rerun and this time
        // reaches navigation.
        if (requestCode == 5) {
            //可以开始蓝牙扫描了
            startBind();
        }
    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
        // Denial of the code-5 request leaves the user on this screen with an explanatory tip.
        if (requestCode == 5) {
            showOpenBLEDialog("无法获取你的位置，请打开你手机的定位，" +
                    " 并允许一丙app使用定位服务。");
        }
    }

    /**
     * The two location permissions requested through getPersimmions.
     */
    @Override
    protected String[] getPersimmionArrays() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION,
        };
    }
}
