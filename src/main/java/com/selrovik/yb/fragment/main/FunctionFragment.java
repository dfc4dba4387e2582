/*
 * Shows a grid of robot function buttons, and each time the screen resumes it wires them according
 * to whether the current user has a bound robot. With no user, or a robot_id of zero or less,
 * every function button except tvSelfProgram opens a shared "bind device" dialog. Otherwise
 * setView gives each button its real action: it either starts a feature activity or sends a skill
 * command over the parent MainActivity's WebSocket client service. Listeners are reassigned on
 * every onResume, so binding a robot elsewhere takes effect when the user returns.
 */
package com.selrovik.yb.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.fun.CloudContentActivity;
import com.selrovik.yb.activity.fun.ControlActivity;
import com.selrovik.yb.activity.fun.GemActivity;
import com.selrovik.yb.activity.fun.ProgramClubActivity;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentFunctionBinding;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.views.dialog.MyDialog;

public class FunctionFragment extends ActionBarFragment<FragmentFunctionBinding> {

    /**
     * When true, each skill button also shows a toast with its label before sending; it is never
     * set to true in this class.
     */
    private boolean isDebug = false;

    /**
     * Created on first need by showNoBindDialog and reused afterwards, so repeated taps reopen the
     * same dialog instance.
     */
    private MyDialog noBindDialog;

    /**
     * Cached in initData; the skill-button lambdas read its jWebSClientService at click time, so
     * the hosting activity must be a MainActivity.
     */
    private MainActivity parentActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before initView so parentActivity is set before any view setup.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (MainActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        // mBaseBinding is the base class's wrapper layout, as distinct from mBinding, which holds
        // this fragment's own content views.
        mBaseBinding.llRoot.setBackgroundColor(getResources().getColor(R.color.default_background));
        hideTitleBar();
    }

    /**
     * Called only from onResume once a robot is bound. Every skill lambda fetches
     * UserInfo.get().robot_id at click time rather than capturing it, so a later change of robot
     * is picked up. Each button sends a fixed skill id, and the ids follow neither the button
     * order nor a contiguous range: for example btFire sends 13 while btDance sends 12.
     */
    private void setView() {
        mBinding.btControl.setOnClickListener(view -> startActivity(ControlActivity.class));
        mBinding.btGame1.setOnClickListener(view -> startActivity(GemActivity.class));
        mBinding.btCloud.setOnClickListener(view -> startActivity(CloudContentActivity.class));
        mBinding.tvSelfProgram.setOnClickListener(view -> startActivity(ProgramClubActivity.class));

        mBinding.btHiccup.setOnClickListener(view -> {
            if (isDebug) {
                showToast("打嗝");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 1));
        });

        mBinding.btSneeze.setOnClickListener(view -> {
            if (isDebug) {
                showToast("打喷嚏");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 2));
        });

        mBinding.btCheers.setOnClickListener(view -> {
            if (isDebug) {
                showToast("庆祝");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 3));
        });

        mBinding.btBoxing.setOnClickListener(view -> {
            if (isDebug) {
                showToast("碰拳");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 4));
        });

        mBinding.btFaint.setOnClickListener(view -> {
            if (isDebug) {
                showToast("发晕");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 5));
        });

        mBinding.btAnger.setOnClickListener(view -> {
            if (isDebug) {
                showToast("生气");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 6));
        });

        mBinding.btTalk.setOnClickListener(view -> {
            if (isDebug) {
                showToast("叽叽喳喳");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 7));
        });

        mBinding.btBull.setOnClickListener(view -> {
            if (isDebug) {
                showToast("斗牛");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 8));
        });

        mBinding.btFire.setOnClickListener(view -> {
            if (isDebug) {
                showToast("模仿消防车");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 13));
        });

        mBinding.btDog.setOnClickListener(view -> {
            if (isDebug) {
                showToast("模仿小狗");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 14));
        });

        mBinding.btDance.setOnClickListener(view -> {
            if (isDebug) {
                showToast("跳舞");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 12));
        });

        mBinding.btFeelSleep.setOnClickListener(view -> {
            if (isDebug) {
                showToast("犯困");
            }
            parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 15));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check comes first because the || short-circuits, so robot_id is never read on a
        // null UserInfo.
        if (UserInfo.get() == null || UserInfo.get().robot_id <= 0) {
            // A single listener instance is shared by all buttons, since every one of them does
            // the same thing: show the bind dialog.
            OnBindState onBindState = new OnBindState();
            mBinding.btControl.setOnClickListener(onBindState);
            mBinding.btCloud.setOnClickListener(onBindState);
            mBinding.btGame1.setOnClickListener(onBindState);
            mBinding.btHiccup.setOnClickListener(onBindState);
            mBinding.btSneeze.setOnClickListener(onBindState);
            mBinding.btCheers.setOnClickListener(onBindState);
            mBinding.btBoxing.setOnClickListener(onBindState);
            mBinding.btFaint.setOnClickListener(onBindState);
            mBinding.btAnger.setOnClickListener(onBindState);
            mBinding.btTalk.setOnClickListener(onBindState);
            mBinding.btBull.setOnClickListener(onBindState);
            mBinding.btFire.setOnClickListener(onBindState);
            mBinding.btDog.setOnClickListener(onBindState);
            mBinding.btDance.setOnClickListener(onBindState);
            mBinding.btFeelSleep.setOnClickListener(onBindState);
        } else {
            // setView overwrites the dialog listeners set on an earlier resume, so a user who has
            // just bound a robot gets working buttons.
            setView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_function;
    }

    /**
     * Inner, not static, so onClick can call the enclosing fragment's showNoBindDialog.
     */
    class OnBindState implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showNoBindDialog();
        }
    }

    private void showNoBindDialog() {
        if (null == noBindDialog) {
            // The false argument is passed to MyDialog's constructor as given. The confirm button
            // is labelled "bind now" and the other button "bind later".
            noBindDialog = new MyDialog(getActivity(), getString(R.string.tip_no_bind_device), false);
            noBindDialog.setClickText(getString(R.string.now_bind), getString(R.string.later_bind));
            // On confirm, opens BindTipsActivity and passes it the extra value "bind".
            noBindDialog.setOnConfirmListener(() -> startActivity(BindTipsActivity.class, "bind"));
        }
        noBindDialog.show();
    }
}
