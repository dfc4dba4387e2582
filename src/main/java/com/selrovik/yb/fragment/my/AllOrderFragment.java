/*
 * Shows all of the current user's orders, with no state filter, as one tab built on
 * BaseOrderFragment. The first page loads lazily once the tab is created and visible. Pull-down,
 * load-more and the refresh callback all go through getAllDataList, which advances the shared page
 * counter.
 */
package com.selrovik.yb.fragment.my;

import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.databinding.FragmentOrderLayoutBinding;
import com.selrovik.yb.utils.ILog;
import com.liaoinstan.springview.widget.SpringView;

/**
 * describe: 全部订单fragment
 */
public class AllOrderFragment extends BaseOrderFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs a second time here, because the base onActivityCreated already called it.
        // On this pass onFreshListener is already set, so listener() attaches it to the
        // SpringView.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void lazyLoadData() {//慎重每次进行刷新
        super.lazyLoadData();
        // current reads 0 here, because super.lazyLoadData has just reset it.
        ILog.d(AllOrderFragment.class.getSimpleName(),"current："+current);
        ILog.d(AllOrderFragment.class.getSimpleName(),"total："+totalSize);
        getAllDataList();
    }

    @Override
    protected void initView() {
        super.initView();
        setOnFreshListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                current=0;
                getAllDataList();
                // The spinner is closed after a fixed second, whether or not the request has
                // returned.
                new Handler().postDelayed(() ->
                        mBinding.springview.onFinishFreshAndLoad()
                , 1000);
            }

            @Override
            public void onLoadmore() {
                // Fetches another page only while pages loaded times page size is below the server
                // total. With size 5 and total 12, pages 2 and 3 load; after page 3 (15 ≥ 12) only
                // the spinner is closed.
                if (current*size < totalSize) {
                    getAllDataList();
                }
                new Handler().postDelayed(() ->
                        mBinding.springview.onFinishFreshAndLoad()
                , 1000);
            }
        });
        setOnRefreshListener(() -> {
            current = 0;
            getAllDataList();
        });
    }

}
