package com.selrovik.yb.adapter.abslistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder for ListView and GridView adapters. It is stored as the tag of the row's root view,
 * so a recycled row hands back the same holder, and every view found by id is cached.
 */
public class ViewHolder {
    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;
    private int mPosition;
    private final int mLayoutId;

    public ViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        this(context, itemView, parent, position, 0);
    }

    private ViewHolder(Context context, View itemView, ViewGroup parent, int position, int layoutId) {
        mContext = context;
        mConvertView = itemView;
        mPosition = position;
        mLayoutId = layoutId;
        mViews = new SparseArray<>();
        mConvertView.setTag(this);
    }

    /**
     * Returns the holder of convertView, or inflates layoutId into a new row when there is no
     * convertView or it was built from another layout.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder.mLayoutId == layoutId) {
                holder.mPosition = position;
                return holder;
            }
        }
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView, parent, position, layoutId);
    }

    /**
     * Finds a view of the row by id, caching it. The cast is unchecked, so the caller names the
     * right type.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public Context getContext() {
        return mContext;
    }

    public int getItemPosition() {
        return mPosition;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    /****以下为辅助方法*****/

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Drawables go left, top, right, bottom at their intrinsic size; null clears that side.
     */
    public ViewHolder setCompoundDrawablesWithIntrinsicBounds(int viewId, Drawable left, Drawable top,
                                                              Drawable right, Drawable bottom) {
        TextView view = getView(viewId);
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        return this;
    }

    /**
     * Shows the view, or hides it with GONE.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        return setVisible(viewId, visible, false);
    }

    /**
     * Shows the view, or hides it: with INVISIBLE (keeping its space) when keepSpace is set,
     * otherwise with GONE.
     */
    public ViewHolder setVisible(int viewId, boolean visible, boolean keepSpace) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : (keepSpace ? View.INVISIBLE : View.GONE));
        return this;
    }

    public ViewHolder setEnabled(int viewId, boolean enabled) {
        View view = getView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    /**
     * Listeners set in convert replace the ones a recycled row had before.
     */
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }
}
