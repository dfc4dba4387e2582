/*
 * Hosts the app's four-tab home screen. onCreate runs initData first, which registers a broadcast
 * receiver, requests permissions and starts and binds a WebSocket client service. It then runs
 * initView to build the fragments and tabs, asks the server for gifted orders, and selects the tab
 * taken from saved state or the launching intent. Fragments report back through the public
 * callback interfaces: SocialFragment and MyFragment are picked up in onAttachFragment, and
 * TalkFragment is assigned directly. Activity results and upload responses are routed to those
 * callbacks. A static reference exposes the live instance, and every touch event goes to
 * registered listeners before normal dispatch.
 */
package com.selrovik.yb.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.luck.picture.lib.config.PictureConfig;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.CategoryOrderActivity;
import com.selrovik.yb.activity.my.order.WriteAddressActivity;
import com.selrovik.yb.activity.social.MyFriendsActivity;
import com.selrovik.yb.base.activity.BaseActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.TabEntity;
import com.selrovik.yb.bean.eventbusbean.GotoPageMsgBean;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityMainBinding;
import com.selrovik.yb.fragment.main.FindFragment;
import com.selrovik.yb.fragment.main.FunctionFragment;
import com.selrovik.yb.fragment.main.MyFragment;
import com.selrovik.yb.fragment.main.SocialFragment;
import com.selrovik.yb.fragment.main.TalkFragment;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppManager;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StatusBarUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.MyDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;
    /**
     * These titles are a default only, because initTab replaces the array before building tabs.
     * Titles, both icon arrays and mFragments are paired by index, so all four must keep the same
     * order.
     */
    private String[] mTitles = {"社交", "娱乐", "发现", "我的"};
    private int[] mIconUnselectIds = {
            R.drawable.icon_social_unselected, R.drawable.icon_function_unselected,
            R.drawable.icon_find_unselected, R.drawable.icon_my_unselected};
    private int[] mIconSelectIds = {
            R.drawable.icon_social_select, R.drawable.icon_function_select,
            R.drawable.icon_find_select, R.drawable.icon_my_select};
    /**
     * Built in initView: slot 0 holds SocialFragment or TalkFragment depending on robot_id,
     * followed by FunctionFragment, FindFragment and MyFragment. The tab layout shows these
     * fragments inside R.id.fl_body.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * initTab appends to this list without clearing it, so it relies on being called once per
     * activity instance.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private int currentTab;
    public String fromAct = "";
    private boolean isShow;
    private boolean isExit = false;
    /**
     * Clears the double-back flag when the delayed message from exit() arrives 2000 ms later,
     * which closes the window for a second back press.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * onDestroy nulls this only while it still points at the instance being destroyed. A newer
     * MainActivity created before the old one is destroyed therefore keeps its reference.
     */
    public static MainActivity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        StatusBarUtils.setStatusBar(this, false, false);
        mainActivity = this;

        // initView sets currentTab to 0, and the saved-state or intent lookup below runs
        // afterwards so it can override that value. For example, a restored "tab" of 3 opens
        // MyFragment.
        initData();
        initView();
        getGiveOrderList();

        // Saved state wins over launch extras, so after recreation the user returns to the tab
        // stored by onSaveInstanceState rather than the one in the original intent.
        if (savedInstanceState != null) {
            ILog.x("tab " + savedInstanceState.getInt("tab"));
            currentTab = savedInstanceState.getInt("tab");
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                currentTab = bundle.getInt("tab", 0);
            }
        }
        toTab(currentTab);
    }

    @Override
    protected void initData() {
        super.initData();
        registerAllReceiver();
        questPermission();
        bindService();
        startJWebSClientService();
        AndroidUtils.isNotificationEnabled(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void judgeDarkModel() {
        super.judgeDarkModel();
        // In dark mode the status bar text is set light (false); otherwise it is set dark (true).
        if (isDarkModel) {
            ILog.x(getTAG() + " : 浅色字  ");
            StatusBarUtils.setStatusTextColor(this, false);
        } else {
            ILog.x(getTAG() + " : 深色字  ");
            StatusBarUtils.setStatusTextColor(this, true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        judgeDarkModel();
        Bundle bundle = getIntent().getExtras();
        boolean isComeLogin = false;
        // Only a "from" value of "login" or "guide" sets isComeLogin, and that flag reaches
        // SocialFragment only; TalkFragment is created without it.
        if (bundle != null && bundle.containsKey("from")) {
            fromAct = bundle.getString("from");
            if (!TextUtils.isEmpty(fromAct) && (fromAct.equals("login") || fromAct.equals("guide"))) {
                isComeLogin = true;
            }
        }

        mFragments = new ArrayList<>();
        // A robot_id above zero selects SocialFragment and persists yb_is_bind as true. Otherwise
        // TalkFragment is used, and it is stored in onTalkResult here because onAttachFragment
        // captures only SocialFragment and MyFragment.
        if (UserInfo.get().robot_id > 0) {
            mFragments.add(SocialFragment.newInstance(isComeLogin));
            AndroidUtils.writeSharedPreferences("yb_is_bind", true);
            isBind = true;
            currentTab = 0;
        } else {
            // This is a one-shot flag. The STORE_UNBIND event is posted sticky so a subscriber
            // registering later still receives it, and the flag is cleared so the event fires only
            // once.
            if (AndroidUtils.readSharedPreferences("change_is_bind", false)) {
                EventBus.getDefault().postSticky(new GotoPageMsgBean(GotoPageMsgBean.STORE_UNBIND));
                AndroidUtils.writeSharedPreferences("change_is_bind", false);
            }
            isBind = false;
            TalkFragment talkFragment = new TalkFragment();
            onTalkResult = talkFragment;
            mFragments.add(talkFragment);
            currentTab = 0;
            AndroidUtils.writeSharedPreferences("yb_is_bind", false);
        }

        mFragments.add(new FunctionFragment());
        mFragments.add(new FindFragment());
        mFragments.add(new MyFragment());
        initTab();
    }

    /**
     * Setting the layout's current tab also swaps the fragment shown in fl_body. onCreate and
     * onNewIntent both use this method.
     */
    public void toTab(int tab) {
        currentTab = tab;
        mBinding.tabLayout.setCurrentTab(tab);
    }

    /**
     * Turns the badge into a plain dot: empty text, a zero count passed to UnreadMsgUtils.show,
     * and a 7dp size. Hiding it uses INVISIBLE, and index must name one of the four tabs.
     */
    public void showTabRedPoint(int index, boolean show) {
        MsgView msgView = mBinding.tabLayout.getMsgView(index);
        msgView.setText("");
        msgView.setBackgroundColor(getResources().getColor(R.color.red_text));
        UnreadMsgUtils.show(msgView, 0);
        UnreadMsgUtils.setSize(msgView, AndroidUtils.dp2px(7));
        if (show) {
            msgView.setVisibility(View.VISIBLE);
        } else {
            msgView.setVisibility(View.INVISIBLE);
        }
    }

    private void initTab() {
        // Uses the same robot_id test as initView, so the first title always matches the first
        // fragment. The select listener below only logs.
        if (UserInfo.get().robot_id > 0) {
            mTitles = new String[]{"社交", "娱乐", "发现", "我的"};
        } else {
            mTitles = new String[]{"聊聊", "娱乐", "发现", "我的"};
        }
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mBinding.tabLayout.setTabData(mTabEntities, this, R.id.fl_body, mFragments);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ILog.x("onTabSelect :" + position);
            }

            @Override
            public void onTabReselect(int position) {
                ILog.x("onTabReselect :" + position);
            }
        });
    }

    /**
     * The request code is 0. hasPermission and noPermission treat only code 4 specially, so
     * results for this request are just logged.
     */
    private void questPermission() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        list.add(Manifest.permission.ACCESS_WIFI_STATE);
        list.add(Manifest.permission.RECORD_AUDIO);
        list.add(Manifest.permission.READ_CONTACTS);
        permissionHelper.requestPermissions(list, 0);
    }

    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        // Code 4 is the camera case: a grant opens photo settings, and noPermission shows the
        // camera tip for the same code.
        if (requestCode == 4) {
            AppUtils.toPhotoSetting(this);
        } else {
            ILog.x(getTAG() + " : 权限请求成功！ ");
        }
    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
        if (requestCode == 4) {
            showToast(getString(R.string.tips_permission_camera));
        } else {
            ILog.x(getTAG() + " : 权限不全！ ");
        }
    }

    /**
     * Request code 16101 is handled in onActivityResult, which forwards the returned "love" extra
     * to the social fragment.
     */
    public void toSelectFriendLove() {
        startActivityForResult(MyFriendsActivity.class, 16101);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time this screen resumes, AppManager finishes every other activity it tracks,
        // leaving MainActivity as the remaining screen.
        AppManager.getInstance().finishOtherActivity(MainActivity.class);
        isShow = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            toTab(bundle.getInt("tab", 0));
        } else {
            toTab(0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBinding.tabLayout != null) {
            // Reads the layout's tab so the saved value is the one the user is actually viewing,
            // not just the last value passed to toTab.
            currentTab = mBinding.tabLayout.getCurrentTab();
            outState.putInt("tab", currentTab);
        }
    }

    /**
     * The first press sets the flag, shows a toast and schedules its reset after 2000 ms. For
     * example, presses at 0 s and 1.5 s finish the activity, while presses at 0 s and 2.5 s only
     * show the toast twice.
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            showToast("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the default finish on back does not run and
        // exit() alone decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /******************************************************
     * 1.页面间 service
     *******************************************************/
    private boolean isBind = false;
    public JWebSocketClientService jWebSClientService;
    /**
     * jWebSClientService stays null until onServiceConnected runs. A disconnect only logs and
     * leaves the old reference in place.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder iBinder) {
            ILog.x(getTAG(), "服务与活动成功绑定");
            JWebSocketClientService.JWebSocketClientBinder binder = (JWebSocketClientService.JWebSocketClientBinder) iBinder;
            jWebSClientService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ILog.x(getTAG(), "服务与活动成功断开");
        }
    };

    /******************************************************
     * 2.处理父子Fragment之间相互 touch 事件
     *******************************************************/
    public interface MyTouchListener {
        public void onTouchEvent(MotionEvent event);
    }

    /**
     * 保存MyTouchListener接口的列表
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    /**
     * 提供给Fragment通过getActivity()方法来注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void registerMyTouchListener(MyTouchListener listener) {
        // Listeners live in a plain ArrayList, so registering the same one twice makes it receive
        // each event twice.
        myTouchListeners.add(listener);
    }

    /**
     * 提供给Fragment通过getActivity()方法来取消注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        if (listener != null && myTouchListeners != null) {
            myTouchListeners.remove(listener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners see every event before the view hierarchy does, but their method returns void,
        // so they cannot consume the event.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /******************************************************
     * 3.接收talk消息广播
     *******************************************************/
    private MyReceiver receiver;

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing fromAct here means the login or guide origin is visible only until the activity
        // first stops.
        isShow = false;
        fromAct = "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the binding and the receiver registration that initData set up, so both must have
        // happened before destruction.
        unbindService(serviceConnection);
        unregisterReceiver(receiver);
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

    /**
     * On Android O and later the service is started with startForegroundService. The start is
     * separate from the binding, so the service is not tied to this activity's binding alone.
     */
    private void startJWebSClientService() {
        Intent mainService = new Intent(this, JWebSocketClientService.class);
        mainService.putExtra("from", "main");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(mainService);
        } else {
            startService(mainService);
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not already running when the binding is made.
     */
    private void bindService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Both actions are delivered to MyReceiver, but only the talkback action triggers any work.
     */
    private void registerAllReceiver() {
        receiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selrovik.broadcast.action.chat");
        intentFilter.addAction("com.selrovik.broadcast.action.talkback");
        registerReceiver(receiver, intentFilter);
    }

    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Talkback is forwarded only once a SocialFragment has attached. In TalkFragment mode
            // onSocialResult is never set and the broadcast has no effect here.
            if (intent.getAction().equals("com.selrovik.broadcast.action.talkback") && onSocialResult != null) {
                onSocialResult.receiverTalkBack();
            }
        }
    }

    /******************************************************
     * 4.与Fragment交互
     *******************************************************/
    public interface OnFragmentSocialResult {
        void receiverTalkBack();

        void loveWait(int love);
    }

    public OnFragmentSocialResult onSocialResult;

    public interface OnFragmentTalk {
        void newChatMsg(); //接收到新消息

        void friendNewNotice(int count);
    }

    public OnFragmentTalk onTalkResult;

    public interface OnFragmentMyResult {
        void callBackPic(FileBean fileBean);
    }

    public OnFragmentMyResult onMyResult;

    /**
     * Callbacks are captured by fragment type when each fragment attaches. The casts assume those
     * fragment classes implement the matching interfaces.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SocialFragment) {
            onSocialResult = (OnFragmentSocialResult) fragment;
        }
        if (fragment instanceof MyFragment) {
            onMyResult = (OnFragmentMyResult) fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picture selector's request. Only the first selected item's
                    // compressed file is uploaded.
                    uploadImage(new File(selectList.get(0).getCompressPath()));
                    break;
                case 16101:
                    // The friend picker's "love" value is forwarded only when it is positive. A
                    // missing extra defaults to 0 and is dropped.
                    int love = data.getIntExtra("love", 0);
                    if (love > 0) {
                        onSocialResult.loveWait(love);
                    }
                    break;
            }
        }
    }

    /**
     * Starts a two-request chain. The upload returns a FileBean, and toUpdateId then sets that
     * file as the user's portrait.
     */
    private void uploadImage(File file) {
        RetrofitCommon.getInstance().postFileUpload(file, new MyObserver<FileBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<FileBean> response) {
                super.onSuccess(response);
                toUpdateId(response.result);
            }
        });
    }

    private void toUpdateId(FileBean result) {
        RetrofitMy.getInstance().putSetPortrait(result.file_id, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // UserInfo is updated regardless of which tab is showing, so MyFragment can read
                // the new avatar later even if it is not notified now.
                UserInfo.get().avatar_url = result.file_url;
                UserInfo.get().avatar_id = result.file_id;

                // MyFragment is notified only when it currently occupies fl_body.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_body);
                if (fragment != null && fragment instanceof MyFragment) {
                    onMyResult.callBackPic(result);
                }
            }
        });
    }

    //获取赠送信息列表
    private void getGiveOrderList() {
        // Runs once from onCreate for the current uid. A null or empty result list shows no
        // dialog.
        RetrofitMy.getInstance().getGiveOrderList(UserInfo.get().uid, new MyObserver<List<OrderGoodsBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<List<OrderGoodsBean>> response) {
                super.onSuccess(response);
                if (response.result == null || response.result.size() == 0) {
                    return;
                }
                showGiveTipDialog(response.result);
            }
        });
    }

    /**
     * A single gift produces one sentence with the sender's name and a write-address button.
     * Several gifts are counted per nickname, so senders A, B, A give {A=2, B=1} and one line
     * each, in HashMap order, with a look button. Null nicknames are counted under a null key and
     * shown as "null".
     */
    private void showGiveTipDialog(List<OrderGoodsBean> orderGoodsBeans) {
        StringBuffer dialogContent = new StringBuffer();
        if (orderGoodsBeans.size() == 1) {
            dialogContent.append(getString(R.string.nick_name_frame, StringUtils.changeNullStr(orderGoodsBeans.get(0).nickName, "null")) +
                    getString(R.string.give_you_goods_please_write_address));
        } else {
            dialogContent.append(getString(R.string.give_you_goods));
            Map<String, Integer> nameMaps = new HashMap<>();
            for (int i = 0; i < orderGoodsBeans.size(); i++) {
                if (nameMaps.containsKey(orderGoodsBeans.get(i).nickName)) {
                    nameMaps.put(orderGoodsBeans.get(i).nickName, nameMaps.get(orderGoodsBeans.get(i).nickName) + 1);
                } else {
                    nameMaps.put(orderGoodsBeans.get(i).nickName, 1);
                }
            }
            for (Map.Entry<String, Integer> entry : nameMaps.entrySet()) {
                dialogContent.append(getString(R.string.nick_name_num_frame, StringUtils.changeNullStr(entry.getKey(), "null"), entry.getValue()));
            }
            dialogContent.append(getString(R.string.give_you_goods_please_write_address2));
        }
        MyDialog dialog = new MyDialog(this, null, dialogContent.toString().trim(), getString(R.string.address_only_myself_see));
        dialog.setClickText(getString(orderGoodsBeans.size() == 1 ? R.string.goto_write : R.string.goto_look), getString(R.string.cancel));
        dialog.setOnConfirmListener(() -> {
            // The branch is chosen by comparing the confirm text with the label set above. Write
            // opens WriteAddressActivity with the first order; look opens CategoryOrderActivity
            // with type 2.
            if (dialog.getConfirm().equals(getString(R.string.goto_write))) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderBean", orderGoodsBeans.get(0));
                startActivity(WriteAddressActivity.class, bundle);
            } else if (dialog.getConfirm().equals(getString(R.string.goto_look))) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(CategoryOrderActivity.class, bundle);
            }
        });
        dialog.show();
    }
}
