/*
 * Runs a one-to-one chat screen: it loads the stored conversation for one friend from the LitePal
 * database, shows it in a list, and sends new text and voice messages through a bound websocket
 * service. onResume reads the intent extras, then loadChatData picks the friend and rows,
 * refreshAdapter builds or refills the list, and scrollToBottom jumps to the newest row. Incoming
 * chat broadcasts, the send paths and the voice upload all append rows by putting a single new
 * bean into the shared messages list and passing it to the adapter. Voice playback is tracked by
 * playingPosition and playingIsMine, which the click handler, stopVoiceAnimation, playVoice, the
 * download callbacks and the playback listener all read or reset.
 */
package com.selrovik.yb.activity.social;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.WsResultBean;
import com.selrovik.yb.bean.eventbusbean.SocketMsgBean;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityChatBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.DownloadFileUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.SoftHideKeyBoardUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.utils.emoji.FaceConversionUtil;
import com.selrovik.yb.utils.voice.AudioRecorder;
import com.selrovik.yb.views.LoadingDialog;
import com.selrovik.yb.views.VoiceImageView;
import com.selrovik.yb.views.popup.PopupList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 一般交流聊天窗口
 */
public class ChatActivity extends ActionBarActivity<ActivityChatBinding> implements DownloadFileUtils.DownloadListener {

    /**
     * Created and registered in registerChatReceiver, and unregistered in onDestroy.
     */
    private MessageReceiver messageReceiver;
    //聊天数据适配器
    private CommonAdapter<ChatBean> adapter;
    /**
     * Created empty in initData before onResume first uses it, then replaced by query results in
     * loadChatData; the send and receive paths reuse it as a one-item list of new rows to append.
     */
    private List<ChatBean> messages;
    //与谁聊天
    private FriendBean friend;
    //是否显示语音按钮
    private boolean faceMode;

    /**
     * binder and chatService are set only here, once the service bound in bindChatService
     * connects; the disconnect callback only logs and leaves both fields as they were.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ILog.x(getTAG(), "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) iBinder;
            chatService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ILog.x(getTAG(), "服务与活动成功断开");
        }
    };
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService chatService;
    /**
     * The "from" intent extra; loadChatData tests it for "space", "friend" or "websocket".
     */
    private String source;
    /**
     * The "message" intent extra, a JSON string parsed as WsResultBean when source is "websocket".
     */
    private String wsMessage;
    //下载语音
    private DownloadFileUtils downloader;
    /**
     * Adapter index of the voice row being played or downloaded, or -1 when none; the playback
     * listener resets it to -1 on stop or completion.
     */
    private int playingPosition = -1;
    /**
     * Chooses which animation view, mine or other, stopVoiceAnimation stops for playingPosition.
     */
    private boolean playingIsMine;
    /**
     * Time string of the voice row being downloaded, used in onDownloadSuccess to find the stored
     * row to update.
     */
    private String sendTime;
    /**
     * Set in each onResume so refreshAdapter replaces the adapter's data instead of appending the
     * freshly loaded rows to it.
     */
    private boolean needsReload;
    /**
     * Long-press menu entries; the popup callback relies on copy being index 0 and delete index 1,
     * the order in which initData adds them.
     */
    private List<String> menuItems = new ArrayList<>();
    /**
     * Created lazily by showLoading and reused; the upload and download callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;

    private void bindChatService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; the connection arrives later
        // and asynchronously, so chatService is not set when this returns.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Chooses the chat partner and loads that conversation's rows for the current user, keyed by
     * target_id and uid. If source is empty, nothing changes; if no branch matches (for example
     * "space" with no lover, or "friend" with no nick name), friend becomes an empty FriendBean
     * and messages keeps its previous contents.
     */
    private void loadChatData() {
        if (!StringUtils.isEmpty(source)) {
            if (source.equals("space")) {
                // With no lover set, control falls through to the checks below, none of which
                // match "space", so the final else applies.
                if (UserInfo.get().lover != null) {
                    friend = UserInfo.get().lover;
                    LitePal.getDatabase();
                    setTitle(friend.nick_name);
                    messages = LitePal.where("target_id = ? and uid = ?", "" + friend.friend_id, "" + UserInfo.get().uid).find(ChatBean.class);
                    ILog.x(getTAG() + " : size = " + messages.size());
                    //启动这个窗口时，数据库里的信息标记为已读
                    markMessagesRead();
                    return;
                }
            }
            if (source.equals("friend") && null != friend && !StringUtils.isEmpty(friend.nick_name)) {
                LitePal.getDatabase();
                setTitle(friend.nick_name);
                messages = LitePal.where("target_id = ? and uid = ?", "" + friend.friend_id, "" + UserInfo.get().uid).find(ChatBean.class);
                ILog.x(getTAG() + " : size = " + messages.size());
                if (messages != null && messages.size() > 0) {
                    ILog.x(getTAG() + "1 : dataList = " + messages.toString());
                }
                //启动这个窗口时，数据库里的信息标记为已读
                markMessagesRead();
                return;
            }
            if (source.equals("websocket") && !StringUtils.isEmpty(wsMessage)) {
                LitePal.getDatabase();
                // The partner comes from the JSON payload rather than a FriendBean extra;
                // Integer.valueOf throws NumberFormatException if from_id is not numeric.
                WsResultBean bean = new Gson().fromJson(wsMessage, WsResultBean.class);
                friend = new FriendBean();
                friend.nick_name = bean.info.nick_name;
                friend.friend_id = Integer.valueOf(bean.info.from_id);
                // Messages are sent to the friend's uid.
                friend.uid = friend.friend_id;
                friend.avatar_url = bean.info.avatar_url;
                setTitle(friend.nick_name);
                messages = LitePal.where("target_id = ? and uid = ?", "" + friend.friend_id, "" + UserInfo.get().uid).find(ChatBean.class);
                //启动这个窗口时，数据库里的信息标记为已读
                markMessagesRead();
            } else {
                friend = new FriendBean();
            }
        }
    }

    //注册消息接收广播
    private void registerChatReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selrovik.broadcast.action.chat");
        // From API 33 the receiver is registered as not exported, so broadcasts sent by other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(messageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(messageReceiver, filter);
        }
    }


    private void scrollToBottom() {
        // The selection is posted with a 500 ms delay so it runs after newly added rows are laid
        // out; getCount is read when the runnable runs, not when it is posted.
        mBinding.mLvChat.clearFocus();
        mBinding.mLvChat.postDelayed(() -> mBinding.mLvChat.setSelection(mBinding.mLvChat.getCount() - 1), 500);
    }

    /**
     * 发送消息
     */
    private void sendTextMessage() {
        // Blank input is ignored. The text goes out over the socket after StringUtils.dealUnicode,
        // while the stored copy holds the expression string's plain text.
        String content = mBinding.mEtContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(this, content);
            // Addressed to friend.uid, which the websocket branch of loadChatData sets equal to
            // friend_id.
            chatService.sendMsg(WsCommand.doChatSendText(friend.uid, StringUtils.dealUnicode(content)));
            ChatBean bean = new ChatBean();
            bean.uid = UserInfo.get().uid;
            bean.target_id = friend.friend_id + "";
            // The same pattern is used for every locally created row, and onDownloadSuccess later
            // matches rows by this exact string.
            bean.time = DateTimeUtils.getCurrDate("yyyy-MM-dd HH:mm:ss");
            bean.is_me = true;
            bean.content = spannableString.toString();
            bean.portrait_url = UserInfo.get().avatar_url;
            // Type 1 is the only type the long-press copy and delete menu accepts; the list
            // renders every type other than 2 as text.
            bean.type = 1;
            bean.save();
            // The shared list is emptied and refilled with only the new bean, so addData is handed
            // just that one row.
            messages.clear();
            messages.add(bean);
            adapter.addData(messages);
            scrollToBottom();
            mBinding.mEtContent.setText("");
        }
    }

    /**
     * On first call builds the adapter over messages and attaches the list's click handler;
     * afterwards it either replaces the data (after onResume) or appends messages.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new CommonAdapter<ChatBean>(this, R.layout.item_chat_message, messages) {
                @Override
                protected void convert(ViewHolder holder, ChatBean item, int position) {
                    // A time header appears on the first row and wherever minuteBetween from the
                    // previous row's time returns more than 3; for example 10:00:00 followed by
                    // 10:04:00 shows a header, while 10:00:00 followed by 10:02:00 hides it.
                    if (position >= 1) {
                        ChatBean prev = adapter.getItem(position - 1);
                        long min = DateTimeUtils.minuteBetween(prev.time, item.time);
                        if (min > 3) {
                            holder.setVisible(R.id.mTvTime, true);
                            holder.setText(R.id.mTvTime, item.time);
                        } else {
                            holder.setVisible(R.id.mTvTime, false);
                        }
                    } else {
                        holder.setVisible(R.id.mTvTime, true);
                        holder.setText(R.id.mTvTime, item.time);
                    }
                    // Each row holds both a mine and an other layout; only one is made visible,
                    // and every view is reset explicitly because recycled rows keep their previous
                    // state.
                    if (item.is_me) {
                        holder.setVisible(R.id.mPbRightLoading, false);
                        holder.setVisible(R.id.mLlMineMessage, true);
                        holder.setVisible(R.id.mLlOtherMessage, false);
                        GlideUtils.loadPortrait(mContext, UserInfo.get().avatar_url, (ImageView) holder.getView(R.id.mIvMineHead));
                        //文字
                        if (item.type != 2) {
                            holder.setVisible(R.id.mPbRightLoading, false);
                            holder.setVisible(R.id.mIvMineVoice, false);
                            holder.setVisible(R.id.mTvMineVoiceLength, false);
                            holder.setVisible(R.id.mVibMineVoiceStatus, false);
                            holder.setVisible(R.id.mTvMineText, true);
                            TextView view = (TextView) holder.getView(R.id.mTvMineText);
                            if (!TextUtils.isEmpty(item.content)) {
                                // The decoded text is written back into item.content, so copying
                                // from the long-press menu later uses the decoded text.
                                String str = StringUtils.unicodeToString(item.content);
                                item.content = str;
                                view.setText(FaceConversionUtil.getInstace().getUnicode2Emoji(ChatActivity.this, item.content, 20));
                            }
                            //语音
                        } else {
                            holder.setVisible(R.id.mVibMineVoiceStatus, true);
                            TextView mTvRightVoiceLength = (TextView) holder.getView(R.id.mTvMineVoiceLength);
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTvRightVoiceLength.getLayoutParams();
                            // The duration bubble grows 3 dp per second over a 20 dp base: a
                            // 10-second clip gives 50 dp and the label reads 10".
                            lp.width = AndroidUtils.dp2px(item.voice_duration * 3 + 20);
                            holder.setVisible(R.id.mIvMineVoice, false);
                            holder.setVisible(R.id.mTvMineText, false);
                            holder.setText(R.id.mTvMineVoiceLength, item.voice_duration + "\"");
                        }
                    } else {
                        holder.setVisible(R.id.mLlOtherMessage, true);
                        holder.setVisible(R.id.mLlMineMessage, false);
                        GlideUtils.loadPortrait(mContext, friend.avatar_url, (ImageView) holder.getView(R.id.mIvAvatar));
                        holder.setOnClickListener(R.id.mIvAvatar, v -> openFriendInfo());
                        if (item.type != 2) {
                            holder.setVisible(R.id.mIvRead, false);
                            holder.setVisible(R.id.mTvOtherVoice, false);
                            holder.setVisible(R.id.mTvOtherVoiceLength, false);
                            holder.setVisible(R.id.mVibOtherVoiceStatus, false);
                            holder.setVisible(R.id.mTvOtherText, true);
                            ILog.x("str = " + item.content);
                            TextView mTvOtherVoice = (TextView) holder.getView(R.id.mTvOtherText);
                            if (!TextUtils.isEmpty(item.content)) {
                                String str = StringUtils.unicodeToString(item.content);
                                item.content = str;
                                mTvOtherVoice.setText(FaceConversionUtil.getInstace().getUnicode2Emoji(ChatActivity.this, item.content, 20));
                            }
                        } else {
                            // Incoming voice rows arrive with is_voice_read set to 1 and a click
                            // sets it to 0, so this indicator marks clips not yet played.
                            holder.setVisible(R.id.mIvRead, item.is_voice_read == 1);
                            holder.setVisible(R.id.mTvOtherVoiceLength, true);
                            holder.setVisible(R.id.mVibOtherVoiceStatus, true);
                            TextView mTvLeftVoiceLength = (TextView) holder.getView(R.id.mTvOtherVoiceLength);
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTvLeftVoiceLength.getLayoutParams();
                            lp.width = AndroidUtils.dp2px(item.voice_duration * 3 + 20);
                            holder.setVisible(R.id.mTvOtherVoice, false);
                            holder.setVisible(R.id.mTvOtherText, false);
                            holder.setText(R.id.mTvOtherVoiceLength, item.voice_duration + "\"");
                        }
                    }
                    ((TextView) holder.getView(R.id.mTvMineText)).setTextIsSelectable(true);
                    ((TextView) holder.getView(R.id.mTvOtherText)).setTextIsSelectable(true);
                }
            };
            mBinding.mLvChat.setAdapter(adapter);
            //语音
            mBinding.mLvChat.setOnItemClickListener((parent, view, position, id) -> {
                com.selrovik.yb.bean.user.ChatBean item = (ChatBean) parent.getAdapter().getItem(position);
                //没有数据或者不是语音消息，则返回
                if (item != null && item.type == 2) {
                    messages.get(position).is_voice_read = 0;
                    messages.get(position).save();
                    adapter.notifyDataSetChanged();
                    AudioPlayManager.getInstance().stopPlay();
                    stopVoiceAnimation();
                    playingPosition = position;
                    if (item.is_me) {
                        playingIsMine = true;
                        playVoice(position);
                    } else {
                        playingIsMine = false;
                        if (!StringUtils.isEmpty(item.voice_path)) {
                            playVoice(position);
                        } else {
                            sendTime = item.time;
                            showLoading("下载中...");
                            downloader.goDownLoadFile(item.content, 0);
                        }
                    }
                }
            });
        } else {
            // needsReload is consumed here, so only the first refresh after each onResume replaces
            // the data.
            if (needsReload) {
                needsReload = false;
                adapter.setData(messages);
            } else {
                adapter.addData(messages);
            }
        }
    }

    /**
     * Only when rows were loaded, resets the is_read column to its default value in every stored
     * row of this conversation; LitePal's setToDefault makes updateAll write that column even
     * though the bean is otherwise empty.
     */
    private void markMessagesRead() {
        if (messages != null && messages.size() > 0) {
            ChatBean bean = new ChatBean();
            bean.setToDefault("is_read");
            bean.updateAll("target_id = ? and uid = ?", "" + friend.friend_id, "" + UserInfo.get().uid);
        }
    }


    /**
     * 停止语音播放动画
     */
    private void stopVoiceAnimation() {
        // Works only when playingPosition lies in the visible range; the child view index is
        // relative to the first visible row, so with first visible 12 and position 15 it uses
        // child 3. With playingPosition at -1 the range test fails and nothing happens.
        int visiblePos = mBinding.mLvChat.getFirstVisiblePosition();
        int lastPos = mBinding.mLvChat.getLastVisiblePosition();
        int count = playingPosition;
        if (count >= visiblePos && count <= lastPos) {
            View subView = mBinding.mLvChat.getChildAt(playingPosition - visiblePos);
            if (playingIsMine) {
                VoiceImageView animView = subView.findViewById(R.id.mVibMineVoiceStatus);
                animView.stopVoiceAnim();
            } else {
                VoiceImageView animView = subView.findViewById(R.id.mVibOtherVoiceStatus);
                animView.stopVoiceAnim();
            }
        }
    }

    /**
     * 打开朋友详细信息
     */
    private void openFriendInfo() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", friend);
        startActivity(FriendInfoActivity.class, bundle);
    }

    //接收SocketMsgBean返回的socket请求
    @Subscribe
    public void getSocketMsg(SocketMsgBean message) {
        // Action 4001 shows the event's msg as a toast, posted to the UI thread because EventBus
        // subscribers run on the posting thread by default.
        if (message.action == 4001) {
            runOnUiThread(() -> Toast.makeText(this, message.msg, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before onResume runs loadChatData and refreshAdapter, which may keep using
        // this list.
        messages = new ArrayList<>();
        SoftHideKeyBoardUtil.assistActivity(this);
        downloader = new DownloadFileUtils(this, this);
        menuItems.add(getString(R.string.copy));
        menuItems.add(getString(R.string.delete));

        registerChatReceiver();
        bindChatService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus registration, initData and setListeners all run here, and onDestroy unregisters
        // EventBus, the service binding and the receiver.
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_chat);
        EventBus.getDefault().register(this);
        initData();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbindService(serviceConnection);
        unregisterReceiver(messageReceiver);
    }

    //下载失败
    @Override
    public void onDownloadFalt() {
        // showLoading always runs before a download starts, so the dialog exists here.
        loadingDialog.dismiss();
    }

    //下载成功
    @Override
    public void onDownloadSuccess(String path) {
        loadingDialog.dismiss();
        ILog.x(getTAG(), "sendTime =" + sendTime);
        ILog.x(getTAG() + " : path = " + path);
        ChatBean chatBean = new ChatBean();
        chatBean.voice_path = path;
        // Only voice_path is set on the bean, so updateAll writes that single column to the stored
        // rows matching the remembered time, friend and user.
        chatBean.updateAll("time = ? and target_id = ? and uid = ?", sendTime,"" + friend.friend_id, "" + UserInfo.get().uid);
        updateVoicePath(playingPosition, path);
        stopVoiceAnimation();
        // The animation is stopped before playing, and playVoice reads the row whose voice_path
        // was just updated in memory.
        playVoice(playingPosition);
    }

    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断表情布局是否可见，如果可见，则隐藏（不让退出了）
            if (mBinding.mFaceLayout.hideFaceView()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // The intent extras are re-read on every resume, and needsReload makes refreshAdapter
        // replace the list with the freshly loaded rows instead of appending them.
        super.onResume();
        needsReload = true;
        friend = getIntent().getParcelableExtra("friend");
        source = getIntent().getStringExtra("from");
        wsMessage = getIntent().getStringExtra("message");
        loadChatData();
        refreshAdapter();
        scrollToBottom();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AudioPlayManager.getInstance().stopPlay();
    }

    /**
     * 自己根据索引去播放语音，前提是作为点击语音播放时使用
     */
    private void playVoice(int pos) {
        // The row is read at playingPosition while pos locates its view; each caller passes
        // playingPosition. Playback starts only if that row is on screen, since the animation view
        // must come from a visible child.
        com.selrovik.yb.bean.user.ChatBean item = adapter.getItem(playingPosition);
        int visiblePos = mBinding.mLvChat.getFirstVisiblePosition();
        int lastPos = mBinding.mLvChat.getLastVisiblePosition();
        if (pos >= visiblePos && pos <= lastPos) {
            View subView = mBinding.mLvChat.getChildAt(pos - visiblePos);
            if (item.is_me) {
                VoiceImageView animView = subView.findViewById(R.id.mVibMineVoiceStatus);
                playAudio(Uri.fromFile(new File(item.voice_path)), animView);
            } else {
                VoiceImageView animView = subView.findViewById(R.id.mVibOtherVoiceStatus);
                playAudio(Uri.fromFile(new File(item.voice_path)), animView);
            }
        }
    }

    protected void setListeners() {
        //回车直接发送文本
        mBinding.mEtContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage();
            }
            // Returning false lets the editor's default action handling continue after the send.
            return false;
        });
        //发送文本
        mBinding.mBtnSend.setOnClickListener(v -> sendTextMessage());
        //更多功能
        setTitleRightButton(2131230970, $ -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("friend", friend);
            bundle.putString("from", source);
            startActivity(ChatDetailActivity.class, bundle);
        });
        //语音和键盘切换
        mBinding.mIvVoice.setOnClickListener(v -> {
            // faceMode true means the hold-to-record button replaces the text input, with the face
            // panel and keyboard hidden; the second tap restores the text input and shows the
            // keyboard.
            if (!faceMode) {
                faceMode = true;
                mBinding.mIvVoice.setImageResource(2131230961);
                mBinding.mLlInput.setVisibility(View.GONE);
                mBinding.mBtnVoice.setVisibility(View.VISIBLE);
                mBinding.mFaceLayout.hideFaceView();
                AppUtils.hideKeyboard(mBinding.mEtContent);
            } else {
                faceMode = false;
                mBinding.mIvVoice.setImageResource(2131230962);
                mBinding.mBtnVoice.setVisibility(View.GONE);
                mBinding.mLlInput.setVisibility(View.VISIBLE);
                AppUtils.showKeyboard(mBinding.mEtContent);
            }
        });

        mBinding.mIvBack.setOnClickListener(view -> {
            // Going back opens MainActivity with tab 2 and finishes this screen.
            Bundle bundle = new Bundle();
            bundle.putInt("tab", 2);
            startActivity(MainActivity.class, bundle);
            finish();
        });

        //语音按钮
        mBinding.mBtnVoice.setAudioRecord(new AudioRecorder());
        // The recorder callback delivers a local file path and duration, which uploadVoice sends
        // to the server.
        mBinding.mBtnVoice.setOnEvents((voicePath, voiceTime) -> {
            showToast("发送成功！");
            uploadVoice(voicePath, voiceTime);
        });
        //表情相关事件
        mBinding.mFaceLayout.setEvents(goMine -> {
            // When the face panel reports goMine, the screen switches back to text input mode and
            // hides the keyboard.
            if (goMine) {
                faceMode = false;
                mBinding.mIvVoice.setImageResource(2131230962);
                mBinding.mBtnVoice.setVisibility(View.GONE);
                mBinding.mLlInput.setVisibility(View.VISIBLE);
                AppUtils.hideKeyboard(mBinding.mEtContent);
            }
        });

        mBinding.mLvChat.setOnItemLongClickListener((parent, view, position, id) -> {
            com.selrovik.yb.bean.user.ChatBean item = (ChatBean) parent.getAdapter().getItem(position);
            // In effect only text rows (type 1) get the copy and delete menu; the popup anchors at
            // the row's horizontal center and top edge.
            if (item != null && (item == null || item.type == 1)) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                PopupList popMenu = new PopupList(view.getContext());
                popMenu.setNormalBackgroundColor(view.getContext().getResources().getColor(R.color.white));
                popMenu.setNormalTextColor(view.getContext().getResources().getColor(R.color.colorBlack));
                popMenu.setPressedBackgroundColor(view.getContext().getResources().getColor(R.color.colorTheme));
                popMenu.setDividerColor(view.getContext().getResources().getColor(R.color.colorTheme));
                popMenu.showPopupListWindow(view, position, location[0] + view.getWidth() / 2, location[1], menuItems, (index, v) -> {
                    switch (index) {
                        case 0:
                            AppUtils.copyText(ChatActivity.this, item.content);
                            showToast("复制成功");
                            break;
                        case 1:
                            // Delete removes the row from the database and from messages, then
                            // redraws the list.
                            item.delete();
                            messages.remove(item);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                });
            }
            // Returning true consumes the long press so the item click handler does not also fire.
            return true;
        });
    }

    /**
     * 上传录音
     */
    private void uploadVoice(String path, int voiceTime) {
        // The file is uploaded first; only on success is the voice command sent over the socket
        // with the returned file_id and duration.
        showLoading("上传中...");
        RetrofitCommon.getInstance().postFileUpload(new File(path), new MyObserver<FileBean>(this) {
            @Override
            protected void onFailure(BaseResponse response) {
                super.onFailure(response);
                loadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(BaseResponse<FileBean> response) {
                super.onSuccess(response);
                loadingDialog.dismiss();
                chatService.sendMsg(WsCommand.doChatSendVoice(friend.uid, response.result.file_id, voiceTime));
                ChatBean chatBean = new ChatBean();
                chatBean.uid = UserInfo.get().uid;
                chatBean.target_id = friend.friend_id + "";
                chatBean.time = DateTimeUtils.getCurrDate("yyyy-MM-dd HH:mm:ss");
                chatBean.is_me = true;
                chatBean.type = 2;
                // The stored row keeps the remote URL in content and the local recording in
                // voice_path, so tapping one's own clip plays the local file without a download.
                chatBean.content = response.result.file_url;
                chatBean.portrait_url = UserInfo.get().avatar_url;
                chatBean.voice_path = path;
                chatBean.voice_duration = voiceTime;
                chatBean.save();
                messages.clear();
                messages.add(chatBean);
                adapter.addData(messages);
                scrollToBottom();
            }
        });
    }

    /**
     * 显示Loading框
     */
    private void showLoading(String msg) {
        // Created once and reused; each call updates the text of the same dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createDialog(this, false);
        }
        loadingDialog.show();
        loadingDialog.setLoadingText(msg);
    }

    private void playAudio(Uri uri, VoiceImageView anim) {
        AudioPlayManager.getInstance().startPlay(this, uri,
                new AudioPlayManager.IAudioPlayListener() {
                    @Override
                    public void onStart(Uri playUri, int duration) {
                        anim.startVoiceAnim();
                    }

                    @Override
                    public void onStop(Uri playUri) {
                        anim.stopVoiceAnim();
                        // Resetting to -1 makes a later stopVoiceAnimation call a no-op, since no
                        // row is playing.
                        playingPosition = -1;
                    }

                    @Override
                    public void onComplete(Uri playUri) {
                        anim.stopVoiceAnim();
                        playingPosition = -1;
                    }
                });
    }

    /**
     * 更新集合中语音路径
     */
    private void updateVoicePath(int pos, String path) {
        // Changes only the in-memory row; the stored copy is updated separately in
        // onDownloadSuccess.
        com.selrovik.yb.bean.user.ChatBean item = adapter.getItem(pos);
        item.voice_path = path;
        adapter.notifyDataSetChanged();
    }

    private class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Turns each chat broadcast's JSON into an incoming ChatBean marked as an unplayed
            // clip and shows it only if from_id matches the open friend's id; this receiver does
            // not save the bean, and messages from others are dropped here.
            String message = intent.getStringExtra("message");
            ILog.x(getTAG() + " : message = " + message);
            WsResultBean bean = new Gson().fromJson(message, WsResultBean.class);
            ChatBean chatBean = new ChatBean();
            chatBean.time = bean.info.sendTime;
            chatBean.is_me = false;
            chatBean.content = bean.info.content;
            chatBean.portrait_url = bean.info.avatar_url;
            chatBean.nick = bean.info.nick_name;
            chatBean.target_id = bean.info.from_id;
            chatBean.type = Integer.valueOf(bean.info.type);
            chatBean.voice_duration = bean.info.voice_length;
            chatBean.is_voice_read = 1;
            if (chatBean.target_id.equals("" + friend.friend_id)) {
                messages.clear();
                messages.add(chatBean);
                adapter.addData(messages);
                // Runs after the new row is added, so markMessagesRead finds a non-empty list and
                // resets is_read for the stored rows of this conversation.
                markMessagesRead();
                scrollToBottom();
            }
        }
    }
}
