/*
 * Shows one food package passed in the "food" extra: a banner image, a title with its gold price,
 * a quantity stepper and an HTML description that is fetched from the shop service on every resume
 * and on pull-to-refresh. initData must run before initView, because the view setup reads the
 * package and its banner image. The bottom bar is inflated before the buy listener is attached.
 * Buying opens a reused confirm dialog that compares the user's gold coins with quantity times
 * price. It then either offers a recharge or posts the purchase and flags the user info for an
 * update.
 */
package com.selrovik.yb.activity.store;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selrovik.yb.R;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.store.FoodBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityFoodDetailBinding;
import com.selrovik.yb.databinding.LayoutFoodDetailBottomBinding;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.BannerUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.MyChromeClient;
import com.selrovik.yb.utils.MyWebViewClient;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.WebViewUtil;
import com.selrovik.yb.views.NoScrollWebView;
import com.selrovik.yb.views.dialog.BuySuccessDialog;
import com.selrovik.yb.views.dialog.MyDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Describe: 食物详情
 */
public class FoodDetailActivity extends ActionBarActivity<ActivityFoodDetailBinding> {

    private BannerUtils mUtils;

    private FoodBean bean;
    private LayoutFoodDetailBottomBinding bottomBinding;

    /**
     * Quantity to buy. The stepper buttons keep it between 1 and 1000, and the confirm dialog
     * reads it at the moment it is confirmed.
     */
    int num = 1;

    /**
     * Built on first use and then reused, so its message keeps the title from that first build.
     */
    private MyDialog confirmDialog;

    /**
     * Created in code, and attached to llContent only when the first non-empty description
     * arrives.
     */
    private NoScrollWebView webContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        mUtils = new BannerUtils(this);
        bean = getIntent().getParcelableExtra("food");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after onCreate, so coming back from
        // recharge or another screen fetches the description again.
        if (bean != null) getDetailData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("食物详情");

        // Must run before setOnClick, which attaches the buy listener to a button inside this
        // bottom layout.
        setBottomLayout();


        AndroidUtils.setLinearChildViewSize(mBinding.banner, 1.8f);

        initWebView();
        setTopData();
        setOnClick();

        mUtils.setBannerData(mBinding.banner, new String[]{bean.file_url}, true);
        mBinding.btCbAdd.setOnClickListener(view -> {
            // Upper cap: at 1000 the check 1001 <= 1000 fails, so the count stops there.
            if (num + 1 <= 1000) {
                mBinding.tvCbNum.setText((++num) + "");
            }
        });
        mBinding.btCbSub.setOnClickListener(view -> {
            // Lower floor: at 1 the check 0 > 0 fails, so the count never drops below 1.
            if (num - 1 > 0) {
                mBinding.tvCbNum.setText((--num) + "");
            }
        });
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getDetailData();
                // The spinner closes after a fixed 1000 ms, whether or not the request has
                // finished.
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(),
                        1000);
            }

            @Override
            public void onLoadmore() {
                // Load-more sends no request; it only closes the footer after the same delay.
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(),
                        1000);
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
    }

    private void initWebView() {
        webContent = new NoScrollWebView(this);
        WebViewUtil.setWebViewSetting(webContent);
        webContent.setWebChromeClient(new MyChromeClient(mBinding.progressBar));
        webContent.setWebViewClient(new MyWebViewClient());
        webContent.setBackgroundColor(getResources().getColor(R.color.default_background));
    }

    protected void setBottomLayout() {
        bottomBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_food_detail_bottom, null, false);
        mBinding.llBottom.addView(bottomBinding.getRoot());
        // Sets the content row to full width and a height of 50 dp.
        bottomBinding.llBottomContent.setLayoutParams(new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtils.dp2px(50)));
    }

    private void getDetailData() {
        RetrofitShop.getInstance().getFoodDetail(bean.setmeal_id,
                new MyObserver<FoodBean>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<FoodBean> response) {
                        // The title and price are redrawn from the intent's bean, not from
                        // response.result; only the description comes from the response.
                        setTopData();
                        if (!StringUtils.isEmpty(response.result.food_main_details)){

                            ILog.x(getTAG(),"url -------------"+response.result.food_main_details);
                            // The text is wrapped by WebViewUtil.getHtmlData and loaded as UTF-8
                            // HTML with a null base URL.
                            webContent.loadDataWithBaseURL(null, WebViewUtil.getHtmlData(response.result.
                                    food_main_details), "text/html", "utf-8", null);
                            // An Android View can have only one parent, so the WebView is added on
                            // the first result only; later refreshes just reload its content.
                            if (isFirst) {
                                isFirst = false;
                                mBinding.llContent.addView(webContent);
                            }
                        }
                    }
                });
    }


    private boolean isFirst = true;

    private void setTopData() {
        // Terms 1 and 2 add a prefix, e.g. term 1 with title A gives 包月套餐(A); any other term shows
        // the bare title.
        if (bean.setmeal_category_term == 1) {
            mBinding.tvName.setText("包月套餐(" + bean.setmeal_title + ")");
        } else if (bean.setmeal_category_term == 2) {
            mBinding.tvName.setText("包年套餐(" + bean.setmeal_title + ")");
        } else {
            mBinding.tvName.setText(bean.setmeal_title);
        }
        mBinding.tvPrice.setText(bean.setmeal_price + "");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_gold);
        mBinding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void setOnClick() {
        bottomBinding.btNowBuy.setOnClickListener(view -> showConfirmDialog());
        mBinding.ibtFloat.setOnClickListener(view -> startActivity(RechargeActivity.class));
    }

    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new MyDialog(this, "", "确认兑换" + bean.setmeal_title + "吗？");
            confirmDialog.setOnConfirmListener(() -> {
                ILog.x(getTAG() + " : num = " + num);
                // Checked against the current num, e.g. 3 portions at price 20 need 60 coins, so a
                // balance of 50 opens the recharge prompt instead of posting the order.
                if (UserInfo.get().gold_coin < num * bean.setmeal_price) {
                    showOverDialog();
                } else {
                    RetrofitShop.getInstance().postBuyFood(bean.setmeal_id, num,
                            new SimpleObserver(this) {
                                @Override
                                protected void onSuccess(BaseResponse<String> response) {
                                    super.onSuccess(response);
                                    // Sets the app-wide flag saying the user info needs an update
                                    // after the purchase.
                                    App.isNeedUpdateUserInfo = true;
                                    showSuccessDialog(num);
                                }

                                @Override
                                protected void onFailure(BaseResponse response) {
                                    super.onFailure(response);
                                    showToast("兑换失败");
                                }
                            });
                }
            });
        }
        confirmDialog.show();
    }

    final void showSuccessDialog(int num) {
        // The label joins quantity and title, e.g. 2 and A give 2份A, and the package image is
        // shown with it.
        new BuySuccessDialog(this, num + "份" + bean.setmeal_title, bean.file_url).show();
    }

    private void showOverDialog() {
        // A new dialog is built on every call; its confirm button opens RechargeActivity.
        MyDialog dialog = new MyDialog(this, "", "金丙余额不足，请充值~");
        dialog.setClickText("去充值", "取消");
        dialog.setColorConfirmText(getResources().getColor(R.color.dialog_blue_text));
        dialog.setOnConfirmListener(() -> {
            startActivity(RechargeActivity.class);
        });
        dialog.show();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before super.onDestroy, even if it was never attached because no
        // description arrived.
        if (webContent != null) webContent.destroy();
        super.onDestroy();
    }
}
