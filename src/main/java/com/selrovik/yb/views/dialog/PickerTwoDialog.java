/*
 * Range-picker dialog whose two columns start from the same data array, set with setData. Choosing
 * a value in the first column rebuilds the second so it lists only values from that position
 * onward, with an optional "不限" entry at the top. Each change and the finish button report both
 * current values through onSelectBack; the finish button then closes the dialog.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogPickerTwoBinding;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.PickerView;

public class PickerTwoDialog extends BaseDialog<DialogPickerTwoBinding> implements PickerView.OnValueChangeListener {


    private OnCallBackListener mListener;
    private int selectId1;
    private int selectId2;

    private String title;
    private String[] units;
    private String unit;
    private String[] datas;
    private String defaultStr;
    /**
     * When set, slot 0 of the rebuilt second column reads 不限.
     */
    private boolean isUnlimited;

    public PickerTwoDialog(Context context) {
        super(context);

    }
    public PickerTwoDialog(Context context,String unit) {
        super(context);
        this.unit = unit;

    }

    public PickerTwoDialog(Context context,String title,String unit) {
        super(context);
        this.title = title;
        this.unit = unit;
    }

    public PickerTwoDialog(Context context,String title,String[] units) {
        super(context);
        this.title = title;
        this.units = units;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    @Override
    protected void setContent() {

        // Two units label the columns separately; otherwise the single unit string labels both.
        if(units!=null&&units.length==2){
            mBinding.tvUnit1.setText(units[0]);
            mBinding.tvUnit2.setText(units[1]);
        }else {
            mBinding.tvUnit1.setText(unit);
            mBinding.tvUnit2.setText(unit);
        }



        // A non-empty title replaces the finish button's text.
        if(!StringUtils.isEmpty(title)) {
            mBinding.btFinish.setText(title);
        }
        // Finish reports the current pair, then closes the dialog.
        mBinding.btFinish.setOnClickListener((view) -> {


            mListener.onSelectBack(this,mBinding.picker1.getContentByCurrValue(),mBinding.picker2.getContentByCurrValue());

            dismiss();
        });

        setPickerData();

    }



    private void setPickerData(){

        // Both columns start with the full array; the second is narrowed only after the first one
        // moves.
        mBinding.picker1.refreshByNewDisplayedValues(datas);
        mBinding.picker1.setValue(selectId1);
        mBinding.picker1.setOnValueChangedListener(this);
        mBinding.picker2.refreshByNewDisplayedValues(datas);
        mBinding.picker2.setValue(selectId2);
        mBinding.picker2.setOnValueChangedListener(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_picker_two;
    }

    public OnCallBackListener getOnCallBackListener() {
        return mListener;
    }

    public void setOnCallBackListener(OnCallBackListener mListener) {
        this.mListener = mListener;
    }

    public String[] getDataList(){
        return datas;
    }

    public void setData(String[] datas) {
        this.datas = datas;

    }



    @Override
    public void onValueChange(PickerView picker, int oldVal, int newVal) {
        // the second picker only offers values from the first picker's selection onward
        if(picker==mBinding.picker1){
            // The new list keeps slot 0 for the 不限 entry and copies data from index newVal on, or
            // from index 1 when newVal is 0. With datas of length 4, newVal 0 gives length 4
            // holding datas[1..3], and newVal 2 gives length 3 holding datas[2] and datas[3].
            int length = newVal==0?datas.length:(datas.length-newVal+1);
            String[] result = new String[length];
            for(int i=0;i<length;i++) {
                if (i == 0) {
                    if(isUnlimited) {
                        result[i] = "不限";
                    }
                }else {
                    if (newVal == 0) {
                        result[i] = "" + datas[i ];
                    } else {
                        result[i] = "" + datas[newVal + i - 1];
                    }
                }
            }
            mBinding.picker2.refreshByNewDisplayedValues(result);
        }
        // Reported after the refresh, so the second value comes from the narrowed list.
        mListener.onSelectBack(this,mBinding.picker1.getContentByCurrValue(),mBinding.picker2.getContentByCurrValue());
    }


    public interface OnCallBackListener{
        void onSelectBack(PickerTwoDialog dialog, String time1, String time2);
    }
}
