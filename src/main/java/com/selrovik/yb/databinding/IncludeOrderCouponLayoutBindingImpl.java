/*
 * Binds five nullable values (a pay amount, an order type, two reduce amounts and a goods price)
 * to the text and visibility of the views in an order coupon layout. Each setter stores its value,
 * ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits in one synchronized step and recomputes only the view properties whose bit is set.
 * invalidateAll sets bit 0x20, which every test in executeBindings also checks, so it forces every
 * text and visibility to be recomputed. The constructor calls invalidateAll, so the first pass
 * writes every bound property.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class IncludeOrderCouponLayoutBindingImpl extends IncludeOrderCouponLayoutBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. These seven views have no
        // binding expression and take slots 8 through 14, after slots 0 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_title, 8);
        sViewsWithIds.put(R.id.iv_right_arrow, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.tv_freight, 13);
        sViewsWithIds.put(R.id.textView4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeOrderCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 must exceed the highest slot used, which is 14 in sViewsWithIds, so
        // adding a view here means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeOrderCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count. No bound value is observed, so changes arrive
        // only through the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each of the eight views that executeBindings writes to (slots 0
        // through 7). The views found by id keep theirs.
        this.groupVirtul.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActiveSub.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvGoodsGoldCoin.setTag(null);
        this.tvGoodsTotal.setTag(null);
        this.tvOrderTotal.setTag(null);
        this.tvTotalGoldCoin.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x20 alone already makes every test in
        // executeBindings true, so per-variable bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x20 from invalidateAll, means a pass is still due.
        // executeBindings clears the flags when it runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id changes nothing and returns
        // false. A value of the wrong type for a known id throws ClassCastException at the cast;
        // for example, an Integer for id 9 fails because setPayMoney takes a Float.
        boolean variableSet = true;
        if (9 == variableId) {
            setPayMoney((java.lang.Float) variable);
        }
        else if (1 == variableId) {
            setOrderType((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setActivityReduceAmount((java.lang.Double) variable);
        }
        else if (30 == variableId) {
            setCouponReduceAmount((java.lang.Double) variable);
        }
        else if (29 == variableId) {
            setGoodsPrice((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayMoney(@Nullable java.lang.Float PayMoney) {
        // The field is written before the bit is set under the lock that executeBindings also
        // takes, so the pass that clears bit 0x1 reads this value.
        this.mPayMoney = PayMoney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrderType(@Nullable java.lang.Integer OrderType) {
        // Bit 0x2. orderType drives only visibilities, never text.
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActivityReduceAmount(@Nullable java.lang.Double ActivityReduceAmount) {
        // Bit 0x4 selects only the tvActiveSub text.
        this.mActivityReduceAmount = ActivityReduceAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCouponReduceAmount(@Nullable java.lang.Double CouponReduceAmount) {
        // Bit 0x8 selects only the tvCoupon text.
        this.mCouponReduceAmount = CouponReduceAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setGoodsPrice(@Nullable java.lang.Float GoodsPrice) {
        // Bit 0x10 drives three texts: tvGoodsTotal and the rounded number shown in both
        // tvGoodsGoldCoin and tvTotalGoldCoin.
        this.mGoodsPrice = GoodsPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Float payMoney = mPayMoney;
        java.lang.Integer orderType = mOrderType;
        java.lang.Double activityReduceAmount = mActivityReduceAmount;
        java.lang.Double couponReduceAmount = mCouponReduceAmount;
        java.lang.Float goodsPrice = mGoodsPrice;
        java.lang.String tvActiveSubJavaLangStringAndroidResourcesGetStringTvActiveSubAndroidStringJianYuanActivityReduceAmount = null;
        java.lang.String tvOrderTotalJavaLangStringAndroidResourcesGetStringTvOrderTotalAndroidStringYuanPayMoney = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderType = false;
        java.lang.String tvTotalGoldCoinJavaLangStringMathRoundGoodsPrice = null;
        java.lang.String tvCouponJavaLangStringAndroidResourcesGetStringTvCouponAndroidStringJianYuanCouponReduceAmount = null;
        java.lang.String tvGoodsTotalJavaLangStringAndroidResourcesGetStringTvGoodsTotalAndroidStringYuanGoodsPrice = null;
        int androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLE = 0;
        int androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLEAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        // Java string concatenation turns a null payMoney into the text "null". A value of 12.5f
        // gives the yuan string followed by "12.5".
        if ((dirtyFlags & 0x21L) != 0) {



                    // read @{@string/yuan + payMoney}
                    tvOrderTotalJavaLangStringAndroidResourcesGetStringTvOrderTotalAndroidStringYuanPayMoney = tvOrderTotal.getResources().getString(R.string.yuan)
                        + payMoney;
        }



        // safeUnbox turns a null orderType into 0, so null acts like any type other than 1. Type 1
        // shows groupVirtul, tvGoodsTotal and tvOrderTotal and hides tvGoodsGoldCoin and
        // tvTotalGoldCoin. Every other type does the reverse.
        if ((dirtyFlags & 0x22L) != 0) {



                // read safeUnbox(orderType) == 1
                androidxDatabindingViewDataBindingSafeUnboxOrderType = androidx.databinding.ViewDataBinding.safeUnbox(orderType) == 1;
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOrderType) {
                        // These bits go only into the local copy, not mDirtyFlags, and record
                        // which branch of the order type test was taken.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(orderType) == 1 ? View.VISIBLE : View.GONE
                androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxOrderType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(orderType) == 1 ? View.GONE : View.VISIBLE
            androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLEAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxOrderType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }



        // Concatenation uses the Double's string form, so 5.0 becomes the jian_yuan string
        // followed by "5.0", and null becomes "null".
        if ((dirtyFlags & 0x24L) != 0) {



                    // read @{@string/jian_yuan + activityReduceAmount}
                    tvActiveSubJavaLangStringAndroidResourcesGetStringTvActiveSubAndroidStringJianYuanActivityReduceAmount = tvActiveSub.getResources().getString(R.string.jian_yuan)
                        + activityReduceAmount;
        }



        // Same rule as tvActiveSub, applied to couponReduceAmount for tvCoupon.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read @{@string/jian_yuan + couponReduceAmount}
                    tvCouponJavaLangStringAndroidResourcesGetStringTvCouponAndroidStringJianYuanCouponReduceAmount = tvCoupon.getResources().getString(R.string.jian_yuan)
                        + couponReduceAmount;
        }



        // safeUnbox maps a null goodsPrice to 0f, giving "0" here, while the yuan text below gets
        // "null". Math.round on a float returns an int rounded half up, so 12.5f gives "13" and
        // 12.4f gives "12".
        if ((dirtyFlags & 0x30L) != 0) {



                    // read String.valueOf(Math.round(safeUnbox(goodsPrice)))
                    tvTotalGoldCoinJavaLangStringMathRoundGoodsPrice = java.lang.String.valueOf(java.lang.Math.round(androidx.databinding.ViewDataBinding.safeUnbox(goodsPrice)));


                    // read @{@string/yuan + goodsPrice}
                    tvGoodsTotalJavaLangStringAndroidResourcesGetStringTvGoodsTotalAndroidStringYuanGoodsPrice = tvGoodsTotal.getResources().getString(R.string.yuan)
                        + goodsPrice;
        }
        // Writes come only after every value is computed. Each write sits under the same bit test
        // that computed its value, so a view is touched only when its input changed or on a full
        // rebind.
        if ((dirtyFlags & 0x22L) != 0) {

            this.groupVirtul.setVisibility(androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLE);
            this.tvGoodsGoldCoin.setVisibility(androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLEAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.tvGoodsTotal.setVisibility(androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLE);
            this.tvOrderTotal.setVisibility(androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLE);
            this.tvTotalGoldCoin.setVisibility(androidVisibilityOrderTypeGoneAndroidVisibilityVISIBLEAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveSub, tvActiveSubJavaLangStringAndroidResourcesGetStringTvActiveSubAndroidStringJianYuanActivityReduceAmount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, tvCouponJavaLangStringAndroidResourcesGetStringTvCouponAndroidStringJianYuanCouponReduceAmount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // One rounded string feeds both tvGoodsGoldCoin and tvTotalGoldCoin, so the two always
            // show the same number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsGoldCoin, tvTotalGoldCoinJavaLangStringMathRoundGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTotal, tvGoodsTotalJavaLangStringAndroidResourcesGetStringTvGoodsTotalAndroidStringYuanGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalGoldCoin, tvTotalGoldCoinJavaLangStringMathRoundGoodsPrice);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTotal, tvOrderTotalJavaLangStringAndroidResourcesGetStringTvOrderTotalAndroidStringYuanPayMoney);
        }
    }
    // dirty flag
    // bits 0x1-0x10 mark changed variables, 0x20 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
