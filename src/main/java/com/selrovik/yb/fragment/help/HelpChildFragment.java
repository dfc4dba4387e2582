/*
 * Shows the articles of one help category and opens the one that is tapped. The category id and
 * title come from the fragment arguments. getListData loads the records of the category's article
 * list, replaces dataList and rebuilds the adapter through setAdapter. A tap triggers a second
 * request for that article's detail, and its file path decides the viewer. A path containing
 * ".pdf" or ".PDF" opens PDFActivity, any other path opens MyWebViewActivity with the content as
 * well, and no path opens RichTextActivity with the content alone.
 */
package com.selrovik.yb.fragment.help;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MyWebViewActivity;
import com.selrovik.yb.activity.PDFActivity;
import com.selrovik.yb.activity.RichTextActivity;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.MultiItemTypeAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.fragment.MyRecyclerFragment;
import com.selrovik.yb.bean.ArticleDetailBean;
import com.selrovik.yb.bean.BaseListTwoBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.StringUtils;

/**
 * 问题详情
 */

public class HelpChildFragment extends MyRecyclerFragment<ArticleDetailBean>
        implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Both are filled from the arguments in initData. categoryId stays 0 and title stays null when
     * no arguments bundle was supplied.
     */
    private String title;
    private int categoryId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first, because initView passes title to setTitle.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if(bundle!=null){
            categoryId = bundle.getInt("id");
            title = bundle.getString("title");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(title);
        setRoundBackground();
        // The footer is disabled because a single request yields the whole displayed list; only
        // the records of its result are kept.
        mBinding.springview.setEnableFooter(false); //不需要更多数据
    }

    @Override
    protected void getListData() {
        super.getListData();
        RetrofitCommon.getInstance().getArticleCategoryList(categoryId, new MyObserver<BaseListTwoBean<ArticleDetailBean>>(getActivity()){
            @Override
            protected void onSuccess(BaseResponse<BaseListTwoBean<ArticleDetailBean>> articleDetailResponse) {
                super.onSuccess(articleDetailResponse);
                // Only the records list of the result is shown. It replaces dataList, and mAdapter
                // is cleared so that setAdapter builds a new adapter bound to this list.
                dataList = articleDetailResponse.result.records;
                mAdapter = null;
                setAdapter();
            }
        });
    }

    @Override
    protected void setAdapter() {
        super.setAdapter();
        if(mAdapter == null){
            mAdapter = new CommonAdapter<ArticleDetailBean>(getActivity(), R.layout.item_normal_round_50, dataList) {
                @Override
                protected void convert(ViewHolder holder, ArticleDetailBean articleCategoryBean, int position) {
                    holder.setText(R.id.tv_name, articleCategoryBean.title);
                }
            };
            mAdapter.setOnItemClickListener(this);
        }
        mBinding.rvContent.setAdapter(mAdapter);
    }

    /**
     * The position indexes the current dataList, and that entry's id selects which article detail
     * to fetch.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        //获取详情文章
        getDetailData(dataList.get(position).id);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Fetches one article. When the response has no result nothing opens, so the tap has no
     * visible effect.
     */
    private void getDetailData(int id) {
        RetrofitCommon.getInstance().getArticleDetail(id, new MyObserver<ArticleDetailBean>(getActivity()){
            @Override
            protected void onSuccess(BaseResponse<ArticleDetailBean> detailResponse) {
                super.onSuccess(detailResponse);
                if(detailResponse.result!=null){
                    Bundle b=new Bundle();
                    if(!StringUtils.isEmpty(detailResponse.result.filePath)){
                        // Both checks are case-sensitive substring matches: "a.pdf" and "A.PDF"
                        // open the PDF viewer, while "a.Pdf" goes to the web view.
                        if(detailResponse.result.filePath.contains(".pdf")||detailResponse.result.filePath.contains(".PDF")){
                            b.putString("title", detailResponse.result.title);
                            b.putString("file_url", detailResponse.result.filePath);
                            startActivity(PDFActivity.class, b);
                        }else{
                            b.putString("title", detailResponse.result.title);
                            b.putString("file_url", detailResponse.result.filePath);
                            // The web view branch also passes content, alongside the file URL.
                            b.putString("content", detailResponse.result.content);
                            startActivity(MyWebViewActivity.class, b);
                        }
                    }else{
                        // Without a file path, the article's content is shown as rich text.
                        b.putString("title",detailResponse.result.title);
                        b.putString("content",detailResponse.result.content); //富文本
                        startActivity(RichTextActivity.class, b);
                    }
                }
            }
        });
    }
}
