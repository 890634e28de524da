package com.minebex.collagemaker.aiphoto;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.minebex.collagemaker.aiphoto";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 118;

  public static final String VERSION_NAME = "1.1.8";

  public static final String banner_collape = "ca-app-pub-0000000000000000/0000000000";

  public static final String banner_edit_collap = "ca-app-pub-0000000000000000/0000000000";

  public static final String banner_home = "ca-app-pub-0000000000000000/0000000000";

  public static final String banner_splash = "ca-app-pub-0000000000000000/0000000000";

  public static final Boolean build_debug = false;

  public static final String email_feedback = "feedback@mail.example";

  public static final String inter_export = "ca-app-pub-0000000000000000/0000000000";

  public static final String inter_home = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_back = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_collape = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_home = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_language = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_language_2 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_language_click = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_language_click_2 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_loading = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_1_4_2104 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_2 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_full_1_2 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_full_1_2_0204 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_full_1_4_0204 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_full_4_1 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_full_4_2 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_fullscreen_1_2_0505 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_fullscreen_1_3_2104 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_fullscreen_2_2_0505 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_page_4 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_onboarding_page_4_2 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_permission = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_permission_2104 = "ca-app-pub-0000000000000000/0000000000";

  public static final String native_select_picture = "ca-app-pub-0000000000000000/0000000000";

  public static final String open_resume = "ca-app-pub-0000000000000000/0000000000";

  public static final String open_splash = "ca-app-pub-0000000000000000/0000000000";

  // The content server. The system property collage.baseUrl points runs and tests at another one.
  public static final String BASE_URL = System.getProperty("collage.baseUrl", "https://config.example");

  // The host of the files that the content server names; collage.fileHost points runs and tests at
  // another one, and without it each caller keeps the host it names.
  public static String fileHost(String codeHost) {
    return System.getProperty("collage.fileHost", codeHost);
  }

  public static final boolean DEV_MODE = false;
}
