/*
 * Stand-in for the header/footer base of the SpringView pull-to-refresh library, which no
 * registry serves. Shared by DefaultHeader and DefaultFooter: a centred row of an arrow (or a
 * spinner while working) and a hint text, built in code.
 */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseContainer implements SpringView.DragHander {

    protected final Context context;
    protected LinearLayout rootView;
    protected TextView arrowView;
    protected ProgressBar progressView;
    protected TextView hintView;
    private boolean working;

    protected BaseContainer(Context context) {
        this.context = context;
    }

    /** Arrow character shown while pulling (points towards the release direction). */
    protected abstract String arrowText();

    /** Hint while pulling, below the limit. */
    protected abstract String pullText();

    /** Hint once past the limit. */
    protected abstract String releaseText();

    /** Hint while the refresh or load runs. */
    protected abstract String workingText();

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER);
        rootView.setMinimumHeight(dp(60));
        rootView.setPadding(0, dp(10), 0, dp(10));

        arrowView = new TextView(context);
        arrowView.setText(arrowText());
        arrowView.setTextColor(Color.GRAY);
        arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        arrowView.setGravity(Gravity.CENTER);
        rootView.addView(arrowView, new LinearLayout.LayoutParams(dp(24), dp(24)));

        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressView.setIndeterminate(true);
        progressView.setVisibility(View.GONE);
        rootView.addView(progressView, new LinearLayout.LayoutParams(dp(20), dp(20)));

        hintView = new TextView(context);
        hintView.setText(pullText());
        hintView.setTextColor(Color.GRAY);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(10);
        rootView.addView(hintView, lp);
        return rootView;
    }

    @Override
    public int getDragLimitHeight(View rootView) {
        return rootView.getMeasuredHeight() > 0 ? rootView.getMeasuredHeight() : dp(60);
    }

    @Override
    public int getDragMaxHeight(View rootView) {
        return getDragLimitHeight(rootView) * 3;
    }

    @Override
    public int getDragSpringHeight(View rootView) {
        return getDragLimitHeight(rootView);
    }

    @Override
    public void onPreDrag(View rootView) {
        if (working) return;
        showPulling(false);
    }

    @Override
    public void onDropAnim(View rootView, int dy) {
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        if (working) return;
        showPulling(upORdown);
    }

    @Override
    public void onStartAnim() {
        working = true;
        if (arrowView == null) return;
        arrowView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        hintView.setText(workingText());
    }

    @Override
    public void onFinishAnim() {
        working = false;
        showPulling(false);
    }

    /** Whether the refresh or load is running. */
    public boolean isWorking() {
        return working;
    }

    private void showPulling(boolean pastLimit) {
        if (arrowView == null) return;
        progressView.setVisibility(View.GONE);
        arrowView.setVisibility(View.VISIBLE);
        arrowView.animate().rotation(pastLimit ? 180 : 0).setDuration(150).start();
        hintView.setText(pastLimit ? releaseText() : pullText());
    }
}
