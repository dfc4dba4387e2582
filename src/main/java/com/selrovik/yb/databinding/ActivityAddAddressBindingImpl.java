/*
 * Pushes the edit flag and the address bean into the add-address form's views, using a bit mask so
 * only the work a change touches is redone. Bit 0x1 marks the edit flag, 0x2 the address and 0x4 a
 * full refresh. Each setter ORs in its bit, notifies property observers and requests a rebind.
 * executeBindings later snapshots and clears the mask under the object's lock. Masks 0x5 and 0x6
 * select the visibility update and the form-field update, and bits 0x8 to 0x40 are added locally
 * to record which branch of a condition was taken.
 */
package com.selrovik.yb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.yb.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0, the four EditTexts at 1 to 4, the checkbox at 5
        // and tvDeleteAddress at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's marker tag is cleared once the view has been captured from the bindings
        // array.
        this.cbSetDefault.setTag(null);
        this.etArea.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteAddress.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x4, which falls inside both 0x5 and 0x6, so every view is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits; it alone triggers both update blocks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 28 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException in the cast.
        if (28 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else if (15 == variableId) {
            setAddressBean((com.selrovik.yb.bean.store.MallOrderAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        // The field is written before the bit is set. executeBindings takes the flags first and
        // reads the fields afterwards, so a value set during a pass is at worst applied again on
        // the next one.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change right away, while the views update only when the rebind
        // runs.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAddressBean(@Nullable com.selrovik.yb.bean.store.MallOrderAddress AddressBean) {
        this.mAddressBean = AddressBean;
        synchronized(this) {
            // 0x2 selects the address block and leaves the delete-button visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one consistent pair of
        // values.
        java.lang.Boolean isEdit = mIsEdit;
        com.selrovik.yb.bean.store.MallOrderAddress addressBean = mAddressBean;
        java.lang.String addressBeanConsignee = null;
        java.lang.String areaFullAddr = null;
        java.lang.String addressBeanMobile = null;
        java.lang.String addressBeanProvince = null;
        boolean addressBeanProvinceIsNull = false;
        java.lang.String addressBeanArea = null;
        java.lang.String addressBeanAddress = null;
        boolean isEditSafeUnbox = false;
        int isEditViewVISIBLEViewGONE = 0;
        boolean isDefault = false;
        java.lang.String addressBeanCity = null;

        // Runs for an edit-flag change (0x1) or a full refresh (0x4). For example, setIsEdit(null)
        // unboxes to false and yields GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(isEdit)
                isEditSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x5L) != 0) {
                if(isEditSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read IsEdit ? View.VISIBLE : View.GONE
                    isEditViewVISIBLEViewGONE = ((isEditSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for an address change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, every string stays null and isDefault stays false. Otherwise,
                // only getIsDefault() equal to 1 checks the box; 0 or any other number leaves it
                // unchecked.
                if (addressBean != null) {
                    // read addressBean.consignee
                    addressBeanConsignee = addressBean.getConsignee();
                    // read addressBean.mobile
                    addressBeanMobile = addressBean.getMobile();
                    // read addressBean.getIsDefault()
                    int addressBeanGetIsDefault = addressBean.getIsDefault();
                    // read addressBean.province
                    addressBeanProvince = addressBean.getProvince();
                    // read addressBean.address
                    addressBeanAddress = addressBean.getAddress();


                    // read addressBean.getIsDefault() == 1
                    isDefault = (addressBeanGetIsDefault) == (1);
                }


                // read addressBean.province == null
                addressBeanProvinceIsNull = (addressBeanProvince) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // A null province, which includes the case of a null bean, sets 0x40 and skips the
                // concatenation below. A non-null province sets 0x20 and enables it.
                if(addressBeanProvinceIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Entered only when the province is non-null. The area text is province, then city, then
        // area, so "A", "B" and "C" give "ABC".
        if ((dirtyFlags & 0x20L) != 0) {

                if (addressBean != null) {
                    // read addressBean.area
                    addressBeanArea = addressBean.getArea();
                    // read addressBean.city
                    addressBeanCity = addressBean.getCity();
                }


                // read addressBean.province + addressBean.city
                areaFullAddr = addressBeanProvince + addressBeanCity;
                // read addressBean.province + addressBean.city + addressBean.area
                areaFullAddr = areaFullAddr + addressBeanArea;
        }

        // All address-driven views are set together, so after an address change none of them keeps
        // a value from the previous bean.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSetDefault, isDefault);
            // The null_str resource stands in when the province is null. Otherwise the
            // concatenated province, city and area string is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, addressBeanProvinceIsNull ? this.etArea.getResources().getString(R.string.null_str) : areaFullAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, addressBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, addressBeanConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, addressBeanMobile);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // VISIBLE only when the edit flag unboxes to true; both false and null give GONE.
            this.tvDeleteAddress.setVisibility(isEditViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
