/*
 * Builds a friend-search filter in a FindFriendBean from picker dialogs, an address wheel and the
 * nickname field, then opens SearchResultActivity with the bean as the "friend" Parcelable. The
 * fragment is the callback for both picker dialog types and for the address selector, and tells
 * the dialogs apart by reference. Each callback updates the visible label and writes an encoded
 * value: a position index for single-choice pickers, a "min-max" range with "N" for an open end,
 * and a level-prefixed id for the area. initData fills the option arrays and the bean before any
 * dialog can open.
 */
package com.selrovik.yb.fragment.friend;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.social.SearchResultActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.CityConfig;
import com.selrovik.yb.bean.user.FindFriendBean;
import com.selrovik.yb.databinding.FragmentConditionFindBinding;
import com.selrovik.yb.utils.AddrSelectUtils;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.dialog.PickerTwoDialog;
import com.selrovik.yb.views.dialog.TextPickerDialog;

/**
 * <p>说明：按条件查找
 * <p>
 */
public class ConditionFindFragment extends ActionBarFragment<FragmentConditionFindBinding> implements TextPickerDialog.OnCallBackListener, PickerTwoDialog.OnCallBackListener, AddrSelectUtils.OnAddrCallBackListener {
    /**
     * Kept as fields so onSelectBack can compare the calling dialog by identity; each is created
     * on first tap.
     */
    private TextPickerDialog sexDialog, stateDialog, hasBabyDialog, hasYBDialog;
    private PickerTwoDialog leveDialog;
    private PickerTwoDialog ageDialog;
    private FindFriendBean friendBean;
    private AddrSelectUtils addrSelectUtils;
    /**
     * Index 0 of every choice array is "不限", so position 0 means no filter for fields that store
     * the position.
     */
    private String[] sexArrays = new String[]{"不限", "男", "女"};
    private String[] stateArrays = new String[]{"不限", "单身", "恋爱中", "已婚"};
    private String[] hasArrays = new String[]{"不限", "有", "没有"};
    private String[] hasBindArrays = new String[]{"不限", "有绑定", "未绑定"};
    /**
     * 101 entries: "不限" followed by levels 0 to 99.
     */
    private String[] levelArrays = new String[101];
    /**
     * 83 entries: "不限" followed by ages 18 to 99.
     */
    private String[] ageArrays = new String[83];

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // One bean lives for the fragment's whole life, so earlier selections carry over into
        // later searches until changed.
        friendBean = new FindFriendBean();
        addrSelectUtils = new AddrSelectUtils(getActivity(), this);
        CityConfig cityConfig = new CityConfig.Builder().build();
        // Adds a "不限" choice to each wheel level; onAddrString and onAddrId handle that case.
        cityConfig.setHasUnlimited(true);
        addrSelectUtils.setCityConfig(cityConfig);
        for (int i = 0; i < levelArrays.length; i++) {
            if (i == 0) {
                levelArrays[0] = "不限";
            } else {
                // Shifted by one because slot 0 holds "不限": index 1 gives "0", index 100 gives
                // "99".
                levelArrays[i] = (i - 1) + "";
            }
        }
        for (int i = 0; i < ageArrays.length; i++) {
            if (i == 0) {
                ageArrays[0] = "不限";
            } else {
                // Offset of 17 maps index 1 to "18" and index 82 to "99".
                ageArrays[i] = (i + 17) + "";
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("按条件查找丙友");
        //性别
        mBinding.btSex.setOnClickListener(v -> showSexDialog());
        //状态
        mBinding.btState.setOnClickListener(v -> showStateDialog());
        //宠物宝宝
        mBinding.btHasBaby.setOnClickListener(v -> showHasBabyDialog());
        //年龄
        mBinding.btAge.setOnClickListener(v -> showAgeDialog());
        //级别
        mBinding.btLevel.setOnClickListener(v -> showLevelDialog());
        //地址
        mBinding.btAddress.setOnClickListener(v -> addrSelectUtils.wheel());
        //绑定一丙
        mBinding.btHasYb.setOnClickListener(v -> showHasYBDialog());

        //搜索
        mBinding.btSearch.setOnClickListener(v -> {
            // The nickname is read when the button is tapped, so the current field text is always
            // sent along with the latest picker choices.
            friendBean.nick = mBinding.etNick.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putParcelable("friend", friendBean);
            startActivity(SearchResultActivity.class, bundle);
        });
        //软键盘
        mBinding.etNick.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideKeyboard(mBinding.etNick);
                friendBean.nick = mBinding.etNick.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putParcelable("friend", friendBean);
                startActivity(SearchResultActivity.class, bundle);
            }
            // Returning false leaves the key event unconsumed, so the editor's default handling
            // still runs after the search starts.
            return false;
        });
    }

    /**
     * 显示年龄弹窗
     */
    private void showAgeDialog() {
        if (ageDialog == null) {
            ageDialog = new PickerTwoDialog(getActivity(), "年龄", "岁");
            ageDialog.setUnlimited(true);
            ageDialog.setData(ageArrays);
            ageDialog.setOnCallBackListener(this);
        }
        ageDialog.show();
    }

    /**
     * 显示级别弹窗
     */
    private void showLevelDialog() {
        if (leveDialog == null) {
            leveDialog = new PickerTwoDialog(getActivity(), "级别", "级");
            leveDialog.setUnlimited(true);
            leveDialog.setData(levelArrays);
            leveDialog.setOnCallBackListener(this);
        }
        leveDialog.show();
    }

    /**
     * 显示宠物宝宝弹窗
     */
    private void showHasBabyDialog() {
        if (hasBabyDialog == null) {
            hasBabyDialog = new TextPickerDialog(getActivity(), "宠物宝宝");
            hasBabyDialog.setData(hasArrays);
            hasBabyDialog.setOnCallBackListener(this);
        }
        hasBabyDialog.show();
    }

    /**
     * 显示绑定一丙弹窗
     */
    private void showHasYBDialog() {
        if (hasYBDialog == null) {
            hasYBDialog = new TextPickerDialog(getActivity(), "绑定一丙");
            hasYBDialog.setData(hasBindArrays);
            hasYBDialog.setOnCallBackListener(this);
        }
        hasYBDialog.show();
    }

    /**
     * 显示性别弹窗
     */
    private void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new TextPickerDialog(getActivity(), "性别");
            sexDialog.setData(sexArrays);
            sexDialog.setOnCallBackListener(this);
        }
        sexDialog.show();
    }

    /**
     * 显示状态弹窗
     */
    private void showStateDialog() {
        if (stateDialog == null) {
            stateDialog = new TextPickerDialog(getActivity(), "社交状态");
            stateDialog.setData(stateArrays);
            stateDialog.setOnCallBackListener(this);
        }
        stateDialog.show();
    }

    @Override
    public void onSelectBack(TextPickerDialog dialog, String text, int position) {
        if (dialog == hasBabyDialog) {
            mBinding.tvHasBaby.setText(text);
            // Stores the index as a string, e.g. "有" at index 1 gives "1" and "不限" gives "0";
            // social and bind follow the same rule.
            friendBean.pet = position + "";
        } else if (dialog == sexDialog) {
            mBinding.tvSex.setText(text);
            // Sex is matched by text against string resources rather than by position; anything
            // else, including "不限", clears the filter to "".
            if (text.equals(getString(R.string.men))) {
                friendBean.sex = "M";
            } else if (text.equals(getString(R.string.women))) {
                friendBean.sex = "F";
            } else {
                friendBean.sex = "";
            }
        } else if (dialog == stateDialog) {
            mBinding.tvState.setText(text);
            friendBean.social = position + "";
        } else if (dialog == hasYBDialog) {
            mBinding.tvHasYb.setText(text);
            friendBean.bind = position + "";
        }
    }

    @Override
    public void onSelectBack(PickerTwoDialog dialog, String text1, String text2) {
        String showText, sendText;
        // Both ends "不限" clears the filter with an empty value; otherwise an open end becomes "N",
        // e.g. "20" and "不限" shows "20-不限" and sends "20-N".
        if (text1.equals("不限") && text2.equals("不限")) {
            showText = "不限";
            sendText = "";
        } else {
            showText = text1 + "-" + text2;
            sendText = (text1 + "-" + text2).replace("不限", "N");
        }
        if (dialog == ageDialog) {
            mBinding.tvAge.setText(showText);
            friendBean.age = sendText;
        } else if (dialog == leveDialog) {
            mBinding.tvLevel.setText(showText);
            friendBean.level = sendText;
        }

    }

    @Override
    public void onAddrString(String addr, String addrId) {
        String showAddr;
        // The wheel reports all three levels as "不限" when nothing is narrowed, which is shortened
        // to a single "不限" label.
        if (addr.equals("不限 不限 不限")) {
            showAddr = "不限";
        } else {
            showAddr = addr;
        }
        mBinding.tvAddress.setText(showAddr);
    }

    @Override
    public void onAddrString(String province, String city, String area) {
    }

    @Override
    public void onAddrId(int provinceId, int cityId, int areaId) {
        // An id of -1 means that level was left unlimited. No province clears the filter, a
        // province only gives "1-" plus its id (province 5 gives "1-5"), a chosen area gives "3-"
        // plus the area id, and a city without an area gives "2-" plus the city id.
        if (provinceId == -1) {
            friendBean.area = "";
        } else if (cityId == -1 && areaId == -1) {
            friendBean.area = "1" + "-" + provinceId;
        } else if (areaId != -1) {
            friendBean.area = 3 + "-" + areaId;
        } else {
            friendBean.area = 2 + "-" + cityId;
        }
        ILog.x(getTAG() + " : area = " + friendBean.area);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_condition_find;
    }
}
