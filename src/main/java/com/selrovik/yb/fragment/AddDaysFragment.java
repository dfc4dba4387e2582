/*
 * Form for creating or editing a memorial day. Its form state (id, title, date, repeat) lives on
 * the host MemorialDayActivity, not here, so it is kept while the fragment is paused and resumed.
 * onResume fills the views from those fields, onPause saves the title back, and the picker dialogs
 * write repeat and date straight into them. The submit button sends a modify request when id is 0
 * or more, otherwise an add request, and goes back only on success.
 */
package com.selrovik.yb.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.social.MemorialDayActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.databinding.FragmentAddDaysBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.DatePickerDialog;
import com.selrovik.yb.views.dialog.TextPickerDialog;

public class AddDaysFragment extends ActionBarFragment<FragmentAddDaysBinding> implements TextPickerDialog.OnCallBackListener, DatePickerDialog.OnTxtDialogBackListener {

    private TextPickerDialog remindDialog;
    private DatePickerDialog dateDialog;
    /**
     * The index in this array is the repeat value sent to the server: 0 no repeat, 1 weekly, 2
     * monthly, 3 yearly.
     */
    private String[] remindArrays = {"不再重复提醒", "每周提醒", "每月提醒", "每年提醒"};
    private MemorialDayActivity parentActivity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before initView, because the handlers set up there and onResume read
        // parentActivity.
        initData();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_days;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("添加纪念日");
        setTitleRightBlueButton("完成", v -> {
            String title = mBinding.etTitle.getText().toString().trim();
            if (!StringUtils.isEmpty(title)) {
                // An id of 0 or more means an existing entry is being edited; a negative id means
                // a new one.
                if (parentActivity.id >= 0) {
                    RetrofitMy.getInstance().putModifyMemorial(parentActivity.id, title, parentActivity.date, parentActivity.repeat, new SimpleObserver(getActivity()) {
                        @Override
                        protected void onSuccess(BaseResponse<String> t) {
                            super.onSuccess(t);
                            // Going back happens only on success, so after a failed request the
                            // user keeps what they typed.
                            onBackClick();
                        }
                    });
                } else {
                    RetrofitMy.getInstance().postAddMemorial(title, parentActivity.date, parentActivity.repeat, new SimpleObserver(getActivity()) {
                        @Override
                        protected void onSuccess(BaseResponse<String> t) {
                            super.onSuccess(t);
                            onBackClick();
                        }
                    });
                }
            } else {
                showToast("请填写纪念日内容！");
            }
        });
        mBinding.btRemind.setOnClickListener(v -> {
            showRemindDialog();
        });

        mBinding.btDate.setOnClickListener(v -> {
            showDateDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A negative repeat becomes 0, so the label lookup below shows the first entry.
        if (parentActivity.repeat < 0) {
            parentActivity.repeat = 0;
        }
        // An empty date falls back to today, so both the date label and the submit request have a
        // date.
        if (StringUtils.isEmpty(parentActivity.date)) {
            parentActivity.date = DateTimeUtils.getCurrDate();
        }
        mBinding.tvDate.setText(parentActivity.date + " " + DateTimeUtils.getWeekName(parentActivity.date));
        mBinding.tvRemind.setText(remindArrays[parentActivity.repeat]);
        mBinding.etTitle.setText(parentActivity.title);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume copies parentActivity.title back into etTitle, so saving it here keeps typed
        // text when the fragment comes back.
        parentActivity.title = mBinding.etTitle.getText().toString();
    }

    private void showRemindDialog() {
        // The dialog is built once; its starting selection comes from repeat at first open, and
        // later opens reuse it.
        if (remindDialog == null) {
            remindDialog = new TextPickerDialog(getActivity(), "完成", remindArrays[parentActivity.repeat]);
            remindDialog.setData(remindArrays);
            remindDialog.setOnCallBackListener(this);
        }
        remindDialog.show();
    }

    private void showDateDialog() {
        if (dateDialog == null) {
            dateDialog = new DatePickerDialog(getActivity(), "日期", parentActivity.date);
            dateDialog.setListener(this);
        }
        dateDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (MemorialDayActivity) getActivity();
    }

    @Override
    public void onSelectBack(TextPickerDialog itemDialog, String text, int position) {
        // The picked position is stored as repeat, so choosing position 2 ("每月提醒") sends repeat 2.
        parentActivity.repeat = position;
        mBinding.tvRemind.setText(text);
    }

    @Override
    public void backDate(String date) {
        parentActivity.date = date;
        mBinding.tvDate.setText(parentActivity.date + " " + DateTimeUtils.getWeekName(parentActivity.date));
    }


}
