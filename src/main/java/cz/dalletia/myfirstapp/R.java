package cz.dalletia.myfirstapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int left_in=0x7f040000;
        public static final int right_in=0x7f040001;
    }
    public static final class array {
        public static final int test_composition=0x7f0c0000;
        public static final int test_points=0x7f0c0001;
    }
    public static final class attr {
        /**  Sets the ad size for a banner ad.
         * If this is set, adSizes cannot be set.
         */
        public static final int adSize=0x7f010000;
        /**  Sets multiple supported ad sizes for a banner ad.
         * If this is set, adSize cannot be set.
         */
        public static final int adSizes=0x7f010001;
        /**  The ID for an AdMob ad unit.
         */
        public static final int adUnitId=0x7f010002;
        /**  Type of map tiles to display.
         */
        public static final int mapType=0x7f010003;
        public static final int cameraBearing=0x7f010004;
        /** @see com.google.android.gms.maps.model.CameraPosition#target
         */
        public static final int cameraTargetLat=0x7f010005;
        /** @see com.google.android.gms.maps.model.CameraPosition#target
         */
        public static final int cameraTargetLng=0x7f010006;
        /** The angle of the camera from the nadir (directly facing the Earth).
         *              @see com.google.android.gms.maps.model.CameraPosition#tilt
         */
        public static final int cameraTilt=0x7f010007;
        /** The zoom level for the camera.
         *              @see com.google.android.gms.maps.model.CameraPosition#zoom
         */
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
    }
    public static final class color {
        public static final int background_db_prepare=0x7f060022;
        public static final int common_action_bar_splitter=0x7f060009;
        public static final int common_signin_btn_dark_text_default=0x7f060000;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060001;
        public static final int common_signin_btn_default_background=0x7f060008;
        public static final int common_signin_btn_light_text_default=0x7f060004;
        public static final int common_signin_btn_light_text_disabled=0x7f060006;
        public static final int common_signin_btn_light_text_focused=0x7f060007;
        public static final int common_signin_btn_light_text_pressed=0x7f060005;
        public static final int common_signin_btn_text_dark=0x7f060024;
        public static final int common_signin_btn_text_light=0x7f060025;
        public static final int item_border_color=0x7f06001f;
        public static final int item_border_correct=0x7f060020;
        public static final int item_border_incorrect=0x7f060021;
        public static final int item_line=0x7f06001e;
        public static final int menu_background=0x7f06000d;
        public static final int menu_background_main=0x7f06000c;
        public static final int menu_button_all=0x7f060011;
        public static final int menu_button_boarder=0x7f06000a;
        public static final int menu_button_border=0x7f060012;
        public static final int menu_button_border_all=0x7f060017;
        public static final int menu_button_border_diabled=0x7f060013;
        public static final int menu_button_border_problems=0x7f060015;
        public static final int menu_button_border_quiz=0x7f060014;
        public static final int menu_button_border_stats=0x7f060016;
        public static final int menu_button_fill=0x7f06000b;
        public static final int menu_button_problems=0x7f06000f;
        public static final int menu_button_quiz=0x7f06000e;
        public static final int menu_button_stats=0x7f060010;
        public static final int question_text=0x7f060018;
        public static final int question_text_correct=0x7f060019;
        public static final int question_text_incorrect=0x7f06001a;
        public static final int search_text_notextofund=0x7f06001b;
        public static final int stat_bar_correct=0x7f06001c;
        public static final int stat_bar_incorrect=0x7f06001d;
        public static final int text_db_prepare=0x7f060023;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0019;
        public static final int activity_vertical_margin=0x7f0a001a;
        public static final int button_border_width=0x7f0a0000;
        public static final int item_border_height=0x7f0a000e;
        public static final int item_border_negativ_bot=0x7f0a0010;
        public static final int item_border_negativ_top=0x7f0a000f;
        public static final int item_border_side=0x7f0a0011;
        public static final int item_bottom_gap_width=0x7f0a000a;
        public static final int item_line_width=0x7f0a000b;
        public static final int item_mid_gap_width=0x7f0a0009;
        public static final int item_text_padding=0x7f0a000d;
        public static final int item_top_gap_width=0x7f0a0008;
        public static final int item_val_padding=0x7f0a000c;
        public static final int menu_button_border_corner_radius=0x7f0a0002;
        public static final int menu_button_border_width=0x7f0a0001;
        public static final int menu_button_inner_line_width=0x7f0a0003;
        public static final int menu_button_pic_border=0x7f0a0006;
        public static final int menu_button_pic_corner_radius=0x7f0a0005;
        public static final int menu_button_pic_padding=0x7f0a0004;
        public static final int quiz_button_space=0x7f0a0014;
        public static final int quiz_button_text_padding=0x7f0a0013;
        public static final int quiz_question_padding=0x7f0a0012;
        public static final int stat_baseline_width=0x7f0a0007;
        public static final int test_results_letter_padding_horizontal=0x7f0a0015;
        public static final int test_results_letter_padding_vertical=0x7f0a0016;
        public static final int test_results_space_around=0x7f0a0018;
        public static final int test_results_space_inter=0x7f0a0017;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark=0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020003;
        public static final int common_signin_btn_icon_disabled_light=0x7f020004;
        public static final int common_signin_btn_icon_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_light=0x7f020007;
        public static final int common_signin_btn_icon_normal_dark=0x7f020008;
        public static final int common_signin_btn_icon_normal_light=0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000b;
        public static final int common_signin_btn_text_dark=0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02000f;
        public static final int common_signin_btn_text_disabled_light=0x7f020010;
        public static final int common_signin_btn_text_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_focus_light=0x7f020012;
        public static final int common_signin_btn_text_light=0x7f020013;
        public static final int common_signin_btn_text_normal_dark=0x7f020014;
        public static final int common_signin_btn_text_normal_light=0x7f020015;
        public static final int common_signin_btn_text_pressed_dark=0x7f020016;
        public static final int common_signin_btn_text_pressed_light=0x7f020017;
        public static final int gradient_item=0x7f020018;
        public static final int gradient_item_correct=0x7f020019;
        public static final int gradient_item_incorrect=0x7f02001a;
        public static final int gradient_stat_correct=0x7f02001b;
        public static final int gradient_stat_incorrect=0x7f02001c;
        public static final int ic_allquestions=0x7f02001d;
        public static final int ic_launcher=0x7f02001e;
        public static final int ic_plusone_medium_off_client=0x7f02001f;
        public static final int ic_plusone_small_off_client=0x7f020020;
        public static final int ic_plusone_standard_off_client=0x7f020021;
        public static final int ic_plusone_tall_off_client=0x7f020022;
        public static final int ic_problem=0x7f020023;
        public static final int ic_quiz=0x7f020024;
        public static final int ic_quiz2=0x7f020025;
        public static final int ic_search=0x7f020026;
        public static final int ic_stats=0x7f020027;
        public static final int selector_button=0x7f020028;
    }
    public static final class id {
        public static final int View_quiz_layout=0x7f070011;
        public static final int action_allQuestions=0x7f07002b;
        public static final int action_search=0x7f070028;
        public static final int action_stats=0x7f07002c;
        public static final int action_topQuestions=0x7f07002a;
        public static final int adView=0x7f070013;
        public static final int btn_test_res=0x7f07001e;
        public static final int button1=0x7f070005;
        public static final int button2=0x7f070006;
        public static final int button3=0x7f070007;
        public static final int button4=0x7f070008;
        public static final int colorbars=0x7f07000b;
        public static final int hybrid=0x7f070004;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int otazka=0x7f070014;
        public static final int problemList=0x7f07000e;
        public static final int problemitem=0x7f07000a;
        public static final int progressBar1=0x7f070009;
        public static final int quiz_linear=0x7f07000f;
        public static final int satellite=0x7f070002;
        public static final int scrollView1=0x7f070012;
        public static final int search=0x7f070029;
        public static final int spatne=0x7f07000c;
        public static final int spravne=0x7f07000d;
        public static final int stat_cel=0x7f07001d;
        public static final int stat_spa=0x7f07001c;
        public static final int stat_spatne=0x7f070019;
        public static final int stat_spatne2=0x7f070018;
        public static final int stat_spatne_proc=0x7f07001a;
        public static final int stat_spr=0x7f07001b;
        public static final int stat_spravne=0x7f070016;
        public static final int stat_spravne2=0x7f070015;
        public static final int stat_spravne_proc=0x7f070017;
        public static final int terrain=0x7f070003;
        public static final int test_flip=0x7f07001f;
        public static final int test_result_A=0x7f070020;
        public static final int test_result_B=0x7f070021;
        public static final int test_result_C=0x7f070022;
        public static final int test_result_D=0x7f070023;
        public static final int test_result_E=0x7f070024;
        public static final int test_result_date=0x7f070025;
        public static final int test_result_points=0x7f070027;
        public static final int test_result_time=0x7f070026;
        public static final int textView1=0x7f070010;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int border_button=0x7f030001;
        public static final int border_button_disabled=0x7f030002;
        public static final int border_button_enabled=0x7f030003;
        public static final int border_picture_allquestions=0x7f030004;
        public static final int border_picture_problems=0x7f030005;
        public static final int border_picture_quiz=0x7f030006;
        public static final int border_picture_stats=0x7f030007;
        public static final int db_prepare_layout=0x7f030008;
        public static final int line=0x7f030009;
        public static final int list_item_layout=0x7f03000a;
        public static final int noresults_layout=0x7f03000b;
        public static final int notests_layout=0x7f03000c;
        public static final int nowrong_layout=0x7f03000d;
        public static final int problems_layout=0x7f03000e;
        public static final int quiz_layout=0x7f03000f;
        public static final int quiz_layout_ads=0x7f030010;
        public static final int statistics_bar=0x7f030011;
        public static final int statistics_layout=0x7f030012;
        public static final int statistics_tab_layout=0x7f030013;
        public static final int test_flipper=0x7f030014;
        public static final int test_result_layout=0x7f030015;
        public static final int test_result_list_item=0x7f030016;
    }
    public static final class menu {
        public static final int action_menu=0x7f0d0000;
        public static final int action_menu_old=0x7f0d0001;
        public static final int main=0x7f0d0002;
    }
    public static final class string {
        public static final int action_allQuestions=0x7f080026;
        public static final int action_search=0x7f080023;
        public static final int action_settings=0x7f08001b;
        public static final int action_stats=0x7f080027;
        public static final int action_topQuestions=0x7f080025;
        public static final int app_name=0x7f08001a;
        public static final int auth_client_needs_enabling_title=0x7f080015;
        public static final int auth_client_needs_installation_title=0x7f080016;
        public static final int auth_client_needs_update_title=0x7f080017;
        public static final int auth_client_play_services_err_notification_msg=0x7f080018;
        public static final int auth_client_requested_by_msg=0x7f080019;
        public static final int auth_client_using_bad_version_title=0x7f080014;
        public static final int common_google_play_services_enable_button=0x7f080006;
        public static final int common_google_play_services_enable_text=0x7f080005;
        public static final int common_google_play_services_enable_title=0x7f080004;
        public static final int common_google_play_services_install_button=0x7f080003;
        public static final int common_google_play_services_install_text_phone=0x7f080001;
        public static final int common_google_play_services_install_text_tablet=0x7f080002;
        public static final int common_google_play_services_install_title=0x7f080000;
        public static final int common_google_play_services_invalid_account_text=0x7f08000c;
        public static final int common_google_play_services_invalid_account_title=0x7f08000b;
        public static final int common_google_play_services_network_error_text=0x7f08000a;
        public static final int common_google_play_services_network_error_title=0x7f080009;
        public static final int common_google_play_services_unknown_issue=0x7f08000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f080010;
        public static final int common_google_play_services_unsupported_text=0x7f08000f;
        public static final int common_google_play_services_unsupported_title=0x7f08000e;
        public static final int common_google_play_services_update_button=0x7f080011;
        public static final int common_google_play_services_update_text=0x7f080008;
        public static final int common_google_play_services_update_title=0x7f080007;
        public static final int common_signin_button_text=0x7f080012;
        public static final int common_signin_button_text_long=0x7f080013;
        public static final int db_prepare=0x7f08001d;
        public static final int db_prepare_head=0x7f08001c;
        public static final int lable_all=0x7f080032;
        public static final int lable_points=0x7f080038;
        public static final int lable_problems=0x7f080034;
        public static final int lable_quiz=0x7f080033;
        public static final int lable_res=0x7f080036;
        public static final int lable_stat=0x7f080035;
        public static final int lable_test=0x7f080037;
        public static final int lable_test_res=0x7f080039;
        public static final int mainbtn1=0x7f08001f;
        public static final int mainbtn2=0x7f080020;
        public static final int mainbtn3=0x7f080021;
        public static final int mainbtn4=0x7f080022;
        public static final int maintxtview=0x7f08001e;
        public static final int noResultsFound=0x7f080028;
        public static final int noTestFound=0x7f080029;
        public static final int noWrongFound=0x7f08002a;
        public static final int publisherId=0x7f08003a;
        public static final int search_hint=0x7f080024;
        public static final int spatne=0x7f08002c;
        public static final int spravne=0x7f08002b;
        public static final int stat_celk=0x7f08002f;
        public static final int stat_spatne=0x7f08002e;
        public static final int stat_spravne=0x7f08002d;
        public static final int stat_test_caption=0x7f080031;
        public static final int stat_test_res=0x7f080030;
    }
    public static final class style {
        /** Base application theme.
         */
        public static final int AppBaseTheme=0x7f0b0000;
        /** Application theme.
         */
        public static final int AppTheme=0x7f0b0001;
    }
    public static final class styleable {
        /** Attributes that can be used on the &lt;com.google.android.gms.ads.AdView&gt; element.
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#adSize}
         attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSize=0;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#adSizes}
         attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSizes=1;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#adUnitId}
         attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with a map fragment element.
         */
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#cameraBearing}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraBearing=1;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#cameraTargetLat}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#cameraTargetLng}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#cameraTilt}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTilt=4;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#cameraZoom}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraZoom=5;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#mapType}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_mapType=0;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#uiCompass}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiCompass=6;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#uiRotateGestures}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#uiScrollGestures}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#uiTiltGestures}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#uiZoomControls}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomControls=10;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#uiZoomGestures}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#useViewLifecycle}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
         <p>This symbol is the offset where the
         {@link cz.dalletia.myfirstapp.R.attr#zOrderOnTop}
         attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_zOrderOnTop=13;
    };
    public static final class xml {
        /** Basic Searchable Configuration.
         */
        public static final int searchable=0x7f050000;
    }
}
