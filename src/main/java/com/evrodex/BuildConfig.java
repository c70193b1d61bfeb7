package com.evrodex;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.wnapp.id1787766158640";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0";
    public static final boolean isSubscriptionEnabled = true;

    public static final boolean otaSupport = false;
}
