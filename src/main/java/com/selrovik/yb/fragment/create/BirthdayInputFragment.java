/*
 * Collects a birth date in three text fields, normalizing each as it is typed, and lets the user
 * continue only when that date gives an age of at least 18. Each field's watcher first disables
 * the next button, then clamps or trims its own digits. It moves focus forward when the field is
 * complete, or back when it is emptied, and calls judgeCondition. judgeCondition re-enables the
 * button once all three fields hold numbers and caps the day for the month. gotoNextFragment joins
 * the parts into one date string, rejects a short year or a zero month or day, checks the age, and
 * stores the string on RegisterActivity before pushing UserInputFragment.
 */
package com.selrovik.yb.fragment.create;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.RegisterActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentBirthdayInputBinding;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.CustomTextWatcher;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.TipsDialog;

import java.util.Calendar;

/**
 * @描述：输入出生日期
 */
public class BirthdayInputFragment extends ActionBarFragment<FragmentBirthdayInputBinding> {

    private int toyear;
    /**
     * Cast once in initData; gotoNextFragment writes the accepted birthday into it, and
     * showTipsDialog uses it as the dialog context.
     */
    private RegisterActivity parentActivity;
    private TipsDialog tipDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        toyear = Calendar.getInstance().get(Calendar.YEAR);
        // The fragment must be hosted by a RegisterActivity, or this cast fails.
        parentActivity = (RegisterActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.birth_info_input));
        mBinding.btNext.setOnClickListener(view -> {
            gotoNextFragment();
        });

        mBinding.etYear.addTextChangedListener(new CustomTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Disabled on every edit, so only judgeCondition can turn it back on.
                mBinding.btNext.setEnabled(false);
                String year = s.toString();
                if (year.length() > 0) {
                    int iyear = Integer.valueOf(year);
                    // Only 1 or 2 are kept as a leading year digit; typing "5" or "0" as the first
                    // digit empties the field.
                    if (year.length() == 1 && (iyear == 0 || iyear > 2)) {
                        mBinding.etYear.setText("");
                        return;
                    }
                    if (year.length() >= 4) {
                        // A four-digit year below 1900 becomes "1900", and a fifth digit is
                        // dropped, so "19905" returns to "1990"; setText re-runs this watcher with
                        // the corrected text.
                        if (iyear < 1900) {
                            mBinding.etYear.setText("1900");
                        } else {
                            if (year.length() > 4) {
                                //多余的删掉
                                mBinding.etYear.setText(year.substring(0, year.length() - 1));
                            }
                        }
                        // Four digits complete the year, so input moves on to the month.
                        mBinding.etMonth.requestFocus();
                    }
                    judgeCondition();
                }

            }
        });
        mBinding.etMonth.addTextChangedListener(new CustomTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mBinding.btNext.setEnabled(false);
                String month = s.toString();
                if (month.length() > 0) {
                    int imonth = Integer.valueOf(month);
                    // For two-digit months, "00" becomes "1" and a value above 12 loses its last
                    // digit, e.g. "13" becomes "1"; focus then moves to the day.
                    if (month.length() >= 2) {
                        if (imonth == 0) {
                            mBinding.etMonth.setText("1");
                        } else if (imonth > 12) {
                            //多余的删掉
                            mBinding.etMonth.setText(month.substring(0, month.length() - 1));
                        }
                        mBinding.etDay.requestFocus();
                    }
                    judgeCondition();
                } else {
                    // Emptying the month hands focus back to the year with the cursor at its end,
                    // so continued backspacing keeps deleting across fields.
                    mBinding.etYear.requestFocus();
                    String year = mBinding.etYear.getText().toString();
                    if (!StringUtils.isEmpty(year)) {
                        mBinding.etYear.setSelection(year.length());
                    }
                }
            }
        });
        mBinding.etDay.addTextChangedListener(new CustomTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mBinding.btNext.setEnabled(false);
                String day = s.toString();
                if (day.length() > 0) {
                    int iday = Integer.valueOf(day);
                    // For two-digit days, "00" becomes "1" and anything above 31 becomes "31"; the
                    // limit for the specific month is applied afterwards in judgeCondition.
                    if (day.length() >= 2) {
                        if (iday == 0) {
                            mBinding.etDay.setText("1");
                        } else if (iday > 31) {
                            mBinding.etDay.setText("31");
                        }
                    }
                    judgeCondition();
                } else {
                    // Same backward hand-off as the month field, this time from day to month.
                    mBinding.etMonth.requestFocus();
                    String month = mBinding.etMonth.getText().toString();
                    if (!StringUtils.isEmpty(month)) {
                        mBinding.etMonth.setSelection(month.length());
                    }
                }
            }
        });
        // The keyboard's Go action on the day field acts like the next button, but only while that
        // button is enabled; returning false leaves the event to default handling.
        mBinding.etDay.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (mBinding.btNext.isEnabled()) {
                    AppUtils.hideKeyboard(mBinding.etDay);
                    gotoNextFragment();
                }
            }
            return false;
        });
    }

    private void gotoNextFragment() {
        String year = mBinding.etYear.getText().toString();
        String month = mBinding.etMonth.getText().toString();
        String day = mBinding.etDay.getText().toString();
        // Month and day pass through DateTimeUtils.addZero before joining; this one string is both
        // age-checked and stored on the activity.
        String birthday = year + "-" + DateTimeUtils.addZero(month) + "-" + DateTimeUtils.addZero(day);
        ILog.x("birthday :" + birthday);

        // Integer.valueOf would throw on empty text, but the button is enabled only after
        // judgeCondition has seen all three fields non-empty.
        int imonth = Integer.valueOf(month);
        int iday = Integer.valueOf(day);
        // The watchers still allow a two- or three-digit year such as "19" with the button
        // enabled, so it is rejected here.
        if (year.length() < 4) {
            showTipsDialog(getString(R.string.please_input_right_birthday));
            return;
        }
        if (imonth == 0) {
            showTipsDialog(getString(R.string.please_input_right_birthday));
            return;
        }
        if (iday == 0) {
            showTipsDialog(getString(R.string.please_input_right_birthday));
            return;
        }
        //已经判断了格式是否符合，再判断年龄
        if (judgeBirthdayAdult(birthday)) {
            parentActivity.birthday = birthday;
            toFragment(new UserInputFragment(), true);
        } else {
            showTipsDialog(getString(R.string.too_young));
        }
    }

    private void showTipsDialog(String tips) {
        // a new dialog each time so the current tips text is shown
        tipDialog = new TipsDialog(parentActivity, tips);
        tipDialog.show();
        // The title is cleared after show(), leaving only the tips text.
        tipDialog.setTitle("");
    }

    /**
     * 根据出生日期判断是否年满18岁
     */
    private boolean judgeBirthdayAdult(String birthday) {
        int age = DateTimeUtils.getBirthDayToAge(birthday);
        return age >= 18;
    }

    /**
     * Re-enables next only when all three fields are non-empty. The day is first lowered to
     * DateTimeUtils.getMonthLastDay for that year and month: if that returns 30, a day of 31
     * becomes 30. That setText re-runs the day watcher, which calls back here with the corrected
     * value.
     */
    private void judgeCondition() {
        mBinding.btNext.setEnabled(false);
        String year = mBinding.etYear.getText().toString();
        String month = mBinding.etMonth.getText().toString();
        String day = mBinding.etDay.getText().toString();

        if (StringUtils.isEmpty(year) || StringUtils.isEmpty(month) || StringUtils.isEmpty(day)) {
            return;
        }
        int iyear = Integer.valueOf(year);
        int imonth = Integer.valueOf(month);
        int iday = Integer.valueOf(day);
        int maxday = DateTimeUtils.getMonthLastDay(iyear, imonth);
        ILog.x(getTAG() + " : maxday = " + maxday);
        if (iday > maxday) {
            mBinding.etDay.setText("" + maxday);
        }
        mBinding.btNext.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_birthday_input;
    }

}
