package com.melteno.metas_amway;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.melteno.metas_amway";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "2.1.3";
    public static final int VERSION_CODE = 24;
}
