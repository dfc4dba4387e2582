/*
 * Wraps Glide loads into ImageViews, with preset request options for each kind of image:
 * portraits, stores, banners and general pictures. Most loaders pass the model through
 * addDefaultIP, which casts it to String and prefixes relative paths with Constant.HOST_URL.
 * loadLocationImage passes the model unchanged, so it also accepts models that are not Strings.
 * Context overloads bind a request to the Glide instance for that context, while Fragment
 * overloads tie it to the fragment's lifecycle. pathToBitmap is the only call that blocks and
 * returns a result directly.
 */
package com.selrovik.yb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.selrovik.yb.R;

import java.util.concurrent.ExecutionException;

/**
 * @description glide工具类
 */
public class GlideUtils {

    /**
     * Shared by the general loaders: fits the image inside the view, caches both source and
     * transformed data on disk, and shows the demo icon while loading and on error.
     */
    private static RequestOptions mRequestOptions = new RequestOptions()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.icon_yb_demo)
            .error(R.mipmap.icon_yb_demo);

    private static DrawableTransitionOptions mDrawableTransitionOptions = new DrawableTransitionOptions().crossFade(800);

    /**
     * 相对地址补上默认前缀
     */
    private static String addDefaultIP(String url){
        // Null or empty input gives "" instead of a prefixed host.
        if(StringUtils.isEmpty(url)) return "";
        // Tests containment, not prefix. "/img/a.png" becomes Constant.HOST_URL + "/img/a.png",
        // while any http or https URL, or any string containing "http" anywhere, is returned
        // unchanged.
        if(url.contains("http")){
            return url;
        }
        return Constant.HOST_URL + url;
    }

    ////////////////////////////////////////////头像///////////////////////////////////////////////////////////
    public static void loadPortrait(Context context, Object url, ImageView imgView) {
        // Defaults the corner radius to 8.
        loadPortrait(context, url, imgView, 8);
    }

    public static void loadPortrait(Context context, Object url, ImageView imgView, int dp) {
        // The (String) cast throws ClassCastException for any model that is not a String. The
        // radius goes straight to RoundedCorners, which measures it in pixels. The view's current
        // drawable serves as placeholder, so the old portrait stays until the new one is ready,
        // and dontAnimate skips any fade between them.
        Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions().centerCrop().dontAnimate()
                .skipMemoryCache(false).placeholder(imgView.getDrawable()).error(R.mipmap.icon_default_head)
                .transform(new RoundedCorners(dp))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgView);
    }

    public static void loadPortrait(Fragment context, Object url, ImageView imgView) {
        loadPortrait(context, url, imgView, 8);
    }

    public static void loadPortrait(Fragment context, Object url, ImageView imgView, int dp) {
        // Same as the Context version, except the disk cache keeps only the transformed resource,
        // not the source data.
        Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions().centerCrop().dontAnimate()
                .skipMemoryCache(false).placeholder(imgView.getDrawable()).error(R.mipmap.icon_default_head)
                .transform(new RoundedCorners(dp))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imgView);
    }

    public static void loadPortraitCircle(Fragment context, Object url, ImageView imgView) {
        // Loads only while the fragment is resumed; otherwise the call does nothing and the view
        // keeps its current image.
        if (context != null && context.isResumed()) {
            Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions().centerCrop().dontAnimate()
                    .skipMemoryCache(false).placeholder(imgView.getDrawable()).error(R.mipmap.icon_default_head)
                    .transform(new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imgView);
        }
    }

    ////////////////////////////////////////////门店/首页顶部ads///////////////////////////////////////////////////////////
    public static void loadStore(Context context, Object url, ImageView imgView) {
        // Crops the image to fill the view, with the default store image as both placeholder and
        // error image.
        Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.img_default_store)
                .error(R.mipmap.img_default_store).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgView);
    }


    ////////////////////////////////////////////通用创建设置///////////////////////////////////////////////////////////
    public static void loadImage(Context context, Object url, ImageView imgView) {
        Glide.with(context).load(addDefaultIP((String) url))
                .apply(mRequestOptions).into(imgView);
    }

    public static void loadImage(Fragment context, Object url, ImageView imgView) {
        Glide.with(context).load(addDefaultIP((String) url))
                .apply(mRequestOptions).into(imgView);
    }

    ////////////////////////////////////////////Banner(imgView带图，请用带图的作占位图)///////////////////////////////////////////////////////////
    public static void loadBanner(Context context, Object url, ImageView imgView) {
        // An image already in the view becomes the placeholder, so changing banners does not flash
        // the default; an empty view gets the default banner instead.
        if(imgView.getDrawable() != null){
            Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions().fitCenter().dontAnimate()
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.img_default_banner_1).placeholder(imgView.getDrawable())).into(imgView);
        }else{
            Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions().fitCenter().dontAnimate()
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.img_default_banner_1).placeholder(R.mipmap.img_default_banner_1)).into(imgView);
        }
    }

    ////////////////////////////////////////////图片 加载完整///////////////////////////////////////////////////////////
    public static void loadImageFitCenter(Context context, Object url,int errorImg, ImageView imgView) {
        // Uses centerInside, which scales large images down but never scales small ones up.
        // errorImg doubles as the placeholder when the view is empty.
        if(imgView.getDrawable() != null){
            Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions().centerInside().dontAnimate()
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(errorImg).placeholder(imgView.getDrawable())).into(imgView);
        }else{
            Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions().centerInside().dontAnimate()
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(errorImg).placeholder(errorImg)).into(imgView);
        }
    }

    ////////////////////////////////////////////图片 求图片的中心区域且边框没有图片///////////////////////////////////////////////////////////
    public static void loadImageCenterCrop(Context context, Object url,int errorImg, ImageView imgView) {
        // The view's current drawable, possibly none, is the placeholder.
        Glide.with(context).load(addDefaultIP((String) url)).apply(new RequestOptions()
                .centerCrop().skipMemoryCache(false).dontAnimate().error(errorImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(imgView.getDrawable())).into(imgView);
    }

    /**
     * The same resource id serves as both placeholder and error image.
     */
    public static void loadImage(Fragment context, Object url, int placeholderResId, ImageView imgView) {
        Glide.with(context).load(addDefaultIP((String) url))
                .apply(new RequestOptions()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeholderResId)
                        .error(placeholderResId))
                .into(imgView);
    }

    public static void loadImage(Context context, Object url, RequestOptions options, ImageView imgView) {
        // Loads as a Bitmap, so an animated image shows as a still frame. The Fragment overload
        // with options loads a Drawable instead.
        Glide.with(context).asBitmap().load(addDefaultIP((String) url))
                .apply(options).into(imgView);
    }

    public static void loadLocationImage(Context context, Object url, ImageView imgView) {
        // The model skips addDefaultIP, so a File, Uri or resource id can be passed; the shared
        // options apply.
        Glide.with(context).asBitmap().load(url)
                .apply(mRequestOptions).into(imgView);
    }

    public static void loadLocationImage(Context context, Object url, RequestOptions options, ImageView imgView) {
        Glide.with(context).asBitmap().load(url)
                .apply(options).into(imgView);
    }

    public static void loadImage(Fragment context, Object url, RequestOptions options, ImageView imgView) {
        Glide.with(context).load(addDefaultIP((String) url))
                .apply(options).into(imgView);
    }

    /**
     * Lets the caller supply the target that decides how the result is set on its view.
     */
    public static void loadImage(Context context, Object url, ImageViewTarget target) {
        Glide.with(context).load(addDefaultIP((String) url))
                .apply(mRequestOptions).into(target);
    }

    public static void loadImage(Fragment context, Object url, ImageViewTarget target) {
        Glide.with(context).load(addDefaultIP((String) url))
                .apply(mRequestOptions).into(target);
    }

    public static void loadImage(Context context, Object url, RequestListener listener, ImageView imgView) {
        // The listener sees failure or success before Glide sets the image; returning true from it
        // stops Glide from updating the view.
        Glide.with(context).load(addDefaultIP((String) url))
                .apply(mRequestOptions)
                .listener(listener)
                .into(imgView);
    }

    public static void loadImage(Fragment context, Object url, RequestListener listener, ImageView imgView) {
        Glide.with(context).load(addDefaultIP((String) url))
                .apply(mRequestOptions)
                .listener(listener)
                .into(imgView);
    }

    /**
     * 根据文件地址,获取bitmap
     * @param path
     * @return
     */
    public static Bitmap pathToBitmap(Context context,String path){
        // Blocks until the image is decoded for a 250 by 250 pixel request, and Glide rejects this
        // call on the main thread. An interruption or a failed load returns null.
        try {
            return Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .into(250,250)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }
}
