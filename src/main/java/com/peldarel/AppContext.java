/*
 * Application subclass that installs MultiDex support when the app's process starts.
 */
package com.peldarel;

import android.app.Application;

import androidx.multidex.MultiDex;

public class AppContext extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
    }
}
