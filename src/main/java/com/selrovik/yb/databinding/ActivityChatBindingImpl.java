/*
 * Builds the chat binding from an inflated view tree. Eleven ids are mapped to slots, and each
 * slot is cast into one or two superclass fields, so each alias pair shares a single view. Binding
 * passes set no view and only clear the dirty flag.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.BR;
import com.selrovik.yb.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven ids use slots 1 to 11, with the two list views at slots 2 and 3; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.fl_list, 1);
        sViewsWithIds.put(R.id.m_lv_chat, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.bt_select_voice, 5);
        sViewsWithIds.put(R.id.ll_input, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.bt_send, 8);
        sViewsWithIds.put(R.id.bt_talk, 9);
        sViewsWithIds.put(R.id.bt_give, 10);
        sViewsWithIds.put(R.id.frl_content, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is eleven id slots plus the root. That is fewer than the eighteen fields because
        // seven slots are passed twice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first nine arguments are the primary names, the next seven repeat their slots, and
        // the last two are the list views. Each repeat uses its partner's cast, so slot 8 is cast
        // to TextView twice.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.selrovik.yb.utils.voice.RecordButton) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.selrovik.yb.utils.emoji.FaceRelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8] // mBtnSend is btSend
            , (com.selrovik.yb.utils.voice.RecordButton) bindings[9] // mBtnVoice is btTalk
            , (android.widget.EditText) bindings[7] // mEtContent is etInput
            , (com.selrovik.yb.utils.emoji.FaceRelativeLayout) bindings[11] // mFaceLayout is frlContent
            , (android.widget.TextView) bindings[10] // mIvBack is btGive
            , (android.widget.ImageView) bindings[5] // mIvVoice is btSelectVoice
            , (android.widget.LinearLayout) bindings[6] // mLlInput is llInput
            , (android.widget.ListView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup by view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; requestRebind schedules executeBindings.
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
        // Accepts every id and ignores the value, as no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear share one lock, so an invalidateAll from another thread is either
        // consumed now or stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
