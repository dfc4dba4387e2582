/*
 * Shows one goods item from the "goods" extra with a banner, price, stock count, quantity stepper
 * and HTML description. It hands the chosen item and quantity to OrderManagerActivity, either to
 * buy or to give. The detail request starts inside initData, before initView creates the WebView
 * that the success handler fills. Each successful response replaces bean, so the stepper's stock
 * limit and the item sent to the order screen follow the latest copy from the server.
 * Pull-to-refresh repeats the request; there is no reload on resume.
 */
package com.selrovik.yb.activity.store;

import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.store.NewGoodsBean;
import com.selrovik.yb.databinding.ActivityGoodsDetailBinding;
import com.selrovik.yb.http.factory.RetrofitShop;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.BannerUtils;
import com.selrovik.yb.utils.MyChromeClient;
import com.selrovik.yb.utils.MyWebViewClient;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.WebViewUtil;
import com.selrovik.yb.views.NoScrollWebView;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Describe: 商品详情
 */
public class GoodsDetailActivity extends ActionBarActivity<ActivityGoodsDetailBinding> {
    private BannerUtils mUtils;
    private NewGoodsBean bean;
    private NoScrollWebView webContent;
    /**
     * Copied from the intent's bean once, so refreshes keep the same id after bean is replaced.
     */
    private int goodsId;
    private int num = 1;
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Created before initData, so the banner helper already exists whenever setDataUI draws.
        mUtils = new BannerUtils(this);
        initData();
        initView();
    }

    @Override
    protected void initView() {
        setTitle(R.string.goods_detail);
        AndroidUtils.setLinearChildViewSize(mBinding.banner, 1.8f);
        initWebView();
        setDataUI();
        setOnClick();

        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getDetailData();
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(),
                        1000);
            }

            @Override
            public void onLoadmore() {
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(),
                        1000);
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
    }

    private void setDataUI() {
        // Skips drawing while there is neither an item from the intent nor a response.
        if (bean == null) return;
        mBinding.tvName.setText(bean.goodsName);
        mBinding.tvPrice.setText("￥" + bean.goodsAmount);
        mBinding.tvRemain.setText(getString(R.string.stock_xxx_jian, bean.goodsStock));//库存
        // Falls back to a one-image banner built from goodsImg when there is no banner array.
        String[] ss = bean.goodsBannerImg != null ? bean.goodsBannerImg : new String[]{bean.goodsImg};
        mUtils.setBannerData(mBinding.banner, ss, true);
    }

    private void initWebView() {
        webContent = new NoScrollWebView(this);
        WebViewUtil.setWebViewSetting(webContent);

        webContent.setWebChromeClient(new MyChromeClient(mBinding.progressBar));
        webContent.setWebViewClient(new MyWebViewClient());
        webContent.setBackgroundColor(getResources().getColor(R.color.default_background));
    }

    @Override
    protected void initData() {
        super.initData();
        bean = getIntent().getParcelableExtra("goods");
        if (bean != null) {
            goodsId = bean.id;
            getDetailData();
        }
    }


    private void getDetailData() {
        RetrofitShop.getInstance().getGoodsDetailById(goodsId, new MyObserver<NewGoodsBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<NewGoodsBean> response) {
                // Replacing bean makes the buttons below send the fetched item and use its stock.
                bean = response.result;
                setDataUI();
                if (!StringUtils.isEmpty(bean.goodsContent)) {
                    webContent.loadDataWithBaseURL(null, WebViewUtil.getHtmlData(response.result.goodsContent), "text/html", "utf-8", null);
                    // Attached only once, since a View may have only one parent; later results
                    // just reload the HTML.
                    if (isFirst) {
                        isFirst = false;
                        mBinding.llContent.addView(webContent);
                    }
                }
            }
        });
    }

    private void setOnClick() {
        mBinding.ibtFloat.setOnClickListener(view -> {
            //立即购买
            Bundle bundle = new Bundle();
            bundle.putInt("type", OrderManagerActivity.PAY_TYPE);
            bundle.putParcelable("goodsBean", bean);
            bundle.putInt("goodsNum", num);
            startActivity(OrderManagerActivity.class, bundle);
        });
        mBinding.tvGive.setOnClickListener(view -> {
            //赠送
            Bundle bundle = new Bundle();
            bundle.putInt("type", OrderManagerActivity.PAY_TYPE);
            // Sends the same extras as buying, plus is_give, which OrderManagerActivity reads into
            // isGive.
            bundle.putBoolean("is_give", true);
            bundle.putParcelable("goodsBean", bean);
            bundle.putInt("goodsNum", num);
            startActivity(OrderManagerActivity.class, bundle);
        });
        mBinding.btCbAdd.setOnClickListener(view -> {
            // Stock caps the count, e.g. a stock of 3 allows 1, 2 and 3; with a stock of 1 or less
            // the count stays at 1.
            if (num < bean.goodsStock) {
                mBinding.tvCbNum.setText(String.valueOf(++num));
            }
        });
        mBinding.btCbSub.setOnClickListener(view -> {
            if (num > 1) {
                mBinding.tvCbNum.setText(String.valueOf(--num));
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity is torn down.
        if (webContent != null) webContent.destroy();
        super.onDestroy();
    }
}
