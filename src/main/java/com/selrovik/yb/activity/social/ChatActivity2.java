/*
 * Shows one conversation with a friend and keeps it in sync with the local LitePal store. Stored
 * rows are loaded into dataList, which ChatRecycleAdapter displays. The list then grows from sent
 * text, uploaded voice recordings and incoming messages delivered through EventBus. Sending never
 * touches a socket here: it builds a command string with WsCommand and posts a
 * ChatEventBusMsgBean, after initData has started JWebSocketClientService. The conversation
 * partner is resolved in onResume from the "from" extra, so the adapter is built first and only
 * receives friendBean later through setFriendBean. Voice playback state is shared through
 * currentPosition, isPlay and lastIsMe, which map a list position to the visible row whose
 * VoiceImageView animates.
 */
package com.selrovik.yb.activity.social;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.adapter.recyclerview.single.ChatRecycleAdapter;
import com.selrovik.yb.adapter.recyclerview.single.RecycleViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.WsResultBean;
import com.selrovik.yb.bean.eventbusbean.ChatEventBusMsgBean;
import com.selrovik.yb.bean.eventbusbean.RecordDeleteMsgBean;
import com.selrovik.yb.bean.eventbusbean.SocialMsgBean;
import com.selrovik.yb.bean.eventbusbean.SocketMsgBean;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.FriendSetBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityChatBinding;
import com.selrovik.yb.databinding.ItemChatBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.service.JWebSocketClientService;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.DownloadFileUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.SoftHideKeyBoardUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.conn.WsCommand;
import com.selrovik.yb.utils.emoji.FaceConversionUtil;
import com.selrovik.yb.utils.voice.AudioRecorder;
import com.selrovik.yb.views.ProgressDialog;
import com.selrovik.yb.views.VoiceImageView;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.popwindow.ChatItemPopupList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Activity for one chat. It owns the message list, the input modes (text, hold-to-talk, emoji
 * panel) and per-row voice playback.
 */
public class ChatActivity2 extends ActionBarActivity<ActivityChatBinding> {
    private ProgressDialog progressDialog;
    private DownloadFileUtils downloadUtls;
    /**
     * Source tag read from the intent on every resume ("space", "friend" or "websocket"). It
     * decides how readLocationDataBase finds the friend.
     */
    private String from;
    private String message;
    /**
     * Same list instance the adapter displays. It must exist before initView builds the adapter,
     * which is why initData runs first in onCreate.
     */
    private List<ChatBean> dataList;
    /**
     * True while the hold-to-talk button replaces the text input row.
     */
    private boolean isVoice;
    /**
     * Side of the row whose voice animation is running, so stopVoiceAnim picks iv_right_voice or
     * iv_left_voice.
     */
    private boolean lastIsMe;
    private boolean isPlay;
    /**
     * Time of the message whose voice file is downloading. It is only written to the log.
     */
    private String sendTime;
    private ChatRecycleAdapter recycleAdapter;
    /**
     * Null until onResume resolves it. Every send, query and friend request reads friend_id or uid
     * from it.
     */
    private FriendBean friendBean;
    /**
     * Filled asynchronously by getFriendSet, so it stays null until the server answers. onStop and
     * the detail screen both tolerate that.
     */
    private FriendSetBean friendSetBean;

    private MyDialog helloAddDialog;

    /**
     * List position of the voice message being played or selected, or -1 when none. The player's
     * stop and complete callbacks reset it to -1.
     */
    private int currentPosition = -1;
    /**
     * Two popup entries. Any entry chosen copies the pressed message's content.
     */
    private List<String> popupMenuItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and resizes the window so the input row stays above
        // the keyboard when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_chat);
        // The sticky SocialMsgBean subscriber fires during this call with the last posted event.
        // At that point friendBean is still null, so getEventBusMsg ignores it.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        dataList = new ArrayList<>();
        //设置输入框弹起的顶部布局
        SoftHideKeyBoardUtil.assistActivity(ChatActivity2.this);
        popupMenuItemList.add(getString(R.string.select_all));
        popupMenuItemList.add(getString(R.string.copy));

        // Service start with "from" set to "chat". The version check is in
        // startJWebSClientService.
        startJWebSClientService();
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
        mBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // The editor action id is compared to 0x4 to send. Returning false leaves the editor's
            // own handling in place.
            if (actionId == 0x4) {
                sendText();
            }
            return false;
        });
        mBinding.btSend.setOnClickListener(view -> sendText());
        // Opens the detail screen with the current friend, its settings (null if getFriendSet has
        // not answered yet) and the source tag.
        setTitleRightButton(R.drawable.icon_more_doc, view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("friend", friendBean);
            bundle.putParcelable("friend_set", friendSetBean);
            bundle.putString("from", from);
            startActivity(ChatDetailActivity.class, bundle);
        });
        // Toggles between text input and hold-to-talk. Entering voice mode also closes the emoji
        // panel and keyboard. Leaving it reopens the keyboard.
        mBinding.btSelectVoice.setOnClickListener(view -> {
            if (!isVoice) {
                isVoice = true;
                mBinding.btSelectVoice.setImageResource(R.drawable.icon_friend_keyboard);
                mBinding.llInput.setVisibility(View.GONE);
                mBinding.btTalk.setVisibility(View.VISIBLE);
                mBinding.frlContent.hideFaceView();
                AppUtils.hideKeyboard(mBinding.etInput);
            } else {
                isVoice = false;
                mBinding.btSelectVoice.setImageResource(R.drawable.icon_friend_record);
                mBinding.btTalk.setVisibility(View.GONE);
                mBinding.llInput.setVisibility(View.VISIBLE);
                AppUtils.showKeyboard(mBinding.etInput);
            }
        });
        // Leaves the chat for MainActivity on tab 2 and finishes this screen.
        mBinding.btGive.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("tab", 2);
            startActivity(MainActivity.class, bundle);
            finish();
        });
        mBinding.btTalk.setAudioRecord(new AudioRecorder());
        // Called when a recording ends, with the recorded file path and its duration. The button
        // label is restored before the upload starts.
        mBinding.btTalk.setOnEvents((filePath, time) -> {
            mBinding.btTalk.setText("按住 说话");
            //上传文件，发送文件
            uploadRecord(filePath, time);
        });
        //添加表情选择监听事件
        mBinding.frlContent.setEvents(isHideFaceView -> {
            // Only the hide case is handled: it forces the text input mode back and closes the
            // keyboard so the emoji panel and keyboard don't overlap.
            if (isHideFaceView) {
                isVoice = false;
                mBinding.btSelectVoice.setImageResource(R.drawable.icon_friend_record);
                mBinding.btTalk.setVisibility(View.GONE);
                mBinding.llInput.setVisibility(View.VISIBLE);
                AppUtils.hideKeyboard(mBinding.etInput);
            }
        });
    }

    private void initRecycler() {
        // friendBean is still null here on first creation. readLocationDataBase later hands the
        // resolved friend to the adapter.
        recycleAdapter = new ChatRecycleAdapter(this, R.layout.item_chat, dataList, friendBean);
        recycleAdapter.setListener(new ChatRecycleAdapter.OnChatClickListener() {
            @Override
            public void onItemClick(RecycleViewHolder<ItemChatBinding> holder, ChatBean item, int position) {
                if (item != null) {
                    // 2 = 语音消息
                    if (item.type == 2) {
                        //如果是点击同一个item，并且现在在播放的暂停播放
                        if (currentPosition == position && isPlay) {
                            //停止播放
                            stopVoiceAnim();
                            AudioPlayManager.getInstance().pausePlay();
                            isPlay = false;
                        } else {
                            //要播放的消息
                            AudioPlayManager.getInstance().stopPlay();//停止正在播放的语音的界面
                            // Must run before currentPosition is reassigned, because stopVoiceAnim
                            // uses the previous position and lastIsMe to find the row still
                            // animating.
                            stopVoiceAnim();//停止动画
                            currentPosition = position;
                            if (item.is_me) {
                                //右面播放动画
                                lastIsMe = true;
                                playVoice(item, position);
                            } else {
                                lastIsMe = false;
                                //左面播放动画
                                if (dataList.get(position).is_voice_read == 1) {
                                    dataList.get(position).is_voice_read = 0;
                                    //修改已读状态
                                    item.is_voice_read = 0;
                                    boolean save = item.save();
                                    ILog.e(getTAG(), "保存已读状态：" + save);
                                }
                                holder.mBinding.tvLeftRed.setVisibility(View.GONE);
                                // A local path means the file is already on the device. Otherwise
                                // item.content holds the file URL, which downVoiceFile fetches.
                                if (!StringUtils.isEmpty(item.voice_path)) {
                                    //直接播放语音
                                    playVoice(item, position);
                                } else {
                                    //下载语音
                                    sendTime = item.time;
                                    downVoiceFile(item);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View itemView, ChatBean item, int position) {
                // The popup is anchored at the horizontal centre and top edge of the pressed row
                // in screen coordinates.
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                ChatItemPopupList popupListWindow = new ChatItemPopupList(ChatActivity2.this);
                popupListWindow.setNormalBackgroundColor(getResources().getColor(R.color.white));
                popupListWindow.setPressedBackgroundColor(getResources().getColor(R.color.gray_background_1));
                popupListWindow.setNormalTextColor(getResources().getColor(R.color.gray_2));
                popupListWindow.setDividerColor(getResources().getColor(R.color.gray_2));
                popupListWindow.showPopupListWindow(itemView, position, location[0] + itemView.getWidth() / 2, location[1], popupMenuItemList,
                        new ChatItemPopupList.PopupListListener() {
                            @Override
                            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                // Returning true lets the popup open for every row, whatever the
                                // message type.
                                return true;
                            }

                            @Override
                            public void onPopupListClick(View contextView, int contextPosition, int position) {
                                // The copy ignores which entry was chosen and puts item.content on
                                // the clipboard as plain text.
                                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("text", item.content));
                            }
                        });
            }

            @Override
            public void onHeaderClick() {
                toSeeFriendInfo();
            }

            @Override
            public void onQuestAddFriend() {
                showHelloAddDialog();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(recycleAdapter);
    }

    private void showHelloAddDialog() {
        // Created once and reused on later requests.
        if (helloAddDialog == null) {
            helloAddDialog = new MyDialog(this, "", "打个招呼申请加他为好友吧！");
            helloAddDialog.setOnConfirmListener(this::addFriend);
            helloAddDialog.setClickText(getString(R.string.add), getString(R.string.cancel));
        }
        helloAddDialog.show();
    }

    /**
     * Sends a friend request for friendBean.uid with an empty second argument. On success the
     * server's msg is shown as a toast.
     */
    public void addFriend() {
        RetrofitMy.getInstance().postAddFriend(friendBean.uid, "",
                new SimpleObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        super.onSuccess(response);
                        ChatActivity2.this.showToast(response.msg);
                    }
                });
    }

    private void downVoiceFile(ChatBean item) {
        // Each download gets its own instance so its listener is not replaced by a later tap.
        downloadUtls = new DownloadFileUtils(this);
        downloadUtls.setListener(new DownloadFileUtils.DownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // The download ends on OkHttp's thread; the list's rows are read on the UI thread.
                runOnUiThread(() -> onVoiceDownloaded(path));
            }

            // Writes the path into every stored row of this conversation with the same time, also
            // resetting is_read and is_voice_read to their defaults. LitePal's updateAll only
            // touches assigned fields unless setToDefault names them.
            private void onVoiceDownloaded(String path) {
                ILog.x(getTAG(), "sendTime =" + sendTime);
                ILog.x(getTAG() + " : path = " + path);
                ChatBean bean = new ChatBean();
                bean.voice_path = path;
                bean.setToDefault("is_read");
                bean.setToDefault("is_voice_read");
                bean.updateAll("time = ? and target_id = ? and uid = ?", item.time, friendBean.friend_id + "", UserInfo.get().uid + "");
                // The path is stored on the downloaded message, which plays only if it is still
                // the selected one.
                item.voice_path = path;
                if (currentPosition >= 0 && dataList.indexOf(item) == currentPosition) {
                    playVoice(item, currentPosition);
                }
            }

            @Override
            public void onDownloading(int progress) {
            }

            // A failed download leaves voice_path empty on the item, so the next tap on that
            // message downloads again.
            @Override
            public void onDownloadFalt() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
        downloadUtls.goDownLoadFile(item.content, 0);
    }

    ///////////////////////////////////消息处理
    /**
     * 发送消息
     */
    private void sendText() {
        String content = mBinding.etInput.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            // Emoji codes in the input are converted for the locally stored copy. Its plain-text
            // form is what is saved and shown.
            SpannableString emojiContent = FaceConversionUtil.getInstace().getExpressionString(this, content);  //转换为表情内容
            //发送消息
            String msg = WsCommand.doChatSendText(friendBean.friend_id, StringUtils.dealUnicode(content).replace("\n", "").replace("\t", "").trim());
            EventBus.getDefault().post(new ChatEventBusMsgBean(msg));
            ChatBean bean = new ChatBean();
            bean.uid = UserInfo.get().uid;
            bean.nick = friendBean.nick_name;
            bean.target_id = friendBean.friend_id + "";
            // Second-resolution timestamp. Together with target_id and uid it is the key
            // onVoiceDownloaded uses to find stored rows.
            bean.time = DateTimeUtils.getCurrDate("yyyy-MM-dd HH:mm:ss");
            bean.is_me = true;
            bean.content = emojiContent.toString();
            bean.portrait_url = UserInfo.get().avatar_url;
            // 1 = 文本消息
            bean.type = 1;
            // Saved before it is appended, so the row survives even if the screen closes right
            // away.
            bean.save();
            //添加本地列表
            dataList.add(bean);
            scrollToBottom();
            mBinding.etInput.setText("");
        }
    }

    /**
     * 录音上传
     *
     * @param filePath
     * @param time
     */
    private void uploadRecord(String filePath, int time) {
        // The recording is uploaded first. Only on success are the voice command (server file_id
        // plus duration) posted and the local message stored. A failed upload adds nothing.
        RetrofitCommon.getInstance().postFileUpload(new File(filePath),
                new MyObserver<FileBean>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<FileBean> response) {
                        super.onSuccess(response);
                        String msg = WsCommand.doChatSendVoice(friendBean.friend_id, response.result.file_id, time);
                        EventBus.getDefault().post(new ChatEventBusMsgBean(msg));
                        //添加本地语音消息
                        ChatBean bean = new ChatBean();
                        bean.uid = UserInfo.get().uid;
                        bean.target_id = friendBean.friend_id + "";
                        bean.nick = friendBean.nick_name;
                        bean.time = DateTimeUtils.getCurrDate("yyyy-MM-dd HH:mm:ss");
                        bean.is_me = true;
                        // 2 = 语音消息
                        bean.type = 2;
                        // The server URL is kept as content, while voice_path points at the local
                        // recording, so own voice messages play without a download.
                        bean.content = response.result.file_url;
                        bean.portrait_url = UserInfo.get().avatar_url;
                        bean.voice_path = filePath;
                        bean.voice_duration = time;
                        bean.save();
                        dataList.add(bean);
                        //滚动到最底部
                        scrollToBottom();

                    }

                    @Override
                    protected void onFailure(BaseResponse response) {
                        super.onFailure(response);

                    }

                }
        );
    }

    @Subscribe
    public void getSocketMsg(SocketMsgBean bean) {
        if (bean.action == 4001) {
            runOnUiThread(() -> Toast.makeText(ChatActivity2.this, bean.msg, Toast.LENGTH_SHORT).show());
        }
    }

    private void showProgressDialog(String message) {
        // The dialog is created once and reused. Its message is set after each show.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, false);
        }
        progressDialog.show();
        progressDialog.setMessage(message);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        friendBean = getIntent().getParcelableExtra("friend");
        from = getIntent().getStringExtra("from");
        message = getIntent().getStringExtra("message");
        readLocationDataBase();
        scrollToBottom();
        //进入聊天详情界面，自动刷新列表
        if (UserInfo.get().chat_record_off != 1) {
            EventBus.getDefault().post(new RecordDeleteMsgBean(RecordDeleteMsgBean.STOP_DELETE));
        }
        getFriendSet();
    }

    /**
     * 获取好友的设置
     */
    private void getFriendSet() {
        // Uses friendBean.uid, so readLocationDataBase must have run first. For the "websocket"
        // source it sets uid from the sender id for this call.
        RetrofitMy.getInstance().getFriendDetailSet(friendBean.uid, new MyObserver<FriendSetBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<FriendSetBean> response) {
                super.onSuccess(response);
                friendSetBean = response.result;
            }
        });

    }

    private void readLocationDataBase() {
        // With no source tag nothing is reloaded and friendBean stays as read from the intent. The
        // adapter is still refreshed below.
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("space") && UserInfo.get().lover != null) {
                friendBean = UserInfo.get().lover;
                // Opens or creates the LitePal database before querying it.
                LitePal.getDatabase();
                setTitle(friendBean.nick_name);
                dataList.clear();
                // All stored messages whose target is this friend and whose owner is the signed-in
                // user, matched as strings.
                dataList.addAll(LitePal.where("target_id = ? and uid = ?", friendBean.friend_id + "", UserInfo.get().uid + "").find(ChatBean.class));
                ILog.x(getTAG() + " : size = " + dataList.size());
                setMsgRead();
            } else if (from.equals("friend") && friendBean != null && !StringUtils.isEmpty(friendBean.nick_name)) {
                LitePal.getDatabase();
                setTitle(friendBean.nick_name);
                dataList.clear();
                dataList.addAll(LitePal.where("target_id = ? and uid = ?", friendBean.friend_id + "", UserInfo.get().uid + "").find(ChatBean.class));
                ILog.x(getTAG() + " : size = " + dataList.size());
                if (dataList != null && dataList.size() > 0) {
                    ILog.x(getTAG() + "1 : dataList = " + dataList.toString());
                }
                setMsgRead();
            } else if (from.equals("websocket") && !StringUtils.isEmpty(message)) {
                LitePal.getDatabase();
                // The friend is rebuilt from the pushed message JSON. A non-numeric from_id makes
                // Integer.valueOf throw NumberFormatException.
                WsResultBean wsResultBean = new Gson().fromJson(message, WsResultBean.class);
                friendBean = new FriendBean();
                friendBean.nick_name = wsResultBean.info.nick_name;
                friendBean.friend_id = Integer.valueOf(wsResultBean.info.from_id);
                // The friend's settings and a friend request are asked for by uid.
                friendBean.uid = friendBean.friend_id;
                friendBean.avatar_url = wsResultBean.info.avatar_url;
                setTitle(friendBean.nick_name);
                dataList.clear();
                dataList.addAll(LitePal.where("target_id = ? and uid = ?", friendBean.friend_id + "", UserInfo.get().uid + "").find(ChatBean.class));
                setMsgRead();
            } else {
                // An unknown source tag leaves an empty FriendBean, so later friend_id reads give
                // the int default rather than a null error.
                friendBean = new FriendBean();
            }
        }
        if (recycleAdapter != null) {
            // The adapter was built with a null friend, so it is refreshed with the resolved one
            // and redrawn.
            recycleAdapter.setFriendBean(friendBean);

            recycleAdapter.notifyDataSetChanged();
        }
    }

    private void setMsgRead() {
        if (dataList != null && dataList.size() > 0) {
            // The read time is in whole seconds. For example, 12345678 ms gives 12345.
            long currentSeconds = System.currentTimeMillis() / 1000;
            ChatBean bean = new ChatBean();
            bean.setToDefault("is_read");
            bean.read_time = currentSeconds;
            // One bulk update marks every stored row of this conversation: is_read goes to its
            // default and read_time to now.
            bean.updateAll("target_id = ? and uid = ?", friendBean.friend_id + "", UserInfo.get().uid + "");
        }
    }

    /**
     * 播放语音
     *
     * @param item
     * @param position
     */
    private void playVoice(ChatBean item, int position) {
        // Playback only starts when the row is on screen, because the animation view is looked up
        // among the RecyclerView's current children.
        isPlay = true;
        LinearLayoutManager manager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (position >= first && position <= last) {
            // Child views are indexed from the first visible row. For example, position 12 with
            // first visible 10 is child 2.
            View view = mBinding.recyclerView.getChildAt(position - first);
            if (item.is_me) {
                VoiceImageView ivVoice = view.findViewById(R.id.iv_right_voice);
                playUriVoice(Uri.fromFile(new File(item.voice_path)), ivVoice);
            } else {
                VoiceImageView ivVoice = view.findViewById(R.id.iv_left_voice);
                playUriVoice(Uri.fromFile(new File(item.voice_path)), ivVoice);
            }
        }
    }

    /**
     * 点击头像查看好友信息
     */
    private void toSeeFriendInfo() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", friendBean);
        startActivity(FriendInfoActivity.class, bundle);
    }

    /**
     * 停止语音动画
     */
    private void stopVoiceAnim() {
        // Uses the previous currentPosition and lastIsMe. A row scrolled off screen is skipped, as
        // its view is no longer attached.
        LinearLayoutManager manager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (currentPosition >= first && currentPosition <= last) {
            View view = mBinding.recyclerView.getChildAt(currentPosition - first);
            if (lastIsMe) {
                VoiceImageView ivVoice = view.findViewById(R.id.iv_right_voice);
                ivVoice.stopPlay();
            } else {
                VoiceImageView ivVoice = view.findViewById(R.id.iv_left_voice);
                ivVoice.stopPlay();
            }

        }
    }

    private void playUriVoice(Uri uri, VoiceImageView ivVoice) {
        // The row animation follows the player: it starts in onStart and stops on stop or
        // completion. Both end callbacks clear currentPosition so the next tap replays.
        AudioPlayManager.getInstance().startPlay(this, uri, new AudioPlayManager.IAudioPlayListener() {
            @Override
            public void onStart(Uri playUri, int duration) {
                ivVoice.startPlay();
            }

            @Override
            public void onStop(Uri playUri) {
                ivVoice.stopPlay();
                currentPosition = -1;
            }

            @Override
            public void onComplete(Uri playUri) {
                ivVoice.stopPlay();
                currentPosition = -1;
            }
        });
    }

    /**
     * Sticky and delivered on the main thread. New chat and lover messages are handled the same
     * way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(SocialMsgBean social) {
        ILog.x(getTAG(), "getEventBusMsg 接收EventBus消息：" + social.state);
        switch (social.state) {
            case SocialMsgBean.CHAT_NEW_MESSAGE:
            case SocialMsgBean.LOVER_NEW_MESSAGE:
                // Both guards skip the event when no friend is resolved yet or the payload is
                // empty, which covers the sticky delivery during registration.
                if (friendBean != null && !StringUtils.isEmpty(social.msg)) {
                    WsResultBean wsResultBean = new Gson().fromJson(social.msg, WsResultBean.class);
                    final ChatBean chatBean = new ChatBean();
                    chatBean.time = wsResultBean.info.sendTime;
                    chatBean.is_me = false;
                    chatBean.content = wsResultBean.info.content;
                    chatBean.portrait_url = wsResultBean.info.avatar_url;
                    chatBean.nick = wsResultBean.info.nick_name;
                    chatBean.target_id = wsResultBean.info.from_id;
                    // The message type comes as a string and is parsed with Integer.valueOf. A
                    // non-numeric value throws.
                    chatBean.type = Integer.valueOf(wsResultBean.info.type);
                    chatBean.voice_duration = wsResultBean.info.voice_length;
                    // Marks a received voice message as not yet played, which onItemClick clears
                    // on first play.
                    chatBean.is_voice_read = 1;
                    //根据是否是当前的好友决定添加监听
                    if (chatBean.target_id.equals(friendBean.friend_id + "")) {
                        // The message is only appended to the in-memory list. No save() is called
                        // on it here.
                        dataList.add(chatBean);
                        setMsgRead();
                        scrollToBottom();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // hideFaceView returns true when it closed the emoji panel. Back then only closes the
            // panel and keeps the screen open.
            if (mBinding.frlContent.hideFaceView()) {
                //如果表情布局在显示状态，就不关闭界面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 滚动到最底部
     */
    private void scrollToBottom() {
        // The 200 ms delay lets the list take in the new item before scrolling. For example, 5
        // items scroll to position 4.
        mBinding.recyclerView.postDelayed(()->
                mBinding.recyclerView.getLayoutManager().scrollToPosition(recycleAdapter.getItemCount() - 1), 200);
    }



    //////////////////////WebSocket管理
    //开启后台WebSocket的聊天连接服务
    private void startJWebSClientService() {
        // Android 8.0 and later limit background service starts. startForegroundService requires
        // the service to call startForeground soon after it starts.
        Intent intent = new Intent(this, JWebSocketClientService.class);
        intent.putExtra("from", "chat");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0 及以上开启前台服务
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    protected void onStop() {
        // Stops any voice playback when the screen is no longer visible.
        super.onStop();
        AudioPlayManager.getInstance().stopPlay();
        //退出聊天详情界面，自动刷新列表
        if (UserInfo.get().chat_record_off != 1) {
            EventBus.getDefault().post(new RecordDeleteMsgBean(RecordDeleteMsgBean.OPEN_DELETE));
        }
        // When either snapchat setting equals 2, this conversation's received messages are deleted
        // from the store. is_me is matched as "0" because LitePal stores booleans as 0 or 1.
        if (friendSetBean != null && (friendSetBean.self_setting.self_snapchat == 2 || friendSetBean.friend_setting.friend_snapchat == 2)) {
            LitePal.deleteAll(ChatBean.class, "target_id = ? and uid = ? and is_me = ?", friendBean.friend_id + "", UserInfo.get().uid + "", "0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate. Unregistering stops EventBus from delivering
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
