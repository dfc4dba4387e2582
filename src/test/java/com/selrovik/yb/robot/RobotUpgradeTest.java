package com.selrovik.yb.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.UpgradeActivity;
import com.selrovik.yb.fragment.upgrade.UpgradeFinishFragment;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.FragmentActivity;

/** The robot's firmware check and upgrade, from the "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class RobotUpgradeTest {
    /** A robot of the stand-in's catalogue with system 1.0.0 (the latest is 1.0.1). */
    static final String OLD_ROBOT = "YB01M20240100000003E";

    @Test
    public void checkShowsTheNewSystemAndTheUpgradeRunsToItsEnd() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp("13800001201", false);
        AppDriver.call("POST", "robot/bind?serial_no=" + OLD_ROBOT, token);
        Phone.ready(true);
        AppDriver driver = Phone.launch();
        Activity main = driver.current();
        openRobotUpgrade(driver);
        assertTrue(driver.visibleTexts().contains("一丙检查到新版本：1.0.1"));
        assertTrue(driver.visibleTexts().contains("一丙当前版本为：1.0.0"));

        // The robot answers its battery, then downloads and installs while the page follows it.
        Phone.tap(driver, R.id.bt_begin);
        driver.runFor(2500);
        assertTrue(driver.visibleTexts().contains("正在更新到新版本1.0.1"));
        ProgressBar progress = Phone.shown(driver, R.id.progress_bar);
        driver.runFor(1200);
        assertTrue(progress.getProgress() > 0);
        driver.runFor(3000);
        assertEquals("下载完成！", ShadowToast.getTextOfLatestToast());
        driver.runFor(3000);
        assertTrue(shown(driver) instanceof UpgradeFinishFragment);
        assertTrue(driver.visibleTexts().contains("1.0.1"));
        // Close goes back: the first tap only undoes the opening of the check (its back-stack
        // entry), under the finish page that stays on top; the second closes the screen.
        Phone.tap(driver, R.id.iv_close);
        driver.runFor(300);
        assertTrue(shown(driver) instanceof UpgradeFinishFragment);
        Phone.tap(driver, R.id.iv_close);
        assertTrue(driver.current().isFinishing());

        // Checked again, the robot is up to date: the finish page shows its version.
        Phone.resume(driver, main);
        ((SpringView) Phone.shown(driver, R.id.springview)).getListener().onRefresh();
        driver.runFor(1500);
        openRobotUpgrade(driver);
        assertTrue(shown(driver) instanceof UpgradeFinishFragment);
        assertTrue(driver.visibleTexts().contains("1.0.1"));
        assertEquals(View.VISIBLE, Phone.shown(driver, R.id.iv_return).getVisibility());
    }

    /** My tab, upgrade row, then the robot's entry; the check takes 1.5 s. */
    private static void openRobotUpgrade(AppDriver driver) throws InterruptedException {
        Phone.myRow(driver, 6);
        assertTrue(driver.runFor(3000));
        assertEquals(UpgradeActivity.class, driver.current().getClass());
        driver.runFor(500);
        Phone.tap(driver, R.id.bt_robot);
        driver.runFor(2500);
    }

    private static Object shown(AppDriver driver) {
        return ((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.ll_content);
    }
}
