/*
 * Stand-in for LitePal's org.litepal.LitePalApplication (the LitePal ORM is not served by any
 * registry): an Application that keeps its context for the ORM's database.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
