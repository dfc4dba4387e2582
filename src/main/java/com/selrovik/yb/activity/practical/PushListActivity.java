/*
 * Shows the user's push messages in a pull-to-refresh list with live text filtering, voice
 * playback and a per-item action menu. onResume and pull-to-refresh call getListData, which
 * refills dataList and passes it, or a filtered copy from search, to setAdapter; that method
 * builds the adapter once and afterwards replaces or appends its rows depending on isClear. The
 * row and menu handlers find each item's position in the full dataList and pass it to the
 * playback, download, dialog and server calls. Edits to time, deletion and state changes go to the
 * server through RetrofitPractical.
 */
package com.selrovik.yb.activity.practical;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ListAdapter;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.practical.PushBean;
import com.selrovik.yb.databinding.ActivityPushListBinding;
import com.selrovik.yb.http.factory.RetrofitPractical;
import com.selrovik.yb.http.network.BaseObserver;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.CacheUtil;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.DownloadFileUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.NumUtil;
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
import java.util.regex.Pattern;

public class PushListActivity extends ActionBarActivity<ActivityPushListBinding> implements PushMoreDialog.OnDialogEvents, PickerOneDialog.OnCallBackListener {

    /**
     * Created on the first setAdapter call; later calls feed it new rows instead of building
     * another adapter.
     */
    private CommonAdapter mAdapter;
    /**
     * Full list from the last successful fetch; positions given to dialogs, playback and deletion
     * index this list, not the filtered list the adapter may be showing.
     */
    List<PushBean> dataList;

    private int totalPage = 0;
    private int currentPage = 1;
    /**
     * Read by setAdapter to choose between replacing an existing adapter's rows (true) or
     * appending to them; set true before the fetches started from onResume and pull-to-refresh.
     */
    private boolean isClear;

    private PickerOneDialog timeDialog;
    private MyDialog deleteTipsDialog;
    /**
     * Filled in initData with the strings "0" to "59" and used as the picker's choices for minutes
     * and seconds.
     */
    private String[] timeArrays = new String[60];
    /**
     * Position in dataList of the item whose menu or time picker is open; onSureBack reads it
     * after the picker is confirmed.
     */
    private int currentClickPos;

    @Override
    protected void initData() {
        super.initData();
        dataList = new ArrayList<>();
        for (int i = 0; i < timeArrays.length; i++) {
            timeArrays[i] = i + "";
        }

    }

    private int id = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_list);
        // dataList is created in initData and read by the listeners that initView installs, so
        // initData has to run first.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list after returning from PushContentActivity,
        // where an item may have been added or edited.
        isClear = true;
        getListData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.push_content));
        // Opens PushContentActivity without a bundle, unlike row clicks and doEditPush, which pass
        // the item under the key "push".
        setTitleRightButton(R.drawable.icon_add, view ->
                startActivity(PushContentActivity.class));
        mBinding.btSearch.setOnClickListener(view -> {
            // An empty query is ignored here; clearing the box restores the full list through the
            // text watcher instead.
            if (TextUtils.isEmpty(mBinding.etInput.getText().toString())) return;
            setAdapter(search(mBinding.etInput.getText().toString(), dataList));
        });
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on each change of the text; an empty box shows the full dataList again.
                if (TextUtils.isEmpty(s.toString())) {
                    setAdapter(dataList);
                    return;
                }
                setAdapter(search(s.toString(), dataList));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    setAdapter(dataList);
                }
            }
        });
        mBinding.lvContent.setEmptyView(mBinding.llEmpty);
        mBinding.springview.setHeader(new DefaultHeader(this));
        mBinding.springview.setFooter(new DefaultFooter(this));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isClear = true;
                getListData();
                // The spinner is closed by finishRefresh after a fixed delay, not when the request
                // returns.
                finishRefresh();
            }

            @Override
            public void onLoadmore() {
                // No further page is requested; pulling up only closes the footer.
                finishLoadMore();
            }
        });
    }

    private void getListData() {
        RetrofitPractical.getInstance().getPushList(new MyObserver<BaseListBean<PushBean>>(this) {

            @Override
            protected void onSuccess(BaseResponse<BaseListBean<PushBean>> baseResponse) {
                super.onSuccess(baseResponse);
                // Clearing and refilling keeps the same list object that the click handlers and
                // search read; the query still in the box is then applied again so a reload keeps
                // the user's filter.
                dataList.clear();
                dataList.addAll(baseResponse.result.lists);
                String filter = mBinding.etInput.getText().toString();
                setAdapter(TextUtils.isEmpty(filter) ? dataList : search(filter, dataList));
            }
        });
    }

    /**
     * The first call wraps the given list in an adapter and attaches it to the list view; later
     * calls replace the rows when isClear is true and otherwise append them. Callers pass either
     * dataList or a filtered copy from search.
     */
    final void setAdapter(List<PushBean> dataList){
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<PushBean>(this, R.layout.item_push_list, dataList) {
                @Override
                protected void convert(ViewHolder holder, PushBean bean, int i) {
                    holder.setText(R.id.tv_title, bean.push_title);
                    holder.setText(R.id.tv_content, bean.push_content);
                    // Shows the voice length followed by a double quote, for example 12 becomes
                    // 12"; the icon is pause while the item's currentPlayState is 1 and play
                    // otherwise.
                    holder.setText(R.id.bt_voice, bean.voice_length + "\"");
                    holder.setCompoundDrawablesWithIntrinsicBounds(R.id.bt_voice, getResources().getDrawable(bean.currentPlayState == 1 ? R.mipmap.icon_pause : R.mipmap.icon_play), null, null, null);
                    // Shows the first element returned by changeMinBySeconds for push_time with
                    // the unit 分钟, and turns create_at from "yyyy-MM-dd HH:mm:ss" into the 年/月/日
                    // form with hours and minutes.
                    holder.setText(R.id.tv_clock, DateTimeUtils.changeMinBySeconds(bean.push_time)[0] + "分钟");
                    holder.setText(R.id.tv_time, DateTimeUtils.changeFormat(bean.create_at, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
                    // Both voice controls are shown only when the item has a non-zero length and a
                    // non-empty file URL.
                    holder.setVisible(R.id.bt_voice, bean.voice_length != 0 && !StringUtils.isEmpty(bean.file_url), false);
                    holder.setVisible(R.id.iv_voice, bean.voice_length != 0 && !StringUtils.isEmpty(bean.file_url), false);
                    holder.setOnClickListener(R.id.bt_more, view -> {
                        // indexOf maps the bean back to its place in the full dataList, since the
                        // row index i refers to the list being shown, which may be filtered.
                        currentClickPos = PushListActivity.this.dataList.indexOf(bean);
                        showMoreDialog(currentClickPos);
                    });
                    holder.setOnClickListener(R.id.bt_voice, view -> {
                        // A cached local path is used only if the file still exists on disk;
                        // otherwise the file is downloaded and then played.
                        if (CacheUtil.voicePathMap.containsKey(bean.file_url) && FileUtils.isExistFile(CacheUtil.voicePathMap.get(bean.file_url))) {
                            playVoice(holder, PushListActivity.this.dataList.indexOf(bean), CacheUtil.voicePathMap.get(bean.file_url));
                        } else {
                            doDownVoiceFile(holder, PushListActivity.this.dataList.indexOf(bean), bean.file_url);
                        }
                    });
                    // The icon repeats the button's behaviour, so either control toggles playback.
                    holder.setOnClickListener(R.id.iv_voice, view -> {
                        if (CacheUtil.voicePathMap.containsKey(bean.file_url) && FileUtils.isExistFile(CacheUtil.voicePathMap.get(bean.file_url))) {
                            playVoice(holder, PushListActivity.this.dataList.indexOf(bean), CacheUtil.voicePathMap.get(bean.file_url));
                        } else {
                            doDownVoiceFile(holder, PushListActivity.this.dataList.indexOf(bean), bean.file_url);
                        }
                    });
                    // Tapping the row itself opens the item for editing, the same as the menu's
                    // edit action.
                    holder.getConvertView().setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("push", bean);
                        startActivity(PushContentActivity.class, bundle);
                    });
                }
            };
            setListView(mAdapter);
        }else if(isClear){
            mAdapter.setData(dataList);
        }else{
            mAdapter.addData(dataList);
        }
    }

    /**
     * Downloads the voice file, records the file URL to local path mapping in
     * CacheUtil.voicePathMap so later taps skip the download, then plays it; a failed download
     * only shows a toast.
     */
    private void doDownVoiceFile(ViewHolder viewHolder, int postion, String file_url) {
        if(TextUtils.isEmpty(file_url)){
            return;
        }
        new DownloadFileUtils(this, new DownloadFileUtils.DownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                CacheUtil.voicePathMap.put(file_url, path);
                playVoice(viewHolder, postion, path);
            }

            @Override
            public void onDownloadFalt() {
                showToast(getString(R.string.download_failed_play_failed));
            }

            @Override
            public void onDownloading(int progress) {
            }
        }).goDownLoadFile(file_url, 0);
    }

    /**
     * Toggles playback for the item at postion in dataList: if it is marked as playing, playback
     * is stopped, otherwise the local file is started. The player callbacks set currentPlayState
     * to 1 on start and to 0 on stop or completion, then redraw the list on the UI thread so the
     * row's icon switches.
     */
    private void playVoice(ViewHolder viewHolder, int postion, String voicePath) {
        if(StringUtils.isEmpty(voicePath)) {
            return;
        }
        if(dataList.get(postion).currentPlayState == 1){
            AudioPlayManager.getInstance().stopPlay();
        }else {
            Uri uri = Uri.fromFile(new File(voicePath));
            AudioPlayManager.getInstance().startPlay(PushListActivity.this, uri, new AudioPlayManager.IAudioPlayListener() {
                @Override
                public void onStart(Uri playUri, int i) {
                    dataList.get(postion).currentPlayState = 1;
                    runOnUiThread(() -> mAdapter.notifyDataSetChanged());
                }

                @Override
                public void onStop(Uri playUri) {
                    dataList.get(postion).currentPlayState = 0;
                    runOnUiThread(() -> mAdapter.notifyDataSetChanged());
                }

                @Override
                public void onComplete(Uri playUri) {
                    dataList.get(postion).currentPlayState = 0;
                    runOnUiThread(() -> mAdapter.notifyDataSetChanged());
                }
            });
        }
    }

    private void setListView(ListAdapter mAdapter) {
        // 12dp padding on the left, right and bottom, none on top, and 10dp gaps between rows.
        mBinding.lvContent.setPadding(AndroidUtils.dp2px(12), 0, AndroidUtils.dp2px(12), AndroidUtils.dp2px(12));
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(10));
        mBinding.lvContent.setAdapter(mAdapter);
    }

    protected void finishRefresh() {
        // Closes the header or footer one second after the call, whether or not a request is still
        // running.
        new Handler().postDelayed(() -> {
            mBinding.springview.onFinishFreshAndLoad();
        }, 1000);
    }

    protected void finishLoadMore() {
        new Handler().postDelayed(() -> {
            mBinding.springview.onFinishFreshAndLoad();
        }, 1000);
    }

    private void showMoreDialog(int currentClickPos) {
        // A new menu dialog is built for each tap; the action chosen in it calls one of the
        // OnDialogEvents methods below.
        PushMoreDialog moreDialog = new PushMoreDialog(this);
        moreDialog.setEvents(this);
        moreDialog.doShow(currentClickPos);
    }

    private void showTimeDialog(int currentClickPos) {
        // The picker is built once with the unit labels 分 and 秒 and then reused; only the stored
        // position changes between uses.
        if(timeDialog == null) {
            timeDialog = new PickerOneDialog(this, getString(R.string.finish), new String[]{"分", "秒"});
            timeDialog.setData(timeArrays);
            timeDialog.setOnCallBackListener(this);
        }
        this.currentClickPos = currentClickPos;
        timeDialog.show();
    }

    /**
     * Returns a new list, in dataList order, of items whose title or content contains searchText
     * as a literal, case-sensitive substring. The else-if adds an item at most once even when both
     * fields match; because of the quoting, "a.b" matches "a.b" but not "axb".
     */
    public List<PushBean> search(String searchText, List<PushBean> dataList) {
        final List<PushBean> newList = new ArrayList<>();
        // search text is matched literally
        Pattern pattern = Pattern.compile(Pattern.quote(searchText));
        for (int i = 0; i < dataList.size(); i++) {
            if(pattern.matcher(dataList.get(i).push_title).find()){
                newList.add(dataList.get(i));
            } else if(pattern.matcher(dataList.get(i).push_content).find()){
                newList.add(dataList.get(i));
            }
        }

        return newList;
    }

    @Override
    public void doRestartPush(int currentClickPos) {
        // Asks the server to send the push at this position again; a failure is only logged.
        RetrofitPractical.getInstance().putPushAgain(dataList.get(currentClickPos).push_id, new BaseObserver<String>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                showToast(getString(R.string.push_success));
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                ILog.d("push", "onFailure: " + baseResponse);
            }
        });
    }

    @Override
    public void doExitPush(int currentClickPos) {
        // Cancels the push on the server; the list is not reloaded here, so rows change only on
        // the next fetch.
        RetrofitPractical.getInstance().putPushCancel(dataList.get(currentClickPos).push_id, new SimpleObserver(this, true) {

            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);
                showToast(getString(R.string.cancel_push_success));
            }
        });
    }

    @Override
    public void doChangeLength(int currentClickPos) {
        showTimeDialog(currentClickPos);
    }

    @Override
    public void doEditPush(int currentClickPos) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("push", dataList.get(currentClickPos));
        startActivity(PushContentActivity.class, bundle);
    }

    @Override
    public void doDeletePush(int currentClickPos) {
        // The confirm dialog is built once and reused for later deletions.
        if (deleteTipsDialog == null) {
            deleteTipsDialog = new MyDialog(this, getString(R.string.sure_delete_push_content));
        }
        // listener is set on every call so it deletes the position chosen this time
        deleteTipsDialog.setOnConfirmListener(() -> {
            // The position is checked against dataList's size at the moment the user confirms, not
            // when the dialog opened.
            if (isVildPos(currentClickPos)) {
                RetrofitPractical.getInstance().deletePush(dataList.get(currentClickPos).push_id, new SimpleObserver(this, true) {

                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) {
                        super.onSuccess(baseResponse);
                        showToast(getString(R.string.delete_success));
                        // The item is removed locally only after the server reports success, so a
                        // failed request leaves the row in place.
                        dataList.remove(currentClickPos);
                        setAdapter(dataList);
                    }
                });
            } else {
                showToast(getString(R.string.delete_error));
            }

        });
        deleteTipsDialog.show();
    }

    private boolean isVildPos(int currentClickPos) {
        // Valid positions run from 0 to size - 1.
        return currentClickPos < dataList.size() && currentClickPos >= 0;
    }

    @Override
    public void onSelectBack(PickerOneDialog dialog, String value, String time) {

    }

    @Override
    public void onSureBack(PickerOneDialog dialog, String minute, String secd) {
        // Converts the picked strings to seconds: 2 minutes and 30 seconds give 2 * 60 + 30 = 150,
        // which is sent for the item at currentClickPos; on success the list is fetched again to
        // show the new time.
        int minute1 = NumUtil.intValueOf(minute);
        int secd2 = NumUtil.intValueOf(secd);
        RetrofitPractical.getInstance().putPushTime(dataList.get(currentClickPos).push_id, (minute1 * 60) + secd2, new SimpleObserver(this, true) {

            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);
                showToast(getString(R.string.modify_success));
                getListData();
            }
        });
    }

    public interface ItemClickListener {
        void onItem(int pos, int position);
    }
}
