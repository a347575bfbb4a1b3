package com.ot.taxi48c;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ot.taxi48c";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "taxi48c";
  public static final int VERSION_CODE = 58;
  public static final String VERSION_NAME = "1.0.5.8";
}
