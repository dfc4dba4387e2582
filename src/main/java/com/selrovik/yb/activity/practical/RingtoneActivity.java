/*
 * Lists ringtones fetched from the server, marks one as selected, plays a preview of a ringtone
 * when it is tapped, and returns the chosen item to the caller. The caller's "ringtone_id" extra
 * picks the initially marked row once the list arrives. Taps update selectIndex from the
 * ListView's checked position. The done button puts dataList[selectIndex] into the incoming Intent
 * under "clock" and finishes with RESULT_OK. Playback is stopped before each new preview and
 * whenever the screen stops.
 */
package com.selrovik.yb.activity.practical;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.AbsListView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.MyListActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.practical.RingtoneBean;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AudioPlayManager;

import java.util.List;

public class RingtoneActivity extends MyListActivity<RingtoneBean> {

    /**
     * Ringtone ID sent by the caller, or 0 when the extra is absent.
     */
    private int selectId;
    /**
     * Starts at 0, so if no ring_tone_id matches selectId, the first row is the one marked.
     */
    private int selectIndex = 0;//回显的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        selectId = getIntent().getIntExtra("ringtone_id", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("铃声");
        setTitleRightBlueButton("完成", v -> {
            // With an empty list, selectIndex 0 is not below the size, so the screen stays open
            // and returns no result.
            if (selectIndex >= dataList.size()) {
                return;
            }
            // Reusing the incoming Intent means the caller gets its own extras back alongside
            // "clock".
            Intent bundle = getIntent();
            bundle.putExtra("clock", (Parcelable) dataList.get(selectIndex));
            setResult(RESULT_OK, bundle);
            finish();
        });
    }

    @Override
    protected void normalSetting() {
        super.normalSetting();
        mBinding.lvContent.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mBinding.lvContent.setBackgroundResource(R.drawable.shape_radius8_basic);
        setListViewMargin(20, 20, 20, 0);
    }

    @Override
    protected void refreshGetData() {
    }

    @Override
    protected void getListData() {
        RetrofitCommon.getInstance().getRingtoneData(new MyObserver<List<RingtoneBean>>(RingtoneActivity.this) {
            @Override
            protected void onSuccess(BaseResponse<List<RingtoneBean>> response) {
                super.onSuccess(response);
                dataList.addAll(response.result);
                if (dataList != null && dataList.size() > 0) {
                    // Scans every row; if several share selectId, the last match wins, for example
                    // rows 1 and 4 both matching leaves selectIndex at 4.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).ring_tone_id == selectId) {
                            selectIndex = i;
                        }
                    }
                }
                setAdapter();
            }

        });
    }

    @Override
    protected void setAdapter() {
        // Created once over dataList; later calls neither rebuild the adapter nor re-attach the
        // listeners.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<RingtoneBean>(RingtoneActivity.this, R.layout.item_ringtone, dataList) {
                @Override
                protected void convert(ViewHolder holder, RingtoneBean item, int pos) {
                    // The first row is always labelled as the default.
                    holder.setText(R.id.tv_name, pos == 0 ? item.ring_tone_title + "(默认)" : item.ring_tone_title);
                    if (pos == selectIndex) {
                        holder.setImageResource(R.id.iv_select, R.mipmap.icon_circle_select);
                    } else {
                        holder.setImageResource(R.id.iv_select, R.drawable.icon_circle_unselected);
                    }
                }
            };
            mBinding.lvContent.setAdapter(mAdapter);
            mBinding.lvContent.setOnItemClickListener((parent, view, position, id) -> {
                // CHOICE_MODE_SINGLE, set in normalSetting, makes the checked position follow the
                // tapped row.
                selectIndex = mBinding.lvContent.getCheckedItemPosition();
                mAdapter.notifyDataSetChanged();
                //播放音频
                AudioPlayManager.getInstance().stopPlay();
                AudioPlayManager.getInstance().startPlay(RingtoneActivity.this, Uri.parse(dataList.get(position).file_url), new RingtonePlayListener());
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cuts off any preview when the screen leaves the foreground.
        AudioPlayManager.getInstance().stopPlay();
    }

    /**
     * startPlay requires a listener, and this one ignores every playback event.
     */
    public class RingtonePlayListener implements AudioPlayManager.IAudioPlayListener {

        public RingtonePlayListener() {
        }

        @Override
        public void onStart(Uri uri, int time) {

        }

        @Override
        public void onStop(Uri uri) {

        }

        @Override
        public void onComplete(Uri uri) {

        }

    }
}
