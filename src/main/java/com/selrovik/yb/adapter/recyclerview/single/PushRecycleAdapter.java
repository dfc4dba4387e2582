/*
 * Binds each PushBean to a push-list row. It shows the voice button with a play or pause icon, the
 * title and content, the push time in minutes and a reformatted update time. When there is no
 * playable voice, it hides the voice controls and stretches the content to the parent's end
 * through a ConstraintSet. It then maps push_status to a state label and forwards taps to an
 * optional OnPushListener.
 */
package com.selrovik.yb.adapter.recyclerview.single;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.practical.PushBean;
import com.selrovik.yb.databinding.ItemPushListBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.StringUtils;

import java.util.List;

public class PushRecycleAdapter extends YBBaseRecycleAdapter<PushBean, ItemPushListBinding> {

    private OnPushListener listener;

    public void setListener(OnPushListener listener) {
        this.listener = listener;
    }

    public PushRecycleAdapter(Context context, int layoutId, List<PushBean> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void onBind(RecycleViewHolder<ItemPushListBinding> holder, PushBean data, int pos) {
        // currentPlayState 1 shows the pause icon, and any other value shows play, so the host
        // changes the icon by updating the bean and rebinding the row.
        holder.mBinding.btVoice.setCompoundDrawablesWithIntrinsicBounds(data.currentPlayState == 1 ? R.mipmap.icon_pause : R.mipmap.icon_play, 0, 0,0);
        holder.mBinding.btVoice.setText(DateTimeUtils.changeMinSecStr(data.voice_length));

        holder.mBinding.tvTitle.setText(data.push_title);
        holder.mBinding.tvContent.setText(data.push_content);

        holder.mBinding.btVoice.setText(String.format("%d\"", data.voice_length));
        // Only the first element of the converted pair is shown, followed by the min string
        // resource.
        int[] minAndSecond = DateTimeUtils.changeMinBySeconds(data.push_time);
        holder.mBinding.tvClock.setText(String.format("%d%s", minAndSecond[0], context.getString(R.string.min)));
        // Converts update_at from "yyyy-MM-dd HH:mm:ss" to a Chinese-style date with minute
        // precision.
        holder.mBinding.tvTime.setText(DateTimeUtils.changeFormat(data.update_at, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));

        // A voice is playable only with a non-zero length and a non-empty file_url. INVISIBLE
        // keeps the views' space, while the constraint below decides where the content ends.
        holder.mBinding.btVoice.setVisibility((data.voice_length == 0 || StringUtils.isEmpty(data.file_url)) ? View.INVISIBLE : View.VISIBLE);
        holder.mBinding.ivVoice.setVisibility((data.voice_length == 0 || StringUtils.isEmpty(data.file_url)) ? View.INVISIBLE : View.VISIBLE);

        // The constraints are cloned from the current layout and changed on every bind, because a
        // recycled row may have been anchored for the other case. With no voice the content runs
        // to the parent's end, and with a voice it stops 20dp before btVoice.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.mBinding.clLayout);
        if(data.voice_length == 0 || StringUtils.isEmpty(data.file_url)){
            constraintSet.connect(holder.mBinding.tvContent.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        }else{
            constraintSet.connect(holder.mBinding.tvContent.getId(), ConstraintSet.END, holder.mBinding.btVoice.getId(), ConstraintSet.START, AndroidUtils.dp2px(20));
        }
        constraintSet.applyTo(holder.mBinding.clLayout);

        // Only statuses 1, 3 and 4 set a label. Other values, such as 2, leave tvState as it was.
        if(data.push_status == 1){
            holder.mBinding.tvState.setText(context.getString(R.string.pushed));
        }else if(data.push_status == 3){
            holder.mBinding.tvState.setText(context.getString(R.string.unread));
        }else if(data.push_status == 4){
            holder.mBinding.tvState.setText(context.getString(R.string.readed));
        }

        holder.mBinding.btMore.setOnClickListener(v -> {
            if(listener != null){
                listener.onClickMenu(data, pos);
            }
        });
        // The text button and the icon both trigger the same play callback, so either one can be
        // tapped.
        holder.mBinding.btVoice.setOnClickListener(v -> {
            if(listener != null){
                listener.onClickPlayVoice(data, pos);
            }
        });
        holder.mBinding.ivVoice.setOnClickListener(v -> {
            if(listener != null){
                listener.onClickPlayVoice(data, pos);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if(listener != null){
                listener.onClickItemView(data);
            }
        });
    }

    /**
     * Host callbacks for the row, its menu button and voice playback.
     */
    public interface OnPushListener{
        void onClickItemView(PushBean data);
        void onClickMenu(PushBean data, int pos);
        void onClickPlayVoice(PushBean data, int pos);
    }
}
