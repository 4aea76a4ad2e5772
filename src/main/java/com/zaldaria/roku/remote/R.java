package com.zaldaria.roku.remote;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black;

    public static int ic_launcher_background;

    public static int purple_200;

    public static int purple_500;

    public static int purple_700;

    public static int teal_200;

    public static int teal_700;

    public static int white;

    private color() {
    }

    static {
      black = 2131099711;
      ic_launcher_background = 2131099747;
      purple_200 = 2131099770;
      purple_500 = 2131099771;
      purple_700 = 2131099772;
      teal_200 = 2131099785;
      teal_700 = 2131099786;
      white = 2131099791;
    }
  }

  public static final class drawable {
    public static int app_icon;

    public static int arrow_right;

    public static int bg_control_type_s;

    public static int bg_control_types;

    public static int bg_device;

    public static int bg_drawer;

    public static int bg_nav;

    public static int bg_nav_item;

    public static int bg_nav_item_s;

    public static int bg_p;

    public static int bg_remote;

    public static int bottom_shadow;

    public static int c_ar;

    public static int c_french;

    public static int c_german;

    public static int c_portguese;

    public static int c_spanish;

    public static int c_tr;

    public static int c_uk;

    public static int c_us;

    public static int ic_about_us;

    public static int ic_back;

    public static int ic_channels;

    public static int ic_close;

    public static int ic_connect_device;

    public static int ic_controls;

    public static int ic_delete;

    public static int ic_drawer;

    public static int ic_feedback;

    public static int ic_forward;

    public static int ic_go_back;

    public static int ic_haptic_feedback;

    public static int ic_headphone;

    public static int ic_home;

    public static int ic_languages;

    public static int ic_launcher_background;

    public static int ic_launcher_foreground;

    public static int ic_menu;

    public static int ic_mic;

    public static int ic_mirroring;

    public static int ic_more_apps;

    public static int ic_multiple_deivces;

    public static int ic_mute;

    public static int ic_options;

    public static int ic_p;

    public static int ic_p_s;

    public static int ic_play_pause;

    public static int ic_power;

    public static int ic_premium;

    public static int ic_privacy_policy;

    public static int ic_rateus;

    public static int ic_remote_wifi;

    public static int ic_remove;

    public static int ic_rename;

    public static int ic_rewind;

    public static int ic_screen_mirroring;

    public static int ic_search;

    public static int ic_share;

    public static int ic_signal;

    public static int ic_store;

    public static int ic_support;

    public static int ic_tac;

    public static int ic_touchpad;

    public static int ic_tv;

    public static int ic_volume_down;

    public static int ic_volume_up;

    public static int ic_wifi;

    public static int img_disney;

    public static int img_drawer_header;

    public static int img_facebook;

    public static int img_fox;

    public static int img_google;

    public static int img_instagram;

    public static int img_premium;

    public static int img_roku;

    public static int img_search;

    public static int img_star;

    public static int img_tiktok;

    public static int img_touchpad;

    public static int img_twitch;

    public static int img_youtube;

    public static int onboarding1;

    public static int onboarding2;

    public static int onboarding3;

    public static int outline_cancel_24;

    public static int pad;

    public static int r_mic;

    public static int round_add_24;

    public static int search_icon;

    public static int step1;

    public static int step2;

    public static int step3;

    public static int step4;

    private drawable() {
    }

    static {
      app_icon = 2131230857;
      arrow_right = 2131230943;
      bg_control_type_s = 2131230944;
      bg_control_types = 2131230945;
      bg_device = 2131230946;
      bg_drawer = 2131230947;
      bg_nav = 2131230948;
      bg_nav_item = 2131230949;
      bg_nav_item_s = 2131230950;
      bg_p = 2131230951;
      bg_remote = 2131230952;
      bottom_shadow = 2131230953;
      c_ar = 2131230962;
      c_french = 2131230963;
      c_german = 2131230964;
      c_portguese = 2131230965;
      c_spanish = 2131230966;
      c_tr = 2131230967;
      c_uk = 2131230968;
      c_us = 2131230969;
      ic_about_us = 2131230992;
      ic_back = 2131230993;
      ic_channels = 2131231000;
      ic_close = 2131231001;
      ic_connect_device = 2131231002;
      ic_controls = 2131231003;
      ic_delete = 2131231004;
      ic_drawer = 2131231005;
      ic_feedback = 2131231006;
      ic_forward = 2131231007;
      ic_go_back = 2131231008;
      ic_haptic_feedback = 2131231009;
      ic_headphone = 2131231010;
      ic_home = 2131231011;
      ic_languages = 2131231012;
      ic_launcher_background = 2131231013;
      ic_launcher_foreground = 2131231014;
      ic_menu = 2131231015;
      ic_mic = 2131231016;
      ic_mirroring = 2131231017;
      ic_more_apps = 2131231018;
      ic_multiple_deivces = 2131231019;
      ic_mute = 2131231020;
      ic_options = 2131231021;
      ic_p = 2131231022;
      ic_p_s = 2131231023;
      ic_play_pause = 2131231024;
      ic_power = 2131231025;
      ic_premium = 2131231026;
      ic_privacy_policy = 2131231027;
      ic_rateus = 2131231028;
      ic_remote_wifi = 2131231029;
      ic_remove = 2131231030;
      ic_rename = 2131231031;
      ic_rewind = 2131231032;
      ic_screen_mirroring = 2131231033;
      ic_search = 2131231034;
      ic_share = 2131231035;
      ic_signal = 2131231036;
      ic_store = 2131231037;
      ic_support = 2131231038;
      ic_tac = 2131231039;
      ic_touchpad = 2131231040;
      ic_tv = 2131231041;
      ic_volume_down = 2131231042;
      ic_volume_up = 2131231043;
      ic_wifi = 2131231044;
      img_disney = 2131231045;
      img_drawer_header = 2131231046;
      img_facebook = 2131231047;
      img_fox = 2131231048;
      img_google = 2131231049;
      img_instagram = 2131231050;
      img_premium = 2131231051;
      img_roku = 2131231052;
      img_search = 2131231053;
      img_star = 2131231054;
      img_tiktok = 2131231055;
      img_touchpad = 2131231056;
      img_twitch = 2131231057;
      img_youtube = 2131231058;
      onboarding1 = 2131231074;
      onboarding2 = 2131231075;
      onboarding3 = 2131231076;
      outline_cancel_24 = 2131231077;
      pad = 2131231078;
      r_mic = 2131231079;
      round_add_24 = 2131231080;
      search_icon = 2131231081;
      step1 = 2131231082;
      step2 = 2131231083;
      step3 = 2131231084;
      step4 = 2131231085;
    }
  }

  public static final class font {
    public static int poppins_bold;

    public static int poppins_medium;

    public static int poppins_regular;

    public static int poppins_semibold;

    private font() {
    }

    static {
      poppins_bold = 2131296256;
      poppins_medium = 2131296257;
      poppins_regular = 2131296258;
      poppins_semibold = 2131296259;
    }
  }

  public static final class mipmap {
    public static int ic_launcher;

    public static int ic_launcher_foreground;

    public static int ic_launcher_round;

    private mipmap() {
    }

    static {
      ic_launcher = 2131689472;
      ic_launcher_foreground = 2131689473;
      ic_launcher_round = 2131689474;
    }
  }

  public static final class raw {
    public static int loading;

    private raw() {
    }

    static {
      loading = 2131820551;
    }
  }

  public static final class string {
    public static int about_us;

    public static int add;

    public static int add_channel_step1;

    public static int add_channel_step2;

    public static int add_channel_step3;

    public static int add_channel_step4;

    public static int add_device;

    public static int add_multiple_devices;

    public static int add_roku_device;

    public static int admob_app_id;

    public static int admob_banner_id;

    public static int admob_interstitial_id;

    public static int admob_rewarded_id;

    public static int app_name;

    public static int app_update;

    public static int app_update_message;

    public static int applovin_banner_id;

    public static int applovin_interstitial_id;

    public static int applovin_rewarded_id;

    public static int cancel;

    public static int cancel_anytime;

    public static int channel_launch_failed;

    public static int com_google_firebase_crashlytics_mapping_file_id;

    public static int connect;

    public static int connect_device;

    public static int connect_manually;

    public static int connection_failed;

    public static int controls;

    public static int delete;

    public static int delete_confirmation;

    public static int done;

    public static int due;

    public static int due_today;

    public static int enter_device_ip;

    public static int enter_name;

    public static int feedback;

    public static int gcm_defaultSenderId;

    public static int get_premium_now;

    public static int google_api_key;

    public static int google_app_id;

    public static int google_crash_reporting_api_key;

    public static int google_remind_;

    public static int google_storage_bucket;

    public static int haptic_feedback;

    public static int high_quality_screen_mirroring;

    public static int how_add_channel;

    public static int instant_support;

    public static int language;

    public static int make_sure_device_connected;

    public static int make_sure_device_is_on;

    public static int more_apps;

    public static int my_remotes;

    public static int network_error;

    public static int next;

    public static int no_ads;

    public static int ok;

    public static int onboarding1_title;

    public static int onboarding2_desc;

    public static int onboarding2_title;

    public static int onboarding3_desc;

    public static int onboarding3_title;

    public static int open_app_on_browser;

    public static int plans_renewable;

    public static int please_enter_ip;

    public static int please_enter_name;

    public static int power_off;

    public static int power_off_confirmation;

    public static int premium_screen;

    public static int previous;

    public static int private_listening;

    public static int premium_screen_desc;

    public static int premium_screen_title;

    public static int privacy_policy;

    public static int project_id;

    public static int rate_us;

    public static int remote;

    public static int rename;

    public static int restore;

    public static int restore_success;

    public static int roku_remote_premium;

    public static int save;

    public static int screen_mirroring;

    public static int screen_mirroring_not_found;

    public static int search_channels;

    public static int search_through_voice;

    public static int select_device;

    public static int share;

    public static int share_app;

    public static int step;

    public static int subscription_note;

    public static int swipe_to_move_tap_to_select;

    public static int terms_conditions;

    public static int touchpad;

    public static int txt_off;

    public static int txt_on;

    public static int type_here;

    public static int unable_to_fetch_data;

    public static int unable_to_open_app;

    public static int unable_to_open_settings;

    public static int update_now;

    public static int upgrade_now;

    public static int voice_recognition_error;

    public static int watch_on;

    public static int yes;

    private string() {
    }

    static {
      about_us = 2131886107;
      add = 2131886108;
      add_channel_step1 = 2131886109;
      add_channel_step2 = 2131886110;
      add_channel_step3 = 2131886111;
      add_channel_step4 = 2131886112;
      add_device = 2131886113;
      add_multiple_devices = 2131886114;
      add_roku_device = 2131886115;
      admob_app_id = 2131886116;
      admob_banner_id = 2131886117;
      admob_interstitial_id = 2131886118;
      admob_rewarded_id = 2131886119;
      app_name = 2131886175;
      app_update = 2131886176;
      app_update_message = 2131886177;
      applovin_banner_id = 2131886180;
      applovin_interstitial_id = 2131886184;
      applovin_rewarded_id = 2131886189;
      cancel = 2131886203;
      cancel_anytime = 2131886204;
      channel_launch_failed = 2131886205;
      com_google_firebase_crashlytics_mapping_file_id = 2131886209;
      connect = 2131886228;
      connect_device = 2131886229;
      connect_manually = 2131886230;
      connection_failed = 2131886231;
      controls = 2131886232;
      delete = 2131886267;
      delete_confirmation = 2131886268;
      done = 2131886270;
      due = 2131886272;
      due_today = 2131886273;
      enter_device_ip = 2131886274;
      enter_name = 2131886275;
      feedback = 2131886280;
      gcm_defaultSenderId = 2131886281;
      get_premium_now = 2131886282;
      google_api_key = 2131886283;
      google_app_id = 2131886284;
      google_crash_reporting_api_key = 2131886285;
      google_remind_ = 2131886286;
      google_storage_bucket = 2131886287;
      haptic_feedback = 2131886288;
      high_quality_screen_mirroring = 2131886289;
      how_add_channel = 2131886290;
      instant_support = 2131886293;
      language = 2131886294;
      make_sure_device_connected = 2131886296;
      make_sure_device_is_on = 2131886297;
      more_apps = 2131886298;
      my_remotes = 2131886299;
      network_error = 2131886304;
      next = 2131886305;
      no_ads = 2131886306;
      ok = 2131886320;
      onboarding1_title = 2131886322;
      onboarding2_desc = 2131886323;
      onboarding2_title = 2131886324;
      onboarding3_desc = 2131886325;
      onboarding3_title = 2131886326;
      open_app_on_browser = 2131886327;
      plans_renewable = 2131886328;
      please_enter_ip = 2131886329;
      please_enter_name = 2131886330;
      power_off = 2131886331;
      power_off_confirmation = 2131886332;
      premium_screen = 2131886333;
      previous = 2131886401;
      private_listening = 2131886402;
      premium_screen_desc = 2131886334;
      premium_screen_title = 2131886335;
      privacy_policy = 2131886336;
      project_id = 2131886337;
      rate_us = 2131886340;
      remote = 2131886341;
      rename = 2131886342;
      restore = 2131886343;
      restore_success = 2131886344;
      roku_remote_premium = 2131886345;
      save = 2131886353;
      screen_mirroring = 2131886354;
      screen_mirroring_not_found = 2131886355;
      search_channels = 2131886357;
      search_through_voice = 2131886359;
      select_device = 2131886360;
      share = 2131886362;
      share_app = 2131886363;
      step = 2131886366;
      subscription_note = 2131886367;
      swipe_to_move_tap_to_select = 2131886369;
      terms_conditions = 2131886373;
      touchpad = 2131886388;
      txt_off = 2131886389;
      txt_on = 2131886390;
      type_here = 2131886391;
      unable_to_fetch_data = 2131886392;
      unable_to_open_app = 2131886393;
      unable_to_open_settings = 2131886394;
      update_now = 2131886395;
      upgrade_now = 2131886396;
      voice_recognition_error = 2131886397;
      watch_on = 2131886398;
      yes = 2131886400;
    }
  }

  public static final class style {
    public static int Theme_RokuRemote;

    private style() {
    }

    static {
      Theme_RokuRemote = 2131951922;
    }
  }

  public static final class xml {
    public static int backup_rules;

    public static int data_extraction_rules;

    private xml() {
    }

    static {
      backup_rules = 2132082688;
      data_extraction_rules = 2132082690;
    }
  }
}
