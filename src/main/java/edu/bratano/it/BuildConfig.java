package edu.bratano.it;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "edu.bratano.it";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.2.6";
  public static final int VERSION_CODE = 90000426;
}
