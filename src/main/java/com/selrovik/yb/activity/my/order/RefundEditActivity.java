/*
 * Lets the user apply for after-sales service on one order item: choose refund or exchange, pick a
 * reason, add up to three pictures and an optional note, then submit. Submitting runs in steps:
 * doCommit starts uploadImage, which sends the compressed pictures one at a time and chains the
 * next upload from each success callback, collecting the returned ids. commitAfterSale then posts
 * mallOrderAfter as JSON. The radio listeners keep mallOrderAfter in step with the UI, and
 * selectList, selectedNum, indexImg and imgIds carry state between the picker result, the upload
 * chain and retries.
 */
package com.selrovik.yb.activity.my.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.RefundListActivity;
import com.selrovik.yb.adapter.FullyGridLayoutManager;
import com.selrovik.yb.adapter.GridImageAdapter;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.OrderFileBean;
import com.selrovik.yb.bean.store.MallOrderAfter;
import com.selrovik.yb.bean.store.OrderGoodsBean;
import com.selrovik.yb.databinding.ActivityRefundEditBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.glide.GlideEngine;
import com.selrovik.yb.utils.singleclick.SingleClickUtil;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.views.popwindow.SelectPictruePopWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <p>
 * 申请售后页面
 */

public class RefundEditActivity extends ActionBarActivity<ActivityRefundEditBinding> {

    private OrderGoodsBean orderGoodsBean;
    private Drawable btmDrawable;
    /**
     * The same list instance is given to the grid adapter, so additions here show up after
     * notifyDataSetChanged.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 3;

    private GridImageAdapter adapter;

    /**
     * Count used to shrink the gallery's remaining limit, e.g. 1 picture held gives maxSelectNum -
     * 1 = 2 more picks.
     */
    private int selectedNum = 0;
    private SelectPictruePopWindow mPop;
    //商城售后请求表
    private MallOrderAfter mallOrderAfter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_edit);

        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        orderGoodsBean = (OrderGoodsBean) getIntent().getExtras().getSerializable("orderBean");
        mallOrderAfter = new MallOrderAfter();
        // Seeds the request from whatever the layout has checked at start, because the change
        // listeners only fire on later changes. A submit without touching the groups still carries
        // a type (1 refund, 2 exchange) and a reason.
        mallOrderAfter.afterType = mBinding.rgType.getCheckedRadioButtonId() == R.id.rb_exchange_goods ? 2 : 1;
        // Relies on the layout having a reason button checked initially; the checked id is used
        // directly to look up the button.
        mallOrderAfter.content = ((RadioButton) findViewById(mBinding.rgReason.getCheckedRadioButtonId())).getText().toString();
        GlideUtils.loadImageCenterCrop(this, orderGoodsBean.mallOrderGoods.goodsImg, R.mipmap.img_default_store, mBinding.ivGoods);
        mBinding.tvGoodsName.setText(orderGoodsBean.mallOrderGoods.goodsName);
        mBinding.tvPrice.setText(getString(R.string.yuan) + orderGoodsBean.mallOrderGoods.goodsAmount);

        // Drawn under the selected type button as its underline; setListener moves it between the
        // two buttons.
        btmDrawable = getResources().getDrawable(R.drawable.line_orange_soild);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("申请售后");
        setTitleRightBlueButton("提交", view -> {

            // Submission goes ahead only when SingleClickUtil.isSingleClick() returns true.
            if (!SingleClickUtil.isSingleClick()) return;

            doCommit();
        });

        initRecycler();

        setListener();
    }


    /**
     * 处理照片RecyclerView
     */
    private void initRecycler() {
        //图片列表
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mBinding.recyclerImg.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mBinding.recyclerImg.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                // Sorts the tapped item by MIME type: 2 for video, 3 for audio, and 1 for anything
                // else, which is previewed as an image.
                int mediaType = PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1;
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(RefundEditActivity.this).externalPicturePreview(position, selectList, 0);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(RefundEditActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(RefundEditActivity.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
    }


    /**
     * 设置监听事件
     */
    private void setListener() {
        //售后类型
        mBinding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_refund_goods:
                    // Type codes match those in initData: 1 for refund, 2 for exchange. The
                    // underline follows the checked button.
                    mallOrderAfter.afterType = 1;
                    mBinding.rbExchangeGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mBinding.rbRefundGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, null, btmDrawable);
                    break;
                case R.id.rb_exchange_goods:
                    mallOrderAfter.afterType = 2;
                    mBinding.rbExchangeGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, null, btmDrawable);
                    mBinding.rbRefundGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
            }
        });

        //退货原因
        mBinding.rgReason.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(checkedId);
            // The text of the checked reason button itself is sent as the request content.
            mallOrderAfter.content = rb.getText().toString();
        });
    }


    /**
     * Comma-joined ids of the uploaded pictures, built up across upload callbacks; null until the
     * first upload of an attempt succeeds.
     */
    private StringBuffer imgIds;

    /**
     * 执行提交申请
     */
    private void doCommit() {

        // Goes straight to the request when there are no pictures, or when indexImg already equals
        // the list size. The second case happens after every upload succeeded but the request
        // failed: with 2 pictures indexImg is 2, so a retry reuses mallOrderAfter.image instead of
        // uploading again.
        if (selectList.size() == 0 || indexImg == selectList.size()) {
            showProgressDialog("提交中...");
            commitAfterSale();
            return;
        }

        showProgressDialog("提交中...");
        // Cleared so ids from an earlier attempt are not appended again when the upload restarts
        // from the first picture.
        imgIds = null;
        uploadImage(0);
    }

    /**
     * 商城订单售后请求(提交售后申请)
     */
    private void commitAfterSale() {

        // Order number and note are read at submit time, so edits made after a failed attempt go
        // into the retry.
        mallOrderAfter.orderSn = orderGoodsBean.orderSn;
        mallOrderAfter.moreInfo = mBinding.etDetailContent.getText().toString();

        Gson gson = new Gson();
        RetrofitMy.getInstance().afterSaleOrder(orderGoodsBean.id, gson.toJson(mallOrderAfter), new MyObserver<Object>(this, true) {

            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                super.onSuccess(response);
                closeProgressDialog();
                showToast("提交成功");
                // Waits 500 ms so the toast can be seen before the refund list opens and this
                // screen finishes.
                new Handler().postDelayed(() -> {
                    startActivity(RefundListActivity.class);
                    finish();
                }, 500);
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                closeProgressDialog();
                showToast("提交失败");
            }
        });
    }

    private int indexImg;

    /**
     * 上传图片
     */
    private void uploadImage(int i) {
        // Stored in a field because the callback below reads and advances it to pick the next
        // picture.
        indexImg = i;
        File file = null;
        try {
            // Uses the compressed path, which the pickers produce because both set compress(true).
            // An exception here leaves file null, and the chain stops at the check below.
            file = new File(selectList.get(indexImg).getCompressPath());
        } catch (Exception e) {
            ILog.e("fileError:" + e.getMessage());
        }
        if (file == null) {
            ILog.e("file is null");
            return;
        }
        ILog.e("file:" + file.getAbsolutePath());
        RetrofitCommon.getInstance().uploadImage(file, (new MyObserver<OrderFileBean>(this, true) {

            @Override
            protected void onSuccess(BaseResponse<OrderFileBean> response) {
                super.onSuccess(response);

                if (imgIds == null) {
                    imgIds = new StringBuffer();
                }

                // The last id gets no trailing comma: ids 11, 12 and 13 uploaded in order give
                // "11,12,13".
                if (indexImg == selectList.size() - 1) {
                    imgIds.append(response.result.id);
                } else {
                    imgIds.append(response.result.id + ",");
                }
                // Only one upload is in flight at a time; the next starts only after this one
                // succeeds, so ids keep the picture order.
                indexImg++;
                if (indexImg < selectList.size()) {
                    uploadImage(indexImg);
                } else {
                    mallOrderAfter.image = imgIds.toString();
                    ILog.d(getTAG(), "onSuccess: " + imgIds.toString());
                    commitAfterSale();
                }
            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                // The server message is compared with this exact text to tell a timeout from other
                // failures.
                if (response.msg.equals("请求超时")) {
                    showToast(getString(R.string.request_timeout));
                } else {
                    showToast(getString(R.string.commit_fail));
                }
                closeProgressDialog();
                // A failure resets indexImg, so the next submit uploads every picture again.
                indexImg = 0;
            }
        }));
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            RxPermissions rxPermissions = new RxPermissions(RefundEditActivity.this);
            // The picker popup opens only after storage permission is granted; a refusal only
            // shows a toast.
            rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")// 请求权限
                    .subscribe(permission -> {
                        if (permission.granted) {
                            showPop();
                        } else {
                            showAppToast("拒绝");
                        }
                    });
        }

        @Override
        public void onDeleteClick() {
            // Keeps the count in step when the adapter removes a picture, so the gallery limit
            // grows back.
            selectedNum--;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are dropped without changing the selection.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片、视频、音频选择结果回调
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                // New picks are appended, so pictures accumulate across picker launches, and the
                // count is set again from the list size.
                selectList.addAll(mSelectList);
                selectedNum = selectList.size();
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 选择图片
     */
    private void showPop() {

        if (mPop == null) {
            mPop = new SelectPictruePopWindow(this);
        }
        mPop.setOnItemOnClickLister(new SelectPictruePopWindow.OnItemOnClickLister() {
            // Both pickers use PictureConfig.CHOOSE_REQUEST, the code onActivityResult handles; any
            // other code is ignored.
            @Override
            public void onAlbum() {
                // 进入相册
                PictureSelector.create(RefundEditActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// the served PictureSelector needs a loader
                        .maxSelectNum(maxSelectNum - selectedNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)//是否压缩
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onCamera() {
                PictureSelector.create(RefundEditActivity.this)
                        .openCamera(PictureMimeType.ofImage())// 单独拍照
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)// 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }

            @Override
            public void onCancel() {

            }
        });

        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is shown.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        mPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private ProgressDialog progressDialog;

    private void showProgressDialog(String msg) {
        // Created once and reused, so repeated submits never stack dialogs.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, true);
        }
        progressDialog.show();
        progressDialog.setMessage(msg);
    }

    private void closeProgressDialog() {
        // Guards the case where no dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
