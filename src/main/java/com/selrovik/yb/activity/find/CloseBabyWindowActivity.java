/*
 * Lets the user send a close command for the robot's cabin window over a WsHelper connection. The
 * close button is enabled only when the robot has been fetched and reports cabin_door_state 2.
 * onCreate runs three steps in order. initData creates the helper and registers for EventBus.
 * initView disables the button and wires it to send the command. getData fetches the robot info.
 * The result of each close command then arrives as a CloseWindowMsgBean on the main thread and
 * switches the button off or back on.
 */
package com.selrovik.yb.activity.find;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.eventbusbean.CloseWindowMsgBean;
import com.selrovik.yb.bean.robot.RobotBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityCloseBabyWindowBinding;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.utils.conn.WsHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 关闭车窗
 */
public class CloseBabyWindowActivity extends ActionBarActivity<ActivityCloseBabyWindowBinding> {
    /**
     * Created in initData before initView wires the click listener that uses it.
     */
    private WsHelper wsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_baby_window);
        initData();
        initView();
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        wsHelper = new WsHelper(this);
        // Registration is paired with the unregister in onDestroy, so close results are only
        // delivered while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        setTitle(R.string.close_baby_window);
        // Starts disabled so nothing can be sent until getData's response confirms the state.
        mBinding.btClose.setEnabled(false);
        mBinding.btClose.setOnClickListener(v -> {
            wsHelper.sendMsg(WsCommand.doCloseRobotBabyWindow(UserInfo.get().robot_id));
        });
    }

    private void getData() {
        RetrofitRobot.getInstance().getRobotInfo(UserInfo.get().robot_id, new MyObserver<RobotBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<RobotBean> response) {
                super.onSuccess(response);
                // A null response or result leaves the button as it is, which is disabled from
                // initView.
                if (response != null && response.result != null) {
                    // For example, cabin_door_state 2 enables the button, while any other value
                    // such as 0 or 1 disables it.
                    if (response.result.cabin_door_state == 2) {
                        mBinding.btClose.setEnabled(true);
                    } else {
                        mBinding.btClose.setEnabled(false);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(CloseWindowMsgBean msgBean) {
        // States other than success and failure change nothing, so the button keeps its current
        // state.
        switch (msgBean.state) {
            case CloseWindowMsgBean.STATE_SUCCESS:
                // Success disables the button to prevent resending, and failure re-enables it so
                // the user can retry.
                mBinding.btClose.setEnabled(false);
                break;
            case CloseWindowMsgBean.STATE_FAILED:
                mBinding.btClose.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
