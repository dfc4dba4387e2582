/*
 * Two-column picker dialog in which both columns show the same data array. Callers set the array
 * with setData, and a callback with setOnCallBackListener, before the content is built, because
 * setPickerData reads the array at that point. Every scroll in either column reports both current
 * values through onSelectBack. The confirm button reports them through onSureBack and then closes
 * the dialog.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogPickerOneBinding;
import com.selrovik.yb.views.PickerView;

public class PickerOneDialog extends BaseDialog<DialogPickerOneBinding> implements PickerView.OnValueChangeListener {


    private OnCallBackListener mListener;
    /**
     * Initial indexes for the two columns; no code here assigns them, so both start at 0.
     */
    private int selectId1;
    private int selectId2;

    private String title;
    private String[] units;
    private String unit;
    private String[] datas;
    private String defaultStr;

    public PickerOneDialog(Context context) {
        super(context);

    }
    public PickerOneDialog(Context context,String unit) {
        super(context);
        this.unit = unit;

    }

    public PickerOneDialog(Context context,String title,String unit) {
        super(context);
        this.title = title;
        this.unit = unit;
    }

    public PickerOneDialog(Context context,String title,String[] units) {
        super(context);
        this.title = title;
        this.units = units;
    }


    @Override
    protected void setContent() {

        // Hint texts are applied only when exactly two units were given.
        if(units!=null&&units.length==2){
            mBinding.picker1.setHintText(units[0]);
            mBinding.picker2.setHintText(units[1]);
        }



        // Cancel closes the dialog without calling the listener.
        mBinding.btCancle.setOnClickListener((view) -> {

            dismiss();
        });
        mBinding.btSure.setOnClickListener((view -> {


            if(mListener!=null){
                mListener.onSureBack(this,mBinding.picker1.getContentByCurrValue(),mBinding.picker2.getContentByCurrValue());
            }

            dismiss();
        }));

        setPickerData();

    }



    private void setPickerData(){

        // Both columns get the same array and share this dialog as their value-change listener.
        mBinding.picker1.refreshByNewDisplayedValues(datas);
        mBinding.picker1.setValue(selectId1);
        mBinding.picker1.setOnValueChangedListener(this);
        mBinding.picker2.refreshByNewDisplayedValues(datas);
        mBinding.picker2.setValue(selectId2);
        mBinding.picker2.setOnValueChangedListener(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.dialog_picker_one;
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
        // Fires on each change in either column and reports both columns, not just the one that
        // moved.
        mListener.onSelectBack(this,mBinding.picker1.getContentByCurrValue(),mBinding.picker2.getContentByCurrValue());
    }


    public interface OnCallBackListener{
        void onSureBack(PickerOneDialog dialog, String time1, String time2);
        void onSelectBack(PickerOneDialog dialog, String time1, String time2);
    }
}
