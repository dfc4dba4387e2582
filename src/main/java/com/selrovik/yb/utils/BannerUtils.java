package com.selrovik.yb.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.selrovik.yb.bean.BannerDataBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows images in a com.youth.banner.Banner, loaded with Glide: the store's top banner (a list of
 * BannerDataBean) and the picture carousel of a detail page (an array of image addresses).
 * <p>
 * Calling it again on the same banner (a recycled list row) only swaps the images. The banner
 * loops every LOOP_TIME ms when it has more than one image, and follows the activity's lifecycle
 * when the context is a LifecycleOwner.
 */
public class BannerUtils {
    private static final long LOOP_TIME = 3000;

    private final Context mContext;

    public BannerUtils(Context context) {
        mContext = context;
    }

    /**
     * Detail-page pictures. isDetail shows each picture whole (fit centre, the banner placeholder
     * while loading); otherwise pictures fill the banner (centre crop). Null or empty addresses are
     * left out.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setBannerData(Banner banner, String[] urls, boolean isDetail) {
        if (banner == null) return;
        List<String> list = new ArrayList<>();
        if (urls != null) {
            for (String url : Arrays.asList(urls)) {
                if (!StringUtils.isEmpty(url)) list.add(url);
            }
        }
        if (banner.getAdapter() instanceof UrlAdapter) {
            UrlAdapter adapter = (UrlAdapter) banner.getAdapter();
            adapter.isDetail = isDetail;
            banner.setDatas(list);
        } else {
            banner.setAdapter(new UrlAdapter(list, isDetail));
            setCommon(banner);
        }
        setLoop(banner, list.size());
    }

    /**
     * The store's top banner: each bean's bannerImg, cropped to fill the banner.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setBannerData(Banner banner, List<BannerDataBean> beans) {
        if (banner == null) return;
        List<BannerDataBean> list = beans == null ? new ArrayList<>() : new ArrayList<>(beans);
        if (banner.getAdapter() instanceof BeanAdapter) {
            banner.setDatas(list);
        } else {
            banner.setAdapter(new BeanAdapter(list));
            setCommon(banner);
        }
        setLoop(banner, list.size());
    }

    private void setCommon(Banner<?, ?> banner) {
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setLoopTime(LOOP_TIME);
        if (mContext instanceof LifecycleOwner) {
            banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
        }
    }

    private void setLoop(Banner<?, ?> banner, int count) {
        // A single picture does not slide, and the finger cannot drag it either.
        boolean loop = count > 1;
        banner.isAutoLoop(loop);
        banner.setUserInputEnabled(loop);
        if (loop) {
            banner.start();
        } else {
            banner.stop();
        }
    }

    private class UrlAdapter extends BannerImageAdapter<String> {
        boolean isDetail;

        UrlAdapter(List<String> data, boolean isDetail) {
            super(data);
            this.isDetail = isDetail;
        }

        @Override
        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
            if (isDetail) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.loadBanner(mContext, data, holder.imageView);
            } else {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadStore(mContext, data, holder.imageView);
            }
        }
    }

    private class BeanAdapter extends BannerImageAdapter<BannerDataBean> {
        BeanAdapter(List<BannerDataBean> data) {
            super(data);
        }

        @Override
        public void onBindView(BannerImageHolder holder, BannerDataBean data, int position, int size) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadStore(mContext, data == null ? null : data.bannerImg, holder.imageView);
        }
    }
}
