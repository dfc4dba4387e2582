/*
 * Lets the user pick one string from an array on a PickerView and reports the choice through
 * OnCallBackListener. setData supplies the array and, optionally, the preselected string.
 * setContent then shows the title on the finish button, moves the picker to selectId and listens
 * for changes. The listener is called on every scroll change and again when finish is pressed,
 * each time with the current text and index.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogPickerTextBinding;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.PickerView;

public class TextPickerDialog extends BaseDialog<DialogPickerTextBinding> implements PickerView.OnValueChangeListener {
    private OnCallBackListener mListener;
    private String title;
    private String defaultStr;
    /**
     * Index of the selected string; it stays 0 unless a default matches or the picker moves.
     */
    private int selectId;
    private String datas[];

    public TextPickerDialog(Context context) {
        super(context);
    }

    public TextPickerDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    public TextPickerDialog(Context context, String title, String defaultStr) {
        super(context);
        this.title = title;
        this.defaultStr = defaultStr;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_picker_text;
    }

    @Override
    protected void setContent() {
        if (!StringUtils.isEmpty(title)) mBinding.btFinish.setText(title);
        if (!StringUtils.isEmpty(defaultStr)) {
            // datas must be set before show, because it is read here. When several entries equal
            // defaultStr, the last one wins.
            for (int i = 0; i < datas.length; i++) {
                if (datas[i].equals(defaultStr)) selectId = i;
            }
        }
        mBinding.btFinish.setOnClickListener(view -> {
            mListener.onSelectBack(this, mBinding.picker.getContentByCurrValue(), selectId);
            dismiss();
        });
        setPickerData();
    }

    private void setPickerData() {
        mBinding.picker.refreshByNewDisplayedValues(datas);
        mBinding.picker.setValue(selectId);
        mBinding.picker.setOnValueChangedListener(this);
    }

    public OnCallBackListener getOnCallBackListener() {
        return mListener;
    }

    public void setOnCallBackListener(OnCallBackListener mListener) {
        this.mListener = mListener;
    }

    public String[] getDataList() {
        return datas;
    }

    public void setData(String[] data) {
        this.datas = data;
    }

    public void setData(String[] data, String askStr) {
        this.datas = data;
        defaultStr = askStr;
        // Reset first so that a missing match selects index 0. With data a, b, a and askStr a, the
        // loop ends on 2.
        selectId = 0;
        if (!StringUtils.isEmpty(askStr)) {
            for (int i = 0; i < data.length; i++) {
                if (data[i].equals(askStr)) selectId = i;
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface OnCallBackListener {
        void onSelectBack(TextPickerDialog dialog, String nickName, int position);
    }


    @Override
    public void onValueChange(PickerView picker, int oldVal, int newVal) {
        // mListener must be set before the user scrolls, because it is called on every change and
        // not just on finish.
        selectId = newVal;
        ILog.x("newVal = " + selectId);
        //直接返回回调
        mListener.onSelectBack(this, mBinding.picker.getContentByCurrValue(), selectId);
    }
}
