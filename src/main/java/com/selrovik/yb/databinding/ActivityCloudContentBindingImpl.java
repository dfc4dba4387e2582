/*
 * Fills the cloud-content holder from the inflated tree. The root RelativeLayout sits in slot 0,
 * and the progress bar and web view are found by id in slots 1 and 2. After mapping, the
 * constructor clears the root's tag, records the binding on the root and requests one pass.
 * Because the layout has no binding expressions, executeBindings only clears the dirty bits.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class ActivityCloudContentBindingImpl extends ActivityCloudContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        // Slot numbers must stay in step with the casts in the private constructor: 1 is passed as
        // progressBar and 2 as webView.
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public ActivityCloudContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCloudContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (WebView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the mapping used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports a pending pass until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock is the whole pass, which leaves
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
}
