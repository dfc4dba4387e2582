/*
 * Shows the user's push messages in a list fetched from the server, plays each push's voice file,
 * and sends the row menu's actions (resend, cancel, change duration, edit, delete) to server
 * calls. The list is reloaded on every resume, on pull-to-refresh, after a duration change, and on
 * a "read" EventBus message while the screen is visible; a delete instead removes the row locally.
 * currentClickPos carries the row chosen in a menu or dialog to the later callback that acts on
 * it. isRobotPlaying is set by EventBus messages and by a successful resend; it decides whether a
 * resend first asks to overwrite the playing push, and it is passed on to PushContentActivity.
 * Voice files are cached by URL in CacheUtil.voicePathMap and downloaded when missing.
 */
package com.selrovik.yb.activity.practical;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.recyclerview.single.PushRecycleAdapter;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.eventbusbean.PushMsgBean;
import com.selrovik.yb.bean.practical.PushBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityPushList2Binding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitPractical;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.CacheUtil;
import com.selrovik.yb.utils.DownloadFileUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.NumUtil;
import com.selrovik.yb.utils.RecyclerViewDivider;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.emoji.FileUtils;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.PickerOneDialog;
import com.selrovik.yb.views.dialog.PushMoreDialog;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushListActivity2 extends ActionBarActivity<ActivityPushList2Binding> implements PushMoreDialog.OnDialogEvents, PickerOneDialog.OnCallBackListener {

    /**
     * Built over the same dataList instance, so every change to dataList must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private PushRecycleAdapter adapter;
    private List<PushBean> dataList;

    private PickerOneDialog timeDialog;
    /**
     * Row index remembered between opening a menu or dialog and its later confirm callback;
     * onSureBack, doPushAgain and questDeletePush read it instead of receiving a position.
     */
    private int currentClickPos;
    /**
     * Shared choices for both picker columns, filled in initData with "0" to "59".
     */
    private String[] timeArrays = new String[60];

    private MyDialog deleteTipsDialog;

    private MyDialog coverLastDialog;
    /**
     * Set by the PLAY_BEGIN/PLAY_FINISH EventBus messages and set to true after a successful
     * resend.
     */
    private boolean isRobotPlaying;//当前是否有推送正在播放

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_list2);
        initData();
        initView();
    }

    /**
     * True from onResume until onStop; gates the EventBus-triggered reload.
     */
    private boolean isShow;

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        // Reloading on every resume makes edits made in PushContentActivity appear on return.
        getListData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShow = false;
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; getEventBusMsg is delivered on the main thread.
        EventBus.getDefault().register(this);
        dataList = new ArrayList<>();
        for (int i = 0; i < timeArrays.length; i++) {
            timeArrays[i] = i + "";
        }
        // The list is cleared and refilled in place, never reassigned, so the adapter keeps seeing
        // the current data.
        adapter = new PushRecycleAdapter(this, R.layout.item_push_list, dataList);
        setDataBind();
    }

    private void setDataBind() {
        // Pushes the item count into the layout binding; it is called after each change to the
        // size of dataList.
        mBinding.setSize(dataList.size());
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.push_content));
        setTitleRightButton(R.drawable.icon_add, v -> {
            //添加
            Bundle bundle = new Bundle();
            // Hands the current playing state to the content screen, which is opened with no
            // "push" extra here.
            bundle.putBoolean("isRobotPlaying", isRobotPlaying);
            startActivity(PushContentActivity.class, bundle);
        });
        initRecycler();
        mBinding.btSearch.setOnClickListener(v -> {
            String str = mBinding.etInput.getText().toString();
            if (TextUtils.isEmpty(str)) {
            }
        });
        mBinding.springview.setHeader(new DefaultHeader(this));
        mBinding.springview.setFooter(new DefaultFooter(this));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // finishRefresh hides the header after a fixed one-second delay, whether or not
                // the request has returned by then.
                getListData();
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                // Only ends the footer animation; no further page is requested.
                finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        adapter.setListener(new PushRecycleAdapter.OnPushListener() {
            @Override
            public void onClickItemView(PushBean pushBean) {
                //查看信息
                Bundle bundle = new Bundle();
                bundle.putParcelable("push", pushBean);
                bundle.putBoolean("isRobotPlaying", isRobotPlaying);
                startActivity(PushContentActivity.class, bundle);
            }

            @Override
            public void onClickPlayVoice(PushBean pushBean, int pos) {
                //播放
                if (CacheUtil.voicePathMap.containsKey(pushBean.file_url) && FileUtils.isExistFile(CacheUtil.voicePathMap.get(pushBean.file_url))) {
                    //有该音频
                    playVoice(pos, CacheUtil.voicePathMap.get(pushBean.file_url));
                } else {
                    //无该音频
                    doDownVoiceFile(pos, pushBean.file_url);
                }
            }

            @Override
            public void onClickMenu(PushBean pushBean, int pos) {
                //菜单
                currentClickPos = pos;
                showMoreDialog(pos);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(
                1,
                getResources().getColor(R.color.translucent),
                10));
        mBinding.recyclerView.setAdapter(adapter);
    }

    protected void finishRefresh() {
        // new Handler() binds to the calling thread's looper, here the UI thread, so the 1000 ms
        // finish runs on the main thread.
        new Handler().postDelayed(() -> {
            mBinding.springview.onFinishFreshAndLoad();
        }, 1000);
    }

    protected void finishLoadMore() {
        new Handler().postDelayed(() -> {
            mBinding.springview.onFinishFreshAndLoad();
        }, 1000);
    }

    private void getListData() {
        RetrofitPractical.getInstance().getPushList(new MyObserver<BaseListBean<PushBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<PushBean>> response) {
                super.onSuccess(response);
                // Replaces the contents in place; response.result.lists is passed straight to
                // addAll, so a null lists there would throw.
                dataList.clear();
                dataList.addAll(response.result.lists);
                adapter.notifyDataSetChanged();
                setDataBind();
            }
        });
    }


    private void showMoreDialog(int pos) {
        PushMoreDialog pushMoreDialog = new PushMoreDialog(PushListActivity2.this);
        pushMoreDialog.setEvents(this);
        pushMoreDialog.doShow(pos);
    }

    private void showTimeDialog(int pos) {
        // The picker is built once and reused; only the target row changes between openings,
        // through currentClickPos.
        if (timeDialog == null) {
            // The column labels are minutes and seconds, and both columns draw from timeArrays, so
            // each value ranges from 0 to 59.
            timeDialog = new PickerOneDialog(PushListActivity2.this, getString(R.string.finish), new String[]{"分", "秒"});
            timeDialog.setData(timeArrays);
            timeDialog.setOnCallBackListener(this);
        }
        currentClickPos = pos;
        timeDialog.show();
    }

    private void playVoice(int postion, String urlpath) {
        if (StringUtils.isEmpty(urlpath)) return;
        // Tapping the row that is currently playing (state 1) stops the player instead of starting
        // it again.
        if (dataList.get(postion).currentPlayState == 1) {
            AudioPlayManager.getInstance().stopPlay();
        } else {
            //设置当前播放
            Uri audioUri = Uri.fromFile(new File(urlpath));
            // The bean is captured instead of the index, so the callbacks update the same object
            // even if the rows shift.
            PushBean playBean = dataList.get(postion);
            AudioPlayManager.getInstance().startPlay(PushListActivity2.this, audioUri, new AudioPlayManager.IAudioPlayListener() {
                @Override
                public void onStart(Uri uri, int time) {
                    playBean.currentPlayState = 1;
                    // The adapter refresh is posted with runOnUiThread, so it reaches the UI
                    // thread whichever thread the player calls back on.
                    PushListActivity2.this.runOnUiThread(() -> {
                        adapter.notifyDataSetChanged();
                    });
                }

                @Override
                public void onStop(Uri uri) {
                    playBean.currentPlayState = 0;
                    PushListActivity2.this.runOnUiThread(() -> {
                        adapter.notifyDataSetChanged();
                    });
                }

                @Override
                public void onComplete(Uri uri) {
                    playBean.currentPlayState = 0;
                    PushListActivity2.this.runOnUiThread(() -> {
                        adapter.notifyDataSetChanged();
                    });
                }
            });
        }
    }

    private void doDownVoiceFile(int postion, String file_url) {
        if (TextUtils.isEmpty(file_url)) return;
        // The bean is kept so that its row can be found again once the download finishes.
        PushBean downBean = dataList.get(postion);
        DownloadFileUtils downloadFileUtils = new DownloadFileUtils(PushListActivity2.this, new DownloadFileUtils.DownloadListener() {

            @Override
            public void onDownloadSuccess(String filepath) {
                CacheUtil.voicePathMap.put(file_url, filepath);
                // The list may have reloaded during the download, so the row is found again.
                int pos = dataList.indexOf(downBean);
                // indexOf returns -1 when the row is gone; nothing is then played, but the file
                // stays cached for the next tap.
                if (pos >= 0) playVoice(pos, filepath);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFalt() {
                showToast(getString(R.string.download_failed_play_failed));
            }
        });
        downloadFileUtils.goDownLoadFile(file_url, 0);
    }


    @Override
    public void onSelectBack(PickerOneDialog pickerOneDialog, String data1, String data2) {
    }

    @Override
    public void onSureBack(PickerOneDialog pickerOneDialog, String data1, String data2) {
        int min = NumUtil.intValueOf(data1);
        int sec = NumUtil.intValueOf(data2);
        // For example, picking 2 and 30 gives 2 * 60 + 30 = 150 seconds.
        int total = min * 60 + sec;//最终时间（秒）
        // Targets the row stored by showTimeDialog; on success the list is reloaded to show the
        // new duration.
        RetrofitPractical.getInstance().putPushTime(dataList.get(currentClickPos).push_id, total, new SimpleObserver(PushListActivity2.this, true) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                showToast(getString(R.string.modify_success));
                getListData();
            }
        });
    }

    @Override
    public void doRestartPush(int pos) {
        currentClickPos = pos;
        checkRobotIsOnline();
    }

    private void checkRobotIsOnline() {
        // Success goes on to the resend, and a failure response only shows the device-not-online
        // toast.
        RetrofitCommon.getInstance().getTargetIsOnline(UserInfo.get().robot_id, 2, new SimpleObserver(PushListActivity2.this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // While a push is playing, the user must confirm overwriting it; otherwise the
                // resend goes out at once.
                if (isRobotPlaying) {
                    showCoverLastDialog();
                } else {
                    doPushAgain();
                }
            }

            @Override
            protected void onFailure(BaseResponse response) {
                showToast(R.string.device_not_online);
            }

        });
    }

    private void showCoverLastDialog() {
        // The dialog is created once; its confirm action calls doPushAgain, which reads
        // currentClickPos at confirm time, not at creation.
        if (coverLastDialog == null) {
            coverLastDialog = new MyDialog(PushListActivity2.this, getString(R.string.tips_push_is_playing));
            coverLastDialog.setOnConfirmListener(() -> {
                //确定
                doPushAgain();
            });
        }
        coverLastDialog.show();
    }

    private void doPushAgain() {
        // A successful resend marks the robot as busy locally until a PLAY_FINISH message clears
        // it; a failure is only logged.
        RetrofitPractical.getInstance().putPushAgain(dataList.get(currentClickPos).push_id, new BaseObserver<String>(PushListActivity2.this, true) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                isRobotPlaying = true;
                showToast(getString(R.string.push_success));
            }

            @Override
            protected void onFailure(BaseResponse response) {
                ILog.d("push", "onFailure: " + response);
            }
        });
    }

    @Override
    public void doExitPush(int pos) {
        // Uses the given pos directly, not currentClickPos, and leaves the list unchanged on
        // success.
        RetrofitPractical.getInstance().putPushCancel(dataList.get(pos).push_id, new SimpleObserver(this, true) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                showToast(R.string.cancel_push_success);
            }
        });
    }

    @Override
    public void doChangeLength(int pos) {
        showTimeDialog(pos);
    }

    @Override
    public void doEditPush(int pos) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("push", dataList.get(pos));
        bundle.putBoolean("isRobotPlaying", isRobotPlaying);
        startActivity(PushContentActivity.class, bundle);
    }

    @Override
    public void doDeletePush(int posi) {
        // Stored because the dialog's confirm listener is created once and reads the row only when
        // confirmed.
        currentClickPos = posi;
        if (deleteTipsDialog == null) {
            deleteTipsDialog = new MyDialog(PushListActivity2.this, getString(R.string.confirm_delete_push_content));
            deleteTipsDialog.setOnConfirmListener(() -> {
                questDeletePush();
            });
        }
        deleteTipsDialog.show();
    }

    private void questDeletePush() {
        // The bean is captured before the request, so the success callback removes it by object
        // rather than by an index that may have changed.
        PushBean deleteBean = dataList.get(currentClickPos);
        RetrofitPractical.getInstance().deletePush(deleteBean.push_id, new SimpleObserver(PushListActivity2.this, true) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                showToast(R.string.delete_success);
                dataList.remove(deleteBean);
                adapter.notifyDataSetChanged();
                setDataBind();
            }
        });
    }

    private boolean isVildPos(int pos) {
        if (pos < dataList.size() && pos >= 0) {
            return true;
        }
        return true;
    }

    /**
     * Delivered on the main thread, so the field updates and list reloads here run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(PushMsgBean pushMsgBean) {
        ILog.x(getTAG() + " : msg state = " + pushMsgBean.state);
        switch (pushMsgBean.state) {
            case PushMsgBean.STATE_PUSH_PLAY_BEGIN:
                //忙碌
                isRobotPlaying = true;
                break;
            case PushMsgBean.STATE_PUSH_PLAY_FINISH:
                //空闲
                isRobotPlaying = false;
                break;
            case PushMsgBean.STATE_PUSH_PLAY_READ:
                //结束
                if (isShow) {
                    getListData();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the shared player when any row is still marked as playing, so audio does not
        // outlive the screen.
        for (PushBean bean : dataList) {
            if (bean.currentPlayState == 1) AudioPlayManager.getInstance().stopPlay();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
