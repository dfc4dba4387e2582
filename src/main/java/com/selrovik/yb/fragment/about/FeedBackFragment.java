/*
 * Feedback screen. The text field is limited through StringUtils with a limit argument of 400, and
 * the submit button is enabled only while the field is non-empty. Submitting posts the text
 * through RetrofitMy. On success the fragment shows a thank-you toast and navigates back. Failure
 * responses and errors are left to SimpleObserver's own handling.
 */
package com.selrovik.yb.fragment.about;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.selrovik.yb.R;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.databinding.FragmentAboutFeedbackBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.StringUtils;

/**
 * desc   : 意见反馈
 */
public class FeedBackFragment extends ActionBarFragment<FragmentAboutFeedbackBinding> {

    @Override
    public void onActivityCreated(Bundle saveIinstanceState) {
        super.onActivityCreated(saveIinstanceState);
        initData();
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.feedback);
        StringUtils.setEditTextInputNumberAndLetterZn(mBinding.etContent, 400);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The enabled state is updated only when the text changes. Before the first edit,
                // the button keeps whatever state the layout gives it.
                if (StringUtils.isEmpty(mBinding.etContent.getText().toString()))
                    mBinding.btSubmit.setEnabled(false);
                else
                    mBinding.btSubmit.setEnabled(true);
            }
        });
        mBinding.btSubmit.setOnClickListener(view -> {
            // The text is sent exactly as typed, without trimming.
            String content = mBinding.etContent.getText().toString();
            RetrofitMy.getInstance().postFeedBack(content, new SimpleObserver(getActivity()) {
                @Override
                protected void onSuccess(BaseResponse<String> response) {
                    super.onSuccess(response);
                    // Qualified with FeedBackFragment.this so the calls reach the fragment and not
                    // the anonymous observer.
                    FeedBackFragment.this.showToast(R.string.thanks_your_feedback);
                    FeedBackFragment.this.onBackClick();
                }
            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_feedback;
    }
}
