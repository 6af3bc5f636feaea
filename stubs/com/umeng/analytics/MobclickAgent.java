package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's MobclickAgent, which can't be had here: no events are kept, so
 * there is nothing to flush before the process ends.
 */
public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }
}
