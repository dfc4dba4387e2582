/*
 * Stand-in for com.liaoinstan.springview.widget.SpringView of the SpringView pull-to-refresh
 * library, which no registry serves. Written from this app's calls: a container around one list
 * (or any scrolling view, or nothing) that shows a header when the content is pulled down at its
 * top and a footer when it is pulled up at its bottom; releasing past the header's (footer's)
 * height calls the listener's onRefresh (onLoadmore) and holds the header (footer) open until
 * onFinishFreshAndLoad() is called.
 */
package com.liaoinstan.springview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class SpringView extends ViewGroup {

    /**
     * Refresh and load-more callbacks.
     */
    public interface OnFreshListener {
        /** The header was pulled past its height and released. */
        void onRefresh();

        /** The footer was pulled past its height and released. */
        void onLoadmore();
    }

    /**
     * What a header or footer must offer. DefaultHeader and DefaultFooter both implement it, and
     * either can be set in either place.
     */
    public interface DragHander {
        /** Builds the view shown above (header) or below (footer) the content. */
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** Pull distance (px) past which a release starts the refresh or load. */
        int getDragLimitHeight(View rootView);

        /** Largest pull distance (px); 0 means no cap beyond the damping. */
        int getDragMaxHeight(View rootView);

        /** Distance (px) the view stays open at while refreshing or loading. */
        int getDragSpringHeight(View rootView);

        /** A pull starts. */
        void onPreDrag(View rootView);

        /** The pull distance changed to dy px (positive for both header and footer). */
        void onDropAnim(View rootView, int dy);

        /** The pull crossed the limit: upORdown is true when it went past it. */
        void onLimitDes(View rootView, boolean upORdown);

        /** The refresh or load started (the view now holds open). */
        void onStartAnim();

        /** The refresh or load finished and the view closes. */
        void onFinishAnim();
    }

    /** How header and footer move: OVERLAP keeps them fixed behind the content, FOLLOW moves them with it. */
    public enum Type {OVERLAP, FOLLOW}

    /** Which ends may be pulled. */
    public enum Give {BOTH, TOP, BOTTOM, NONE}

    private static final float DAMPING = 0.5f;
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAG_HEADER = 1;
    private static final int STATE_DRAG_FOOTER = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private View contentView;

    private Type type = Type.FOLLOW;
    private Give give = Give.BOTH;
    private boolean enable = true;
    private boolean enableHeader = true;
    private boolean enableFooter = true;

    private final int touchSlop;
    private int state = STATE_IDLE;
    /** Current offset of the content: positive when pulled down, negative when pulled up. */
    private float offset;
    private float lastY;
    private float downY;
    private float downX;
    private int activePointerId = -1;
    private boolean beingDragged;
    private boolean pastLimit;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML attributes are not read in this stub, so type, give, header and footer set in a
        // layout keep their defaults (FOLLOW, BOTH, none), unlike SpringView, which takes them
        // from its styled attributes.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
        setClipToPadding(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null && child != headerView && child != footerView) {
            contentView = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == contentView) {
            contentView = null;
            findContent();
        }
    }

    private void findContent() {
        if (contentView != null && contentView.getParent() == this) return;
        contentView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                contentView = child;
                return;
            }
        }
    }

    // ------------------------------------------------------------------ setters the app calls

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public OnFreshListener getListener() {
        return listener;
    }

    /** Sets the view shown above the content when it is pulled down. */
    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = null;
        if (header != null) {
            headerView = header.getView(LayoutInflater.from(getContext()), this);
            if (headerView.getParent() != null) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            // Index 0: drawn under the content, which matters for Type.OVERLAP.
            addView(headerView, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        findContent();
        applyOffset();
    }

    public DragHander getHeader() {
        return header;
    }

    /** Sets the view shown below the content when it is pulled up. */
    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = null;
        if (footer != null) {
            footerView = footer.getView(LayoutInflater.from(getContext()), this);
            if (footerView.getParent() != null) {
                ((ViewGroup) footerView.getParent()).removeView(footerView);
            }
            addView(footerView, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        findContent();
        applyOffset();
    }

    public DragHander getFooter() {
        return footer;
    }

    public void setType(Type type) {
        this.type = type == null ? Type.FOLLOW : type;
        applyOffset();
    }

    public Type getType() {
        return type;
    }

    public void setGive(Give give) {
        this.give = give == null ? Give.BOTH : give;
    }

    /** Turns pulling at both ends on or off. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) resetPosition();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnableHeader(boolean enableHeader) {
        this.enableHeader = enableHeader;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    /** The content view (the single child given in the layout), or null. */
    public View getContentView() {
        return contentView;
    }

    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    /**
     * Ends a refresh or a load: the header or footer closes and the content springs back.
     * Safe to call in any state.
     */
    public void onFinishFreshAndLoad() {
        if (state == STATE_REFRESHING && header != null) {
            header.onFinishAnim();
        } else if (state == STATE_LOADING && footer != null) {
            footer.onFinishAnim();
        }
        state = STATE_IDLE;
        beingDragged = false;
        animateOffsetTo(0, null);
    }

    /** Opens the header and calls onRefresh, as if the user had pulled down. */
    public void callFresh() {
        if (state == STATE_REFRESHING || state == STATE_LOADING) return;
        if (header == null || headerView == null) {
            if (listener != null) listener.onRefresh();
            return;
        }
        header.onPreDrag(headerView);
        startRefresh();
    }

    // ------------------------------------------------------------------ layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0;
        int maxH = 0;
        if (contentView != null && contentView.getVisibility() != GONE) {
            measureChildWithMargins(contentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            maxW = contentView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            maxH = contentView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        maxW += getPaddingLeft() + getPaddingRight();
        maxH += getPaddingTop() + getPaddingBottom();
        maxW = Math.max(maxW, getSuggestedMinimumWidth());
        maxH = Math.max(maxH, getSuggestedMinimumHeight());
        int w = resolveSize(maxW, widthMeasureSpec);
        int h = resolveSize(maxH, heightMeasureSpec);
        setMeasuredDimension(w, h);
        int innerW = Math.max(0, w - getPaddingLeft() - getPaddingRight());
        int childW = MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY);
        int childH = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) headerView.measure(childW, childH);
        if (footerView != null) footerView.measure(childW, childH);
        // Content that asked for match_parent takes the resolved size.
        if (contentView != null && contentView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                int cw = lp.width == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, innerW - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY);
                int innerH = Math.max(0, h - getPaddingTop() - getPaddingBottom());
                int ch = lp.height == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, innerH - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight(), MeasureSpec.EXACTLY);
                contentView.measure(cw, ch);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = b - t;
        if (contentView != null && contentView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            contentView.layout(cl, ct, cl + contentView.getMeasuredWidth(), ct + contentView.getMeasuredHeight());
        }
        // Header sits just above the top edge and footer just below the bottom edge; the offset
        // moves them into sight.
        if (headerView != null) {
            int hh = headerView.getMeasuredHeight();
            headerView.layout(left, top - hh, left + headerView.getMeasuredWidth(), top);
        }
        if (footerView != null) {
            int fb = height - getPaddingBottom();
            footerView.layout(left, fb, left + footerView.getMeasuredWidth(), fb + footerView.getMeasuredHeight());
        }
        applyOffset();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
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
        return p instanceof MarginLayoutParams;
    }

    // ------------------------------------------------------------------ touch

    private boolean canPullDown() {
        if (!enable || !enableHeader || header == null) return false;
        if (give != Give.BOTH && give != Give.TOP) return false;
        return contentView == null || !contentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (!enable || !enableFooter || footer == null) return false;
        if (give != Give.BOTH && give != Give.BOTTOM) return false;
        return contentView == null || !contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable || state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                downX = ev.getX();
                downY = lastY = ev.getY();
                beingDragged = false;
                if (animator != null && animator.isRunning() && offset != 0) {
                    animator.cancel();
                    beingDragged = true;
                    state = offset > 0 ? STATE_DRAG_HEADER : STATE_DRAG_FOOTER;
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) break;
                float y = ev.getY(index);
                float dy = y - downY;
                float dx = ev.getX(index) - downX;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && canPullDown()) {
                        startDrag(STATE_DRAG_HEADER, y);
                    } else if (dy < 0 && canPullUp()) {
                        startDrag(STATE_DRAG_FOOTER, y);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) release();
                beingDragged = false;
                activePointerId = -1;
                break;
        }
        return beingDragged;
    }

    private void startDrag(int dragState, float y) {
        beingDragged = true;
        state = dragState;
        lastY = y;
        pastLimit = false;
        if (dragState == STATE_DRAG_HEADER && header != null && headerView != null) {
            header.onPreDrag(headerView);
        } else if (dragState == STATE_DRAG_FOOTER && footer != null && footerView != null) {
            footer.onPreDrag(footerView);
        }
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable || state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                downX = ev.getX();
                downY = lastY = ev.getY();
                // Without a content child (or over an empty area) the view itself takes the gesture.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = ev.getActionIndex();
                activePointerId = ev.getPointerId(index);
                lastY = ev.getY(index);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) break;
                float y = ev.getY(index);
                if (!beingDragged) {
                    float dy = y - downY;
                    if (Math.abs(dy) > touchSlop) {
                        if (dy > 0 && canPullDown()) {
                            startDrag(STATE_DRAG_HEADER, y);
                        } else if (dy < 0 && canPullUp()) {
                            startDrag(STATE_DRAG_FOOTER, y);
                        }
                    }
                    if (!beingDragged) break;
                }
                float delta = (y - lastY) * DAMPING;
                lastY = y;
                dragBy(delta);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) release();
                beingDragged = false;
                activePointerId = -1;
                break;
        }
        return true;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        if (ev.getPointerId(pointerIndex) == activePointerId) {
            int newIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newIndex);
            lastY = ev.getY(newIndex);
        }
    }

    private void dragBy(float delta) {
        float next = offset + delta;
        if (state == STATE_DRAG_HEADER) {
            next = Math.max(0, next);
            int max = header != null && headerView != null ? header.getDragMaxHeight(headerView) : 0;
            if (max > 0) next = Math.min(next, max);
        } else if (state == STATE_DRAG_FOOTER) {
            next = Math.min(0, next);
            int max = footer != null && footerView != null ? footer.getDragMaxHeight(footerView) : 0;
            if (max > 0) next = Math.max(next, -max);
        }
        setOffset(next);
    }

    /** The finger left the screen: start the refresh or load if past the limit, else spring back. */
    private void release() {
        if (state == STATE_DRAG_HEADER && offset > 0 && header != null && headerView != null
                && offset >= header.getDragLimitHeight(headerView)) {
            startRefresh();
        } else if (state == STATE_DRAG_FOOTER && offset < 0 && footer != null && footerView != null
                && -offset >= footer.getDragLimitHeight(footerView)) {
            startLoad();
        } else {
            state = STATE_IDLE;
            animateOffsetTo(0, null);
        }
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        int spring = header.getDragSpringHeight(headerView);
        animateOffsetTo(spring, () -> {
            header.onStartAnim();
            if (listener != null) listener.onRefresh();
        });
    }

    private void startLoad() {
        state = STATE_LOADING;
        int spring = footer.getDragSpringHeight(footerView);
        animateOffsetTo(-spring, () -> {
            footer.onStartAnim();
            if (listener != null) listener.onLoadmore();
        });
    }

    private void resetPosition() {
        if (animator != null) animator.cancel();
        state = STATE_IDLE;
        beingDragged = false;
        setOffset(0);
    }

    private void animateOffsetTo(float target, Runnable end) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        if (offset == target) {
            if (end != null) end.run();
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        long duration = (long) Math.min(400, 150 + Math.abs(offset - target));
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) end.run();
            }
        });
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        applyOffset();
        if (value > 0 && header != null && headerView != null) {
            header.onDropAnim(headerView, (int) value);
            boolean past = value >= header.getDragLimitHeight(headerView);
            if (state == STATE_DRAG_HEADER && past != pastLimit) {
                pastLimit = past;
                header.onLimitDes(headerView, past);
            }
        } else if (value < 0 && footer != null && footerView != null) {
            footer.onDropAnim(footerView, (int) -value);
            boolean past = -value >= footer.getDragLimitHeight(footerView);
            if (state == STATE_DRAG_FOOTER && past != pastLimit) {
                pastLimit = past;
                footer.onLimitDes(footerView, past);
            }
        }
    }

    /** Moves content, header and footer by the current offset. */
    private void applyOffset() {
        if (contentView != null) contentView.setTranslationY(offset);
        if (headerView != null) {
            if (type == Type.FOLLOW) {
                headerView.setTranslationY(Math.max(0, offset));
            } else {
                // Overlap: the header is uncovered in place, behind the moving content.
                headerView.setTranslationY(offset > 0 ? headerView.getMeasuredHeight() : 0);
            }
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footerView != null) {
            if (type == Type.FOLLOW) {
                footerView.setTranslationY(Math.min(0, offset));
            } else {
                footerView.setTranslationY(offset < 0 ? -footerView.getMeasuredHeight() : 0);
            }
            footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
