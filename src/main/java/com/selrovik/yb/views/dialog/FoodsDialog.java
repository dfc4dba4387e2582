/*
 * Shows the user's food in three tabbed pages: monthly plans, yearly plans and the snack group.
 * Each page is its own GridView inside a ViewPager. Selecting a page, by swiping, tapping a tab,
 * or on start and restore, stores the page in currentType and gridView and asks OnDialogEvents to
 * load it. The host answers by calling setMonthData, setYearData or setOtherData. Those calls
 * rebuild the grid's adapter, or show NoFoodAdapter for an empty list. Taps on items go back
 * through events as onEat or getFood. setEvents must be called before the dialog starts, because
 * onStart already calls into events.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.adapter.MyPagerAdapter;
import com.selrovik.yb.adapter.NoFoodAdapter;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.BaseActivity;
import com.selrovik.yb.bean.TabEntity;
import com.selrovik.yb.bean.eventbusbean.GotoPageMsgBean;
import com.selrovik.yb.bean.store.FoodBean;
import com.selrovik.yb.bean.store.FoodChildBean;
import com.selrovik.yb.databinding.DialogFoodsBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodsDialog extends BaseDialog<DialogFoodsBinding> implements NoFoodAdapter.OnNoFoodListener {
    /**
     * The title order defines the type indices 0 monthly, 1 yearly and 2 snacks, which
     * onPageSelected and getListData both use.
     */
    private String[] titles = {"包月套餐", "包年套餐", "零食组"};

    private List<View> viewList;
    /**
     * This is the grid of the page selected last. Every setter renders into it, so it must be set
     * by onPageSelected before data arrives.
     */
    private GridView gridView;
    //数据集合
    private List<FoodBean> monthList;
    private List<FoodBean> yearList;
    private List<FoodChildBean> otherList;
    //监听
    private OnDialogEvents events;
    private MyPageListener myPageListener;
    /**
     * Outside getListData this field holds the monthly adapter, and mYearAdapter holds the yearly
     * one.
     */
    private CommonAdapter mFoodAdapter;
    private CommonAdapter mYearAdapter;
    private CommonAdapter mOtherAdapter;
    private NoFoodAdapter mNoFoodAdapter;
    //总页数
    private int totalPage = 0;
    //总条数
    private int totalRow = 0;
    //当前页默认显示条数
    private int currentRow = 50;
    //当前页
    private int currentPage = 1;
    //当前焦点
    private int currentType = 0;
    /**
     * 判断是否清空
     */
    private boolean isClear;

    public FoodsDialog(Context context) {
        super(context);
    }

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    /**
     * The list is stored and the grid is rebuilt straight away through getListData.
     */
    public void setMonthData(List<FoodBean> monthList) {
        this.monthList = monthList;
        getListData(0);
    }

    public void setYearData(List<FoodBean> yearList) {
        this.yearList = yearList;
        getListData(1);
    }

    public void setOtherData(List<FoodChildBean> otherList) {
        this.otherList = otherList;
        getListData(2);
    }

    @Override
    protected void setContent() {
        // The lists are replaced with empty ones here, so data set before setContent runs is
        // discarded.
        viewList = new ArrayList<>();
        monthList = new ArrayList<>();
        yearList = new ArrayList<>();
        otherList = new ArrayList<>();
        mNoFoodAdapter = new NoFoodAdapter(mContext, this);
        setLabel();
    }

    /**
     * 导航条
     */
    private void setLabel() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i]));
            //添加到集合
            View view = View.inflate(mContext, R.layout.gridview_foods, null);
            viewList.add(view);
        }
        mBinding.tabLayout.setTabData(tabEntities);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(mContext);
        myPagerAdapter.setList(viewList);
        mBinding.viewpager.setAdapter(myPagerAdapter); //设置适配器
        myPageListener = new MyPageListener();
        mBinding.viewpager.addOnPageChangeListener(myPageListener); //设置监听
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // A tab tap only moves the ViewPager. The data load comes from the page listener
                // that the move triggers.
                mBinding.viewpager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // No page-change event arrives for the page already showing, so this call assigns gridView
        // and requests data for it. When the dialog is reopened, the last tab is loaded again.
        myPageListener.onPageSelected(currentType);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Same as in onStart, it selects and reloads the stored tab after a restore.
        myPageListener.onPageSelected(currentType);
    }

    /**
     * 页面滑动监听事件
     */
    public class MyPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            currentType = position;
            gridView = (GridView) viewList.get(position);
            // Keeps the tab strip in step when the user swipes between pages.
            mBinding.tabLayout.setCurrentTab(position);
            switch (position) {
                case 0:
                    // Each request passes 0 as the page number.
                    events.getMonthFood(0);
                    break;
                case 1:
                    events.getYearFood(0);
                    break;
                case 2:
                    events.getOtherFood(0);
                    break;
            }
        }
    }

    @Override
    public void onToStore() {
        ((BaseActivity) mContext).startActivity(StoreActivity.class);
        // The event is sticky, so StoreActivity can still receive it after it starts and
        // registers.
        EventBus.getDefault().postSticky(new GotoPageMsgBean(GotoPageMsgBean.GO_TO_STORE_FOODS));
    }

    /**
     * 列表数据获取
     *
     * @param type 类型 0表示月卡 1表示年卡 2表示零食组
     */
    private void getListData(int type) {
        // With the flag set, the next setAdapter or setOtherAdapter replaces an existing adapter's
        // data instead of appending to it.
        isClear = true;
        switch (type) {
            case 2:
                setOtherAdapter(otherList);
                break;
            case 1:
                // This trace shows the swap in action. With monthly adapter A and no yearly
                // adapter, A is saved and mFoodAdapter becomes null. setAdapter then builds a new
                // adapter Y, Y is stored in mYearAdapter, and A is put back in mFoodAdapter.
                CommonAdapter monthAdapter = mFoodAdapter;
                mFoodAdapter = mYearAdapter;
                setAdapter(yearList);
                mYearAdapter = mFoodAdapter;
                mFoodAdapter = monthAdapter;
                break;
            case 0:
                setAdapter(monthList);
                break;
            default:
                break;
        }
    }


    private void setAdapter(List<FoodBean> list) {
        // A null or empty list shows the single-column no-food view instead of meals.
        if (list == null || list.size() <= 0) {
            setNoFood();
        } else {
            // The first call creates the adapter with the given list. Later calls reuse it and
            // replace or append data according to isClear.
            if (mFoodAdapter == null) {
                mFoodAdapter = new CommonAdapter<FoodBean>(mContext, R.layout.item_foods_meal, list) {
                    @Override
                    protected void convert(ViewHolder holder, FoodBean item, int position) {
                        holder.setText(R.id.tv_name, item.setmeal_title);
                        holder.setText(R.id.tv_deadline, item.my_setmeal_deadline + mContext.getString(R.string.expire));
                        ImageView imageView = ((ImageView) holder.getView(R.id.iv_food));
                        GlideUtils.loadImageCenterCrop(mContext, item.file_url, R.mipmap.mifan, imageView);

                        // present == 1 shows the shadow and text overlay. The same flag in
                        // setListView decides whether a tap calls getFood or onEat.
                        if (item.present == 1) {
                            holder.setVisible(R.id.iv_shadow, true);
                            holder.setVisible(R.id.tv_text, true);
                        } else {
                            holder.setVisible(R.id.iv_shadow, false);
                            holder.setVisible(R.id.tv_text, false);
                        }
                    }
                };
            } else {
                if (isClear) {
                    isClear = false;
                    mFoodAdapter.setData(list);
                } else {
                    mFoodAdapter.addData(list);
                }
            }
            // getListData puts the yearly adapter in mFoodAdapter for the yearly tab, so each tab
            // keeps its own data.
            setListView(mFoodAdapter);
        }
    }

    private void setOtherAdapter(List<FoodChildBean> list) {
        if (list == null || list.size() <= 0) {
            setNoFood();
        } else {
            if (mOtherAdapter == null) {
                mOtherAdapter = new CommonAdapter<FoodChildBean>(mContext, R.layout.item_foods_dialog, list) {
                    @Override
                    protected void convert(ViewHolder holder, FoodChildBean item, int position) {
                        // For example, a snack with amount 3 is labelled with its title followed
                        // by "×3".
                        holder.setText(R.id.tv_name, item.food_snacks_title + "×" + item.my_food_amount);
                        GlideUtils.loadImageCenterCrop(mContext, item.file_url, R.mipmap.mifan, ((ImageView) holder.getView(R.id.iv_food)));
                    }
                };
            } else {
                if (isClear) {
                    isClear = false;
                    mOtherAdapter.setData(list);
                } else {
                    mOtherAdapter.addData(list);
                }
            }
            setListView1(mOtherAdapter);
        }
    }

    /**
     * 无数据显示
     */
    private void setNoFood() {
        // NoFoodAdapter shows in one column. setListView and setListView1 reset the grid to 4
        // columns.
        gridView.setAdapter(mNoFoodAdapter);
        gridView.setNumColumns(1);
    }

    /**
     * 给gridView设置点击事件
     */
    private void setListView(ListAdapter adapter) {
        // The click listener casts items to FoodBean, so it is installed only together with a meal
        // adapter. Items with present == 1 call getFood with their category; the others call onEat
        // with their meal id and 0.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            FoodBean item = (FoodBean) parent.getItemAtPosition(position);
            if (item.present == 1) {
                events.getFood(item.setmeal_category_term);
            } else {
                events.onEat(item.my_setmeal_id, 0);
            }
        });
        gridView.setNumColumns(4);
        // Adds 20dp of horizontal padding, converted to pixels by dp2px.
        gridView.setPadding(AndroidUtils.dp2px(20), 0, AndroidUtils.dp2px(20), 0);
        gridView.setAdapter(adapter);
    }

    /**
     * 给gridView设置点击事件
     */
    private void setListView1(ListAdapter adapter) {
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            FoodChildBean item1 = (FoodChildBean) parent.getItemAtPosition(position);
            // Snacks pass both their own id and the snack id, whereas meal taps pass 0 as the
            // second argument.
            events.onEat(item1.my_food_id, item1.food_snacks_id);
        });
        gridView.setNumColumns(4);
        gridView.setPadding(AndroidUtils.dp2px(20), 0, AndroidUtils.dp2px(20), 0);
        gridView.setAdapter(adapter);
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_foods;
    }

    /**
     * The page-load callbacks get the page number, and onEat gets the item id and the snack id,
     * which is 0 for meals.
     */
    public interface OnDialogEvents {

        void onEat(int foodId, int sgId);

        void getFood(int type);

        void getOtherFood(int currentPage);

        void getMonthFood(int currentPage);

        void getYearFood(int currentPage);
    }
}
