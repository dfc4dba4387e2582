/*
 * Fills four text fields from a MallOrderAddress and refreshes them when a new address object is
 * set. The constructor maps the inflated view tree into a twelve-slot array, hands the typed views
 * to ActivityWriteAddressBinding and marks everything dirty. setAddressBean stores the object and
 * raises one dirty bit, and requestRebind then leads to executeBindings. executeBindings reads the
 * bean, picks a fallback string for each null field and writes the four texts. These steps share
 * mDirtyFlags, which every method here reads or changes only while holding the object's lock.
 */
package com.selrovik.yb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovik.yb.R;

public class ActivityWriteAddressBindingImpl extends ActivityWriteAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 11 of the bindings array. Slots 0 to 4 (the root and the
        // four edit texts) are not listed, so mapBindings places them through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_goods_info, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.iv_goods, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.ll_address, 9);
        sViewsWithIds.put(R.id.btn_select_address, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    /**
     * Root RelativeLayout from slot 0, held here because the super constructor receives no root
     * view.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWriteAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the slot count. It must cover the highest index in sViewsWithIds, which is 11,
        // for btn_commit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWriteAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the super constructor's parameter order, not in slot order: 11,
        // 10, 5, 1 to 4, 7, 9, 8, 6. The leading 0 declares no observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.selrovik.yb.views.ImageViewPlus) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The edit texts and the root were found through their binding tags. Those tags are
        // cleared once the views are held in fields.
        this.etArea.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding so it can be found from the view later.
        // invalidateAll comes last because the rebind it requests reads the fields set above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (15 == variableId) {
            setAddressBean((com.selrovik.yb.bean.store.MallOrderAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBean(@Nullable com.selrovik.yb.bean.store.MallOrderAddress AddressBean) {
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressBeanMobile = null;
        java.lang.String addressBeanAddress = null;
        java.lang.String androidStringEtPhoneS = null;
        java.lang.String androidStringEtAreaS = null;
        java.lang.String stringValueOfAddressBeanProvinceAddressBeanCityAddressBeanArea = null;
        com.selrovik.yb.bean.store.MallOrderAddress addressBean = mAddressBean;
        java.lang.String addressBeanProvince = null;
        java.lang.String addressBeanConsignee = null;
        java.lang.String addressBeanArea = null;
        java.lang.String addressBeanCity = null;
        java.lang.String androidStringEtDetailAddressS = null;
        java.lang.String androidStringEtNameS = null;
        boolean addressBeanMobileJavaLangObjectNull = false;
        boolean addressBeanProvinceJavaLangObjectNull = false;
        boolean addressBeanAddressJavaLangObjectNull = false;
        boolean addressBeanConsigneeJavaLangObjectNull = false;

        // Bits 0x1 and 0x2 both mean the bean must be read again. With a null bean all four
        // strings stay null, so every field takes the fallback.
        if ((dirtyFlags & 0x3L) != 0) {


                if (addressBean != null) {
                    // read addressBean.consignee
                    addressBeanConsignee = addressBean.getConsignee();
                    // read addressBean.mobile
                    addressBeanMobile = addressBean.getMobile();
                    // read addressBean.province
                    addressBeanProvince = addressBean.getProvince();
                    // read addressBean.address
                    addressBeanAddress = addressBean.getAddress();
                }


                // read addressBean.consignee == null
                addressBeanConsigneeJavaLangObjectNull = (addressBeanConsignee) == (null);
                // read addressBean.mobile == null
                addressBeanMobileJavaLangObjectNull = (addressBeanMobile) == (null);
                // read addressBean.province == null
                addressBeanProvinceJavaLangObjectNull = (addressBeanProvince) == (null);
                // read addressBean.address == null
                addressBeanAddressJavaLangObjectNull = (addressBeanAddress) == (null);
            // Each field gets a pair of local bits, one for null and one for non-null. The pairs
            // are consignee 0x8/0x4, address 0x20/0x10, province 0x80/0x40 and mobile 0x200/0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressBeanConsigneeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressBeanMobileJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressBeanProvinceJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressBeanAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // A null field falls back to the null_str resource, looked up through that view's own
        // resources. A non-null value, even an empty one, is shown as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // read addressBean.consignee == null ? (etName.getResources().getString(R.string.null_str)) : (addressBean.consignee)
                androidStringEtNameS = ((addressBeanConsigneeJavaLangObjectNull) ? (etName.getResources().getString(R.string.null_str)) : (addressBeanConsignee));
                // read addressBean.address == null ? (etDetailAddress.getResources().getString(R.string.null_str)) : (addressBean.address)
                androidStringEtDetailAddressS = ((addressBeanAddressJavaLangObjectNull) ? (etDetailAddress.getResources().getString(R.string.null_str)) : (addressBeanAddress));
                // read addressBean.mobile == null ? (etPhone.getResources().getString(R.string.null_str)) : (addressBean.mobile)
                androidStringEtPhoneS = ((addressBeanMobileJavaLangObjectNull) ? (etPhone.getResources().getString(R.string.null_str)) : (addressBeanMobile));
        }
        // the area text is only built when the province is known
        if ((dirtyFlags & 0x40L) != 0) {
                if (addressBean != null) {
                    // read addressBean.area
                    addressBeanArea = addressBean.getArea();
                    // read addressBean.city
                    addressBeanCity = addressBean.getCity();
                }
                // Example: province "P", city "C" and area null give "PCnull", because
                // String.valueOf turns a null reference into the word null. Only province is
                // tested for null.
                stringValueOfAddressBeanProvinceAddressBeanCityAddressBeanArea = String.valueOf(addressBeanProvince)+String.valueOf(addressBeanCity)+String.valueOf(addressBeanArea);
        }
        // When province is null the joined text is never built, and the area field shows the
        // fallback instead.
        if ((dirtyFlags & 0x3L) != 0) {
                // read addressBean.province == null ? (etArea.getResources().getString(R.string.null_str)) : (province + city + area)
                androidStringEtAreaS = ((addressBeanProvinceJavaLangObjectNull) ? (etArea.getResources().getString(R.string.null_str)) : (stringValueOfAddressBeanProvinceAddressBeanCityAddressBeanArea));
        }
        // All four texts are written together whenever either refresh bit is set, even if only one
        // bean field differs. TextViewBindingAdapter.setText skips the write when the text is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, androidStringEtAreaS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, androidStringEtDetailAddressS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, androidStringEtNameS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, androidStringEtPhoneS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
