/*
 * Covers the app upgrade flow from the "my" tab. With a newer version, it checks the red dot and
 * new-version marks, the version page, the download service and the installer intent; with none,
 * it checks the version history. The newer-version test publishes 1.2.0 on the backend and follows
 * the UI to the progress dialog. It then starts DownloadAppService itself from the intent the page
 * queued, and polls until the dialog closes and the install intent appears. The other test relies
 * on the backend's default version list.
 */
package com.selrovik.yb.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.UpdateContentActivity;
import com.selrovik.yb.service.DownloadAppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import standin.backend.Backend;

/** The app's upgrade (the app is 1.1.4; the stand-in's latest is 1.0.0 unless one is published). */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Test
    public void newerVersionIsShownAndItsPackageDownloaded() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800001521", true);
        // The version is published before launch, so the upgrade row's red dot is set when the tab
        // first loads.
        Backend.get().publishAppVersion("1.2.0", "1. 新增数据迁移\n2. 修复已知问题");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver driver = Steps.launch();
        Steps.myTab(driver);
        // Steps.row lays the list out first, so the view holder exists before its red dot is read.
        assertEquals(View.VISIBLE, Steps.row(driver, Steps.UPGRADE).findViewById(R.id.iv_red).getVisibility());
        Steps.myRow(driver, Steps.UPGRADE);
        assertEquals(View.VISIBLE, Steps.shown(driver, R.id.iv_app_new).getVisibility());
        Steps.tap(driver, R.id.bt_app);
        assertTrue(driver.runFor(3000));
        Activity app = driver.current();
        assertTrue(driver.visibleTexts().contains("版本1.1.4"));
        assertTrue(Steps.shown(driver, R.id.iv_has_new).isShown());

        // Check: a short animation, then the new version's page.
        Steps.touch(driver, R.id.bt_update);
        driver.runFor(2500);
        assertEquals("版本 1.2.0", Steps.text(driver, R.id.tv_version));
        assertEquals("1. 新增数据迁移\n2. 修复已知问题", Steps.text(driver, R.id.tv_update_content));
        // Only the start of the info is compared, and any lines after the version are not checked.
        assertTrue(Steps.text(driver, R.id.tv_app_info).startsWith("大小 20KB\n版本 1.2.0\n"));

        // Update: the progress dialog follows the download service to its end.
        Steps.touch(driver, R.id.bt_update);
        driver.runFor(300);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Intent service;
        // Started services are taken off the queue one by one until the download service's intent
        // turns up; the others are skipped.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!DownloadAppService.class.getName().equals(service.getComponent().getClassName()));
        assertTrue(service.getStringExtra("apk_url").endsWith("/static/yb-1.2.0.apk"));
        // Robolectric does not run started services by itself, so the service is built from that
        // intent and started by hand.
        Robolectric.buildService(DownloadAppService.class, service).create().startCommand(0, 1);
        // Polls for up to 40 × 100 ms = 4 s for the dialog to close at the end of the download.
        for (int i = 0; i < 40 && progress.isShowing(); i++) {
            driver.runFor(100);
        }
        assertFalse(progress.isShowing());
        // The progress counts bytes: 20480 bytes is the 20KB the version page showed, so it reads
        // 100.0%.
        assertEquals(20480, ((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("已下载：100.0%", ((TextView) progress.findViewById(R.id.tv_content)).getText().toString());
        // kept in the app's own storage, where no other app can replace it, and handed to the installer
        assertEquals(20480, new File(RuntimeEnvironment.getApplication().getCacheDir(), "hcyb.apk").length());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "hcyb.apk").exists());
        Intent install = null;
        // The installer intent may come after the dialog closes, so it is polled up to 40 times,
        // 100 ms apart.
        for (int i = 0; i < 40 && install == null; i++) {
            Thread.sleep(100);
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The package reaches the installer as a content URI from the app's FileProvider, not as a
        // file path.
        assertEquals("content://com.selrovik.yb.fileprovider/cache/hcyb.apk", install.getData().toString());
    }

    @Test
    public void withoutNewerVersionTheHistoryIsListed() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800001522", true);
        AppDriver driver = Steps.launch();
        Steps.myTab(driver);
        // With no published version, the red dot is GONE rather than only invisible.
        assertEquals(View.GONE, Steps.row(driver, Steps.UPGRADE).findViewById(R.id.iv_red).getVisibility());
        Steps.myRow(driver, Steps.UPGRADE);
        assertEquals(View.GONE, driver.current().findViewById(R.id.iv_app_new).getVisibility());
        Steps.tap(driver, R.id.bt_app);
        assertTrue(driver.runFor(3000));
        Steps.touch(driver, R.id.bt_update);
        driver.runFor(500);
        // The check ends in a toast, and the page stays on its check button.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.visibleTexts().contains("检测更新"));

        // The app's versions, newest first, and one version's notes.
        Steps.touch(driver, R.id.bt_history);
        assertTrue(driver.runFor(3000));
        driver.runFor(1000);
        ListView list = driver.current().findViewById(R.id.lv_content);
        Steps.layout(list);
        // The history has two versions; child 1 is the older 0.9.0, so child 0 is the newest.
        assertEquals(2, list.getChildCount());
        assertEquals("0.9.0", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        Steps.tap(list.getChildAt(0));
        assertTrue(driver.runFor(3000));
        assertEquals(UpdateContentActivity.class, driver.current().getClass());
        driver.runFor(1000);
        // The notes page shows only the tapped version and its notes.
        assertEquals(List.of("1.0.0", "1. 全新商城\n2. 恋人空间"), driver.visibleTexts());
    }
}
