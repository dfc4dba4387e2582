/*
 * Shows a dropdown list of names in a RecyclerView inside a PopupWindow. The constructor inflates
 * the layout, builds the adapter over the given ItemData list and sets focus, outside touch and
 * animation. Clicks on a row go through the adapter and reach the OnItemClickLisenter as the row
 * position. Callers that change the list call notifyData so the rows rebind, and on dismiss the
 * host Activity window alpha is reset to 1.
 */
package com.selrovik.yb.views.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.single.RecycleViewHolder;
import com.selrovik.yb.adapter.recyclerview.single.YBBaseRecycleAdapter;
import com.selrovik.yb.databinding.ItemListPopLayoutBinding;
import com.selrovik.yb.utils.RecyclerViewDivider;

import java.util.List;

public class ListPopupWindow extends PopupWindow {

    private Context context;

    private RecyclerView recyclerView;
    private ListPopRecycleAdapter adapter;
    private List<ItemData> datas;
    private OnItemClickLisenter onItemClickLisenter;

    public ListPopupWindow(Activity context, List<ItemData> datas) {
        super(context);
        this.context = context;
        this.datas = datas;
        init(context);
    }

    /**
     * The adapter is built in the constructor, so the listener set here takes effect at once, even
     * for rows that are already bound, because each row's click lambda reads the adapter's field
     * at click time.
     */
    public void setOnItemClickLisenter(OnItemClickLisenter i){
        onItemClickLisenter = i;
        if(adapter != null){
            adapter.setItemClickLisenter(i);
        }
    }

    private void init(Activity context) {
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dropdownlist_popupwindow,null);
        recyclerView = (RecyclerView)contentView.findViewById(R.id.recycler);
        initRecycler();
        this.setContentView(contentView);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.drop_popup_anim);
        // Whatever alpha was set on the Activity window while the popup was open is put back to
        // fully opaque whenever the popup closes, however it is closed.
        setOnDismissListener(() -> {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 1f;
            context.getWindow().setAttributes(params);
        });

    }

    private void initRecycler(){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerViewDivider(1,
                context.getResources().getColor(R.color.gray_line_default), 1));
        // On the first call the adapter is created over datas; a later call reuses the existing
        // adapter and only asks it to rebind.
        if(this.adapter == null) this.adapter = new ListPopRecycleAdapter(context, R.layout.item_list_pop_layout,datas);
        else this.adapter.notifyDataSetChanged();
        recyclerView.setAdapter(this.adapter);
    }

    public void notifyData(){
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static class ListPopRecycleAdapter extends YBBaseRecycleAdapter<ItemData,ItemListPopLayoutBinding> {

        private OnItemClickLisenter onItemClickLisenter;

        public ListPopRecycleAdapter(Context context, int layoutID, List<ItemData> mDatas) {
            super(context, layoutID, mDatas);
        }

        public void setItemClickLisenter(OnItemClickLisenter i){
            onItemClickLisenter = i;
        }

        @Override
        protected void onBind(RecycleViewHolder<ItemListPopLayoutBinding> holder, ItemData data, int i) {
            holder.mBinding.tvName.setText(data.itemName);

            // The position i is captured when the row is bound, while the listener is read at
            // click time, so a listener set after binding still fires.
            holder.itemView.setOnClickListener(v -> {
                if(onItemClickLisenter != null) onItemClickLisenter.onClick(i);
            });

        }
    }

    public interface OnItemClickLisenter{
        void onClick(int pos);
    }

    public static class ItemData {

        public String itemName;

        public ItemData(){};

        public ItemData(String itemName) {
            this.itemName = itemName;
        }
    }

}
