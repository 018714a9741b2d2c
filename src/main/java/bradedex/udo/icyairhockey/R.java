package bradedex.udo.icyairhockey;

public final class R {
    public final static class attr {
        public final static int adSize = 0x7f010000;
        public final static int adSizes = 0x7f010001;
        public final static int adUnitId = 0x7f010002;
        public final static int circleCrop = 0x7f010005;
        public final static int imageAspectRatio = 0x7f010004;
        public final static int imageAspectRatioAdjust = 0x7f010003;
    }

    public final static class color {
        public final static int common_action_bar_splitter = 0x7f080009;
        public final static int common_signin_btn_dark_text_default = 0x7f080000;
        public final static int common_signin_btn_dark_text_disabled = 0x7f080002;
        public final static int common_signin_btn_dark_text_focused = 0x7f080003;
        public final static int common_signin_btn_dark_text_pressed = 0x7f080001;
        public final static int common_signin_btn_default_background = 0x7f080008;
        public final static int common_signin_btn_light_text_default = 0x7f080004;
        public final static int common_signin_btn_light_text_disabled = 0x7f080006;
        public final static int common_signin_btn_light_text_focused = 0x7f080007;
        public final static int common_signin_btn_light_text_pressed = 0x7f080005;
        public final static int common_signin_btn_text_dark = 0x7f08000a;
        public final static int common_signin_btn_text_light = 0x7f08000b;
    }

    public final static class drawable {
        public final static int common_full_open_on_phone = 0x7f020009;
        public final static int common_ic_googleplayservices = 0x7f02000a;
        public final static int icon = 0x7f020016;
    }

    public final static class id {
        public final static int adjust_height = 0x7f0a0000;
        public final static int adjust_width = 0x7f0a0001;
        public final static int linearLayoutMainContainer = 0x7f0a000d;
        public final static int none = 0x7f0a0002;
        public final static int relativeLayoutContainer = 0x7f0a000e;
        public final static int xmllayout_rendersurfaceview = 0x7f0a000f;
    }

    public final static class integer {
        public final static int google_play_services_version = 0x7f090000;
    }

    public final static class layout {
        public final static int adslayer = 0x7f030002;
        public final static int main = 0x7f030009;
    }

    public final static class string {
        public final static int accept = 0x7f070002;
        public final static int app_name = 0x7f070027;
        public final static int auth_google_play_services_client_facebook_display_name = 0x7f070007;
        public final static int auth_google_play_services_client_google_display_name = 0x7f070006;
        public final static int common_android_wear_notification_needs_update_text = 0x7f07000a;
        public final static int common_android_wear_update_text = 0x7f070017;
        public final static int common_android_wear_update_title = 0x7f070015;
        public final static int common_google_play_services_api_unavailable_text = 0x7f070023;
        public final static int common_google_play_services_enable_button = 0x7f070013;
        public final static int common_google_play_services_enable_text = 0x7f070012;
        public final static int common_google_play_services_enable_title = 0x7f070011;
        public final static int common_google_play_services_error_notification_requested_by_msg = 0x7f07000c;
        public final static int common_google_play_services_install_button = 0x7f070010;
        public final static int common_google_play_services_install_text_phone = 0x7f07000e;
        public final static int common_google_play_services_install_text_tablet = 0x7f07000f;
        public final static int common_google_play_services_install_title = 0x7f07000d;
        public final static int common_google_play_services_invalid_account_text = 0x7f07001d;
        public final static int common_google_play_services_invalid_account_title = 0x7f07001c;
        public final static int common_google_play_services_needs_enabling_title = 0x7f07000b;
        public final static int common_google_play_services_network_error_text = 0x7f07001b;
        public final static int common_google_play_services_network_error_title = 0x7f07001a;
        public final static int common_google_play_services_notification_needs_update_title = 0x7f070009;
        public final static int common_google_play_services_notification_ticker = 0x7f070008;
        public final static int common_google_play_services_sign_in_failed_text = 0x7f070025;
        public final static int common_google_play_services_sign_in_failed_title = 0x7f070024;
        public final static int common_google_play_services_unknown_issue = 0x7f07001e;
        public final static int common_google_play_services_unsupported_text = 0x7f070020;
        public final static int common_google_play_services_unsupported_title = 0x7f07001f;
        public final static int common_google_play_services_update_button = 0x7f070021;
        public final static int common_google_play_services_update_text = 0x7f070016;
        public final static int common_google_play_services_update_title = 0x7f070014;
        public final static int common_google_play_services_updating_text = 0x7f070019;
        public final static int common_google_play_services_updating_title = 0x7f070018;
        public final static int common_open_on_phone = 0x7f070022;
        public final static int create_calendar_message = 0x7f070005;
        public final static int create_calendar_title = 0x7f070004;
        public final static int decline = 0x7f070003;
        public final static int hello = 0x7f070026;
        public final static int isproversion = 0x7f070028;
        public final static int store_picture_message = 0x7f070001;
        public final static int store_picture_title = 0x7f070000;
    }

    public final static class style {
        public final static int LightThemeSelector = 0x7f060001;
        public final static int LightThemeSelectorNoTitle = 0x7f060002;
        public final static int TextAppearance = 0x7f060009;
        public final static int TextAppearance_WindowTitle = 0x7f060008;
        public final static int Theme_IAPTheme = 0x7f060000;
        public final static int Theme_NoBackground = 0x7f060003;
        public final static int WindowTitle = 0x7f060007;
        public final static int WindowTitleBackground = 0x7f060006;
        public final static int alarm_alert = 0x7f060004;
        public final static int wallpaper_theme = 0x7f060005;
    }

    public final static class styleable {
        public final static int[] AdsAttrs = {0x7f010000, 0x7f010001, 0x7f010002};
        public final static int AdsAttrs_adSize = 0;
        public final static int AdsAttrs_adSizes = 1;
        public final static int AdsAttrs_adUnitId = 2;
        public final static int[] LoadingImageView = {0x7f010003, 0x7f010004, 0x7f010005};
        public final static int LoadingImageView_circleCrop = 2;
        public final static int LoadingImageView_imageAspectRatio = 1;
        public final static int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
