/*
 * Shows the signed-in user's own profile as the single row of a list and lets them send an unbind
 * request for that profile's serial number. The row's button stores the serial in sns and opens a
 * confirmation dialog. Confirming sends the request only when the user's social_state is 1. On
 * success, toRestartMain stops BLEService, blanks the stored BLE name and MAC, marks the account
 * unbound and zeroes robot_id, then reopens MainActivity on tab 3 after a delay. Showing dialogs
 * are dismissed and dropped in onStop.
 */
package com.selrovik.yb.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.my.AccountManageActivity;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.fragment.MyListViewFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.service.BLEService;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.Constant;
import com.selrovik.yb.utils.DataCleanManager;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.bluetooth.BluetoothManagerHelper;
import com.selrovik.yb.utils.logutil.LocalLogUtil;
import com.selrovik.yb.views.dialog.UnBindConfirmDialog;
import com.selrovik.yb.views.dialog.UnbindTipsDialog;

/**
 * 解除陪伴机绑定；
 */
public class UnBindFragment extends MyListViewFragment<UserInfo> {

    private UnBindConfirmDialog unbindDialog;
    private UnbindTipsDialog unbindTipsDialog;
    /**
     * Serial number of the row whose unbind button was tapped. It is kept in a field because the
     * request is sent later, from the dialog's confirm callback.
     */
    private String sns;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.remove_binding));
        mBinding.springview.setEnable(false);
    }

    @Override
    protected void setListViewDivider(int height, int color) {
        // Ignores the caller's arguments and always uses a height of 1 with the translucent color;
        // setListViewPadding likewise fixes 12, 20, 12 and 0.
        super.setListViewDivider(1, R.color.translucent);
    }

    @Override
    protected void setListViewPadding(int left, int top, int right, int bottom) {
        super.setListViewPadding(12, 20, 12, 0);
    }

    @Override
    protected void getListData() {
        // The list is rebuilt from the cached UserInfo rather than loaded, so it always holds
        // exactly one row.
        dataList.clear();
        dataList.add(UserInfo.get());
        setAdapter();
    }

    @Override
    protected void setAdapter() {
        if (mAdapter == null) {
            // The first call creates the adapter and attaches it to the list. Later calls replace
            // its data when the inherited isClear flag is set, resetting the flag, and otherwise
            // append dataList.
            mAdapter = new CommonAdapter<UserInfo>(getActivity(), R.layout.item_unbind, dataList) {

                @Override
                protected void convert(ViewHolder holder, UserInfo userInfo, int position) {
                    ImageView iv_portrait = holder.getView(R.id.iv_portrait);
                    GlideUtils.loadPortrait(mContext, userInfo.avatar_url, iv_portrait);
                    holder.setText(R.id.tv_name, userInfo.nick_name);
                    int level = userInfo.level;
                    holder.setText(R.id.tv_level, getString(R.string.level_xxx_ji, level));
                    holder.setText(R.id.tv_sns, getString(R.string.serial_num_colon) + userInfo.serialno);
                    TextView mTvname = holder.getView(R.id.tv_name);
                    // Long nicknames get a smaller font. An empty or under-8-character name uses
                    // size 12, while "Moonlight" (9 characters) drops to 10.
                    if (StringUtils.isEmpty(userInfo.nick_name) || userInfo.nick_name.length() < 8) {
                        mTvname.setTextSize(12);
                    } else {
                        mTvname.setTextSize(10);
                    }

                    holder.setOnClickListener(R.id.bt_unbind, v -> {
                        sns = userInfo.serialno;
                        showUnBindDialog();
                    });
                }
            };
            mBinding.lvContent.setAdapter(mAdapter);

        } else {
            if (isClear) {
                isClear = false;
                mAdapter.setData(dataList);
            } else {
                mAdapter.addData(dataList);
            }
        }
    }


    private void showUnBindDialog() {
        if (unbindDialog == null) {
            unbindDialog = new UnBindConfirmDialog(getActivity());
        }

        // The listener is set again on every show, so a reused dialog still runs the current
        // check.
        unbindDialog.setOnConfirmListener(() -> {
            // Any social_state other than 1 only shows the need_to_break_up toast and sends no
            // request.
            if (UserInfo.get().social_state == 1) {
                doQuestUnBind();
            } else {
                showToast(getString(R.string.need_to_break_up));
            }
        });

        unbindDialog.show();
    }

    private void doQuestUnBind() {
        // Uses the sns captured from the tapped row. Only a success continues to toRestartMain;
        // failure is handled by SimpleObserver.
        RetrofitRobot.getInstance().putUnBindRobot(sns, new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                toRestartMain();

            }
        });
    }

    /**
     * 更新用户的信息
     */
    private void getUseInfo() {
        // On success, replaces the cached UserInfo with the server's result.
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> response) {
                super.onSuccess(response);
                UserInfo.setUserInfo(response.result);
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
            }
        });
    }

    private void toRestartMain() {
        // The current MainActivity is finished immediately, and a new instance is started after
        // the delay below.
        AppManager.getInstance().finishActivity(MainActivity.class);

        stopServices();
        // 设置已解绑
        AndroidUtils.writeSharedPreferences("change_is_bind", true);
        AndroidUtils.writeSharedPreferences("ble_name", "");
        AndroidUtils.writeSharedPreferences("ble_mac", "");
        BluetoothManagerHelper.getInstance().onDestory();
        // Zeroes robot_id only on the cached in-memory UserInfo.
        UserInfo.get().robot_id = 0;

        showToast(getString(R.string.unbind_success));
        // After 2200 ms, opens MainActivity with "tab" set to 3. The fragment may be detached by
        // then, so a null activity falls back to the application context.
        new Handler().postDelayed(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("tab", 3);
            if (getActivity() != null) {
                startActivity(MainActivity.class, bundle);
                getActivity().finish();
            } else {
                Intent intent = new Intent(App.getConText(), MainActivity.class);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK. AccountManageActivity is then finished through
                // AppManager, since there is no host activity to finish.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                App.getConText().startActivity(intent);
                AppManager.getInstance().finishActivity(AccountManageActivity.class);
            }
        }, 2200);
    }

    public void stopServices() {
        //停止服务
        if (AppUtils.isRunService(BLEService.class.getName())) {
            ILog.d(App.class.getSimpleName(), "stopServices: BLEService is runing,now stop");
            getActivity().stopService(new Intent(getActivity(), BLEService.class));
        }
    }

    /**
     * Logs the user out: it clears the token in Constant and in preferences, writes a chat-log
     * line, clears the cache, finishes every activity through AppManager and opens LoginActivity.
     * Because the token is nulled first, the logged token value is always null.
     */
    private void toLogin() {
        //停止相应的Service
        App.stopServices();
        Constant.TOKEN = null;
        AndroidUtils.writeSharedPreferences("token", "");
        LocalLogUtil.writeChatLog("设置Token 为null 解绑退出登录:" + Constant.TOKEN + " - " + UnBindFragment.class.getSimpleName() + ":toLogin");

        //清理缓存
        DataCleanManager.clearAllCache(App.getConText());

        //清空Activity堆栈
        AppManager.getInstance().finishAllActivity();

        //跳转到LoginActivity
        startActivity(LoginActivity.class);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only dialogs that are showing are dismissed and nulled; a hidden dialog instance is kept
        // for reuse.
        if (unbindDialog != null && unbindDialog.isShowing()) {
            unbindDialog.dismiss();
            unbindDialog = null;
        }

        if (unbindTipsDialog != null && unbindTipsDialog.isShowing()) {
            unbindTipsDialog.dismiss();
            unbindTipsDialog = null;
        }
    }
}
