package com.nordatec.taoyuanCard;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.geometry.taolecard";
  public static final int VERSION_CODE = 2607041;
  public static final String VERSION_NAME = "5.41";
  public static final String DeepLinkHost = "portal.example";
  public static final String FLAVOR = "production";
  public static final String PayWebURL = "https://pay.example";
  public static final String ServerURL = "https://api.portal.example/app/";
  public static final String WebURL = "https://portal.example";
}
