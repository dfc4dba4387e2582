/*
 * Lets the user type a product serial for a data move and hands it to the hosting DataMoveActivity
 * through putDataMove. The submit button is enabled only while SnsWatcher accepts the text. The
 * result comes back as a DataMoveMsgBean on the default EventBus, which this fragment listens to
 * from view creation until destruction, and a success swaps in MoveProgressFragment.
 */
package com.selrovik.yb.fragment.move;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.DataMoveActivity;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.eventbusbean.DataMoveMsgBean;
import com.selrovik.yb.databinding.FragmentHandInputBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveInputFragment extends ActionBarFragment<FragmentHandInputBinding> {
    private DataMoveActivity parentActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before initView so parentActivity is set before the button's click
        // handler can use it.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        parentActivity = (DataMoveActivity) getActivity();
    }

    @Override
    protected void onInitCreateView() {
        super.onInitCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.data_move));
        mBinding.btBind.setText("迁移");
        mBinding.etSns.addTextChangedListener(new SnsWatcher());
        mBinding.btBind.setOnClickListener(v -> {
            // The text is trimmed here, while the watcher measures the untrimmed length.
            String sns = mBinding.etSns.getText().toString().trim();
            parentActivity.putDataMove(sns);
        });
        // A transformation method changes only how the text is drawn, so the uppercase look does
        // not change the case of the string sent to putDataMove.
        mBinding.etSns.setTransformationMethod(new AndroidUtils.AllCapTransFormat());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not only DataMoveMsgBean ones.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    //接收EventBus数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(DataMoveMsgBean msgBean) {
        // MoveScanFragment subscribes to the same event type, so only the fragment that is resumed
        // and visible reacts to it.
        if (!isResumed() || isHidden()) {
            return;
        }
        ILog.x(getTAG(), "getEventBusMsg 接收EventBus消息：" + msgBean.state);
        switch (msgBean.state) {
            case DataMoveMsgBean.MOVE_SUCCESS://迁移成功
                toFragment(new MoveProgressFragment(), false);
                break;
            case DataMoveMsgBean.MOVE_FAILED:
                break;
        }
    }

    /**
     * ================================================序列号校验================================================
     */
    class SnsWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit first resets to the disabled state with the length hint, so only a valid
            // value ends up enabled; for example a 19-character entry keeps the hint, and a
            // 20-character entry failing the checksum shows the input-error text instead.
            mBinding.tvErrorTips.setText("请输入20位的产品序列号");
            mBinding.btBind.setEnabled(false);
            String sns = s.toString();
            if (sns.length() > 0 && sns.length() == 20) {
                if (StringUtils.checksumSerial(sns)) {
                    mBinding.tvErrorTips.setText("");
                    mBinding.btBind.setEnabled(true);
                } else {
                    mBinding.tvErrorTips.setText("产品序列号输入错误");
                }
            }
        }
    }
    /**
     * ================================================序列号校验================================================
     */

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hand_input;
    }
}
