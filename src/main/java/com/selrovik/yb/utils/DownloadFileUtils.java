/*
 * Downloads a file over HTTP with OkHttp into the Test folder of external storage and reports the
 * outcome through a DownloadListener. goDownLoadFile(String) first takes a file name from the URL
 * and reports the local path at once if that file already exists. Otherwise goDownLoadFile(String,
 * int) may rename the target by type and queues the request, and writeLocation streams the body to
 * disk on OkHttp's callback thread. The fileName field is shared by all of these steps and by
 * getFilePath, and it is read when the response arrives, not when the call starts.
 */
package com.selrovik.yb.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//下载文件
public class DownloadFileUtils {

    /**
     * Type codes for goDownLoadFile(String, int). AMR gets a generated name; any other value
     * leaves fileName as it already is.
     */
    public static final int AMR = 0;//音频
    public static final int OTHER = 1;//其他文件



    @IntDef({ //文件类型
            AMR,
            OTHER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileType {
    }

    /**
     * Ends with a separator, so fileFolder + fileName forms a full path. writeLocation builds the
     * same folder separately from the storage root.
     */
    private String fileFolder = Environment.getExternalStorageDirectory().getPath()+"/Test/";
    private String fileName;
    private static final String TAG = DownloadFileUtils.class.getSimpleName();
    private DownloadListener mListener;
    private Context context;


    /**
     * Except for the already-exists case, these callbacks come from OkHttp's background thread, so
     * UI work in them has to be posted to the main thread.
     */
    public interface DownloadListener {
        /**
         * Receives the full path from getFilePath, not only the bare name.
         */
        void onDownloadSuccess(String fileName);

        /**
         * The value is the running count of bytes written so far, not a percentage.
         */
        void onDownloading(int progress);

        void onDownloadFalt();
    }

    public DownloadFileUtils(Context context) {
        this.context = context;
    }

    public DownloadFileUtils(Context context, DownloadListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    public void setListener(DownloadListener listener) {
        mListener = listener;
    }


    /**
     * 文件已存在时直接回调，否则下载
     */
    public void goDownLoadFile(String apkUrl) {
        // An empty URL fails at once through the listener, without any network call.
        if(StringUtils.isEmpty(apkUrl)){
            if(mListener != null)
                mListener.onDownloadFalt();

            ILog.x(TAG + " 路径错误！");
            return;
        }
        String urlFileName = StringUtils.getUrlFindFileName(apkUrl);
        // Keeps only the last path segment, so "dir/b.apk" becomes "b.apk".
        fileName = urlFileName == null ? null : new File(urlFileName).getName();

        // The cached file is reported only when a listener is set; with no listener the file is
        // downloaded again. The fallback passes 1 (OTHER), so judgeType keeps the name taken from
        // the URL.
        if(fileIsExists(fileName) && mListener != null){
            ILog.x(TAG + " 文件已经存在！");
            mListener.onDownloadSuccess(getFilePath());
        }else
            goDownLoadFile(apkUrl,1);
    }

    /**
     * 跳转到下载
     *
     * @param apkUrl 下载网络地址
     */
    public void goDownLoadFile(String apkUrl, @FileType int type) {
        // Has to run before the request is queued, because writeLocation reads fileName when the
        // body arrives.
        judgeType(type);

        ILog.http("apkUrl =" + apkUrl);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(apkUrl)
                .build();

        Call call = client.newCall(request);
        // enqueue returns immediately; both callbacks run later on an OkHttp worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ILog.x(TAG + " 下载失败！");
                if (mListener != null) mListener.onDownloadFalt();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx response is closed and routed into onFailure, so the listener sees one
                // failure path for network and HTTP errors alike.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // contentLength is -1 when the server sends no length. It is only logged and is
                // not used for progress.
                long totalSize = response.body().contentLength();
                InputStream inputStream = response.body().byteStream();

                ILog.x(TAG + " : totalSize = " + totalSize);
                writeLocation(inputStream);
            }
        });

    }

    /**
     * Any exception before the success callback ends the download with a failure callback.
     */
    private void writeLocation(InputStream inputStream) {
        FileOutputStream fileOutputStream = null;
        // Set just before the success callback, so an exception thrown later by close or the sleep
        // does not also report a failure.
        boolean isSuccess = false;
        try {

            if (inputStream != null) {
                File folder = new File(Environment.getExternalStorageDirectory(), "/Test/");
                folder.mkdirs();
                File temp = new File(folder, fileName);
                // Rejects names that resolve outside the folder. For example, "../x" canonicalises
                // to a sibling of Test and throws, which ends in the failure callback.
                if (!temp.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    throw new IOException("invalid file name: " + fileName);
                }
                fileOutputStream = new FileOutputStream(temp);
                byte[] buffer = new byte[1024];
                int len = 0;
                int current = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    current += len;
                    // Fires once per read. If every read fills the 1024-byte buffer, a 3000-byte
                    // body reports 1024, 2048 and then 3000.
                    if(mListener != null) mListener.onDownloading(current);
                }
            }
            fileOutputStream.flush();
            ILog.x(TAG + " 下载成功");
            isSuccess = true;
            if (mListener != null) {
                mListener.onDownloadSuccess(getFilePath());
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            Thread.sleep(1000);
        } catch (Exception e) {
            if (!isSuccess) {
                ILog.x(TAG + " 下载失败！");
                if (mListener != null) mListener.onDownloadFalt();
            }
        } finally {
            // Closes both streams on every path and ignores errors from closing.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
            }
        }

    }

    private void judgeType(int type) {
        switch (type) {
            case AMR:
                // Builds a name from yyyy_MM_dd_HHmmss, then "_", then StringUtils.getUUID(6),
                // then ".amr".
                fileName = (getCurrentDate() + "_" + StringUtils.getUUID(6) + ".amr");
                break;
        }
    }

    private String getCurrentDate() {
        // Without an explicit locale or zone, SimpleDateFormat uses the device defaults.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return simpleDateFormat.format(curDate);
    }

    /**
     * 判断文件是否已经存在
     *
     * @return true 本地已存在, false 本地不存在
     */
    public boolean fileIsExists(String fileName) {
        // Joins the folder and the name as plain strings; the argument is the bare name, as
        // derived from the URL in goDownLoadFile.
        File file = new File(fileFolder+fileName);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除本地临时文件
     */
    public void deleteOldFile() {
        ILog.x(TAG, "删除文件 :  "+ fileFolder+fileName);
        File file = new File(fileFolder+fileName);
        // deleteOnExit only marks the file to be removed when the VM exits normally; until then
        // the file stays.
        file.deleteOnExit();
    }

    /**
     * 删除本地临时文件
     */
    public void deleteFile(String filePath) {
        // A null or empty path is ignored, a missing file is skipped, and the result of delete is
        // not checked.
        if(StringUtils.isEmpty(filePath)){
            return;
        }

        ILog.x(TAG, "删除文件 :  "+ filePath);
        File file = new File(filePath);
        //文件不存在时不删除
        if(file.exists())
            file.delete();
    }

    public String getFilePath() {
        ILog.x(TAG, "文件路径 :  "+ (fileFolder+fileName));
        // Reflects the most recent fileName, so after an AMR download it points at the generated
        // name.
        return fileFolder+fileName;
    }

    /**
     * 删除本地临时文件
     */
    public void deleteOldFile(String path) {
        File file = new File(path);
        // Like deleteOldFile(), this only schedules deletion at VM exit, here for the given path.
        file.deleteOnExit();
    }
}
