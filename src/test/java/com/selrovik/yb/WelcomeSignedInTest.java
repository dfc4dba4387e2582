package com.selrovik.yb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selrovik.yb.activity.MainActivity;
import com.selrovik.yb.activity.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With a saved token, the start skips the log-in and asks the server who the user is. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSignedInTest {

    /**
     * Used by both tests: it follows the launcher for up to 8000 ms and fails unless runFor
     * reports that another screen was reached.
     */
    private AppDriver startApp() {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(driver.runFor(8000));
        return driver;
    }

    @Test
    public void userWithRobotReachesMain() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000001", true);
        assertEquals(MainActivity.class, startApp().current().getClass());
    }

    @Test
    public void userWithoutRobotReachesStore() throws Exception {
        AppDriver.backend();
        AppDriver.signUp("13800000002", false);
        assertEquals(StoreActivity.class, startApp().current().getClass());
    }
}
