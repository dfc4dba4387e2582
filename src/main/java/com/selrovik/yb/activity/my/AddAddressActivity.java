/*
 * Form for adding a new delivery address or editing an existing one; a Serializable "address"
 * extra selects edit mode. The region is picked through AddrSelectUtils, whose callbacks store
 * province, city and area and fill the area field. Saving validates the inputs, copies the form
 * into the bean and calls update or add through RetrofitMy, finishing on success. Delete asks for
 * confirmation before removing the address by its id. initView creates cityConfig during onCreate,
 * and initData on the first resume relies on it.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;
import android.util.Log;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.CityConfig;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityAddAddressBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AddrSelectUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.MyDialog;

public class AddAddressActivity extends ActionBarActivity<ActivityAddAddressBinding> implements AddrSelectUtils.OnAddrCallBackListener {

    private AddrSelectUtils addrSelectUtils;

    /**
     * Hold the picker's current selection; they are copied into the bean only when saving.
     */
    private String province;
    private String city;
    private String area;

    private boolean isEdit;
    private MallOrderAddress bean;

    private CityConfig cityConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // The activity is both the context and the listener that receives the picker's address
        // callbacks.
        addrSelectUtils = new AddrSelectUtils(this, this);
        initView();
    }

    @Override
    protected void onResume() {
        // initData runs on the first resume only, so the form is bound from the intent extra once.
        // It needs cityConfig, which initView creates during onCreate.
        if (bean == null) {
            initData();
        }
        super.onResume();
    }

    @Override
    protected void initData() {
        // A non-null "address" extra switches to edit mode.
        bean = (MallOrderAddress) getIntent().getSerializableExtra("address");
        if (bean != null) {
            isEdit = true;
            setTitle(getString(R.string.edit_address));
            province = bean.province;
            city = bean.city;
            area = bean.area;
            // Preselects the stored region in the wheel picker for edit mode.
            cityConfig.setDefaultProvinceName(province);
            cityConfig.setDefaultCityName(city);
            cityConfig.setDefaultDistrict(area);
            setBindData();
        } else {
            isEdit = false;
            setTitle(getString(R.string.add_address));
            bean = new MallOrderAddress();
            // A new address starts flagged as default (1).
            bean.isDefault = 1;
            setBindData();
        }

        // The picker gets the config after any defaults have been applied to it.
        addrSelectUtils.setCityConfig(cityConfig);
    }

    private void setBindData() {
        mBinding.setAddressBean(bean);
        mBinding.setIsEdit(isEdit);
    }

    @Override
    protected void initView() {
        cityConfig = new CityConfig.Builder().build();
        // The isEdit field is read at click time, so it reflects what initData set.
        setTitleRightBlueButton(getString(R.string.save), view -> addOrUpdateAddress(isEdit));

        mBinding.etArea.setOnClickListener(view -> addrSelectUtils.wheel());

        mBinding.tvDeleteAddress.setOnClickListener(view ->
                showDeleteDialog(bean)
        );
    }

    private void addOrUpdateAddress(boolean isEdit) {
        if (!isVilad()) {
            return;
        }
        // Checkbox state maps to 1 when checked and 0 when not.
        bean.isDefault = mBinding.cbSetDefault.isChecked() ? 1 : 0;
        bean.consignee = mBinding.etName.getText().toString().trim();
        bean.mobile = mBinding.etPhone.getText().toString().trim();
        // The region comes from the picker callback fields, not from the text shown in etArea.
        bean.province = province;
        bean.city = city;
        bean.area = area;
        bean.address = mBinding.etDetailAddress.getText().toString().trim();

        if (isEdit) {
            // On success the screen closes; on failure it stays open so the user can retry.
            RetrofitMy.getInstance().updateUserAddress(UserInfo.get().uid, bean, new MyObserver<Object>(this) {
                @Override
                protected void onSuccess(BaseResponse<Object> info) {
                    super.onSuccess(info);
                    showToast(getString(R.string.save_success));
                    finish();
                }

                @Override
                protected void onFailure(BaseResponse info) {
                    super.onFailure(info);
                    showToast(getString(R.string.save_fail));
                }
            });
        } else {
            RetrofitMy.getInstance().addUserAddress(UserInfo.get().uid, bean, new MyObserver<Object>(this) {
                @Override
                protected void onSuccess(BaseResponse<Object> info) {
                    super.onSuccess(info);
                    showToast(getString(R.string.save_success));
                    finish();
                }

                @Override
                protected void onFailure(BaseResponse info) {
                    super.onFailure(info);
                    showToast(getString(R.string.save_fail));
                }
            });
        }
    }

    private boolean isVilad() {
        if (StringUtils.isEmpty(mBinding.etName.getText().toString())) {
            showToast(getString(R.string.input_consignee));
            return false;
        }
        if (StringUtils.isEmpty(mBinding.etPhone.getText().toString())) {
            showToast(getString(R.string.tips_phone_is_empty));
            return false;
        }
        String phone = mBinding.etPhone.getText().toString();
        // Needs at least 11 characters starting with '1': "13800000000" passes, while
        // "23800000000" and the ten-digit "1380000000" fail.
        if (phone.length() < 11 || phone.charAt(0) != '1') {
            showToast(getString(R.string.input_phone));
            return false;
        }
        // etArea is filled only by onAddrString, so this check means a region has been picked.
        if (StringUtils.isEmpty(mBinding.etArea.getText().toString())) {
            showToast(getString(R.string.please_select_area));
            return false;
        }
        if (StringUtils.isEmpty(mBinding.etDetailAddress.getText().toString())) {
            showToast(getString(R.string.input_detail_address));
            return false;
        }

        return true;
    }

    private void showDeleteDialog(MallOrderAddress bean) {
        MyDialog dialog = new MyDialog(this, "是否确认删除此地址?", true);
        dialog.setOnConfirmListener(() -> {
            doDelete(bean);
        });
        dialog.show();
    }

    private void doDelete(MallOrderAddress bean) {
        // Deletes by the server id of the bean bound in initData, then closes the screen on
        // success.
        RetrofitMy.getInstance().deleteUseAddress(bean.id, new MyObserver<Object>(this) {
            @Override
            protected void onSuccess(BaseResponse<Object> info) {
                super.onSuccess(info);
                showToast(getString(R.string.delete_success));
                finish();
            }

            @Override
            protected void onFailure(BaseResponse info) {
                super.onFailure(info);
                showToast(getString(R.string.delete_error));
            }
        });
    }

    @Override
    public void onAddrString(String addr, String hasIndexAddr) {
        // Only the readable address is shown; hasIndexAddr is just logged.
        mBinding.etArea.setText(addr);
        Log.d(getTAG(), "onAddrString: addr " + addr + " hasIndexAddr:" + hasIndexAddr);
    }

    @Override
    public void onAddrString(String province, String city, String area) {
        // Kept for addOrUpdateAddress, which writes them into the bean.
        this.province = province;
        this.city = city;
        this.area = area;
    }

    @Override
    public void onAddrId(int provId, int cityId, int areaId) {

    }
}
