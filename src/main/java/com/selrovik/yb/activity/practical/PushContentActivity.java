/*
 * Lets the user write a push message as text, as a voice recording, or as both, set a minute and
 * second time for it, and send it to the user's robot through RetrofitPractical. initData reads an
 * optional PushBean from the intent. If one is present the screen edits it, and if none is present
 * a new empty bean is created for adding. initView then chooses text or voice input from what the
 * bean holds. Recording a clip uploads it at once and stores the returned id, URL and length in
 * pushBean, which isValid, addPush and editPush read later. isVoice, voicePath and pushBean are
 * shared by listeners, dialogs and network callbacks, and isRobotPlaying is kept current by
 * EventBus messages between registering in initData and unregistering in onDestroy.
 */
package com.selrovik.yb.activity.practical;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.FileBean;
import com.selrovik.yb.bean.eventbusbean.PushMsgBean;
import com.selrovik.yb.bean.practical.PushBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityPushContentBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitPractical;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.AudioPlayManager;
import com.selrovik.yb.utils.CacheUtil;
import com.selrovik.yb.utils.CustomTextWatcher;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.DownloadFileUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.NumUtil;
import com.selrovik.yb.utils.SoftHideKeyBoardUtil;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.emoji.FileUtils;
import com.selrovik.yb.utils.voice.AudioRecorder;
import com.selrovik.yb.views.dialog.MyDialog;
import com.selrovik.yb.views.dialog.PickerOneDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PickerOneDialog.OnCallBackListener so the time picker opened by showTimeDialog
 * reports the confirmed time back through onSureBack.
 */
public class PushContentActivity extends ActionBarActivity<ActivityPushContentBinding> implements PickerOneDialog.OnCallBackListener {
    private PickerOneDialog timeDialog;
    /**
     * The voice id the screen opened with. onBackClick compares it with pushBean.push_voice_id to
     * tell whether the recording changed, and initVoice resets it to 0.
     */
    private int voiceId;
    /**
     * True while voice input is the active mode. The text watcher sets it false as soon as the
     * field holds any text.
     */
    private boolean isVoice = false;
    /**
     * Local file of the current recording. It comes from a new recording, from
     * CacheUtil.voicePathMap, or from a download. When it is null or empty, playback in edit mode
     * downloads the file first.
     */
    private String voicePath;
    private PushBean pushBean;
    /**
     * Starts from the intent extra and is then updated by getEventBusMsg. When it is true, pushing
     * first asks through coverLastDialog before sending.
     */
    private boolean isRobotPlaying;
    /**
     * 是否试听状态
     */
    private boolean isTryPlaying;

    /**
     * Text the push opened with. onBackClick uses it to detect edits, and it stays null in add
     * mode.
     */
    private String contentStr;
    private MyDialog confirmSaveDialg;
    private boolean isAdd;
    private MyDialog coverLastDialog;
    private MyDialog clearTextDialog;
    private MyDialog deleteVoiceDialog;
    /**
     * initData fills it with "0" through "59", and showTimeDialog hands it to the picker.
     */
    private String[] timeArrays = new String[60];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_content);
        SoftHideKeyBoardUtil.assistActivity(this);
        // initData must run before initView, because initView reads isAdd and pushBean, which only
        // initData sets.
        initData();
        initView();
        setListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // Each slot holds its own index as text, for example index 7 holds "7".
        for (int i = 0; i < timeArrays.length; i++) {
            timeArrays[i] = i + "";
        }
        pushBean = getIntent().getParcelableExtra("push");
        isRobotPlaying = getIntent().getBooleanExtra("isRobotPlaying", false);

        // A bean in the intent means edit mode and its fields are copied into the views. With no
        // bean, add mode starts from an empty PushBean so later code can write to it without null
        // checks.
        if (pushBean != null) {
            isAdd = false;
            setPushData();
        } else {
            isAdd = true;
            pushBean = new PushBean();
        }
    }

    private void setPushData() {
        contentStr = pushBean.push_content;
        voiceId = pushBean.push_voice_id;
        mBinding.etContent.setText(pushBean.push_content);

        if (!StringUtils.isEmpty(pushBean.push_content)) {
            // The counter shows the remaining allowance out of 150 characters. For example, a
            // 40-character text shows 110.
            mBinding.tvInputCount.setText(getString(R.string.can_input_x_count, 150 - pushBean.push_content.length()));
            // Places the cursor after the loaded text.
            mBinding.etContent.setSelection(contentStr.length());
        }

        mBinding.btVoice.setText(DateTimeUtils.changeMinSecStr(pushBean.voice_length));
        // The voice panel is hidden when the length is 0 or there is no file URL, even if a voice
        // id exists.
        mBinding.layoutVoice.setVisibility(pushBean.voice_length == 0 || StringUtils.isEmpty(pushBean.file_url) ? View.GONE : View.VISIBLE);
        // Reuses a previously downloaded file only if the map has the URL and the file still
        // exists on disk. Otherwise voicePath stays unset and tapping play downloads it.
        if (!StringUtils.isEmpty(pushBean.file_url) && CacheUtil.voicePathMap.containsKey(pushBean.file_url) && FileUtils.isExistFile(CacheUtil.voicePathMap.get(pushBean.file_url))) {
            voicePath = CacheUtil.voicePathMap.get(pushBean.file_url);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.write_content));
        setTitleRightBlueButton(getString(R.string.push), v -> {
            // The online check reads the flag cached in UserInfo and makes no server call here.
            if (UserInfo.get().is_robot_online == 1) {
                if (isRobotPlaying) {
                    showCoverLastDialog();
                } else {
                    if (isAdd) {
                        addPush();
                    } else {
                        editPush();
                    }
                }
            } else {
                showToast(R.string.device_not_online);
            }
        });
        // Default cover handler. The text-and-voice branch below sets the same action again.
        mBinding.btCover.setOnClickListener(v -> showClearTextDialog());

        // Add mode keeps the layout's initial state, so the mode branches below apply only when
        // editing.
        if (isAdd) return;
        // With both text and voice, the text stays visible but is not focusable, and the talk
        // button is hidden.
        if (!StringUtils.isEmpty(pushBean.push_content) && voiceId > 0) {//语音+文字
            isVoice = true;
            mBinding.etContent.setFocusable(false);
            mBinding.btCover.setVisibility(View.VISIBLE);
            mBinding.btTalk.setVisibility(View.GONE);
            mBinding.btCover.setOnClickListener(v -> {
                showClearTextDialog();
            });
        } else if (!StringUtils.isEmpty(pushBean.push_content)) {//文字
            isVoice = false;
            mBinding.btSelectVoice.setImageResource(R.drawable.icon_friend_record);
            mBinding.btTalk.setVisibility(View.GONE);
            mBinding.etContent.setVisibility(View.VISIBLE);
            mBinding.tvInputCount.setVisibility(View.VISIBLE);
            mBinding.btCover.setVisibility(View.VISIBLE);
            mBinding.etContent.setFocusable(true);
            mBinding.etContent.setFocusableInTouchMode(true);
            // The short delay lets the layout settle before the keyboard is requested.
            new Handler().postDelayed(() -> AppUtils.showKeyboard(mBinding.etContent), 200);
        } else {//只有语音
            isVoice = true;
            mBinding.btCover.setVisibility(View.GONE);
            mBinding.btTalk.setVisibility(View.VISIBLE);
            mBinding.etContent.setVisibility(View.GONE);
            mBinding.tvInputCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackClick() {
        String s = mBinding.etContent.getText().toString();
        // The save prompt appears in three cases: text mode with non-empty text that differs from
        // the opening text; edit mode with a voice id that changed and a local file; or add mode
        // with any local recording. For example, editing "hi" to "hello" prompts, while clearing
        // the text to empty goes straight back.
        if ((!isVoice && !TextUtils.isEmpty(s) && !s.equals(contentStr))
                || (isVoice && !isAdd && voiceId != pushBean.push_voice_id && !StringUtils.isEmpty(voicePath))
                || (isVoice && isAdd && !StringUtils.isEmpty(voicePath))) {
            showConfirmSaveDialog();
        } else {
            onBackPressed();
        }
    }

    private void showConfirmSaveDialog() {
        if (confirmSaveDialg == null) {
            confirmSaveDialg = new MyDialog(this, getString(R.string.tips_push_content_save));
            // Confirm saves as a draft. Cancel leaves without saving.
            confirmSaveDialg.setOnConfirmListener(this::questSaveContent);
            confirmSaveDialg.setCancelListener(v -> onBackPressed());
            confirmSaveDialg.setClickText(getString(R.string.save), getString(R.string.no_save));
        }
        confirmSaveDialg.show();
    }

    private void questSaveContent() {
        String s = mBinding.etContent.getText().toString();
        if (isAdd) {
            // The draft path sends the raw field text without calling isValid and passes 2 as the
            // final argument, where addPush and editPush pass 1. It leaves the screen only when
            // onNext delivers a response.
            RetrofitPractical.getInstance().postPushAdd(UserInfo.get().nick_name, s, pushBean.push_voice_id, pushBean.push_time, pushBean.voice_length, 2, new SimpleObserver(this) {
                @Override
                public void onNext(BaseResponse<String> baseResponse) {
                    super.onNext(baseResponse);
                    onBackPressed();
                }
            });
        } else {
            RetrofitPractical.getInstance().putPushModify(UserInfo.get().nick_name, s, pushBean.push_voice_id, pushBean.push_time, pushBean.push_id, pushBean.voice_length, 2, new SimpleObserver(this) {
                @Override
                public void onNext(BaseResponse<String> baseResponse) {
                    super.onNext(baseResponse);
                    onBackPressed();
                }
            });
        }
    }

    private void setListener() {

        // Toggles between text and voice input. Leaving voice mode while an uploaded voice exists
        // asks to delete it first, and leaving text mode while text exists asks to clear it first.
        mBinding.btSelectVoice.setOnClickListener(v -> {
            if (isVoice) {
                if (pushBean.push_voice_id > 0) {
                    showDeleteVoiceDialog();
                } else {
                    modifyToTextInput();
                }
            } else {
                if (StringUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    modifyToVoiceInput();
                } else {
                    showClearTextDialog();
                }
            }
        });

        //提醒
        mBinding.btRingtone.setOnClickListener(v -> showTimeDialog());
        //录音
        mBinding.btTalk.setAudioRecord(new AudioRecorder());
        //录音结束后
        mBinding.btTalk.setOnEvents((voicePath, duration) -> {
            isVoice = true;
            mBinding.etContent.setVisibility(View.GONE);
            mBinding.tvInputCount.setVisibility(View.GONE);

            mBinding.btVoice.setVisibility(View.VISIBLE);
            mBinding.ivVoice.setVisibility(View.VISIBLE);

            // Assigns the field explicitly because the lambda parameter has the same name.
            this.voicePath = voicePath;
            mBinding.layoutVoice.setVisibility(View.VISIBLE);
            mBinding.btVoice.setText(DateTimeUtils.changeMinSecStr(duration));
            uploadRecord(voicePath, duration);
        });

        //播放音频
        mBinding.btVoice.setOnClickListener(v -> {
            // In edit mode with no local file, the clip is downloaded and then played. In add mode
            // the path comes only from a recording, and playVoice ignores an empty path.
            if (!isAdd) {
                if (TextUtils.isEmpty(voicePath)) {
                    doDownVoiceFile(pushBean.file_url);
                } else {
                    playVoice(voicePath);
                }
            } else {
                playVoice(voicePath);
            }
        });
        //播放音频
        mBinding.ivVoice.setOnClickListener(v -> {
            if (!isAdd) {
                if (TextUtils.isEmpty(voicePath)) {
                    doDownVoiceFile(pushBean.file_url);
                } else {
                    playVoice(voicePath);
                }
            } else {
                playVoice(voicePath);
            }
        });

        //删除音频
        mBinding.btDelete.setOnClickListener(v -> {
            // Clears the voice data but leaves the current input mode as it is.
            initVoice();
            showToast(getString(R.string.delete_success));
        });

        mBinding.rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Treats the gap between the root view height and this layout's height as the keyboard
            // height. A gap over 250 pixels counts as the keyboard being open, and the talk button
            // stops taking clicks.
            int keypadHeight = mBinding.rlRoot.getRootView().getHeight() - mBinding.rlRoot.getHeight();
            Log.i(getTAG(), "lisenter heightDiff: " + keypadHeight);
            if (keypadHeight > 250) {// 说明键盘打开了
                mBinding.btTalk.setClickable(false);
            } else {
                mBinding.btTalk.setClickable(true);
            }
        });

        mBinding.etContent.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String str = editable.toString();
                // Remaining count, for example 150 minus 12 typed characters shows 138.
                mBinding.tvInputCount.setText(getString(R.string.can_input_x_count, 150 - str.length()));
                // Any text forces text mode. Clearing the text brings back the talk button but
                // leaves isVoice false.
                if (str.length() > 0) {
                    isVoice = false;
                    mBinding.btTalk.setVisibility(View.GONE);
                    mBinding.btCover.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btTalk.setVisibility(View.VISIBLE);
                    mBinding.btCover.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Resets every voice field in both the activity and pushBean, so neither isValid nor a save
     * sends the old clip.
     */
    private void initVoice() {
        this.voiceId = 0;
        this.voicePath = "";
        pushBean.voice_length = 0;
        pushBean.push_voice_id = 0;
        pushBean.file_url = "";
        mBinding.layoutVoice.setVisibility(View.GONE);
    }

    private void showDeleteVoiceDialog() {
        if (deleteVoiceDialog == null) {
            deleteVoiceDialog = new MyDialog(this, getString(R.string.tips_delete_voice));
            // After deleting the voice, input switches to text.
            deleteVoiceDialog.setOnConfirmListener(() -> {
                initVoice();
                modifyToTextInput();
            });
            deleteVoiceDialog.setClickText(getString(R.string.go_on), getString(R.string.cancel));
        }
        deleteVoiceDialog.show();
    }

    private void showClearTextDialog() {
        if (clearTextDialog == null) {
            clearTextDialog = new MyDialog(this, getString(R.string.tips_clear_text));
            clearTextDialog.setOnConfirmListener(() -> {
                // Setting empty text fires the watcher, which shows the talk button, before
                // modifyToVoiceInput hides the text views.
                mBinding.etContent.setText("");
                modifyToVoiceInput();
            });
            clearTextDialog.setClickText(getString(R.string.go_on), getString(R.string.cancel));
        }
        clearTextDialog.show();
    }

    private void modifyToVoiceInput() {
        AppUtils.hideKeyboard(mBinding.etContent);
        isVoice = true;
        mBinding.btCover.setVisibility(View.GONE);
        mBinding.btTalk.setVisibility(View.VISIBLE);
        mBinding.etContent.setVisibility(View.GONE);
        mBinding.tvInputCount.setVisibility(View.GONE);
        mBinding.btSelectVoice.setImageResource(R.drawable.icon_friend_keyboard);
    }

    private void modifyToTextInput() {
        mBinding.etContent.setFocusable(true);
        mBinding.etContent.setFocusableInTouchMode(true);
        // Clearing focus and then requesting it again makes the field take focus fresh before the
        // keyboard is shown.
        mBinding.etContent.clearFocus();
        mBinding.etContent.requestFocus();


        mBinding.etContent.setVisibility(View.VISIBLE);
        mBinding.tvInputCount.setVisibility(View.VISIBLE);

        isVoice = false;
        mBinding.btSelectVoice.setImageResource(R.drawable.icon_friend_record);
        AppUtils.showKeyboard(mBinding.etContent);
    }

    private void doDownVoiceFile(String file_url) {
        // Without a URL there is nothing to download, so the tap does nothing.
        if (TextUtils.isEmpty(file_url)) return;
        new DownloadFileUtils(this, new DownloadFileUtils.DownloadListener() {
            @Override
            public void onDownloadSuccess(String voiceLocalPath) {
                // Caches the path by URL so setPushData can reuse the file the next time this push
                // is opened.
                CacheUtil.voicePathMap.put(file_url, voiceLocalPath);
                voicePath = voiceLocalPath;
                playVoice(voicePath);
            }

            @Override
            public void onDownloadFalt() {
                showToast(getString(R.string.download_failed_no_play));
            }

            @Override
            public void onDownloading(int progress) {
            }
        }).goDownLoadFile(file_url, 0);
    }

    private void playVoice(String voicePath) {
        if (StringUtils.isEmpty(voicePath)) return;
        // Acts as a toggle: tapping during playback stops it, otherwise playback starts.
        // isTryPlaying is set by the callbacks, not by this call.
        if (isTryPlaying) {
            AudioPlayManager.getInstance().stopPlay();
        } else {
            File file = new File(voicePath);
            Uri uri = Uri.fromFile(file);
            AudioPlayManager.getInstance().startPlay(this, uri, new AudioPlayManager.IAudioPlayListener() {
                @Override
                public void onStart(Uri playUri, int duration) {
                    isTryPlaying = true;
                    //播放中...
                    runOnUiThread(() -> {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pause);
                        mBinding.btVoice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        // Shows the stored voice_length rather than the duration reported by the
                        // player.
                        mBinding.btVoice.setText(DateTimeUtils.changeMinSecStr(pushBean.voice_length));
                    });
                }

                @Override
                public void onStop(Uri playUri) {
                    isTryPlaying = false;
                    runOnUiThread(() -> {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_play);
                        mBinding.btVoice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        mBinding.btVoice.setText(DateTimeUtils.changeMinSecStr(pushBean.voice_length));
                    });
                }

                @Override
                public void onComplete(Uri playUri) {
                    isTryPlaying = false;
                    runOnUiThread(() -> {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_play);
                        mBinding.btVoice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        mBinding.btVoice.setText(DateTimeUtils.changeMinSecStr(pushBean.voice_length));
                    });
                }
            });
        }
    }

    private void checkRobotIsOnline() {
        // Asks the server whether the robot is online. On success it uses the same branching as
        // the push button, and on failure it shows the offline message.
        RetrofitCommon.getInstance().getTargetIsOnline(UserInfo.get().robot_id, 2, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> baseResponse) {
                super.onSuccess(baseResponse);
                if (isRobotPlaying) {
                    showCoverLastDialog();
                } else {
                    if (isAdd) {
                        addPush();
                    } else {
                        editPush();
                    }
                }
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                showToast(R.string.device_not_online);
            }
        });
    }

    private void showCoverLastDialog() {
        if (coverLastDialog == null) {
            coverLastDialog = new MyDialog(this, getString(R.string.tips_push_is_playing));
            // Confirming replaces what the robot is playing by sending the push as usual.
            coverLastDialog.setOnConfirmListener(() -> {
                if (isAdd) {
                    addPush();
                } else {
                    editPush();
                }
            });
        }
        coverLastDialog.show();
    }

    private void addPush() {
        // isValid also copies the typed text into push_content, so the request below sends the
        // current text.
        if (!isValid()) return;
        RetrofitPractical.getInstance().postPushAdd(UserInfo.get().nick_name, pushBean.push_content, pushBean.push_voice_id, pushBean.push_time, pushBean.voice_length, 1,
                new SimpleObserver(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) {
                        super.onSuccess(baseResponse);
                        showToast(getString(R.string.push_success));
                        // Closes only on success. On failure the screen stays open so the user can
                        // retry.
                        finish();
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse) {
                        super.onFailure(baseResponse);
                        showToast(getString(R.string.push_failed));
                    }
                });
    }

    private void editPush() {
        if (!isValid()) return;
        // push_content is non-null here because isValid has just set it from the field.
        ILog.x("pushBean.push_content.size =" + pushBean.push_content.length());
        RetrofitPractical.getInstance().putPushModify(UserInfo.get().nick_name, pushBean.push_content, pushBean.push_voice_id, pushBean.push_time, pushBean.push_id, pushBean.voice_length, 1,
                new SimpleObserver(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) {
                        super.onSuccess(baseResponse);
                        showToast(getString(R.string.push_success));
                        finish();
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse) {
                        super.onFailure(baseResponse);
                        showToast(getString(R.string.push_failed));
                    }
                });
    }

    /**
     * A push needs at least one of a local recording, an uploaded voice URL or typed text, and a
     * local recording counts only once its upload has given it a voice id. As a
     * side effect this copies the typed text into push_content, which addPush and editPush send
     * right after.
     */
    private boolean isValid() {
        // For example, a recording whose upload has not finished or has failed has voicePath set
        // but push_voice_id still 0, so it is rejected here.
        if ((TextUtils.isEmpty(voicePath) && TextUtils.isEmpty(pushBean.file_url) && TextUtils.isEmpty(mBinding.etContent.getText().toString()))
                || (!TextUtils.isEmpty(voicePath) && pushBean.push_voice_id <= 0)) {
            showToast(getString(R.string.input_content_record));
            return false;
        }
        pushBean.push_content = mBinding.etContent.getText().toString();
        return true;
    }

    private void showTimeDialog() {
        if (timeDialog == null) {
            // The picker's two columns are labelled minutes and seconds.
            timeDialog = new PickerOneDialog(this, getString(R.string.sure), new String[]{"分", "秒"});
            timeDialog.setData(timeArrays);
            timeDialog.setOnCallBackListener(this);
        }
        timeDialog.show();
    }

    private void uploadRecord(String voicePath, final int duration) {
        RetrofitCommon.getInstance().postFileUpload(new File(voicePath), new MyObserver<FileBean>(this) {
            @Override
            protected void onSuccess(BaseResponse<FileBean> baseResponse) {
                super.onSuccess(baseResponse);
                // These fields are written only when the upload succeeds. Until then isValid
                // rejects the recording.
                pushBean.push_voice_id = baseResponse.result.file_id;
                pushBean.file_url = baseResponse.result.file_url;
                pushBean.voice_length = duration;
            }

            @Override
            protected void onFailure(BaseResponse baseResponse) {
                super.onFailure(baseResponse);
            }
        });
    }

    @Override
    public void onSelectBack(PickerOneDialog dialog, String value, String extra) {

    }

    @Override
    public void onSureBack(PickerOneDialog dialog, String value, String extra) {
        // Combines the two picks into seconds. For example, value "2" and extra "30" give 2×60+30
        // = 150.
        pushBean.push_time = NumUtil.intValueOf(value) * 60 + NumUtil.intValueOf(extra);
    }


    /**
     * Delivered on the main thread, so the flag is read and written on the same thread as the
     * click handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(PushMsgBean msg) {
        ILog.x(getTAG() + " : msg state = " + msg.state);
        // Only play-begin and play-finish change the flag. Other states are logged and ignored.
        switch (msg.state) {
            case PushMsgBean.STATE_PUSH_PLAY_BEGIN:
                isRobotPlaying = true;
                break;
            case PushMsgBean.STATE_PUSH_PLAY_FINISH:
                isRobotPlaying = false;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any clip started on this screen before it is torn down.
        if (isTryPlaying) {
            AudioPlayManager.getInstance().stopPlay();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
