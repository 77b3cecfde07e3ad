package au.com.garvavo.nearbyfriends;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "au.com.garvavo.nearbyfriends";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.9";
  public static final int VERSION_CODE = 179;
}
