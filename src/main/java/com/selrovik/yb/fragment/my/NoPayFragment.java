/*
 * Lists orders fetched with state value 1, using the page counter shared in BaseOrderFragment. The
 * first page loads lazily once the tab is created and shown. Pull-down refresh, the refresh
 * callback and load-more all call getDataListByState(1).
 */
package com.selrovik.yb.fragment.my;

import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.databinding.FragmentOrderLayoutBinding;
import com.liaoinstan.springview.widget.SpringView;

/**
 * describe: 待付款订单fragment
 */
public class NoPayFragment extends BaseOrderFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // This second initView pass is the one that attaches the pull listener, since
        // onFreshListener was still unset during the pass from the base class.
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        getDataListByState(1);
    }

    @Override
    protected void initView() {
        super.initView();
        setOnFreshListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                current=0;
                getDataListByState(1);
                new Handler().postDelayed(() ->
                        mBinding.springview.onFinishFreshAndLoad()
                        , 1000);
            }

            @Override
            public void onLoadmore() {
                // Loads the next page only while current*size is below totalSize; the spinner
                // closes a second later either way.
                if (current*size < totalSize) {
                   getDataListByState(1);
                }
                new Handler().postDelayed(() ->
                        mBinding.springview.onFinishFreshAndLoad()
                        , 1000);
            }
        });
        setOnRefreshListener(() -> {
            current = 0;
            getDataListByState(1);
        });
    }

}
