/*
 * Shows one user's profile: portrait, nickname, sex and city, plus the robot's sex, social state
 * and pregnancy state when the user has a robot. The data comes either from a FriendBean passed in
 * the intent or, when a positive uid is given, from getFriendInfo, whose reply replaces friendBean
 * and redraws through setView. Pull-to-refresh fetches again by uid. The add button is shown only
 * when the screen is opened with from "add", and it opens a greeting dialog whose text is sent
 * with the friend request.
 */
package com.selrovik.yb.activity.social;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.databinding.ActivityFriendInfoBinding;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.dialog.HelloDialog;
import com.selrovik.yb.views.dialog.ScaleImagesDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class FriendInfoActivity extends ActionBarActivity<ActivityFriendInfoBinding> {

    private int uid;
    private FriendBean friendBean;
    private String from;
    private HelloDialog helloDialog;
    private ScaleImagesDialog scaleImagesDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData may call setView at once, so the layout is set before it runs.
        setContentView(R.layout.activity_friend_info);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        friendBean = getIntent().getParcelableExtra("friend");
        from = getIntent().getStringExtra("from");
        uid = getIntent().getIntExtra("uid", 0);
        // A uid of 0, the default when the extra is absent, draws the passed bean right away. With
        // a positive uid the passed bean is not drawn, and the screen waits for the server's copy.
        if (uid > 0) {
            getFriendInfo();
        } else {
            setView();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getFriendInfo();
                // Refresh and load-more both stop the spring animation after a fixed 1000 ms
                // rather than when a request finishes; load-more fetches nothing.
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
        mBinding.springview.setFooter(new DefaultFooter(this));
    }

    private void setView() {
        // With a null bean the views stay unfilled and no click listeners are set.
        if (friendBean != null) {
            GlideUtils.loadPortrait(this, friendBean.avatar_url, mBinding.ivPortrait);
            mBinding.tvNick.setText(friendBean.nick_name);
            mBinding.tvFriendNick.setText(getString(R.string.nick_colon) + friendBean.nick_name);
            // Only "M" maps to men and any other value shows women; robot_sex below follows the
            // same rule with male and female.
            mBinding.tvSex.setText(getString(R.string.sex_colon) + getString(friendBean.user_sex.equals("M") ?
                    R.string.men : R.string.women));
            if (friendBean.region != null && friendBean.region.city != null) {
                mBinding.tvAddress.setText(getString(R.string.address_colon) + friendBean.region.city.region_name);
            }
            // A robot_id above 0 marks a user who has a robot; otherwise the pet block is hidden.
            if (friendBean.robot_id > 0) {
                mBinding.llPetInfo.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(friendBean.robot_sex)) {
                    mBinding.tvPetSex.setText(getString(R.string.pet_sex) + getString(friendBean.robot_sex.equals("M") ?
                            R.string.male : R.string.female));
                }
                mBinding.tvPetSocial.setText(getString(R.string.pet_social_state) + friendBean.social_state_text);
                mBinding.tvPetBirth.setText(getString(R.string.pet_pregnant_state) + friendBean.pregnant_state_text);
            } else {
                mBinding.llPetInfo.setVisibility(View.GONE);
            }
            mBinding.btAdd.setOnClickListener(v -> showHelloDialog());
            if (!StringUtils.isEmpty(from) && from.equals("add")) {
                mBinding.btAdd.setVisibility(View.VISIBLE);
            } else {
                mBinding.btAdd.setVisibility(View.GONE);
            }
            // Copies the bean's uid so pull-to-refresh also works when the screen was opened with
            // a bean and no uid. For example, a uid extra of 0 and a bean uid of 57 make the next
            // refresh fetch user 57.
            uid = friendBean.uid;
            mBinding.ivPortrait.setOnClickListener(v -> showScaleImageDialog());

        }
    }

    private void showScaleImageDialog() {
        // The dialog is built once, with the avatar URL current at the first tap, and is not
        // rebuilt after a refresh.
        if (scaleImagesDialog == null) {
            scaleImagesDialog = new ScaleImagesDialog(this, friendBean.avatar_url);
        }
        if (!scaleImagesDialog.isShowing()) {
            scaleImagesDialog.show();
        }
    }

    private void getFriendInfo() {
        RetrofitMy.getInstance().getFriendInfo(uid, new MyObserver<FriendBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<FriendBean> response) {
                super.onSuccess(response);
                friendBean = response.result;
                setView();
            }
        });
    }

    private void showHelloDialog() {
        if (helloDialog == null) {
            helloDialog = new HelloDialog(this);
            helloDialog.setListener(text -> addFriend(text));
        }
        // The text is cleared after show, so each opening starts with an empty greeting.
        helloDialog.show();
        helloDialog.setText("");
    }

    public void addFriend(String text) {
        // Sends the greeting with the bean's uid and toasts whatever message the server returns.
        RetrofitMy.getInstance().postAddFriend(friendBean.uid, text, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                showToast(response.msg);
            }
        });
    }
}
