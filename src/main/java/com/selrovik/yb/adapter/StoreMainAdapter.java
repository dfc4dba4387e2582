/*
 * Fills a RecyclerView for the store's main page with four kinds of rows from one list of
 * StoreMainBean. The constructor registers one delegate per kind. Each delegate claims a bean when
 * its nType equals that delegate's VIEW_TYPE constant, inflates its own layout and binds the
 * bean's banner list, goods, food package or game prop into it. Taps on goods, food and prop rows
 * go to the ItemClickListener passed in, and banner rows share one BannerUtils instance.
 */
package com.selrovik.yb.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.MultiItemTypeAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ItemViewDelegate;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.bean.BannerDataBean;
import com.selrovik.yb.bean.store.BannerBean;
import com.selrovik.yb.bean.store.FoodBean;
import com.selrovik.yb.bean.store.NewGoodsBean;
import com.selrovik.yb.bean.store.StoreMainBean;
import com.selrovik.yb.bean.user.PropBean;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.BannerUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class StoreMainAdapter extends MultiItemTypeAdapter<StoreMainBean> {
    /**
     * Values compared with StoreMainBean.nType to choose the delegate for a row.
     */
    public static final int VIEW_TYPE_BANNER = 0;
    public static final int VIEW_TYPE_GOOD = 1;
    public static final int VIEW_TYPE_FOOD = 2;
    public static final int VIEW_TYPE_PROP = 3;
    public interface ItemClickListener{
        void onGoodClick(NewGoodsBean bean);
        void onFoodClick(FoodBean foodBean);
        void onPropClick(PropBean propBean);
    }
    private ItemClickListener itemClickListener;
    /**
     * Delegates are inner classes reading bannerUtils and itemClickListener from this adapter;
     * itemClickListener is called without a null check, so it must be non-null by the time a row
     * is tapped.
     */
    public StoreMainAdapter(Context context, List<StoreMainBean> datas, ItemClickListener itemClickListener) {
        super(context, datas);
        bannerUtils=new BannerUtils(context);
        this.itemClickListener = itemClickListener;
        addItemViewDelegate(new ItemDelegateBanner());
        addItemViewDelegate(new ItemDelegateGood());
        addItemViewDelegate(new ItemDelegateFood());
        addItemViewDelegate(new ItemDelegateProp());
    }

    private final BannerUtils bannerUtils;

    class ItemDelegateBanner implements ItemViewDelegate<StoreMainBean> {

        @Override
        public boolean isForViewType(StoreMainBean storeMainBean, int position) {
            return storeMainBean.nType == VIEW_TYPE_BANNER;
        }

        @Override
        public void convert(ViewHolder holder, StoreMainBean storeMainBean, int position) {
            // Each BannerBean is reduced to a BannerDataBean carrying only its file_url; a null
            // banner list would throw in the loop, so banner rows need a non-null list.
            Banner banner = holder.getView(R.id.banner);
            List<BannerDataBean> list = new ArrayList<>();
            for (BannerBean bannerBean : storeMainBean.banner) {
                BannerDataBean bean = new BannerDataBean();
                bean.bannerImg = bannerBean.file_url;
                list.add(bean);
            }
            bannerUtils.setBannerData(banner, list);
            // Resizes the banner through AndroidUtils with the fixed factor 2.089f after its data
            // is set.
            AndroidUtils.setRecyclerViewChildSize(banner, 2.089f);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.banner_top;
        }
    }

    class ItemDelegateGood implements ItemViewDelegate<StoreMainBean> {

        @Override
        public boolean isForViewType(StoreMainBean storeMainBean, int position) {
            return storeMainBean.nType == VIEW_TYPE_GOOD;
        }

        @Override
        public void convert(ViewHolder holder, StoreMainBean storeMainBean, int position) {
            // A null bean or goodBean skips binding entirely, so a recycled view keeps the image,
            // texts and click listener of whatever row it last showed.
            if (storeMainBean != null && storeMainBean.goodBean != null) {
                ImageView iv_picture = holder.getView(R.id.iv_picture);
                GlideUtils.loadImageFitCenter(mContext, storeMainBean.goodBean.goodsImg, R.mipmap.img_default_store, iv_picture);
                holder.setText(R.id.tv_name, storeMainBean.goodBean.goodsName);
                // The price is prefixed with the yuan sign, e.g. goodsAmount 99 shows as "￥99".
                holder.setText(R.id.tv_price, "￥" + storeMainBean.goodBean.goodsAmount);
                // The listener is set on every bind so the lambda captures this row's goodBean.
                holder.getConvertView().setOnClickListener(v -> itemClickListener.onGoodClick(storeMainBean.goodBean));
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_store_yb;
        }
    }

    class ItemDelegateFood implements ItemViewDelegate<StoreMainBean> {

        @Override
        public boolean isForViewType(StoreMainBean storeMainBean, int position) {
            return storeMainBean.nType == VIEW_TYPE_FOOD;
        }

        @Override
        public void convert(ViewHolder holder, StoreMainBean storeMainBean, int position) {
            if (storeMainBean != null && storeMainBean.foodBean != null) {
                ImageView iv_picture = holder.getView(R.id.iv_picture);
                GlideUtils.loadImageCenterCrop(mContext, storeMainBean.foodBean.file_url, R.mipmap.img_default_store, iv_picture);
                // setmeal_category_term picks the name: 1 gives "包月套餐(title)", 2 gives
                // "包年套餐(title)", and any other value gives the bare setmeal_title; with term 2 and
                // title "A" the row shows "包年套餐(A)".
                holder.setText(R.id.tv_name, storeMainBean.foodBean.setmeal_category_term == 1 ? "包月套餐(" + storeMainBean.foodBean.setmeal_title + ")" : (storeMainBean.foodBean.setmeal_category_term == 2 ? "包年套餐(" + storeMainBean.foodBean.setmeal_title + ")" : storeMainBean.foodBean.setmeal_title));
                // String concatenation turns the price into text without a currency sign, unlike
                // goods rows.
                holder.setText(R.id.tv_price, "" + storeMainBean.foodBean.setmeal_price);
                holder.getConvertView().setOnClickListener(v -> itemClickListener.onFoodClick(storeMainBean.foodBean));
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_store_food;
        }
    }
    class ItemDelegateProp implements ItemViewDelegate<StoreMainBean> {

        @Override
        public boolean isForViewType(StoreMainBean storeMainBean, int position) {
            return storeMainBean.nType == VIEW_TYPE_PROP;
        }

        @Override
        public void convert(ViewHolder holder, StoreMainBean storeMainBean, int position) {
            // Same guard as the other item rows: without a propBean the recycled view keeps its
            // previous content.
            if (storeMainBean != null && storeMainBean.propBean != null) {
                ImageView iv_picture = holder.getView(R.id.iv_picture);
                GlideUtils.loadImageCenterCrop(mContext, storeMainBean.propBean.url, R.mipmap.img_default_store, iv_picture);
                holder.setText(R.id.tv_name, storeMainBean.propBean.game_prop_title);
                holder.setText(R.id.tv_price, "" + storeMainBean.propBean.game_prop_cost);
                holder.getConvertView().setOnClickListener(v -> itemClickListener.onPropClick(storeMainBean.propBean));
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_store_prop;
        }
    }
}
