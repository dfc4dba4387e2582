/*
 * Runs an "about" screen that shows the app version and cache size, clears the cache and checks
 * for an update. A check shows a loading dialog, asks the server for the latest version and
 * compares it with currentVersion through isNewerVersion. If the server's version is newer,
 * confirming the update dialog requests storage permission with code 0, and hasPermission then
 * opens the progress dialog and starts downloadApk. OkHttp streams the package into hcyb.apk on a
 * worker thread, and each dialog update is posted back with runOnUiThread. The saved file is then
 * handed to the system installer, so progressDialog and apkUrl must be set before the download
 * callbacks fire.
 */
package com.selrovik.yb.activity.my;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.selrovik.yb.R;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.VersionBean;
import com.selrovik.yb.databinding.ActivityAboutYbBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.DataCleanManager;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.LoadingDialog;
import com.selrovik.yb.views.dialog.UpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AboutYBActivity extends ActionBarActivity<ActivityAboutYbBinding> {

    /*--------------  升级 Start ---------------*/

    private ProgressDialog progressDialog;
    /**
     * Set in initData; checkAppVersion cuts it at the first "-" and keeps the shorter value, so
     * the update dialog later shows the cut version.
     */
    private String currentVersion;
    /**
     * Filled from the server reply in checkAppVersion even when no update is offered; downloadApk
     * reads it, so a download needs a finished check first.
     */
    private String apkUrl;
    /**
     * Created once on first use and reused; both request callbacks dismiss it, relying on
     * showLoadingDialog having run before the request.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built once, so its confirm listener and button texts are set only the first time.
     */
    private UpdateDialog updateDialog;
    /*--------------  升级 End ---------------*/

    /**
     * 检查App版本
     */
    private void checkAppVersion() {
        // Shown before the request so that either callback can dismiss it.
        showLoadingDialog();
        RetrofitCommon.getInstance().getLastAppVersion(new MyObserver<VersionBean>(this) {
            @Override
            protected void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                loadingDialog.dismiss();
            }

            @Override
            protected void onSuccess(BaseResponse<VersionBean> bean) {
                super.onSuccess(bean);
                loadingDialog.dismiss();
                // A missing result or an empty edition is reported the same way as "already
                // latest".
                if (bean.result != null && !StringUtils.isEmpty(bean.result.edition)) {
                    // For example "1.2.0-beta" becomes "1.2.0", because isNewerVersion parses
                    // every dot-separated part with Integer.parseInt.
                    if (currentVersion.contains("-")){
                        currentVersion = currentVersion.substring(0 , currentVersion.indexOf("-"));
                    }
                    ILog.x(getTAG()+" : currentVersion  = " + currentVersion);
                    boolean isOk = isNewerVersion(bean.result.edition, currentVersion);
                    apkUrl = bean.result.app_down_url;
                    if (isOk) {
                        showUpdateDialog(bean.result.edition);
                    } else {
                        showToast(getString(R.string.the_current_is_the_latest_version));
                    }
                } else {
                    showToast(getString(R.string.the_current_is_the_latest_version));
                }
            }
        });
    }

    /**
     * 下载APK
     */
    private void downloadApk() {
        ILog.http("apkUrl =" + apkUrl);
        // enqueue runs the callbacks on an OkHttp worker thread, which is why every dialog update
        // below goes through runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(apkUrl);
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply closes the response and reports failure without touching any
                // file.
                if (!response.isSuccessful()) {
                    response.close();
                    onDownloadFailed();
                    return;
                }
                // OkHttp reports -1 when the server sends no length; setDownloadTotal then casts
                // the value to int for the dialog maximum.
                long totalSize = response.body().contentLength();
                InputStream is = response.body().byteStream();
                ILog.x(getTAG()+" : totalSize = " + totalSize);
                setDownloadTotal(totalSize);
                // Writing happens on this same worker thread, and saveApkFromStream closes the
                // stream when it is done.
                saveApkFromStream(is);
            }
        });
    }

    /**
     * 保存Apk为文件
     */
    private void saveApkFromStream(InputStream input) {
        FileOutputStream output = null;
        File file = null;
        try {
            if (input != null) {
                // From Android 7 the package is kept in the app's own storage, as in DownloadAppService.
                file = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getCacheDir()
                        : Environment.getExternalStorageDirectory(), "hcyb.apk");
                // Overwrites any hcyb.apk left by an earlier download.
                output = new FileOutputStream(file);
                // Reads in 1 KB chunks; three reads of 1024, 1024 and 500 bytes report progress
                // 1024, 2048 and 2548.
                byte[] buffer = new byte[1024];
                int numReadTotal = 0;
                for (int numRead; (numRead = input.read(buffer)) != -1; ) {
                    output.write(buffer, 0, numRead);
                    numReadTotal += numRead;
                    // Posts one UI task per chunk read.
                    updateDownloadProgress(numReadTotal);
                }
            }
            output.flush();
            if (output != null) {
                output.close();
            }
            // Pauses the worker thread for one second before the install step is posted.
            Thread.sleep(1000);
            onDownloadFinished(file);
        } catch (Exception e) {
            // Any exception, including an interrupted sleep, is shown as a failed update; the
            // finally block still closes both streams.
            onDownloadFailed();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    public void setDownloadTotal(final long total) {
        // The long total is cast to int, so values above Integer.MAX_VALUE do not fit;
        // progressDialog comes from showDownloadDialog.
        runOnUiThread(() -> progressDialog.setMax((int) total));
    }

    public void updateDownloadProgress(final int progress) {
        runOnUiThread(() -> progressDialog.setProgress(progress));
    }

    public void onDownloadFailed() {
        runOnUiThread(() -> {
            // Closes the progress dialog before the failure toast appears.
            progressDialog.cancel();
            showToast("更新失败!");
        });
    }

    private void onDownloadFinished(final File apkFile) {
        // Runs on the UI thread because startActivity and the dialog calls need it.
        runOnUiThread(() -> {
            if (progressDialog != null || progressDialog.isShowing()) {
                progressDialog.dismiss();
                installApkFile(apkFile);
            }
        });
    }

    /**
     * Compares dot-separated numeric parts from left to right, and the first part that differs
     * decides the result; "1.2.10" against "1.2.9" stops at index 2 with diff 1, so the answer is
     * true. A part that is not a number throws NumberFormatException.
     */
    public boolean isNewerVersion(String newVersion, String oldVersion) {
        boolean result = false;
        if (newVersion.equals(oldVersion)) {
            return false;
        }
        String[] newVersionArray = newVersion.split("\\.");
        String[] oldVersionArray = oldVersion.split("\\.");
        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(newVersionArray.length, oldVersionArray.length);
        int diff = 0;
        // 循环判断每位的大小
        while (index < minLen
                && (diff = Integer.parseInt(newVersionArray[index])
                - Integer.parseInt(oldVersionArray[index])) == 0) {
            index++;
        }
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < newVersionArray.length; i++) {
                if (Integer.parseInt(newVersionArray[i]) > 0) {
                    return true;
                }
            }
            for (int i = index; i < oldVersionArray.length; i++) {
                if (Integer.parseInt(oldVersionArray[i]) > 0) {
                    return false;
                }
            }
        } else {
            return diff > 0;
        }
        return result;
    }

    /**
     * Rebuilds the path from getCacheDir, where saveApkFromStream writes on Android 7 and later,
     * and wraps it in a content URI under the given FileProvider authority.
     */
    private void installDownloadedApk() {
        //通过FileProvider将下载的文件路径转换成uri
        Uri packageUri = FileProvider.getUriForFile(this, "com.selrovik.yb.fileprovider",
                new File(getCacheDir(), "hcyb.apk"));
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces all flags, so the read grant must be added afterwards; it lets the
        // installer open the content URI.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(packageUri, "application/vnd.android.package-archive");
        startActivity(installIntent);
    }

    private void installApkFile(final File apkFile) {
        // A missing file ends the flow with no message.
        if (!apkFile.exists()) {
            return;
        }

        // Android 7 and later use the FileProvider path; earlier versions pass a plain file URI
        // that points to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installDownloadedApk();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    // ---------------- 权限自动回调的地方

    @Override
    protected void hasPermission(int requestCode) {
        // Code 0 comes from the update dialog's confirm button; the progress dialog is shown first
        // so the download callbacks find it.
        switch (requestCode) {
            case 0:
                showDownloadDialog();
                downloadApk();
                break;
            case 1:
                installDownloadedApk();
                break;
        }
    }

    // ---------------- 界面相应的初始化

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_yb);
        // initData must run first because initView reads currentVersion.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        currentVersion = "1.1.1";
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
        mBinding.introduceItem.setOnClickListener(view -> startActivity(PracticalIntroduceActivity.class));
        mBinding.checkUpdateItem.setOnClickListener(view -> checkAppVersion());
        // Cuts the version at "-" only for display; the field keeps its full value here.
        if (currentVersion.contains("-")){
            mBinding.tvVersion.setText(getString(R.string.version) + currentVersion.substring(0 , currentVersion.indexOf("-")));
        }else {
            mBinding.tvVersion.setText(getString(R.string.version) + currentVersion);
        }

        // Read again after clearing so the label shows the new size.
        mBinding.tvCacheSize.setText(DataCleanManager.getCacheSize());

        mBinding.clearCacheItem.setOnClickListener(view -> {
            DataCleanManager.clearAllCache(App.appContext);
            showToast("已经清除缓存");
            mBinding.tvCacheSize.setText(DataCleanManager.getCacheSize());
        });
    }

    // ---------------- Dialog类的方法
    private void showDownloadDialog() {
        // A new dialog is built for each download. It cannot be cancelled, so the user cannot
        // close it while bytes are still being written.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void showUpdateDialog(String newVersion) {
        // Confirming asks for write-storage permission with request code 0, and that code leads to
        // hasPermission.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this, "", "");
            updateDialog.setOnConfirmListener(() -> permissionHelper.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0));
            updateDialog.setButtonTexts(getString(R.string.cancel), getString(R.string.upgrade));
        }
        updateDialog.show();
        // The text is rebuilt on every show from currentVersion, which checkAppVersion has already
        // cut, and the newly offered version.
        updateDialog.setContent(getString(R.string.process_dialog_version_upgrade , currentVersion , newVersion));
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this, true);
        }
        loadingDialog.show();
        // The message is set again on every show, after show is called.
        loadingDialog.setMessage(getString(R.string.loading));
    }


}
