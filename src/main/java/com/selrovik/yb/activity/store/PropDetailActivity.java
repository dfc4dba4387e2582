/*
 * Shows a purchasable prop's detail page and lets the user exchange it for silver coins. The prop
 * passed in the launching intent seeds the banner, then each resume and each pull-to-refresh
 * refetches the detail, filling the name, price, banner and an HTML description rendered in a web
 * view. A quantity stepper keeps the count between 1 and 1000. The buy button opens a confirm
 * dialog that checks the balance before posting the purchase, and shows a recharge prompt when the
 * balance is short.
 */
package com.selrovik.yb.activity.store;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selrovik.yb.R;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.PropBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityPropDetailBinding;
import com.selrovik.yb.databinding.LayoutFoodDetailBottomBinding;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.BannerUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.MyChromeClient;
import com.selrovik.yb.utils.MyWebViewClient;
import com.selrovik.yb.utils.NumUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.WebViewUtil;
import com.selrovik.yb.views.NoScrollWebView;
import com.selrovik.yb.views.dialog.BuySuccessDialog;
import com.selrovik.yb.views.dialog.MyDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Description： 道具详情
 */
public class PropDetailActivity extends ActionBarActivity<ActivityPropDetailBinding> {
    private BannerUtils mUtils;
    /**
     * Prop read from the "prop" intent extra; its id, title, cost and url feed the detail request,
     * the dialogs and the purchase.
     */
    private PropBean bean;
    private LayoutFoodDetailBottomBinding bottomBinding;
    private MyDialog confirmDialog;
    private NoScrollWebView webContent;
    /**
     * Quantity to buy, starting at 1; read both by the balance check and by the purchase request.
     */
    int num = 1;
    /**
     * Stays true until the web view has been added to llContent, so refreshes reuse the attached
     * view instead of adding it a second time, which Android rejects for a view that already has a
     * parent.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prop_detail);
        // initData must run before initView, because initView builds the banner from bean.url and
        // the click handlers read bean.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        mUtils = new BannerUtils(this);
        bean = getIntent().getParcelableExtra("prop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the detail is refetched
        // whenever the page returns to the front.
        if (bean != null) {
            getDetailData();
        }
    }

    @Override
    protected void initView() {
        setTitle(R.string.goods_detail);
        AndroidUtils.setLinearChildViewSize(mBinding.banner, 1.8f);
        setBottomLayout();
        initWebView();
        setOnClick();
        mBinding.btCbAdd.setOnClickListener(view -> {
            // At 1000 the check 1001 <= 1000 fails, so the count never goes past 1000.
            if (num + 1 <= 1000) {
                num++;
                mBinding.tvCbNum.setText(num + "");
            }
        });
        mBinding.btCbSub.setOnClickListener(view -> {
            // At 1 the check 0 > 0 fails, so the count never drops below 1.
            if (num - 1 > 0) {
                num--;
                mBinding.tvCbNum.setText(num + "");
            }
        });
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getDetailData();
                // The refresh indicator closes after a fixed one-second delay, whether or not the
                // request has finished.
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);

            }

            @Override
            public void onLoadmore() {
                // There is nothing more to load; this only closes the indicator.
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
        // Until the detail response arrives, the banner shows the single image url carried by the
        // intent's prop.
        mUtils.setBannerData(mBinding.banner, new String[]{bean.url}, true);
    }

    private void initWebView() {
        // Created in code and added to the layout only after the first non-empty description
        // arrives.
        webContent = new NoScrollWebView(this);
        WebViewUtil.setWebViewSetting(webContent);
        webContent.setWebChromeClient(new MyChromeClient(mBinding.progressBar));
        webContent.setWebViewClient(new MyWebViewClient());
        webContent.setBackgroundColor(getResources().getColor(R.color.default_background));
    }

    protected void setBottomLayout() {
        bottomBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_food_detail_bottom, null, false);
        mBinding.llBottom.addView(bottomBinding.getRoot());
        // Fixes the bottom bar height at 50 dp, converted to pixels.
        bottomBinding.llBottomContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtils.dp2px(50)));
    }


    private void getDetailData() {
        RetrofitShop.getInstance().getPropDetail(bean.game_prop_id, new MyObserver<PropBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<PropBean> response) {
                // When the description is empty, the web view keeps its earlier content and stays
                // detached if it was never attached.
                mUtils.setBannerData(mBinding.banner, response.result.banner_url, true);
                mBinding.tvName.setText(response.result.game_prop_title);
                mBinding.tvPrice.setText(response.result.game_prop_cost);

                if (!StringUtils.isEmpty(response.result.game_prop_details)) {
                    // Loads the description wrapped by getHtmlData, with a null base URL, as UTF-8
                    // HTML.
                    webContent.loadDataWithBaseURL(null, WebViewUtil.getHtmlData(response.result.game_prop_details), "text/html", "UTF-8", null);
                    // the web view is attached only on the first load
                    if (isFirst) {
                        isFirst = false;
                        mBinding.llContent.addView(webContent);
                    }
                }


            }

            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
            }
        });
    }


    private void setOnClick() {
        bottomBinding.btNowBuy.setOnClickListener(view -> {
            showConfirmDialog();
        });
        mBinding.ibtFloat.setOnClickListener(view -> {
            startActivity(RechargeActivity.class);
        });
    }

    private void showConfirmDialog() {
        // The dialog and its listener are built once and reused. The listener reads num when
        // confirm is pressed, so later stepper changes still apply.
        if (confirmDialog == null) {
            confirmDialog = new MyDialog(this, "", "确认兑换" + bean.game_prop_title + "吗？");
            confirmDialog.setOnConfirmListener(() -> {
                ILog.x(getTAG() + " : num = " + num);
                // Example: a cost of "2.5" with num 4 needs 10.0 coins. A balance of 9 shows the
                // recharge prompt, and no request is sent.
                if (UserInfo.get().silver_coin < num * NumUtil.floatValueOf(bean.game_prop_cost)) {
                    showOverDialog();
                    return;
                }
                RetrofitShop.getInstance().postBuyProp(bean.game_prop_id, num, new SimpleObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        super.onSuccess(response);
                        // Flags the shared App state that the user's info is out of date now that
                        // coins were spent.
                        App.isNeedUpdateUserInfo = true;
                        showSuccessDialog(num);
                    }

                    @Override
                    protected void onFailure(BaseResponse response) {
                        super.onFailure(response);
                        showToast("兑换失败");
                    }
                });
            });
        }
        confirmDialog.show();
    }

    final void showSuccessDialog(int num) {
        // For num 3, the message reads "3张" followed by the prop title, shown with the prop image.
        new BuySuccessDialog(this, num + "张" + bean.game_prop_title, bean.url).show();
    }

    private void showOverDialog() {
        MyDialog dialog = new MyDialog(this, "", "银丙余额不足，请充值~");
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
        if (webContent != null) {
            // Destroyed before super.onDestroy to release the web view's resources.
            webContent.destroy();
        }
        super.onDestroy();
    }

}
