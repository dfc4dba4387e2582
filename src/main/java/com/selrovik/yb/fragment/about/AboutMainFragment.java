/*
 * Builds the About screen hosted by AboutActivity. Each button opens a themed web page, another
 * activity, the feedback fragment or a call dialog. A timed tap counter on the version label
 * switches a test-mode flag that is kept in shared preferences under sp_is_test_mode.
 * onActivityCreated runs initData before initView because the web-page handlers read the host
 * activity's dark-mode flag, which is captured in initData. The tap handler reads the stored flag
 * again on every tap instead of caching it in a field.
 */
package com.selrovik.yb.fragment.about;

import android.os.Bundle;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.MyWebViewActivity;
import com.selrovik.yb.activity.my.AboutActivity;
import com.selrovik.yb.activity.my.AboutYBActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentAboutMainBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.views.dialog.MyDialog;

/**
 * desc   : 版本信息
 */
public class AboutMainFragment extends ActionBarFragment<FragmentAboutMainBinding> {
    /**
     * Counts the taps inside the current 3-second window. It is reset to 0 when the window
     * expires, and also right after the fifth tap switches the mode.
     */
    private int clickCount = 0;
    /**
     * Start time in milliseconds of the current tap window; -1 means no tap has happened yet.
     */
    private long startTime = -1;
    /**
     * Created on first use and reused on later opens, so its confirm listener is attached only
     * once.
     */
    private MyDialog telephoneDialog;
    private AboutActivity parentActivity;

    @Override
    public void onActivityCreated(Bundle saveIinstanceState) {
        super.onActivityCreated(saveIinstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast throws ClassCastException if the fragment is hosted by any other activity. All
        // three web-page handlers depend on this field being set before a button is tapped.
        parentActivity = (AboutActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("关于");
        mBinding.btAgreement.setOnClickListener(view -> gotoYBAgreement());
        mBinding.btPrivacy.setOnClickListener(view -> gotoYBPrivacy());
        mBinding.btAbout.setOnClickListener(view -> gotoAboutMe());
        mBinding.btAboutYb.setOnClickListener(view -> startActivity(AboutYBActivity.class));
        mBinding.btFeedback.setOnClickListener(view -> toFragment(new FeedBackFragment(), true));
        mBinding.btServer.setOnClickListener(view -> showTelephoneDialog());
        mBinding.tvVersion.setText(new StringBuilder("v ").append("1.1.4").append("-").append("php环境-vendor").toString());
        testModeOff();
    }

    private void gotoYBAgreement() {
        Bundle data = new Bundle();
        data.putString("title", getString(R.string.yb_agreement));
        // Picks the dark or the light variant of the page from the host's isDarkModel flag.
        // MyWebViewActivity receives the title and the address in the Bundle under the keys title
        // and file_url.
        data.putString("file_url", parentActivity.isDarkModel ? "https://h5.vendor.example/agreement/index.html" : "https://h5.vendor.example/agreement/index_w.html");
        startActivity(MyWebViewActivity.class, data);
    }

    private void gotoYBPrivacy() {
        Bundle data = new Bundle();
        data.putString("title", getString(R.string.yb_privacy));
        data.putString("file_url", parentActivity.isDarkModel ? "https://h5.vendor.example/policy/index.html" : "https://h5.vendor.example/policy/index_w.html");
        startActivity(MyWebViewActivity.class, data);
    }

    private void gotoAboutMe() {
        Bundle data = new Bundle();
        data.putString("title", getString(R.string.about_me));
        data.putString("file_url", parentActivity.isDarkModel ? "https://h5.vendor.example/aboutus/index.html" : "https://h5.vendor.example/aboutus/index_w.html");
        startActivity(MyWebViewActivity.class, data);
    }

    /**
     * Example: taps at 0 s, 1 s and 2 s give clickCount 3 and the tip shows 2 taps left. A tap at
     * 2.5 s gives 4, with 1 left. A tap at 2.9 s gives 5, which flips the stored flag and resets
     * the count.
     */
    private void testModeOff() {
        mBinding.tvVersion.setOnClickListener(v -> {
            boolean isTestMode = AndroidUtils.readSharedPreferences("sp_is_test_mode", false);
            // The window is measured from the first tap, not the latest one. All five taps must
            // therefore land within 3000 ms of the first. A later tap starts a new window, counted
            // as tap 1.
            if (startTime == -1 || System.currentTimeMillis() - startTime > 3000) {
                clickCount = 0;
                startTime = System.currentTimeMillis();
            }
            clickCount++;
            if (!isTestMode) {
                // Taps 1 and 2 change nothing on screen. Taps 3 and 4 show the countdown, computed
                // as 5 minus clickCount.
                if (clickCount >= 3 && clickCount < 5) {
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                    mBinding.tvTip.setText("再点击" + (5 - clickCount) + "次进入调试模式");
                } else if (clickCount == 5) {
                    mBinding.tvTip.setText("您已处于调试模式");
                    AndroidUtils.writeSharedPreferences("sp_is_test_mode", true);
                    // Appends the suffix to whatever text the label currently shows.
                    mBinding.tvVersion.setText(mBinding.tvVersion.getText().toString() + "(调试模式中)");
                    clickCount = 0;
                }
            } else {
                if (clickCount >= 3 && clickCount < 5) {
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                    mBinding.tvTip.setText("再点击" + (5 - clickCount) + "次关闭调试模式");
                } else if (clickCount == 5) {
                    mBinding.tvTip.setText("您已关闭调试模式");
                    AndroidUtils.writeSharedPreferences("sp_is_test_mode", false);
                    // Restores the same label text that initView sets.
                    mBinding.tvVersion.setText("v 1.1.4-php环境-vendor");
                    clickCount = 0;
                }
            }
        });

    }

    private void showTelephoneDialog() {
        // The number shown in the dialog is the same one passed to AppUtils when the user
        // confirms.
        if (telephoneDialog == null) {
            telephoneDialog = new MyDialog(getActivity(), "客服电话", "0000-00000000");
            telephoneDialog.setOnConfirmListener(() -> AppUtils.toCallPhone(getActivity(), "0000-00000000", false));
        }
        telephoneDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_main;
    }
}
