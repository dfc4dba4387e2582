/*
 * Shows the user's achievements in a two-column grid, each cell holding the item's picture and its
 * text. getListData fetches the list, appends it to the base class's dataList and calls
 * setAdapter. setAdapter builds the adapter on the first call and attaches it to the RecyclerView,
 * and leaves the existing adapter in place on later calls.
 */
package com.selrovik.yb.activity.social;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.CommonAdapter;
import com.selrovik.yb.adapter.recyclerview.base.ViewHolder;
import com.selrovik.yb.base.activity.MyRecyclerActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.AchievementBean;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.GlideUtils;

public class AchievementActivity extends MyRecyclerActivity<AchievementBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我们的成就");
    }

    @Override
    protected void normalSetting() {
        super.normalSetting();
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void getListData() {
        RetrofitMy.getInstance().getSpaceAchievementList(new MyObserver<BaseListBean<AchievementBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<AchievementBean>> response) {
                super.onSuccess(response);
                // Appends rather than replaces, so rows already in dataList stay ahead of the new
                // ones.
                dataList.addAll(response.result.lists);
                setAdapter();
            }
        });
    }

    @Override
    protected void refreshGetData() {

    }

    @Override
    protected void setAdapter() {
        super.setAdapter();
        // The adapter is built only once, from dataList; later calls skip this block.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<AchievementBean>(this, R.layout.item_achievement, dataList) {
                @Override
                protected void convert(ViewHolder holder, AchievementBean achievementBean, final int position) {
                    ImageView iv = holder.getView(R.id.iv_picture);
                    // icon_love_achieve is passed to GlideUtils together with the item's file_url
                    // for this image view.
                    GlideUtils.loadImageFitCenter(mContext, achievementBean.file_url, R.mipmap.icon_love_achieve, iv);
                    holder.setText(R.id.tv_text, achievementBean.achievement_info);
                }
            };
            mBinding.rvContent.setAdapter(mAdapter);
        }
    }
}
