/*
 * Renders a one-to-one chat history. Each message is drawn on one of two sides: the right-hand
 * layout for the current user's own messages, with the avatar from UserInfo, or the left-hand
 * layout for the friend's, with the avatar from the FriendBean. On either side a message is a
 * voice bubble when type is 2 and emoji-converted text otherwise. onBind sets every visibility and
 * the bubble width on each pass because holders are recycled, then listenerEvents attaches click
 * handlers that report to an optional OnChatClickListener. setFriendBean does not refresh rows, so
 * a new friend only shows on the next bind.
 */
package com.selrovik.yb.adapter.recyclerview.single;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.user.ChatBean;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ItemChatBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.emoji.FaceConversionUtil;

import java.util.List;

/**
 * 描述: 聊天主聊天内容列表
 */

public class ChatRecycleAdapter extends YBBaseRecycleAdapter<ChatBean, ItemChatBinding> {

    private OnChatClickListener listener;
    /**
     * Source of the avatar for left-hand rows; it may be null.
     */
    private FriendBean friendBean;

    public void setFriendBean(FriendBean friendBean) {
        this.friendBean = friendBean;
    }

    public void setListener(OnChatClickListener listener) {
        this.listener = listener;

    }

    public interface OnChatClickListener {

        void onQuestAddFriend();

        void onHeaderClick();

        void onItemClick(RecycleViewHolder<ItemChatBinding> holder, ChatBean item, int position);

        void onItemLongClick(View pressedView, ChatBean item, int position);

    }

    public ChatRecycleAdapter(Context context, int layoutId, List<ChatBean> data, FriendBean friendBean) {
        super(context, layoutId, data);
        setFriendBean(friendBean);
    }

    /**
     * The time label shows for the first message. For any other message it shows only when
     * DateTimeUtils.minuteBetween of the previous and current message time is above 3. The
     * position 0 check keeps data.get(position - 1) from reading index -1.
     */
    @Override
    protected void onBind(final RecycleViewHolder<ItemChatBinding> holder, final ChatBean item, final int position) {


        //设置时间
        holder.mBinding.tvTime.setVisibility(position == 0 || DateTimeUtils.minuteBetween(data.get(position - 1).time, item.time) > 3 ? View.VISIBLE : View.GONE);
        holder.mBinding.tvTime.setText(item.time);

        if (item.is_me) {
            // The red marker is hidden for own messages whatever a recycled row showed before.
            holder.mBinding.tvRightRed.setVisibility(View.GONE);

            holder.mBinding.rlRight.setVisibility(View.VISIBLE);
            holder.mBinding.rlLeft.setVisibility(View.GONE);

            GlideUtils.loadPortrait(context, UserInfo.get().avatar_url, holder.mBinding.ivRightHeader);

            if (item.type == 2) {

                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) holder.mBinding.llRightContent.getLayoutParams();
                // Voice bubble width grows with voice_duration: a value of 10 gives 10 * 2.5 + 60
                // = 85 dp, converted to pixels. The params object is changed in place, so the text
                // branch has to reset it.
                rightParams.width = AndroidUtils.dp2px((item.voice_duration) * 2.5f + 60f);
                holder.mBinding.ivRightVoice.setVisibility(View.VISIBLE);
                holder.mBinding.tvRightRecord.setVisibility(View.VISIBLE);
                holder.mBinding.ivRightImg.setVisibility(View.GONE);
                holder.mBinding.tvRightText.setVisibility(View.GONE);

                holder.mBinding.tvRightRecord.setText(item.voice_duration + "\"");
            } else {

               holder.mBinding.tvRightText.setVisibility(View.VISIBLE);
               holder.mBinding.ivRightVoice.setVisibility(View.GONE);
               holder.mBinding.tvRightRecord.setVisibility(View.GONE);
               holder.mBinding.ivRightImg.setVisibility(View.GONE);

               // The converted text is written back into item.content, so later binds and other
               // holders of this item see the converted form. When content is empty, the text is
               // cleared.
               if (!TextUtils.isEmpty(item.content)) {
                    item.content = StringUtils.unicodeToString(item.content);
                   SpannableString spanStr = FaceConversionUtil.getInstace().getUnicode2Emoji(context, item.content, 20);
                   holder.mBinding.tvRightText.setText(spanStr);
               } else {
                   holder.mBinding.tvRightText.setText(null);
               }

                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) holder.mBinding.llRightContent.getLayoutParams();
                // Undoes the width a voice message may have set on this recycled holder.
                rightParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else {
            holder.mBinding.rlLeft.setVisibility(View.VISIBLE);
            holder.mBinding.rlRight.setVisibility(View.GONE);

            // When friendBean is null the left avatar view is left as it was.
            if (friendBean != null) {
                GlideUtils.loadPortrait(context, friendBean.avatar_url, holder.mBinding.ivLeftHeader);
            }

            if (item.type == 2) {

                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) holder.mBinding.llLeftContent.getLayoutParams();
                leftParams.width = AndroidUtils.dp2px((item.voice_duration) * 2.5f + 60f);
                // The red marker is shown only when is_voice_read equals 1.
                holder.mBinding.tvLeftRed.setVisibility(item.is_voice_read == 1 ? View.VISIBLE : View.GONE);
                holder.mBinding.tvLeftRecord.setVisibility(View.VISIBLE);
                holder.mBinding.ivLeftVoice.setVisibility(View.VISIBLE);
                holder.mBinding.ivLeftImg.setVisibility(View.GONE);
                holder.mBinding.tvLeftText.setVisibility(View.GONE);

                holder.mBinding.tvLeftRecord.setText(item.voice_duration + "\"");
            } else {
                ILog.x("ChatRecycleAdapter item.content length" + (item.content == null ? 0 : item.content.length()));
                holder.mBinding.tvLeftText.setVisibility(View.VISIBLE);
                holder.mBinding.tvLeftRed.setVisibility(View.GONE);
                holder.mBinding.ivLeftImg.setVisibility(View.GONE);
                holder.mBinding.tvLeftRecord.setVisibility(View.GONE);
                holder.mBinding.ivLeftVoice.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.content)) {
                    item.content = StringUtils.unicodeToString(item.content);
                    SpannableString spanStr = FaceConversionUtil.getInstace().getUnicode2Emoji(context, item.content, 20);
                    holder.mBinding.tvLeftText.setText(spanStr);
                } else {
                    holder.mBinding.tvLeftText.setText(null);
                }

                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) holder.mBinding.llLeftContent.getLayoutParams();
                leftParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

        }

        // Listeners are attached on every bind, so the lambdas capture this row's current item and
        // position.
        listenerEvents(holder, item, position);
    }

    /**
     * Clicks on either bubble reach onItemClick only for voice messages (type 2). Long presses
     * reach onItemLongClick only for type 1 and pass along the pressed bubble view. Each lambda
     * reads listener when the event fires, so a listener set after binding still takes effect.
     */
    private void listenerEvents(RecycleViewHolder<ItemChatBinding> holder, ChatBean item, int position) {

        holder.mBinding.ivLeftHeader.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHeaderClick();
            }
        });

        holder.mBinding.llLeftContent.setOnClickListener(v -> {
            if (item.type == 2) {//只有语音有点击事件
                if (listener != null) {
                    listener.onItemClick(holder, item, position);
                }
            }
        });

        holder.mBinding.llRightContent.setOnClickListener(v -> {
            if (item.type == 2) {
                if (listener != null) {
                    listener.onItemClick(holder, item, position);
                }
            }
        });

        holder.mBinding.llLeftContent.setOnLongClickListener(v -> {
            if (item.type == 1) {
                if (listener != null) {
                    listener.onItemLongClick(holder.mBinding.llLeftContent, item, position);
                }
            }
            // Returning true consumes the long press for every type, so no click follows it.
            return true;
        });

        holder.mBinding.llRightContent.setOnLongClickListener(v -> {
            if (item.type == 1) {
                if (listener != null) {
                    listener.onItemLongClick(holder.mBinding.llRightContent, item, position);
                }
            }
            return true;
        });
    }

    /**
     * Writes into tvQuest a text made of 【nick】 followed by two string resources. The last six
     * characters become clickable, without underline and coloured blue_main, and call
     * onQuestAddFriend. Nothing is set when item is null or nick is empty.
     */
    private void sendFriendQuest(RecycleViewHolder<ItemChatBinding> holder, ChatBean item) {
        if (item != null && !StringUtils.isEmpty(item.nick)) {
            SpannableStringBuilder questStr = new SpannableStringBuilder();
            questStr.append("【");
            questStr.append(item.nick);
            questStr.append("】");
            questStr.append(context.getString(R.string.tips_chat_add_friend));
            questStr.append(context.getString(R.string.tips_chat_send_friend_quest));
            questStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onQuestAddFriend();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, questStr.length() - 6, questStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            questStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_main)), questStr.length() - 6, questStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            holder.mBinding.tvQuest.setText(questStr);
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            holder.mBinding.tvQuest.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}
