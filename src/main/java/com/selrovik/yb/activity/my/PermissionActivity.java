/*
 * Shows privacy switches for friend verification, contact-book recommendation, auto-play of
 * received messages and auto-deletion of chat records, plus a link to the blacklist. setView sets
 * each switch from the cached UserInfo. A tap then writes the new 0/1 (or 1/2) value into UserInfo
 * and sends it to the server. The deletion switch also drives RecordDeleteService: it starts the
 * service or sends it EventBus messages, and onStop tells it to close when the switch is off.
 */
package com.selrovik.yb.activity.my;

import android.content.Intent;
import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.eventbusbean.RecordDeleteMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityPermissionBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.service.RecordDeleteService;
import com.selrovik.yb.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PermissionActivity extends ActionBarActivity<ActivityPermissionBinding> {

    /**
     * Reused for every deletion-switch request; it is cleared first so only chat_record_off is
     * ever sent.
     */
    Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // initView is called here by hand after the layout is set; the listeners and setView
        // depend on the bound views.
        initView();
    }

    @Override
    protected void initView() {
        setTitle("权限");

        mBinding.cbAdd.setOnCheckedChangeListener((buttonView,isChecked)->{
            // setChecked in setView also fires this listener; isPressed is false for those calls,
            // so filling in the saved state sends no request.
            if (!buttonView.isPressed()) return;
            // The cache changes before the request and whatever its result, so a failed request
            // leaves UserInfo and the server out of step.
            UserInfo.get().friend_verify = isChecked ? 1 : 0;
            if (isChecked) {
                //设置添加好友时验证开关 0：关 1：开
                RetrofitCommon.getInstance().putAddFriendIsVerify(1,new SimpleObserver(this));
                return;
            }
            RetrofitCommon.getInstance().putAddFriendIsVerify(0,new SimpleObserver(this));
        });

        mBinding.cbRecommend.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if (!buttonView.isPressed()) return;
            UserInfo.get().phone_book = isChecked ? 1 : 0;
            if (isChecked) {
                RetrofitCommon.getInstance().putSetContactIsShow(1,new SimpleObserver(this));
                return;
            }
            RetrofitCommon.getInstance().putSetContactIsShow(0,new SimpleObserver(this));
        });

        mBinding.cbPlay.setOnCheckedChangeListener((buttonView, isChecked) ->  {
            if (!buttonView.isPressed()) return;
            UserInfo.get().push_play_auto = isChecked ? 1 : 0;
            if (isChecked) {
                //设置是否自动播放接收消息 0：关 1：开
                RetrofitCommon.getInstance().putSetPushAutoPlay(1,new SimpleObserver(this));
                return;
            }
            RetrofitCommon.getInstance().putSetPushAutoPlay(0,new SimpleObserver(this));
        });

        mBinding.btBlack.setOnClickListener(view -> startActivity(BlackListActivity.class));

        mBinding.cbDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            params.clear();
                // Checked stores 2 and unchecked stores 1, matching setView, where only 1 shows
                // the switch off.
                if (isChecked) {
                // Deletion starts or resumes before the server request, so it runs even if the
                // request fails.
                openService();
                params.put("chat_record_off","2");
                RetrofitMy.getInstance().putModifyUserInfo(params,new SimpleObserver(this));
                UserInfo.get().chat_record_off = 2;
            } else {
                // A running service is told to stop deleting; the request then records the setting
                // as off.
                EventBus.getDefault().post(new RecordDeleteMsgBean(RecordDeleteMsgBean.STOP_DELETE));
                params.put("chat_record_off","1");
                RetrofitMy.getInstance().putModifyUserInfo(params,new SimpleObserver(this));
                UserInfo.get().chat_record_off = 1;
            }
        });

        // Runs after all listeners are set; the isPressed guards keep these programmatic changes
        // from reaching the server.
        setView();
    }

    /**
     * 打开消息定时清理任务
     */
    private void openService() {
        //服务没开启，开启服务，并实现任务； 已开启，则传递实现任务；
        if (!AppUtils.isRunService("com.selrovik.yb.service.RecordDeleteService")) {
            // The name checked must match RecordDeleteService's class name, or a second start
            // would be sent each time. When the service is already running, OPEN_DELETE is posted
            // to it over EventBus instead.
            startService(new Intent(this, RecordDeleteService.class));
        } else {
            EventBus.getDefault().post(new RecordDeleteMsgBean(RecordDeleteMsgBean.OPEN_DELETE));
        }
    }

     /**
     * 根据用户信息设置开关状态
     */
    private void setView() {
        //通讯录推荐
        if (UserInfo.get().phone_book == 1) {
            mBinding.cbRecommend.setChecked(true);
        } else {
            mBinding.cbRecommend.setChecked(false);
        }
        //接收的消息自动播放
        if (UserInfo.get().push_play_auto == 1) {
            mBinding.cbPlay.setChecked(true);
        } else {
            mBinding.cbPlay.setChecked(false);
        }
        //添加我时验证
        if (UserInfo.get().friend_verify == 1) {
            mBinding.cbAdd.setChecked(true);
        } else {
            mBinding.cbAdd.setChecked(false);
        }
        //自动删除聊天记录
        if (UserInfo.get().chat_record_off == 1) {
            // Only 1 unchecks this switch, so any other value, 0 included, shows it on. For the
            // three switches above, only 1 shows them on.
            mBinding.cbDelete.setChecked(false);
        }else {
            mBinding.cbDelete.setChecked(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen with deletion off asks the service to close; with it on, the service
        // keeps running.
        if (!mBinding.cbDelete.isChecked()) {
            EventBus.getDefault().post(new RecordDeleteMsgBean(RecordDeleteMsgBean.CLOSE_SERVICE));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
