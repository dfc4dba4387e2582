/*
 * Builds the account tab: a header with coins, nickname, phone, sex icon, portrait and a battery
 * indicator, above an option list whose rows depend on whether UserInfo.get().robot_id is
 * positive. initData picks the option arrays and fills beans, and initView then binds them to the
 * adapter. onResume, onHiddenChanged, pull-to-refresh and EventBus events all read the shared
 * UserInfo singleton and the isFragmentShow/isFragmentResume flags to decide whether to query the
 * robot over the parent activity's websocket service or show the offline state. Two upgrade checks
 * set hasNewAPP and hasNewRobot, and dealRedPoint uses both flags to toggle the badge on the
 * upgrade row and on tab 3 of MainActivity.
 */
package com.selrovik.yb.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.my.AboutActivity;
import com.selrovik.yb.activity.my.AccountManageActivity;
import com.selrovik.yb.activity.my.DataMoveMainActivity;
import com.selrovik.yb.activity.my.HelpActivity;
import com.selrovik.yb.activity.my.MyOrderActivity;
import com.selrovik.yb.activity.my.MyQrActivity;
import com.selrovik.yb.activity.my.ParamSettingActivity;
import com.selrovik.yb.activity.my.PermissionActivity;
import com.selrovik.yb.activity.my.SettingNickActivity;
import com.selrovik.yb.activity.my.UpgradeActivity;
import com.selrovik.yb.activity.my.UserInfoActivity;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.social.PetInfoActivity;
import com.selrovik.yb.activity.social.PortraitActivity;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.MultiItemTypeAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.eventbusbean.PowerMsgBean;
import com.selrovik.yb.bean.eventbusbean.YBOnlineMsgBean;
import com.selrovik.yb.bean.robot.RobotUpgradeBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.bean.user.VersionBean;
import com.selrovik.yb.databinding.FragmentMyBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitRobot;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.RecyclerViewDivider;
import com.selrovik.yb.utils.RegexStrUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.views.dialog.TipsDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc : 我的
 * PackageName : com.selrovik.yb.fragment.main
 */
public class MyFragment extends ActionBarFragment<FragmentMyBinding> implements
        MainActivity.OnFragmentMyResult, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Rows of the option list, handed to mAdapter. Row positions must line up with the switch
     * cases in onItemClick and with the badge index in dealRedPoint.
     */
    private List<Bean> beans;

    /**
     * Installed app version after RegexStrUtil.formatVersion, compared against the server edition
     * in checkAppVersion.
     */
    private String currentVersion;

    private CommonAdapter<Bean> mAdapter;
    /**
     * Parallel to optionIcons: optionNames[i] and optionIcons[i] form row i, and initData loops
     * over optionNames' length, so both arrays must keep the same length and order.
     */
    private String[] optionNames;
    private int[] optionIcons;
    /**
     * Cast of getActivity() set in initData; used for the websocket service and the tab badge, so
     * the cast requires this fragment to be hosted by MainActivity.
     */
    private MainActivity parentActivity;

    //是否有新APP
    private boolean hasNewAPP;
    //是否有新机器人系统
    private boolean hasNewRobot;

    /**
     * Last successful upgrade responses, null until the matching request succeeds; both are passed
     * to UpgradeActivity as they stand.
     */
    private VersionBean versionBean;
    private RobotUpgradeBean robotUpgradeBean;

    private TipsDialog ybOfflineDialog;
    //是否绑定一丙
    private boolean isBind;

    /**
     * True between onResume and onStop; together with isFragmentShow it gates every battery query
     * and battery update.
     */
    private boolean isFragmentResume;
    /**
     * Follows onHiddenChanged and starts false, so nothing here sets it until show() or hide()
     * triggers that callback.
     */
    private boolean isFragmentShow;
    /**
     * Set to 1 by online events and 2 by offline events.
     */
    private int lastYBOnline = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("我的一丙");
        titleBinding.ivReturn.setVisibility(View.GONE);
        // initData must run before initView because the adapter is built over the beans list that
        // initData creates.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (MainActivity) getActivity();

        //判断是否绑定一丙 已绑定
        if (UserInfo.get().robot_id > 0) {
            // Bound layout: nine rows, with the upgrade row at index 6. The unbound layout below
            // has seven rows, with the upgrade row at index 4 and a single bind row in place of
            // the settings and data rows.
            optionNames = new String[]{"账号管理", "权限", "我的订单", "参数设置", "网络设置", "数据迁移", "升级", "帮助", "关于"};
            optionIcons = new int[]{R.mipmap.icon_account, R.mipmap.icon_permission, R.mipmap.icon_my_order, R.mipmap.icon_shared_set, R.mipmap.icon_network_set, R.mipmap.icon_yb_data, R.mipmap.icon_upgrade_info, R.mipmap.icon_help, R.mipmap.icon_about};
            // Snapshot of the binding state taken here. onItemClick and dealRedPoint read this
            // flag instead of robot_id, so they follow the same layout as the rows built below.
            isBind = true;
        } else {//没有绑定
            optionNames = new String[]{"账号管理", "权限", "我的订单", "绑定", "升级", "帮助", "关于"};
            optionIcons = new int[]{R.mipmap.icon_account, R.mipmap.icon_permission, R.mipmap.icon_my_order, R.mipmap.icon_bind, R.mipmap.icon_upgrade_info, R.mipmap.icon_help, R.mipmap.icon_about};
            isBind = false;
        }

        beans = new ArrayList<>();
        for (int i = 0; i < optionNames.length; i++) {
            Bean bean = new Bean();
            bean.name = optionNames[i];
            bean.imgId = optionIcons[i];
            // Badges start off; only dealRedPoint turns the upgrade row's badge on.
            bean.hasNew = false;
            beans.add(bean);
        }

        currentVersion = "1.1.4";
        currentVersion = RegexStrUtil.formatVersion(currentVersion);
    }

    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        // Unregistered in onDestroy; while registered, the two @Subscribe methods receive power
        // and online events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitleBar();
        setOnClick();

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvContent.addItemDecoration(new RecyclerViewDivider(RecyclerView.VERTICAL, getResources().getColor(R.color.gray_line_default), 1));

        mAdapter = new CommonAdapter<Bean>(getActivity(), R.layout.item_normal_h, beans) {
            @Override
            protected void convert(ViewHolder holder, Bean bean, int position) {
                holder.setText(R.id.tv_name, bean.name);
                holder.setImageResource(R.id.iv_image, bean.imgId);
                // Visibility is set in both branches because a recycled holder may still carry the
                // previous row's red dot.
                if (bean.hasNew) {
                    holder.setVisible(R.id.iv_red, true);
                } else {
                    holder.setVisible(R.id.iv_red, false);
                }
            }
        };
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setAdapter(mAdapter);

        //springview
        mBinding.springview.setHeader(new DefaultHeader(getActivity()));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spinner closes after a fixed delay, whether or not getUserInfo and the
                // upgrade checks have returned.
                finishRefresh();
                getUserInfo();
                getUpgradeInfo();
            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    //刷新结束
    protected void finishRefresh() {
        // The no-argument Handler binds to the calling thread's looper and closes the refresh
        // header one second later.
        new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentResume = true;

        // Redraws the header from cached UserInfo on every resume, then re-runs both upgrade
        // checks.
        setView();

        //版本升级检测
        getUpgradeInfo();

        //底部
        if (isFragmentShow) {
            if (isYBOnline()) {
                checkYBBattery();
            } else {
                setYBOffLineView();
            }
        }
    }

    //刷新一下
    private void getUserInfo() {
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> response) {
                // Replaces the shared UserInfo so that setView and isYBOnline below read the fresh
                // values.
                UserInfo.setUserInfo(response.result);
                setView();
                //底部
                if (isYBOnline()) {
                    checkYBBattery();
                } else {
                    setYBOffLineView();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once cleared, checkYBBattery and PowerMsgBean events stop touching the battery view
        // until the next onResume.
        isFragmentResume = false;
    }

    /**
     * 当调用Fragment的show()和hide()方法时，会回调此方法；
     * Fragment每次从可见到不可见或者从不可见到可见的时候都会回调此方法。
     * 当此Fragment可见的时候，hidden = false；
     * 当此Fragment不可见的时候，hidden = true；
     * 此方法只有在
     * 调用show()和hide()，其中任意一个，才会回调。
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //每次切换都检查
        if (!hidden) {//当前Fragment显示
            // Showing the fragment redraws the header and re-checks the robot on every switch back
            // to this tab.
            isFragmentShow = true;

            setView();

            //底部
            if (isYBOnline()) {
                checkYBBattery();
            } else {
                setYBOffLineView();
            }
        } else {
            isFragmentShow = false;
        }
    }

    private void setYBOffLineView() {
        // isAdded avoids touching resources after the fragment is detached, since getString and
        // getResources throw when no host is attached.
        if (isAdded()) {
            // With a bound robot, the offline label and empty battery icon are shown; with no
            // robot the whole battery row is hidden.
            if (UserInfo.get().robot_id > 0) {
                mBinding.tvBattery.setVisibility(View.VISIBLE);
                mBinding.ivBattery.setVisibility(View.VISIBLE);
                mBinding.tvBattery.setText(getString(R.string.off_line));//"离线"
                mBinding.ivBattery.setImageResource(R.drawable.icon_battery_0);
                mBinding.tvBattery.setTextColor(getResources().getColor(R.color.gray_2));
            } else {
                mBinding.tvBattery.setVisibility(View.GONE);
                mBinding.ivBattery.setVisibility(View.GONE);
            }
        }
    }

    private boolean isYBOnline() {
        // Reads the cached flag from UserInfo, so it is only as fresh as the last user-info
        // response.
        return UserInfo.get().is_robot_online == 1;
    }

    private void checkYBBattery() {
        // Does nothing unless the fragment is both shown and resumed; onResume and onHiddenChanged
        // call it again when those states change.
        if (isFragmentShow && isFragmentResume) {
            if (UserInfo.get().robot_id > 0 && parentActivity != null && parentActivity.jWebSClientService != null) {
                // Only sends a query; the battery view itself changes when a PowerMsgBean event
                // reaches getEventBusMsg.
                parentActivity.jWebSClientService.sendMsg(WsCommand.doQueryRobot(UserInfo.get().robot_id));
            } else {
                // Without a robot id, a host activity or a connected service, the offline state is
                // shown instead.
                setYBOffLineView();
            }
        }
    }

    private void getUpgradeInfo() {
        checkAppVersion();
        // Unbound users skip the robot check, so hasNewRobot keeps its previous value.
        if (UserInfo.get().robot_id > 0) {
            checkRobotVersion();
        }
    }

    //机器人升级信息
    private void checkRobotVersion() {
        // Reset before the request. dealRedPoint runs only on success, so after a failure the
        // badge keeps its last state until a later check succeeds.
        hasNewRobot = false;
        RetrofitRobot.getInstance().getRobotUpgradeInfo(new MyObserver<RobotUpgradeBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<RobotUpgradeBean> response) {
                super.onSuccess(response);

                robotUpgradeBean = response.result;
                // Any non-null update field counts as a pending robot upgrade.
                if (robotUpgradeBean != null && robotUpgradeBean.update != null) {
                    hasNewRobot = true;
                }
                dealRedPoint();
            }
        });
    }

    //APP升级信息
    private void checkAppVersion() {
        hasNewAPP = false;
        RetrofitCommon.getInstance().getLastAppVersion(new MyObserver<VersionBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<VersionBean> response) {
                super.onSuccess(response);

                versionBean = response.result;

                if (versionBean != null && !StringUtils.isEmpty(versionBean.edition)) {
                    currentVersion = RegexStrUtil.formatVersion(currentVersion);
                    ILog.x(getTAG() + " : currentVersion  = " + currentVersion);
                    // The server edition goes in first and the local version second; the boolean
                    // result becomes the new-app flag.
                    hasNewAPP = StringUtils.compareVersion(response.result.edition, currentVersion);
                }
                dealRedPoint();
            }
        });
    }

    /**
     * The index follows the row order in initData (6 for the nine-row list, 4 for the seven-row
     * list). The state changes only when it flips. Example: the app check finds a newer edition,
     * so hasNewAPP is true and row 6 has no badge; tab 3's dot is shown, row 6 is marked and
     * rebound. If the robot check then finds no update, hasNewAPP is still true, so nothing
     * changes.
     */
    private void dealRedPoint() {
        //判断红点
        int index;
        if (isBind) {
            index = 6;
        } else {
            index = 4;
        }
        //判断红点
        if (!hasNewAPP && !hasNewRobot) {
            if (beans.get(index).hasNew) {
                // Tab 3's red dot mirrors the upgrade row's badge.
                parentActivity.showTabRedPoint(3, false);
                beans.get(index).hasNew = false;
                mAdapter.notifyItemChanged(index);
            }
        } else {
            if (!beans.get(index).hasNew) {
                parentActivity.showTabRedPoint(3, true);
                beans.get(index).hasNew = true;
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    private void setView() {
        // Concatenating with an empty string turns the numeric coin counts into text.
        mBinding.tvGold.setText("" + UserInfo.get().gold_coin);
        mBinding.tvSilver.setText("" + UserInfo.get().silver_coin);
        mBinding.tvNick.setText(UserInfo.get().nick_name);
        // Nicknames of eight or more characters use the smaller size; shorter or empty ones use
        // the larger size.
        if (!StringUtils.isEmpty(UserInfo.get().nick_name) && UserInfo.get().nick_name.length() >= 8) {
            mBinding.tvNick.setTextSize(12f);
        } else {
            mBinding.tvNick.setTextSize(21f);
        }
        mBinding.tvAccount.setText(getString(R.string.account_xxx, UserInfo.get().phone_no));
        // An empty value hides the icon and F or M picks the matching icon; any other value leaves
        // the icon as it was.
        if(StringUtils.isEmpty(UserInfo.get().user_sex)){
            mBinding.ivSex.setVisibility(View.INVISIBLE);
        }else if(UserInfo.get().user_sex.equals("F")){
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setImageResource(R.drawable.icon_women);
        }else if (UserInfo.get().user_sex.equals("M")){
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setImageResource(R.drawable.icon_men);
        }

        GlideUtils.loadPortrait(this, UserInfo.get().avatar_url, mBinding.ivPortrait);
    }

    private void setOnClick() {
        mBinding.btUserInfo.setOnClickListener(v -> startActivity(UserInfoActivity.class));
        mBinding.btPetInfo.setOnClickListener(v -> startActivity(PetInfoActivity.class));
        mBinding.btQr.setOnClickListener(view -> startActivity(MyQrActivity.class));
        // The portrait and nickname screens receive the extra "user".
        mBinding.ivPortrait.setOnClickListener(view -> startActivity(PortraitActivity.class, "user"));
        mBinding.tvNick.setOnClickListener(view -> startActivity(SettingNickActivity.class,"user"));
    }

    @Override
    public void callBackPic(FileBean bean) {
        // Called through MainActivity.OnFragmentMyResult with an uploaded file; only the portrait
        // view is updated, not UserInfo.
        GlideUtils.loadPortrait(this, bean.file_url, mBinding.ivPortrait);
    }
    
    
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Positions must match the arrays chosen in initData. The bound and unbound lists share
        // rows 0 to 2 and differ after that.
        if (isBind) {
            switch (position) {
                case 0://账号管理
                    startActivity(AccountManageActivity.class);
                    break;
                case 1://权限
                    startActivity(PermissionActivity.class);
                    break;
                case 2://我的订单
                    startActivity(MyOrderActivity.class);
                    break;
                case 3://参数设置
                    // Parameter settings open only while the cached online flag is 1; otherwise a
                    // toast is shown.
                    if (isYBOnline()) {
                        startActivity(ParamSettingActivity.class);
                    } else {
                        showToast(getString(R.string.tips_your_yb_offline_1));
                    }
                    break;
                case 4://网络设置
                    // Network settings and binding both open BindTipsActivity, told apart by the
                    // "network" or "bind" extra.
                    startActivity(BindTipsActivity.class, "network");
                    break;
                case 5://数据迁移
                    startActivity(DataMoveMainActivity.class);
                    break;
                case 6://升级
                    Bundle bundle = new Bundle();
                    // Either bean may still be null if its request has not succeeded. The two
                    // flags are sent alongside them.
                    bundle.putParcelable("upgrade", robotUpgradeBean);
                    bundle.putParcelable("version", versionBean);
                    bundle.putBoolean("has_new_app", hasNewAPP);
                    bundle.putBoolean("has_new_robot", hasNewRobot);
                    startActivity(UpgradeActivity.class, bundle);
                    break;
                case 7://帮助
                    startActivity(HelpActivity.class);
                    break;
                case 8://关于
                    startActivity(AboutActivity.class);
                    break;
            }
        } else {
            //未绑定一丙版本
            switch (position) {
                case 0://账号管理
                    startActivity(AccountManageActivity.class);
                    break;
                case 1://权限
                    startActivity(PermissionActivity.class);
                    break;
                case 2://我的订单
                    startActivity(MyOrderActivity.class);
                    break;
                case 3://绑定
                    startActivity(BindTipsActivity.class, "bind");
                    break;
                case 4://升级
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("upgrade", robotUpgradeBean);
                    bundle.putParcelable("version", versionBean);
                    bundle.putBoolean("has_new_app", hasNewAPP);
                    bundle.putBoolean("has_new_robot", hasNewRobot);
                    startActivity(UpgradeActivity.class, bundle);
                    break;
                case 5://帮助
                    startActivity(HelpActivity.class);
                    break;
                case 6://关于
                    startActivity(AboutActivity.class);
                    break;
            }
        }
    }

 
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    private void showYBOfflineDialog() {
        if (ybOfflineDialog == null) {
            // Created on first use and reused on later calls.
            ybOfflineDialog = new TipsDialog(parentActivity, getString(R.string.tips_your_yb_offline_1));
        }

        ybOfflineDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(PowerMsgBean msgBean) {
        // Updates apply only in the normal state and only while the fragment is shown and resumed;
        // other power messages are ignored.
        if (msgBean.state == PowerMsgBean.STATE_NORMAL && isFragmentShow && isFragmentResume) {
            setBatteryView(msgBean.value);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(YBOnlineMsgBean msgBean) {
        // Uses the framework's isResumed and isHidden. The offline branch also checks the
        // fragment's own flags before redrawing.
        if (isResumed() && !isHidden()) {
            switch (msgBean.state) {
                case YBOnlineMsgBean.STATE_ONLINE://在线
                    lastYBOnline = 1;
                    //查询机器人信息
                    checkYBBattery();
                    break;
                case YBOnlineMsgBean.STATE_OFFLINE://离线
                    lastYBOnline = 2;
                    if (isFragmentShow && isFragmentResume) {
                        setYBOffLineView();
                    }
                    break;
            }
        }
    }

    /**
     * Row model. hasNew drives the red dot and is changed in place by dealRedPoint.
     */
    class Bean {
        String name;
        int imgId;
        boolean hasNew;
    }

    private void setBatteryView(int value) {
        // Steps of 20: up to 20 uses the first icon with red text, up to 40, 60 and 80 use icons 2
        // to 4, and anything above 80 uses icon 5, all four with blue text. Example: 55 reaches
        // the third branch and shows "55%".
        if (value <= 20) {
            mBinding.ivBattery.setImageResource(R.drawable.icon_battery_1);
            mBinding.tvBattery.setTextColor(getResources().getColor(R.color.red_background));
        } else if (value <= 40) {
            mBinding.ivBattery.setImageResource(R.drawable.icon_battery_2);
            mBinding.tvBattery.setTextColor(getResources().getColor(R.color.blue_main));
        } else if (value <= 60) {
            mBinding.ivBattery.setImageResource(R.drawable.icon_battery_3);
            mBinding.tvBattery.setTextColor(getResources().getColor(R.color.blue_main));
        } else if (value <= 80) {
            mBinding.ivBattery.setImageResource(R.drawable.icon_battery_4);
            mBinding.tvBattery.setTextColor(getResources().getColor(R.color.blue_main));
        } else {
            mBinding.ivBattery.setImageResource(R.drawable.icon_battery_5);
            mBinding.tvBattery.setTextColor(getResources().getColor(R.color.blue_main));
        }
        mBinding.tvBattery.setText(value + "%");
    }

    @Override
    public void onDestroy() {
        // Clears every sticky event on the default bus, not only ones for this fragment, then
        // unregisters before super.onDestroy.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }
}
