/*
 * Downloads a PDF from the "file_url" extra with OkHttp and shows it in the layout's pdfview. The
 * request is enqueued, so the callbacks run off the main thread. The whole body is read into a
 * byte array, and only the call to the view is posted back to the UI thread. A failed request, an
 * HTTP error and a read error all end in the same toast.
 */
package com.selrovik.yb.activity;

import android.os.Bundle;

import com.selrovik.yb.R;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.databinding.ActivityPdfBinding;
import com.selrovik.yb.utils.ILog;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PDFActivity extends ActionBarActivity<ActivityPdfBinding> {

    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // Without extras no title is set and no download starts.
        if (null != extras) {
            title = extras.getString("title", "");
            url = extras.getString("file_url", "");
            ILog.x(getTAG() + " : file_url = " + url);
            setTitle(title);
            loadingPDF();
        }
    }

    private void loadingPDF() {
        // A new client is built for each call. url must be a well-formed http or https URL,
        // because Request.Builder.url throws on anything else.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ILog.x(getTAG() + " 下载失败！");
                showToast("pdf加载失败！");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status is closed and passed to onFailure as an IOException such as
                // "HTTP 404", giving it the same toast as a network error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // contentLength is -1 when the server sends no length, and this value is only
                // logged.
                long total = response.body().contentLength();
                final byte[] bytes;
                try {
                    // The whole document is held in memory, and the finally block closes the
                    // response on both the success path and the error path.
                    bytes = response.body().bytes();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                ILog.x(getTAG() + " : totalSize = " + total);
                // The PDF view is a view: it is handed the bytes on the UI thread.
                runOnUiThread(() -> mBinding.pdfview.fromBytes(bytes)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .onPageScroll((page, positionOffset) -> {

                        })
                        .onError(t -> showToast("pdf加载失败！"))
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .load());
            }
        });
    }
}
