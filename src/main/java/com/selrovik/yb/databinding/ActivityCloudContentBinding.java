/*
 * Provides a typed holder for the cloud-content layout. It exposes a ProgressBar and a WebView and
 * declares no data variables. Every inflate overload ends in inflateInternal with
 * R.layout.activity_cloud_content, and bind wraps a view already inflated from that layout.
 * Callers drive both views directly through the public fields.
 */
package com.selrovik.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public abstract class ActivityCloudContentBinding extends ViewDataBinding {


    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    protected ActivityCloudContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        // Both fields are set once here, from slots 1 and 2 of the subclass's mapped array.
        this.webView = webView;
    }



    @NonNull
    public static ActivityCloudContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the root is attached only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudContentBinding>inflateInternal(inflater, R.layout.activity_cloud_content, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCloudContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ActivityCloudContentBinding>inflateInternal(inflater, R.layout.activity_cloud_content, null, false, component);
    }

    public static ActivityCloudContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from activity_cloud_content.
        return (ActivityCloudContentBinding)bind(component, view, R.layout.activity_cloud_content);
    }
}
