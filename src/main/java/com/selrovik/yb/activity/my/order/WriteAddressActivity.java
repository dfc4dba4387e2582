/*
 * Collects a recipient's name, phone, region and street address for an order and sends them to the
 * shop service. Order data arrives as the serializable "orderBean" extra, and initData builds an
 * empty MallOrderAddress that is bound to the layout. For orderType 2 it also fetches the other
 * party's profile to show their nickname. The region comes either from the wheel picker through
 * the AddrSelectUtils callbacks or from a saved address picked in AddressListActivity; both fill
 * the province, city and area fields, which commit copies into the address before sending it as
 * JSON. A successful send shows a dialog that moves on to CategoryOrderActivity and closes this
 * screen.
 */
package com.selrovik.yb.activity.my.order;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.AddressListActivity;
import com.selrovik.yb.activity.my.CategoryOrderActivity;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.CityConfig;
import com.selrovik.yb.bean.store.MallOrderAddress;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityWriteAddressBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AddrSelectUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.MyClickDialog;

public class WriteAddressActivity extends ActionBarActivity<ActivityWriteAddressBinding> implements AddrSelectUtils.OnAddrCallBackListener {
    /**
     * Request code passed to AddressListActivity and matched again in onActivityResult.
     */
    private static final int ADDRESS_REQUEST_CODE = 103;

    private OrderGoodsBean orderGoodsBean;

    /**
     * The chosen region is kept here, apart from the area text field; it is filled by the
     * three-string onAddrString callback or by a picked saved address, and copied into
     * mallOrderAddress only at commit.
     */
    private String province;
    private String city;
    private String area;

    private AddrSelectUtils addrSelectUtils;

    /**
     * Bound to the layout through setBindData; it is replaced by a new object when a saved address
     * is picked, so the binding has to be set again then.
     */
    private MallOrderAddress mallOrderAddress;

    private CityConfig cityConfig;

    private FriendBean friendBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_write_address);

        // initData must run before initView, because initView reads orderGoodsBean and its click
        // handlers use addrSelectUtils.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras is read without a null check, so the launcher must supply the "orderBean"
        // extra.
        orderGoodsBean = (OrderGoodsBean) getIntent().getExtras().getSerializable("orderBean");
        mallOrderAddress = new MallOrderAddress();
        addrSelectUtils = new AddrSelectUtils(this, this);
        cityConfig = new CityConfig.Builder().build();
        addrSelectUtils.setCityConfig(cityConfig);

        if(orderGoodsBean.orderType == 2){
            // Looks up whichever party is not the current user. For example, with userId 5 and uid
            // 5 it fetches toUserId; otherwise it fetches userId.
            getFriendInfo(orderGoodsBean.userId == UserInfo.get().uid ? orderGoodsBean.toUserId : orderGoodsBean.userId);
        }

        setBindData();
    }

    private void setBindData() {
        mBinding.setAddressBean(mallOrderAddress);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.write_revice_address));

        if (orderGoodsBean != null && orderGoodsBean.mallOrderGoods != null) {
            if (orderGoodsBean.mallOrderGoods.goodsName != null)
                mBinding.tvGoodsName.setText(orderGoodsBean.mallOrderGoods.goodsName);

            if (orderGoodsBean.mallOrderGoods.goodsImg != null)
                GlideUtils.loadImageCenterCrop(this, orderGoodsBean.mallOrderGoods.goodsImg, R.mipmap.img_default_store, mBinding.ivGoods);
        }

        // Tapping the area field opens the wheel picker, whose choice comes back through the
        // onAddrString callbacks.
        mBinding.etArea.setOnClickListener(view -> addrSelectUtils.wheel());

        mBinding.btnCommit.setOnClickListener(view -> commit());

        mBinding.btnSelectAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            // Opens the address list with type 0; the picked address returns under
            // ADDRESS_REQUEST_CODE.
            startActivityForResult(AddressListActivity.class, bundle, ADDRESS_REQUEST_CODE);
        });
    }

    /**
     * Checks the four inputs in order and stops at the first empty one with its own toast; the
     * region is judged by the displayed area text, not by the province field.
     */
    private boolean isVilad() {
        if (StringUtils.isEmpty(mBinding.etName.getText().toString())) {
            showToast(getString(R.string.input_consignee));
            return false;
        }
        if (StringUtils.isEmpty(mBinding.etPhone.getText().toString())) {
            showToast(getString(R.string.input_phone));
            return false;
        }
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

    private void commit() {
        if (mallOrderAddress == null) {
            showToast("请先填写地址");
            return;
        }

        if(!isVilad())
            return;

        // Name, phone and street are trimmed text, but the region is taken from the stored fields
        // rather than from the area text.
        mallOrderAddress.consignee = mBinding.etName.getText().toString().trim();
        mallOrderAddress.mobile = mBinding.etPhone.getText().toString().trim();
        mallOrderAddress.province = province;
        mallOrderAddress.city = city;
        mallOrderAddress.area = area;
        mallOrderAddress.address = mBinding.etDetailAddress.getText().toString().trim();
        mallOrderAddress.orderSn = orderGoodsBean.orderSn;

        Gson gson = new Gson();
        // Sends the order id with the address as JSON; the tip dialog appears only from onSuccess.
        RetrofitShop.getInstance().receivePresent(orderGoodsBean.id, gson.toJson(mallOrderAddress), new MyObserver<Object>(this) {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                showTipDialog();
            }
        });
    }

    private void showTipDialog() {
        // The dialog has only a confirm button. Confirming opens the order list with type 2 and
        // finishes this screen, so Back does not return to the filled form.
        MyClickDialog dialog = new MyClickDialog(this,"地址已填写", "坐等商家发货");
        dialog.setShowCancel(false);
        dialog.setClickText("知道了");
        dialog.setOnConfirmListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            startActivity(CategoryOrderActivity.class, bundle);
            finish();
        });
        dialog.show();
    }

    private void getFriendInfo(int id) {
        RetrofitMy.getInstance().getFriendInfo(id, new MyObserver<FriendBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<FriendBean> response) {
                super.onSuccess(response);
                // Stores the profile and formats its nick_name into the nick_name_give string.
                friendBean = response.result;
                mBinding.tvNickName.setText(getString(R.string.nick_name_give, friendBean.nick_name));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // The returned address replaces the bound object. Its region is copied into the fields
            // and into the cityConfig defaults, so the wheel next opens at that region.
            mallOrderAddress = (MallOrderAddress) data.getSerializableExtra("address");
            province = mallOrderAddress.province;
            city = mallOrderAddress.city;
            area = mallOrderAddress.area;

            cityConfig.setDefaultProvinceName(province);
            cityConfig.setDefaultCityName(city);
            cityConfig.setDefaultDistrict(area);
            addrSelectUtils.setCityConfig(cityConfig);
            // Rebinding is needed because mallOrderAddress is now a different object.
            setBindData();
        }
    }

    @Override
    public void onAddrId(int provinceId, int cityId, int districtId) {

    }

    @Override
    public void onAddrString(String addr, String addrId) {
        // This combined text is what isVilad checks for the area.
        mBinding.etArea.setText(addr);
    }

    @Override
    public void onAddrString(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.area = district;
    }
}
