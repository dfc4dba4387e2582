/*
 * Shows the current user's portrait, nickname, level and robot serial. When the user presses the
 * button and confirms, it prepares for a data move and opens DataMoveActivity in place of this
 * page. Confirming drops the current Bluetooth connection and clears the stored Bluetooth name
 * before the switch.
 */
package com.selrovik.yb.activity.my;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityDataMoveMainBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.bluetooth.BluetoothManagerHelper;
import com.selrovik.yb.views.dialog.MyDialog;

/**
 * @Description: Data Move Main Page
 */
public class DataMoveMainActivity extends ActionBarActivity<ActivityDataMoveMainBinding> {
    private MyDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_move_main);

        initView();
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.data_move));

        GlideUtils.loadPortrait(this, UserInfo.get().avatar_url, mBinding.ivPortrait);
        mBinding.tvName.setText(UserInfo.get().nick_name);
        String levelName = getString(R.string.level_xxx_ji, UserInfo.get().level);
        mBinding.tvLevel.setText(levelName);
        mBinding.tvSns.setText(getString(R.string.serial_num_colon) + UserInfo.get().serialno);

        // Nicknames of 8 or more characters get 10sp text; a 7-character name stays at 12sp.
        if (!StringUtils.isEmpty(UserInfo.get().nick_name) && UserInfo.get().nick_name.length() >= 8) {
            mBinding.tvName.setTextSize(10);
        } else {
            mBinding.tvName.setTextSize(12);
        }

        mBinding.btMove.setOnClickListener(v -> showConfirmDialog());
    }

    private void showConfirmDialog() {
        // The dialog and its confirm action are created on the first tap and reused afterwards.
        if (confirmDialog == null) {
            confirmDialog = new MyDialog(this, "", getString(R.string.confirm_to_move));
            confirmDialog.setOnConfirmListener(() -> {
                BluetoothManagerHelper.getInstance().disconnectDevice();
                AndroidUtils.writeSharedPreferences("ble_name", "");
                startActivity(DataMoveActivity.class);
                // finish removes this page, so going back from the move page does not return here.
                finish();
            });
            confirmDialog.setClickText(getString(R.string.confirm), getString(R.string.cancel));
        }

        confirmDialog.show();
    }
}
