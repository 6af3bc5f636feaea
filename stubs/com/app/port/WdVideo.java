package com.app.port;

/**
 * Stand-in for the video SDK's WdVideo, which can't be had here: it keeps the last value given.
 */
public class WdVideo {
    public static String value;

    public static void b(String value) {
        WdVideo.value = value;
    }
}
