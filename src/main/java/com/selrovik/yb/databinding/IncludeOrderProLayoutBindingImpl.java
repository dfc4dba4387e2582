/*
 * Shows an order's progress through five nullable Boolean flags. Four flags switch ImageViews
 * between the icon_circle_ed and icon_circle_black drawables, isFinish also shows or hides one
 * text, and isReturnGoods hides four views. Each setter stores its value, ORs a bit from 0x1 to
 * 0x10 into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * recomputes only what depends on them, and 0x20 from invalidateAll matches every test.
 * btLookNewLogistics is the one view driven by two flags, isReturnGoods and isSalerSendGoods, so a
 * change to either one recomputes its visibility.
 */
package com.selrovik.yb.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class IncludeOrderProLayoutBindingImpl extends IncludeOrderProLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 through 11 hold the views with no binding expression, found by id. mapBindings
        // fills slots 0 through 8 with the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_commit, 9);
        sViewsWithIds.put(R.id.iv_merch_review, 10);
        sViewsWithIds.put(R.id.tv_commit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 and mboundView6 follow isReturnGoods, and mboundView7 follows isFinish. Only
     * this class holds them, because the base class has no field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public IncludeOrderProLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, because the highest index in sViewsWithIds is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeOrderProLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btLookNewLogistics is slot 8 and ivBuyerReturn is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears tags on the nine views that carry binding expressions (slots 0 through 8).
        // ivCommit, ivMerchReview and tvCommit are never written by executeBindings and keep
        // theirs.
        this.btLookNewLogistics.setTag(null);
        this.ivBuyerReturn.setTag(null);
        this.ivFinish.setTag(null);
        this.ivMerchRevice.setTag(null);
        this.ivMerchSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone satisfies every test in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Maps ids 34, 17, 19, 16 and 27 to the five setters. The id order differs from the bit
        // order: id 34 sets bit 0x1 and id 27 sets bit 0x10. An unknown id returns false with no
        // change, and a non-Boolean value for a known id throws ClassCastException.
        boolean variableSet = true;
        if (34 == variableId) {
            setIsSalerReviceGoods((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setIsSalerSendGoods((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIsFinish((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setIsSendGoods((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsReturnGoods((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSalerReviceGoods(@Nullable java.lang.Boolean IsSalerReviceGoods) {
        // The field is written first and the bit is then set under the lock that executeBindings
        // uses, so the pass that clears 0x1 reads this value.
        this.mIsSalerReviceGoods = IsSalerReviceGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsSalerSendGoods(@Nullable java.lang.Boolean IsSalerSendGoods) {
        // Bit 0x2 affects ivMerchSend's drawable and also, through the 0x32 tests, the visibility
        // of btLookNewLogistics.
        this.mIsSalerSendGoods = IsSalerSendGoods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsFinish(@Nullable java.lang.Boolean IsFinish) {
        this.mIsFinish = IsFinish;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsSendGoods(@Nullable java.lang.Boolean IsSendGoods) {
        // Bit 0x8 drives only ivBuyerReturn's drawable.
        this.mIsSendGoods = IsSendGoods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsReturnGoods(@Nullable java.lang.Boolean IsReturnGoods) {
        // Bit 0x10 drives four plain visibilities and, through 0x32, btLookNewLogistics.
        this.mIsReturnGoods = IsReturnGoods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isSalerReviceGoods = mIsSalerReviceGoods;
        Drawable ivMerchReviceAndroidDrawableIconCircleEdIvMerchReviceAndroidDrawableIconCircleBlack = null;
        Drawable ivMerchSendAndroidDrawableIconCircleEdIvMerchSendAndroidDrawableIconCircleBlack = null;
        java.lang.Boolean isSalerSendGoods = mIsSalerSendGoods;
        java.lang.Boolean isFinish = mIsFinish;
        java.lang.Boolean isSendGoods = mIsSendGoods;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSalerReviceGoods = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSendGoods = false;
        int isReturnGoodsTextViewVISIBLETextViewGONE = 0;
        java.lang.Boolean isReturnGoods = mIsReturnGoods;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsReturnGoods = false;
        int isReturnGoodsImageViewGONEImageViewVISIBLE = 0;
        Drawable ivBuyerReturnAndroidDrawableIconCircleEdIvBuyerReturnAndroidDrawableIconCircleBlack = null;
        Drawable ivFinishAndroidDrawableIconCircleEdIvFinishAndroidDrawableIconCircleBlack = null;
        int isReturnGoodsImageViewGONEImageViewVISIBLETextViewVISIBLETextViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFinish = false;

        // safeUnbox maps null to false, so an unset isSalerReviceGoods shows icon_circle_black on
        // ivMerchRevice.
        if ((dirtyFlags & 0x21L) != 0) {



                // read safeUnbox(isSalerReviceGoods)
                androidxDatabindingViewDataBindingSafeUnboxIsSalerReviceGoods = androidx.databinding.ViewDataBinding.safeUnbox(isSalerReviceGoods);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSalerReviceGoods) {
                        // These bits go only into the local copy and record which branch was
                        // taken.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read safeUnbox(isSalerReviceGoods) ? @drawable/icon_circle_ed : @drawable/icon_circle_black
                ivMerchReviceAndroidDrawableIconCircleEdIvMerchReviceAndroidDrawableIconCircleBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsSalerReviceGoods) ? (getDrawableFromResource(ivMerchRevice, R.drawable.icon_circle_ed)) : (getDrawableFromResource(ivMerchRevice, R.drawable.icon_circle_black)));
        }



        // Runs for bit 0x2 or a full rebind and picks ivMerchSend's drawable from
        // isSalerSendGoods.
        if ((dirtyFlags & 0x22L) != 0) {



                // read safeUnbox(isSalerSendGoods)
                androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods = androidx.databinding.ViewDataBinding.safeUnbox(isSalerSendGoods);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0x1000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(isSalerSendGoods) ? @drawable/icon_circle_ed : @drawable/icon_circle_black
                ivMerchSendAndroidDrawableIconCircleEdIvMerchSendAndroidDrawableIconCircleBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods) ? (getDrawableFromResource(ivMerchSend, R.drawable.icon_circle_ed)) : (getDrawableFromResource(ivMerchSend, R.drawable.icon_circle_black)));
        }



        // isFinish changes ivFinish's drawable and mboundView7's visibility.
        if ((dirtyFlags & 0x24L) != 0) {



                // read safeUnbox(isFinish)
                androidxDatabindingViewDataBindingSafeUnboxIsFinish = androidx.databinding.ViewDataBinding.safeUnbox(isFinish);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFinish) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read safeUnbox(isFinish) ? @drawable/icon_circle_ed : @drawable/icon_circle_black
                ivFinishAndroidDrawableIconCircleEdIvFinishAndroidDrawableIconCircleBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsFinish) ? (getDrawableFromResource(ivFinish, R.drawable.icon_circle_ed)) : (getDrawableFromResource(ivFinish, R.drawable.icon_circle_black)));
        }



        // isSendGoods, not isReturnGoods, picks ivBuyerReturn's drawable.
        if ((dirtyFlags & 0x28L) != 0) {



                // read safeUnbox(isSendGoods)
                androidxDatabindingViewDataBindingSafeUnboxIsSendGoods = androidx.databinding.ViewDataBinding.safeUnbox(isSendGoods);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSendGoods) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read safeUnbox(isSendGoods) ? @drawable/icon_circle_ed : @drawable/icon_circle_black
                ivBuyerReturnAndroidDrawableIconCircleEdIvBuyerReturnAndroidDrawableIconCircleBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsSendGoods) ? (getDrawableFromResource(ivBuyerReturn, R.drawable.icon_circle_ed)) : (getDrawableFromResource(ivBuyerReturn, R.drawable.icon_circle_black)));
        }



        // The mask 0x32 includes isSalerSendGoods's bit because btLookNewLogistics needs
        // isReturnGoods unboxed even when only isSalerSendGoods changed. The four plain
        // visibilities are written only under 0x30.
        if ((dirtyFlags & 0x32L) != 0) {



                // read safeUnbox(isReturnGoods)
                androidxDatabindingViewDataBindingSafeUnboxIsReturnGoods = androidx.databinding.ViewDataBinding.safeUnbox(isReturnGoods);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsReturnGoods) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsReturnGoods) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        // Bit 0x1000 is set only when isReturnGoods is false, and it gates the
                        // isSalerSendGoods read below. That read is therefore skipped when
                        // isReturnGoods already makes btLookNewLogistics GONE. This block has to
                        // run before that 0x1000 test.
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(isReturnGoods) ? View.GONE : View.VISIBLE
                isReturnGoodsImageViewGONEImageViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsReturnGoods) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: isReturnGoods false with isSalerSendGoods true gives VISIBLE. With
        // isSalerSendGoods false or null, the result is GONE.
        if ((dirtyFlags & 0x1000L) != 0) {



                // read safeUnbox(isSalerSendGoods)
                androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods = androidx.databinding.ViewDataBinding.safeUnbox(isSalerSendGoods);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0x1000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(isSalerSendGoods) ? View.VISIBLE : View.GONE
                isReturnGoodsTextViewVISIBLETextViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSalerSendGoods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // When isReturnGoods is true, the inner value is never computed and stays 0, but the
        // conditional picks GONE without reading it.
        if ((dirtyFlags & 0x32L) != 0) {
                // read safeUnbox(isReturnGoods) ? View.GONE : (safeUnbox(isSalerSendGoods) ? View.VISIBLE : View.GONE)
                isReturnGoodsImageViewGONEImageViewVISIBLETextViewVISIBLETextViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsReturnGoods) ? (android.view.View.GONE) : (isReturnGoodsTextViewVISIBLETextViewGONE));
        }

        // btLookNewLogistics is GONE when isReturnGoods is true. Otherwise it is VISIBLE only when
        // isSalerSendGoods is true.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btLookNewLogistics.setVisibility(isReturnGoodsImageViewGONEImageViewVISIBLETextViewVISIBLETextViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBuyerReturn, ivBuyerReturnAndroidDrawableIconCircleEdIvBuyerReturnAndroidDrawableIconCircleBlack);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFinish, ivFinishAndroidDrawableIconCircleEdIvFinishAndroidDrawableIconCircleBlack);
            // mboundView7 is VISIBLE when isFinish is true, GONE when false or null.
            this.mboundView7.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxIsFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMerchRevice, ivMerchReviceAndroidDrawableIconCircleEdIvMerchReviceAndroidDrawableIconCircleBlack);
        }
        // Example: isReturnGoods true hides ivMerchRevice, ivMerchSend, mboundView5 and
        // mboundView6, while false or null shows them. The two images still get their drawables
        // from their own flags either way.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivMerchRevice.setVisibility(isReturnGoodsImageViewGONEImageViewVISIBLE);
            this.ivMerchSend.setVisibility(isReturnGoodsImageViewGONEImageViewVISIBLE);
            this.mboundView5.setVisibility(isReturnGoodsImageViewGONEImageViewVISIBLE);
            this.mboundView6.setVisibility(isReturnGoodsImageViewGONEImageViewVISIBLE);
        }
        // ivMerchSend's drawable and its visibility come from separate bits, 0x2 and 0x10, so
        // either can change without touching the other.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMerchSend, ivMerchSendAndroidDrawableIconCircleEdIvMerchSendAndroidDrawableIconCircleBlack);
        }
    }
    // dirty flag
    // bits 0x1-0x10 mark changed variables, 0x20 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
