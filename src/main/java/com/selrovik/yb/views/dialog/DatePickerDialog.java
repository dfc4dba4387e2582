/*
 * Shows a three-wheel year, month and day picker seeded from a date string shaped YYYY-MM-DD, and
 * reports the chosen date in that same shape. initData splits the incoming string, builds the
 * year, month and day value arrays and registers the dialog as change listener on all three
 * PickerViews. Each wheel change rebuilds the dependent arrays, recomposes selected from the
 * wheels' current contents and passes it to the listener. The finish button passes it once more
 * and dismisses. setListener has to be called before the user touches a wheel or the button, since
 * both paths call the listener directly.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogPickerDateBinding;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.PickerView;

import java.util.Arrays;
import java.util.Calendar;

public class DatePickerDialog extends BaseDialog<DialogPickerDateBinding> implements PickerView.OnValueChangeListener {

    private OnTxtDialogBackListener listener;

    public void setListener(OnTxtDialogBackListener listener) {
        this.listener = listener;
    }

    /**
     * selected holds the date as YYYY-MM-DD and serves as both the input seed and the value
     * reported back.
     */
    private String title, selected;

    public DatePickerDialog(Context context, String title, String selected) {
        super(context);
        this.title = title;
        this.selected = selected;
    }

    @Override
    protected void setContent() {
        initData();
        mBinding.btFinish.setOnClickListener(v -> {
            listener.backDate(selected);
            dismiss();
        });
    }

    private int currentYear, currentMonth, currentDay;
    private String[] years, months, days;
    /**
     * Indexes into years, months and days whose entries match selectYear, selectMonth and
     * selectDay; setMonths and setDays reset monthId and dayId to 0 first, so an unmatched month
     * or day falls back to the first entry.
     */
    private int yearId, monthId, dayId;
    private String today, selectYear, selectMonth, selectDay;

    /**
     * A year change rebuilds months and days, a month change rebuilds only days, and a day change
     * only recomposes the string. selectDay is updated only from the day wheel, so setDays keeps
     * matching against the day last picked there; with a remembered day of 31 and a 30-day month,
     * no entry matches and dayId becomes 0.
     */
    @Override
    public void onValueChange(PickerView picker, int oldVal, int newVal) {
        switch (picker.getId()) {
            case R.id.pv_year:
                selectYear = mBinding.pvYear.getContentByCurrValue();
                setMonths();

                mBinding.pvMonth.refreshByNewDisplayedValues(months);
                mBinding.pvMonth.setValue(monthId);

                setDays(mBinding.pvYear.getContentByCurrValue(), mBinding.pvMonth.getContentByCurrValue());
                mBinding.pvDay.refreshByNewDisplayedValues(days);
                mBinding.pvDay.setValue(dayId);
                // Built from the wheels' displayed contents rather than the select fields, so the
                // string reflects what is on screen after the refresh.
                selected = mBinding.pvYear.getContentByCurrValue() + "-" + mBinding.pvMonth.getContentByCurrValue() + "-" + mBinding.pvDay.getContentByCurrValue();
                ILog.x("select years = " + selected);
                break;
            case R.id.pv_month:
                selectMonth = mBinding.pvMonth.getContentByCurrValue();
                setDays(mBinding.pvYear.getContentByCurrValue(), mBinding.pvMonth.getContentByCurrValue());
                mBinding.pvDay.refreshByNewDisplayedValues(days);
                mBinding.pvDay.setValue(dayId);
                selected = mBinding.pvYear.getContentByCurrValue() + "-" + mBinding.pvMonth.getContentByCurrValue() + "-" + mBinding.pvDay.getContentByCurrValue();
                ILog.x("select month = " + selected);
                break;
            case R.id.pv_day:
                selectDay = mBinding.pvDay.getContentByCurrValue();
                selected = mBinding.pvYear.getContentByCurrValue() + "-" + mBinding.pvMonth.getContentByCurrValue() + "-" + mBinding.pvDay.getContentByCurrValue();
                ILog.x("select day = " + selected);
                break;
        }
        // Reached on every wheel change, so the listener sees each intermediate date, not only the
        // one confirmed with the finish button.
        listener.backDate(selected);
    }

    private void initData() {
        // Fixed offsets expect a four-digit year, a separator, a two-digit month, a separator and
        // the day from index 8 to the end; a string shorter than 8 characters makes substring
        // throw.
        selectYear = selected.substring(0, 4);
        selectMonth = selected.substring(5, 7);
        selectDay = selected.substring(8);
        ILog.x("selectYear = " + selectYear);
        ILog.x("selectMonth = " + selectMonth);
        ILog.x("selectDay = " + selectDay);

        // initArrays has to run before the wheels are refreshed, because it fills the three arrays
        // and their indexes.
        initArrays();
        mBinding.pvYear.refreshByNewDisplayedValues(years);
        mBinding.pvYear.setValue(yearId);
        mBinding.pvYear.setOnValueChangedListener(this);

        mBinding.pvMonth.refreshByNewDisplayedValues(months);
        mBinding.pvMonth.setValue(monthId);
        mBinding.pvMonth.setOnValueChangedListener(this);

        mBinding.pvDay.refreshByNewDisplayedValues(days);
        mBinding.pvDay.setValue(dayId);
        mBinding.pvDay.setOnValueChangedListener(this);
    }

    private void initArrays() {
        Calendar calendar = Calendar.getInstance();

        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;//需要+1
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 内容值的数组以(当前年-500 - 当前年+499)初始化
        years = new String[1000];
        // Year strings are unpadded decimal numbers and index 500 always holds the current year;
        // if no entry equals selectYear, yearId keeps its previous value.
        for (int i = 0; i < 1000; i++) {
            years[i] = ((currentYear - 500 + i) + "");
            if ((currentYear - 500 + i + "").equals(selectYear)) {
                yearId = i;
            }
        }

        setMonths();
        // Days are sized from the seeded year and month, since the month's length depends on both.
        setDays(selectYear + "", selectMonth + "");
    }

    private void setMonths() {
        // 月份值的数组以[1-12]初始化
        months = new String[12];
        // Reset before the loop so a selectMonth with no match lands on index 0 instead of a stale
        // index.
        monthId = 0;
        for (int i = 0; i < months.length; i++) {
            months[i] = ((i + 1) + "");
            // Zero-padding to two characters makes entries comparable with the two-character
            // selectMonth, e.g. index 2 becomes "03".
            if (i + 1 < 10) {
                months[i] = "0" + months[i];
            }
            if ((months[i]).equals(selectMonth)) {
                monthId = i;
            }
        }
        ILog.x("months = " + Arrays.toString(months));
    }

    /**
     * Both strings are parsed with Integer.valueOf, so a non-numeric year or month throws
     * NumberFormatException; the array length is the month's last day as returned by
     * DateTimeUtils.getMonthLastDay.
     */
    private void setDays(String year, String month) {
        // 以[1-选定月份的最后日期]初始化天数值的数组
        days = new String[DateTimeUtils.getMonthLastDay(Integer.valueOf(year),
                Integer.valueOf(month))];
        dayId = 0;
        for (int i = 0; i < days.length; i++) {
            days[i] = ((i + 1) + "");
            // Same two-digit padding as the months, so a selectDay of "07" matches index 6.
            if (i + 1 < 10) {
                days[i] = "0" + days[i];
            }
            if ((days[i]).equals(selectDay)) {
                dayId = i;
            }
        }
        ILog.x("days = " + Arrays.toString(days));
        ILog.x("dayId = " + dayId);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_picker_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String titleStr) {
        title = titleStr;
    }

    public interface OnTxtDialogBackListener {
        /**
         * Receives the YYYY-MM-DD string on every wheel change and again when finish is pressed.
         */
        void backDate(String selected);
    }
}
