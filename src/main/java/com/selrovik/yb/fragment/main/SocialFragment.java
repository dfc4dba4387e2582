/*
 * Drives the main social screen. It shows the user's pet and, depending on social_state, a partner
 * pet, an egg or a baby, along with coin, level, food and unread badges, and it routes taps to
 * dialogs and activities. Server calls through the Retrofit singletons replace or patch the shared
 * UserInfo, and setView then redraws from it. The many dialogs report back through the listener
 * interfaces this class implements. A chain of reminder dialogs (new-user food, sign-in, robot
 * offline, feeding, memorial day) runs after the optional UFO entry animation or on resume, and
 * each dialog's dismissal starts the next step. EventBus messages for chats, lover state, request
 * results and robot online state feed the same refresh paths, while a Handler ticks a sleep timer
 * once per second.
 */
package com.selrovik.yb.fragment.main;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.social.FriendSearchActivity;
import com.selrovik.yb.activity.social.LoverSpaceActivity;
import com.selrovik.yb.activity.social.PetInfoActivity;
import com.selrovik.yb.activity.social.PlayRuleActivity;
import com.selrovik.yb.activity.store.RechargeActivity;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.eventbusbean.GotoPageMsgBean;
import com.selrovik.yb.bean.eventbusbean.SocialMsgBean;
import com.selrovik.yb.bean.eventbusbean.YBOnlineMsgBean;
import com.selrovik.yb.bean.store.FoodBean;
import com.selrovik.yb.bean.store.FoodChildBean;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.DynamicBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.MemorialBean;
import com.selrovik.yb.bean.user.NoticeBean;
import com.selrovik.yb.bean.user.PropBean;
import com.selrovik.yb.bean.user.QuestMsgBean;
import com.selrovik.yb.bean.user.TalkBackBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentSocialBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.DownloadFileUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.utils.voice.AudioRecorder;
import com.selrovik.yb.views.animview.UFOAnimUtil;
import com.selrovik.yb.views.dialog.ActionDanceMenDialog;
import com.selrovik.yb.views.dialog.ActionDanceWomenDialog;
import com.selrovik.yb.views.dialog.ActionHitMenDialog;
import com.selrovik.yb.views.dialog.ActionHitWomenDialog;
import com.selrovik.yb.views.dialog.ActionKissMenDialog;
import com.selrovik.yb.views.dialog.ActionKissWomenDialog;
import com.selrovik.yb.views.dialog.ActionTickleMenDialog;
import com.selrovik.yb.views.dialog.ActionTickleWomenDialog;
import com.selrovik.yb.views.dialog.BabyWaitDialog;
import com.selrovik.yb.views.dialog.DynamicDialog;
import com.selrovik.yb.views.dialog.FoodsDialog;
import com.selrovik.yb.views.dialog.FriendsDialog;
import com.selrovik.yb.views.dialog.GetFoodDialog;
import com.selrovik.yb.views.dialog.LoveWaitDialog;
import com.selrovik.yb.views.dialog.MarryWaitDialog;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.NoneAnimDialog;
import com.selrovik.yb.views.dialog.NoneAnimTipDialog;
import com.selrovik.yb.views.dialog.NoticeDialog;
import com.selrovik.yb.views.dialog.PetActionDialog;
import com.selrovik.yb.views.dialog.PropDialog;
import com.selrovik.yb.views.dialog.SignDialog;
import com.selrovik.yb.views.dialog.TipsBlueDialog;
import com.selrovik.yb.views.dialog.TipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Implements the event interfaces of the dialogs it opens and of MainActivity, so each dialog
 * calls back into this fragment for its data requests and user actions, and results are pushed
 * into the dialog instances held in the fields below.
 */
public class SocialFragment extends ActionBarFragment<FragmentSocialBinding> implements FriendsDialog.OnDialogEvents,
        DynamicDialog.OnDialogEvents, FoodsDialog.OnDialogEvents, PropDialog.OnDialogEvents,
        NoticeDialog.OnDialogEvents, PetActionDialog.SocialActionListener,
        MainActivity.OnFragmentSocialResult, SignDialog.OnDialogEvents {
    //显示状态
    private int showType = 0;
    //是否在执行UFO动画
    private boolean isUFOAniming = false;
    //是否需要UFO动画
    private boolean isNeedUFOanim = false;
    /**
     * isFragmentResume follows onResume/onPause and isFragmentShow follows onHiddenChanged. Both
     * must be true before dealDialogRemind shows anything, and the feeding dialog's dismissal
     * checks them again before moving on to memorial days.
     */
    private boolean isFragmentResume, isFragmentShow, isCreated;
    /**
     * isPlay is true while a voice message plays, so onStop knows to stop playback. isLoverSleep
     * chooses between the alarm-clock dialog and the plain action dialog when the partner is
     * tapped. isMeSleep routes taps on the user's pet to the sleep dialog.
     */
    private boolean isPlay, isLoverSleep, isMeSleep;
    //恋爱天数
    private int loveDays = 0;
    /**
     * spaceUnRead counts unread local chats from the lover and is subtracted from friendUnRead, so
     * lover messages show only on the space badge and not on the friends badge as well.
     */
    private int spaceUnRead, friendUnRead;
    /**
     * Guard set while a notice request is in flight, so repeated resume and show events do not
     * stack requests. It is cleared on both success and failure.
     */
    private boolean isGotNewNoticeData = false;
    private boolean hasFriendUnread, hasFriendNewChat, hasFriendMyQuest, hasFriendQuest;
    /**
     * Pending voice messages from getTalkBackData. A tap on the listen button downloads and plays
     * only the first entry, and the list is then refetched after the message is marked as read.
     */
    private List<TalkBackBean> talkList;
    /**
     * Local path of the most recently downloaded voice file. It is deleted after playback stops or
     * completes, and again in onStop.
     */
    private String voicePath;
    private DownloadFileUtils downloadUtls;
    private boolean isFriendList;
    private boolean isRegisterBind = false;
    private boolean isNeedDealRemind = true;
    /**
     * todayDate is the current date text followed by the uid, so the sign_date and remind_date
     * preference markers are per user and per day. The other two hold the markers read back from
     * preferences in dealDialogRemind.
     */
    private String todayDate, signDate, remindDate;
    /**
     * Elapsed sleep time as text. hasLover seeds it from the server sleep time, the sleep-confirm
     * path resets it to zero, and MyRunnable advances it by one second per tick.
     */
    private String sleepTime = "00:00:00";
    /**
     * Posts the sleep-timer ticks on the thread that created the fragment. onDestroy removes its
     * callbacks and sets it to null.
     */
    private Handler mSleepHandler = new Handler();
    /**
     * Created once and checked for null before posting, so the one-second timer is never started
     * twice by repeated hasLover or sleep-confirm calls.
     */
    private MyRunnable mSleepRunnable;
    private MainActivity parentActivity;
    /**
     * Name of the card last chosen in PropDialog. It is sent as the prop type to putUseProp by the
     * marry and baby paths, including the confirm-dialog lambdas, which read it at click time.
     */
    private String cardName;
    /**
     * isDynamicAndBaby and isDynamicAndMarry are set when the user agrees to a baby or marriage
     * request in DynamicDialog. They make the next card use answer that request instead of
     * proposing, and LOVER_GOODBYE clears both.
     */
    private boolean isDynamicAndBaby;
    private boolean isDynamicAndMarry;
    private boolean isGetUserInfo;
    private List<MemorialBean.ListsBean> memorialList;
    /**
     * lastYBOnline holds the latest robot state from events or checks (1 online, 2 offline in this
     * class), and currentYBOnline the state already announced. When the two differ on resume or
     * show, a toast is shown and current is set to last.
     */
    private int lastYBOnline, currentYBOnline;
    /**
     * Sizes of the pending friend-request and dynamic-request lists from the last successful
     * fetch; each keeps its old value when a response has no list.
     */
    private int nNoHandleFriendMsgCount, nNoHandleDynamicMsgCount;


    /**
     * Stores the UFO flag in the fragment arguments, which the framework keeps across fragment
     * recreation; getArgument reads it back in onInitCreateView.
     */
    public static SocialFragment newInstance(boolean isNeedUFOanim) {
        SocialFragment socialFragment = new SocialFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedUFOanim", isNeedUFOanim);
        socialFragment.setArguments(bundle);
        return socialFragment;
    }

    /**
     * Leaves isNeedUFOanim at false when there are no arguments or the key is absent.
     */
    private void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isNeedUFOanim")) {
            isNeedUFOanim = bundle.getBoolean("isNeedUFOanim");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_social;
    }

    /**
     * Registers for EventBus here and unregisters in onDestroy. Because the SocialMsgBean
     * subscriber is sticky, the last sticky message of that type is delivered right at
     * registration. It also stores the BLE name derived from the user's serial number.
     */
    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        EventBus.getDefault().register(this);
        AndroidUtils.writeSharedPreferences("ble_name", StringUtils.serial2BleName(UserInfo.get().serialno));
        getArgument();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;
        hideStatusBar();
        hideTitleBar();
        initData();
        initView();
    }

    @Override
    protected void initData() {
        // Builds todayDate by concatenating date text and uid; for example date text D with uid 42
        // gives D42, so two accounts on one device keep separate daily markers.
        super.initData();
        parentActivity = (MainActivity) getActivity();
        talkList = new ArrayList<>();
        isRegisterBind = AndroidUtils.readSharedPreferences("yb_is_register_bind", false);
        setDataBind();
        todayDate = DateTimeUtils.getCurrDate() + UserInfo.get().uid;
    }

    /**
     * Pushes the current flag, state and love-day values into the data-binding object. It must be
     * called again after any of those fields change, otherwise the layout keeps showing the old
     * values.
     */
    private void setDataBind() {
        mBinding.setIsUFOAnim(isUFOAniming);
        mBinding.setIsNeedUFOanim(isNeedUFOanim);
        mBinding.setState(UserInfo.get().social_state);
        mBinding.setLoveDays(loveDays);
    }

    /**
     * Clears the need flag before anything else, then scales the pet container to 0.8 unless
     * social_state is 1, matching initPetShow. onAnimEnd performs the work that onResume deferred:
     * it starts the reminder chain, redraws the view and checks for a new notice.
     */
    private void startUFOAnim() {
        isNeedUFOanim = false;
        float petScale = 1;
        if (UserInfo.get().social_state != 1) {
            petScale = 0.8f;
        }
        initPetShow();
        UFOAnimUtil.startAnim(mBinding.ivUfo, mBinding.ivUfoBig, mBinding.ivLight, mBinding.llPet, petScale, new UFOAnimUtil.UfoAnimListener() {
            @Override
            public void onAnimStart() {
                mBinding.ivFooter.setVisibility(View.INVISIBLE);
                isUFOAniming = true;
                setDataBind();
            }

            @Override
            public void onAnimSunlightStart() {
                mBinding.llPet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimSunLightEnd() {

            }

            @Override
            public void onAnimEnd() {
                mBinding.ivFooter.setVisibility(View.VISIBLE);
                isUFOAniming = false;
                isNeedUFOanim = false;
                setDataBind();
                dealDialogRemind();//动画结束后，开始处理提醒弹框
                setView();
                getIsNewNotice();
            }
        });
    }

    /**
     * Brings the prop button and duration bubble to the front so they sit above the pet views. It
     * then waits for the first layout pass before starting the UFO animation.
     */
    @Override
    protected void initView() {
        super.initView();
        //置顶显示
        mBinding.btProp.bringToFront();
        mBinding.llDuration.bringToFront();
        mBinding.ivUfo.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on the first global layout, when the UFO views have their sizes,
                        // and removes itself afterwards, so a later layout pass cannot start the
                        // animation again.
                        if (isNeedUFOanim) {
                            startUFOAnim();
                        }
                        mBinding.ivUfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        mBinding.btRecharge.setOnClickListener(v ->//充值
                startActivity(RechargeActivity.class));
        mBinding.btNotice.setOnClickListener(v ->//公告
                showNoticeDialog());
        mBinding.btRule.setOnClickListener(v ->//规则
                startActivity(PlayRuleActivity.class));
        mBinding.btFriends.setOnClickListener(v ->//好友
                showFriendsDialog());
        mBinding.btSpace.setOnClickListener(v ->//恋人空间
                startActivity(LoverSpaceActivity.class));
        mBinding.btDynamic.setOnClickListener(v ->//动态
                showDynamicDialog());
    }

    /**
     * 初始化主宠和恋人显示
     */
    private void initPetShow() {
        // Used only before the UFO animation. A missing or non-"M" robot_sex takes the female
        // branch. The partner image is shown only when lover is set, and the baby button is
        // decided only in the female branch, visible when birth_state is 2.
        float petScale = 1;
        if (UserInfo.get().social_state != 1) {
            petScale = 0.8f;
        }
        mBinding.llPet.setScaleX(petScale);
        mBinding.llPet.setScaleY(petScale);
        String sex = UserInfo.get().robot_sex;
        if (!StringUtils.isEmpty(sex) && sex.equals("M")) {
            mBinding.btYb.setImageResource(R.drawable.img_baby_m);
            if (UserInfo.get().lover != null) {
                mBinding.btYbOther.setImageResource(R.drawable.img_baby_w);
                mBinding.btYbOther.setVisibility(View.VISIBLE);
            } else {
                mBinding.btYbOther.setVisibility(View.GONE);
            }
        } else {
            mBinding.btYb.setImageResource(R.drawable.img_baby_w);
            if (UserInfo.get().lover != null) {
                mBinding.btYbOther.setImageResource(R.drawable.img_baby_m);
                mBinding.btYbOther.setVisibility(View.VISIBLE);
            } else {
                mBinding.btYbOther.setVisibility(View.GONE);
            }
            if (UserInfo.get().birth_state == 2) {
                mBinding.btBaby.setVisibility(View.VISIBLE);
            } else {
                mBinding.btBaby.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 处理弹框提醒
     */
    private void dealDialogRemind() {
        // Equal counters mean no online-change toast is pending, so both are reset to 1 as the
        // baseline. The chain below stops at the first dialog it shows, and that dialog's
        // dismissal or callback resumes it.
        if (currentYBOnline == lastYBOnline) {
            lastYBOnline = 1;
            currentYBOnline = 1;
        }
        ILog.x(getTAG() + " : todayDate = " + todayDate);
        ILog.x(getTAG() + " : signDate = " + signDate);
        ILog.x(getTAG() + " : remindDate = " + remindDate);
        signDate = AndroidUtils.readSharedPreferences("sign_date", "");
        remindDate = AndroidUtils.readSharedPreferences("remind_date", "");
        // All three conditions are required: a robot is bound (robot_id above 0), the fragment is
        // resumed, and it is not hidden.
        if (UserInfo.get().robot_id > 0  //首先判断是否已绑定一丙
                && isFragmentResume            //再次判断页面是否展示在首位
                && isFragmentShow) {      //再次判断页面是否是show的
            // remind_date is written by dealEatFoodRemind, so once the chain has reached the
            // feeding step today for this user, later calls return here.
            if(remindDate.equals(todayDate)){
                return;
            }
            // One-shot flag, cleared before use. judgeGetFood re-enters dealDialogRemind on
            // failure, and the gift dialog does the same on dismissal, so the chain then continues
            // past this branch.
            if (AndroidUtils.readSharedPreferences("bind_and_food", false)) {//绑定后首次进入，判断是否可领取新用户食物
                AndroidUtils.writeSharedPreferences("bind_and_food", false);
                judgeGetFood();
                return;
            }
            if (UserInfo.get().is_sign != 1) {//如果未签到，显示未签到
                // The sign_date marker limits the sign dialog to one showing per user per day,
                // even while the server's is_sign still reports not signed.
                if (!signDate.equals(todayDate)) {
                    AndroidUtils.writeSharedPreferences("sign_date", todayDate);
                    showSignDialog();
                    return;
                }
            }
            if (UserInfo.get().is_robot_online != 1) {//如果未在线，显示未开机
                // Setting both counters to 2 records the offline state as already announced, so no
                // offline toast follows. The dialog's dismissal continues with dealEatFoodRemind.
                showRobotOpenDialog();
                lastYBOnline = 2;
                currentYBOnline = 2;
                return;
            }
            dealEatFoodRemind();
        }
    }

    /**
     * 处理喂食提醒
     */
    private void dealEatFoodRemind() {
        // Writes the daily marker before checking feeding, so from here on the chain does not
        // restart today. An all-zero last_feed_date means the pet was never fed, so days are
        // counted from the binding date instead.
        AndroidUtils.writeSharedPreferences("remind_date", todayDate);
        if (UserInfo.get().last_feed_date.equals("0000-00-00 00:00:00")) {
            int days = DateTimeUtils.fromTodayDays(UserInfo.get().binding_date);
            if (days > 0) {
                showTwoDayNoEatDialog(days);
                return;
            }
        } else {
            // One is subtracted from the day count since the last feed; if fromTodayDays returns 3
            // the dialog reports 2 days, and a result of 1 gives 0, so no dialog is shown and
            // memorial days are checked next.
            int days = DateTimeUtils.fromTodayDays(UserInfo.get().last_feed_date) - 1;
            if (days > 0) {
                showTwoDayNoEatDialog(days);
                return;
            }
        }
        goMemorialDayRemind();
    }

    private void goMemorialDayRemind() {
        // The space button is visible only for social_state 2 or 3, per showOtherPet, so memorial
        // reminders are only fetched in those states.
        if(mBinding.btSpace.isShown()) {
            getMemorialData();
        }
    }

    private void getMemorialData() {
        RetrofitMy.getInstance().getMemorialList(new MyObserver<MemorialBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<MemorialBean> response) {
                super.onSuccess(response);
                // Replaces the cached list on every fetch; an empty or missing list ends the
                // reminder chain here.
                memorialList = response.result.lists;
                if (memorialList != null && memorialList.size() > 0) {
                    dealMemorialDayRemind();
                }
            }
        });
    }

    /**
     * Index into memorialList where the next scan starts. It is kept between calls so that each
     * dismissal of the memorial dialog resumes the scan after the entry just shown.
     */
    int k;

    private void dealMemorialDayRemind() {
        // Scans from k for the first entry whose remind/repeat/week values make
        // calMemorialDayRemind return 0, stores its index in k and shows it. For example, with
        // three entries where only 0 and 2 match: entry 0 is shown, dismissal sets k to 1, the
        // scan finds 2, and the next dismissal stops because k equals size - 1.
        for (int i = k; i < memorialList.size(); i++) {
            int isRemind = DateTimeUtils.calMemorialDayRemind(memorialList.get(i).meaningful_day_remind,
                    memorialList.get(i).meaningful_day_repeat,
                    memorialList.get(i).meaningful_day_week);
            if (isRemind == 0) {
                k = i;
                showMemorialDayDialog();
                return;
            }
        }
    }

    private TipsDialog memorialDialog;

    private void showMemorialDayDialog() {
        // The dialog is built once, but the dismiss listener and text are set on every call; the
        // text uses the title of entry k and is applied after show.
        if (memorialDialog == null) {
            memorialDialog = new TipsDialog(getActivity(), "", "xxx");
        }
        memorialDialog.setOnDismissListener(dialog -> {
            if (k < memorialList.size() - 1) {
                k++;
                dealMemorialDayRemind();
            }
        });
        memorialDialog.show();

        String str = getString(R.string.tips_today_is_memorial_x, memorialList.get(k).meaningful_day_title);
        memorialDialog.setDetail(str);
    }

    private SignDialog signDialog;

    /**
     * 显示签到的弹框
     */
    private void showSignDialog() {
        // Created once and made non-cancellable, so the user has to use the dialog's own actions.
        // Its dismissal moves on to the robot-offline prompt when the robot is not online.
        if (signDialog == null) {
            signDialog = new SignDialog(getActivity());
            signDialog.setEvents(this);
            signDialog.setOnDismissListener(dialog -> {
                if (UserInfo.get().is_robot_online != 1) {
                    showRobotOpenDialog();
                }
            });
        }
        signDialog.show();
        setDiaNoTouchCancel(signDialog);
    }

    private TipsDialog robotOpenDialog;

    /**
     * 显示机器人开机弹框
     */
    private void showRobotOpenDialog() {
        // Created once. Dismissing it continues the chain with the feeding check, so sign-in,
        // offline and feeding prompts can appear one after another.
        if (robotOpenDialog == null) {
            robotOpenDialog = new TipsDialog(getActivity(), "请先将一丙机器人开机噢～"
                    , "一丙开机后可累计在线时间，获得经验值和银丙奖励噢～");
            robotOpenDialog.setClickText("关闭");
            setDiaNoTouchCancel(robotOpenDialog);
            robotOpenDialog.setOnDismissListener(dialog -> {
                dealEatFoodRemind();
            });
        }
        robotOpenDialog.show();
    }

    /**
     * 设置弹窗不可取消
     *
     * @param dialog 弹窗
     */
    private void setDiaNoTouchCancel(Dialog dialog) {
        // Blocks both back-key and outside-touch dismissal, so these dialogs close only through
        // their own buttons and the follow-up dismiss listeners run in a fixed order.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    private TipsBlueDialog twoDayNoEatDialog;

    /**
     * @param day 天数
     */
    private void showTwoDayNoEatDialog(int day) {
        // Built once, with the nickname and day count of the first call in its text. Its confirm
        // button opens the store and posts a sticky GotoPageMsgBean so the store can pick up the
        // foods request after it registers for events.
        if (twoDayNoEatDialog == null) {
            twoDayNoEatDialog = new TipsBlueDialog(getActivity(), "喂食提醒", "[" + UserInfo.get().nick_name + "]已经" + day + "天没吃东西了...快给TA喂食吧！");
            setDiaNoTouchCancel(twoDayNoEatDialog);
            twoDayNoEatDialog.setClickText("购买食物");
            twoDayNoEatDialog.setTips("1、超过7天不喂食，APP部分功能将被锁定，请记得按时喂食哦。");
            twoDayNoEatDialog.setOnConfirmListener(() -> {
                startActivity(StoreActivity.class);
                //表示进入商城页面
                EventBus.getDefault().postSticky(new GotoPageMsgBean(GotoPageMsgBean.GO_TO_STORE_FOODS));
                twoDayNoEatDialog.dismiss();
            });
            // Continues to the memorial-day step only while this screen is still resumed and
            // visible, so a dialog closed by leaving the screen does not trigger network calls.
            twoDayNoEatDialog.setOnDismissListener(dialog -> {
                if (isFragmentShow && isFragmentResume) {
                    //当弹窗关闭时，处理纪念日提醒
                    goMemorialDayRemind();
                }
            });
        }
        twoDayNoEatDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentResume = true;
        if (!isNeedUFOanim) {
            dealDialogRemind();
        }
        if (isFragmentShow) {
            if (parentActivity != null &&
                    !parentActivity.fromAct.equals("login") &&
                    !parentActivity.fromAct.equals("welcome")) {
                getUserInfo();
            }
            getIsNewNotice();
        }
        AndroidUtils.writeSharedPreferences("ble_name", StringUtils.serial2BleName(UserInfo.get().serialno));
        if (currentYBOnline != lastYBOnline) {
            if (isFragmentShow) {
                if (lastYBOnline == 1) {
                    showToast(R.string.tips_your_yb_online);
                } else {
                    showToast(R.string.tips_your_yb_offline);
                }
                currentYBOnline = lastYBOnline;
            }
        }
    }

    /**
     * 检查是否存在最新公告
     */
    private void getIsNewNotice() {
        // Shows the notice red dot when the stored notice_id differs from the latest article_id.
        // getNoticeData writes that id when the notice dialog loads, which is how the dot is
        // cleared on the next check.
        if (isGotNewNoticeData) return;
        isGotNewNoticeData = true;
        RetrofitMy.getInstance().getNotice(new MyObserver<NoticeBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<NoticeBean> response) {
                int has_read_id = AndroidUtils.readSharedPreferences("notice_id", 0);
                if (response.result != null) {
                    if (has_read_id != response.result.article_id) {
                        mBinding.ivNoticeRead.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivNoticeRead.setVisibility(View.GONE);
                    }
                }
                isGotNewNoticeData = false;
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                isGotNewNoticeData = false;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isFragmentShow = true;
            if (!isNeedUFOanim) {
                if (App.isNeedUpdateUserInfo) {
                    App.isNeedUpdateUserInfo = false;
                    getUserInfo();
                } else {
                    setView();
                }
                getIsNewNotice();
                dealDialogRemind();
            }
            if (currentYBOnline != lastYBOnline) {
                if (lastYBOnline == 1) {
                    showToast(R.string.tips_your_yb_online);
                } else {
                    showToast(R.string.tips_your_yb_offline);
                }
                currentYBOnline = lastYBOnline;
            }
        } else {
            isFragmentShow = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentResume = false;
    }

    /**
     * Replaces the shared UserInfo with the server copy and then redraws. Most action results in
     * this class end here so that the badges, pets and buttons reflect the new server state.
     */
    private void getUserInfo() {
        RetrofitMy.getInstance().getUserInfo(new MyObserver<UserInfo>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<UserInfo> response) {
                UserInfo.setUserInfo(response.result);
                setView();
            }
        });
    }

    /**
     * 根据声音IDDownLoad声音文件
     */
    private void downVoiceFile(final TalkBackBean talkBackBean) {
        // The download helper is reused, but its listener is replaced on each call so the success
        // callback plays the message passed in. On failure the listen button, disabled by the
        // click handler, is re-enabled on the UI thread.
        if (downloadUtls == null) {
            downloadUtls = new DownloadFileUtils(getActivity());
        }
        downloadUtls.setListener(new DownloadFileUtils.DownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                ILog.x(getTAG() + " : path = " + path);
                voicePath = path;
                playVoice(talkBackBean);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFalt() {
                parentActivity.runOnUiThread(() -> {
                    mBinding.btListen.setEnabled(true);
                    showToast("语音下载失败");
                });
            }
        });
        // The message content field is passed to the download helper as the file reference.
        downloadUtls.goDownLoadFile(talkBackBean.content, 0);
    }

    /**
     * 播放语音
     */
    private void playVoice(final TalkBackBean talkBackBean) {
        // Does nothing when no path was downloaded. A stop and a completion are handled the same
        // way: the listen button and duration bubble are reset, the message is marked handled on
        // the server and the local file is deleted.
        if (StringUtils.isEmpty(voicePath)) return;
        Uri uri = Uri.parse(voicePath);
        AudioPlayManager.getInstance().startPlay(getActivity(), uri, new AudioPlayManager.IAudioPlayListener() {
            @Override
            public void onStart(Uri playUri, int time) {
                showVoiceAnim(time);
                isPlay = true;
                mBinding.ivTalkVoice.startPlay();
            }

            @Override
            public void onStop(Uri playUri) {
                isPlay = false;
                mBinding.btListen.setEnabled(true);
                mBinding.llDuration.setVisibility(View.GONE);
                mBinding.ivTalkVoice.stopPlay();
                toQuestRead(talkBackBean.msg_id);
                downloadUtls.deleteFile(voicePath);
            }

            @Override
            public void onComplete(Uri playUri) {
                isPlay = false;
                mBinding.btListen.setEnabled(true);
                mBinding.llDuration.setVisibility(View.GONE);
                mBinding.ivTalkVoice.stopPlay();
                toQuestRead(talkBackBean.msg_id);
                downloadUtls.deleteFile(voicePath);
            }
        });
    }

    /**
     * 显示读秒
     *
     * @param time 时间秒
     */
    private void showVoiceAnim(int time) {
        // Runs on the UI thread because the playback callback may arrive on another thread; a time
        // of 5 seconds shows as 5".
        parentActivity.runOnUiThread(() -> {
            mBinding.llDuration.setVisibility(View.VISIBLE);
            mBinding.tvDuration.setText(time + "\"");
        });
    }

    /**
     * 记录语音已读
     */
    private void toQuestRead(int msgId) {
        // Reports the message as handled with status 2, then refetches the voice list on success
        // or failure, so the button and count always reflect the server's list rather than a local
        // guess.
        RetrofitCommon.getInstance().putMsgHandle(msgId, 2, new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                getTalkBackData();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                getTalkBackData();
            }
        });
    }

    /**
     * 获取聊天数据
     */
    private void getTalkBackData() {
        // A non-empty list swaps the record button for the listen button and shows the list size
        // as a badge; an empty or null list restores the record button.
        RetrofitMy.getInstance().getTalkBackList(new MyObserver<BaseListBean<TalkBackBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<TalkBackBean>> response) {
                talkList = response.result.lists;
                if (talkList != null && talkList.size() > 0) {
                    mBinding.btListen.setVisibility(View.VISIBLE);
                    mBinding.btTalk.setVisibility(View.GONE);
                    mBinding.tvTalkNum.setVisibility(View.VISIBLE);
                    mBinding.tvTalkNum.setText(talkList.size() + "");
                } else {
                    mBinding.tvTalkNum.setVisibility(View.GONE);
                    mBinding.btListen.setVisibility(View.GONE);
                    mBinding.btTalk.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Redraws everything derived from UserInfo: avatar, coins, level and food icon. It then starts
     * the friend and dynamic badge requests and lays out the pets for the current social state.
     */
    private void setView() {
        GlideUtils.loadPortraitCircle(this, UserInfo.get().robot_avatar_url,
                mBinding.btHeadPortrait);//头像
        mBinding.tvGold.setText(String.valueOf(UserInfo.get().gold_coin));
        mBinding.tvSilver.setText(String.valueOf(UserInfo.get().silver_coin));
        mBinding.tvLevel.setText("vip" + UserInfo.get().level);
        mBinding.btTest.setOnClickListener(v -> {
        });
        if (UserInfo.get().is_have_food == 1) {
            mBinding.ivFood.setImageResource(R.drawable.icon_food_has);
        } else {
            mBinding.ivFood.setImageResource(R.drawable.icon_food_no);
        }
        getFriendListMsgNoHandle();
        getDynamicListMsgNoHandle();
        showOtherPet();
    }

    /**
     * 获取好友列表未处理消息
     */
    private void getFriendListMsgNoHandle() {
        // Queries pending friend requests (type 0, direction "to"). A response without a list
        // keeps the previous count. The result feeds hasFriendQuest and then the combined friend
        // badge in checkUnReadMsgNum.
        RetrofitMy.getInstance().getQuestMsgList(1, "to", 0,
                new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                        if (response.result != null && response.result.lists != null)
                            nNoHandleFriendMsgCount = response.result.lists.size();
                        if (nNoHandleFriendMsgCount > 0) {
                            hasFriendQuest = true;
                        } else {
                            hasFriendQuest = false;
                        }
                        checkUnReadMsgNum();
                    }
                });
    }

    /**
     * 获取动态列表未处理消息
     */
    final void getDynamicListMsgNoHandle() {
        // Queries pending dynamic requests (type 1, direction "to"). It updates the dynamic red
        // dot and, if the dynamic dialog is open, the red point on its tab 1. A response without a
        // list leaves both unchanged.
        RetrofitMy.getInstance().getQuestMsgList(1, "to", 1,
                new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                        if (response.result != null && response.result.lists != null) {
                            nNoHandleDynamicMsgCount = response.result.lists.size();
                            if (nNoHandleDynamicMsgCount > 0) {
                                mBinding.ivDynamicRead.setVisibility(View.VISIBLE);
                                if (dynamicDialog != null && dynamicDialog.isShowing()) {
                                    dynamicDialog.setRedPoint(1, true);
                                }
                            } else {
                                mBinding.ivDynamicRead.setVisibility(View.GONE);
                                if (dynamicDialog != null && dynamicDialog.isShowing()) {
                                    dynamicDialog.setRedPoint(1, false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 检查未读数据个数
     */
    private void checkUnReadMsgNum() {
        // The lover count is refreshed first because it is subtracted below. Example: 2 pending
        // requests plus 5 local chats with is_read "1", 3 of them from the lover, gives 2 + 5 - 3
        // = 4 on the friends badge. Counts above 99 show as "99+".
        hasFriendNewChat = false;
        checkLoverUnReadMsgNum();
        friendUnRead = 0;
        friendUnRead += nNoHandleFriendMsgCount;
        List<ChatBean> chatBeanList = null;
        chatBeanList = LitePal.where("is_read = ? and uid = ?", "1",
                UserInfo.get().uid + "").find(ChatBean.class);
        if ((chatBeanList != null && chatBeanList.size() > 0) || friendUnRead > 0) {
            friendUnRead += chatBeanList.size();
            if (spaceUnRead > 0) {
                friendUnRead -= spaceUnRead;
            }
            if (friendUnRead > 99) {
                mBinding.tvFriendNum.setText("99+");
            } else {
                mBinding.tvFriendNum.setText(friendUnRead + "");
            }
            hasFriendUnread = true;
        } else {
            hasFriendNewChat = false;
        }
        if (friendUnRead > 0) {
            mBinding.tvFriendNum.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFriendNum.setVisibility(View.GONE);
        }
        // The open friends dialog mirrors hasFriendQuest on its tab 1 red point, so it stays in
        // sync when a request arrives while the dialog is visible.
        if (friendsDialog != null && friendsDialog.isShowing()) {
            if (hasFriendQuest) {
                friendsDialog.setRedPoint(1, true);
            } else {
                friendsDialog.setRedPoint(1, false);
            }
        }
    }

    /**
     * 检查是否有最新未读数据
     */
    private void checkLoverUnReadMsgNum() {
        // Counts local unread chats whose target is the lover, but only while the space button is
        // visible and a lover with a nonzero friend_id exists. Otherwise spaceUnRead stays 0 and
        // the space badge is left as it was.
        spaceUnRead = 0;
        List<ChatBean> chatBeanList = new ArrayList<>();
        if (mBinding.btSpace.isShown()) {
            if (UserInfo.get().lover != null && UserInfo.get().lover.friend_id != 0) {
                chatBeanList = LitePal.where("is_read = ? and uid = ? and target_id = ?", "1",
                        UserInfo.get().uid + "", UserInfo.get().lover.friend_id + "").find(ChatBean.class);
                if (chatBeanList != null && chatBeanList.size() > 0) {
                    spaceUnRead = chatBeanList.size();
                    mBinding.tvSpaceNum.setVisibility(View.VISIBLE);
                    if (spaceUnRead > 99) {
                        mBinding.tvSpaceNum.setText("99+");
                    } else {
                        mBinding.tvSpaceNum.setText(spaceUnRead + "");
                    }
                } else {
                    mBinding.tvSpaceNum.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 展示显示不同的状态
     */
    private void showOtherPet() {
        // The default branch handles social_state 1 and any unlisted value. States 2 and 3 lay out
        // the same way, 4 adds the egg and 5 the baby, and all four call hasLover. Whatever the
        // state, judgeIsBind then sets the tap handlers for the current bind state.
        switch (UserInfo.get().social_state) {
            default:
                // Without a partner, love days and the sleep timer text are cleared, and all
                // partner-related buttons are hidden.
                loveDays = 0;
                mBinding.tvSleepTime.setVisibility(View.GONE);
                setDataBind();
                mBinding.btTalk.setVisibility(View.GONE);
                mBinding.btListen.setVisibility(View.GONE);
                mBinding.btSpace.setVisibility(View.GONE);
                mBinding.btEgg.setVisibility(View.GONE);
                mBinding.btBaby.setVisibility(View.GONE);
                mBinding.btYbOther.setVisibility(View.GONE);
                showType = 0;
                String sex = UserInfo.get().robot_sex;
                if (!StringUtils.isEmpty(sex) && sex.equals("M")) {
                    mBinding.btYb.setImageResource(R.drawable.img_baby_m);
                } else {
                    mBinding.btYb.setImageResource(R.drawable.img_baby_w);
                }
                break;
            case 2:
                mBinding.btEgg.setVisibility(View.GONE);
                mBinding.btBaby.setVisibility(View.GONE);
                mBinding.btYbOther.setVisibility(View.VISIBLE);
                showType = 1;
                mBinding.btSpace.setVisibility(View.VISIBLE);
                hasLover();
                break;
            case 3:
                mBinding.btEgg.setVisibility(View.GONE);
                mBinding.btBaby.setVisibility(View.GONE);
                mBinding.btYbOther.setVisibility(View.VISIBLE);
                showType = 1;
                mBinding.btSpace.setVisibility(View.VISIBLE);
                hasLover();
                break;
            case 4:
                mBinding.btEgg.setVisibility(View.VISIBLE);
                mBinding.btBaby.setVisibility(View.GONE);
                mBinding.btYbOther.setVisibility(View.VISIBLE);
                showType = 2;
                hasLover();
                break;
            case 5:
                mBinding.btEgg.setVisibility(View.GONE);
                mBinding.btBaby.setVisibility(View.VISIBLE);
                mBinding.btYbOther.setVisibility(View.VISIBLE);
                showType = 3;
                hasLover();
                break;
        }
        judgeIsBind();
    }

    /**
     * 设置拥有恋人的显示
     */
    private void hasLover() {
        // A sleep_status of 1 shows the awake image. Any other value shows the sleeping image and
        // an elapsed-time label, computed from the server sleep_time up to now, which MyRunnable
        // then advances each second.
        if (UserInfo.get().sleep_status == 1) {//处理主宠的睡眠状态显示
            isMeSleep = false;
            mBinding.tvSleepTime.setVisibility(View.GONE);
            String sex = UserInfo.get().robot_sex;
            if (!StringUtils.isEmpty(sex) && UserInfo.get().robot_sex.equals("M")) {
                mBinding.btYb.setImageResource(R.drawable.img_baby_m);
            } else {
                mBinding.btYb.setImageResource(R.drawable.img_baby_w);
            }
        } else {//进入到睡眠状态
            isMeSleep = true;
            mBinding.tvSleepTime.setVisibility(View.VISIBLE);
            sleepTime = DateTimeUtils.dateBetween(UserInfo.get().sleep_time, DateTimeUtils.getCurrDate("yyyy-MM-dd HH:mm:ss"));
            if (mSleepRunnable == null) {
                mSleepRunnable = new MyRunnable();
                mSleepHandler.postDelayed(mSleepRunnable, 0);
            }
            String sex = UserInfo.get().robot_sex;
            if (!StringUtils.isEmpty(sex) && UserInfo.get().robot_sex.equals("M")) {
                mBinding.btYb.setImageResource(R.drawable.img_baby_sleep_f);
            } else {
                mBinding.btYb.setImageResource(R.drawable.img_baby_sleep_w);
            }
        }
        // Partner state is drawn only when lover and lover_date are both present. One is added to
        // the day difference so the first day counts as day 1: a lover_date of today gives 0 + 1 =
        // 1.
        if (null != UserInfo.get().lover && !StringUtils.isEmpty(UserInfo.get().lover_date)) {
            if (UserInfo.get().lover.sleep_status == 1) {//判断恋人的睡眠状态
                isLoverSleep = false;
                String sex = UserInfo.get().lover.robot_sex;
                if (!StringUtils.isEmpty(sex) && UserInfo.get().lover.robot_sex.equals("M")) {
                    mBinding.btYbOther.setImageResource(R.drawable.img_baby_m);
                } else {
                    mBinding.btYbOther.setImageResource(R.drawable.img_baby_w);
                }
            } else {
                isLoverSleep = true;
                String sex = UserInfo.get().lover.robot_sex;
                if (!StringUtils.isEmpty(sex) && UserInfo.get().lover.robot_sex.equals("M")) {
                    mBinding.btYbOther.setImageResource(R.drawable.img_baby_sleep_f);
                } else {
                    mBinding.btYbOther.setImageResource(R.drawable.img_baby_sleep_w);
                }
            }
            loveDays = DateTimeUtils.daysBetween(UserInfo.get().lover_date, DateTimeUtils.getCurrDate());
            loveDays = loveDays + 1;
            setDataBind();
            mBinding.tvTogetherTime.setText("我们在一起\n第" + loveDays + "天");
        } else {
            loveDays = 0;
            setDataBind();
        }
        // The click, record and listen handlers are set again on every call, so the latest
        // isLoverSleep value and voice list are used.
        mBinding.btYbOther.setOnClickListener(view -> {
            if (isLoverSleep) {
                showActionDialogClock();
            } else {
                showActionDialogTwo();
            }
        });
        mBinding.btTalk.setAudioRecord(new AudioRecorder());
        // A finished recording is uploaded, and its file id is then sent to the lover over the
        // WebSocket.
        mBinding.btTalk.setOnEvents((path, time) -> {
            uploadRecord(path, time);
        });
        mBinding.btListen.setOnClickListener(view -> {
            // The button is disabled until the download fails or playback ends, which keeps taps
            // from starting overlapping downloads.
            if (talkList == null || talkList.size() <= 0) return;
            mBinding.btListen.setEnabled(false);
            downVoiceFile(talkList.get(0));
        });
        //获取当前语音消息
        getTalkBackData();
    }

    private MyDialog underSleepDialog;

    /**
     * 恋人睡眠时间未到7小时。但有需要发闹钟的情况
     * 显示提示框
     */
    private void showUnderSleepDialog() {
        // A new dialog is built on each call. Confirming sends the wake-up request and starts the
        // countdown on the alarm-clock dialog that started this flow.
        underSleepDialog = new MyDialog(getActivity(), "【 " + UserInfo.get().lover.nick_name + "】 睡眠不足7小时噢~\n确定发送闹钟吗？", false);
        underSleepDialog.setOnConfirmListener(() -> {
            //调用发送闹钟的接口
            RetrofitMy.getInstance().getMeWakeup(new SimpleObserver(getActivity()));
            //闹钟倒数计时
            actionDialogClock.startCounting();
        });
        underSleepDialog.show();
    }

    /**
     * 判断有没有绑定一丙
     * 没有绑定弹框提示前往绑定教程
     */
    private void judgeIsBind() {
        // A robot_id above 0 counts as bound. Tapping the pet opens the sleep dialog while
        // isMeSleep is set and the action menu otherwise; the sleep dialog receives 120 when the
        // partner pet is visible and 0 when it is not. Unbound users get the bind prompt from
        // every button.
        if (UserInfo.get() != null && UserInfo.get().robot_id > 0) {
            mBinding.btHeadPortrait.setOnClickListener(v ->
                    startActivity(PetInfoActivity.class));
            mBinding.btYb.setOnClickListener(view -> {
                if (mBinding.btYbOther.isShown()) {
                    if (isMeSleep) {
                        showActionSleepDialog(120);
                    } else {
                        showActionDialog();
                    }
                } else {
                    if (isMeSleep) {
                        showActionSleepDialog(0);
                    } else {
                        showActionDialog();
                    }
                }
            });
            mBinding.btEat.setOnClickListener(view -> {
                showFoodsDialog();
            });
            mBinding.btProp.setOnClickListener(view -> {
                showPropDialog(-1);
            });
        } else {
            OnBindState onBindState = new OnBindState();
            mBinding.btHeadPortrait.setOnClickListener(onBindState);
            mBinding.btYb.setOnClickListener(onBindState);
            mBinding.btEat.setOnClickListener(onBindState);
            mBinding.btProp.setOnClickListener(onBindState);
        }
    }

    private void judgeGetFood() {
        // Asks the server whether the new-user food gift is available; success shows the gift
        // dialog. On failure the register-bind preference is cleared and the reminder chain
        // resumes.
        RetrofitShop.getInstance().getFoodByNewUserState(new MyObserver<Object>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                showGetFoodByNewUserDialog();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                //重置绑定引导领取状态，继续弹出其他提示弹框
                AndroidUtils.writeSharedPreferences("yb_is_register_bind", false);
                dealDialogRemind();
            }
        });
    }

    private GetFoodDialog getFoodDialog;

    private void showGetFoodByNewUserDialog() {
        // Created once and non-cancellable. Claiming calls getFood(0), which refreshes no food
        // list, and closes the dialog. Dismissal re-enters dealDialogRemind so the sign-in and
        // later prompts can follow.
        if (getFoodDialog == null) {
            getFoodDialog = new GetFoodDialog(getActivity());
            setDiaNoTouchCancel(getFoodDialog);
            getFoodDialog.setEvents(() -> {
                getFood(0);
                getFoodDialog.dismiss();
            });
            AndroidUtils.writeSharedPreferences("yb_is_register_bind", false);
            getFoodDialog.setOnDismissListener(dialog -> {
                //弹出其他提醒部分
                dealDialogRemind();
            });
        }
        getFoodDialog.show();
    }

    @Override
    public void getFood(int flag) {
        RetrofitShop.getInstance().putFoodByNewUser(new MyObserver<Object>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                showToast(getString(R.string.reception_success));
                mBinding.ivFood.setImageResource(R.drawable.icon_food_has);
                if (flag > 0 && foodsDialog != null && foodsDialog.isShowing()) {
                    if (flag == 1) {
                        getMonthFood(0);
                    } else if (flag == 2) {
                        getYearFood(0);
                    }
                }
            }
        });
    }

    /**
     * 上传录音文件
     */
    private void uploadRecord(String path, int duration) {
        // Uploads the recorded file and, on success, sends the returned file id and duration to
        // the lover's friend_id through the parent activity's WebSocket service.
        File file = new File(path);
        RetrofitCommon.getInstance().postFileUpload(file, new MyObserver<FileBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<FileBean> response) {
                showToast(getString(R.string.sent));
                parentActivity.jWebSClientService.sendMsg(WsCommand.doTalkSendVoice(UserInfo.get().lover.friend_id, response.result.file_id, duration));
            }
        });
    }

    PropDialog propDialog;

    /**
     * The tab argument is -1 from the prop button, and 1 or 2 when a marry or baby request is
     * being answered from the dynamic list.
     */
    private void showPropDialog(int tab) {
        if (propDialog == null) {
            propDialog = new PropDialog(getActivity());
            propDialog.setEvents(this);
        }
        propDialog.setCurrentTab(tab);
        propDialog.show();
    }

    private LoveWaitDialog loveWaitDialog;

    /**
     * A new wait dialog is built on each call. When isHandle is false, closing it shows the
     * love-success dialog for the same nickname.
     */
    private void showLoveWaitDialog(String nick, boolean isHandle) {
        loveWaitDialog = new LoveWaitDialog(getActivity(), nick, isHandle);
        if (!isHandle) {
            loveWaitDialog.setOnDismissListener(dialog -> showLoveSuccessDialog(nick));
        }
        loveWaitDialog.show();
    }

    private MarryWaitDialog marryWaitDialog;

    final void showMarryWaitDialog() {
        // Built once, with the lover's nickname at that time; the WAIT_MARRY_FINISH event
        // dismisses it.
        if (marryWaitDialog == null) {
            marryWaitDialog = new MarryWaitDialog(getActivity(), UserInfo.get().lover.nick_name, true);
        }
        marryWaitDialog.show();
    }

    private void showMarrySuccessDialog() {
        // Closes any open wait dialog first, then shows a fresh result dialog whose dismissal
        // reloads the prop list, since the card has been used up.
        if (marryWaitDialog != null && marryWaitDialog.isShowing()) {
            marryWaitDialog.dismiss();
        }
        MarryWaitDialog marrySuccessDialog = new MarryWaitDialog(getActivity(), UserInfo.get().lover.nick_name, false);
        marrySuccessDialog.setOnDismissListener(dialog -> getMyPropData());
        marrySuccessDialog.show();
    }

    private BabyWaitDialog babyWaitDialog;

    /**
     * 展示小人申请中弹框
     */
    final void showBabyWaitDialog() {
        // Built once; the WAIT_BABY_FINISH event dismisses it.
        if (babyWaitDialog == null) {
            babyWaitDialog = new BabyWaitDialog(getActivity(), true);
        }
        babyWaitDialog.show();
    }

    private void showBabySuccessDialog() {
        // A fresh result dialog on each call; dismissal reloads the prop list.
        BabyWaitDialog babySuccessDialog = new BabyWaitDialog(getActivity(), false);
        babySuccessDialog.setOnDismissListener(dialog -> getMyPropData());
        babySuccessDialog.show();
    }

    private DynamicDialog dynamicDialog;

    private void showDynamicDialog() {
        // The dynamic tab's red point is taken from the last pending-request count, so it is
        // correct as soon as the dialog opens, before any new fetch.
        if (dynamicDialog == null) {
            dynamicDialog = new DynamicDialog(getActivity());
            dynamicDialog.setEvents(this);
        }
        dynamicDialog.show();
        if (nNoHandleDynamicMsgCount > 0) {
            dynamicDialog.setRedPoint(1, true);
        } else {
            dynamicDialog.setRedPoint(1, false);
        }
    }

    private FriendsDialog friendsDialog;

    private void showFriendsDialog() {
        // As with the dynamic dialog, tab 1's red point is set from the cached hasFriendQuest
        // flag.
        if (friendsDialog == null) {
            friendsDialog = new FriendsDialog(getActivity());
            friendsDialog.setEvents(this);
        }
        friendsDialog.show();
        if (hasFriendQuest) {
            friendsDialog.setRedPoint(1, true);
        } else {
            friendsDialog.setRedPoint(1, false);
        }
    }

    private FoodsDialog foodsDialog;

    private void showFoodsDialog() {
        if (foodsDialog == null) {
            foodsDialog = new FoodsDialog(getActivity());
            foodsDialog.setEvents(this);
        }
        foodsDialog.show();
    }

    private TipsDialog mLoveDialog, mDisLoveDialog;

    /**
     * Dismissing the success dialog refetches user info, so the screen switches to the partner
     * layout once the server reports the new state. The text is applied after show.
     */
    private void showLoveSuccessDialog(String nick) {
        String str = "恭喜～有情人终成眷属～\n你和" + nick + "已成为恋人了～";
        if (mLoveDialog == null) {
            mLoveDialog = new TipsDialog(getActivity(), "", "");
            mLoveDialog.setOnDismissListener(dialog ->
                    getUserInfo());
        }
        mLoveDialog.show();
        mLoveDialog.setDetail(str);
    }

    private void showDisAgreeLoveDialog(String nick) {
        String str = "你已拒绝" + nick + "的恋爱请求。";
        if (mDisLoveDialog == null) {
            mDisLoveDialog = new TipsDialog(getActivity(), "拒绝", "");
        }
        mDisLoveDialog.show();
        mDisLoveDialog.setDetail(str);
    }

    private NoticeDialog noticeDialog;

    private void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(getActivity());
            noticeDialog.setEvents(this);
        }
        noticeDialog.show();
    }

    private PetActionDialog mActionDialog, actionDialogClock, actionSleepDialog;

    /**
     * Built fresh each time with no listener, for an awake partner, so its actions do not call
     * back here.
     */
    private void showActionDialogTwo() {
        PetActionDialog actionDialog2 = new PetActionDialog(getActivity(), false, null);
        actionDialog2.show();
    }

    private void showActionDialogClock() {
        // Built once with this fragment as listener, so the alarm action arrives in
        // onLoverClockWake.
        if (actionDialogClock == null) {
            actionDialogClock = new PetActionDialog(getActivity(), false, this);
        }
        actionDialogClock.show();
    }

    @Override
    public void onPropSelect(String cardName) {
        this.cardName = cardName;
        switch (cardName) {
            case "lover":
                //通知主页面去跳转一个新的fragment
                parentActivity.toSelectFriendLove();
                break;
            case "marry":
                doUseMarryCard();
                break;
            case "baby":
                doUseBabyCard();
                break;
        }
    }

    private void doUseLoveCard(int friend_id) {
        // Sends the lover card to the picked friend. On success the prop dialog closes; on failure
        // the server message is shown in the failure dialog.
        RetrofitMy.getInstance().putUseProp(friend_id, "lover", new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                propDialog.dismiss();
                showToast("交往请求已发送！\n请耐心等待对方答复噢~");
            }

            @Override
            protected void onFailure(BaseResponse response) {
                showUseCardFaltDialog(response.msg);
            }
        });
    }

    private void doUseMarryCard() {
        // Needs an existing lover. When a marriage request from the dynamic list is being
        // answered, the card is used at once and the success dialog follows; otherwise the user
        // confirms a new proposal first.
        if (UserInfo.get().lover == null) {//没有恋人提示使用失败
            showUseCardFaltDialog("你还没有恋爱噢～");
            return;
        }
        if (isDynamicAndMarry) {//恋人提出的结婚请求动态
            RetrofitMy.getInstance().putUseProp(UserInfo.get().lover.friend_id, cardName, new SimpleObserver(getActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> response) {
                    super.onSuccess(response);
                    getDynamicListMsgNoHandle();
                    showMarrySuccessDialog();
                }

                @Override
                protected void onFailure(BaseResponse response) {
                    showUseCardFaltDialog(response.msg);
                }
            });
        } else {//提出结婚请求接口
            showMarryConfirmDialog();
        }
    }

    private MyDialog showMarryConfirmDialog;

    /**
     * 展示确定结婚
     */
    private void showMarryConfirmDialog() {
        // Built once, so the nickname in the question is the lover's at first use. The confirm
        // lambda reads cardName and the lover's friend_id when clicked.
        if (showMarryConfirmDialog == null) {
            showMarryConfirmDialog = new NoneAnimDialog(getActivity(), ""
                    , "你愿意和" + UserInfo.get().lover.nick_name + "结婚吗？");
            showMarryConfirmDialog.setClickText("确认", "取消");
            // MarryRequestObserver shows the wait dialog, which the answer (event 9) closes.
            showMarryConfirmDialog.setOnConfirmListener(() ->
                    RetrofitMy.getInstance().putUseProp(UserInfo.get().lover.friend_id, cardName,
                            new MarryRequestObserver(this, getActivity())));
        }
        showMarryConfirmDialog.show();
    }

    private void doUseBabyCard() {
        // Same flow as the marriage card: answering a request from the dynamic list uses the card
        // at once, otherwise a confirm dialog comes first. Success is acted on only while a lover
        // still exists.
        if (UserInfo.get().lover == null) {//没有恋人提示使用失败
            showUseCardFaltDialog("你还没有结婚噢～");
            return;
        }
        if (isDynamicAndBaby) {//恋人提出的造小人请求动态
            RetrofitMy.getInstance().putUseProp(UserInfo.get().lover.friend_id, cardName, new SimpleObserver(getActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> response) {
                    super.onSuccess(response);
                    if (UserInfo.get().lover != null) {
                        propDialog.dismiss();
                        getDynamicListMsgNoHandle();
                        showBabySuccessDialog();
                    }
                }

                @Override
                protected void onFailure(BaseResponse response) {
                    showUseCardFaltDialog(response.msg);
                }
            });
        } else {//提出造小人请求
            showBabyConfirmDialog();
        }
    }

    private MyDialog showBabyConfirmDialog;

    /**
     * 展示确定造小人
     */
    private void showBabyConfirmDialog() {
        // Built once, like the marriage confirm dialog, with the nickname fixed at first use.
        if (showBabyConfirmDialog == null) {
            showBabyConfirmDialog = new NoneAnimDialog(getActivity(), ""
                    , "确定要和[" + UserInfo.get().lover.nick_name + "]一起造小人吗？");
            showBabyConfirmDialog.setClickText("确认", "取消");
            // BabyObserver shows the wait dialog, which the answer (event 10) closes.
            showBabyConfirmDialog.setOnConfirmListener(() ->
                    RetrofitMy.getInstance().putUseProp(UserInfo.get().lover.friend_id, cardName,
                            new BabyObserver(this, getActivity())));
        }
        showBabyConfirmDialog.show();
    }

    private TipsDialog useCardFaltDialog;

    /**
     * 道具使用失败
     *
     * @param msg 提示信息
     */
    final void showUseCardFaltDialog(String msg) {
        // Built once and reused for every failure; title and text are applied after show so each
        // call shows its own message.
        if (useCardFaltDialog == null) {
            useCardFaltDialog = new NoneAnimTipDialog(getActivity(), "");
        }
        useCardFaltDialog.show();
        useCardFaltDialog.setTitle("");
        useCardFaltDialog.setDetail(msg);
    }

    /**
     * 获取我的道具数据
     */
    @Override
    public void getMyPropData() {
        // Replaces the prop dialog's list only when the response has at least one item, so an
        // empty result leaves the previous list in place.
        RetrofitMy.getInstance().getMyPropList(new MyObserver<BaseListBean<PropBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<PropBean>> response) {
                if (response.result != null && response.result.lists.size() > 0) {
                    propDialog.setDataList(response.result.lists);
                }
            }
        });
    }

    @Override
    public void onItch() {
        parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 9));
        mActionDialog.dismiss();
        if ("M".equals(UserInfo.get().robot_sex)) {
            showActionMenTickle();
        } else {
            showActionWomeTickle();
        }
    }

    @Override
    public void onKiss() {
        // Same pattern as onItch, with skill code 10.
        parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 10));
        mActionDialog.dismiss();
        if ("M".equals(UserInfo.get().robot_sex)) {
            showActionMenKiss();
        } else {
            showActionWomenKiss();
        }
    }

    @Override
    public void onHit() {
        // Same pattern as onItch, with skill code 11.
        parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 11));
        mActionDialog.dismiss();
        if ("M".equals(UserInfo.get().robot_sex)) {
            showActionMenHit();
        } else {
            showActionWomenHit();
        }
    }

    @Override
    public void onDance() {
        // Same pattern as onItch, with skill code 12.
        parentActivity.jWebSClientService.sendMsg(WsCommand.doActionSkill(UserInfo.get().robot_id, 12));
        mActionDialog.dismiss();
        if ("M".equals(UserInfo.get().robot_sex)) {
            showActionMenDance();
        } else {
            showActionWomenDance();
        }
    }

    @Override
    public void onSleep() {
        // Sleep is offered only when social_state is above 1; state 1 or below gets the
        // explanatory dialog instead.
        mActionDialog.dismiss();
        if (UserInfo.get().social_state > 1) {
            showConfirmSleepDialog();
        } else {
            showNoSleepDialog();
        }
    }

    @Override
    public void onSleepContinue() {
        actionSleepDialog.dismiss();
    }

    @Override
    public void onSleepAwake() {
        // Local state and images are switched to awake before the server call, so the screen
        // updates immediately whatever the request result.
        isMeSleep = false;
        sleepTime = "00:00:00";
        UserInfo.get().sleep_status = 1;
        mBinding.tvSleepTime.setVisibility(View.GONE);
        actionSleepDialog.dismiss();
        String sex = UserInfo.get().robot_sex;
        if (!StringUtils.isEmpty(sex) && UserInfo.get().robot_sex.equals("M")) {
            mBinding.btYb.setImageResource(R.drawable.img_baby_m);
        } else {
            mBinding.btYb.setImageResource(R.drawable.img_baby_w);
        }
        //睡醒接口
        RetrofitMy.getInstance().getMeWake(new SimpleObserver(getActivity()));
    }

    @Override
    public void onEat(int foodId, int foodNum) {
        // Closes the food dialog before the request. On success the user info is refetched so the
        // food icon and feeding state come from the server.
        foodsDialog.dismiss();
        RetrofitShop.getInstance().putEatFood(foodId, UserInfo.get().robot_id, foodNum, new MyObserver<Object>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                showToast("喂食成功！");
                getUserInfo();
            }
        });
    }

    @Override
    public void getMonthFood(int page) {
        // Food list type 1 is loaded into the month tab; getYearFood uses type 2 for the year tab.
        RetrofitShop.getInstance().getMyFoods(page, 1, new MyObserver<BaseListBean<FoodBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FoodBean>> response) {
                foodsDialog.setMonthData(response.result.lists);
            }
        });
    }

    @Override
    public void getYearFood(int page) {
        RetrofitShop.getInstance().getMyFoods(page, 2, new MyObserver<BaseListBean<FoodBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FoodBean>> response) {
                foodsDialog.setYearData(response.result.lists);
            }
        });
    }

    @Override
    public void getOtherFood(int page) {
        // Snacks come from their own endpoint and fill the dialog's third list.
        RetrofitShop.getInstance().getMySnacks(page, new MyObserver<BaseListBean<FoodChildBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FoodChildBean>> response) {
                foodsDialog.setOtherData(response.result.lists);
            }
        });
    }

    @Override
    public void onLoverClockWake() {
        //判断对方一丙是否在线
        RetrofitCommon.getInstance().getTargetIsOnline(UserInfo.get().lover.uid, 2, new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                hasSleepSevenHour();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                if (actionDialogClock != null) {
                    actionDialogClock.dismiss();
                }
                showTargetNotLine();
            }
        });
    }

    private MyDialog targetNotLineDialog;

    /**
     * 目标一丙不在线时
     * 显示提示框
     * 是否继续打开闹钟
     */
    private void showTargetNotLine() {
        // Built once. Confirming applies the same seven-hour check as the online path.
        if (targetNotLineDialog == null) {
            targetNotLineDialog = new MyDialog(getActivity(), "对方一丙不在线\n继续叫醒将通过APP发送闹钟\n是否继续发送？", false);
            targetNotLineDialog.setClickText(getString(R.string.confirm_1), getString(R.string.cancel));
            targetNotLineDialog.setOnConfirmListener(() -> {
                hasSleepSevenHour();
            });
        }
        targetNotLineDialog.show();
    }

    /**
     * 判断是否已睡眠七小时
     * 未到七小时显示弹框
     * 已到七小时往后台发闹钟接口
     */
    private void hasSleepSevenHour() {
        // At 7 or more hours since the lover's sleep_time the alarm is sent and the countdown
        // starts at once; under 7 hours, confirmation is asked first. Example: 6 hours gives the
        // under-sleep dialog.
        if (DateTimeUtils.dateBetweenReturnHour(UserInfo.get().lover.sleep_time,
                DateTimeUtils.getCurrDate("yyyy-MM-dd HH:mm:ss")) >= 7) {
            //调用发送闹钟的接口
            RetrofitMy.getInstance().getMeWakeup(new SimpleObserver(getActivity()));
            //闹钟倒数计时
            actionDialogClock.startCounting();
        } else {
            showUnderSleepDialog();//如果未到7小时直接弹框哦
        }
    }

    @Override
    public void receiverTalkBack() {
        getTalkBackData();
    }

    @Override
    public void loveWait(int friend_id) {
        doUseLoveCard(friend_id);
    }

    @Override
    public void getSign() {
        signDialog.dismiss();
        RetrofitMy.getInstance().getSignIn(new MyObserver<NoticeBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse response) {
                showToast("签到成功");
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
            }
        });
    }

    @Override
    public void onSignData() {
    }

    private MyDialog noBindDialog;

    private void showNoBindDialog() {
        // Built once. Confirming opens the binding guide with the "bind" extra.
        if (noBindDialog == null) {
            noBindDialog = new MyDialog(getActivity(), getString(R.string.tip_no_bind_device), true);
            noBindDialog.setClickText(getString(R.string.now_bind), getString(R.string.later_bind));
            noBindDialog.setOnConfirmListener(() -> startActivity(BindTipsActivity.class, "bind"));
        }
        noBindDialog.show();
    }

    /**
     * 打开动作界面
     */
    private void showActionDialog() {
        // Built once with this fragment as listener, so the menu's actions arrive in onItch,
        // onKiss, onHit, onDance and onSleep.
        if (mActionDialog == null) {
            mActionDialog = new PetActionDialog(getActivity(), this);
        }
        mActionDialog.show();
    }

    private ActionTickleMenDialog tickleMenDialog;

    /**
     * 打开男性挠痒痒动作界面
     */
    private void showActionMenTickle() {
        // Each animation dialog in this group is created on first use and reused afterwards.
        if (tickleMenDialog == null) {
            tickleMenDialog = new ActionTickleMenDialog(getActivity());
        }
        tickleMenDialog.show();
    }

    private ActionTickleWomenDialog tickleWomenDialog;

    /**
     * 打开女性挠痒痒动作界面
     */
    private void showActionWomeTickle() {
        if (tickleWomenDialog == null) {
            tickleWomenDialog = new ActionTickleWomenDialog(getActivity());
        }
        tickleWomenDialog.show();
    }

    private ActionKissMenDialog kissMenDialog;

    private void showActionMenKiss() {
        if (kissMenDialog == null) {
            kissMenDialog = new ActionKissMenDialog(getActivity());
            kissMenDialog.show();
        }
        kissMenDialog.show();
    }

    private ActionKissWomenDialog kissWomenDialog;

    private void showActionWomenKiss() {
        if (kissWomenDialog == null) {
            kissWomenDialog = new ActionKissWomenDialog(getActivity());
        }
        kissWomenDialog.show();
    }

    private ActionHitMenDialog hitMenDialog;

    private void showActionMenHit() {
        if (hitMenDialog == null) {
            hitMenDialog = new ActionHitMenDialog(getActivity());
        }
        hitMenDialog.show();
    }

    private ActionHitWomenDialog hitWomenDialog;

    private void showActionWomenHit() {
        if (hitWomenDialog == null) {
            hitWomenDialog = new ActionHitWomenDialog(getActivity());
        }
        hitWomenDialog.show();
    }

    private ActionDanceMenDialog danceMenDialog;

    private void showActionMenDance() {
        if (danceMenDialog == null) {
            danceMenDialog = new ActionDanceMenDialog(getActivity());
        }
        danceMenDialog.show();
    }

    private ActionDanceWomenDialog danceWomenDialog;

    private void showActionWomenDance() {
        if (danceWomenDialog == null) {
            danceWomenDialog = new ActionDanceWomenDialog(getActivity());
        }
        danceWomenDialog.show();
    }

    private void showActionSleepDialog(int hour) {
        // Built once with this fragment as listener, so its continue and awake actions arrive in
        // onSleepContinue and onSleepAwake.
        if (actionSleepDialog == null) {
            actionSleepDialog = new PetActionDialog(getActivity(), this);
        }
        actionSleepDialog.show();
    }

    private MyDialog confirmSleepDialog;

    /**
     * 展示确认睡觉提示框
     * 是否确认进入睡眠模式
     */
    private void showConfirmSleepDialog() {
        // Built once. Confirming switches the image and starts the timer from 00:00:00 right away,
        // starting the runnable only if it does not exist yet, then tells the server; sleep_status
        // becomes 2 only after the server succeeds.
        if (confirmSleepDialog == null) {
            confirmSleepDialog = new MyDialog(getActivity(), "确认进入睡眠模式吗？", "睡眠模式下，情侣可以向你发送闹钟，叫你起床噢~");
            confirmSleepDialog.setOnConfirmListener(() -> {
                //开始自己的一丙进入睡眠状态
                String sex = UserInfo.get().robot_sex;
                if (!StringUtils.isEmpty(sex) && UserInfo.get().robot_sex.equals("M")) {
                    mBinding.btYb.setImageResource(R.drawable.img_baby_sleep_f);
                } else {
                    mBinding.btYb.setImageResource(R.drawable.img_baby_sleep_w);
                }
                sleepTime = "00:00:00";
                mBinding.tvSleepTime.setText("已进入睡眠 " + sleepTime);
                mBinding.tvSleepTime.setVisibility(View.VISIBLE);
                isMeSleep = true;
                if (mSleepRunnable == null) {
                    mSleepRunnable = new MyRunnable();
                    mSleepHandler.postDelayed(mSleepRunnable, 0);
                }
                //进入睡眠状态方式
                toSleep();
            });
        }
        confirmSleepDialog.show();
    }

    /**
     * 进入睡眠模式
     * 提交睡眠模式数据
     */
    private void toSleep() {
        // sleep_status is set to 2 only after the server succeeds; the sleeping image and timer
        // already shown stay as they are on failure.
        RetrofitMy.getInstance().getMeSleep(new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                UserInfo.get().sleep_status = 2;
            }
        });
    }

    private TipsDialog noSleepDialog;

    /**
     * 单身状态或未绑定一丙是不能睡眠
     * 显示提示的弹框
     */
    private void showNoSleepDialog() {
        // Built once and reused.
        if (noSleepDialog == null) {
            noSleepDialog = new TipsDialog(getActivity(), "绑定一丙并结束单身状态时，才能使用睡觉功能哦~");
        }
        noSleepDialog.show();
    }

    @Override
    public void getNoticeData() {
        RetrofitMy.getInstance().getNotice(new MyObserver<NoticeBean>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<NoticeBean> response) {
                mBinding.ivNoticeRead.setVisibility(View.GONE);
                AndroidUtils.writeSharedPreferences("notice_id", response.result.article_id);
                noticeDialog.setDataBean(response.result);
            }
        });
    }

    @Override
    public void onNoticeAction() {
        noticeDialog.dismiss();
    }

    @Override
    public void onFriendQuestAgree(int msg_id, String content) {
        RetrofitMy.getInstance().putQuestMsgAgree(msg_id, 2, new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                //重新获取列表数据
                getFriendListMsgNoHandle();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                //重新获取列表数据
                getNewFriendQuestList();
            }
        });
    }

    @Override
    public void onFriendQuestDisAgree(int msg_id, String content) {
        RetrofitMy.getInstance().putQuestMsgAgree(msg_id, 3, new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                //重新获取列表数据
                getFriendListMsgNoHandle();
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                //重新获取列表数据
                getNewFriendQuestList();
            }
        });
    }

    @Override
    public void onSearchAddFriend() {
        startActivity(FriendSearchActivity.class);
        friendsDialog.dismiss();
    }

    @Override
    public void getFriendList() {
        isFriendList = true;
        RetrofitMy.getInstance().getMyFriends(new MyObserver<BaseListBean<FriendBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> response) {
                friendsDialog.setFriendList(response.result.lists);
            }
        });
    }

    @Override
    public void getNewFriendQuestList() {
        isFriendList = false;
        RetrofitMy.getInstance().getQuestAllMsgList("to", 0, new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                friendsDialog.setNewList(response.result.lists);
                getFriendListMsgNoHandle();
            }
        });
    }

    @Override
    public void getMyFriendList() {
        isFriendList = false;
        RetrofitMy.getInstance().getQuestAllMsgList("from", 0, new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                friendsDialog.setQuestList(response.result.lists);
            }
        });
    }

    @Override
    public void onDynamicAgree(int msg_id, String type, String nick, int position) {
        if (type.contains("恋爱")) {
            RetrofitMy.getInstance().putQuestMsgAgree(msg_id, 2, new SimpleObserver(getActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> response) {
                    super.onSuccess(response);
                    //获取未处理数据
                    getDynamicListMsgNoHandle();
                    dynamicDialog.notifyPositionChanged(position, true);
                    //恋人请求处理等待弹框
                    showLoveWaitDialog(nick, false);
                }
            });
        } else if (type.contains("结婚")) {
            isDynamicAndMarry = true;
            dynamicDialog.dismiss();
            showPropDialog(1);
        } else {
            isDynamicAndBaby = true;
            dynamicDialog.dismiss();
            showPropDialog(2);
        }
    }

    @Override
    public void onDynamicDisAgree(int msg_id, String type, String nick) {
        RetrofitMy.getInstance().putQuestMsgAgree(msg_id, 3, new SimpleObserver(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                //获取未处理数据
                getDynamicListMsgNoHandle();
                if (!StringUtils.isEmpty(type) && type.contains("恋爱")) {
                    //显示拒绝弹框
                    showDisAgreeLoveDialog(nick);
                }
            }
        });
    }

    @Override
    public void getDynamicMsgList() {
        // Fills the dialog's dynamic feed tab.
        RetrofitMy.getInstance().getDynamicList(new MyObserver<BaseListBean<DynamicBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<DynamicBean>> response) {
                dynamicDialog.setDynamicList(response.result.lists);
            }
        });
    }

    @Override
    public void getDynamicQuestList() {
        // Loads incoming dynamic requests (direction "to", type 1), then refreshes the dynamic red
        // dot.
        RetrofitMy.getInstance().getQuestAllMsgList("to", 1, new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                dynamicDialog.setNewList(response.result.lists);
                getDynamicListMsgNoHandle();
            }
        });
    }

    @Override
    public void getDynamicMyQuestList() {
        // Loads dynamic requests the user sent (direction "from", type 1).
        RetrofitMy.getInstance().getQuestAllMsgList("from", 1, new MyObserver<BaseListBean<QuestMsgBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<QuestMsgBean>> response) {
                dynamicDialog.setQuestList(response.result.lists);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mActionDialog != null && mActionDialog.isShowing()) {
            mActionDialog.dismiss();
        }
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        if (mBinding.btListen.isShown()) {
            if (mBinding.btListen.isEnabled()) {
                //不需要处理
            } else {
                mBinding.btListen.setEnabled(true);
            }
        }
        if (isPlay) {
            AudioPlayManager.getInstance().stopPlay();
        }
        if (downloadUtls != null) {
            downloadUtls.deleteFile(voicePath);
        }
    }

    /**
     * Shared click listener for the main buttons while no robot is bound; each tap shows the bind
     * prompt.
     */
    class OnBindState implements View.OnClickListener {
        public OnBindState() {
        }

        @Override
        public void onClick(View v) {
            showNoBindDialog();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(SocialMsgBean bean) {
        ILog.x(getTAG(), "getEventBusMsg 接收EventBus消息：" + bean.state);
        switch (bean.state) {
            case SocialMsgBean.CHAT_NEW_MESSAGE:
                checkUnReadMsgNum();
                // With the friends dialog open, its list reloads only when the fragment is resumed
                // and visible and the friends tab is selected. With it closed, the flag records
                // that a new chat arrived.
                if (friendsDialog != null && friendsDialog.isShowing()) {
                    if (isResumed() && !isHidden() && isFriendList)
                        getFriendList();
                } else {
                    hasFriendNewChat = true;
                }
                break;
            case SocialMsgBean.LOVER_NEW_MESSAGE:
                checkLoverUnReadMsgNum();
                break;
            case SocialMsgBean.FRIEND_NEW_FRIEND:
                getFriendListMsgNoHandle();
                break;
            case SocialMsgBean.LOVER_SLEEP_NORMAL:
                // The lover is awake again, so the alarm countdown is reset and the clock dialog
                // closed before the lover's state is reloaded.
                if (actionDialogClock != null) {
                    actionDialogClock.restartCount();
                    actionDialogClock.dismiss();
                }
                //重新获取用户数据
                getUserInfo();
                break;
            case SocialMsgBean.LOVER_SLEEPING:
                //重新获取用户数据
                getUserInfo();
                break;
            case SocialMsgBean.WAIT_LOVE_FINISH://恋人请求的处理结果
                // Only an "agree" result changes the relationship, so only then are user info and
                // the notice reloaded; a refusal just closes the wait dialog.
                if (loveWaitDialog != null) loveWaitDialog.dismiss();
                if (bean.msg.equals("agree")) {
                    getUserInfo();
                    getIsNewNotice();
                }
                break;
            case SocialMsgBean.WAIT_MARRY_FINISH://结婚请求的处理结果
                if (marryWaitDialog != null) marryWaitDialog.dismiss();
                getUserInfo();
                break;
            case SocialMsgBean.WAIT_BABY_FINISH://小人请求的处理结果
                if (babyWaitDialog != null) babyWaitDialog.dismiss();
                getUserInfo();
                break;
            case SocialMsgBean.LOVER_TALK_FULL://发送对话，直接弹框提示“对话内容已满”
                showTalkFullDialog();
                break;
            case SocialMsgBean.LOVER_GOODBYE://动态结婚、小人
                isDynamicAndBaby = false;
                isDynamicAndMarry = false;
                getUserInfo();
                break;
            case SocialMsgBean.LOVER_DYNAMIC_RED_POINT://动态未处理消息改变
                getDynamicListMsgNoHandle();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(YBOnlineMsgBean bean) {
        switch (bean.state) {
            case YBOnlineMsgBean.STATE_ONLINE:
                lastYBOnline = 1;
                if (isFragmentResume && isFragmentShow) {
                    currentYBOnline = 1;
                    showToast(R.string.tips_your_yb_online);
                }
                break;
            case YBOnlineMsgBean.STATE_OFFLINE:
                lastYBOnline = 2;
                if (isFragmentResume && isFragmentShow) {
                    currentYBOnline = 2;
                    showToast(R.string.tips_your_yb_offline);
                }
                break;
        }
    }

    private TipsDialog talkFullDialog;

    private void showTalkFullDialog() {
        // Built once, so the nickname is the lover's at first use; the title is cleared after
        // show.
        if (talkFullDialog == null) {
            talkFullDialog = new TipsDialog(getActivity(), "【" + UserInfo.get().lover.nick_name
                    + "】语聊信息已满，请稍后再试。\n* 语聊信息最多可储存10条");
            talkFullDialog.setClickText("关闭");
        }
        talkFullDialog.show();
        talkFullDialog.setTitle("");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mSleepHandler != null) {
            mSleepHandler.removeCallbacksAndMessages(null);
            mSleepHandler = null;
        }
    }

    /**
     * Each tick adds one second to sleepTime, shows it, and re-posts itself after 1000 ms. It
     * keeps running until onDestroy removes the handler's callbacks.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            sleepTime = DateTimeUtils.timeAddSecond(sleepTime);
            mBinding.tvSleepTime.setText("已进入睡眠 " + sleepTime);
            mSleepHandler.postDelayed(this, 1000);
        }
    }
}
