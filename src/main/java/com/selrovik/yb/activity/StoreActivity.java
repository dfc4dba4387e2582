/*
 * Shows the shop as a tabbed pager with one grid page per tab (goods, food, props), or only the
 * first tab when the user's robot_id is zero or less. Selecting a page loads that tab only while
 * its list is empty. The tab's banner request runs first, its result becomes a full-width row at
 * the head of the list, and its success callback then requests the items that follow it. Each tab
 * keeps its own list and adapter, while mSpringView and mRecycleView point at whichever page is
 * being filled. A sticky EventBus message or the intent picks the starting tab.
 */
package com.selrovik.yb.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.store.FoodDetailActivity;
import com.selrovik.yb.activity.store.GoodsDetailActivity;
import com.selrovik.yb.activity.store.PropDetailActivity;
import com.selrovik.yb.activity.store.RechargeActivity;
import com.selrovik.yb.adapter.MyPagerAdapter;
import com.selrovik.yb.adapter.StoreMainAdapter;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BannerDataBean;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.TabEntity;
import com.selrovik.yb.bean.eventbusbean.GotoPageMsgBean;
import com.selrovik.yb.bean.store.BannerBean;
import com.selrovik.yb.bean.store.FoodBean;
import com.selrovik.yb.bean.store.NewGoodsBean;
import com.selrovik.yb.bean.store.StoreMainBean;
import com.selrovik.yb.bean.user.PropBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityStoreBinding;
import com.selrovik.yb.fragment.account.ASelfPushObservable;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.NoBindJumpDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreActivity extends ActionBarActivity<ActivityStoreBinding>  implements Observer {

    /**
     * Value of the launching intent's "from" extra. It chooses the starting tab and decides
     * whether Back returns to the main screen.
     */
    private String fromStr;
    /**
     * Tab labels, indexed like viewList. When robot_id is zero or less, only the first label is
     * used, so later indexes have no page.
     */
    private String[] titles = new String[]{"一丙", "食物", "道具"};
    private Banner mBanner;
    /**
     * One inflated layout_recyclerview page per visible tab, where position i holds tab i.
     * getBanner looks pages up by this same index.
     */
    private List<View> viewList;
    /**
     * mSpringView and mRecycleView refer to the page most recently selected or filled.
     * setRecyclerView wires whatever they hold at the moment it runs.
     */
    private SpringView mSpringView;
    private RecyclerView mRecycleView;
    private MyPageListener myPageListener;
    /**
     * Tab being shown or loaded: 0 goods, 1 food, 2 props. Refresh and load-more act on this
     * value.
     */
    private int currentTab = 0;
    /**
     * Each adapter is created on its tab's first data and wraps that tab's list below by
     * reference. Adding to the list and notifying is therefore enough to redraw.
     */
    private StoreMainAdapter goodsAdapter;
    private StoreMainAdapter foodAdapter;
    private StoreMainAdapter propAdapter;
    /**
     * Rows per tab. After a banner load, index 0 is the banner row (nType 0) and item rows follow.
     * An empty list is what makes a tab fetch when it is selected.
     */
    private List<StoreMainBean> goodList;
    private List<StoreMainBean> foodList;
    private List<StoreMainBean> propList;
    /**
     * Paging applies to the goods request only. currentPage starts at 1 and currentRows is the
     * page size sent with it, while food and props are fetched whole.
     */
    private int currentPage = 1;
    private int currentRows = 10;
    private int totalPage = 1;
    private int totalRows = 10;
    /**
     * When true, the next banner response empties the tab's list before adding the banner row. A
     * reload therefore starts from a fresh list instead of appending a second banner.
     */
    private boolean isClear;
    /**
     * True when the intent came from welcome, login or register. In that case the binding prompt
     * appears and Back opens MainActivity.
     */
    private boolean isFromWelAndLogin;
    private MyDialog noBindDialog;


    //========================================================================================
    //生命周期
    //========================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        //初始化
        initData();
        // initView must follow initData. setLabel needs the viewList created there, and the dialog
        // check reads isFromWelAndLogin.
        initView();
        // setView runs last because it relies on myPageListener and on the pages built in
        // setLabel.
        setView();
    }

    private void setView() {
        isClear = true;
        // Tab 0 is already the pager's current item, and ViewPager reports no selection for the
        // page it already shows, so the listener is invoked directly. Other tabs go through
        // setCurrentItem, which does fire onPageSelected.
        if (currentTab == 0) {
            //默认首次加载
            myPageListener.onPageSelected(currentTab);
        } else {
            mBinding.viewpager.setCurrentItem(currentTab);
        }
    }

    //========================================================================================
    //View初始化
    //========================================================================================

    @Override
    protected void initData() {
        super.initData();
        //订阅EventBus
        EventBus.getDefault().register(this);
        //页面跳转
        if (getIntent() != null) {
            // Registration above runs first, so a sticky GotoPageMsgBean has already set
            // currentTab by this point. A "recharge" origin then overrides it with the intent's
            // "tab" extra, which defaults to 0.
            fromStr = getIntent().getStringExtra("from");
            if (!StringUtils.isEmpty(fromStr)) {
                if (fromStr.equals("recharge")) {
                    currentTab = getIntent().getIntExtra("tab", 0);
                }
                //是否从欢迎界面或者登录
                if (fromStr.equals("welcome") || fromStr.equals("login") || fromStr.equals("register")) {
                    isFromWelAndLogin = true;
                } else {
                    isFromWelAndLogin = false;
                }
            } else {
                isFromWelAndLogin = false;
            }
        }

        // These lists are created once here and only cleared afterwards, never replaced. Adapters
        // and span lookups that hold them therefore keep seeing the current rows.
        viewList = new ArrayList<>();
        goodList = new ArrayList<>();
        foodList = new ArrayList<>();
        propList = new ArrayList<>();
        initLayPage();
    }

    /**
     * Resets paging to page 1 with 10 rows. It runs before each tab reload, so load-more on goods
     * restarts from the first page.
     */
    private void initLayPage() {
        currentPage = 1;
        currentRows = 10;
        totalPage = 1;
        totalRows = 10;
    }

    @Override
    protected void initView() {
        super.initView();
        //设置标题
        setTitle("商城");
        AndroidUtils.writeSharedPreferences("self_push_isShow",true);
        //加载标题
        setLabel();
        mBinding.btRecharge.setOnClickListener(v -> startActivity(RechargeActivity.class));
        if (isFromWelAndLogin) {
            showNoDialog();
        }
    }

    @Override
    public void update(Observable observable, Object o) {
         AndroidUtils.readSharedPreferences("self_push_isShow",true);
    }


    @Override
    public void onBackClick() {
        // The welcome screen finishes itself after launching the store, so for these arrivals Back
        // opens MainActivity and closes the store instead of popping.
        if (isFromWelAndLogin) {
            startActivity(MainActivity.class);
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // java.util.Observable ignores an observer that is already added, so calling this on every
        // resume registers the activity only once. onDestroy removes it.
        ASelfPushObservable.getInstance().addObserver(this);
    }

    /**
     * This handler is sticky and runs on the main thread, so a message posted before this activity
     * existed arrives at registration in initData. Only pages 0 to 2 change currentTab, and other
     * values leave it as it is. The choice takes effect when setView runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(GotoPageMsgBean msgBean) {
        ILog.x(getTAG() + " : msgBean = " + msgBean.page);
        switch (msgBean.page) {
            case 0:
                currentTab = 0;
                break;
            case 1:
                currentTab = 1;
                break;
            case 2:
                currentTab = 2;
                break;
            default:
                break;
        }
    }

    /**
     * A new dialog is built on each call. gotoTalk leaves for MainActivity and closes the store,
     * while gotoBind opens BindTipsActivity with "bind" and keeps the store underneath.
     */
    private void showNoDialog() {
        NoBindJumpDialog noBindJumpDialog = new NoBindJumpDialog(this);
        noBindJumpDialog.setEvents(new NoBindJumpDialog.OnEvents() {
            @Override
            public void gotoTalk() {
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void gotoBind() {
                startActivity(BindTipsActivity.class, "bind");
            }

            @Override
            public void onConfirm() {
            }
        });
        noBindJumpDialog.show();
    }

    /**
     * Rebuilds tab labels and pages from robot_id: above zero gives three tabs, otherwise one. The
     * pager adapter, the page listener and the tab-to-pager link are all created here, so this
     * must run before setView.
     */
    private void setLabel() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        viewList.clear();
        if (UserInfo.get().robot_id > 0) {
            for (int i = 0; i < titles.length; i++) {
                tabEntities.add(new TabEntity(titles[i]));
                View itemView = View.inflate(this, R.layout.layout_recyclerview, null);
                viewList.add(itemView);
            }
        } else {
            //无人领养商店用户只显示一丙物品
            tabEntities.add(new TabEntity(titles[0]));
            View itemView = View.inflate(this, R.layout.layout_recyclerview, null);
            viewList.add(itemView);
        }

        mBinding.tabLayout.setTabData(tabEntities);
        //创建adapter
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this);
        myPagerAdapter.setList(viewList);
        mBinding.viewpager.setAdapter(myPagerAdapter);
        //设置监听器
        myPageListener = new MyPageListener();
        // Pager swipes reach MyPageListener, which moves the tab strip, and taps on the strip move
        // the pager, so both stay on the same position.
        mBinding.viewpager.addOnPageChangeListener(myPageListener);

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Points the shared view fields at the selected page, records it as currentTab and syncs the
     * tab strip. It then loads the tab only if its list is still empty.
     */
    public class MyPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            View view = viewList.get(position);
            mSpringView = view.findViewById(R.id.springview);
            mRecycleView = view.findViewById(R.id.rv_content);
            mBanner = view.findViewById(R.id.banner);
            currentTab = position;
            mBinding.tabLayout.setCurrentTab(position);
            isClear = true;
            judgeTabHasData(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * A tab loads only when its list is null or empty, so switching back to a loaded tab keeps its
     * rows. Pull-to-refresh calls getListData directly to force a reload, and positions outside 0
     * to 2 do nothing.
     */
    private void judgeTabHasData(int position) {
        switch (position) {
            case 0:
                if (goodList == null || goodList.size() == 0) {
                    getListData(position);
                }
                break;
            case 1:
                if (foodList == null || foodList.size() == 0) {
                    getListData(position);
                }
                break;
            case 2:
                if (propList == null || propList.size() == 0) {
                    getListData(position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets paging, then starts the banner request for type = tab index + 1 (tab 0 gives 1, tab 2
     * gives 3). The item request follows from the banner callback.
     */
    private void getListData(int position) {
        currentTab = position;
        initLayPage();
        switch (position) {
            case 0:
                getBanner(1);
                break;
            case 1:
                getBanner(2);
                break;
            case 2:
                getBanner(3);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the banners for one tab. On success it puts a banner row into that tab's list and
     * only then requests the tab's items, so the banner row sits ahead of the items it loads.
     */
    private void getBanner(int type) {
        RetrofitCommon.getInstance().postBannerData(2, type, new MyObserver<List<BannerDataBean>>(this) {
            @Override
            protected void onSuccess(final BaseResponse<List<BannerDataBean>> t) {
                List<BannerBean> showBanner = new ArrayList<>();
                if (t.result != null && t.result.size() > 0) {
                    for (BannerDataBean dataBean : t.result) {
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.file_url = dataBean.bannerImg;
                        showBanner.add(bannerBean);
                    }
                } else {
                    // With no banners returned, the row still gets three entries, all the same
                    // empty BannerBean, so the banner row keeps its place in the grid.
                    BannerBean bannerBean = new BannerBean();
                    showBanner.add(bannerBean);
                    showBanner.add(bannerBean);
                    showBanner.add(bannerBean);
                }

                // nType 0 is what setRecyclerView's span lookup stretches across both columns.
                StoreMainBean data = new StoreMainBean();
                data.nType = 0;//0banner；1商品；2食物；3道具
                data.banner = showBanner;
                // The adapter goes on this tab's own page, even if the user has moved on since.
                View page = viewList.get(type - 1);
                // Re-pointing the fields matters when this tab's adapter is first created, because
                // setRecyclerView and setAdapter act on them.
                mSpringView = page.findViewById(R.id.springview);
                mRecycleView = page.findViewById(R.id.rv_content);
                //添加一条banner数据
                switch (type - 1) {
                    case 0:
                        if (isClear) {
                            goodList.clear();
                        }
                        goodList.add(data);
                        setGoodsAdapter(goodList);
                        // Items are requested only after the banner row is added, so they are
                        // appended behind it.
                        getGoodsData();
                        break;
                    case 1:
                        if (isClear) {
                            foodList.clear();
                        }
                        foodList.add(data);
                        setFoodAdapter(foodList);
                        getFoodsData();
                        break;
                    case 2:
                        if (isClear) {
                            propList.clear();
                        }
                        propList.add(data);
                        setPropAdapter(propList);
                        getPropsData();
                        break;
                    default:
                        break;
                }
            }

            @Override
            protected void onFailure(BaseResponse e) {
                super.onFailure(e);
            }
        });
    }

    //========================================================================================
    //请求数据
    //========================================================================================
    //请求商城
    private void getGoodsData() {
        // Requests page currentPage of currentRows goods and appends each record as an nType 1
        // row. Load-more increments currentPage before calling this.
        RetrofitShop.getInstance().getShopAllGood(currentPage, currentRows, new MyObserver<BaseListTwoBean<NewGoodsBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListTwoBean<NewGoodsBean>> t) {
                ILog.x(StoreActivity.this.getTAG() + " : t.result.records.size() = " + (t.result != null ? t.result.records.size() : 0));
                if (t.result != null && t.result.records.size() > 0) {
                    for (NewGoodsBean dataBean : t.result.records) {
                        StoreMainBean data = new StoreMainBean();
                        data.nType = 1;//0banner；1商品；2食物；3道具
                        data.goodBean = dataBean;
                        goodList.add(data);
                    }
                    setGoodsAdapter(goodList);
                } else {
                    // An empty page steps the counter back so the next load-more asks for the same
                    // page again. For example, if page 3 returns nothing, currentPage drops to 2
                    // and the next pull requests 3 again.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
            }

            @Override
            protected void onFailure(BaseResponse e) {
                super.onFailure(e);
                // A failed request likewise undoes the increment, with page 1 as the floor.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    //请求商城食物
    private void getFoodsData() {
        // Fetches all food in one request, without paging, and appends each item as an nType 2
        // row.
        RetrofitShop.getInstance().getShopAllFood(new MyObserver<BaseListBean<FoodBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FoodBean>> t) {
                if (t.result != null && t.result.lists.size() > 0) {
                    for (FoodBean dataBean : t.result.lists) {
                        StoreMainBean data = new StoreMainBean();
                        data.nType = 2;//0banner；1商品；2食物；3道具
                        data.foodBean = dataBean;
                        foodList.add(data);
                    }
                }
                // This runs even with no results. getBanner has already created or notified the
                // adapter by then, so here it only refreshes.
                setFoodAdapter(foodList);
            }
        });
    }

    //请求商城道具
    private void getPropsData() {
        // Works like getFoodsData but for props, producing nType 3 rows.
        RetrofitShop.getInstance().getShopAllProp(new MyObserver<BaseListBean<PropBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<PropBean>> t) {
                if (t.result != null && t.result.lists.size() > 0) {
                    for (PropBean dataBean : t.result.lists) {
                        StoreMainBean data = new StoreMainBean();
                        data.nType = 3;//0banner；1商品；2食物；3道具
                        data.propBean = dataBean;
                        propList.add(data);
                    }
                }
                setPropAdapter(propList);

            }
        });
    }

    /**
     * The adapter is built only once. That first call also sets up the layout manager and refresh
     * listener on the page that is current at that moment; later calls show the rows added since.
     */
    private void setGoodsAdapter(List<StoreMainBean> temList) {
        if (goodsAdapter == null) {
            goodsAdapter = new StoreMainAdapter(this, temList, new MyItemClickListener());
            setRecyclerView(temList);
            mRecycleView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    private void setFoodAdapter(List<StoreMainBean> temList) {
        if (foodAdapter == null) {
            foodAdapter = new StoreMainAdapter(this, temList, new MyItemClickListener());
            setRecyclerView(temList);
            mRecycleView.setAdapter(foodAdapter);
        } else {
            foodAdapter.notifyDataSetChanged();
        }
    }

    private void setPropAdapter(List<StoreMainBean> temList) {
        if (propAdapter == null) {
            propAdapter = new StoreMainAdapter(this, temList, new MyItemClickListener());
            setRecyclerView(temList);
            mRecycleView.setAdapter(propAdapter);
        } else {
            propAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives the current mRecycleView a two-column grid and wires pull-to-refresh and load-more on
     * the current mSpringView. Because temList is the tab's own list, the span lookup keeps
     * following rows added later.
     */
    private void setRecyclerView(final List<StoreMainBean> temList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Banner rows (nType 0) take both columns and every other row takes one. For
                // example, [banner, g1, g2, g3] lays out as the banner across, then g1|g2, then g3
                // alone.
                if (temList != null && temList.size() > 0) {
                    if (temList.get(position).nType == 0) {
                        return 2;
                    }
                }
                return 1;
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);

        // Held in a local so the delayed finish call stops this page's spinner, even after
        // mSpringView has moved to another page.
        final SpringView springView = mSpringView;
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads whichever tab is current, clearing its list and paging before
                // the banner request.
                isClear = true;
                getListData(currentTab);
                //刷新停留1秒
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                // Only the goods tab pages. On food and props, load-more fetches nothing and just
                // ends the spinner after the delay.
                switch (currentTab) {
                    case 0:
                        //加载更多数据
                        currentPage++;
                        getGoodsData();
                        break;
                    default:
                        break;
                }

                // The spinner stops after a fixed second, not when the request returns.
                new Handler().postDelayed(() -> springView.onFinishFreshAndLoad(), 1000);
            }
        });
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
    }


    /**
     * Opens the detail screen for a tapped row, passing the bean as a Parcelable. Goods also pass
     * their id as a string under "id".
     */
    class MyItemClickListener implements StoreMainAdapter.ItemClickListener {

        @Override
        public void onGoodClick(NewGoodsBean data) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("goods", data);
            bundle.putString("id", String.valueOf(data.id));
            startActivity(GoodsDetailActivity.class, bundle);
        }


        @Override
        public void onFoodClick(FoodBean data) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("food", data);
            startActivity(FoodDetailActivity.class, bundle);
        }

        @Override
        public void onPropClick(PropBean data) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("prop", data);
            startActivity(PropDetailActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping all sticky events stops an old GotoPageMsgBean from choosing the tab the next
        // time a subscriber registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        ASelfPushObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
