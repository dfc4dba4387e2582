/*
 * Lists the server's "help" article categories in a rounded recycler list. When the request
 * succeeds, getListData replaces dataList, clears mAdapter and calls setAdapter, which builds a
 * new CommonAdapter over that list. Each row shows its title; the first three rows also get a
 * leading icon. A tap on a category whose name contains "screen" opens a video help web page in
 * MyWebViewActivity, and the page depends on the parent's dark-mode flag. Any other category
 * pushes HelpChildFragment with its id and title.
 */
package com.selrovik.yb.fragment.help;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MyWebViewActivity;
import com.selrovik.yb.activity.my.HelpActivity;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.MultiItemTypeAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.fragment.MyRecyclerFragment;
import com.selrovik.yb.bean.ArticleCategoryBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.StringUtils;

import java.util.List;

/**
 * 问题目录
 */

public class HelpCategoryFragment extends MyRecyclerFragment<ArticleCategoryBean>
        implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Cast in initData and read only in onItemClick for its isDarkModel flag. That read checks for
     * null first.
     */
    private HelpActivity parentActivity; //主界面activity

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before initView so that parentActivity is set before any row can be
        // clicked.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (HelpActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.help);
        setRoundBackground();
        mBinding.springview.setEnableFooter(false); //不需要更多数据
    }

    @Override
    protected void getListData() {
        super.getListData();
        // Loads the "help" categories in one response, which is why the footer is disabled. On
        // success the result replaces dataList and a new adapter is bound to it.
        RetrofitCommon.getInstance().getArticleCategory("help", new MyObserver<List<ArticleCategoryBean>>(getActivity()){
            @Override
            protected void onSuccess(BaseResponse<List<ArticleCategoryBean>> baseResponse) {
                super.onSuccess(baseResponse);
                dataList = baseResponse.result;
                mAdapter = null;
                setAdapter();
            }
        });
    }

    @Override
    protected void setAdapter() {
        super.setAdapter();
        // The adapter is built when none exists, with the dataList instance current at that
        // moment. Otherwise the existing adapter is reattached.
        if(mAdapter == null){
            mAdapter = new CommonAdapter<ArticleCategoryBean>(getActivity(), R.layout.item_normal_round_50, dataList) {
                @Override
                protected void convert(ViewHolder holder, ArticleCategoryBean articleCategoryBean, int position) {
                    holder.setText(R.id.tv_name, articleCategoryBean.title);
                    TextView tv_name =  (TextView) holder.getView(R.id.tv_name);
                    // Positions 0, 1 and 2 get the guide, video and introduction icons, with 8, 8
                    // and 12 dp icon padding. Rows from position 3 on get no icon from this
                    // switch. The WithIntrinsicBounds call sizes each icon to its own dimensions.
                    switch (position){
                        case 0: //指南
                            tv_name.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_help_guide),null,null,null);
                            tv_name.setCompoundDrawablePadding(AndroidUtils.dp2px(8));
                            break;
                        case 1: //视频
                            tv_name.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_help_video),null,null,null);
                            tv_name.setCompoundDrawablePadding(AndroidUtils.dp2px(8));
                            break;
                        case 2: //介绍
                            tv_name.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_help_introduction),null,null,null);
                            tv_name.setCompoundDrawablePadding(AndroidUtils.dp2px(12));
                            break;
                    }
                }
            };
            mAdapter.setOnItemClickListener(this);
        }
        mBinding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A null entry at the clicked position ignores the tap.
        if(dataList.get(position)==null){
            return;
        }
        // The check is a substring match on name. A name of "screen_video" opens the web page; an
        // empty or null name goes to the child list.
        if(!StringUtils.isEmpty(dataList.get(position).name)
                &&dataList.get(position).name.contains("screen")){
            Bundle b=new Bundle();
            b.putString("title", dataList.get(position).title);
            // A non-null parent with isDarkModel set selects one page; a missing parent or light
            // mode selects the other.
            if(parentActivity!=null&&parentActivity.isDarkModel)
                b.putString("file_url","https://help.example/video/index.html");
            else
                b.putString("file_url","https://help.example/video/index_w.html");
            startActivity(MyWebViewActivity.class, b);
        }else{
            Bundle b=new Bundle();
            // HelpChildFragment.initData reads these keys back, "id" as the category to load and
            // "title" as the screen title.
            b.putInt("id", dataList.get(position).id);
            b.putString("title", dataList.get(position).title);
            toFragment(new HelpChildFragment(),b,true);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
