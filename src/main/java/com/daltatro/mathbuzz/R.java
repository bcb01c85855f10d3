package com.daltatro.mathbuzz;

public final class R {
    public static final class array {
        public static final int list_lib_app_desc=0x7f080001;
        public static final int list_lib_app_list=0x7f080000;
        public static final int list_lib_app_package=0x7f080002;
    }
    public static final class attr {
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int mapType=0x7f010000;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f0a0000;
        public static final int ga_reportUncaughtExceptions=0x7f0a0001;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f040014;
        public static final int common_signin_btn_text_light=0x7f040015;
        public static final int correct_color=0x7f04000a;
        public static final int correct_color_ontouch=0x7f04000b;
        public static final int greyLgt = 0x7f040011;
        public static final int greyMed = 0x7f040010;
        public static final int progress_end=0x7f040013;
        public static final int progress_start=0x7f040012;
        public static final int tryagain_color=0x7f04000f;
        public static final int tryagain_color_ontouch=0x7f04000e;
        public static final int wrong_color=0x7f04000c;
        public static final int wrong_color_ontouch=0x7f04000d;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070002;
        public static final int activity_vertical_margin=0x7f070003;
        public static final int image_button_width=0x7f070005;
        public static final int list_lib_activity_horizontal_margin=0x7f070000;
        public static final int list_lib_activity_vertical_margin=0x7f070001;
        public static final int questionTextSize=0x7f070004;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int bubblebuzz=0x7f020001;
        public static final int candy_buzz=0x7f020002;
        public static final int cash_assistant=0x7f020003;
        public static final int citi=0x7f020004;
        public static final int common_signin_btn_icon_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_disabled_light=0x7f020009;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000a;
        public static final int common_signin_btn_icon_focus_light=0x7f02000b;
        public static final int common_signin_btn_icon_light=0x7f02000c;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000d;
        public static final int common_signin_btn_icon_normal_light=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000f;
        public static final int common_signin_btn_icon_pressed_light=0x7f020010;
        public static final int common_signin_btn_text_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020014;
        public static final int common_signin_btn_text_disabled_light=0x7f020015;
        public static final int common_signin_btn_text_focus_dark=0x7f020016;
        public static final int common_signin_btn_text_focus_light=0x7f020017;
        public static final int common_signin_btn_text_light=0x7f020018;
        public static final int common_signin_btn_text_normal_dark=0x7f020019;
        public static final int common_signin_btn_text_normal_light=0x7f02001a;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001b;
        public static final int common_signin_btn_text_pressed_light=0x7f02001c;
        public static final int correct_background=0x7f02001d;
        public static final int correct_check=0x7f02001e;
        public static final int crown=0x7f02001f;
        public static final int crown_clicked=0x7f020020;
        public static final int custom_toast_border=0x7f020021;
        public static final int ic_launcher=0x7f020022;
        public static final int kill_bugs=0x7f020023;
        public static final int leader_board=0x7f020024;
        public static final int leader_board_clicked=0x7f020025;
        public static final int leaderboard_button=0x7f020026;
        public static final int list_lib_ic_launcher=0x7f020027;
        public static final int math_buzz=0x7f020028;
        public static final int naturea=0x7f020029;
        public static final int natureb=0x7f02002a;
        public static final int pause=0x7f02002b;
        public static final int pause_button=0x7f02002c;
        public static final int pause_clicked=0x7f02002d;
        public static final int play=0x7f02002e;
        public static final int play_button=0x7f02002f;
        public static final int play_clicked=0x7f020030;
        public static final int progress_drawable=0x7f020031;
        public static final int score_button=0x7f020032;
        public static final int share=0x7f020033;
        public static final int share_button=0x7f020034;
        public static final int share_clicked=0x7f020035;
        public static final int shop=0x7f020036;
        public static final int shop_button=0x7f020037;
        public static final int shop_clicked=0x7f020038;
        public static final int smriti=0x7f020039;
        public static final int tryagain_background=0x7f02003a;
        public static final int wallpaper=0x7f02003b;
        public static final int wrong_background=0x7f02003c;
        public static final int wrong_cross=0x7f02003d;
    }
    public static final class id {
        public static final int action_settings=0x7f050025;
        public static final int container=0x7f050005;
        public static final int editTextName=0x7f050018;
        public static final int hsa_progressBarWait=0x7f05001c;
        public static final int hybrid=0x7f050004;
        public static final int imageViewCorrect=0x7f05000a;
        public static final int imageViewLeaderBoard=0x7f05000e;
        public static final int imageViewPlayPause=0x7f05000f;
        public static final int imageViewResume=0x7f05001a;
        public static final int imageViewScore=0x7f05000d;
        public static final int imageViewShareApp=0x7f05000c;
        public static final int imageViewShareScore=0x7f050015;
        public static final int imageViewShop=0x7f05000b;
        public static final int imageViewWrong=0x7f050009;
        public static final int listViewHighScore=0x7f05001d;
        public static final int list_lib_desc=0x7f050024;
        public static final int list_lib_icon=0x7f050022;
        public static final int list_lib_list=0x7f050021;
        public static final int list_lib_title=0x7f050023;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int progressBarWait=0x7f050008;
        public static final int satellite=0x7f050002;
        public static final int terrain=0x7f050003;
        public static final int text=0x7f050011;
        public static final int textViewAnswer=0x7f050007;
        public static final int textViewDate=0x7f05001f;
        public static final int textViewName=0x7f05001e;
        public static final int textViewPointsMessage=0x7f050014;
        public static final int textViewQuestion=0x7f050006;
        public static final int textViewRecordMessage=0x7f050017;
        public static final int textViewSaveRecord=0x7f050019;
        public static final int textViewScore=0x7f050020;
        public static final int textViewShare=0x7f050013;
        public static final int textViewShareAlert=0x7f050012;
        public static final int textViewSubmitScore=0x7f05001b;
        public static final int textViewTryAgain=0x7f050016;
        public static final int toast_layout_root=0x7f050010;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int custom_toast=0x7f030001;
        public static final int dialogue_alert_share=0x7f030002;
        public static final int dialogue_content=0x7f030003;
        public static final int dialogue_highscore=0x7f030004;
        public static final int dialogue_resume=0x7f030005;
        public static final int highscore_activity=0x7f030006;
        public static final int highscore_row=0x7f030007;
        public static final int list_lib_activity_main=0x7f030008;
        public static final int list_lib_list_item=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int action_settings=0x7f06001d;
        public static final int answer=0x7f060021;
        public static final int appShare=0x7f06003b;
        public static final int app_id=0x7f06001a;
        public static final int app_name=0x7f06001b;
        public static final int auth_client_availability_notification_title=0x7f06000f;
        public static final int auth_client_play_services_err_notification_msg=0x7f060010;
        public static final int auth_client_requested_by_msg=0x7f060011;
        public static final int close=0x7f060023;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_unknown_issue=0x7f060009;
        public static final int common_google_play_services_unsupported_text=0x7f06000b;
        public static final int common_google_play_services_unsupported_title=0x7f06000a;
        public static final int common_google_play_services_update_button=0x7f06000c;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f06000d;
        public static final int common_signin_button_text_long=0x7f06000e;
        public static final int correct=0x7f06001e;
        public static final int couldNotSignIn=0x7f060033;
        public static final int ga_trackingId=0x7f060019;
        public static final int gameover=0x7f060022;
        public static final int hello_world=0x7f06001c;
        public static final int highScore=0x7f06002a;
        public static final int highScoreRecord=0x7f06002e;
        public static final int list_lib_action_settings=0x7f060016;
        public static final int list_lib_app_name=0x7f060015;
        public static final int list_lib_image=0x7f060018;
        public static final int list_lib_name=0x7f060017;
        public static final int location_client_ulr_inactive_age_under_13=0x7f060012;
        public static final int location_client_ulr_inactive_age_unknown=0x7f060013;
        public static final int location_client_ulr_inactive_unknown_restriction=0x7f060014;
        public static final int messageHighShareMessage=0x7f060030;
        public static final int messageNoRecords=0x7f060028;
        public static final int messageRecord=0x7f06002f;
        public static final int messageRecordSaved=0x7f060029;
        public static final int name=0x7f06002c;
        public static final int noInternet=0x7f060034;
        public static final int noScoreToSubmit=0x7f060035;
        public static final int playPause=0x7f060031;
        public static final int pleaseSignIn=0x7f060036;
        public static final int points=0x7f06002d;
        public static final int pointsMessage=0x7f060026;
        public static final int resume=0x7f060032;
        public static final int save=0x7f06002b;
        public static final int score=0x7f060025;
        public static final int scoreShare=0x7f06003c;
        public static final int share=0x7f060020;
        public static final int shop=0x7f060024;
        public static final int signIn=0x7f060038;
        public static final int signOut=0x7f060039;
        public static final int submitScore=0x7f06003a;
        public static final int thankYou=0x7f060037;
        public static final int try_again=0x7f060027;
        public static final int wrong=0x7f06001f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class styleable {
        public static final int[] MapAttrs={0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d};
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
