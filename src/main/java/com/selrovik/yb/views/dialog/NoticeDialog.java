/*
 * Displays a notice from a NoticeBean: its title goes to tvTitle, and its HTML content is rendered
 * twice, as Spanned text in tvContent and as a page in the WebView. Each time the dialog starts,
 * it asks the events for data through getNoticeData, and setDataBean is how that data reaches the
 * views. The events must be set before the dialog is shown, because onStart and the recharge
 * button call them without a null check.
 */
package com.selrovik.yb.views.dialog;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import com.selrovik.yb.R;
import com.selrovik.yb.bean.user.NoticeBean;
import com.selrovik.yb.databinding.DialogNoticeBinding;
import com.selrovik.yb.utils.MyWebViewClient;
import com.selrovik.yb.utils.WebViewUtil;

public class NoticeDialog extends BaseDialog<DialogNoticeBinding> {
    private NoticeBean dataBean;
    private OnDialogEvents events;

    public NoticeDialog(Context context) {
        super(context);
    }

    public void setEvents(OnDialogEvents events) {
        this.events = events;
    }

    /**
     * Needs the binding to exist, because setView writes to it directly; each call re-renders both
     * views.
     */
    public void setDataBean(NoticeBean dataBean) {
        this.dataBean = dataBean;
        setView();
    }

    private void setView() {
        mBinding.tvTitle.setText(dataBean.article_title);
        Spanned spanned = Html.fromHtml(dataBean.article_content);
        mBinding.tvContent.setText(spanned);

        WebViewUtil.setWebViewSetting(mBinding.webContent);
        mBinding.webContent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mBinding.webContent.setWebViewClient(new MyWebViewClient());
        // With a null base URL, the content has no base for resolving relative links; the content
        // passes through getHtmlData before loading.
        mBinding.webContent.loadDataWithBaseURL(null, WebViewUtil.getHtmlData(dataBean.article_content), "text/html", "utf-8", null);
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void setContent() {
        // Cancel only dismisses, while the recharge button leaves closing to onNoticeAction.
        mBinding.btCancel.setOnClickListener(v -> dismiss());

        mBinding.btRecharge.setOnClickListener(v -> events.onNoticeAction());
    }

    @Override
    protected void onStart() {
        super.onStart();
        events.getNoticeData();
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_notice;
    }

    @Override
    protected int getWindowAnimationsStyles() {
        return R.style.anim_in;
    }

    @Override
    protected int getWindowGravity() {
        return 7;
    }

    public interface OnDialogEvents {
        void onNoticeAction();
        void getNoticeData();
    }

}
