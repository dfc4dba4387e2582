/*
 * Turns four bound values, two Boolean flags and two Integer codes, into visibilities for five
 * views of a dialog. Each setter stores its value, sets one bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings later takes and clears those bits, derives intermediate bits
 * on a local copy, and writes only the views whose inputs changed. The constructor maps the
 * inflated views, clears their binding tags and calls invalidateAll, so the first pass computes
 * every visibility.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class DialogPetAction2BindingImpl extends DialogPetAction2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 6 to 14, which mapBindings fills by id; the remaining slots 0
     * to 5 are filled from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pet, 6);
        sViewsWithIds.put(R.id.bt_itch, 7);
        sViewsWithIds.put(R.id.bt_kiss, 8);
        sViewsWithIds.put(R.id.bt_hit, 9);
        sViewsWithIds.put(R.id.bt_dance, 10);
        sViewsWithIds.put(R.id.group_action, 11);
        sViewsWithIds.put(R.id.group_sleep_action, 12);
        sViewsWithIds.put(R.id.bt_continue, 13);
        sViewsWithIds.put(R.id.bt_awake, 14);
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark sleepState, isShowLeft, isShowClock and state as changed,
     * and 0x10 marks a full invalidation; higher bits appear only on the local copy in
     * executeBindings. The initial -1 is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogPetAction2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: six tag-mapped views in 0 to 5 plus the nine id-mapped views in 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogPetAction2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (Group) bindings[11]
            , (Group) bindings[12]
            , (ImageView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, so they hold no leftover binding
        // tag.
        this.btClock.setTag(null);
        this.btSleep.setTag(null);
        this.btYb1.setTag(null);
        this.btYbOther.setTag(null);
        this.clBackground.setTag(null);
        this.ivLove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every input mask executeBindings tests (0x1f, 0x16, 0x12, 0x1b,
                // 0x1a), so it alone forces all five visibilities to be recomputed.
                mDirtyFlags = 0x10L;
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
        // Ids 10, 22, 33 and 11 select sleepState, isShowLeft, isShowClock and state; any other id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setSleepState((Integer) variable);
        }
        else if (22 == variableId) {
            setIsShowLeft((Boolean) variable);
        }
        else if (33 == variableId) {
            setIsShowClock((Boolean) variable);
        }
        else if (11 == variableId) {
            setState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepState(@Nullable Integer SleepState) {
        this.mSleepState = SleepState;
        synchronized(this) {
            // Among the masks that write views, bit 0x1 lies only in 0x1b, so a new sleep state
            // recomputes btSleep alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsShowLeft(@Nullable Boolean IsShowLeft) {
        this.mIsShowLeft = IsShowLeft;
        synchronized(this) {
            // Bit 0x2 lies in all five masks, since isShowLeft affects every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsShowClock(@Nullable Boolean IsShowClock) {
        this.mIsShowClock = IsShowClock;
        synchronized(this) {
            // Among the masks that write views, bit 0x4 lies only in 0x16, so it recomputes just
            // the clock and love icons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 reaches btSleep (0x1b) and btYbOther (0x1a) only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observable local fields, so no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer sleepState = mSleepState;
        Boolean isShowLeft = mIsShowLeft;
        Boolean isShowClock = mIsShowClock;
        Integer state = mState;

        boolean showLeft;
        boolean notShowLeft;
        int btYb1Visibility;
        if ((dirtyFlags & 0x1fL) != 0) {
            // safeUnbox maps a null isShowLeft to false, so a missing value behaves like a hidden
            // left panel.
            showLeft = ViewDataBinding.safeUnbox(isShowLeft);
            // When an icon input changed, 0x800 records a hidden left panel; only then does
            // isShowClock get to choose between the clock and the love icon.
            if ((dirtyFlags & 0x16L) != 0) {
                if (showLeft) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= showLeft ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                notShowLeft = !showLeft;
                // With the left panel shown, 0x200000 and 0x800000 let state decide btYbOther and
                // btSleep respectively.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (notShowLeft) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    dirtyFlags |= notShowLeft ? 0x1000000L : 0x800000L;
                }
            }
            else {
                notShowLeft = false;
            }
            // btYb1 is INVISIBLE when the left panel is hidden and VISIBLE (0) otherwise.
            if ((dirtyFlags & 0x12L) != 0 && !showLeft) {
                btYb1Visibility = View.INVISIBLE;
            }
            else {
                btYb1Visibility = 0;
            }
        }
        else {
            showLeft = false;
            notShowLeft = false;
            btYb1Visibility = 0;
        }

        // The clock and the love icon are shown alternately, depending on isShowClock
        boolean loveGone;
        boolean clockGone;
        // Entered when 0x800 or 0x80000 is set, both of which mean the panel is hidden; a null
        // isShowClock counts as false.
        if ((dirtyFlags & 0x80800L) != 0) {
            loveGone = ViewDataBinding.safeUnbox(isShowClock);
            if ((dirtyFlags & 0x800L) != 0) {
                clockGone = !loveGone;
            }
            else {
                clockGone = false;
            }
        }
        else {
            loveGone = false;
            clockGone = false;
        }

        boolean stateNormal;
        int btYbOtherStateVisibility;
        // Entered only when the left panel is shown; stateNormal is true for state 1, and a null
        // state unboxes to 0.
        if ((dirtyFlags & 0xa00000L) != 0) {
            stateNormal = ViewDataBinding.safeUnbox(state) == 1;
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= stateNormal ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                // Example: left panel shown with state 1 gives GONE, with state 3 gives INVISIBLE.
                btYbOtherStateVisibility = stateNormal ? View.GONE : View.INVISIBLE;
            }
            else {
                btYbOtherStateVisibility = 0;
            }
        }
        else {
            stateNormal = false;
            btYbOtherStateVisibility = 0;
        }

        int btClockVisibility;
        int ivLoveVisibility;
        if ((dirtyFlags & 0x16L) != 0) {
            // A shown left panel overrides isShowClock and hides both icons. Example: left hidden
            // with isShowClock true gives clock VISIBLE and love GONE; left shown gives both GONE.
            if (showLeft) {
                clockGone = true;
                loveGone = true;
            }
            dirtyFlags |= clockGone ? 0x40L : 0x20L;
            dirtyFlags |= loveGone ? 0x10000L : 0x8000L;
            btClockVisibility = clockGone ? View.GONE : View.VISIBLE;
            ivLoveVisibility = loveGone ? View.GONE : View.VISIBLE;
        }
        else {
            btClockVisibility = 0;
            ivLoveVisibility = 0;
        }

        // A hidden left panel keeps btYbOther VISIBLE; otherwise the state-based value from above
        // applies.
        int btYbOtherVisibility = (dirtyFlags & 0x1aL) != 0 ? (notShowLeft ? 0 : btYbOtherStateVisibility) : 0;

        boolean sleepBlocked;
        if ((dirtyFlags & 0x1bL) != 0) {
            // btSleep is blocked when the left panel is hidden or state is 1.
            sleepBlocked = notShowLeft || stateNormal;
            if (sleepBlocked) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        else {
            sleepBlocked = false;
        }

        // Bit 0x80 is set only when not blocked, so a sleepState of 2 hides the button only then;
        // blocked cases are forced GONE just below. Example: left shown, state 0, sleepState 2
        // gives GONE; sleepState 1 gives VISIBLE.
        boolean btSleepGone = (dirtyFlags & 0x80L) != 0 && ViewDataBinding.safeUnbox(sleepState) == 2;
        int btSleepVisibility;
        if ((dirtyFlags & 0x1bL) != 0) {
            if (sleepBlocked) {
                btSleepGone = true;
            }
            dirtyFlags |= btSleepGone ? 0x40000L : 0x20000L;
            btSleepVisibility = btSleepGone ? View.GONE : View.VISIBLE;
        }
        else {
            btSleepVisibility = 0;
        }

        // Each view is written only when its own mask shows a changed input, so untouched views
        // keep their last visibility.
        if ((dirtyFlags & 0x16L) != 0) {
            this.btClock.setVisibility(btClockVisibility);
            this.ivLove.setVisibility(ivLoveVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.btSleep.setVisibility(btSleepVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.btYb1.setVisibility(btYb1Visibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btYbOther.setVisibility(btYbOtherVisibility);
        }
    }
}
