/*
 * Shows picked LocalMedia in square cells built in code, plus a trailing add cell. getItemCount
 * adds one cell while list.size() is below selectMax, and getItemViewType marks position
 * list.size() as that cell: with selectMax 9 and 3 pictures there are 4 cells, 0–2 pictures and 3
 * the add cell, while 9 pictures give 9 cells and none to add. A delete removes from the list in
 * place and notifies the adapter; add taps and deletes are reported through the
 * onAddPicClickListener given to the constructor. Cells are recycled across both types, so binding
 * resets the listeners and visibility the other type sets.
 */
package com.selrovik.yb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of an upload form: the picked pictures, each with a delete mark, followed by an
 * "add" cell while fewer than selectMax pictures are picked.
 * <p>
 * The list given to setList is kept by reference: a delete removes the picture from the caller's
 * list too, so positions passed to the item click listener index that list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell; TYPE_PICTURE marks the rest.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * setSelectMax does not notify the adapter, so a new limit shows on the next refresh.
     */
    private int selectMax = 9;
    /**
     * 点击添加图片跳转
     */
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * Called after a picture has been removed from the list.
         */
        void onDeleteClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty one, so getItemCount and binding can call size() without a
        // null check.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        // True only just past the last picture; getItemCount creates that cell only while
        // list.size() is below selectMax.
        return position == list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types get the same cell, with a 4dp margin on each side; onBindViewHolder
        // tells them apart.
        SquareFrameLayout cell = new SquareFrameLayout(mContext);
        int margin = dp(4);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(lp);

        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#F2F2F2"));
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView del = new ImageView(mContext);
        del.setImageResource(android.R.drawable.ic_delete);
        del.setPadding(dp(2), dp(2), dp(2), dp(2));
        // The 24dp delete mark sits in the top end corner and draws above the image because it is
        // added after it.
        FrameLayout.LayoutParams delLp = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END);
        cell.addView(del, delLp);
        return new ViewHolder(cell, image, del);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER);
            // Clearing Glide's pending load keeps a picture requested for this recycled cell from
            // replacing the add icon.
            Glide.with(mContext).clear(holder.mImg);
            holder.mImg.setImageResource(android.R.drawable.ic_input_add);
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.llDel.setVisibility(View.INVISIBLE);
            // The add cell reacts only on its image; the click an earlier picture binding put on
            // itemView is removed.
            holder.itemView.setOnClickListener(null);
            return;
        }

        holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.llDel.setVisibility(View.VISIBLE);
        holder.llDel.setOnClickListener(view -> {
            // The position is read at tap time, because earlier deletes shift rows without
            // rebinding them.
            int index = holder.getAdapterPosition();
            // A row that is already being removed has no position; a second tap does nothing.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds from index to the end, add cell included: 5 pictures, delete at 2,
                // list.size() becomes 4 and 4 + 1 - 2 = 3 rows, positions 2 to 4.
                notifyItemRangeChanged(index, list.size() + 1 - index);
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onDeleteClick();
                }
            }
        });

        // position is below list.size() here, since the add cell returned above.
        LocalMedia media = list.get(position);
        String path = getShowPath(media);
        if (!TextUtils.isEmpty(path) && path.startsWith("content://")) {
            Glide.with(holder.itemView.getContext()).load(Uri.parse(path)).centerCrop().into(holder.mImg);
        } else {
            Glide.with(holder.itemView.getContext()).load(path).centerCrop().into(holder.mImg);
        }

        View.OnClickListener click = v -> {
            int index = holder.getAdapterPosition();
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(index, v);
            }
        };
        holder.mImg.setOnClickListener(click);
        // Both the image and the whole cell report the tap with the current position.
        holder.itemView.setOnClickListener(click);
    }

    /**
     * The file shown for a picture: the compressed one when there is one, else the cropped one,
     * else the original.
     */
    private String getShowPath(LocalMedia media) {
        // A compressed or cropped path is used only when its flag is set and the path is not
        // empty.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView llDel;

        ViewHolder(View view, ImageView img, ImageView del) {
            super(view);
            mImg = img;
            llDel = del;
        }
    }

    /**
     * A cell as tall as it is wide.
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes each cell as tall as it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
