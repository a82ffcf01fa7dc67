package com.garrerel.al.moustajab.ad3iya.islamiya.sawtiya.ahladev;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
