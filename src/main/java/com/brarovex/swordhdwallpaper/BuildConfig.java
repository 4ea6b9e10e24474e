package com.brarovex.swordhdwallpaper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brarovex.swordhdwallpaper";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 26122021;
  public static final String VERSION_NAME = "1.1.2";
}
