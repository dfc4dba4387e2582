/*
 * Binds the send-goods screen. Eight values arrive through setters: three beans for the express
 * details and two addresses, and five Boolean state flags. They set the text, visibility and
 * enabled state of views, and every Boolean flag is also passed on to an included order layout
 * binding. Each setter records its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object's lock and updates only the view groups whose
 * input bits are set, while bit 0x200 forces every group. The constructor maps the inflated views
 * into a 22-slot array and then calls invalidateAll, so the first pass fills every view.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.yb.R;

public class ActivitySendGoodsBindingImpl extends ActivitySendGoodsBinding {

    /**
     * Describes one included layout: slot 1, the LinearLayout mboundView1, contains
     * include_order_pro_layout, and that layout's binding object is stored in slot 14 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id alone, placing them in slots 15 to 21; the private constructor reads
     * these same indices, so the two must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 22 binding slots that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"include_order_pro_layout"},
            new int[] {14},
            new int[] {R.layout.include_order_pro_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 15);
        sViewsWithIds.put(R.id.tv_remain_time, 16);
        sViewsWithIds.put(R.id.tv_tip, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.tv_input_tip, 19);
        sViewsWithIds.put(R.id.fl_express_company, 20);
        sViewsWithIds.put(R.id.textView5, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This is a ConstraintLayout Group, so the visibility set on it in executeBindings also
     * applies to every view it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and returns a 22-element array, slots 0 to 21,
     * which the private constructor unpacks by index.
     */
    public ActivitySendGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySendGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable is tracked: the included binding, as
        // localFieldId 0 in onFieldChange. Each cast assumes its slot holds that view type, so
        // moving a view to another slot in the mappings above breaks the cast here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (com.selrovik.yb.databinding.IncludeOrderProLayoutBinding) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // The mapping tags on views that receive values are cleared once each view has been
        // captured in a field.
        this.btLookLogistics.setTag(null);
        this.etExpressCode.setTag(null);
        this.etExpressCompanies.setTag(null);
        this.ivExpressCompanies.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvConstraint.setTag(null);
        this.tvConstraintPhone.setTag(null);
        this.tvNewAddress.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field starts with every bit set. This call replaces that with 0x200 and
        // schedules the first pass, and it must come after every field is assigned because that
        // pass reads them.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x200, which every update mask in executeBindings contains
     * (0x204, 0x240, 0x300 and so on), so the next pass rewrites every view. The included binding
     * is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includeOrderPro.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included binding still has
     * updates, since executeBindings drives both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOrderPro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the same id that each setter passes to notifyPropertyChanged; for example, 34
     * goes to setIsSalerReviceGoods. An unknown id returns false and changes nothing, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setIsSalerReviceGoods((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setMallOrderExpress((com.selrovik.yb.bean.my.MallOrderExpress) variable);
        }
        else if (23 == variableId) {
            setMerchAddrBean((com.selrovik.yb.bean.store.MallOrderAddress) variable);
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
        else if (15 == variableId) {
            setAddressBean((com.selrovik.yb.bean.store.MallOrderAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, OR in its own bit under the lock (0x2
     * here, through 0x100 for setAddressBean), notify observers of the id, and then request a
     * rebind that will read the stored value.
     */
    @Override
    public void setIsSalerReviceGoods(@Nullable java.lang.Boolean IsSalerReviceGoods) {
        this.mIsSalerReviceGoods = IsSalerReviceGoods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMallOrderExpress(@Nullable com.selrovik.yb.bean.my.MallOrderExpress MallOrderExpress) {
        this.mMallOrderExpress = MallOrderExpress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMerchAddrBean(@Nullable com.selrovik.yb.bean.store.MallOrderAddress MerchAddrBean) {
        this.mMerchAddrBean = MerchAddrBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsSalerSendGoods(@Nullable java.lang.Boolean IsSalerSendGoods) {
        this.mIsSalerSendGoods = IsSalerSendGoods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsFinish(@Nullable java.lang.Boolean IsFinish) {
        this.mIsFinish = IsFinish;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsSendGoods(@Nullable java.lang.Boolean IsSendGoods) {
        this.mIsSendGoods = IsSendGoods;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsReturnGoods(@Nullable java.lang.Boolean IsReturnGoods) {
        this.mIsReturnGoods = IsReturnGoods;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAddressBean(@Nullable com.selrovik.yb.bean.store.MallOrderAddress AddressBean) {
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so that both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOrderPro.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOrderPro((com.selrovik.yb.databinding.IncludeOrderProLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change that the included binding reports with field id 0 marks bit 0x1 and returns true,
     * so the base class treats it as needing a rebind; any other field id returns false.
     */
    private boolean onChangeIncludeOrderPro(com.selrovik.yb.databinding.IncludeOrderProLayoutBinding IncludeOrderPro, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: first it computes each value whose input bits are set, then it writes
     * to the views, and finally it runs the included binding so that the values just handed to it
     * are applied in the same pass.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing mDirtyFlags under the lock means that a setter called during this
        // pass sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view updated in this pass sees the same
        // set of values.
        java.lang.Boolean isSalerReviceGoods = mIsSalerReviceGoods;
        com.selrovik.yb.bean.my.MallOrderExpress mallOrderExpress = mMallOrderExpress;
        com.selrovik.yb.bean.store.MallOrderAddress merchAddrBean = mMerchAddrBean;
        java.lang.Boolean isSalerSendGoods = mIsSalerSendGoods;
        java.lang.Boolean isFinish = mIsFinish;
        java.lang.Boolean isSendGoods = mIsSendGoods;
        java.lang.Boolean isReturnGoods = mIsReturnGoods;
        com.selrovik.yb.bean.store.MallOrderAddress addressBean = mAddressBean;
        java.lang.String mallOrderExpressExpressCode = null;
        boolean mallOrderExpressNull = false;
        int isReturnGoodsViewGONEViewVISIBLE = 0;
        int isSendGoodsViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsSendGoods = false;
        boolean safeUnboxIsReturnGoods = false;
        boolean isSendGoodsBooleanFalse = false;
        int isSendGoodsViewGONEViewVISIBLE = 0;
        java.lang.String addressBeanCity = null;
        java.lang.String addressBeanConsignee = null;
        java.lang.String addressBeanArea = null;
        java.lang.String mallOrderExpressExpressName = null;
        java.lang.String tvConstraintAndroidStringReviceManAddressBeanConsignee = null;
        java.lang.String merchAddrBeanConsignee = null;
        java.lang.String merchAddrBeanProvince = null;
        java.lang.String merchAddrBeanCity = null;
        java.lang.String merchAddrBeanArea = null;
        java.lang.String merchAddrBeanAddress = null;
        java.lang.String merchAddrBeanProvinceMerchAddrBeanCityMerchAddrBeanAreaMerchAddrBeanAddress = null;
        java.lang.String addressBeanMobile = null;
        java.lang.String addressBeanAddress = null;
        java.lang.String merchAddrBeanMobile = null;
        java.lang.String addressBeanProvince = null;
        java.lang.String tvNewAddressAndroidStringReviceAddressAddressBeanProvinceAddressBeanCityAddressBeanAreaAddressBeanAddress = null;
        java.lang.String merchAddrBeanConsigneeMerchAddrBeanMobile = null;
        java.lang.String mallOrderExpressNullNullStrMallOrderExpressExpressName = null;
        java.lang.String mallOrderExpressNullNullStrMallOrderExpressExpressCode = null;

        // Mask 0x204 means the express bean changed (0x4) or a full refresh is pending (0x200).
        // The null check picks local branch bits: null sets 0x2000 and 0x80000, non-null sets
        // 0x1000 and 0x40000, and only those last two gate the reads of expressName and
        // expressCode below.
        if ((dirtyFlags & 0x204L) != 0) {
                mallOrderExpressNull = (mallOrderExpress) == (null);
            if((dirtyFlags & 0x204L) != 0) {
                if(mallOrderExpressNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // The concatenation runs even when merchAddrBean is null. The locals then stay null, and
        // Java renders each one as the text "null", so tvAddress would show nullnullnullnull. A
        // single null field, such as area, likewise appears as "null" inside the joined text.
        if ((dirtyFlags & 0x208L) != 0) {
            if (merchAddrBean != null) {
                merchAddrBeanConsignee = merchAddrBean.getConsignee();
                merchAddrBeanProvince = merchAddrBean.getProvince();
                merchAddrBeanMobile = merchAddrBean.getMobile();
                merchAddrBeanAddress = merchAddrBean.getAddress();
                merchAddrBeanCity = merchAddrBean.getCity();
                merchAddrBeanArea = merchAddrBean.getArea();
            }
                merchAddrBeanConsigneeMerchAddrBeanMobile = (merchAddrBeanConsignee) + (merchAddrBeanMobile);
                merchAddrBeanProvinceMerchAddrBeanCityMerchAddrBeanAreaMerchAddrBeanAddress = (merchAddrBeanProvince) + (merchAddrBeanCity) + (merchAddrBeanArea) + (merchAddrBeanAddress);
        }
        // safeUnbox turns a null isSendGoods into false. For example, true makes btLookLogistics
        // VISIBLE, makes ivExpressCompanies, ivNext and mboundView8 GONE, and disables
        // etExpressCode. False or null gives the reverse and leaves the code field editable.
        if ((dirtyFlags & 0x240L) != 0) {
                safeUnboxIsSendGoods = androidx.databinding.ViewDataBinding.safeUnbox(isSendGoods);
            if((dirtyFlags & 0x240L) != 0) {
                if(safeUnboxIsSendGoods) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
                isSendGoodsViewVISIBLEViewGONE = ((safeUnboxIsSendGoods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isSendGoodsViewGONEViewVISIBLE = ((safeUnboxIsSendGoods) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                isSendGoodsBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxIsSendGoods);
        }
        // The same null-as-false rule applies: isReturnGoods true makes mboundView9 GONE, and
        // false or null makes it VISIBLE.
        if ((dirtyFlags & 0x280L) != 0) {
                safeUnboxIsReturnGoods = androidx.databinding.ViewDataBinding.safeUnbox(isReturnGoods);
            if((dirtyFlags & 0x280L) != 0) {
                if(safeUnboxIsReturnGoods) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                isReturnGoodsViewGONEViewVISIBLE = ((safeUnboxIsReturnGoods) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each label is a string resource, revice_man or revice_address, followed by the bean
        // fields. A null addressBean leaves every field null, so each appears as "null" after its
        // label, while tvPhone receives the null mobile directly.
        if ((dirtyFlags & 0x300L) != 0) {
            if (addressBean != null) {
                addressBeanCity = addressBean.getCity();
                addressBeanConsignee = addressBean.getConsignee();
                addressBeanArea = addressBean.getArea();
                addressBeanMobile = addressBean.getMobile();
                addressBeanProvince = addressBean.getProvince();
                addressBeanAddress = addressBean.getAddress();
            }
                tvConstraintAndroidStringReviceManAddressBeanConsignee = tvConstraint.getResources().getString(R.string.revice_man) + (addressBeanConsignee);
                tvNewAddressAndroidStringReviceAddressAddressBeanProvinceAddressBeanCityAddressBeanAreaAddressBeanAddress = tvNewAddress.getResources().getString(R.string.revice_address) + (addressBeanProvince) + (addressBeanCity) + (addressBeanArea) + (addressBeanAddress);
        }
        // Bit 0x1000 comes only from the non-null branch of the 0x204 block, so expressName is
        // read only for a present bean; expressCode is handled the same way under 0x40000.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (mallOrderExpress != null) {
                mallOrderExpressExpressName = mallOrderExpress.expressName;
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (mallOrderExpress != null) {
                mallOrderExpressExpressCode = mallOrderExpress.expressCode;
            }
        }
        // A null express bean shows the null_str resource in both fields; otherwise the fields
        // show the bean's name and code, which may themselves be null.
        if ((dirtyFlags & 0x204L) != 0) {
                mallOrderExpressNullNullStrMallOrderExpressExpressName = ((mallOrderExpressNull) ? (etExpressCompanies.getResources().getString(R.string.null_str)) : (mallOrderExpressExpressName));
                mallOrderExpressNullNullStrMallOrderExpressExpressCode = ((mallOrderExpressNull) ? (etExpressCode.getResources().getString(R.string.null_str)) : (mallOrderExpressExpressCode));
        }
        // View writes use the same masks as the computations, so a view is touched only when one
        // of its inputs changed or a full refresh is pending.
        if ((dirtyFlags & 0x240L) != 0) {
            this.btLookLogistics.setVisibility(isSendGoodsViewVISIBLEViewGONE);
            this.etExpressCode.setEnabled(isSendGoodsBooleanFalse);
            // The included binding receives the raw Boolean, null included, rather than the
            // unboxed value used for this layout's own views.
            this.includeOrderPro.setIsSendGoods(isSendGoods);
            this.ivExpressCompanies.setVisibility(isSendGoodsViewGONEViewVISIBLE);
            this.ivNext.setVisibility(isSendGoodsViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(isSendGoodsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.etExpressCode, mallOrderExpressNullNullStrMallOrderExpressExpressCode);
            TextViewBindingAdapter.setText(this.etExpressCompanies, mallOrderExpressNullNullStrMallOrderExpressExpressName);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.includeOrderPro.setIsFinish(isFinish);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.includeOrderPro.setIsReturnGoods(isReturnGoods);
            this.mboundView9.setVisibility(isReturnGoodsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.includeOrderPro.setIsSalerReviceGoods(isSalerReviceGoods);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.includeOrderPro.setIsSalerSendGoods(isSalerSendGoods);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, merchAddrBeanProvinceMerchAddrBeanCityMerchAddrBeanAreaMerchAddrBeanAddress);
            TextViewBindingAdapter.setText(this.tvConstraintPhone, merchAddrBeanConsigneeMerchAddrBeanMobile);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.tvConstraint, tvConstraintAndroidStringReviceManAddressBeanConsignee);
            TextViewBindingAdapter.setText(this.tvNewAddress, tvNewAddressAndroidStringReviceAddressAddressBeanProvinceAddressBeanCityAddressBeanAreaAddressBeanAddress);
            TextViewBindingAdapter.setText(this.tvPhone, addressBeanMobile);
        }
        // Executes the included binding's pending updates now, after its setters above have run,
        // instead of leaving them for a separate pass.
        executeBindingsOn(includeOrderPro);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
