/*
 * Edits an alarm name, prefilled from the "name" extra. The finish button returns the text as
 * "name" with RESULT_OK only when it is not empty. An empty field just closes the screen, so the
 * caller keeps its old name. A clear icon is shown whenever the field holds text and empties the
 * field on tap.
 */
package com.selrovik.yb.activity.practical;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.databinding.ActivityClockInputNameBinding;

public class ClockInputNameActivity extends ActionBarActivity<ActivityClockInputNameBinding> {

    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_input_name);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("闹铃名称");
        setTitleRightBlueButton("完成", view -> {
            String content = mBinding.etClockName.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                // The launching intent is reused as the result, so the returned "name" extra
                // replaces the one passed in.
                Intent data = getIntent();
                data.putExtra("name", content);
                setResult(RESULT_OK, data);
                finish();
            } else {
                finish();
            }
        });
        // The clear icon's starting visibility follows the prefilled name, because the watcher
        // below is attached after setText and only reacts to later edits.
        if (!TextUtils.isEmpty(name)) {
            mBinding.etClockName.setText(name);
            mBinding.ivClean.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClean.setVisibility(View.GONE);
        }
        mBinding.etClockName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mBinding.etClockName.getText().toString())) {
                    mBinding.ivClean.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClean.setVisibility(View.GONE);
                }
            }
        });
        mBinding.ivClean.setOnClickListener(view -> {
            mBinding.etClockName.setText("");
        });
    }
}
