/*
 * Shows the pet's profile from the shared UserInfo singleton, opens the portrait and nickname
 * screens, reloads the profile from the server on pull-to-refresh, and acts on the relationship
 * status. setView re-reads UserInfo whenever the fragment resumes, becomes visible again, or gets
 * a refresh result. The host PetInfoActivity calls back through OnFragmentPetEdit: callBackPic
 * shows a newly chosen portrait, and unfriendYou redraws, shows a success dialog and disables the
 * status button. loverNick is read once in initData, so the success dialog names the partner as it
 * was when the fragment started.
 */
package com.selrovik.yb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.SettingNickActivity;
import com.selrovik.yb.activity.social.PetInfoActivity;
import com.selrovik.yb.activity.social.PortraitActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.FragmentPetInfoEditBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.TipsDialog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Implements the host's callback interface so PetInfoActivity can push portrait and unfriend
 * results into this screen.
 */
public class PetInfoEditFragment extends ActionBarFragment<FragmentPetInfoEditBinding> implements PetInfoActivity.OnFragmentPetEdit {

    private PetInfoActivity parentActivity;

    private TipsDialog dialog;

    /**
     * Stays null when UserInfo has no lover at initData time.
     */
    private String loverNick;//着迷对象昵称
    private TipsDialog unfriendSuccessDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pet_info_edit;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initData runs first so parentActivity is set before any status listener built by setView
        // can fire.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The host must be a PetInfoActivity, otherwise this cast throws ClassCastException.
        parentActivity = (PetInfoActivity) getActivity();

        if (UserInfo.get().lover != null) {
            loverNick = UserInfo.get().lover.nick_name;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.edit_pet_info);
        mBinding.btHeadPortrait.setOnClickListener(v -> startActivity(PortraitActivity.class, "pet"));
        mBinding.btName.setOnClickListener(v -> startActivity(SettingNickActivity.class, "pet"));
        mBinding.springview.setHeader(new DefaultHeader(getActivity()));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is closed on a fixed one-second timer before the request starts,
                // so it does not wait for the response.
                finishRefresh();
                //刷新就重新刷新信息
                getUserInfo();
            }

            @Override
            public void onLoadmore() {
                //不允许加载更多
            }
        });
    }

    //刷新数据完成
    protected void finishRefresh() {
        // The no-argument Handler posts to the current thread's looper, which is the UI thread
        // when called from the refresh callback.
        new Handler().postDelayed(
                () -> mBinding.springview.onFinishFreshAndLoad(), 1000);
    }

    private void getUserInfo() {
        RetrofitMy.getInstance().getUserInfo(
                new MyObserver<UserInfo>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<UserInfo> response) {
                        // Writing into the singleton makes the new values visible to every screen
                        // that reads UserInfo, and setView then redraws from it.
                        UserInfo.setUserInfo(response.result);
                        //显示视图
                        setView();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        setView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again through hide and show does not get onResume, so this redraw
        // covers that case.
        if (!hidden) {
            setView();
        }
    }

    private void setView() {
        //头像
        GlideUtils.loadPortrait(this, UserInfo.get().robot_avatar_url, mBinding.ivPortrait);
        mBinding.tvNick.setText(UserInfo.get().robot_nick_name);
        mBinding.tvDays.setText(getString(R.string.xxx_days, UserInfo.get().feed_days));

        mBinding.tvSns.setText(UserInfo.get().serialno);
        mBinding.tvModel.setText(UserInfo.get().robot_model);
        // Keeps only the first ten characters; when the date is empty the text view keeps whatever
        // it showed before.
        if (!StringUtils.isEmpty(UserInfo.get().binding_date))
        mBinding.tvBindDate.setText(UserInfo.get().binding_date.substring(0,10));
        mBinding.tvState.setText(UserInfo.get().social_state_text);
        // The listener is replaced on every redraw: the single status opens a notice that the
        // relationship cannot be dissolved, any other non-empty status opens the host's unfriend
        // dialog, and an empty status gets a no-op listener with the arrow hidden.
        if (!StringUtils.isEmpty(UserInfo.get().social_state_text)) {
            mBinding.ivArrow.setVisibility(View.VISIBLE);
            if (UserInfo.get().social_state_text.equals("单身")) {
                mBinding.btStatus.setOnClickListener(v -> showOneDialog());
            } else {
                mBinding.btStatus.setOnClickListener(v -> parentActivity.showUnFriendDialog());
            }
        } else {
            mBinding.btStatus.setOnClickListener(v -> {
            });
            mBinding.ivArrow.setVisibility(View.GONE);
        }

        // Only "F" and "M" are handled; any other value leaves the sex text and the kids row as
        // they were.
        if (!StringUtils.isEmpty(UserInfo.get().robot_sex)) {
            if (UserInfo.get().robot_sex.equals("F")) {
                mBinding.tvSex.setText("雌性");
                //女性显示怀孕或者是生育
                mBinding.btKids.setVisibility(View.VISIBLE);
                mBinding.tvKids.setText(UserInfo.get().pregnant_state_text);
            } else if (UserInfo.get().robot_sex.equals("M")) {
                mBinding.tvSex.setText("雄性");
                mBinding.btKids.setVisibility(View.GONE);
            }
        }

        //在线时长
        String onlineHour = UserInfo.get().online_time / 3600 + "个小时";
        mBinding.tvOnlineHour.setText(onlineHour);
    }


    private void showOneDialog() {
        // Created on first use and reused on later clicks.
        if (dialog == null) {
            dialog = new TipsDialog(getActivity(), "当前状态不能解除关系哦～");
        }

        dialog.show();
        dialog.setTitle("");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the status notice so it does not remain showing once the fragment stops.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @Override
    public void callBackPic(FileBean bean) {
        // Shows the new picture straight from its URL without waiting for UserInfo to be
        // refreshed.
        GlideUtils.loadPortrait(this, bean.file_url, mBinding.ivPortrait);
    }

    //回调父Activity调用方法：
    @Override
    public void unfriendYou() {
        setView();
        showUnfriendSuccessDialog();
        //禁止再点击
        mBinding.btStatus.setEnabled(false);
    }


    private void showUnfriendSuccessDialog() {
        // The message is built once with loverNick, so later calls reuse the same text.
        if (unfriendSuccessDialog == null) {
            unfriendSuccessDialog = new TipsDialog(getActivity(), "你和[" + loverNick + "]已解除关系！各自安好！");
        }

        unfriendSuccessDialog.show();
        unfriendSuccessDialog.setTitle("");
    }

}
