package mobile.en.com.educationalnetworksmobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mobile.en.com.educationalnetworksmobile.nonBranded";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nonBranded";
  public static final int VERSION_CODE = 84;
  public static final String VERSION_NAME = "3.0.20.180122-nonBranded";
}
