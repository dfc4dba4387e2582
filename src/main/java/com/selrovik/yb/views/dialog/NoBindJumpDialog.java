/*
 * Shows a tip whose text holds two tappable ranges: one calls gotoTalk and the other calls
 * gotoBind, and each then dismisses the dialog. A separate button only dismisses. Back press and
 * outside touches cannot close the dialog. Events must be set before either range is tapped,
 * because the click handlers fetch them through getEvents.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.databinding.DialogNoBindJumpBinding;

public class NoBindJumpDialog extends BaseDialog<DialogNoBindJumpBinding> {
    private OnEvents mEvents;

    public void setEvents(OnEvents mEvents) {
        this.mEvents = mEvents;
    }

    public OnEvents getEvents() {
        return mEvents;
    }

    public NoBindJumpDialog(Context context) {
        super(context);
    }

    @Override
    protected void setContent() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(mContext.getString(R.string.tips_no_bind_jump));
        // The span ranges are fixed character offsets into the string resource, so editing or
        // translating that text requires moving them too. Each range also gets a
        // ForegroundColorSpan that supplies its color.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getEvents().gotoTalk();
                dismiss();
            }
            // Skipping super drops the default link color and underline, which leaves the color to
            // the ForegroundColorSpan.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_main)), 5, 11,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getEvents().gotoBind();
                dismiss();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 19, 26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_main)), 19, 26,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mBinding.tvContent.setText(builder);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.btLaterBind.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_no_bind_jump;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_top_in;
    }

    @Override
    protected int getWindowGravity() {
        return 7;
    }


    public interface OnEvents{
        void onConfirm();
        void gotoTalk();
        void gotoBind();
    }
}
