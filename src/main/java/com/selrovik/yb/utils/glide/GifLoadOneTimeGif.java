/*
 * Loads a GIF resource into an ImageView through Glide and calls a listener once playback should
 * be over. The Glide request carries a RequestListener. On failure it calls the listener at once.
 * On success it sets the loop count, reads each frame's delay from Glide's internal GifDecoder by
 * reflection, sums them, and posts the completion callback on the view after that many
 * milliseconds.
 */
package com.selrovik.yb.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Glide播放一次gif，回调再后续处理
 */

public class GifLoadOneTimeGif {
    /**
     * Fired after a failed load, or after the delay posted on the ImageView when the frame delays
     * could be read.
     */
    public interface GifListener{
        void gifPlayComplete();
    }

    /**
     * gifListener may be null, since both paths check it before calling; loopCount is handed
     * straight to GifDrawable.setLoopCount.
     */
    public static void loadOneTimeGif(Context context, int gifDrawableId, ImageView imageView, int loopCount, GifListener gifListener){
        RequestListener<GifDrawable> listener = new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                if(gifListener!=null)
                {
                    gifListener.gifPlayComplete();
                }
                // Returning false lets Glide carry on with its default failure handling on the
                // target.
                return false;
            }
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // Walks the private chain GifDrawable.state, then GifState.frameLoader, then
                    // GifFrameLoader.gifDecoder to reach the decoder that holds the per-frame
                    // delays; a missing field, class or method lands in the catch blocks below,
                    // and then no completion callback is posted.
                    Field stateField = GifDrawable.class.getDeclaredField("state");//"state"为GifDrawable的成员属性名称
                    stateField.setAccessible(true);
                    Field state = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                    state.setAccessible(true);
                    Field mDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                    mDecoder.setAccessible(true);
                    Class<?> aClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                    Object o = mDecoder.get(state.get(stateField.get(resource)));
                    Method getDelay = aClass.getDeclaredMethod("getDelay", int.class);
                    getDelay.setAccessible(true);
                    resource.setLoopCount(loopCount);//设置循环次数
                    int loopTime= 0;
                    // Sums one pass of frame delays, e.g. three frames of 100, 100 and 200 give
                    // 400, which becomes the postDelayed delay; the sum is not multiplied by
                    // loopCount.
                    for (int i = 0; i < resource.getFrameCount(); i++) {
                        loopTime += (int) getDelay.invoke(o, i);
                    }//计算循环时间
                    // View.postDelayed runs the callback on the UI thread.
                    imageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(gifListener!=null)
                            {
                                gifListener.gifPlayComplete();
                            }
                        }
                    }, loopTime);//在播放循环时间后执行播放完成方法
                } catch (NoSuchFieldException e2) {
                    e2.printStackTrace();
                } catch (ClassNotFoundException e2) {
                    e2.printStackTrace();
                } catch (IllegalAccessException e2) {
                    e2.printStackTrace();
                } catch (NoSuchMethodException e2) {
                    e2.printStackTrace();
                } catch (InvocationTargetException e2) {
                    e2.printStackTrace();
                }
                // Returning false lets Glide go on and set the drawable on the ImageView itself.
                return false;
            }
        };
        // The listener is attached before into(), so it sees this request's outcome.
        Glide.with(context).asGif().load(gifDrawableId).listener(listener).into(imageView);
    }
}
