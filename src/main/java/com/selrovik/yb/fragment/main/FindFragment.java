/*
 * Builds the discover tab's list of shortcut entries and sends taps to feature screens. initData
 * chooses an eight-entry or a four-entry name/icon set depending on whether UserInfo has a robot
 * (robot_id > 0), records that in isBind and fills beans. initView binds beans to a CommonAdapter
 * and, for bound users, trims entries from the end of the bound list. onItemClick maps each
 * position to an activity using the same isBind split, so list order and switch cases must stay
 * aligned. EventBus registration happens in onInitCreateView and is undone in onDestroyView, and
 * pull-to-refresh only closes its header after one second.
 */
package com.selrovik.yb.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.activity.find.CloseBabyWindowActivity;
import com.selrovik.yb.activity.find.FindFriendModelActivity;
import com.selrovik.yb.activity.practical.CalcTimerActivity;
import com.selrovik.yb.activity.practical.ClockListActivity2;
import com.selrovik.yb.activity.practical.PushListActivity2;
import com.selrovik.yb.activity.register.BindTipsActivity;
import com.selrovik.yb.activity.social.ScanAddFriendActivity;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.MultiItemTypeAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.eventbusbean.GotoPageMsgBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentFindBinding;
import com.selrovik.yb.utils.RecyclerViewDivider;
import com.selrovik.yb.views.dialog.MyDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends ActionBarFragment<FragmentFindBinding>
        implements MultiItemTypeAdapter.OnItemClickListener {
    private MainActivity parentActivity;
    /**
     * optionNames pairs by index with optionIcons, as optionNames1 does with optionIcons1; the
     * loops index the icons by the names' length, so each pair must be the same length.
     */
    private String[] optionNames;
    private String[] optionNames1;
    private int[] optionIcons;
    private int[] optionIcons1;
    private List<Bean> beans;
    private boolean isBind;
    private MyDialog noBindDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleBinding.ivReturn.setVisibility(View.GONE);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (MainActivity)getActivity();
        // Bound order: scan, friend model, push, clock, timer, store, close-baby-window,
        // specification; onItemClick cases 0 to 6 follow this order.
        optionNames = new String[]{getString(R.string.scan_add_friend), getString(R.string.find_friend_model),
                getString(R.string.remote_push), getString(R.string.clock_str),
                getString(R.string.timer), getString(R.string.store),
                getString(R.string.close_baby_window), getString(R.string.specification)};
        optionIcons = new int[]{R.drawable.icon_find_saoyisao,
                R.drawable.icon_find_miyou,
                R.drawable.icon_find_tuisong,
                R.drawable.icon_find_naozhong,
                R.drawable.icon_find_jishiqi,
                R.drawable.icon_find_shangcheng,
                R.drawable.icon_find_window,
                R.drawable.icon_find_shuomingshu};
        // Unbound order: scan, clock, timer, store, matching cases 0 to 3 of the unbound switch.
        optionNames1 = new String[]{getString(R.string.scan_add_friend), getString(R.string.clock_str),
                getString(R.string.timer), getString(R.string.store)};
        optionIcons1 = new int[]{R.drawable.icon_find_saoyisao,
                R.drawable.icon_find_naozhong,
                R.drawable.icon_find_jishiqi,
                R.drawable.icon_find_shangcheng};
        beans = new ArrayList<>();
        // isBind is fixed here, while initView rereads robot_id when it trims the list.
        if (UserInfo.get().robot_id > 0) {
            isBind = true;
            for (int i = 0; i < optionNames.length; i ++) {
                Bean bean = new Bean();
                bean.name = optionNames[i];
                bean.imgId = optionIcons[i];
                beans.add(bean);
            }
        } else {
            isBind = false;
            for (int i = 0; i < optionNames1.length; i ++) {
                Bean bean = new Bean();
                bean.name = optionNames1[i];
                bean.imgId = optionIcons1[i];
                beans.add(bean);
            }
        }

    }

    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        EventBus.getDefault().register(this);
    }

    private boolean isFindFriend = false;

    @Override
    protected void initView() {
        super.initView();
        mBaseBinding.llRoot.setBackgroundColor(getResources().getColor(R.color.default_background));
        hideTitleBar();
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvContent
                .addItemDecoration(new RecyclerViewDivider(
                        LinearLayoutManager.VERTICAL,
                        getResources().getColor(R.color.translucent),
                        1));

        CommonAdapter<Bean> adapter = new CommonAdapter<Bean>(
                getActivity(), R.layout.item_normal_h, beans) {
            @Override
            protected void convert(ViewHolder holder, Bean bean, int position) {
                holder.setText(R.id.tv_name, bean.name);
                holder.setImageResource(R.id.iv_image, bean.imgId);
            }
        };
        adapter.setOnItemClickListener(this);
        mBinding.rvContent.setAdapter(adapter);
        // Trace for bound users: with robot_sex "M", index 6 (close-baby-window) goes, leaving 7
        // entries, then the last (specification) goes, leaving 6 that end at store; otherwise 8
        // becomes 7, ending at close-baby-window.
        if (UserInfo.get().robot_id > 0) {
            if ("M".equals(UserInfo.get().robot_sex)) {
                beans.remove(beans.get(6));
            }
            beans.remove(beans.get(beans.size() - 1));
            // The list is trimmed after it has been handed to the adapter, so the adapter is told
            // to redraw.
            adapter.notifyDataSetChanged();
        }
        mBinding.springview.setHeader(new DefaultHeader(getActivity()));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    protected void finishRefresh() {
        // Refresh reloads nothing; the header is closed one second after the pull.
        new Handler().postDelayed(() ->
                mBinding.springview.onFinishFreshAndLoad(), 1000);
    }

    /**
     * position is the row's index in beans as displayed. For bound "M" users only positions 0 to 5
     * exist, so case 6 is reached only by the other bound users.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (isBind) {
            switch (position) {
                case 0:
                    startActivity(ScanAddFriendActivity.class);
                    break;
                case 1:
                    startActivity(FindFriendModelActivity.class);
                    break;
                case 2:
                    startActivity(PushListActivity2.class);
                    break;
                case 3:
                    startActivity(ClockListActivity2.class);
                    break;
                case 4:
                    startActivity(CalcTimerActivity.class);
                    break;
                case 5:
                    startActivity(StoreActivity.class);
                    // The sticky post lets a subscriber that registers after this call still
                    // receive the GO_TO_STORE_GOODS message.
                    EventBus.getDefault().postSticky(new GotoPageMsgBean(GotoPageMsgBean.GO_TO_STORE_GOODS));
                    break;
                case 6:
                    startActivity(CloseBabyWindowActivity.class);
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    startActivity(ScanAddFriendActivity.class);
                    break;
                case 1:
                    startActivity(ClockListActivity2.class);
                    break;
                case 2:
                    startActivity(CalcTimerActivity.class);
                    break;
                case 3:
                    startActivity(StoreActivity.class);
                    EventBus.getDefault().postSticky(new GotoPageMsgBean(GotoPageMsgBean.GO_TO_STORE_GOODS));
                    break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * The dialog is built once and reused; confirm opens BindTipsActivity with "bind".
     */
    private void showNoBindDialog() {
        if (noBindDialog == null) {
            noBindDialog = new MyDialog(getActivity(),
                    getString(R.string.tip_no_bind_device_1), false);
            noBindDialog.setClickText(getString(R.string.now_bind),
                    getString(R.string.later_bind));
            noBindDialog.setOnConfirmListener(() ->
                    startActivity(BindTipsActivity.class, "bind"));
        }
        noBindDialog.show();
    }

    /**
     * Being sticky, this subscriber also receives the latest GotoPageMsgBean already posted when
     * it registers, delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMsg(GotoPageMsgBean msgBean) {
        int page = msgBean.page;
    }

    /**
     * One list row: a drawable resource id and its label.
     */
    class Bean {
        int imgId;
        String name;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeAllStickyEvents clears every sticky event on the default bus, not only those
        // posted here, before this fragment unregisters.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
