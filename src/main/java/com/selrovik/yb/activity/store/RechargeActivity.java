/*
 * Shows a recharge screen with two tabbed list pages, one of gold recharge options and one of
 * silver exchange options, each loaded from RetrofitShop by type 1 or 2. MyPageListener points the
 * shared mSpringView and mListView at the selected page, so adapters and refresh always act on the
 * page shown. Gold items start a payment. The server creates an order, then WeChat reports back
 * through a sticky EventBus PayMsgBean, while Alipay runs PayTask on a worker thread and reports
 * through mHandler. Both credit addGoldValue to UserInfo and relabel the tabs, whose titles show
 * the current balances. Silver items spend gold locally after the server confirms the exchange.
 */
package com.selrovik.yb.activity.store;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.adapter.MyPagerAdapter;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.PayBean;
import com.selrovik.yb.bean.TabEntity;
import com.selrovik.yb.bean.ZFBResultBean;
import com.selrovik.yb.bean.eventbusbean.PayMsgBean;
import com.selrovik.yb.bean.store.RechargeScaleBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityCategoryOrderBinding;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.NumUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.WXManager;
import com.selrovik.yb.views.dialog.ExchangeGoldDialog;
import com.selrovik.yb.views.dialog.ExchangeResultDialog;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.PaySelectDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends ActionBarActivity<ActivityCategoryOrderBinding> {
    private ArrayList<CustomTabEntity> mTabEntities;
    /**
     * Initial titles only; initData overwrites both with the user's gold and silver balances
     * before setLabel reads them.
     */
    private String [] labels = {"金丙","银丙"};
    private List<View> viewList;
    private List<RechargeScaleBean> dataGoldList;
    private List<RechargeScaleBean> dataSilverList;

    private SpringView mSpringView;
    private ListView mListView;
    private CommonAdapter mGoldAdapter;
    private CommonAdapter mSilverAdapter;
    private PaySelectDialog paySelectDialog;
    private ExchangeGoldDialog mExchangeGoldDialog;
    private MyDialog mExchangeSilverDialog;
    private ExchangeResultDialog exchangeResultDialog;
    private MyDialog tuhaoDialog;

    /**
     * Set to true by pull-to-refresh so getDataList skips its cached-list check and replaces the
     * list instead of appending. Nothing in this class sets it back to false.
     */
    private boolean isClear;
    /**
     * List type to load: 1 for gold (page 0), 2 for silver (page 1), i.e. page position + 1.
     */
    private int currentState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_order);
        // initData must run first: setLabel, reached through initView, fills viewList and reads
        // labels.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registering here also delivers any sticky PayMsgBean already on the bus to
        // getEventBusMsg.
        EventBus.getDefault().register(this);
        labels[0] = String.valueOf(UserInfo.get().gold_coin);
        labels[1] = String.valueOf(UserInfo.get().silver_coin);
        viewList = new ArrayList<>();
        dataGoldList = new ArrayList<>();
        dataSilverList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.recharge);
        setLabel();
    }

    /**
     * Runs after Alipay reports success. It asks the server for the result of the stored order and
     * credits the gold only if that call succeeds; with no order_sn it does nothing.
     */
    private void noticeService(){
        if (!StringUtils.isEmpty(order_sn)){
            RetrofitShop.getInstance().getRechargeResult(order_sn, new MyObserver<Object>(this) {
                @Override
                protected void onSuccess(BaseResponse<Object> response) {
                    rechargeUpdateValue();
                }
            });
        }
    }

    private void getDataList(int type) {
        currentState = type;
        // A request is made while that type's list is empty, or once refresh has set isClear.
        // Otherwise, once the list has items, later calls only update currentState.
        if (!isClear && type == 1 && dataGoldList.size() != 0) return;
        if (!isClear && type == 2 && dataSilverList.size() != 0) return;

        // The second argument is passed as 1 on every call; the response's lists are appended in
        // onSuccess.
        RetrofitShop.getInstance().getRechargeScaleList( type,1, new BaseObserver<BaseListBean<RechargeScaleBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<RechargeScaleBean>> response) {
                ILog.d(getTAG(),"onSuccess: " + response.toString());
                if (type == 1){
                    if (isClear) dataGoldList.clear();
                    dataGoldList.addAll(response.result.lists);
                    setGoldAdapter();
                }else {
                    if (isClear) dataSilverList.clear();
                    dataSilverList.addAll(response.result.lists);
                    setSilverAdapter();
                }
            }

            @Override
            protected void onFailure(BaseResponse response) {
                ILog.d(getTAG(),"onFailure: " + response.toString());
            }
        });
    }

    private void showToTuHao() {
        // Confirming sends postAddMoney and toasts on success.
        MyDialog dialog = new MyDialog(this, "机会", "这是一个不平凡的操作！");
        dialog.setClickText("我要变土豪","坚持原则");
        dialog.setOnConfirmListener(() -> {
            RetrofitShop.getInstance().postAddMoney(new MyObserver<Object>(RechargeActivity.this) {
                @Override
                protected void onSuccess(BaseResponse<Object> response) {
                    super.onSuccess(response);
                    showToast("你已经变得很有钱，快去潇洒吧！");
                }
            });
        });
        dialog.show();
    }

    private void setLabel() {
        mBinding.tabLayout.setIconWidth(20);
        mBinding.tabLayout.setIconHeight(20);
        mBinding.tabLayout.setIconMargin(5);
        mBinding.tabLayout.setIconVisible(true);
        mBinding.tabLayout.setIconGravity(Gravity.LEFT);
        // Shifts the indicator 15 to the right by giving it a positive left and negative right
        // margin.
        mBinding.tabLayout.setIndicatorMargin(15,0,-15,0);
        mBinding.tabLayout.setIndicatorColor(Color.parseColor("#F7B500"));

        mTabEntities = new ArrayList<>();
        // One tab and one inflated layout_listview page per label, so the pager always has exactly
        // two pages, with index 0 as gold and index 1 as silver.
        for (int i = 0; i < labels.length; i++) {
            mTabEntities.add(new TabEntity(labels[i],
                     i == 0 ? R.mipmap.icon_gold : R.mipmap.icon_silver,
                     i == 0 ? R.mipmap.icon_gold : R.mipmap.icon_silver));
            View view = View.inflate(this,R.layout.layout_listview,null);
            viewList.add(view);
        }
        mBinding.tabLayout.setTabData(mTabEntities);

        MyPagerAdapter adapter = new MyPagerAdapter(this);
        adapter.setList(viewList);
        mBinding.viewpager.setAdapter(adapter);
        MyPageListener pageListener = new MyPageListener();
        mBinding.viewpager.addOnPageChangeListener(pageListener);
        // Tab taps move the pager; onPageSelected then calls setCurrentTab, keeping tab and page
        // in sync whichever side starts the change.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // ViewPager does not report its initial page to a newly added listener, so page 0 is
        // selected by hand. This binds mSpringView and mListView and triggers the first gold load.
        pageListener.onPageSelected(0);
    }

    /**
     * Creates the gold adapter once over dataGoldList and reuses it on later calls, pushing the
     * current list into it with setData.
     */
    private void setGoldAdapter() {
        if (mGoldAdapter == null){
            mGoldAdapter = new CommonAdapter<RechargeScaleBean>(RechargeActivity.this,R.layout.item_recharge_gold,dataGoldList) {
                @Override
                protected void convert(ViewHolder holder, RechargeScaleBean bean, int position) {
                    // bt_price shows the price from exchange_key and opens payment; bt_exchange
                    // opens the exchange dialog for the same item.
                    holder.setText(R.id.bt_price,"￥" + bean.exchange_key + "充值");
                    holder.setText(R.id.tv_num,"x " + bean.exchange_value);
                    holder.setOnClickListener(R.id.bt_price, v -> {
                        showPaySelectDialog(bean);
                    });
                    holder.setOnClickListener(R.id.bt_exchange, v -> {
                        showExchangeDialog(bean);
                    });
                }
            };
            // A response can arrive after the user has moved to the silver page; mListView would
            // then be the silver list, so the gold adapter is attached only while page 0 is shown.
            if (mBinding.viewpager.getCurrentItem() == 0) {
                setListView(mGoldAdapter);
            }
        }else {
            // Re-attaching the current list's own adapter reapplies styling and the refresh
            // listener. A page-0 list left without an adapter gets the gold one.
            ListAdapter adapter = mListView.getAdapter();
            if (adapter != null){
                setListView(adapter);
            } else if (mBinding.viewpager.getCurrentItem() == 0) {
                setListView(mGoldAdapter);
            }
            mGoldAdapter.setData(dataGoldList);
        }
    }

    private void setSilverAdapter() {
        if (mSilverAdapter == null){
            // Unlike the gold branch, the new adapter is attached to whichever list mListView
            // points at, with no page check.
            mSilverAdapter = new CommonAdapter<RechargeScaleBean>(RechargeActivity.this,R.layout.item_recharge_silver,dataSilverList) {
                @Override
                protected void convert(ViewHolder holder, RechargeScaleBean bean, int position) {
                    holder.setText(R.id.tv_gold,bean.exchange_key + "");
                    holder.setText(R.id.tv_num,"x " + bean.exchange_value);
                    holder.setOnClickListener(R.id.bt_exchange, v -> {
                       // exchange_key is the gold cost. For example, a balance of 50 against a key
                       // of "100" opens the low-balance dialog instead of the confirmation.
                       if (UserInfo.get().gold_coin < NumUtil.floatValueOf(bean.exchange_key)){
                           showOverDialog();
                       }else {
                           showExchangeSilverDialog(bean);
                       }
                    });
                }
            };
            setListView(mSilverAdapter);
        }else {
            ListAdapter adapter = mListView.getAdapter();
            if (adapter != null){
                setListView(adapter);
            }
            mSilverAdapter.setData(dataSilverList);
        }
    }

    /**
     * Styles the list, installs the adapter, and wires pull-to-refresh for the SpringView
     * currently bound by onPageSelected.
     */
    private void setListView(ListAdapter adapter) {
        mListView.setPadding(AndroidUtils.dp2px(12),0,AndroidUtils.dp2px(12),0);
        mListView.setDivider(getResources().getDrawable(R.drawable.driver_line_default));
        mListView.setDividerHeight(AndroidUtils.dp2px(0.5f));
        mListView.setBackground(getResources().getDrawable(R.drawable.shape_radius8_basic));
        mListView.setAdapter(adapter);

        // Captured locally so the delayed finish stops the spinner it started, even if mSpringView
        // is rebound to another page within the second.
        final SpringView springView = mSpringView;
        mSpringView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // Reloads whichever type currentState holds; the spinner is closed after 1000 ms
                // whether or not the request has returned.
                isClear = true;
                getDataList(currentState);
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                // Load-more fetches nothing; it only ends the animation after one second.
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(), 1000);
            }
        });
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
    }

    private void showPaySelectDialog(RechargeScaleBean bean) {
        // Created once, so the listener sees only the name and id the dialog returns. Names equal
        // to the wx string pay with type 1, zfb with type 2; any other name is ignored.
        if (paySelectDialog == null){
            paySelectDialog = new PaySelectDialog(this);
            paySelectDialog.setListener((s, id) -> {
                if (s.equals(getString(R.string.wx))){
                    toPay(id,1);
                }else if (s.equals(getString(R.string.zfb))){
                    toPay(id,2);
                }
            });
        }
        paySelectDialog.show();
        // Remembered before paying; this is the gold amount rechargeUpdateValue adds once a
        // payment succeeds.
        addGoldValue = Integer.valueOf(bean.exchange_value);
        // bean.id comes back as the listener's id and becomes the order's id argument in toPay.
        paySelectDialog.setPrice(bean.exchange_key,bean.id);
    }

    private void showExchangeDialog(RechargeScaleBean bean) {
        if (mExchangeGoldDialog == null){
            mExchangeGoldDialog = new ExchangeGoldDialog(this);
        }
        // The listener is replaced on every call so the result dialog shows this item's value, not
        // the one from the dialog's first use.
        mExchangeGoldDialog.setListener(name -> showExchangeResultDialog(bean.exchange_value,1));
        mExchangeGoldDialog.show();
    }

    private void showExchangeSilverDialog(RechargeScaleBean bean) {
        // Built on every call so the reused dialog shows this item's gold cost.
        String ss = "确定兑换吗，此次兑换将\n消耗"+bean.exchange_key + "个金丙";
        if (mExchangeSilverDialog == null){
            mExchangeSilverDialog = new MyDialog(this,"", ss);
        }else {
            mExchangeSilverDialog.setDataContent(ss);
        }
        // Replaced on every call so confirming exchanges this item's id.
        mExchangeSilverDialog.setOnConfirmListener(() -> {
            RetrofitShop.getInstance().postRechargeSilverScale(String.valueOf(bean.id), new BaseObserver<String>(this,true) {
                @Override
                protected void onSuccess(BaseResponse<String> response) {
                    ILog.d(getTAG(),"onSuccess: " + response.toString());
                    // Balances are adjusted locally from the item rather than re-read. For
                    // example, with gold 300, key "100" and value 500, gold becomes 200 and silver
                    // rises by 500.
                    UserInfo.get().gold_coin = UserInfo.get().gold_coin - NumUtil.intValueOf(bean.exchange_key);
                    UserInfo.get().silver_coin = UserInfo.get().silver_coin + bean.exchange_value;
                    showExchangeResultDialog(bean.exchange_value,2);
                    refreshData();
                    // Tells the rest of the app to reload user info from the server.
                    App.isNeedUpdateUserInfo = true;
                }

                @Override
                protected void onFailure(BaseResponse response) {
                    ILog.d(getTAG(),"onFailure: " + response.toString());
                    showToast("兑换失败");
                }
            });
        });
        mExchangeSilverDialog.show();
    }

    private void showOverDialog() {
        // A new dialog per call. Confirming switches tab and pager to page 0, which fires
        // onPageSelected and shows the gold list.
        MyDialog mOverDialog = new MyDialog(this,"","金丙余额不足，请充值~");
        mOverDialog.setClickText("去充值","取消");
        mOverDialog.setColorConfirmText(getResources().getColor(R.color.dialog_blue_text));
        mOverDialog.setOnConfirmListener(()->{
            mBinding.tabLayout.setCurrentTab(0);
            mBinding.viewpager.setCurrentItem(0);
        });
        mOverDialog.show();
    }

    /**
     * type picks the title: 0 recharge, 1 gold exchange, anything else silver exchange. The dialog
     * is built once and later calls only change its text.
     */
    final void showExchangeResultDialog(int num,int type) {
        String name = "";
        if (type == 0 ) name = "金丙充值";
        else if (type == 1) name = "金丙兑换";
        else name = "银丙兑换";
        if (exchangeResultDialog == null){
            exchangeResultDialog = new ExchangeResultDialog(this,name, String.valueOf(num));
            // Confirming opens StoreActivity with from="recharge" and tab=1, then closes this
            // screen.
            exchangeResultDialog.setOnConfirmListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("from","recharge");
                bundle.putInt("tab",1);
                startActivity(StoreActivity.class,bundle);
                finish();
            });
        }else {
            exchangeResultDialog.setDataContent(name, String.valueOf(num));
        }
        exchangeResultDialog.show();
    }

    private void toPay(int id, int pay_type) {
        // The server creates the order for item id. pay_type 1 is WeChat and 2 is Alipay, the same
        // codes the pay dialog passes.
        RetrofitShop.getInstance().postRechargeGoldScale(id,pay_type, new MyObserver<PayBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<PayBean> response) {
                // Set before the null check, so user info is marked stale even when the response
                // has no result.
                App.isNeedUpdateUserInfo = true;
                if (response == null || response.result == null) return;
                // Kept for noticeService, which confirms an Alipay payment with the server.
                order_sn = response.result.order_sn;
                if (pay_type == 1){
                    // This activity is subscribed, so the sticky event also reaches getEventBusMsg
                    // at once, where state 2 is ignored.
                    EventBus.getDefault().postSticky(new PayMsgBean(2,order_sn));
                    WXManager.getInstance(RechargeActivity.this).goServiceQuestPayInfo(response.result);
                }else if (pay_type == 2){
                    toAlibaba(response.result.body);
                }
            }
        });
    }

    /**
     * Tags Alipay result messages so mHandler ignores any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order number of the latest payment, set in toPay; noticeService sends nothing while it is
     * empty.
     */
    private String order_sn;

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is sent
     * to mHandler to get back to the main thread for toasts and UI updates.
     */
    private void toAlibaba(String s) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            // The second argument asks the Alipay SDK to show its own loading view.
            Map<String, String> result = alipay.payV2(s, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Gold count of the item last picked in the pay dialog.
     */
    private int addGoldValue;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SDK_PAY_FLAG){
                @SuppressWarnings("unchecked")
                ZFBResultBean payResult = new ZFBResultBean((Map<String, String>) msg.obj);
                ILog.x(getTAG() + " : result " +payResult.toString());

                String resultInfo = payResult.resultStatus;
                // Only "9000" leads to noticeService and the success toast; "6001" shows the
                // cancel message and every other status the failure message.
                if (TextUtils.equals(resultInfo, "9000")) {
                    noticeService();
                    showToast(getString(R.string.pay_succ));
                }else if (TextUtils.equals(resultInfo, "6001")) {
                    showToast(getString(R.string.pay_cancel));
                }else {
                    showToast(getString(R.string.pay_fail));
                }
            }
        }
    };

    public class MyPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // Rebinds the shared list and refresh views to the selected page so later adapter and
            // refresh calls act on the list shown.
            View itemView = viewList.get(position);
            mSpringView = itemView.findViewById(R.id.springview);
            mListView = itemView.findViewById(R.id.lv_content);
            LinearLayout ll_empty = itemView.findViewById(R.id.ll_empty);
            mListView.setEmptyView(ll_empty);
            mBinding.tabLayout.setCurrentTab(position);
            // Refresh reloads currentState, so it follows the page shown.
            currentState = position + 1;
            // Empty lists are fetched. Loaded ones only get their adapter reattached to this
            // page's list, with no new request.
            switch (position){
                case 0:
                    if (dataGoldList.size() == 0) {
                        getDataList(1);
                    } else {
                        setGoldAdapter();
                    }
                    break;
                case 1:
                    if (dataSilverList.size() == 0) {
                        getDataList(2);
                    } else {
                        setSilverAdapter();
                    }
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Rebuilds both tab titles from UserInfo. Both setTabData and notifyDataSetChanged are called
     * so the tab layout redraws with the new text.
     */
    final void refreshData(){
        labels[0] = String.valueOf(UserInfo.get().gold_coin);
        labels[1] = String.valueOf(UserInfo.get().silver_coin);
        mTabEntities.set(0,new TabEntity(labels[0], R.mipmap.icon_gold, R.mipmap.icon_gold));
        mTabEntities.set(1,new TabEntity(labels[1], R.mipmap.icon_silver, R.mipmap.icon_silver));
        mBinding.tabLayout.setTabData(mTabEntities);
        mBinding.tabLayout.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including the PayMsgBean from toPay, so a
        // later instance does not get a stale one on registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * sticky = true delivers an event posted before registration as soon as register runs. MAIN
     * mode runs the handler on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventBusMsg(PayMsgBean msg) {
        //这里处理EventBus发送的消息
        ILog.x(getTAG(),"getEventBusMsg 接收EventBus消息：" + msg.pay_state);
        // Only state 1 credits gold; the state 2 posted by toPay is ignored.
        if (msg.pay_state == 1){
            App.isNeedUpdateUserInfo = true;
            rechargeUpdateValue();
        }
    }

    /**
     * Adds the remembered amount to the local balance and relabels only the gold tab. For example,
     * gold 100 with addGoldValue 60 shows "160".
     */
    private void rechargeUpdateValue() {
        UserInfo.get().gold_coin = UserInfo.get().gold_coin + addGoldValue;
        labels[0] = String.valueOf(UserInfo.get().gold_coin);
        mTabEntities.set(0,new TabEntity(labels[0], R.mipmap.icon_gold, R.mipmap.icon_gold));
        mBinding.tabLayout.setTabData(mTabEntities);
        mBinding.tabLayout.notifyDataSetChanged();
    }
}
