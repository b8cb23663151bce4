package com.ixsalix.quranclouds;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int recyleview = 2130968624;
        public static final int zoom_in = 2130968625;
        public static final int zoom_out = 2130968626;
    }

    public static final class attr {
        private attr() {}

        public static final int appWidgetInnerRadius = 2130772030;
        public static final int appWidgetPadding = 2130772031;
        public static final int appWidgetRadius = 2130772032;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131099681;
        public static final int btn_notSelected = 2131099688;
        public static final int btn_selected = 2131099689;
        public static final int ic_launcher_background = 2131099765;
        public static final int item_row = 2131099766;
        public static final int light_blue_200 = 2131099767;
        public static final int light_blue_50 = 2131099768;
        public static final int light_blue_600 = 2131099769;
        public static final int light_blue_900 = 2131099770;
        public static final int navColor = 2131100425;
        public static final int playingAya = 2131100429;
        public static final int primary = 2131100430;
        public static final int primary_dark = 2131100431;
        public static final int primary_light = 2131100434;
        public static final int purple_200 = 2131100441;
        public static final int purple_500 = 2131100442;
        public static final int purple_700 = 2131100443;
        public static final int shimmer = 2131100450;
        public static final int shimmer_bg = 2131100451;
        public static final int sp_bg = 2131100452;
        public static final int sub_primary = 2131100453;
        public static final int teal_200 = 2131100460;
        public static final int teal_700 = 2131100461;
        public static final int textColor = 2131100462;
        public static final int text_blackWhite = 2131100463;
        public static final int text_blackWhite2 = 2131100464;
        public static final int topPlayer = 2131100467;
        public static final int uiColor = 2131100468;
        public static final int white = 2131100469;
    }

    public static final class dimen {
        private dimen() {}

        public static final int MaxTitle = 2131165184;
        public static final int app_bar = 2131165266;
        public static final int my_action_bar_size = 2131166001;
        public static final int subtitle = 2131166018;
        public static final int text = 2131166019;
        public static final int title = 2131166020;
        public static final int widget_margin = 2131166029;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_widget_background = 2131230841;
        public static final int app_widget_inner_view_background = 2131230842;
        public static final int auto_down = 2131230843;
        public static final int auto_scroll_off = 2131230844;
        public static final int auto_scroll_on = 2131230845;
        public static final int ayat_no_bg = 2131230848;
        public static final int baseline_check_circle_24 = 2131230849;
        public static final int baseline_check_circle_outline_24 = 2131230850;
        public static final int baseline_image_24 = 2131230851;
        public static final int baseline_more_vert_24 = 2131230852;
        public static final int baseline_share_24 = 2131230853;
        public static final int bg_playing_reader = 2131230855;
        public static final int botom_nav_bg = 2131230856;
        public static final int bsmila = 2131230857;
        public static final int btn_bg = 2131230858;
        public static final int buttom_bg = 2131230867;
        public static final int buttom_bg_sh = 2131230868;
        public static final int circle = 2131230869;
        public static final int circle_bg = 2131230870;
        public static final int circle_shape = 2131230871;
        public static final int custom_checkbox = 2131230891;
        public static final int cycle_bg = 2131230892;
        public static final int dn_nav_icon = 2131230898;
        public static final int example_appwidget_preview = 2131230899;
        public static final int friend_icon_non_selected = 2131230982;
        public static final int friend_icon_selected = 2131230983;
        public static final int gradient = 2131230986;
        public static final int home_icon_non_selected = 2131230987;
        public static final int home_icon_selected = 2131230988;
        public static final int home_nav_icon = 2131230989;
        public static final int home_nav_icon_ns = 2131230990;
        public static final int home_nav_ns = 2131230991;
        public static final int ic_baseline_add_24 = 2131230993;
        public static final int ic_baseline_arrow_back_24 = 2131230994;
        public static final int ic_baseline_arrow_circle_down_24 = 2131230995;
        public static final int ic_baseline_audiotrack_24 = 2131230996;
        public static final int ic_baseline_chrome_reader_mode_24 = 2131230997;
        public static final int ic_baseline_close_24 = 2131230998;
        public static final int ic_baseline_delete_24 = 2131230999;
        public static final int ic_baseline_dislike_24 = 2131231000;
        public static final int ic_baseline_download_for_offline_24 = 2131231001;
        public static final int ic_baseline_format_setting = 2131231002;
        public static final int ic_baseline_forward = 2131231003;
        public static final int ic_baseline_home_24 = 2131231004;
        public static final int ic_baseline_image_holder_24 = 2131231005;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131231006;
        public static final int ic_baseline_keyboard_arrow_up_24 = 2131231007;
        public static final int ic_baseline_language_24 = 2131231008;
        public static final int ic_baseline_like_24 = 2131231009;
        public static final int ic_baseline_menu_24 = 2131231010;
        public static final int ic_baseline_menu_book_24 = 2131231011;
        public static final int ic_baseline_more_vert_24 = 2131231012;
        public static final int ic_baseline_offline_pin_24 = 2131231013;
        public static final int ic_baseline_pause_24 = 2131231014;
        public static final int ic_baseline_pause_circle_filled_24 = 2131231015;
        public static final int ic_baseline_play_arrow_24 = 2131231016;
        public static final int ic_baseline_play_circle_filled_24 = 2131231017;
        public static final int ic_baseline_radio_24 = 2131231018;
        public static final int ic_baseline_remove_24 = 2131231019;
        public static final int ic_baseline_repeat_24 = 2131231020;
        public static final int ic_baseline_repeat_one_24 = 2131231021;
        public static final int ic_baseline_replay_10_24 = 2131231022;
        public static final int ic_baseline_search_24 = 2131231023;
        public static final int ic_baseline_share_24 = 2131231024;
        public static final int ic_baseline_shuffle_24 = 2131231025;
        public static final int ic_baseline_skip_next_24 = 2131231026;
        public static final int ic_baseline_skip_previous_24 = 2131231027;
        public static final int ic_home_short_24 = 2131231036;
        public static final int ic_icon = 2131231037;
        public static final int ic_launcher_background = 2131231039;
        public static final int ic_launcher_foreground = 2131231040;
        public static final int ic_quran = 2131231048;
        public static final int img = 2131231050;
        public static final int library_icon_non_selected = 2131231052;
        public static final int library_icon_selected = 2131231053;
        public static final int library_nav_icon = 2131231054;
        public static final int media_action_repeat_off = 2131231076;
        public static final int no_internet = 2131231115;
        public static final int play_ayat = 2131231129;
        public static final int player_bg = 2131231130;
        public static final int playing_bg = 2131231131;
        public static final int playing_bg_null = 2131231132;
        public static final int quran = 2131231133;
        public static final int quran_playing_ic = 2131231134;
        public static final int radial_shine = 2131231135;
        public static final int radio_bg = 2131231136;
        public static final int reader_nav_icon = 2131231137;
        public static final int readers_ic = 2131231138;
        public static final int search_bg = 2131231139;
        public static final int search_nav_icon = 2131231140;
        public static final int search_selected = 2131231141;
        public static final int sqare_rotate = 2131231142;
        public static final int square_radias_bg = 2131231143;
        public static final int surah_icon_non_selected = 2131231144;
        public static final int surah_icon_selected = 2131231145;
        public static final int surah_nav_icon = 2131231146;
        public static final int sv_icon_non_selected = 2131231147;
        public static final int sv_icon_selected = 2131231148;
        public static final int sv_nav_icon = 2131231149;
        public static final int test = 2131231150;
        public static final int yout = 2131231154;
        public static final int yt_icon_non_selected = 2131231155;
        public static final int yt_icon_selected = 2131231156;
        public static final int yt_nav_icon = 2131231157;
    }

    public static final class font {
        private font() {}

        public static final int al_qalam_quran_majeed = 2131296256;
        public static final int hafs_smart_08 = 2131296257;
        public static final int komar = 2131296258;
        public static final int primary = 2131296259;
        public static final int primary_bold = 2131296260;
        public static final int primary_medium = 2131296261;
        public static final int quran = 2131296262;
        public static final int quran2 = 2131296263;
        public static final int quran5 = 2131296264;
        public static final int rabar014 = 2131296265;
        public static final int rabar015 = 2131296266;
    }

    public static final class id {
        private id() {}

        public static final int AYatRec = 2131361793;
        public static final int LikedRecLan = 2131361798;
        public static final int MostReciter = 2131361800;
        public static final int OfflineRecLan = 2131361802;
        public static final int QuranBtn = 2131361803;
        public static final int QuranBtnMain = 2131361804;
        public static final int QuranPlayerView = 2131361805;
        public static final int QuranRec = 2131361806;
        public static final int RadioLabel = 2131361807;
        public static final int RecRadio = 2131361808;
        public static final int UserSearch = 2131361816;
        public static final int ViewP = 2131361817;
        public static final int ViewPCount = 2131361818;
        public static final int aboutHolder = 2131361819;
        public static final int aboutMe = 2131361820;
        public static final int appBar = 2131361892;
        public static final int ar = 2131361893;
        public static final int arabic = 2131361894;
        public static final int arrowReading = 2131361896;
        public static final int arrowReadingDn = 2131361897;
        public static final int arrowReadingHolder = 2131361898;
        public static final int ayat = 2131361905;
        public static final int ayatLive = 2131361906;
        public static final int ayatNo = 2131361907;
        public static final int ayatNoLive = 2131361908;
        public static final int backFromProfile = 2131361909;
        public static final int baqara = 2131361910;
        public static final int bast = 2131361913;
        public static final int bgPlayer = 2131361917;
        public static final int bg_imageT = 2131361918;
        public static final int bg_player = 2131361919;
        public static final int bottomBtnHolder = 2131361922;
        public static final int bsmila = 2131361928;
        public static final int btmSheet = 2131361929;
        public static final int btnLang = 2131361930;
        public static final int coordinatorLayout = 2131361965;
        public static final int delete = 2131361979;
        public static final int deleteF = 2131361980;
        public static final int deletePost = 2131361981;
        public static final int dislikeBtn = 2131361997;
        public static final int dislikeMax = 2131361998;
        public static final int dnArrow = 2131361999;
        public static final int dnHolder = 2131362000;
        public static final int dnHolders = 2131362001;
        public static final int downHolder = 2131362002;
        public static final int downMax = 2131362003;
        public static final int downPCount = 2131362004;
        public static final int downToApp = 2131362005;
        public static final int downToGallaery = 2131362006;
        public static final int downedMax = 2131362007;
        public static final int downloaded = 2131362008;
        public static final int downloadedBtn = 2131362009;
        public static final int en = 2131362028;
        public static final int enImage = 2131362029;
        public static final int enImageT = 2131362030;
        public static final int english = 2131362034;
        public static final int exoImgMin = 2131362039;
        public static final int exoNext = 2131362040;
        public static final int exoPrev = 2131362041;
        public static final int exo_duration = 2131362054;
        public static final int exo_next = 2131362065;
        public static final int exo_pause = 2131362069;
        public static final int exo_pause2 = 2131362070;
        public static final int exo_play = 2131362071;
        public static final int exo_play2 = 2131362072;
        public static final int exo_position = 2131362075;
        public static final int exo_prev = 2131362076;
        public static final int exo_progress = 2131362077;
        public static final int exo_toNext = 2131362091;
        public static final int exo_toPrev = 2131362092;
        public static final int explore = 2131362098;
        public static final int fatiha = 2131362100;
        public static final int ixsalixBar = 2131362105;
        public static final int forYou = 2131362117;
        public static final int fragmentHolder = 2131362119;
        public static final int fragmentHome = 2131362120;
        public static final int frgMain = 2131362122;
        public static final int fulPlay = 2131362124;
        public static final int imageView = 2131362150;
        public static final int img = 2131362151;
        public static final int islam = 2131362159;
        public static final int jjj = 2131362162;
        public static final int kahf = 2131362165;
        public static final int kahf18 = 2131362166;
        public static final int khtm = 2131362167;
        public static final int ku = 2131362168;
        public static final int kurdish = 2131362169;
        public static final int lgSelected = 2131362176;
        public static final int library = 2131362177;
        public static final int libraryList = 2131362178;
        public static final int libraryTitle = 2131362179;
        public static final int likeBtn = 2131362181;
        public static final int likeHolder = 2131362182;
        public static final int likeMax = 2131362183;
        public static final int likedLaunch = 2131362184;
        public static final int likedShow = 2131362185;
        public static final int list_item_duration = 2131362191;
        public static final int list_item_title = 2131362192;
        public static final int maher = 2131362196;
        public static final int mainButtomNav = 2131362197;
        public static final int mainPlayer = 2131362198;
        public static final int mainSuraView = 2131362199;
        public static final int main_slidPlayer = 2131362200;
        public static final int menuPost_list = 2131362228;
        public static final int mulk = 2131362262;
        public static final int nav_home_xml = 2131362265;
        public static final int netInfoText = 2131362274;
        public static final int noData = 2131362278;
        public static final int noDataSubLibrary = 2131362279;
        public static final int noProShortV = 2131362280;
        public static final int noSurat = 2131362283;
        public static final int offline = 2131362291;
        public static final int offlineLaunch = 2131362292;
        public static final int ok = 2131362293;
        public static final int pLikeCounter = 2131362314;
        public static final int parentAyat = 2131362318;
        public static final int parentUser = 2131362321;
        public static final int pauseInReading = 2131362326;
        public static final int pauseShown = 2131362327;
        public static final int playCayat = 2131362331;
        public static final int playInReading = 2131362332;
        public static final int playPause = 2131362333;
        public static final int player = 2131362334;
        public static final int playerDragTest = 2131362335;
        public static final int playerTest = 2131362336;
        public static final int playingHolder = 2131362337;
        public static final int postDel = 2131362340;
        public static final int postHolder = 2131362341;
        public static final int postHolderL = 2131362342;
        public static final int postItemSh = 2131362343;
        public static final int postItemShS = 2131362344;
        public static final int postPik = 2131362346;
        public static final int postPikL = 2131362347;
        public static final int postPikS = 2131362348;
        public static final int postReader = 2131362349;
        public static final int postReaderS = 2131362350;
        public static final int postRec = 2131362351;
        public static final int postSave = 2131362352;
        public static final int postSearch = 2131362353;
        public static final int postSearchHolder = 2131362354;
        public static final int postShare = 2131362355;
        public static final int postSubTitle = 2131362356;
        public static final int postTitle = 2131362357;
        public static final int postTitleEn = 2131362358;
        public static final int postTitleS = 2131362359;
        public static final int postTop = 2131362360;
        public static final int postTrentH = 2131362361;
        public static final int post_name = 2131362362;
        public static final int posts = 2131362363;
        public static final int proImg = 2131362365;
        public static final int proNav = 2131362366;
        public static final int profileHolder = 2131362367;
        public static final int profileImg = 2131362368;
        public static final int profileImgBtn = 2131362369;
        public static final int profileImgT = 2131362370;
        public static final int profileName = 2131362371;
        public static final int profileNameT = 2131362372;
        public static final int profilePlayBtn = 2131362373;
        public static final int profileRec = 2131362374;
        public static final int progressBar = 2131362375;
        public static final int progressBarOne = 2131362376;
        public static final int progressData = 2131362377;
        public static final int progressHolder = 2131362378;
        public static final int progressInfo = 2131362379;
        public static final int qPlayer = 2131362382;
        public static final int raad = 2131362383;
        public static final int raad_kurdi = 2131362384;
        public static final int radioHolder = 2131362387;
        public static final int reDownload = 2131362389;
        public static final int reNamePlayer = 2131362390;
        public static final int readerExo = 2131362391;
        public static final int readerSH = 2131362392;
        public static final int readerSearch = 2131362393;
        public static final int readerTrend = 2131362394;
        public static final int readerTrendHolder = 2131362395;
        public static final int reader_image = 2131362396;
        public static final int reader_name = 2131362397;
        public static final int reader_pro = 2131362398;
        public static final int readers = 2131362399;
        public static final int readinLabel = 2131362400;
        public static final int readingPlayHolder = 2131362401;
        public static final int readingRec = 2131362402;
        public static final int readingTop = 2131362403;
        public static final int readingTop_bg = 2131362404;
        public static final int rec = 2131362405;
        public static final int recProYT = 2131362406;
        public static final int recUsers = 2131362407;
        public static final int recVideo = 2131362408;
        public static final int repeat = 2131362410;
        public static final int saad = 2131362423;
        public static final int save = 2131362424;
        public static final int search = 2131362435;
        public static final int searchOnSearch = 2131362436;
        public static final int searchSuggestionPost = 2131362437;
        public static final int searchSuggestionUser = 2131362438;
        public static final int selectUser = 2131362449;
        public static final int selectUserBtn = 2131362450;
        public static final int selectUserRec = 2131362451;
        public static final int settings = 2131362455;
        public static final int shVideoCount = 2131362456;
        public static final int share = 2131362457;
        public static final int shortVHolder = 2131362460;
        public static final int shortVideoMenu = 2131362461;
        public static final int shortVideoTitle = 2131362462;
        public static final int shortVimage = 2131362463;
        public static final int shortvideos = 2131362465;
        public static final int shtVPlayer = 2131362469;
        public static final int shvHolder = 2131362470;
        public static final int stNamePlayer = 2131362494;
        public static final int subLibraryRec = 2131362505;
        public static final int suraHolder = 2131362509;
        public static final int suratExo = 2131362510;
        public static final int suratName = 2131362511;
        public static final int suratNameEn = 2131362512;
        public static final int suratNameSH = 2131362513;
        public static final int suratNo = 2131362514;
        public static final int suratPlace = 2131362515;
        public static final int suratReading = 2131362516;
        public static final int suratReadingLive = 2131362517;
        public static final int suratViewer = 2131362518;
        public static final int surat_name = 2131362519;
        public static final int taha = 2131362535;
        public static final int test11 = 2131362536;
        public static final int textDownloaded = 2131362539;
        public static final int textView = 2131362545;
        public static final int thumb = 2131362556;
        public static final int title = 2131362558;
        public static final int titleHome = 2131362560;
        public static final int topExoHolder = 2131362564;
        public static final int trendHolder = 2131362578;
        public static final int trentAyatPic = 2131362579;
        public static final int trentAyatReader = 2131362580;
        public static final int trentAyatTitle = 2131362581;
        public static final int upTo = 2131362587;
        public static final int userNamePro = 2131362589;
        public static final int userSearchHolder = 2131362590;
        public static final int user_bg = 2131362591;
        public static final int usersHolder = 2131362592;
        public static final int videoShortItem = 2131362594;
        public static final int videoShortLoading = 2131362595;
        public static final int viewAllLiked = 2131362597;
        public static final int viewAllOffline = 2131362598;
        public static final int viewAllReading = 2131362599;
        public static final int viewAllUsers = 2131362600;
        public static final int viewP2 = 2131362601;
        public static final int yassir = 2131362621;
        public static final int youLiked = 2131362622;
        public static final int youLikedBtn = 2131362623;
    }

    public static final class layout {
        private layout() {}

        public static final int about_me = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_offline_player = 2131558430;
        public static final int activity_quran = 2131558431;
        public static final int activity_settings = 2131558432;
        public static final int activity_setup = 2131558433;
        public static final int activity_sign_up = 2131558434;
        public static final int activity_splash_screen = 2131558435;
        public static final int alert_dialog_doenload = 2131558436;
        public static final int ayat_reading_row = 2131558437;
        public static final int ayat_reading_row_live = 2131558438;
        public static final int ayat_viewer_holder = 2131558439;
        public static final int custom_player_controller = 2131558441;
        public static final int custom_player_controller_quran = 2131558442;
        public static final int downed_menu = 2131558458;
        public static final int explore_row = 2131558470;
        public static final int explore_row_controller = 2131558471;
        public static final int fragment_explore = 2131558472;
        public static final int fragment_favourite_short_v = 2131558473;
        public static final int fragment_reader_profile_h = 2131558474;
        public static final int fragment_setting = 2131558475;
        public static final int home_laucher = 2131558476;
        public static final int home_users_row = 2131558477;
        public static final int khtm_row = 2131558480;
        public static final int lancher_posts_rows = 2131558481;
        public static final int language = 2131558482;
        public static final int launcher = 2131558483;
        public static final int launcher_main = 2131558484;
        public static final int library_home = 2131558485;
        public static final int library_sub_home = 2131558486;
        public static final int list_item = 2131558487;
        public static final int main_futures = 2131558493;
        public static final int player_sound = 2131558555;
        public static final int post_activity = 2131558556;
        public static final int post_row = 2131558557;
        public static final int posts_item_row = 2131558558;
        public static final int posts_post_trend_row = 2131558559;
        public static final int posts_radio_row = 2131558560;
        public static final int profile_recycle = 2131558561;
        public static final int progress = 2131558562;
        public static final int reader_home = 2131558563;
        public static final int reader_profile = 2131558564;
        public static final int reading_player_controller = 2131558565;
        public static final int search_home = 2131558566;
        public static final int search_item_row = 2131558567;
        public static final int search_raedetr = 2131558568;
        public static final int select_user = 2131558572;
        public static final int sh_home_row = 2131558573;
        public static final int shamer_layout = 2131558574;
        public static final int shamer_profile = 2131558575;
        public static final int shamer_radio = 2131558576;
        public static final int shamer_trend_reader = 2131558577;
        public static final int shamer_user = 2131558578;
        public static final int shortv_controller = 2131558579;
        public static final int shortvideos_home = 2131558580;
        public static final int shtvideo_row = 2131558581;
        public static final int sura_list_launcher_row = 2131558583;
        public static final int surah_viewer = 2131558584;
        public static final int toolbar = 2131558585;
        public static final int top_player = 2131558586;
        public static final int users_row = 2131558587;
        public static final int users_row_trend = 2131558588;
        public static final int video_short_pro = 2131558589;
    }

    public static final class menu {
        private menu() {}

        public static final int download = 2131689472;
        public static final int language = 2131689473;
        public static final int main_menu = 2131689474;
        public static final int menu_sett = 2131689475;
        public static final int profile_menu = 2131689476;
        public static final int short_video = 2131689477;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;
    }

    public static final class navigation {
        private navigation() {}

        public static final int nav_home = 2131820544;
    }

    public static final class raw {
        private raw() {}

        public static final int test = 2131951617;
    }

    public static final class string {
        private string() {}

        public static final int Downloading = 2132017152;
        public static final int File_already_downloaded = 2132017153;
        public static final int _18 = 2132017154;
        public static final int about = 2132017182;
        public static final int add_widget = 2132017183;
        public static final int al_kahf = 2132017184;
        public static final int app_name = 2132017186;
        public static final int app_widget_description = 2132017187;
        public static final int appwidget_text = 2132017189;
        public static final int arabic = 2132017190;
        public static final int are_sure_delete = 2132017191;
        public static final int ayat = 2132017192;
        public static final int coming_soon = 2132017210;
        public static final int default_web_client_id = 2132017229;
        public static final int delete_fron_offline = 2132017230;
        public static final int download = 2132017232;
        public static final int download_again = 2132017233;
        public static final int download_failed = 2132017496;
        public static final int download_start = 2132017234;
        public static final int download_to_app = 2132017235;
        public static final int download_to_gallery = 2132017236;
        public static final int downloaded = 2132017237;
        public static final int downloadedcom = 2132017238;
        public static final int downloadedcom_succes = 2132017239;
        public static final int downloadedper = 2132017240;
        public static final int downloading = 2132017241;
        public static final int downloads = 2132017242;
        public static final int english = 2132017243;
        public static final int explore = 2132017302;
        public static final int favourites = 2132017306;
        public static final int firebase_database_url = 2132017307;
        public static final int for_you = 2132017308;
        public static final int gcm_defaultSenderId = 2132017309;
        public static final int getting_ready = 2132017310;
        public static final int go_to_downloaded = 2132017311;
        public static final int google_api_key = 2132017312;
        public static final int google_app_id = 2132017313;
        public static final int google_crash_reporting_api_key = 2132017314;
        public static final int google_storage_bucket = 2132017315;
        public static final int hello_blank_fragment = 2132017316;
        public static final int home = 2132017318;
        public static final int kurdish = 2132017321;
        public static final int language = 2132017322;
        public static final int library = 2132017323;
        public static final int like = 2132017324;
        public static final int liked = 2132017325;
        public static final int most_famost_reader = 2132017364;
        public static final int my_be_you_need_to_restart_the_app = 2132017427;
        public static final int no = 2132017430;
        public static final int no_file = 2132017431;
        public static final int no_found_any_data = 2132017432;
        public static final int no_internet_connection_avalaible = 2132017433;
        public static final int no_short_video = 2132017434;
        public static final int offline = 2132017435;
        public static final int ok = 2132017436;
        public static final int open_qur_an_al_karim = 2132017437;
        public static final int or = 2132017438;
        public static final int play = 2132017444;
        public static final int please_check_your_connection_and_try_again = 2132017445;
        public static final int please_try_first = 2132017446;
        public static final int please_wait = 2132017447;
        public static final int posts = 2132017448;
        public static final int project_id = 2132017449;
        public static final int qur_an_al_karim = 2132017450;
        public static final int qurancloud_is_a_free_application_please_don_t_forget_the_contributers_in_your_prayers = 2132017451;
        public static final int raad_kurdi = 2132017452;
        public static final int radio = 2132017453;
        public static final int reading = 2132017454;
        public static final int reciters = 2132017455;
        public static final int save = 2132017456;
        public static final int save_to_download = 2132017457;
        public static final int search = 2132017458;
        public static final int select_language = 2132017463;
        public static final int select_reciter = 2132017464;
        public static final int settings = 2132017465;
        public static final int share = 2132017466;
        public static final int short_video = 2132017467;
        public static final int short_videos = 2132017468;
        public static final int start = 2132017471;
        public static final int suggestions = 2132017473;
        public static final int surah = 2132017474;
        public static final int surah_al_baqarah = 2132017475;
        public static final int surah_al_baqarah_ = 2132017476;
        public static final int surah_al_fatiha = 2132017477;
        public static final int surah_al_kahf = 2132017478;
        public static final int surah_al_mulk = 2132017479;
        public static final int surah_taha = 2132017480;
        public static final int surat_name = 2132017481;
        public static final int surat_name_user = 2132017482;
        public static final int trends = 2132017483;
        public static final int try_again = 2132017484;
        public static final int update = 2132017485;
        public static final int view_all = 2132017486;
        public static final int views = 2132017487;
        public static final int watch_this_videos_also = 2132017488;
        public static final int welcome_to_qurancloud = 2132017489;
        public static final int yes = 2132017490;
        public static final int you_have_not_downloaded_any_surah = 2132017491;
        public static final int you_have_not_liked_any_posts = 2132017492;
        public static final int you_liked = 2132017493;
        public static final int you_re_offline = 2132017494;
        public static final int youtube = 2132017495;
    }

    public static final class style {
        private style() {}

        public static final int ClickableView = 2132082978;
        public static final int CustomButton = 2132082979;
        public static final int Theme_QuranCloud = 2132083355;
        public static final int Theme_QuranCloud_AppWidgetContainer = 2132083356;
        public static final int Theme_QuranCloud_AppWidgetContainerParent = 2132083357;
        public static final int Widget_QuranCloud_AppWidget_Container = 2132083855;
        public static final int Widget_QuranCloud_AppWidget_InnerView = 2132083856;
    }

    public static final class styleable {
        private styleable() {}

        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static final int AppWidgetAttrs_appWidgetPadding = 1;
        public static final int AppWidgetAttrs_appWidgetRadius = 2;
        public static final int[] AppWidgetAttrs = new int[]{
            2130772030, 2130772031, 2130772032
        };
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2132213760;
    }
}
