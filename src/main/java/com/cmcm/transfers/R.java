package com.cmcm.transfers;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int tooltip_enter = 2130772021;
        public static int tooltip_exit = 2130772022;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int clr_actionbar_color = 2131034160;
        public static int clr_black = 2131034161;
        public static int clr_menu_selection = 2131034162;
        public static int clr_white = 2131034163;
        public static int colorAccent = 2131034164;
        public static int colorEnd = 2131034165;
        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int colorStart = 2131034168;
        public static int commentTextColor = 2131034169;
        public static int descriptionTextColor = 2131034170;
        public static int gnt_ad_green = 2131034219;
        public static int gnt_black = 2131034220;
        public static int gnt_blue = 2131034221;
        public static int gnt_gray = 2131034222;
        public static int gnt_green = 2131034223;
        public static int gnt_red = 2131034224;
        public static int gnt_white = 2131034225;
        public static int noteDescriptionTextColor = 2131035035;
        public static int starColor = 2131035052;
        public static int titleTextColor = 2131035059;
        public static int transparent = 2131035062;
        public static int white = 2131035063;

        private color() {
        }
    }

    public static final class dimen {
        public static int _10sdp = 2131099648;
        public static int _120sdp = 2131099649;
        public static int _15sdp = 2131099650;
        public static int _20sdp = 2131099651;
        public static int _40sdp = 2131099652;
        public static int _50sdp = 2131099653;
        public static int _5sdp = 2131099654;
        public static int _90sdp = 2131099655;
        public static int activity_horizontal_margin = 2131099737;
        public static int activity_vertical_margin = 2131099738;
        public static int fab_margin = 2131099809;
        public static int gnt_ad_indicator_bar_height = 2131099813;
        public static int gnt_ad_indicator_bottom_margin = 2131099814;
        public static int gnt_ad_indicator_height = 2131099815;
        public static int gnt_ad_indicator_text_size = 2131099816;
        public static int gnt_ad_indicator_top_margin = 2131099817;
        public static int gnt_ad_indicator_width = 2131099818;
        public static int gnt_default_margin = 2131099819;
        public static int gnt_media_view_weight = 2131099820;
        public static int gnt_medium_cta_button_height = 2131099821;
        public static int gnt_medium_template_bottom_weight = 2131099822;
        public static int gnt_medium_template_top_weight = 2131099823;
        public static int gnt_no_margin = 2131099824;
        public static int gnt_no_size = 2131099825;
        public static int gnt_small_cta_button_height = 2131099826;
        public static int gnt_small_margin = 2131099827;
        public static int gnt_text_row_weight = 2131099828;
        public static int gnt_text_size_large = 2131099829;
        public static int gnt_text_size_small = 2131099830;
        public static int nav_header_height = 2131100660;
        public static int nav_header_vertical_spacing = 2131100661;
        public static int space_10 = 2131100678;
        public static int space_100 = 2131100679;
        public static int space_12 = 2131100680;
        public static int space_120 = 2131100681;
        public static int space_15 = 2131100682;
        public static int space_150 = 2131100683;
        public static int space_159 = 2131100684;
        public static int space_170 = 2131100685;
        public static int space_188 = 2131100686;
        public static int space_20 = 2131100687;
        public static int space_200 = 2131100688;
        public static int space_248 = 2131100689;
        public static int space_25 = 2131100690;
        public static int space_250 = 2131100691;
        public static int space_3 = 2131100692;
        public static int space_30 = 2131100693;
        public static int space_300 = 2131100694;
        public static int space_330 = 2131100695;
        public static int space_360 = 2131100696;
        public static int space_40 = 2131100697;
        public static int space_5 = 2131100698;
        public static int space_50 = 2131100699;
        public static int space_53 = 2131100700;
        public static int space_60 = 2131100701;
        public static int space_67 = 2131100702;
        public static int space_7 = 2131100703;
        public static int space_70 = 2131100704;
        public static int space_80 = 2131100705;
        public static int space_90 = 2131100706;
        public static int space_line = 2131100707;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad_img = 2131165304;
        public static int ads_bg_lib = 2131165306;
        public static int ads_icon = 2131165307;
        public static int app_icon = 2131165308;
        public static int arrow1 = 2131165309;
        public static int back_toggle = 2131165312;
        public static int bckgd = 2131165313;
        public static int bg = 2131165314;
        public static int bg_circle = 2131165315;
        public static int book_selected = 2131165316;
        public static int bookmark = 2131165317;
        public static int border2 = 2131165318;
        public static int btn_letsgo = 2131165323;
        public static int buttonshape = 2131165328;
        public static int chapter_selected = 2131165329;
        public static int contrast = 2131165330;
        public static int copy = 2131165331;
        public static int delete = 2131165332;
        public static int divider = 2131165339;
        public static int edit = 2131165340;
        public static int educative_book = 2131165341;
        public static int educativebook = 2131165342;
        public static int email = 2131165343;
        public static int fontsize = 2131165344;
        public static int gnt_rounded_corners_shape = 2131165345;
        public static int gnt_rounded_corners_shape1 = 2131165346;
        public static int help = 2131165347;
        public static int highlights = 2131165497;
        public static int ic_action_name = 2131165502;
        public static int ic_drawer = 2131165512;
        public static int ic_edit = 2131165513;
        public static int ic_launcher_background = 2131165515;
        public static int ic_launcher_foreground = 2131165516;
        public static int ic_menu_camera = 2131165520;
        public static int ic_menu_gallery = 2131165521;
        public static int ic_menu_manage = 2131165522;
        public static int ic_menu_send = 2131165523;
        public static int ic_menu_share = 2131165524;
        public static int ic_menu_slideshow = 2131165525;
        public static int ic_pp = 2131165531;
        public static int ic_rate_setting = 2131165532;
        public static int ic_share_setting = 2131165534;
        public static int icon = 2131165535;
        public static int icon256 = 2131165536;
        public static int insta = 2131165545;
        public static int leftarrow = 2131165546;
        public static int more = 2131165568;
        public static int native_button_rounded_corners_shape = 2131165606;
        public static int native_flag_rounded_corners_shape = 2131165607;
        public static int nav_header = 2131165608;
        public static int new_badge = 2131165610;
        public static int noads = 2131165611;
        public static int notes = 2131165612;
        public static int notification_bg = 2131165614;
        public static int notification_bg_low = 2131165615;
        public static int notification_icon_background = 2131165620;
        public static int notification_tile_bg = 2131165624;
        public static int oldt = 2131165626;
        public static int pen = 2131165635;
        public static int penciloutline = 2131165636;
        public static int penicon = 2131165637;
        public static int privacy_policy = 2131165638;
        public static int qa2 = 2131165639;
        public static int rate = 2131165640;
        public static int read = 2131165641;
        public static int rightarrow = 2131165642;
        public static int round_corners = 2131165643;
        public static int rounded_button = 2131165644;
        public static int rounded_corner = 2131165645;
        public static int rounded_corner_dark = 2131165646;
        public static int search = 2131165647;
        public static int selector_button = 2131165648;
        public static int settings = 2131165649;
        public static int share = 2131165650;
        public static int share_img = 2131165651;
        public static int shop = 2131165652;
        public static int side_nav_bar = 2131165653;
        public static int social_share = 2131165654;
        public static int socialshare = 2131165655;
        public static int star = 2131165656;
        public static int tab = 2131165657;
        public static int tab_sel = 2131165658;
        public static int tooltip_frame_dark = 2131165660;
        public static int tooltip_frame_light = 2131165661;
        public static int twitter = 2131165663;
        public static int verse_selected = 2131165664;
        public static int wewe = 2131165665;
        public static int xd = 2131165666;

        private drawable() {
        }
    }

    public static final class font {
        public static int manrope = 2131230720;
        public static int r_m = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static int MyButton = 2131296262;
        public static int NativeAdContainer = 2131296264;
        public static int Unit_Ads2 = 2131296272;
        public static int action_settings = 2131296324;
        public static int ad_app_detail_layout = 2131296328;
        public static int ad_app_developer = 2131296329;
        public static int ad_app_version = 2131296330;
        public static int ad_call_to_action = 2131296331;
        public static int ad_choices_container = 2131296332;
        public static int ad_detail = 2131296335;
        public static int ad_flag = 2131296336;
        public static int ad_media = 2131296337;
        public static int ad_permission = 2131296338;
        public static int ad_privacy = 2131296339;
        public static int ad_source = 2131296340;
        public static int ad_source_layout = 2131296341;
        public static int ad_title = 2131296342;
        public static int ad_unit = 2131296343;
        public static int adfreex = 2131296345;
        public static int appBar = 2131296353;
        public static int app_download_btn = 2131296361;
        public static int app_next_native = 2131296372;
        public static int app_state = 2131296376;
        public static int backbotton = 2131296388;
        public static int background = 2131296389;
        public static int bookmarks_nav = 2131296395;
        public static int bottom_layout = 2131296409;
        public static int btnNewT = 2131296411;
        public static int btnOldT = 2131296412;
        public static int btn_cancel = 2131296413;
        public static int btn_copy = 2131296414;
        public static int btn_save = 2131296415;
        public static int btnno = 2131296416;
        public static int btnyes = 2131296417;
        public static int button = 2131296418;
        public static int button2 = 2131296419;
        public static int button3 = 2131296420;
        public static int button4 = 2131296421;
        public static int button5 = 2131296422;
        public static int button6 = 2131296423;
        public static int button7 = 2131296424;
        public static int button_start = 2131296426;
        public static int buypro = 2131296427;
        public static int center_view = 2131296434;
        public static int chapterbar = 2131296438;
        public static int contact_dev = 2131296462;
        public static int copy_note = 2131296470;
        public static int copy_vod = 2131296471;
        public static int custom_toolbar = 2131296480;
        public static int delete_note = 2131296487;
        public static int deleteimage = 2131296488;
        public static int dere = 2131296490;
        public static int drawer_layout = 2131296511;
        public static int edit = 2131296525;
        public static int edit_note = 2131296526;
        public static int edit_text = 2131296528;
        public static int editdialogue = 2131296530;
        public static int educative_img = 2131296531;
        public static int fab = 2131296559;
        public static int fff = 2131296573;
        public static int fl_adplaceholder = 2131296585;
        public static int follow_insta = 2131296588;
        public static int follow_twitter = 2131296589;
        public static int fontsizeseekbar = 2131296590;
        public static int fontsizetext = 2131296591;
        public static int frg = 2131296594;
        public static int gridChapter = 2131296601;
        public static int hw_banner_view = 2131296759;
        public static int ic_leftslidemenu = 2131296760;
        public static int id_blue = 2131296770;
        public static int id_gray = 2131296771;
        public static int id_green = 2131296772;
        public static int id_lemon = 2131296773;
        public static int id_maroon = 2131296774;
        public static int id_peech = 2131296775;
        public static int id_yellow = 2131296776;
        public static int imageView = 2131296781;
        public static int image_view_1 = 2131296782;
        public static int image_view_2 = 2131296783;
        public static int image_view_3 = 2131296784;
        public static int imagebttn = 2131296785;
        public static int imageedit = 2131296786;
        public static int item_description = 2131296811;
        public static int item_notesdescription = 2131296812;
        public static int item_notestitle = 2131296813;
        public static int item_title = 2131296814;
        public static int left_bottom_layout = 2131296836;
        public static int left_bottom_view = 2131296837;
        public static int linear = 2131296843;
        public static int linearAds = 2131296844;
        public static int linearAdss = 2131296845;
        public static int linear_color = 2131296846;
        public static int lis = 2131296853;
        public static int listBook = 2131296854;
        public static int listVerses = 2131296856;
        public static int listwalalay = 2131296858;
        public static int llViewOfButtons = 2131296859;
        public static int lnBackAni = 2131296861;
        public static int lnItem = 2131296862;
        public static int lnMenuBookmark = 2131296863;
        public static int lnMenuInstagram = 2131296864;
        public static int lnMenuMore = 2131296865;
        public static int lnMenuNew = 2131296866;
        public static int lnMenuNotes = 2131296867;
        public static int lnMenuOld = 2131296868;
        public static int lnMenuRate = 2131296869;
        public static int lnMenuVerseofday = 2131296870;
        public static int lnSlideMenu = 2131296871;
        public static int lnTabs = 2131296872;
        public static int logo_area = 2131296874;
        public static int lyt_delete = 2131296875;
        public static int lytbookmark = 2131296876;
        public static int lytnotes = 2131296877;
        public static int myswitch = 2131296938;
        public static int native_ad_body = 2131296939;
        public static int native_ad_call_to_action = 2131296940;
        public static int native_ad_container = 2131296941;
        public static int native_ad_icon = 2131296942;
        public static int native_ad_media = 2131296943;
        public static int native_ad_social_context = 2131296944;
        public static int native_ad_sponsored_label = 2131296945;
        public static int native_ad_title = 2131296946;
        public static int native_app_download_button_view = 2131296947;
        public static int native_image_only_view = 2131296948;
        public static int native_medium_view = 2131296949;
        public static int native_small_view = 2131296950;
        public static int native_three_images = 2131296951;
        public static int nav_highlighted = 2131296952;
        public static int nav_moreapps = 2131296953;
        public static int nav_share = 2131296954;
        public static int nav_view = 2131296955;
        public static int nextChapter = 2131296965;
        public static int nightmode = 2131296966;
        public static int notes_nav = 2131296972;
        public static int noteslis = 2131296973;
        public static int offers = 2131296980;
        public static int pager = 2131297026;
        public static int pen_icon = 2131297036;
        public static int previousChapter = 2131297051;
        public static int privacy = 2131297052;
        public static int rate = 2131297058;
        public static int rateapp = 2131297059;
        public static int readbible = 2131297061;
        public static int readbiblenew = 2131297062;
        public static int readbibleold = 2131297063;
        public static int recent_button = 2131297064;
        public static int recent_button_bizz = 2131297065;
        public static int resetcolors = 2131297068;
        public static int right_bottom_layout = 2131297092;
        public static int right_bottom_view = 2131297093;
        public static int rv_bookmark = 2131297099;
        public static int rv_notes = 2131297100;
        public static int saved_button = 2131297103;
        public static int scroll_view_ad = 2131297112;
        public static int search = 2131297115;
        public static int search_nav = 2131297123;
        public static int settings = 2131297130;
        public static int share = 2131297131;
        public static int share_img = 2131297134;
        public static int share_note = 2131297136;
        public static int share_vod = 2131297139;
        public static int shareverse = 2131297144;
        public static int splash_ad_view = 2131297169;
        public static int switchBtns = 2131297198;
        public static int textView = 2131297220;
        public static int text_1 = 2131297221;
        public static int text_chapter = 2131297222;
        public static int tips = 2131297234;
        public static int toggleBooks = 2131297239;
        public static int toggleChapters = 2131297240;
        public static int toggleVerses = 2131297241;
        public static int toolbar = 2131297242;
        public static int toolbar_title = 2131297243;
        public static int txtBook = 2131297274;
        public static int txtBookmark = 2131297275;
        public static int txtChapter = 2131297276;
        public static int txtMenuAddNotification = 2131297277;
        public static int txtMenuAttendance = 2131297278;
        public static int txtMenuNotification = 2131297279;
        public static int txtMenufollow = 2131297280;
        public static int txtNo = 2131297281;
        public static int txtNotes = 2131297282;
        public static int txtScreenTitle = 2131297283;
        public static int txtVerses = 2131297284;
        public static int verseofday = 2131297290;
        public static int vfragment_bookmark = 2131297292;
        public static int vod = 2131297302;
        public static int vodcommentTV = 2131297303;
        public static int vodcontentTV = 2131297304;
        public static int vodtitleTV = 2131297305;
        public static int zoomin = 2131297321;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_bookmark = 2131492894;
        public static int activity_bookmark_list = 2131492895;
        public static int activity_custom_toolbar = 2131492896;
        public static int activity_interface = 2131492897;
        public static int activity_main = 2131492898;
        public static int activity_notes = 2131492899;
        public static int activity_notes_list = 2131492900;
        public static int activity_notification_handler = 2131492901;
        public static int activity_old = 2131492902;
        public static int activity_second = 2131492903;
        public static int activity_splash = 2131492904;
        public static int activity_ssmain = 2131492905;
        public static int activitymain = 2131492906;
        public static int app_bar_main = 2131492907;
        public static int book_item = 2131492908;
        public static int change_font = 2131492910;
        public static int content_main = 2131492911;
        public static int editdialogue = 2131492928;
        public static int exit_appdialog = 2131492929;
        public static int fb_native = 2131492930;
        public static int fb_native_ad_unit = 2131492931;
        public static int fragment_book = 2131492932;
        public static int fragment_chapter = 2131492933;
        public static int fragment_verses = 2131492934;
        public static int item_chapter = 2131493045;
        public static int layout_actionbar = 2131493046;
        public static int layout_leftslidemenu = 2131493047;
        public static int native_ad_layout = 2131493099;
        public static int native_ad_with_app_download_btn_template = 2131493100;
        public static int native_common_medium_template = 2131493101;
        public static int native_image_only_template = 2131493102;
        public static int native_small_image_template = 2131493103;
        public static int native_three_images_template = 2131493104;
        public static int nav_header_main = 2131493105;
        public static int small_template = 2131493132;
        public static int switchlayout = 2131493134;
        public static int terms_conditions = 2131493135;
        public static int verses_item = 2131493137;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131623936;
        public static int full_view = 2131623937;
        public static int main = 2131623940;
        public static int main_drawer = 2131623941;
        public static int main_fragment = 2131623942;
        public static int menu_full_view_item = 2131623943;
        public static int options_menu = 2131623944;
        public static int versefrag_menu = 2131623945;
        public static int vodmenu = 2131623946;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_settings = 2131820571;
        public static int ad_flag = 2131820572;
        public static int app_detail = 2131820575;
        public static int app_name = 2131820576;
        public static int app_permission = 2131820577;
        public static int app_privacy = 2131820578;
        public static int app_version = 2131820579;
        public static int banner_Id = 2131820581;
        public static int copyright_info = 2131820599;
        public static int description_rate = 2131820600;
        public static int exit = 2131820603;
        public static int huawei_banner = 2131820864;
        public static int huawei_instream = 2131820865;
        public static int huawei_inter = 2131820866;
        public static int huawei_native = 2131820867;
        public static int huawei_rewarded = 2131820868;
        public static int huawei_splash = 2131820869;
        public static int improvement = 2131820871;
        public static int info_redirect = 2131820872;
        public static int info_todelete = 2131820873;
        public static int menu_gallery = 2131820914;
        public static int menu_home = 2131820915;
        public static int menu_send = 2131820916;
        public static int menu_share = 2131820917;
        public static int menu_slideshow = 2131820918;
        public static int menu_tools = 2131820919;
        public static int nav_header_desc = 2131820982;
        public static int nav_header_subtitle = 2131820983;
        public static int nav_header_title = 2131820984;
        public static int navigation_drawer_close = 2131820985;
        public static int navigation_drawer_open = 2131820986;
        public static int rate = 2131821043;
        public static int rate_us = 2131821044;
        public static int s1 = 2131821045;
        public static int s2 = 2131821046;
        public static int s3 = 2131821047;
        public static int s4 = 2131821048;
        public static int s5 = 2131821049;
        public static int s6 = 2131821050;
        public static int s7 = 2131821051;
        public static int searchHint = 2131821052;
        public static int search_menu_title = 2131821053;
        public static int share_it = 2131821057;

        private string() {
        }
    }

    public static final class style {
        public static int Ads = 2131886080;
        public static int AppTheme = 2131886095;
        public static int AppTheme_AppBarOverlay = 2131886096;
        public static int AppTheme_NoActionBar = 2131886097;
        public static int AppTheme_PopupOverlay = 2131886098;
        public static int HomeSmallButttonsStyle = 2131886437;
        public static int LeftMenuItem = 2131886438;
        public static int LeftMenuText = 2131886439;
        public static int fulldialog = 2131887276;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132017152;
        public static int preferences = 2132017153;

        private xml() {
        }
    }
}
