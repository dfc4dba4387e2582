/*
 * Shows the app-version screen hosted by APPUpgradeActivity, using the activity's version data and
 * hasNewApp flag. It displays the formatted current version and cache size, and it binds buttons
 * for usage help, the update check and cache clearing. initData must run before initView because
 * initView depends on parentActivity; onActivityCreated calls them in that order. When a newer app
 * exists, the update button moves on to APPUpgradeTwoFragment.
 */
package com.selrovik.yb.fragment.upgrade;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.APPUpgradeActivity;
import com.selrovik.yb.activity.my.PracticalIntroduceActivity;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentAppUpgradeOneBinding;
import com.selrovik.yb.utils.DataCleanManager;
import com.selrovik.yb.utils.RegexStrUtil;

public class APPUpgradeOneFragment extends ActionBarFragment<FragmentAppUpgradeOneBinding> {
    private APPUpgradeActivity parentActivity;
    private String currentVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_upgrade_one;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast assumes the host is an APPUpgradeActivity; any other host makes it throw
        // ClassCastException.
        parentActivity = (APPUpgradeActivity) getActivity();
        currentVersion = "1.1.4";
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.app_upgrade);

        // Without a host or its version data, no listeners are bound and only the title is set.
        if (parentActivity == null) {
            return;
        }

        if (parentActivity.version == null) {
            return;
        }

        //使用说明
        mBinding.btHistory.setOnClickListener(view -> startActivity(PracticalIntroduceActivity.class));

        /**检测更新*/
        mBinding.btUpdate.setOnClickListener(view -> {
            if (parentActivity.hasNewApp) {
                toFragment(new APPUpgradeTwoFragment(), true);
            } else {
                showToast(getString(R.string.current_is_latest_version));
            }
        });
        //有新版本提示
        mBinding.ivHasNew.setVisibility(parentActivity.hasNewApp ? View.VISIBLE : View.GONE);

        //当前版本号
        currentVersion = RegexStrUtil.formatVersion(currentVersion);
        // The version label is the localized prefix joined directly to the formatted version, with
        // no separator added here.
        mBinding.tvVersion.setText(getString(R.string.version) + currentVersion);

        /**缓存大小*/
        mBinding.tvCacheSize.setText(DataCleanManager.getCacheSize());

        //清理缓存
        mBinding.btClearCache.setOnClickListener(view -> {
            DataCleanManager.clearAllCache(App.appContext);
            showToast("已经清除缓存");
            // The size is read again after clearing, so the label shows the emptied cache instead
            // of the size measured when the view was built.
            mBinding.tvCacheSize.setText(DataCleanManager.getCacheSize());
        });
    }
}
