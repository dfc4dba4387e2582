/*
 * Lists the user's alarm clocks from the server and reloads them in onResume, so changes made in
 * ClockEditActivity show when the user returns. A title button toggles edit mode, which the
 * adapter uses for its delete controls, and setDataBind hides that button and clears the flag when
 * the list is empty. Adding is refused at six alarms. Tapping an item opens the editor with that
 * ClockBean, and switch changes send an open (1) or closed (2) status. Deletes ask for
 * confirmation first, and back leaves edit mode before it leaves the screen.
 */
package com.selrovik.yb.activity.practical;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.single.ClockRecycleAdapter;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.practical.ClockBean;
import com.selrovik.yb.databinding.ActivityClockList2Binding;
import com.selrovik.yb.http.factory.RetrofitPractical;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.RecyclerViewDivider;
import com.selrovik.yb.views.dialog.MyDialog;

import java.util.ArrayList;
import java.util.List;

public class ClockListActivity2 extends ActionBarActivity<ActivityClockList2Binding> {

    /**
     * Shared with the adapter created in initData, so it is cleared and refilled in place and each
     * change is followed by notifyDataSetChanged.
     */
    private List<ClockBean> data;
    private ClockRecycleAdapter adapter;
    private boolean isEditState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_list2);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first display, so onCreate only prepares the empty list.
        getListData();
    }

    @Override
    protected void initData() {
        super.initData();
        data = new ArrayList<>();
        adapter = new ClockRecycleAdapter(this, R.layout.item_clock, data);

        setDataBind();
    }

    private void setDataBind() {
        mBinding.setSize(data.size());
        // With no alarms there is nothing to edit, so the edit flag is reset and the title button
        // is hidden.
        if (data.size() <= 0) {
            isEditState = false;
            titleBinding.tvTitleRight.setVisibility(View.GONE);
        } else {
            titleBinding.tvTitleRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.clock_str));
        mBinding.tvAdd.setVisibility(View.VISIBLE);
        setTitleRightBlueButton("编辑", view -> {
            if (!isEditState) {
                isEditState = true;
                setTitleRight("完成");
            } else {
                isEditState = false;
                setTitleRight("编辑");
            }
            if (adapter != null)
                adapter.setEditState(isEditState);
        });
        mBinding.tvAdd.setOnClickListener(view -> {
            // Six alarms is the cap. For example, with six loaded, a tap only shows a toast and
            // opens nothing.
            if (data.size() >= 6) {
                showToast("亲，最多只能添加6个闹钟哟");
                return;
            }
            // Edit mode is dropped before leaving, so the list is back in normal mode when
            // onResume reloads it.
            isEditState = false;
            if (adapter != null) {
                setTitleRight("编辑");
                adapter.setEditState(false);
            }
            startActivity(ClockEditActivity.class);
        });
        initRecyleView();
    }

    private void initRecyleView() {
        adapter.setListener(new ClockRecycleAdapter.OnClockListener() {
            @Override
            public void onCheckChange(boolean isChecked, int position) {
                // The switch state maps to status 1 for on and 2 for off.
                doOpenClock(position, isChecked ? 1 : 2);
            }

            @Override
            public void onDeleteClick(ClockBean bean, int position) {
                showDeleteDialog(bean, position);
            }

            @Override
            public void onClickItemView(ClockBean bean) {
                isEditState = false;
                if (adapter != null) {
                    setTitleRight("编辑");
                    adapter.setEditState(false);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("clock", bean);
                // The bean goes over as the "clock" extra, which puts ClockEditActivity in edit
                // mode; the add button sends no extra, which puts it in add mode.
                startActivity(ClockEditActivity.class, bundle);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(1, getResources()
            .getColor(R.color.translucent), 6));
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void getListData() {
        RetrofitPractical.getInstance().getClockList(new MyObserver<BaseListBean<ClockBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<ClockBean>> result) {
                super.onSuccess(result);
                data.clear();
                // Each load replaces the whole list with the server's lists field.
                data.addAll(result.result.lists);
                adapter.notifyDataSetChanged();
                setDataBind();
            }
        });
    }

    private void doOpenClock(int id, int status) {
        RetrofitPractical.getInstance().putClockOpen(id, status, new SimpleObserver(this));
    }

    private void doDelete(int id, int position) {
        RetrofitPractical.getInstance().deleteClock(id, new SimpleObserver(this) {

            @Override
            protected void onSuccess(BaseResponse<String> result) {
                super.onSuccess(result);
                // Removes the alarm by its id, as the list may have reloaded since the dialog opened.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).alarm_clock_id == id) {
                        data.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                setDataBind();

            }

            @Override
            protected void onFailure(BaseResponse result) {
                super.onFailure(result);
                showToast("删除失败");
            }
        });
    }

    private void showDeleteDialog(ClockBean bean, int position) {
        MyDialog dialog = new MyDialog(this, "是否确认删除此闹钟?", true);
        dialog.setOnConfirmListener(() -> {
            doDelete(bean.alarm_clock_id, position);
        });
        dialog.show();
    }

    @Override
    public void onBackClick() {
        // In edit mode, back only leaves edit mode and restores the title button text; a second
        // back press closes the screen.
        if (isEditState) {
            isEditState = false;
            setTitleRight("编辑");
            if (adapter != null) {
                adapter.setEditState(isEditState);
            }
        } else {
            super.onBackClick();
        }
    }
}
