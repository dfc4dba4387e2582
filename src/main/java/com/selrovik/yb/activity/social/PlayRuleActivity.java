/*
 * Loads the first page of "strategy" articles and, when there are any, shows them as a ViewPager.
 * Each article gets its own WebView page rendering the article HTML and a label such as 2/5. An
 * empty result hides the pager, the RecyclerView and the group layout and shows the empty view
 * instead. setAdapter is a second display path that binds the same articles into the horizontal
 * RecyclerView, and LoopTransformer scales pages by their distance from the centre.
 */
package com.selrovik.yb.activity.social;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.MyPagerAdapter;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.ArticleBean;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.databinding.ActivityPlayRuleBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.MyWebViewClient;
import com.selrovik.yb.utils.WebViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩法规则
 */
public class PlayRuleActivity extends ActionBarActivity<ActivityPlayRuleBinding> {

    private List<ArticleBean> dataList;
    private CommonAdapter<ArticleBean> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_rule);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before setViewPager, which appends one inflated page per article to it.
        viewList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("喂养攻略");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal so the RecyclerView path pages sideways like the pager.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvContent.setLayoutManager(linearLayoutManager);
        getListData();
    }

    /**
     * 获取列表数据
     */
    private void getListData(){
        // Requests page 1 of the "strategy" category; no further pages are fetched.
        RetrofitCommon.getInstance().postArticleList(1,"strategy", new MyObserver<BaseListBean<ArticleBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<ArticleBean>> response) {
                super.onSuccess(response);
                // response.result is read without a null check; only the lists inside it are
                // checked below.
                dataList = response.result.lists;

                // A non-empty list goes to the pager; otherwise every content view is hidden and
                // only the empty layout remains.
                if (dataList != null && dataList.size() > 0){
                    mBinding.llEmpty.setVisibility(View.GONE);
                    setViewPager();//使用viewPager
                }else{
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.llGroup.setVisibility(View.GONE);
                    mBinding.viewpager.setVisibility(View.GONE);
                }
            }
        });
    }

    private ArrayList<View> viewList;
    private void setViewPager() {
        // The pager replaces the RecyclerView, so the list view is hidden first.
        mBinding.rvContent.setVisibility(View.GONE);
        mBinding.viewpager.setVisibility(View.VISIBLE);
        for (int j = 0; j < dataList.size();j++){
            View view2 = LayoutInflater.from(this).inflate(R.layout.item_play_rule, null);

            WebView webView = view2.findViewById(R.id.web_view);
            TextView mTvPage = view2.findViewById(R.id.tv_page);

            // One-based page label over the total, e.g. "1/3" on the first of three articles.
            mTvPage.setText((j+1)+"/"+dataList.size());
            WebViewUtil.setWebViewSetting(webView);
            webView.setBackgroundColor(this.getResources().getColor(R.color.default_background));
            webView.setWebViewClient(new MyWebViewClient());

            String content = dataList.get(j).article_content;
            ILog.x("title = " + dataList.get(j).article_title + " content = " + content);
            // The content is wrapped by getHtmlData and loaded with no base URL, so it is rendered
            // from the string alone.
            webView.loadDataWithBaseURL(null, WebViewUtil.getHtmlData(content), "text/html", "utf-8", null);

            viewList.add(view2);
        }
        // All pages are built in advance and handed over together, starting on the first article.
        mBinding.viewpager.setAdapter(new MyPagerAdapter(this,viewList));
        mBinding.viewpager.setCurrentItem(0);
    }

    private void setAdapter() {
        mBinding.viewpager.setVisibility(View.GONE);
        mBinding.rvContent.setVisibility(View.VISIBLE);

        // Built once holding a reference to dataList; later calls only reattach it.
        if (mAdapter == null){
            mAdapter = new CommonAdapter<ArticleBean>(this,R.layout.item_play_rule,dataList) {
                @Override
                protected void convert(ViewHolder holder, ArticleBean bean, int position) {
                    // The label reads the list size at bind time, so it follows changes to
                    // dataList.
                    holder.setText(R.id.tv_page,(position+1)+"/"+dataList.size());

                    WebView webView = (WebView) holder.getView(R.id.web_view);

                    WebViewUtil.setWebViewSetting(webView);
                    webView.setWebViewClient(new MyWebViewClient());
                    webView.loadDataWithBaseURL(null, WebViewUtil.getHtmlData(bean.article_content), "text/html", "utf-8", null);

                }
            };
        }
        mBinding.rvContent.setAdapter(mAdapter);
    }

    /**
     * 自定义切换器
     */
    public class LoopTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;

        @Override
        public void transformPage(View view, float position) {
            // Clamped to [-1, 1] so pages further than one width away get the minimum scale
            // instead of a negative factor.
            if (position < -1) {
                position = -1;
            } else if (position > 1) {
                position = 1;
            }

            // 1 for the centred page, falling linearly to 0 at one page width either side.
            float tempScale = position < 0 ? 1 + position : 1 - position;

            // Scale runs from MIN_SCALE to 1; position 0.5 gives tempScale 0.5 and scale 0.9 + 0.5
            // × 0.1 = 0.95.
            float scaleValue = MIN_SCALE + tempScale * (1 - MIN_SCALE);
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);
        }

    }
}
