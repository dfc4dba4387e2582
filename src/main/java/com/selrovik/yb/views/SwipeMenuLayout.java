/*
 * Lays out a content child followed by menu children in one row, then shows the menu by scrolling
 * this view horizontally between 0 and the total menu width. dispatchTouchEvent records the down
 * point, closes any other open item and marks a tap on open content as close-only.
 * onInterceptTouchEvent and onTouchEvent then choose between a horizontal swipe, which moves the
 * scroll, and a tap. On release, fling speed or scroll position picks smoothExpand or smoothClose,
 * which share one animator. The static sOpened names the single open item across all instances, so
 * opening, closing and detaching must keep it in step.
 */
package com.selrovik.yb.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * List item that slides left to show its menu (for example a delete button). The first child is
 * the content and fills the width; the other children are the menu, laid out to the right of it.
 * A swipe left past a third of the menu (or a quick fling) opens it, anything else closes it;
 * only one item is open at a time, and a tap on an open item's content closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Shared by every instance: smoothExpand sets it, and the close paths and detach clear it only
     * when this item holds it.
     */
    private static SwipeMenuLayout sOpened;

    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private boolean swiping;
    private boolean closeOnUp;
    private int menuWidth;
    private boolean swipeEnable = true;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // A fling must reach three times the platform minimum before speed decides; slower
        // releases fall back to the position rule.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 3;
    }

    /** Whether swiping opens the menu. */
    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        // Disabling also shuts an open menu at once, without animation.
        if (!enable) quickClose();
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /** Whether the menu is (being) shown. */
    public boolean isExpand() {
        // Any scroll counts, so a menu that is partly dragged or still animating reports as
        // expanded.
        return getScrollX() > 0;
    }

    /** The item that is open now, if any. */
    public static SwipeMenuLayout getViewCache() {
        return sOpened;
    }

    // ------------------------------------------------------------------ layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int contentHeight = 0;
        int contentWidth = 0;
        // Reset on every pass because the second loop adds into it.
        menuWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Only child 0 decides this view's size; if it is GONE, the size comes from the
            // padding and the specs alone.
            if (i == 0) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        // Menu children add nothing to the width; they lie past the right edge and are reached
        // only by scrolling.
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // A menu child with a fixed width gets exactly that; otherwise it sizes to its content
            // with no limit.
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Without a fixed height, a menu child fills the inner height less its margins, so it
            // matches the row.
            int childHeightSpec = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            child.measure(childWidthSpec, childHeightSpec);
            // The total is the scroll range; margins are included so a full scroll shows every
            // menu child together with its margins.
            menuWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(width, height);
        // The content spans the whole width when it asked for match_parent.
        if (count > 0) {
            View content = getChildAt(0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            if (content.getVisibility() != GONE && lp.width == LayoutParams.MATCH_PARENT) {
                int w = width - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
                // A match_parent height fills the inner height; any other height keeps the first
                // pass's result.
                int h = lp.height == LayoutParams.MATCH_PARENT
                        ? innerHeight - lp.topMargin - lp.bottomMargin : content.getMeasuredHeight();
                content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            // Each child starts after the previous one's right margin, so everything after the
            // content lands beyond the visible width.
            left = cl + child.getMeasuredWidth() + lp.rightMargin;
        }
        // If the menu became narrower while open, the scroll is pulled back to the new full width
        // so no blank area shows past it.
        if (getScrollX() > menuWidth) scrollTo(menuWidth, 0);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new MarginLayoutParams((MarginLayoutParams) p);
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // The margin casts in measure and layout depend on this; returning false makes addView
        // convert other params through generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event of the gesture reaches the tracker here, before any child, so fling speed
        // also covers moves that children handle.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            downY = ev.getY();
            swiping = false;
            closeOnUp = false;
            if (sOpened != null && sOpened != this) {
                // A down on another item starts closing the one that is open.
                sOpened.smoothClose();
            }
            // A touch on the (still visible part of the) content of an open item only closes it.
            if (isExpand() && ev.getX() < getWidth() - getScrollX()) {
                // Example: width 400 with the menu open 120 makes x below 280 the content, so the
                // tap only closes the item; x of 280 or more lands on the menu and passes through.
                closeOnUp = true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any open or close animation at its current scroll.
                if (animator != null && animator.isRunning()) animator.cancel();
                // Returning closeOnUp takes the whole gesture from the content of an open item, so
                // its tap never reaches the content.
                return closeOnUp;
            case MotionEvent.ACTION_MOVE: {
                if (!swipeEnable || menuWidth <= 0) return closeOnUp;
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Horizontal movement past the slop that is larger than the vertical movement
                // takes the gesture from the children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startSwipe(ev.getX());
                    return true;
                }
                return closeOnUp;
            }
            default:
                return closeOnUp;
        }
    }

    private void startSwipe(float x) {
        swiping = true;
        closeOnUp = false;
        lastX = x;
        // From here on, the parent, a list for example, can no longer take the gesture for
        // vertical scrolling.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming down makes the following moves and the up arrive here when no child
                // took the touch.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Reached when no child took the down, so the slop check runs here instead of in
                // onInterceptTouchEvent.
                if (!swiping) {
                    float dx = ev.getX() - downX;
                    if (swipeEnable && menuWidth > 0 && Math.abs(dx) > touchSlop
                            && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        startSwipe(ev.getX());
                    } else {
                        return true;
                    }
                }
                // Moving the finger left raises the scroll: going from x 300 to 280 adds 20, and
                // the result is clamped to 0 through menuWidth.
                int next = (int) (getScrollX() + (lastX - ev.getX()));
                scrollTo(Math.max(0, Math.min(menuWidth, next)), 0);
                lastX = ev.getX();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (swiping) {
                    // Velocity in pixels per second; negative means leftward.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    if (vx < -minFlingVelocity) {
                        smoothExpand();
                    } else if (vx > minFlingVelocity) {
                        smoothClose();
                    } else if (getScrollX() > menuWidth / 3) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                } else if (closeOnUp) {
                    smoothClose();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A plain tap on a closed item counts as a click of this layout.
                    performClick();
                }
                swiping = false;
                closeOnUp = false;
                // The tracker is released after each gesture; dispatchTouchEvent obtains a new one
                // on the next event.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ------------------------------------------------------------------ open and close

    /** Opens the menu with an animation. */
    public void smoothExpand() {
        // Registered before animating, so a down on another item closes this one even while it is
        // still opening.
        sOpened = this;
        animateTo(menuWidth);
    }

    /** Closes the menu with an animation. */
    public void smoothClose() {
        // Clears the shared slot only when this item holds it, so closing a stale item leaves
        // another open item registered.
        if (sOpened == this) sOpened = null;
        animateTo(0);
    }

    /** Closes the menu at once (for example before the item is removed or reused). */
    public void quickClose() {
        if (sOpened == this) sOpened = null;
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
    }

    private void animateTo(int target) {
        // Cancels any run in progress so only one animator drives the scroll; a cancelled run
        // stays where it stopped.
        if (animator != null) animator.cancel();
        int start = getScrollX();
        // Already at the target, so there is nothing to animate.
        if (start == target) return;
        animator = ValueAnimator.ofInt(start, target);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        // Each frame sets the scroll, which moves the content and the menu together.
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached item, for example one recycled out of a list, comes back closed and drops the
        // shared reference.
        if (sOpened == this) {
            sOpened = null;
        }
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
