package com.ixvadex.udo.icyairhockeyfree;

public final class R {

	public static final class anim {

		public static final int cycle_7 = 0x7f040000;

		public static final int grow_from_bottom = 0x7f040001;

		public static final int grow_from_bottomleft_to_topright = 0x7f040002;

		public static final int grow_from_bottomright_to_topleft = 0x7f040003;

		public static final int grow_from_top = 0x7f040004;

		public static final int grow_from_topleft_to_bottomright = 0x7f040005;

		public static final int grow_from_topright_to_bottomleft = 0x7f040006;

		public static final int rail = 0x7f040007;

		public static final int shake = 0x7f040008;

		public static final int shrink_from_bottom = 0x7f040009;

		public static final int shrink_from_bottomleft_to_topright = 0x7f04000a;

		public static final int shrink_from_bottomright_to_topleft = 0x7f04000b;

		public static final int shrink_from_top = 0x7f04000c;

		public static final int shrink_from_topleft_to_bottomright = 0x7f04000d;

		public static final int shrink_from_topright_to_bottomleft = 0x7f04000e;
	}

	public static final class attr {

		public static final int adSize = 0x7f010000;

		public static final int adSizes = 0x7f010001;

		public static final int adUnitId = 0x7f010002;

		public static final int circleCrop = 0x7f010005;

		public static final int imageAspectRatio = 0x7f010004;

		public static final int imageAspectRatioAdjust = 0x7f010003;
	}

	public static final class color {

		public static final int common_action_bar_splitter = 0x7f080009;

		public static final int common_signin_btn_dark_text_default = 0x7f080000;

		public static final int common_signin_btn_dark_text_disabled = 0x7f080002;

		public static final int common_signin_btn_dark_text_focused = 0x7f080003;

		public static final int common_signin_btn_dark_text_pressed = 0x7f080001;

		public static final int common_signin_btn_default_background = 0x7f080008;

		public static final int common_signin_btn_light_text_default = 0x7f080004;

		public static final int common_signin_btn_light_text_disabled = 0x7f080006;

		public static final int common_signin_btn_light_text_focused = 0x7f080007;

		public static final int common_signin_btn_light_text_pressed = 0x7f080005;

		public static final int common_signin_btn_text_dark = 0x7f08000a;

		public static final int common_signin_btn_text_light = 0x7f08000b;
	}

	public static final class drawable {

		public static final int banner_2 = 0x7f020000;

		public static final int banner_pro = 0x7f020001;

		public static final int banner_pro2 = 0x7f020002;

		public static final int banner_pro_icehockey = 0x7f020003;

		public static final int blank = 0x7f020004;

		public static final int bottom_border = 0x7f020005;

		public static final int btn_star_big_on_selected = 0x7f020006;

		public static final int button_effect_for_linearlayout = 0x7f020007;

		public static final int buyproimage = 0x7f020008;

		public static final int common_full_open_on_phone = 0x7f020009;

		public static final int common_ic_googleplayservices = 0x7f02000a;

		public static final int editborder = 0x7f02000b;

		public static final int editborderforotherapplication = 0x7f02000c;

		public static final int edited_border_for_settings_item = 0x7f02000d;

		public static final int edited_border_for_settings_item_clicked = 0x7f02000e;

		public static final int emo_im_happy = 0x7f02000f;

		public static final int emo_im_sad = 0x7f020010;

		public static final int ic_bullet_key_permission = 0x7f020011;

		public static final int ic_list_more = 0x7f020012;

		public static final int ic_menu_help = 0x7f020013;

		public static final int ic_menu_info_details = 0x7f020014;

		public static final int ic_notification_clear_all = 0x7f020015;

		public static final int icon = 0x7f020016;

		public static final int kol2 = 0x7f020017;

		public static final int kol2hover = 0x7f020018;

		public static final int miniscreenshot02 = 0x7f020019;

		public static final int ixvadex_glow_320dip = 0x7f02001a;

		public static final int mobileriselogo234 = 0x7f02001b;

		public static final int quickaction_arrow_down = 0x7f02001c;

		public static final int quickaction_arrow_up = 0x7f02001d;

		public static final int quickaction_bottom_frame = 0x7f02001e;

		public static final int quickaction_slider_background = 0x7f02001f;

		public static final int quickaction_slider_btn = 0x7f020020;

		public static final int quickaction_slider_btn_normal = 0x7f020021;

		public static final int quickaction_slider_btn_on = 0x7f020022;

		public static final int quickaction_slider_btn_pressed = 0x7f020023;

		public static final int quickaction_slider_btn_selected = 0x7f020024;

		public static final int quickaction_slider_grip_left = 0x7f020025;

		public static final int quickaction_slider_grip_right = 0x7f020026;

		public static final int quickaction_top_frame = 0x7f020027;

		public static final int settings_icon_about = 0x7f020028;

		public static final int settings_icon_bug_report = 0x7f020029;

		public static final int settings_icon_other = 0x7f02002a;

		public static final int settings_icon_otherapp = 0x7f02002b;

		public static final int settings_icon_otherr = 0x7f02002c;

		public static final int settings_icon_uninstaller = 0x7f02002d;

		public static final int thick_line_with_gradient = 0x7f02002e;

		public static final int title_bar_shadow = 0x7f02002f;
	}

	public static final class id {

		public static final int ImageButtonBuyPro = 0x7f0a0015;

		public static final int ImageView01 = 0x7f0a0006;

		public static final int ImageView02 = 0x7f0a001c;

		public static final int LinearLayout00 = 0x7f0a0014;

		public static final int LinearLayout01 = 0x7f0a0005;

		public static final int LinearLayout02 = 0x7f0a001a;

		public static final int LinearLayoutBottomContainer = 0x7f0a004f;

		public static final int LinearLayoutContainerForRelative = 0x7f0a004d;

		public static final int LinearLayoutForAd = 0x7f0a004c;

		public static final int LinearLayoutTitleBarShadow = 0x7f0a004e;

		public static final int LinearLayoutTitleContainer = 0x7f0a0049;

		public static final int ScrollView01 = 0x7f0a0003;

		public static final int TextView02 = 0x7f0a001b;

		public static final int adBig = 0x7f0a0013;

		public static final int addBannerSetAlarm1 = 0x7f0a0011;

		public static final int adjust_height = 0x7f0a0000;

		public static final int adjust_width = 0x7f0a0001;

		public static final int adsBanner = 0x7f0a0031;

		public static final int arrow_down = 0x7f0a0028;

		public static final int arrow_up = 0x7f0a0022;

		public static final int buttonDefault = 0x7f0a002d;

		public static final int buttonSet = 0x7f0a002e;

		public static final int footer = 0x7f0a0027;

		public static final int header2 = 0x7f0a0021;

		public static final int i_more = 0x7f0a001f;

		public static final int imageView4 = 0x7f0a0033;

		public static final int imageView41 = 0x7f0a0038;

		public static final int imageView42 = 0x7f0a003d;

		public static final int imageView44 = 0x7f0a0041;

		public static final int imageView45 = 0x7f0a0045;

		public static final int iv_icon = 0x7f0a000b;

		public static final int linearLayoutAboutContainer = 0x7f0a0040;

		public static final int linearLayoutAdsContainer = 0x7f0a0010;

		public static final int linearLayoutAdsContainer2 = 0x7f0a0012;

		public static final int linearLayoutContainer = 0x7f0a000a;

		public static final int linearLayoutFeedBackContainer = 0x7f0a0032;

		public static final int linearLayoutForFragment = 0x7f0a0016;

		public static final int linearLayoutForScroll = 0x7f0a0004;

		public static final int linearLayoutHelpContainer = 0x7f0a003c;

		public static final int linearLayoutLogo = 0x7f0a0008;

		public static final int linearLayoutMainContainer = 0x7f0a000d;

		public static final int linearLayoutOther = 0x7f0a0034;

		public static final int linearLayoutOther2 = 0x7f0a0039;

		public static final int linearLayoutOther3 = 0x7f0a003e;

		public static final int linearLayoutOther4 = 0x7f0a0042;

		public static final int linearLayoutOtherApplicationsContainer = 0x7f0a0037;

		public static final int linearLayoutUninstallerBackground = 0x7f0a0046;

		public static final int linearLayoutUninstallerContainer = 0x7f0a0044;

		public static final int message = 0x7f0a0051;

		public static final int myList = 0x7f0a0019;

		public static final int myTitleBarLayout = 0x7f0a004a;

		public static final int myTitleBarTextView = 0x7f0a004b;

		public static final int none = 0x7f0a0002;

		public static final int picture = 0x7f0a0050;

		public static final int relativeLayout1 = 0x7f0a0018;

		public static final int relativeLayoutContainer = 0x7f0a000e;

		public static final int scroll = 0x7f0a0023;

		public static final int scrollViewSettings = 0x7f0a002f;

		public static final int seekBarPrefBarContainer = 0x7f0a002c;

		public static final int seekBarPrefUnitsLeft = 0x7f0a002b;

		public static final int seekBarPrefUnitsRight = 0x7f0a0029;

		public static final int seekBarPrefValue = 0x7f0a002a;

		public static final int t_name = 0x7f0a0020;

		public static final int textView1 = 0x7f0a0017;

		public static final int textViewOtherSummary = 0x7f0a0036;

		public static final int textViewOtherSummary2 = 0x7f0a003b;

		public static final int textViewOtherTitle = 0x7f0a0035;

		public static final int textViewOtherTitle2 = 0x7f0a003a;

		public static final int textViewOtherTitle3 = 0x7f0a003f;

		public static final int textViewOtherTitle4 = 0x7f0a0043;

		public static final int textViewSettingsTitle = 0x7f0a0030;

		public static final int textViewUninstallerSummary = 0x7f0a0048;

		public static final int textViewUninstallerTitle = 0x7f0a0047;

		public static final int text_view = 0x7f0a0007;

		public static final int text_view03 = 0x7f0a001d;

		public static final int text_view2 = 0x7f0a0009;

		public static final int tracks = 0x7f0a0025;

		public static final int tracks2 = 0x7f0a0026;

		public static final int tracksHolder = 0x7f0a0024;

		public static final int tv_title = 0x7f0a000c;

		public static final int webView1 = 0x7f0a001e;

		public static final int xmllayout_rendersurfaceview = 0x7f0a000f;
	}

	public static final class integer {

		public static final int google_play_services_version = 0x7f090000;
	}

	public static final class layout {

		public static final int about = 0x7f030000;

		public static final int action_item = 0x7f030001;

		public static final int adslayer = 0x7f030002;

		public static final int buypro = 0x7f030003;

		public static final int eula = 0x7f030004;

		public static final int grid_other_applications = 0x7f030005;

		public static final int help = 0x7f030006;

		public static final int legaldialog = 0x7f030007;

		public static final int list = 0x7f030008;

		public static final int main = 0x7f030009;

		public static final int otherapp = 0x7f03000a;

		public static final int preferencebuyprobanner = 0x7f03000b;

		public static final int preferencebuyprobanner_smartcube = 0x7f03000c;

		public static final int quickaction = 0x7f03000d;

		public static final int seek_bar_preference = 0x7f03000e;

		public static final int settings_other_activity = 0x7f03000f;

		public static final int settingsactivity = 0x7f030010;

		public static final int toastpicture = 0x7f030011;
	}

	public static final class string {

		public static final int accept = 0x7f070002;

		public static final int adjust_refresh_time = 0x7f07006a;

		public static final int adsfullscreenID = 0x7f070074;

		public static final int app_name = 0x7f070027;

		public static final int auth_google_play_services_client_facebook_display_name = 0x7f070007;

		public static final int auth_google_play_services_client_google_display_name = 0x7f070006;

		public static final int bugsnotice_string = 0x7f070050;

		public static final int bugsnotice_title = 0x7f07004f;

		public static final int button_default = 0x7f070067;

		public static final int button_set = 0x7f070068;

		public static final int cancel = 0x7f07003c;

		public static final int checkout = 0x7f070058;

		public static final int code_entered = 0x7f070072;

		public static final int coming_soon_message = 0x7f07007a;

		public static final int coming_soon_title = 0x7f070079;

		public static final int common_android_wear_notification_needs_update_text = 0x7f07000a;

		public static final int common_android_wear_update_text = 0x7f070017;

		public static final int common_android_wear_update_title = 0x7f070015;

		public static final int common_google_play_services_api_unavailable_text = 0x7f070023;

		public static final int common_google_play_services_enable_button = 0x7f070013;

		public static final int common_google_play_services_enable_text = 0x7f070012;

		public static final int common_google_play_services_enable_title = 0x7f070011;

		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f07000c;

		public static final int common_google_play_services_install_button = 0x7f070010;

		public static final int common_google_play_services_install_text_phone = 0x7f07000e;

		public static final int common_google_play_services_install_text_tablet = 0x7f07000f;

		public static final int common_google_play_services_install_title = 0x7f07000d;

		public static final int common_google_play_services_invalid_account_text = 0x7f07001d;

		public static final int common_google_play_services_invalid_account_title = 0x7f07001c;

		public static final int common_google_play_services_needs_enabling_title = 0x7f07000b;

		public static final int common_google_play_services_network_error_text = 0x7f07001b;

		public static final int common_google_play_services_network_error_title = 0x7f07001a;

		public static final int common_google_play_services_notification_needs_update_title = 0x7f070009;

		public static final int common_google_play_services_notification_ticker = 0x7f070008;

		public static final int common_google_play_services_sign_in_failed_text = 0x7f070025;

		public static final int common_google_play_services_sign_in_failed_title = 0x7f070024;

		public static final int common_google_play_services_unknown_issue = 0x7f07001e;

		public static final int common_google_play_services_unsupported_text = 0x7f070020;

		public static final int common_google_play_services_unsupported_title = 0x7f07001f;

		public static final int common_google_play_services_update_button = 0x7f070021;

		public static final int common_google_play_services_update_text = 0x7f070016;

		public static final int common_google_play_services_update_title = 0x7f070014;

		public static final int common_google_play_services_updating_text = 0x7f070019;

		public static final int common_google_play_services_updating_title = 0x7f070018;

		public static final int common_open_on_phone = 0x7f070022;

		public static final int context_menu_delete = 0x7f070037;

		public static final int create_calendar_message = 0x7f070005;

		public static final int create_calendar_title = 0x7f070004;

		public static final int decline = 0x7f070003;

		public static final int delete_this_app_summary = 0x7f070077;

		public static final int delete_this_app_title = 0x7f070076;

		public static final int details_ok = 0x7f070055;

		public static final int dialog_buypro_message = 0x7f070052;

		public static final int dialog_buypro_title = 0x7f070051;

		public static final int dialog_help_message = 0x7f070042;

		public static final int dialog_help_message2 = 0x7f070043;

		public static final int dialog_help_message3 = 0x7f070044;

		public static final int dialog_info_extra_credit = 0x7f07004e;

		public static final int dialog_info_message = 0x7f070041;

		public static final int dialog_info_title = 0x7f070040;

		public static final int dialog_legal_informatin_title = 0x7f07003f;

		public static final int dialog_otherapp_message = 0x7f07004a;

		public static final int dialog_otherapp_message0 = 0x7f07004b;

		public static final int dialog_otherapp_message1 = 0x7f070049;

		public static final int dialog_otherapp_message2 = 0x7f070048;

		public static final int dialog_otherapp_message3 = 0x7f070047;

		public static final int dialog_otherapp_message4 = 0x7f070046;

		public static final int dialog_please_wait = 0x7f07004d;

		public static final int dialog_please_wait_uploading = 0x7f07004c;

		public static final int enter_code = 0x7f07006c;

		public static final int eula_string = 0x7f070054;

		public static final int eula_title = 0x7f070053;

		public static final int give_five_star_later = 0x7f07005b;

		public static final int give_five_star_message_1 = 0x7f070059;

		public static final int give_five_star_message_2 = 0x7f07005a;

		public static final int give_five_star_no = 0x7f07005c;

		public static final int give_five_star_rate = 0x7f07005e;

		public static final int give_five_star_rate_now = 0x7f07005d;

		public static final int go = 0x7f07003e;

		public static final int gold_coins = 0x7f070071;

		public static final int hello = 0x7f070026;

		public static final int isproversion = 0x7f070028;

		public static final int loading = 0x7f07006f;

		public static final int mail_explanation = 0x7f070038;

		public static final int menu_about = 0x7f07002b;

		public static final int menu_clear = 0x7f07002a;

		public static final int menu_feedback = 0x7f070032;

		public static final int menu_help = 0x7f07002d;

		public static final int menu_idontlike = 0x7f070036;

		public static final int menu_ilike = 0x7f070035;

		public static final int menu_load_image = 0x7f070031;

		public static final int menu_otherapp = 0x7f070033;

		public static final int menu_save_image = 0x7f070030;

		public static final int menu_search = 0x7f07002c;

		public static final int menu_send_sms = 0x7f070056;

		public static final int menu_settings = 0x7f070034;

		public static final int menu_settingss = 0x7f07002e;

		public static final int menu_share = 0x7f07002f;

		public static final int ixvadex_applications = 0x7f070066;

		public static final int newactivity_cancel = 0x7f070029;

		public static final int no = 0x7f07003d;

		public static final int ok = 0x7f07003b;

		public static final int preferences_about = 0x7f070065;

		public static final int preferences_feedback = 0x7f07005f;

		public static final int preferences_help = 0x7f070062;

		public static final int preferences_other = 0x7f070060;

		public static final int preferences_other_applications = 0x7f070061;

		public static final int preferences_rate_this_app = 0x7f070064;

		public static final int preferences_share = 0x7f070063;

		public static final int refresh_time = 0x7f070069;

		public static final int search_hint = 0x7f070057;

		public static final int search_label = 0x7f070045;

		public static final int share = 0x7f07006e;

		public static final int sharecouponcodedescription = 0x7f070070;

		public static final int store_picture_message = 0x7f070001;

		public static final int store_picture_title = 0x7f070000;

		public static final int title_send_mail = 0x7f070039;

		public static final int toast_see_help = 0x7f07003a;

		public static final int total_gained_coupon = 0x7f07006d;

		public static final int uninstaller = 0x7f070075;

		public static final int wallpaper_description = 0x7f070073;

		public static final int wallpaper_settings = 0x7f070078;

		public static final int your_coupon_code = 0x7f07006b;
	}

	public static final class style {

		public static final int Animations = 0x7f06000e;

		public static final int Animations_PopDownMenu = 0x7f06000f;

		public static final int Animations_PopDownMenu_Center = 0x7f060012;

		public static final int Animations_PopDownMenu_Left = 0x7f060010;

		public static final int Animations_PopDownMenu_Right = 0x7f060011;

		public static final int Animations_PopUpMenu = 0x7f060013;

		public static final int Animations_PopUpMenu_Center = 0x7f060016;

		public static final int Animations_PopUpMenu_Left = 0x7f060014;

		public static final int Animations_PopUpMenu_Right = 0x7f060015;

		public static final int CategoryText = 0x7f06000c;

		public static final int LightThemeSelector = 0x7f060001;

		public static final int LightThemeSelectorNoTitle = 0x7f060002;

		public static final int TextAppearance = 0x7f060009;

		public static final int TextAppearanceForBlackBackground = 0x7f06000b;

		public static final int TextAppearanceForWhiteBackground = 0x7f06000a;

		public static final int TextAppearance_CategoryText = 0x7f06000d;

		public static final int TextAppearance_WindowTitle = 0x7f060008;

		public static final int Theme_IAPTheme = 0x7f060000;

		public static final int Theme_NoBackground = 0x7f060003;

		public static final int alarm_alert = 0x7f060004;

		public static final int wallpaper_theme = 0x7f060005;

		public static final int WindowTitle = 0x7f060007;

		public static final int WindowTitleBackground = 0x7f060006;
	}

	public static final class styleable {

		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };

		public static final int AdsAttrs_adSize = 0;

		public static final int AdsAttrs_adSizes = 1;

		public static final int AdsAttrs_adUnitId = 2;

		public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };

		public static final int LoadingImageView_circleCrop = 2;

		public static final int LoadingImageView_imageAspectRatio = 1;

		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
	}

	public static final class xml {

		public static final int preferences = 0x7f050000;
	}
}
