/*
 * Reaches web-based screens from the 我的 tab and checks what each screen loaded rather than what it
 * drew. For MyWebViewActivity that is the last URL passed to loadUrl, and for RichTextActivity the
 * data passed to loadDataWithBaseURL. For PDFActivity it is the page count after the document
 * downloads. Rows in the My and help lists are reached with Steps.tapRow, which scrolls until the
 * row's text is laid out.
 */
package com.selrovik.yb.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.MyWebViewActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.selrovik.yb.activity.PDFActivity;
import com.selrovik.yb.activity.RichTextActivity;
import com.selrovik.yb.activity.my.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web screens open their address, rich text or document. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static View screen(AppDriver driver) {
        // Read again on every call, because driver.current() changes as each new screen starts.
        return driver.current().getWindow().getDecorView();
    }

    @Test
    public void agreementOpensItsAddress() throws Exception {
        AppDriver driver = Steps.startSignedIn("13800000051");
        Steps.tap(screen(driver), "我的");
        Steps.tapRow(screen(driver), "关于");
        assertTrue(driver.runFor(2000));
        Steps.tap(screen(driver), "用户协议");
        assertTrue(driver.runFor(2000));

        assertEquals(MyWebViewActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().contains("用户协议"));
        WebView web = driver.current().findViewById(R.id.web_view);
        // The shadow WebView records the last URL passed to loadUrl, and that URL is what is
        // compared here.
        assertEquals("https://h5.vendor.example/agreement/index_w.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void helpArticlesOpenAsRichTextOrDocument() throws Exception {
        AppDriver driver = Steps.startSignedIn("13800000052");
        Steps.tap(screen(driver), "我的");
        Steps.tapRow(screen(driver), "帮助");
        assertTrue(driver.runFor(2000));
        assertEquals(HelpActivity.class, driver.current().getClass());
        Activity help = driver.current();
        // The help list appears only after a wait, so the test waits up to 10 s for a shown
        // RecyclerView before tapping rows.
        assertTrue(driver.runUntil(() -> Steps.shownList(screen(driver)) != null, 10000));
        Steps.tapRow(screen(driver), "绑定一丙");
        driver.runFor(1500);

        Steps.tapRow(screen(driver), "如何绑定一丙");
        assertTrue(driver.runFor(2000));
        assertEquals(RichTextActivity.class, driver.current().getClass());
        WebView web = driver.current().findViewById(R.id.web_view);
        // The article arrives as HTML data with a base URL, so the check looks for its body text
        // in the loaded data.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data
                .contains("<body>扫描一丙底部的二维码或手动输入序列号。</body>"));

        // An article with a PDF document: the screen downloads it and its PDF view shows its pages.
        Steps.tapRow(help.getWindow().getDecorView(), "一丙使用说明书");
        // help's decor is used because RichTextActivity is on top. The PDF start comes from help,
        // so it is read from help's shadow while awaitStart idles the looper in 50 ms steps and
        // sleeps, giving background work time to finish.
        Intent next = Steps.awaitStart(help, 2000);
        assertEquals(PDFActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("file_url").endsWith("/static/manual.pdf"));
        // awaitStart only captures the intent; driver.start is what launches PDFActivity.
        driver.start(next);
        PDFView pdf = driver.current().findViewById(R.id.pdfview);
        // A count of 2 means the downloaded manual was parsed; the 15 s limit leaves room for the
        // download.
        assertTrue(driver.runUntil(() -> pdf.getPageCount() == 2, 15000));
        assertTrue(driver.visibleTexts().contains("一丙使用说明书"));
        assertNotEquals("pdf加载失败！", ShadowToast.getTextOfLatestToast());
    }
}
