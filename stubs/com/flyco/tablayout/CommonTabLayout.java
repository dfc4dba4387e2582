/*
 * Stand-in for com.flyco.tablayout.CommonTabLayout of the FlycoTabLayout library, which no
 * registry serves. Written from this app's calls: a row of equal tabs, each an icon (selected or
 * unselected drawable) and a title, with an indicator line under the current tab, an unread
 * badge (MsgView) per tab, an OnTabSelectListener, and the form setTabData(entities, activity,
 * containerId, fragments) that shows the current tab's fragment in a container (the others are
 * added and hidden).
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends FrameLayout {

    private final Context context;
    private final LinearLayout tabsContainer;
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final List<TabHolder> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnTabSelectListener listener;
    private int currentTab;

    // fragment switching (setTabData with fragments)
    private FragmentManager fragmentManager;
    private int containerViewId;
    private ArrayList<Fragment> fragments;

    // text
    private float textSizePx;
    private int textSelectColor = Color.parseColor("#F7B500");
    private int textUnselectColor = Color.parseColor("#999999");
    private boolean textBold;

    // icons
    private boolean iconVisible = true;
    private int iconGravity = Gravity.TOP;
    private float iconWidthPx;
    private float iconHeightPx;
    private float iconMarginPx;

    // indicator
    private int indicatorColor = Color.parseColor("#F7B500");
    /** Height in px; a negative value means "automatic" (see {@link #effectiveIndicatorHeight()}). */
    private float indicatorHeightPx = -1;
    private float indicatorWidthPx = -1;
    private float indicatorCornerRadiusPx;
    private float indicatorMarginLeftPx;
    private float indicatorMarginTopPx;
    private float indicatorMarginRightPx;
    private float indicatorMarginBottomPx;

    // tabs
    private float tabPaddingPx;
    private boolean tabSpaceEqual = true;
    private float tabMinHeightPx;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        textSizePx = sp(13);
        tabPaddingPx = dp(10);
        tabMinHeightPx = dp(48);
        iconMarginPx = dp(2.5f);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setClipChildren(false);
        tabsContainer.setClipToPadding(false);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ------------------------------------------------------------------ data

    /** Sets the tabs; the current tab is kept when still in range. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        if (tabEntitys != tabEntities) {
            tabEntities.clear();
            tabEntities.addAll(tabEntitys);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the tabs and shows fragments.get(i) in the container containerViewId of the activity
     * while tab i is current. All fragments are added at once, the others hidden.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId,
                           ArrayList<Fragment> fragments) {
        this.fragmentManager = fa.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        attachFragments();
        setTabData(tabEntitys);
    }

    /** Rebuilds the tab views from the current entities. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            TabHolder holder = createTab(i, tabEntities.get(i));
            tabs.add(holder);
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tabsContainer.addView(holder.root, lp);
        }
        if (currentTab >= tabs.size()) currentTab = tabs.isEmpty() ? 0 : tabs.size() - 1;
        updateTabStyles();
        requestLayout();
        invalidate();
    }

    private TabHolder createTab(final int position, CustomTabEntity entity) {
        TabHolder h = new TabHolder();
        h.root = new FrameLayout(context);
        h.root.setMinimumHeight((int) tabMinHeightPx);
        h.root.setClipChildren(false);
        h.root.setClipToPadding(false);
        int pad = (int) tabPaddingPx;
        h.root.setPadding(pad, 0, pad, 0);

        boolean vertical = iconGravity == Gravity.TOP || iconGravity == Gravity.BOTTOM;
        h.content = new LinearLayout(context);
        h.content.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        h.content.setGravity(Gravity.CENTER);
        h.content.setClipChildren(false);
        h.content.setPadding(0, (int) dp(4), 0, (int) dp(4));

        h.title = new TextView(context);
        h.title.setText(entity.getTabTitle());
        h.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        h.title.setGravity(Gravity.CENTER);
        h.title.setSingleLine(true);

        h.icon = new ImageView(context);
        h.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        boolean hasIcon = iconVisible && (entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0);
        h.icon.setVisibility(hasIcon ? VISIBLE : GONE);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(
                iconWidthPx > 0 ? (int) iconWidthPx : ViewGroup.LayoutParams.WRAP_CONTENT,
                iconHeightPx > 0 ? (int) iconHeightPx : ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) iconMarginPx;
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (iconGravity == Gravity.TOP) {
            iconLp.bottomMargin = margin;
            h.content.addView(h.icon, iconLp);
            h.content.addView(h.title, titleLp);
        } else if (iconGravity == Gravity.BOTTOM) {
            iconLp.topMargin = margin;
            h.content.addView(h.title, titleLp);
            h.content.addView(h.icon, iconLp);
        } else if (iconGravity == Gravity.RIGHT || iconGravity == Gravity.END) {
            iconLp.leftMargin = margin;
            h.content.addView(h.title, titleLp);
            h.content.addView(h.icon, iconLp);
        } else {
            iconLp.rightMargin = margin;
            h.content.addView(h.icon, iconLp);
            h.content.addView(h.title, titleLp);
        }
        h.root.addView(h.content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Unread badge, hidden until shown; placed at the top right of the icon/title block.
        h.msg = new MsgView(context);
        h.msg.setVisibility(GONE);
        FrameLayout.LayoutParams msgLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        h.root.addView(h.msg, msgLp);
        h.root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> positionMsg(h));
        h.msg.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) positionMsg(h);
        });

        h.root.setOnClickListener(v -> {
            int pos = tabs.indexOf(h);
            if (pos < 0) return;
            if (currentTab != pos) {
                setCurrentTab(pos);
                if (listener != null) listener.onTabSelect(pos);
            } else if (listener != null) {
                listener.onTabReselect(pos);
            }
        });
        return h;
    }

    /** Puts the badge over the top right corner of the icon (or of the title without an icon). */
    private void positionMsg(TabHolder h) {
        View anchor = h.icon.getVisibility() == VISIBLE ? h.icon : h.title;
        int anchorRight = h.content.getLeft() + anchor.getRight();
        int anchorTop = h.content.getTop() + anchor.getTop();
        int w = h.msg.getWidth();
        int hgt = h.msg.getHeight();
        // The badge is laid out at the tab's top left (inside its padding); move it from there.
        float x = anchorRight - w / 2f + h.msgMarginLeft - h.msg.getLeft();
        float y = anchorTop - hgt / 2f - h.msgMarginBottom - h.msg.getTop();
        h.msg.setTranslationX(x);
        h.msg.setTranslationY(Math.max(-h.msg.getTop(), y));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabs.size(); i++) {
            TabHolder h = tabs.get(i);
            CustomTabEntity entity = tabEntities.get(i);
            boolean selected = i == currentTab;
            h.title.setTextColor(selected ? textSelectColor : textUnselectColor);
            h.title.getPaint().setFakeBoldText(textBold && selected);
            h.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconRes == 0) iconRes = selected ? entity.getTabUnselectedIcon() : entity.getTabSelectedIcon();
            if (iconVisible && iconRes != 0) {
                Drawable d = null;
                try {
                    d = ContextCompat.getDrawable(context, iconRes);
                } catch (RuntimeException ignored) {
                    // a missing resource leaves the icon empty
                }
                h.icon.setImageDrawable(d);
                h.icon.setVisibility(VISIBLE);
            } else {
                h.icon.setImageDrawable(null);
                h.icon.setVisibility(GONE);
            }
            h.root.setSelected(selected);
        }
        invalidate();
    }

    // ------------------------------------------------------------------ current tab

    /** Selects a tab without calling the listener; switches the fragment when fragments are set. */
    public void setCurrentTab(int currentTab) {
        if (tabEntities.isEmpty()) {
            this.currentTab = Math.max(0, currentTab);
            return;
        }
        if (currentTab < 0 || currentTab >= tabEntities.size()) return;
        this.currentTab = currentTab;
        showFragment(currentTab);
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public TextView getTitleView(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position).title : null;
    }

    public ImageView getIconView(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position).icon : null;
    }

    // ------------------------------------------------------------------ fragments

    private String fragmentTag(int index) {
        return "CommonTabLayout:" + containerViewId + ":" + index;
    }

    /**
     * Adds every fragment to the container hidden, then shows the current one in a transaction of
     * its own, so that fragment gets onHiddenChanged(false) as on a later tab switch. Fragments a
     * previous instance of the activity left behind under the same tags are removed first, so a
     * restored activity does not show two copies.
     */
    private void attachFragments() {
        if (fragmentManager == null || fragments == null) return;
        if (currentTab >= fragments.size()) currentTab = 0;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment old = fragmentManager.findFragmentByTag(fragmentTag(i));
            if (old != null && old != fragments.get(i)) ft.remove(old);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (!f.isAdded()) ft.add(containerViewId, f, fragmentTag(i));
            ft.hide(f);
        }
        ft.commitAllowingStateLoss();
        showFragment(currentTab);
    }

    private void showFragment(int index) {
        if (fragmentManager == null || fragments == null || index >= fragments.size()) return;
        if (fragmentManager.isDestroyed()) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (i == index) ft.show(f);
            else ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    /** The fragment of the current tab, when fragments were given. */
    public Fragment getCurrentFragment() {
        return fragments != null && currentTab < fragments.size() ? fragments.get(currentTab) : null;
    }

    // ------------------------------------------------------------------ unread badges

    /** The badge of a tab (to style it, then UnreadMsgUtils.show / setVisibility). */
    public MsgView getMsgView(int position) {
        if (tabs.isEmpty()) return null;
        if (position < 0) position = 0;
        if (position >= tabs.size()) position = tabs.size() - 1;
        return tabs.get(position).msg;
    }

    /** Shows a count badge on a tab; num &lt;= 0 shows a dot. */
    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        if (msg == null) return;
        com.flyco.tablayout.utils.UnreadMsgUtils.show(msg, num);
    }

    /** Shows a dot badge on a tab. */
    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        MsgView msg = getMsgView(position);
        if (msg != null) msg.setVisibility(GONE);
    }

    /** Moves a badge from its place at the icon's top right corner (dp). */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < 0 || position >= tabs.size()) return;
        TabHolder h = tabs.get(position);
        h.msgMarginLeft = dp(leftPadding);
        h.msgMarginBottom = dp(bottomPadding);
        positionMsg(h);
    }

    // ------------------------------------------------------------------ style setters

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        rebuildIfNeeded();
    }

    /** Gravity.TOP, BOTTOM, LEFT or RIGHT: where the icon sits relative to the title. */
    public void setIconGravity(int iconGravity) {
        this.iconGravity = iconGravity;
        rebuildIfNeeded();
    }

    /** Icon width in dp (0 for the drawable's own). */
    public void setIconWidth(float iconWidth) {
        this.iconWidthPx = dp(iconWidth);
        rebuildIfNeeded();
    }

    /** Icon height in dp (0 for the drawable's own). */
    public void setIconHeight(float iconHeight) {
        this.iconHeightPx = dp(iconHeight);
        rebuildIfNeeded();
    }

    /** Space between icon and title in dp. */
    public void setIconMargin(float iconMargin) {
        this.iconMarginPx = dp(iconMargin);
        rebuildIfNeeded();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        if (indicatorHeightPx < 0) indicatorHeightPx = dp(2);
        invalidate();
    }

    /** Indicator height in dp; 0 hides it. */
    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeightPx = dp(indicatorHeight);
        invalidate();
    }

    /** Indicator width in dp; a negative value spans the tab. */
    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidthPx = indicatorWidth < 0 ? -1 : dp(indicatorWidth);
        invalidate();
    }

    public void setIndicatorCornerRadius(float radius) {
        this.indicatorCornerRadiusPx = dp(radius);
        invalidate();
    }

    /** Margins of the indicator in dp (left and right shrink or shift it within the tab). */
    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        indicatorMarginLeftPx = dp(left);
        indicatorMarginTopPx = dp(top);
        indicatorMarginRightPx = dp(right);
        indicatorMarginBottomPx = dp(bottom);
        invalidate();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    /** Title size in sp. */
    public void setTextsize(float textsize) {
        textSizePx = sp(textsize);
        updateTabStyles();
    }

    public void setTextBold(boolean bold) {
        textBold = bold;
        updateTabStyles();
    }

    /** Horizontal padding of each tab in dp. */
    public void setTabPadding(float tabPadding) {
        tabPaddingPx = dp(tabPadding);
        rebuildIfNeeded();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        rebuildIfNeeded();
    }

    private void rebuildIfNeeded() {
        if (!tabEntities.isEmpty()) notifyDataSetChanged();
    }

    // ------------------------------------------------------------------ measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A tab bar spans the width it is offered, also when laid out with wrap_content.
        if (tabSpaceEqual && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Without an explicit height or colour, the line shows for text tabs and tabs with icons
     * beside the title, and not for a bottom bar of icons above titles.
     */
    private float effectiveIndicatorHeight() {
        if (indicatorHeightPx >= 0) return indicatorHeightPx;
        boolean anyIcon = false;
        for (CustomTabEntity e : tabEntities) {
            if (e.getTabSelectedIcon() != 0 || e.getTabUnselectedIcon() != 0) {
                anyIcon = true;
                break;
            }
        }
        return anyIcon && iconVisible && iconGravity == Gravity.TOP ? 0 : dp(2);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float height = effectiveIndicatorHeight();
        if (height <= 0 || currentTab < 0 || currentTab >= tabs.size()) return;
        View tab = tabs.get(currentTab).root;
        float left = tabsContainer.getLeft() + tab.getLeft() + indicatorMarginLeftPx;
        float right = tabsContainer.getLeft() + tab.getRight() - indicatorMarginRightPx;
        if (indicatorWidthPx > 0) {
            float center = (left + right) / 2f;
            left = center - indicatorWidthPx / 2f;
            right = center + indicatorWidthPx / 2f;
        }
        if (right <= left) return;
        float bottom = getHeight() - indicatorMarginBottomPx;
        float top = bottom - height;
        indicatorPaint.setColor(indicatorColor);
        canvas.drawRoundRect(left, top, right, bottom, indicatorCornerRadiusPx, indicatorCornerRadiusPx, indicatorPaint);
    }

    // ------------------------------------------------------------------ state

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", currentTab);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            int restored = bundle.getInt("mCurrentTab");
            state = bundle.getParcelable("instanceState");
            if (!tabEntities.isEmpty()) {
                setCurrentTab(restored < tabEntities.size() ? restored : 0);
            } else {
                currentTab = restored;
            }
        }
        super.onRestoreInstanceState(state);
    }

    // ------------------------------------------------------------------ helpers

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private static class TabHolder {
        FrameLayout root;
        LinearLayout content;
        ImageView icon;
        TextView title;
        MsgView msg;
        float msgMarginLeft;
        float msgMarginBottom;
    }
}
