/*
 * Common base for the app's fragments: it logs lifecycle callbacks through ILog, tracks the
 * user-visible hint and offers toast, activity-launch and fragment-navigation helpers. The
 * activity-launch helpers all pass through isDoubleClick, whose last-click time is static and so
 * is shared by every BaseFragment instance; a launch from one fragment can therefore block a
 * launch from another within 500 ms. Fragment navigation either replaces a container's content or
 * adds the target and hides this fragment, and it defaults to the R.id.ll_content container.
 */
package com.selrovik.yb.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selrovik.yb.R;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.ToastUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * Minimum gap in milliseconds between two helper launches; a gap of exactly 500 still counts
     * as a double click because the check uses <=.
     */
    private static final int SPACE_TIME = 500;
    /**
     * Static and so shared by all BaseFragment instances; it starts at 0, so the first check sees
     * a very large gap and lets the launch through.
     */
    private static long lastClickTime;
    /**
     * Copied from getUserVisibleHint in setUserVisibleHint; nothing else in this class changes it.
     */
    protected boolean mIsVisible = false;   //fragment是否可见

    /**abstract 抽象方法*/
    /** 返回布局资源ID */
    protected abstract int getLayoutId();
    /** 初始化View控件 */
    protected void initView() {}
    /** 加载页面数据 */
    protected void loadData() {}
    /** 初始化数据 */
    protected void initData() {}


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each lifecycle override below logs its own name with ILog.a, so the order of callbacks
        // can be followed for each subclass.
        ILog.a(this, " onAttach()");
    }

	/**
	 * 记录 fragment 当前是否对用户可见
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass instead of using the argument, so the field
        // matches what the framework stored.
        mIsVisible = getUserVisibleHint();
	}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ILog.a(this, " onCreate()");
    }

    /**
     * 1、在onActivityCreated初始化Fragment用到的数据，
     * 2、在onCreateView初始化View目录下子View对象。
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ILog.a(this, " onCreateView()");
        // Only logs and defers to Fragment; ActionBarFragment and NoTitleFragment override this to
        // build the actual view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ILog.a(this, " onActivityCreated()");
    }

    @Override
    public void onStart() {
        super.onStart();
        ILog.a(this, " onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        ILog.a(this, " onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        ILog.a(this, " onPause()");
    }

    @Override
    public void onStop() {
        super.onStop();
        ILog.a(this, " onStop()");
    }

    @Override
    public void onDestroyView() {
        // Here and in onDetach the log comes before super, so the message is written while the
        // fragment still holds its view or its host.
        ILog.a(this, " onDestroyView()");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ILog.a(this, " onDestroy()");
    }

    @Override
    public void onDetach() {
        ILog.a(this, " onDetach()");
        super.onDetach();
    }

    /** 该方法监听到fragment的显示隐藏状态的改变 */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ILog.a(this, " onHiddenChanged() :" + hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ILog.a(this, " onActivityResult() :" + requestCode);
    }


    /*********************************
     **************Toast*************
     ********************************/
    /**
     * 显示短暂的Toast消息
     *
     * @param message 提示消息
     */
    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    public void showToast(int id) {
        ToastUtils.showToast(id);
    }

    /**
     * Same behaviour as showToast(String); both go to ToastUtils.showToast.
     */
    public void showToastApp(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * 白色Toast
     * @param textStr 提示消息
     */
    public void showWhiteToast(String textStr) {
        // Builds a custom short toast from R.layout.toast_white, centred on screen; it takes its
        // context from getActivity(), so the fragment must be attached.
        final Toast toast = new Toast(getActivity());
        View toastView = LayoutInflater.from(getActivity()).inflate(R.layout.toast_white,null);
        TextView tvText = toastView.findViewById(R.id.tv_text);
        tvText.setText(textStr);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /*********************************
     ************startActivity************
     ********************************/

    public void startActivity(Class<?> cls) {
        // Passes an empty string, which the StringUtils.isEmpty check skips, so no from extra is
        // added.
        startActivity(cls, "");
    }

    public void startActivity(Class<?> cls, String from) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        // The caller's label is stored under the key from only when it is not empty.
        if (!StringUtils.isEmpty(from)) {
            intent.putExtra("from", from);
        }
        // The intent is built first and dropped if the debounce check fails; the check updates the
        // shared click time either way.
        if (!isDoubleClick()) {
            startActivity(intent);
        }

    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        // Passes a null bundle, so the intent carries no extras.
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {

        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!isDoubleClick()) {
            startActivityForResult(intent, requestCode);
        }
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!isDoubleClick()) {
            startActivity(intent);
        }
    }

    public boolean isDoubleClick() {
        long nowTime = System.currentTimeMillis();
        ILog.x(getTAG()+" currentTime - lastClickTime  :  = "+(nowTime - lastClickTime));
        // 参数SPACE_TIME表示间隔时长
        boolean isDoubleClick = (nowTime - lastClickTime) <= SPACE_TIME;
        // The time is stored even when the click is judged a double click, so taps every 300 ms
        // keep being blocked: taps at 0 ms, 300 ms (300 <= 500, blocked) and 600 ms (300 again,
        // blocked).
        lastClickTime = nowTime;
        return isDoubleClick;
    }

    /*********************************
     ************addToBackStack************
     ********************************/

    protected void toFragment(Fragment fragment){
        toFragment(fragment, false);
    }

    protected void toFragment(Fragment fragment, boolean addToBackStack){
        toFragment(fragment, null, addToBackStack);
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack){
        replaceFragment(fragment, null, addToBackStack);
    }

    protected void replaceFragment(Fragment fragment, Bundle bundle, boolean addToBackStack){
        // Defaults to R.id.ll_content, which must exist in the host activity's layout because the
        // activity's fragment manager runs the transaction.
        replaceFragment(fragment, bundle, R.id.ll_content, addToBackStack);
    }

    protected void replaceFragment(Fragment fragment, Bundle bundle, int containerViewId, boolean addToBackStack){
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if(bundle != null){
            fragment.setArguments(bundle);
        }
        if(addToBackStack){
            // addToBackStack with an empty name records the transaction, so the back action
            // reverses the replace and brings the earlier fragment back.
            ft.addToBackStack("").replace(containerViewId, fragment).commit();
        }else {
            ft.replace(containerViewId, fragment).commit();
        }
    }

    protected void toFragment(Fragment fragment, Bundle bundle, boolean addToBackStack){
        toFragment(fragment, bundle, R.id.ll_content, addToBackStack);
    }

    protected void toFragment(Fragment fragment, Bundle bundle, int containerViewId, boolean addToBackStack){
        // Does nothing when the fragment has no activity.
        if(getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // A target that is already added is only shown and not added again, so repeated calls
            // switch between existing instances instead of stacking copies.
            if (!fragment.isAdded()) {
                ft.add(containerViewId, fragment);
            }
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            if (addToBackStack) {
                // This fragment is hidden rather than removed, so it keeps its views and state and
                // can be shown again.
                ft.addToBackStack("").hide(this).show(fragment).commit();
            } else {
                ft.hide(this).show(fragment).commit();
            }
        }
    }


    /**
     * Simple name of the runtime subclass, used as the log prefix in isDoubleClick.
     */
    protected String getTAG(){
        return getClass().getSimpleName();
    }

}
