/*
 * Presents an available app release from APPUpgradeActivity.version: icon, edition, a row of
 * screenshots, introduction, an info block and the change notes. Pressing update disables the
 * button and asks the host activity for download permission. onResume then sets the button's
 * enabled state and label from whether DownloadAppService is running, so returning to this screen
 * reflects a download already in progress.
 */
package com.selrovik.yb.fragment.upgrade;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.APPUpgradeActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.user.VersionBean;
import com.selrovik.yb.databinding.FragmentAppUpgradeThreeBinding;
import com.selrovik.yb.service.DownloadAppService;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;

public class APPUpgradeThreeFragment extends ActionBarFragment<FragmentAppUpgradeThreeBinding> {
    private APPUpgradeActivity parentActivity;
    private VersionBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_upgrade_three;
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
        // The cast assumes the host is an APPUpgradeActivity, as in the other app-upgrade screens.
        parentActivity = (APPUpgradeActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.version_update);

        if (parentActivity == null) {
            return;
        }

        // With no version data, nothing is filled in and the update button gets no listener.
        if (parentActivity.version == null) {
            return;
        }

        bean = parentActivity.version;

        GlideUtils.loadImage(this, bean.app_info.app_icon_url, R.mipmap.ic_launcher, mBinding.ivLogo);

        mBinding.tvVersion.setText(getString(R.string.version_xxx, bean.edition));

        // Clearing first stops screenshots from piling up if initView runs again on the same
        // binding.
        mBinding.llImage.removeAllViews();
        for (String string : bean.image_url) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each screenshot has a fixed height of 300 dp, and 20 dp of right padding spaces the
            // images apart in the row.
            params.height = AndroidUtils.dp2px(300);
            imageView.setPadding(0, 0, AndroidUtils.dp2px(20), 0);
            mBinding.llImage.addView(imageView, params);

            GlideUtils.loadImage(this, string, imageView);
        }

        mBinding.tvIntroduce.setText(bean.app_info.app_Introduction);

        StringBuffer buffer = new StringBuffer();
        // Four entries are joined by newlines, with no trailing newline after the last: the size
        // formatted by StringUtils.getFormatSize, the edition, the update time and the provider.
        buffer.append(getString(R.string.size_xxx, StringUtils.getFormatSize(bean.app_size))).append("\n");
        buffer.append(getString(R.string.version_xxx, bean.edition)).append("\n");
        buffer.append(getString(R.string.time_xxx, bean.update_time)).append("\n");
        buffer.append(getString(R.string.copyright_xxx, bean.app_info.app_provide));
        mBinding.tvAppInfo.setText(buffer.toString());

        mBinding.tvUpdateContent.setText(bean.update_info);

        mBinding.btUpdate.setOnClickListener(view -> {
            //禁用
            mBinding.btUpdate.setEnabled(false);
            parentActivity.questDownloadPermission();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so it re-enables the button set disabled by a tap if the
        // download service is not running by then.
        if (AppUtils.isRunService(DownloadAppService.class.getName())) {
            mBinding.btUpdate.setEnabled(false);
            mBinding.btUpdate.setText("正在下载");
        } else {
            mBinding.btUpdate.setEnabled(true);
            mBinding.btUpdate.setText("更新");
        }
    }
}
