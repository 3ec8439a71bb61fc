package jp.co.belvinor.gemini.mobile.gui.Admin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.co.belvinor.gemini.mobile.gui.Admin";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 40702;
  public static final String VERSION_NAME = "4.7.0 (3.1.0) ";
}
