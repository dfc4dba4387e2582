/*
 * Shows the release notes for one app version, identified by the "id" intent extra. Each onResume
 * fetches that version record and puts its update text in the body and its edition in the title.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.VersionBean;
import com.selrovik.yb.databinding.ActivityUpdateContentBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;

public class UpdateContentActivity extends ActionBarActivity<ActivityUpdateContentBinding> {

    private String currentVersion;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_content);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        currentVersion = "1.1.4";
        // Falls back to 0 when the extra is missing.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, not in onCreate, reloads the notes every time the screen comes back to
        // the foreground.
        getData();
    }


    private void getData() {
        RetrofitCommon.getInstance().getAppUpdateContent(id, new MyObserver<VersionBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<VersionBean> response) {
                super.onSuccess(response);
                mBinding.tvContent.setText(response.result.update_info);
                setTitle(response.result.edition);
            }
        });
    }

}
