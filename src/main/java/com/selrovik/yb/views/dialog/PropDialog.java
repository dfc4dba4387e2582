/*
 * Shows the user's prop cards in a three-column grid, with a large preview of one card and a
 * button to use it. When the dialog starts it asks the host for data through getMyPropData. The
 * host answers with setDataList, which fills the grid and previews the card at currentTab. Tapping
 * a card previews it and updates currentType, which the use button hands back through
 * onPropSelect. The store button opens the store activity and posts a sticky event naming the prop
 * page.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.StoreActivity;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.activity.BaseActivity;
import com.selrovik.yb.bean.eventbusbean.GotoPageMsgBean;
import com.selrovik.yb.bean.user.PropBean;
import com.selrovik.yb.databinding.DialogPropBinding;
import com.selrovik.yb.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PropDialog extends BaseDialog<DialogPropBinding> implements View.OnClickListener {
    private List<PropBean> dataList;
    private CommonAdapter<PropBean> mAdapter;
    /**
     * Index of the card to preview when data arrives; it stays 0 unless set before setDataList.
     */
    private int currentTab;
    /**
     * Tab index of the previewed card, kept across calls so that a negative index in showUse can
     * reuse it.
     */
    private int lastTab;
    private int cardCount;
    private String currentType;
    /**
     * Must be set before the dialog starts, since onStart and the use button call it directly.
     */
    private OnDialogEvents events;

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public void setDataList(List<PropBean> dataList) {
        this.dataList = dataList;
        setAdapter();
        showUse(currentTab);
    }

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    public PropDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        dataList = new ArrayList<>();
        mBinding.btTopStore.setOnClickListener(this);
        mBinding.btUse.setOnClickListener(this);
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    protected void onStart() {
        super.onStart();
        events.getMyPropData();
    }

    private void setAdapter() {
        if (mAdapter == null) {
            // The adapter is built once around the current dataList. Each bound card gets its own
            // click handler that previews that bean.
            mAdapter = new CommonAdapter<PropBean>(mContext, R.layout.item_prop_card, dataList) {
                @Override
                protected void convert(ViewHolder holder, PropBean bean, int position) {
                    holder.setText(R.id.tv_title, bean.game_prop_title);
                    holder.setText(R.id.tv_num, bean.prop_amount + "");
                    ImageView view = holder.getView(R.id.iv_card_bg);
                    GlideUtils.loadImage(mContext, bean.url, view);
                    holder.getConvertView().setOnClickListener(v -> showUse(bean));
                }
            };

            mBinding.rvContent.setAdapter(mAdapter);
        } else {
            mAdapter.setData(dataList);
        }
    }

    private void showUse(PropBean bean) {
        // Matching is by substring in this order, so a name containing both lover and baby maps to
        // 0. A name with none of the three leaves lastTab unchanged. For example, marry_ring gives
        // 1.
        if (bean.game_prop_name.contains("lover")) {
            lastTab = 0;
        } else if (bean.game_prop_name.contains("marry")) {
            lastTab = 1;
        } else if (bean.game_prop_name.contains("baby")) {
            lastTab = 2;
        }
        currentType = bean.game_prop_name;
        mBinding.tvNameBig.setText(bean.game_prop_title);
        GlideUtils.loadImage(mContext, bean.url, mBinding.ivCardBig);
        mBinding.tvIntroduce.setText(bean.game_prop_describe);
        cardCount = bean.prop_amount;
    }

    private void showUse(int index) {
        // A negative index keeps the previous lastTab. Any other value takes currentTab, not
        // index. A list too short for lastTab previews nothing.
        lastTab = index < 0 ? lastTab : currentTab;
        PropBean bean = lastTab < dataList.size() ? dataList.get(lastTab) : null;
        if (bean != null) {
            currentType = bean.game_prop_name;
            mBinding.tvNameBig.setText(bean.game_prop_title);
            GlideUtils.loadImage(mContext, bean.url, mBinding.ivCardBig);
            mBinding.tvIntroduce.setText(bean.game_prop_describe);
            cardCount = bean.prop_amount;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_prop;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_top_store:
                ((BaseActivity) mContext).startActivity(StoreActivity.class);
                // Posted sticky so that the store activity, started just above, still receives the
                // page request if it subscribes after this post.
                EventBus.getDefault().postSticky(new GotoPageMsgBean(GotoPageMsgBean.GO_TO_STORE_PROP));
                dismiss();
                break;

            case R.id.bt_use:
                // currentType stays null until a card has been previewed, so the host can receive
                // null here.
                events.onPropSelect(currentType);
                break;
        }
    }

    public interface OnDialogEvents {

        void onPropSelect(String propName);

        void getMyPropData();

    }
}
