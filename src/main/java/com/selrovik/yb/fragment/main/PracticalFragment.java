/*
 * Shows a two-column grid of feature tiles and opens a feature screen when a tile is tapped.
 * initView builds the tiles from the parallel names and imgs arrays, and onItemClick maps grid
 * positions 0 to 3 to screens in that same order. Reordering one side therefore means reordering
 * the other.
 */
package com.selrovik.yb.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.practical.CalcTimerActivity;
import com.selrovik.yb.activity.practical.ClockListActivity2;
import com.selrovik.yb.activity.practical.PushListActivity2;
import com.selrovik.yb.activity.practical.VoiceCommandActivity;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.MultiItemTypeAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentPracticalBinding;
import com.selrovik.yb.views.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc : 实用功能
 */
@Deprecated
public class PracticalFragment extends ActionBarFragment<FragmentPracticalBinding> implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * names[i] and imgs[i] form tile i. The loop runs over names' length, so imgs must be at least
     * as long.
     */
    private String[] names = {"闹钟", "计时器", "远程推送", "语音指令教程"};
    private int[] imgs = {R.mipmap.icon_clock, R.mipmap.icon_timer, R.mipmap.icon_push, R.mipmap.icon_voice_action};

    /**
     * Tile model holding only a label and an icon resource.
     */
    class Bean {
        String name;
        int imgId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_practical;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike MyFragment there is no separate initData step; all setup happens in initView.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("实用功能");
        titleBinding.ivReturn.setVisibility(View.GONE);

        List<Bean> beans = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Bean bean = new Bean();
            bean.name = names[i];
            bean.imgId = imgs[i];
            beans.add(bean);
        }

        // Two columns, so the four tiles fill two rows.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        CommonAdapter<Bean> adapter = new CommonAdapter<Bean>(getActivity(), R.layout.item_recreation, beans) {
            @Override
            protected void convert(ViewHolder holder, Bean bean, int position) {
                holder.setText(R.id.tv_text, bean.name);
                holder.setImageResource(R.id.iv_photo, bean.imgId);
            }
        };

        adapter.setOnItemClickListener(this);
        mBinding.rvContent.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions outside 0 to 3 fall through and do nothing.
        switch (position) {
            case 0:
                startActivity(ClockListActivity2.class);
                break;
            case 1:
                startActivity(CalcTimerActivity.class);
                break;
            case 2:
                startActivity(PushListActivity2.class);
                break;
            case 3:
                startActivity(VoiceCommandActivity.class);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }


    private void showDialog() {
        // A new dialog is built on every call.
        TipsDialog tipsDialog = new TipsDialog(getContext(), getString(R.string.charging_disenable));
        tipsDialog.show();
    }
}
