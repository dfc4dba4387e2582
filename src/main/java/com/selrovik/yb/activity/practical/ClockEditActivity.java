/*
 * Edits or creates one alarm clock. A ClockBean passed as the "clock" extra selects edit mode;
 * without it, add mode starts from the current time and a default title. Picker changes write
 * straight into the bean through onValueChange, while name, repeat days and ringtones come back
 * from child screens through onActivityResult and are merged into the bean. Each change ends with
 * setDataBind, which pushes the bean, the mode flag and the ringtone label into the layout
 * binding. The title-bar finish button checks the name and ringtone, then posts an add or a modify
 * request and closes the screen on success.
 */
package com.selrovik.yb.activity.practical;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.practical.ClockBean;
import com.selrovik.yb.bean.practical.RingtoneBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityClockEditBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitPractical;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.PickerView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class ClockEditActivity extends ActionBarActivity<ActivityClockEditBinding> implements PickerView
    .OnValueChangeListener {

    /**
     * True when no ClockBean was passed in. It chooses add or modify on finish, drives the
     * default-ringtone logic in getRingtoneData and is bound into the layout.
     */
    private boolean isAdd;
    private ClockBean bean;
    /**
     * Label for the chosen ringtone, filled by getRingtoneData or by the ringtone picker result;
     * it is only shown after the next setDataBind.
     */
    private String ringtoneName;

    /**
     * Read from UserInfo. The value 12 selects the 1-12 hour picker with a visible half-day
     * picker, and any other value selects the 0-23 picker.
     */
    private int timeFormat;//12小时 24小时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_edit);
        // initData must run first because it reads or creates the bean and sets the picker ranges
        // and values; initView attaches the picker listeners only after those values are in place.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // isAdd is set before getRingtoneData in both branches because the network callback reads
        // it to decide how to pick the ringtone label.
        bean = getIntent().getParcelableExtra("clock");
        timeFormat = UserInfo.get().time_format;
        if (bean != null) {
            isAdd = false;
            setTitle(getString(R.string.edit_clock));
            getRingtoneData();
            setData();
        } else {
            isAdd = true;
            bean = new ClockBean();
            bean.alarm_clock_title = getString(R.string.clock_str);
            // New alarms start with type 1, the preset-ringtone mode, and getRingtoneData then
            // fills ring_tone_id with the first ringtone in the server list.
            bean.ring_tone_type = 1;
            getRingtoneData();
            setTitle(getString(R.string.add_clock));
            initTime();
        }

        setDataBind();
    }

    private void setDataBind() {
        mBinding.setClockBean(bean);
        mBinding.setIsAdd(isAdd);
        mBinding.setRingtoneName(ringtoneName);
    }

    @Override
    protected void initView() {
        super.initView();
        // The half-day picker is hidden in 24-hour mode, where the hour picker's 0-23 value
        // decides am or pm instead.
        mBinding.pvHalfDay.setVisibility(timeFormat == 12 ? View.VISIBLE : View.GONE);
        mBinding.pvHalfDay.setOnValueChangedListener(this);
        mBinding.pvHour.setOnValueChangedListener(this);
        mBinding.pvMinute.setOnValueChangedListener(this);
        //选择铃声
        mBinding.btSetRingtone.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ringtone_id", bean.ring_tone_id);
            // The request codes set here are matched in onActivityResult, which applies the
            // returned ringtone, repeat days, name or DIY ringtone to the bean.
            startActivityForResult(RingtoneActivity.class, bundle, 40001);
        });
        //DIY铃声
        mBinding.tvSelfRingtoneName.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.ring_tone_diy_id);
            bundle.putLong("time", bean.ring_tone_diy_time);
            startActivityForResult(SelfRingtoneActivity.class, bundle, 40005);
        });
        //删除闹钟
        mBinding.btDelete.setOnClickListener(view -> doDelete());
        //设置重复
        mBinding.tvRepeat.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The repeat row's shown text is passed on, so the week screen receives the label
            // form, such as the work-day string, rather than the digit list kept in the bean.
            bundle.putString("repeat", mBinding.tvRepeat.getText().toString());
            startActivityForResult(WeekListActivity.class, bundle, 40002);
        });
        //设置名称
        mBinding.btName.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("name", TextUtils.isEmpty(mBinding.tvName.getText()
                .toString()) ? "" : mBinding.tvName.getText().toString());
            startActivityForResult(ClockInputNameActivity.class, bundle, 40004);
        });

        mBinding.btRingHas.setOnClickListener(view -> {
            // Types 1 and 2 switch between the preset and the DIY ringtone. Only the type changes,
            // so the id of the other kind stays in the bean.
            bean.ring_tone_type = 1;
            setDataBind();
        });

        mBinding.btRingNo.setOnClickListener(view -> {
            bean.ring_tone_type = 2;
            setDataBind();
        });

        //设置右上角按钮
        setTitleRightBlueButton(getString(R.string.finish), view -> {
            if (TextUtils.isEmpty(mBinding.tvName.getText().toString())) {
                showToast(getString(R.string.give_clock_name));
                return;
            }
            // && binds tighter than ||, so this reads as a DIY type without a DIY id, or a preset
            // type without a preset id. For example, type 2 with ring_tone_diy_id 0 is refused
            // even when ring_tone_id is set.
            if (bean.ring_tone_type == 2 && bean.ring_tone_diy_id == 0 || bean.ring_tone_type == 1 && bean.ring_tone_id
                == 0) {
                showToast(getString(R.string.give_clock_alarm));
                return;
            }
            if (isAdd) {
                doAdd();
            } else {
                doModify();
            }
        });
    }

    //删除
    private void doDelete() {
        // Uses the alarm_clock_id from the bean that was passed in; the screen closes only when
        // the request succeeds.
        RetrofitPractical.getInstance().deleteClock(bean.alarm_clock_id, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> result) {
                super.onSuccess(result);
                finish();
            }
        });
    }

    //修改
    private void doModify() {
        // The open-status argument is fixed at 1 here, while doAdd derives it from the robot's
        // online state. The title sent is whatever the name screen last wrote into the bean.
        RetrofitPractical.getInstance().putClockModify(bean.alarm_clock_id, bean.alarm_clock_title, bean
            .time_interval, bean.alarm_clock_hour, bean.alarm_clock_minute, bean.ring_tone_id, bean
            .alarm_clock_repeat, 1, bean.ring_tone_diy_id, bean.ring_tone_diy_time, bean.ring_tone_type, new
            SimpleObserver(this) {
                @Override
                protected void onSuccess(BaseResponse<String> result) {
                    super.onSuccess(result);
                    finish();
                }
            });
    }

    //添加
    private void doAdd() {
        bean.alarm_clock_title = mBinding.tvName.getText().toString();
        // A new alarm is sent as open (1) only when the user's robot is reported online, and
        // otherwise as 2.
        int is_open = UserInfo.get().is_robot_online == 1 ? 1 : 2;
        RetrofitPractical.getInstance().postClockAdd(bean.alarm_clock_title, bean.time_interval, bean
            .alarm_clock_hour, bean.alarm_clock_minute, bean.ring_tone_id, bean.alarm_clock_repeat,
            is_open, bean.ring_tone_diy_id, bean.ring_tone_diy_time, bean.ring_tone_type, new
                SimpleObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse<String> result) {
                        super.onSuccess(result);
                        finish();
                    }
                });
    }

    //设置闹钟数据
    private void setData() {
        //上下午
        setTimeValue(mBinding.pvHalfDay, 0, 1, bean.time_interval.equals("am") ? 0 : 1);
        //小时
        if (timeFormat == 12) {
            // In 12-hour mode the picker runs 1-12, and the half-day picker above is set from
            // time_interval. Otherwise it runs 0-23, with DateTimeUtils.changeHour24 combining the
            // stored hour with its am or pm.
            mBinding.pvHour.setDisplayedValues(getResources().getStringArray(R.array.hour_display_12_2));
            setTimeValue(mBinding.pvHour, 1, 12, DateTimeUtils.changeHour12(bean.alarm_clock_hour));
        } else {
            mBinding.pvHour.setDisplayedValues(getResources().getStringArray(R.array.hour_display_2));
            setTimeValue(mBinding.pvHour, 0, 23, DateTimeUtils.changeHour24(bean.alarm_clock_hour, bean
                .time_interval));
        }
        //分钟
        setTimeValue(mBinding.pvMinute, 0, 59, bean.alarm_clock_minute);
        //星期
        if (StringUtils.isEmpty(bean.alarm_clock_repeat) || bean.alarm_clock_repeat.equals("0")) {
            // An empty or "0" repeat string means no repetition, and "1,2,3,4,5" and
            // "1,2,3,4,5,6,7" get their own labels.
            mBinding.tvRepeat.setText(getString(R.string.no_repeat));
        } else {
            if (bean.alarm_clock_repeat.equals("1,2,3,4,5")) {
                mBinding.tvRepeat.setText(getString(R.string.work_day));
            } else if (bean.alarm_clock_repeat.equals("1,2,3,4,5,6,7")) {
                mBinding.tvRepeat.setText(getString(R.string.every_day));
            } else {
                // Other repeat strings are the digits 1 to 7, for Monday to Sunday, joined by
                // commas. Each digit is swapped for its day name and the commas are kept, so "1,3"
                // shows as the Monday name, a comma and the Wednesday name.
                String week = bean.alarm_clock_repeat.replace("1", getString(R.string.per_monday))
                    .replace("2", getString(R.string.per_tuesday))
                    .replace("3", getString(R.string.per_wednesday))
                    .replace("4", getString(R.string.per_thursday))
                    .replace("5", getString(R.string.per_friday))
                    .replace("6", getString(R.string.per_saturday))
                    .replace("7", getString(R.string.per_sunday));
                mBinding.tvRepeat.setText(week);
            }
        }
    }

    //初始化时间
    private void initTime() {
        // New alarms start at the current device time. For 15:40, time_interval becomes "pm", the
        // minute is 40 and the half-day picker is set to 1; the hour is stored through
        // changeHour12, and the 24-hour picker gets it back through changeHour24.
        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minuts = calendar.get(Calendar.MINUTE);

        bean.alarm_clock_hour = DateTimeUtils.changeHour12(hour);
        bean.alarm_clock_minute = minuts;
        bean.time_interval = hour < 12 ? "am" : "pm";

        //上下午
        setTimeValue(mBinding.pvHalfDay, 0, 1, hour < 12 ? 0 : 1);

        //小时
        if (timeFormat == 12) {
            mBinding.pvHour.setDisplayedValues(getResources().getStringArray(R.array.hour_display_12_2));
            setTimeValue(mBinding.pvHour, 1, 12, bean.alarm_clock_hour);
        } else {
            mBinding.pvHour.setDisplayedValues(getResources().getStringArray(R.array.hour_display_2));
            setTimeValue(mBinding.pvHour, 0, 23, DateTimeUtils.changeHour24(bean.alarm_clock_hour, bean
                .time_interval));
        }

        //分钟
        setTimeValue(mBinding.pvMinute, 0, 59, minuts);
    }

    private void setTimeValue(PickerView pickerView, int min, int max, int value) {
        // The range is set before the value so that the value lands inside the new bounds.
        pickerView.setMinValue(min);
        pickerView.setMaxValue(max);
        pickerView.setValue(value);
    }

    //获取铃声数据
    private void getRingtoneData() {
        RetrofitCommon.getInstance().getRingtoneData(new MyObserver<List<RingtoneBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<List<RingtoneBean>> result) {
                super.onSuccess(result);
                // In add mode the first ringtone in the server list is the default, and its title
                // gets the default suffix.
                if (isAdd) {
                    bean.ring_tone_type = 1;
                    bean.ring_tone_id = result.result.get(0).ring_tone_id;
                    ringtoneName = result.result.get(0).ring_tone_title + (getString(R.string.defalut_str));
                } else {
                    if (bean.ring_tone_type == 1) {
                        List<RingtoneBean> list = result.result;
                        // With no list, the label stays unset and setDataBind is skipped. If no id
                        // matches, the label is left unchanged. Edit mode with type 2 skips the
                        // search, since only type 1 uses ring_tone_id.
                        if (list == null) return;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).ring_tone_id == bean.ring_tone_id) {
                                ringtoneName = list.get(i)
                                    .ring_tone_title + ((i == 0) ? getString(R.string.defalut_str) : "");
                                break;
                            }
                        }
                    }
                }
                setDataBind();
            }

            @Override
            protected void onFailure(BaseResponse result) {
                super.onFailure(result);
            }
        });
    }

    @Override
    public void onValueChange(PickerView picker, int oldVal, int newVal) {
        if (picker == mBinding.pvHalfDay) {
            // Half-day index 0 means am and 1 means pm, matching how setData and initTime set this
            // picker.
            bean.time_interval = newVal == 0 ? "am" : "pm";
        } else if (picker == mBinding.pvHour) {
            // A value of 12 or more means pm, which fits the 0–23 picker. In 12-hour mode the
            // half-day picker alone sets am or pm.
            if (timeFormat != 12) bean.time_interval = picker.getValue() >= 12 ? "pm" : "am";
            // The bean stores the hour through changeHour12 in either mode, and time_interval
            // holds the am or pm alongside it.
            bean.alarm_clock_hour = DateTimeUtils.changeHour12(picker.getValue());
        } else if (picker == mBinding.pvMinute) {
            bean.alarm_clock_minute = picker.getValue();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing here but still reach setDataBind below.
        if (resultCode == RESULT_OK) {
            if (requestCode == 40001) {
                if (data != null) {
                    // A picked preset ringtone also forces type 1, so returning from this picker
                    // switches a DIY alarm back to a preset one.
                    RingtoneBean ringtone = data.getParcelableExtra("clock");
                    if (ringtone != null) {
                        bean.ring_tone_id = ringtone.ring_tone_id;
                        bean.ring_tone_type = 1;
                        ringtoneName = ringtone.ring_tone_title;
                    }
                }
            } else if (requestCode == 40002) {
                if (data != null) {
                    String week = data.getStringExtra("week");
                    // The label keeps the shorthand for work days and every day; any other list is
                    // shown as it was returned.
                    if (StringUtils.isEmpty(week)) {
                        mBinding.tvRepeat.setText(getString(R.string.no_repeat));
                    } else {
                        if (week.equals("1,2,3,4,5")) {
                            mBinding.tvRepeat.setText(getString(R.string.work_day));
                        } else if (week.equals("1,2,3,4,5,6,7")) {
                            mBinding.tvRepeat.setText(getString(R.string.every_day));
                        } else {
                            mBinding.tvRepeat.setText(week);
                        }
                    }
                    ILog.x(getTAG(), "week = " + week);
                    // Day names are turned back into the digits 1 to 7 so the bean keeps the form
                    // that setData reads. For example, the Monday name, a comma and the Friday
                    // name become "1,5".
                    week = week.replace(getString(R.string.per_monday), "1")
                        .replace(getString(R.string.per_tuesday), "2")
                        .replace(getString(R.string.per_wednesday), "3")
                        .replace(getString(R.string.per_thursday), "4")
                        .replace(getString(R.string.per_friday), "5")
                        .replace(getString(R.string.per_saturday), "6")
                        .replace(getString(R.string.per_sunday), "7");
                    bean.alarm_clock_repeat = week;
                }
            } else if (requestCode == 40004) {
                String name = data.getStringExtra("name");
                // An empty name leaves the previous title in place.
                if (!TextUtils.isEmpty(name)) {
                    bean.alarm_clock_title = name;
                }
            } else if (requestCode == 40005) {
                // Missing extras fall back to 0. The DIY id then stays 0 with type 2, which the
                // finish check refuses.
                int diyId = data.getIntExtra("id", 0);
                int editTime = data.getIntExtra("time", 0);
                bean.ring_tone_diy_id = diyId;
                bean.ring_tone_type = 2;
                bean.ring_tone_diy_time = editTime;
            }
        }
        // Runs for every result code, so the binding reflects the bean after any child screen
        // closes.
        setDataBind();
    }
}
