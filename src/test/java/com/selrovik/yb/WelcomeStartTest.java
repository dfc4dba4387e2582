/*
 * Starts the app from its launcher intent with no user signed up and checks the route it takes.
 * The launcher's component is WelcomeActivity, which must move on to LoginActivity within 5000 ms,
 * and that screen shows the text 创建账号.
 */
package com.selrovik.yb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.selrovik.yb.activity.LoginActivity;
import com.selrovik.yb.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher opens the welcome screen, which sends a user without a token to log in. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeStartTest {

    @Test
    public void launcherWithoutTokenReachesLogin() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks the launcher's target before driving it, so a failure here points at the launcher
        // entry and not at the welcome screen's logic.
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        AppDriver driver = new AppDriver();
        driver.start(launch);
        assertTrue("the welcome screen starts another", driver.runFor(5000));
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().contains("创建账号"));
    }
}
