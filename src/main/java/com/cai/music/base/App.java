package com.cai.music.base;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; the host creates it from the manifest.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getContext() {
        return this;
    }
}
