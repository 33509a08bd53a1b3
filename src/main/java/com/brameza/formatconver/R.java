package com.brameza.formatconver;

public final class R {
    private R() {

    }

    public static final class anim {
        private anim() {
        }

        public static final int activity_in = 2130771980;
        public static final int dialog_enter = 2130771997;
        public static final int dialog_exit = 2130771998;
        public static final int dialog_in = 2130771999;
        public static final int dialog_out = 2130772000;
        public static final int push_bottom_in = 2130772015;
        public static final int push_buttom_out = 2130772016;
        public static final int push_left_in = 2130772017;
        public static final int push_left_out = 2130772018;
    }

    public static final class color {
        private color() {
        }

        public static final int app_background = 2131099684;
        public static final int app_backgroundDialog = 2131099685;
        public static final int app_backgroundPrimary = 2131099686;
        public static final int app_backgroundSecondary = 2131099687;
        public static final int app_backgroundWindow = 2131099688;
        public static final int app_black = 2131099689;
        public static final int app_colorBlue = 2131099690;
        public static final int app_colorDivider = 2131099691;
        public static final int app_colorError = 2131099692;
        public static final int app_colorPurple = 2131099693;
        public static final int app_colorPurpleFive = 2131099694;
        public static final int app_colorPurpleFour = 2131099695;
        public static final int app_colorPurpleSecond = 2131099696;
        public static final int app_colorPurpleThird = 2131099697;
        public static final int app_colorRed = 2131099698;
        public static final int app_search = 2131099699;
        public static final int app_textAccent = 2131099700;
        public static final int app_textCoin = 2131099701;
        public static final int app_textError = 2131099702;
        public static final int app_textHint = 2131099703;
        public static final int app_textJin = 2131099704;
        public static final int app_textNormal = 2131099705;
        public static final int app_textPrimary = 2131099706;
        public static final int app_textSecondary = 2131099707;
        public static final int app_textTheme = 2131099708;
        public static final int app_time_no = 2131099709;
        public static final int app_time_yes = 2131099710;
        public static final int app_tintPrimary = 2131099711;
        public static final int app_translucentDark = 2131099712;
        public static final int app_translucentLight = 2131099713;
        public static final int app_transparentDark = 2131099714;
        public static final int app_transparentLight = 2131099715;
        public static final int app_white = 2131099716;
        public static final int colorAccent = 2131099741;
        public static final int colorPrimary = 2131099742;
        public static final int colorPrimaryDark = 2131099743;
        public static final int colorRed = 2131099744;
        public static final int colorRedText = 2131099745;
        public static final int colorText66 = 2131099746;
        public static final int colorText99 = 2131099747;
        public static final int color_00B984 = 2131099748;
        public static final int color_04C15F = 2131099749;
        public static final int color_0C7FD8 = 2131099750;
        public static final int color_0CC68E = 2131099751;
        public static final int color_17202D = 2131099752;
        public static final int color_1ED29E = 2131099753;
        public static final int color_29AB36 = 2131099754;
        public static final int color_2A2F37 = 2131099755;
        public static final int color_2D48B7 = 2131099756;
        public static final int color_56685D = 2131099757;
        public static final int color_5F77FE = 2131099758;
        public static final int color_707070 = 2131099759;
        public static final int color_9499AC = 2131099760;
        public static final int color_9B614B = 2131099761;
        public static final int color_9D33FF = 2131099762;
        public static final int color_A265FF = 2131099763;
        public static final int color_ACACAC = 2131099764;
        public static final int color_AEA9A5 = 2131099765;
        public static final int color_AFAFAF = 2131099766;
        public static final int color_BDF5E6 = 2131099767;
        public static final int color_D2FFF3 = 2131099768;
        public static final int color_D5D5D5 = 2131099769;
        public static final int color_Deyellow = 2131099770;
        public static final int color_EEA73D = 2131099771;
        public static final int color_F1F1F1 = 2131099772;
        public static final int color_FBFBFB = 2131099773;
        public static final int color_FD774A = 2131099774;
        public static final int color_FF6393 = 2131099775;
        public static final int color_FFBB41 = 2131099776;
        public static final int color_cdcdcd = 2131099777;
        public static final int color_fff_40 = 2131099778;
        public static final int color_fff_86 = 2131099779;
        public static final int color_text_focus = 2131099780;
        public static final int color_text_selected = 2131099781;
        public static final int color_text_unselected = 2131099782;
        public static final int crop_shadow_color = 2131099794;
        public static final int crop_shadow_wp_color = 2131099795;
        public static final int crop_wp_markers = 2131099796;
        public static final int edit_background = 2131099862;
        public static final int emui_mask_thin = 2131099866;
        public static final int hint_color = 2131099873;
        public static final int purple_200 = 2131100365;
        public static final int purple_500 = 2131100366;
        public static final int purple_700 = 2131100367;
        public static final int tab_color = 2131100381;
        public static final int teal_200 = 2131100382;
        public static final int teal_700 = 2131100383;
        public static final int translucent_black_45 = 2131100389;
        public static final int transparent_0 = 2131100390;
        public static final int transparent_30 = 2131100391;
        public static final int transparent_55 = 2131100392;
        public static final int transparent_60 = 2131100393;
        public static final int a_common_blue = 0x7f0602ea;
        public static final int a_content_text = 0x7f0602eb;
        public static final int app_color = 0x7f0602ec;
        public static final int app_main_text_primary = 0x7f0602ed;
        public static final int balack_gray = 0x7f0602ee;
        public static final int black = 0x7f0602ef;
        public static final int black_202121 = 0x7f0602f0;
        public static final int black_50 = 0x7f0602f1;
        public static final int blue_62A9FF = 0x7f0602f2;
        public static final int blue_gray_line_699 = 0x7f0602f3;
        public static final int color666666666 = 0x7f0602f4;
        public static final int colorBlack = 0x7f0602f5;
        public static final int colorBlackText = 0x7f0602f6;
        public static final int color_00c1ff = 0x7f0602f7;
        public static final int color_2 = 0x7f0602f8;
        public static final int color_373737 = 0x7f0602f9;
        public static final int color_9 = 0x7f0602fa;
        public static final int color_C0F2D9 = 0x7f0602fb;
        public static final int color_C6CED9 = 0x7f0602fc;
        public static final int color_D4E2FF = 0x7f0602fd;
        public static final int color_gray343 = 0x7f0602fe;
        public static final int color_main = 0x7f0602ff;
        public static final int color_main_9B9B9B = 0x7f060300;
        public static final int color_version = 0x7f060301;
        public static final int gray_999 = 0x7f060302;
        public static final int gray_ddd = 0x7f060303;
        public static final int gray_dim = 0x7f060304;
        public static final int ic_style_color = 0x7f060305;
        public static final int item_bg = 0x7f060306;
        public static final int main_bg_60 = 0x7f060307;
        public static final int text_1F103F = 0x7f060308;
        public static final int themeColor = 0x7f060309;
        public static final int tv_title_time = 0x7f06030a;
        public static final int vipBtn = 0x7f06030b;
        public static final int w = 0x7f06030c;
        public static final int white = 0x7f06030d;
        public static final int yes1 = 0x7f06030e;
        public static final int yes2 = 0x7f06030f;
        public static final int yes3 = 0x7f060310;
        public static final int yes4 = 0x7f060311;
    }

    public static final class attr {
        private attr() {
        }

        public static final int alignOnlyOneLine = 2130968631;
        public static final int epvMaxShowNum = 2130968995;
        public static final int epvRecycleMode = 2130968996;
        public static final int epvTextColor = 2130968997;
        public static final int epvTextMaxScale = 2130968998;
        public static final int epvTextMinAlpha = 2130968999;
        public static final int epvTextPadding = 2130969000;
        public static final int epvTextSize = 2130969001;
        public static final int leftThumbDrawable = 2130969280;
        public static final int leftThumbIndex = 2130969281;
        public static final int lineColor = 2130969285;
        public static final int lineHeight = 2130969286;
        public static final int maskColor = 2130969328;
        public static final int rightThumbDrawable = 2130969526;
        public static final int rightThumbIndex = 2130969527;
        public static final int thumbWidth = 2130969750;
        public static final int tickCount = 2130969754;
    }


    public static final class layout {
        private layout() {}

        public static final int activity_agreement = 0x7f0c002d;
        public static final int activity_audio_accompany = 0x7f0c002e;
        public static final int activity_audio_batch_step = 0x7f0c002f;
        public static final int activity_audio_batch_volume = 0x7f0c0030;
        public static final int activity_audio_batch_zip = 0x7f0c0031;
        public static final int activity_audio_cover = 0x7f0c0032;
        public static final int activity_audio_cut = 0x7f0c0033;
        public static final int activity_audio_format = 0x7f0c0034;
        public static final int activity_audio_inversion = 0x7f0c0035;
        public static final int activity_audio_list2 = 0x7f0c0036;
        public static final int activity_audio_list_multiple = 0x7f0c0037;
        public static final int activity_audio_merge = 0x7f0c0038;
        public static final int activity_audio_merges = 0x7f0c0039;
        public static final int activity_audio_multi_type = 0x7f0c003a;
        public static final int activity_audio_noise_reduction = 0x7f0c003b;
        public static final int activity_audio_play = 0x7f0c003c;
        public static final int activity_audio_recorder = 0x7f0c003d;
        public static final int activity_audio_segmentation = 0x7f0c003e;
        public static final int activity_audio_segmentation_list = 0x7f0c003f;
        public static final int activity_audio_step = 0x7f0c0040;
        public static final int activity_audio_video_separation = 0x7f0c0041;
        public static final int activity_audio_video_separation_batch = 0x7f0c0042;
        public static final int activity_audio_volume = 0x7f0c0043;
        public static final int activity_audio_zip = 0x7f0c0044;
        public static final int activity_audioshow = 0x7f0c0045;
        public static final int activity_complain = 0x7f0c0046;
        public static final int activity_crop_new = 0x7f0c0047;
        public static final int activity_feed_back = 0x7f0c0049;
        public static final int activity_file_conversion_type = 0x7f0c004a;
        public static final int activity_file_list = 0x7f0c004b;
        public static final int activity_gif_frame_extraction = 0x7f0c004c;
        public static final int activity_gif_to_video = 0x7f0c004d;
        public static final int activity_home = 0x7f0c004e;
        public static final int activity_imag_cut_size = 0x7f0c004f;
        public static final int activity_image_clear_logo = 0x7f0c0050;
        public static final int activity_image_graffiti = 0x7f0c0051;
        public static final int activity_image_ratate = 0x7f0c0052;
        public static final int activity_image_ratate_batch = 0x7f0c0053;
        public static final int activity_image_zip = 0x7f0c0054;
        public static final int activity_image_zip_batch = 0x7f0c0055;
        public static final int activity_img_02 = 0x7f0c0056;
        public static final int activity_img_gif = 0x7f0c0057;
        public static final int activity_img_list = 0x7f0c0058;
        public static final int activity_img_show_list = 0x7f0c0059;
        public static final int activity_img_show_list2 = 0x7f0c005a;
        public static final int activity_imgshow = 0x7f0c005b;
        public static final int activity_login = 0x7f0c005c;
        public static final int activity_m3u8_on_line = 0x7f0c005d;
        public static final int activity_main = 0x7f0c005e;
        public static final int activity_mind = 0x7f0c0061;
        public static final int activity_mix_audio = 0x7f0c0062;
        public static final int activity_pay_vip = 0x7f0c0063;
        public static final int activity_person_list = 0x7f0c0064;
        public static final int activity_phone_file_list = 0x7f0c0065;
        public static final int activity_problem = 0x7f0c0066;
        public static final int activity_splash = 0x7f0c0067;
        public static final int activity_task_center = 0x7f0c0068;
        public static final int activity_third_party = 0x7f0c0069;
        public static final int activity_video_batch_extract_audio = 0x7f0c006a;
        public static final int activity_video_clear_audio = 0x7f0c006b;
        public static final int activity_video_clear_audio_batch = 0x7f0c006c;
        public static final int activity_video_clear_logo = 0x7f0c006d;
        public static final int activity_video_cut_size = 0x7f0c006e;
        public static final int activity_video_cut_time = 0x7f0c006f;
        public static final int activity_video_cut_time_hw = 0x7f0c0070;
        public static final int activity_video_dao = 0x7f0c0071;
        public static final int activity_video_daohw = 0x7f0c0072;
        public static final int activity_video_extractaudio = 0x7f0c0073;
        public static final int activity_video_format = 0x7f0c0074;
        public static final int activity_video_frame_extraction = 0x7f0c0075;
        public static final int activity_video_gif = 0x7f0c0076;
        public static final int activity_video_list = 0x7f0c0077;
        public static final int activity_video_play = 0x7f0c0078;
        public static final int activity_video_ratate = 0x7f0c0079;
        public static final int activity_video_ratate_batch = 0x7f0c007a;
        public static final int activity_video_step = 0x7f0c007b;
        public static final int activity_video_volume = 0x7f0c007c;
        public static final int activity_video_volume_batch = 0x7f0c007d;
        public static final int activity_video_zip = 0x7f0c007e;
        public static final int activity_videoshow = 0x7f0c007f;
        public static final int adapter_cropitem_style = 0x7f0c0080;
        public static final int b_emty = 0x7f0c0082;
        public static final int bit_dialog = 0x7f0c0083;
        public static final int dialog_adaptation_rules = 0x7f0c0097;
        public static final int dialog_audio_share = 0x7f0c0098;
        public static final int dialog_bottom = 0x7f0c0099;
        public static final int dialog_comment = 0x7f0c009a;
        public static final int dialog_confirm = 0x7f0c009b;
        public static final int dialog_downloading_progress = 0x7f0c009c;
        public static final int dialog_edithome = 0x7f0c009d;
        public static final int dialog_fade = 0x7f0c009e;
        public static final int dialog_hint = 0x7f0c009f;
        public static final int dialog_image_format = 0x7f0c00a0;
        public static final int dialog_integral = 0x7f0c00a1;
        public static final int dialog_load = 0x7f0c00a2;
        public static final int dialog_music_acquisition = 0x7f0c00a3;
        public static final int dialog_pdf_totype = 0x7f0c00a4;
        public static final int dialog_points_description = 0x7f0c00a5;
        public static final int dialog_rename = 0x7f0c00a6;
        public static final int dialog_secrecy = 0x7f0c00a7;
        public static final int dialog_selected_bottom = 0x7f0c00a8;
        public static final int dialog_set_content = 0x7f0c00a9;
        public static final int dialog_share = 0x7f0c00aa;
        public static final int dialog_time = 0x7f0c00ab;
        public static final int dialog_type_bottom = 0x7f0c00ac;
        public static final int dialog_universal_selection = 0x7f0c00ad;
        public static final int dialog_video_bit = 0x7f0c00ae;
        public static final int dialog_video_check = 0x7f0c00af;
        public static final int dialog_vol = 0x7f0c00b0;
        public static final int empty = 0x7f0c00b1;
        public static final int file_cover_dialog = 0x7f0c00b2;
        public static final int format_item_lay = 0x7f0c00b4;
        public static final int fragment_audio_local = 0x7f0c00b5;
        public static final int fragment_audio_phone_memory = 0x7f0c00b6;
        public static final int fragment_audio_search = 0x7f0c00b7;
        public static final int fragment_file = 0x7f0c00b8;
        public static final int fragment_folder_list = 0x7f0c00b9;
        public static final int fragment_media_list = 0x7f0c00ba;
        public static final int fragment_video_extract_audio = 0x7f0c00bd;
        public static final int fragment_work = 0x7f0c00be;
        public static final int frame_dialog = 0x7f0c00bf;
        public static final int graffiti_create_bitmap = 0x7f0c00c0;
        public static final int graffiti_create_text = 0x7f0c00c1;
        public static final int home_bottom = 0x7f0c00c2;
        public static final int img_activity = 0x7f0c00cf;
        public static final int item_audio = 0x7f0c00d0;
        public static final int item_audio_merge = 0x7f0c00d1;
        public static final int item_audio_merge_02 = 0x7f0c00d2;
        public static final int item_audio_work = 0x7f0c00d3;
        public static final int item_clips = 0x7f0c00d4;
        public static final int item_clips_02 = 0x7f0c00d5;
        public static final int item_edit_view = 0x7f0c00d6;
        public static final int item_file = 0x7f0c00d7;
        public static final int item_file_02 = 0x7f0c00d8;
        public static final int item_file_conversion_type = 0x7f0c00d9;
        public static final int item_file_work = 0x7f0c00da;
        public static final int item_folder = 0x7f0c00db;
        public static final int item_gif_extract_image = 0x7f0c00dc;
        public static final int item_img_list = 0x7f0c00dd;
        public static final int item_img_list_multi = 0x7f0c00de;
        public static final int item_m3u8_file = 0x7f0c00df;
        public static final int item_price_list = 0x7f0c00e0;
        public static final int item_rate = 0x7f0c00e1;
        public static final int item_rules = 0x7f0c00e2;
        public static final int item_selet_list = 0x7f0c00e3;
        public static final int item_task = 0x7f0c00e4;
        public static final int item_video = 0x7f0c00e5;
        public static final int item_video_02 = 0x7f0c00e6;
        public static final int item_video_extract_frame = 0x7f0c00e7;
        public static final int item_video_extract_image = 0x7f0c00e8;
        public static final int item_video_format = 0x7f0c00e9;
        public static final int item_video_multi = 0x7f0c00ea;
        public static final int item_video_work = 0x7f0c00eb;
        public static final int my_layout = 0x7f0c0122;
        public static final int pdf_size_dialog = 0x7f0c0129;
        public static final int resoution_dialog = 0x7f0c012d;
        public static final int sampling_rate_dialog = 0x7f0c012e;
        public static final int sort_dialog = 0x7f0c0133;
        public static final int sort_dialog_02 = 0x7f0c0134;
        public static final int tab_main_lay = 0x7f0c0136;
        public static final int adapter_empty_view = 0x7f0c0137;
        public static final int app_empty_file = 0x7f0c0138;
        public static final int audio_select_sheet = 0x7f0c0139;
        public static final int custom_bottom_popup = 0x7f0c013a;
        public static final int defult_layout = 0x7f0c013b;
        public static final int dialog_bottom_channel = 0x7f0c013c;
        public static final int dialog_loading_layout_white = 0x7f0c013d;
        public static final int empty_layout = 0x7f0c013e;
        public static final int empty_layout_audio_list = 0x7f0c013f;
        public static final int empty_video_layout = 0x7f0c0140;
        public static final int empty_view = 0x7f0c0141;
        public static final int error_layout = 0x7f0c0142;
        public static final int file_collection_empty = 0x7f0c0143;
        public static final int item_audio_merge02 = 0x7f0c0144;
        public static final int item_default_empty_view = 0x7f0c0145;
        public static final int item_empty = 0x7f0c0146;
        public static final int layout_empty = 0x7f0c0147;
        public static final int layout_empty_file = 0x7f0c0148;
        public static final int layout_empty_item = 0x7f0c0149;
        public static final int layout_empty_view = 0x7f0c014a;
        public static final int layout_list_none_data = 0x7f0c014b;
        public static final int layout_no_data = 0x7f0c014c;
        public static final int list_item_with_number = 0x7f0c014d;
        public static final int media_list_item = 0x7f0c014e;
        public static final int null_data = 0x7f0c014f;
        public static final int null_data_view = 0x7f0c0150;
        public static final int placeholder_empty_view = 0x7f0c0151;
        public static final int sort_dialog02 = 0x7f0c0152;
        public static final int view_empty = 0x7f0c0153;
        public static final int view_empty_layout = 0x7f0c0154;
        public static final int view_empty_recycle = 0x7f0c0155;
        public static final int view_null = 0x7f0c0156;
        public static final int item_phone_file = 0x7f0c0157;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_main = 0x7f0d0001;
        public static final int menu_select_file = 0x7f0d0002;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int background_gray_line = 0x7f0e0000;
        public static final int background_orange = 0x7f0e0001;
        public static final int background_orange_line = 0x7f0e0002;
        public static final int banner_01 = 0x7f0e0003;
        public static final int banner_02 = 0x7f0e0004;
        public static final int banner_03 = 0x7f0e0005;
        public static final int bg_audio_bule = 0x7f0e0006;
        public static final int bg_comment = 0x7f0e0007;
        public static final int bg_comment_02 = 0x7f0e0008;
        public static final int bg_comment_03 = 0x7f0e0009;
        public static final int bg_dialog = 0x7f0e000a;
        public static final int bg_login = 0x7f0e000b;
        public static final int bg_preson = 0x7f0e000c;
        public static final int bg_sper = 0x7f0e000d;
        public static final int bg_task = 0x7f0e000e;
        public static final int bg_vip_go = 0x7f0e000f;
        public static final int bg_vip_go_02 = 0x7f0e0010;
        public static final int check_no = 0x7f0e0011;
        public static final int check_no_02 = 0x7f0e0012;
        public static final int check_yes = 0x7f0e0013;
        public static final int crop_16_9 = 0x7f0e0014;
        public static final int crop_16_9selete = 0x7f0e0015;
        public static final int crop_1_1 = 0x7f0e0016;
        public static final int crop_1_1selete = 0x7f0e0017;
        public static final int crop_21_9 = 0x7f0e0018;
        public static final int crop_21_9selete = 0x7f0e0019;
        public static final int crop_2_35_1 = 0x7f0e001a;
        public static final int crop_2_35_1selete = 0x7f0e001b;
        public static final int crop_3_4 = 0x7f0e001c;
        public static final int crop_3_4selete = 0x7f0e001d;
        public static final int crop_4_3 = 0x7f0e001e;
        public static final int crop_4_3selete = 0x7f0e001f;
        public static final int crop_9_16 = 0x7f0e0020;
        public static final int crop_9_16selete = 0x7f0e0021;
        public static final int crop_9_21 = 0x7f0e0022;
        public static final int crop_9_21selete = 0x7f0e0023;
        public static final int crop_free = 0x7f0e0024;
        public static final int crop_free_selete = 0x7f0e0025;
        public static final int crop_full = 0x7f0e0026;
        public static final int crop_full_selete = 0x7f0e0027;
        public static final int daoxu = 0x7f0e0028;
        public static final int edit_menu_upend = 0x7f0e0029;
        public static final int empty_view = 0x7f0e002a;
        public static final int home_bg = 0x7f0e002b;
        public static final int home_edit = 0x7f0e002c;
        public static final int ic_add = 0x7f0e002d;
        public static final int ic_add_02 = 0x7f0e002e;
        public static final int ic_add_file = 0x7f0e002f;
        public static final int ic_app = 0x7f0e0030;
        public static final int ic_audio_accomaniment_extraction = 0x7f0e0031;
        public static final int ic_audio_cut = 0x7f0e0032;
        public static final int ic_audio_format = 0x7f0e0033;
        public static final int ic_audio_hebingp = 0x7f0e0034;
        public static final int ic_audio_inversion = 0x7f0e0035;
        public static final int ic_audio_noise_reduction = 0x7f0e0036;
        public static final int ic_audio_recorder = 0x7f0e0037;
        public static final int ic_audio_segmentation = 0x7f0e0038;
        public static final int ic_audio_step = 0x7f0e0039;
        public static final int ic_audio_video_separation = 0x7f0e003a;
        public static final int ic_audio_vol = 0x7f0e003b;
        public static final int ic_audio_xinxi = 0x7f0e003c;
        public static final int ic_audio_zip = 0x7f0e003d;
        public static final int ic_auido_hunyin = 0x7f0e003e;
        public static final int ic_check_02 = 0x7f0e003f;
        public static final int ic_close = 0x7f0e0040;
        public static final int ic_del = 0x7f0e0041;
        public static final int ic_delet = 0x7f0e0042;
        public static final int ic_dialog_stop = 0x7f0e0043;
        public static final int ic_dialog_stop_press = 0x7f0e0044;
        public static final int ic_down = 0x7f0e0045;
        public static final int ic_edt = 0x7f0e0046;
        public static final int ic_exc_img = 0x7f0e0047;
        public static final int ic_excel = 0x7f0e0048;
        public static final int ic_fenx = 0x7f0e0049;
        public static final int ic_file = 0x7f0e004a;
        public static final int ic_file_blue = 0x7f0e004b;
        public static final int ic_file_selet = 0x7f0e004c;
        public static final int ic_folder = 0x7f0e004d;
        public static final int ic_gif_extration = 0x7f0e004e;
        public static final int ic_gif_video = 0x7f0e004f;
        public static final int ic_help = 0x7f0e0050;
        public static final int ic_help_02 = 0x7f0e0051;
        public static final int ic_hot = 0x7f0e0052;
        public static final int ic_ht = 0x7f0e0053;
        public static final int ic_iamge_cl = 0x7f0e0054;
        public static final int ic_iamge_cut = 0x7f0e0055;
        public static final int ic_iamge_zip = 0x7f0e0056;
        public static final int ic_image_formart = 0x7f0e0057;
        public static final int ic_image_gif = 0x7f0e0058;
        public static final int ic_image_graffiti = 0x7f0e0059;
        public static final int ic_image_pdf = 0x7f0e005a;
        public static final int ic_image_xuan = 0x7f0e005b;
        public static final int ic_img = 0x7f0e005c;
        public static final int ic_integral = 0x7f0e005d;
        public static final int ic_item = 0x7f0e005e;
        public static final int ic_item_02 = 0x7f0e005f;
        public static final int ic_item_bg = 0x7f0e0060;
        public static final int ic_jian_02 = 0x7f0e0061;
        public static final int ic_kj_blue = 0x7f0e0062;
        public static final int ic_kt_blue = 0x7f0e0063;
        public static final int ic_launcher = 0x7f0e0064;
        public static final int ic_launcher_round = 0x7f0e0065;
        public static final int ic_left = 0x7f0e0066;
        public static final int ic_login = 0x7f0e0067;
        public static final int ic_main_check = 0x7f0e0068;
        public static final int ic_main_check_02 = 0x7f0e0069;
        public static final int ic_man_tab_01 = 0x7f0e006a;
        public static final int ic_man_tab_02 = 0x7f0e006b;
        public static final int ic_man_tab_03 = 0x7f0e006c;
        public static final int ic_man_tab_04 = 0x7f0e006d;
        public static final int ic_man_tab_05 = 0x7f0e006e;
        public static final int ic_man_tab_06 = 0x7f0e006f;
        public static final int ic_new = 0x7f0e0070;
        public static final int ic_next = 0x7f0e0071;
        public static final int ic_no_check_02 = 0x7f0e0072;
        public static final int ic_paly_del = 0x7f0e0073;
        public static final int ic_paly_fx = 0x7f0e0074;
        public static final int ic_paly_rname = 0x7f0e0075;
        public static final int ic_pdf = 0x7f0e0076;
        public static final int ic_play = 0x7f0e0077;
        public static final int ic_play_blue = 0x7f0e0078;
        public static final int ic_play_green = 0x7f0e0079;
        public static final int ic_ppt = 0x7f0e007a;
        public static final int ic_preson = 0x7f0e007b;
        public static final int ic_qq = 0x7f0e007c;
        public static final int ic_raname = 0x7f0e007d;
        public static final int ic_return_white = 0x7f0e007e;
        public static final int ic_right = 0x7f0e007f;
        public static final int ic_seach = 0x7f0e0080;
        public static final int ic_setting = 0x7f0e0081;
        public static final int ic_shanchu = 0x7f0e0082;
        public static final int ic_sign = 0x7f0e0083;
        public static final int ic_sort_jiang = 0x7f0e0084;
        public static final int ic_sort_sheng = 0x7f0e0085;
        public static final int ic_top_cancel = 0x7f0e0086;
        public static final int ic_txt = 0x7f0e0087;
        public static final int ic_up = 0x7f0e0088;
        public static final int ic_update = 0x7f0e0089;
        public static final int ic_video_audio = 0x7f0e008a;
        public static final int ic_video_clear_logo = 0x7f0e008b;
        public static final int ic_video_cut_size = 0x7f0e008c;
        public static final int ic_video_cut_time = 0x7f0e008d;
        public static final int ic_video_dao = 0x7f0e008e;
        public static final int ic_video_format = 0x7f0e008f;
        public static final int ic_video_frame_extraction = 0x7f0e0090;
        public static final int ic_video_gif = 0x7f0e0091;
        public static final int ic_video_m3u8 = 0x7f0e0092;
        public static final int ic_video_ratate = 0x7f0e0093;
        public static final int ic_video_step = 0x7f0e0094;
        public static final int ic_video_vol = 0x7f0e0095;
        public static final int ic_video_xy = 0x7f0e0096;
        public static final int ic_video_zip = 0x7f0e0097;
        public static final int ic_vip_bg = 0x7f0e0098;
        public static final int ic_vip_title = 0x7f0e0099;
        public static final int ic_word = 0x7f0e009a;
        public static final int ic_work_file = 0x7f0e009b;
        public static final int ic_wx = 0x7f0e009c;
        public static final int ic_zt = 0x7f0e009d;
        public static final int ic_zt_blue = 0x7f0e009e;
        public static final int icon_close = 0x7f0e009f;
        public static final int icon_cursor = 0x7f0e00a0;
        public static final int icon_cursor_02 = 0x7f0e00a1;
        public static final int icon_free = 0x7f0e00a2;
        public static final int icon_honor = 0x7f0e00a3;
        public static final int icon_resolution_adapt = 0x7f0e00a4;
        public static final int icon_resolution_filling = 0x7f0e00a5;
        public static final int icon_resolution_stretch = 0x7f0e00a6;
        public static final int icon_resolution_tile = 0x7f0e00a7;
        public static final int icon_small_reset = 0x7f0e00a8;
        public static final int icon_thumb = 0x7f0e00a9;
        public static final int icon_thumb_02 = 0x7f0e00aa;
        public static final int icon_top_queding = 0x7f0e00ab;
        public static final int icon_top_rotate = 0x7f0e00ac;
        public static final int img = 0x7f0e00bf;
        public static final int img_1 = 0x7f0e00c0;
        public static final int item_bg = 0x7f0e00c1;
        public static final int left_music = 0x7f0e00c2;
        public static final int lock_close = 0x7f0e00c3;
        public static final int lock_open = 0x7f0e00c4;
        public static final int main_bg = 0x7f0e00c5;
        public static final int main_bg_02 = 0x7f0e00c6;
        public static final int main_bg_vip = 0x7f0e00c7;
        public static final int main_file = 0x7f0e00c8;
        public static final int main_img = 0x7f0e00c9;
        public static final int main_list_sort = 0x7f0e00ca;
        public static final int main_music = 0x7f0e00cb;
        public static final int main_topbg = 0x7f0e00cc;
        public static final int main_video = 0x7f0e00cd;
        public static final int mian_bg_top = 0x7f0e00ce;
        public static final int mian_icon = 0x7f0e00cf;
        public static final int mian_jf = 0x7f0e00d0;
        public static final int muan_bg_bottm = 0x7f0e00d1;
        public static final int music_img = 0x7f0e00d2;
        public static final int my_yonghu = 0x7f0e00d3;
        public static final int person_src = 0x7f0e00d4;
        public static final int qq_share = 0x7f0e00d5;
        public static final int qq_zone = 0x7f0e00d6;
        public static final int record_pause = 0x7f0e00d7;
        public static final int record_play = 0x7f0e00d8;
        public static final int record_restart = 0x7f0e00d9;
        public static final int record_start = 0x7f0e00da;
        public static final int record_stop = 0x7f0e00db;
        public static final int right_music = 0x7f0e00dc;
        public static final int search_l = 0x7f0e00dd;
        public static final int spalsh_bg = 0x7f0e00de;
        public static final int spalsh_icon = 0x7f0e00df;
        public static final int spalsh_txt = 0x7f0e00e0;
        public static final int sticker_ic_close_white = 0x7f0e00e1;
        public static final int tab_01 = 0x7f0e00e2;
        public static final int tab_02 = 0x7f0e00e3;
        public static final int tab_03 = 0x7f0e00e4;
        public static final int tab_04 = 0x7f0e00e5;
        public static final int tab_05 = 0x7f0e00e6;
        public static final int tab_06 = 0x7f0e00e7;
        public static final int tab_07 = 0x7f0e00e8;
        public static final int tab_08 = 0x7f0e00e9;
        public static final int task_fb = 0x7f0e00ea;
        public static final int task_jb = 0x7f0e00eb;
        public static final int task_jf = 0x7f0e00ec;
        public static final int time_add = 0x7f0e00ed;
        public static final int time_reduce = 0x7f0e00ee;
        public static final int video_crop_bottom_left = 0x7f0e00ef;
        public static final int video_crop_bottom_right = 0x7f0e00f0;
        public static final int video_crop_move_left_right = 0x7f0e00f1;
        public static final int video_crop_move_top_bottom = 0x7f0e00f2;
        public static final int video_crop_top_left = 0x7f0e00f3;
        public static final int video_crop_top_right = 0x7f0e00f4;
        public static final int video_thumbnail = 0x7f0e00f5;
        public static final int vip_alipay = 0x7f0e00f6;
        public static final int vip_bg = 0x7f0e00f7;
        public static final int vip_hot = 0x7f0e00f8;
        public static final int vip_icon = 0x7f0e00f9;
        public static final int vip_selected = 0x7f0e00fa;
        public static final int vip_selected02 = 0x7f0e00fb;
        public static final int vip_tab_01 = 0x7f0e00fc;
        public static final int vip_tab_02 = 0x7f0e00fd;
        public static final int vip_tab_03 = 0x7f0e00fe;
        public static final int vip_tab_04 = 0x7f0e00ff;
        public static final int vip_tab_05 = 0x7f0e0100;
        public static final int vip_tab_06 = 0x7f0e0101;
        public static final int vip_tab_07 = 0x7f0e0102;
        public static final int vip_tab_08 = 0x7f0e0103;
        public static final int vip_unselect = 0x7f0e0104;
        public static final int vip_unselect02 = 0x7f0e0105;
        public static final int vip_wechat = 0x7f0e0106;
        public static final int wx_pyq = 0x7f0e0107;
        public static final int wx_share = 0x7f0e0108;
        public static final int arrow_clo = 0x7f0e0109;
        public static final int arrow_ope = 0x7f0e010a;
        public static final int basci_set_home = 0x7f0e010b;
        public static final int basci_set_home_nocheck = 0x7f0e010c;
        public static final int blue_check = 0x7f0e010d;
        public static final int blue_check_circle = 0x7f0e010e;
        public static final int d_select = 0x7f0e010f;
        public static final int d_select1 = 0x7f0e0110;
        public static final int ic_back = 0x7f0e0111;
        public static final int ic_checked_file = 0x7f0e0112;
        public static final int ic_file_choose = 0x7f0e0113;
        public static final int ic_file_ischoose = 0x7f0e0114;
        public static final int ic_fm_check = 0x7f0e0115;
        public static final int ic_fm_uncheck = 0x7f0e0116;
        public static final int ic_home_check_0 = 0x7f0e0117;
        public static final int ic_home_check_1 = 0x7f0e0118;
        public static final int ic_main_uncheck = 0x7f0e0119;
        public static final int ic_play_black = 0x7f0e011a;
        public static final int icon_check_selected = 0x7f0e011b;
        public static final int icon_check_unselect = 0x7f0e011c;
        public static final int icon_no_checked = 0x7f0e011d;
        public static final int icon_play = 0x7f0e011e;
        public static final int icon_stop = 0x7f0e011f;
        public static final int my_check = 0x7f0e0120;
        public static final int my_uncheck = 0x7f0e0121;
        public static final int paly = 0x7f0e0122;
        public static final int stop = 0x7f0e0123;
        public static final int vidoe_ic_default = 0x7f0e0124;
    }

    public static final class raw {
        private raw() {}

        public static final int audio_ex_play = 0x7f100000;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f11001d;
        public static final int audio_pross = 0x7f11001f;
        public static final int error_file_type = 0x7f1101f0;
        public static final int app_loading = 0x7f110020;
        public static final int custom_video_bit_dialog_hint = 0x7f110021;
        public static final int sel_all = 0x7f110022;
        public static final int select_all = 0x7f110023;
        public static final int top0 = 0x7f110024;
    }

    public static final class style {
        private style() {}

        public static final int AnimBottom = 0x7f120006;
        public static final int AnimLeft = 0x7f120007;
        public static final int AppTheme = 0x7f12000d;
        public static final int AppTheme_ActionBar = 0x7f12000e;
        public static final int AppTheme_ActionBarMenuTextStyle = 0x7f12000f;
        public static final int AppTheme_ActionBarStyle = 0x7f120010;
        public static final int AppTheme_ActionBarTitleTextStyle = 0x7f120011;
        public static final int AppTheme_NoActionBar2 = 0x7f120012;
        public static final int AppTheme_ToolBar = 0x7f120013;
        public static final int AppTheme_ToolbarTitleTextStyle = 0x7f120014;
        public static final int BottomDialog_Animation = 0x7f120120;
        public static final int BottomSheetDialog = 0x7f120121;
        public static final int DefaultDialog = 0x7f120125;
        public static final int DialogProgress = 0x7f120129;
        public static final int DialogTheme = 0x7f12012a;
        public static final int Dialog_Msg = 0x7f12012b;
        public static final int GnEmptyTheme = 0x7f12012d;
        public static final int Loading = 0x7f120132;
        public static final int MyCustomTabLayout = 0x7f120148;
        public static final int MyDialog = 0x7f120149;
        public static final int MyDialogStyleBottom = 0x7f12014a;
        public static final int MyDialogStyleLeft = 0x7f12014b;
        public static final int MyRadioButton = 0x7f12014c;
        public static final int SeekBarStylePreCrop = 0x7f12016f;
        public static final int SplashTheme = 0x7f120190;
        public static final int TextOverCount = 0x7f120202;
        public static final int Theme_Formatconversion = 0x7f12021f;
        public static final int Theme_MyApplication = 0x7f120269;
        public static final int Theme_MyApplication_AppBarOverlay = 0x7f12026a;
        public static final int Theme_MyApplication_NoActionBar = 0x7f12026b;
        public static final int Theme_MyApplication_PopupOverlay = 0x7f12026c;
        public static final int Theme_Write = 0x7f12026d;
        public static final int ToolbarStyle = 0x7f1202d2;
        public static final int bottomSheetStyleWrapper = 0x7f12042f;
        public static final int dialog_bottom_full = 0x7f120430;
        public static final int share_animation = 0x7f120434;
        public static final int BottomAnimation = 0x7f120435;
        public static final int BottomDialog = 0x7f120436;
        public static final int BottomDialogTheme = 0x7f120437;
        public static final int BottomSheetDialogAnimation = 0x7f120438;
        public static final int CenterDialogStyle = 0x7f120439;
        public static final int CommensCommentDialog = 0x7f12043a;
        public static final int CustomDialog = 0x7f12043b;
        public static final int CustomDialog1 = 0x7f12043c;
        public static final int DialogAnimation = 0x7f12043d;
        public static final int DialogAnimations = 0x7f12043e;
        public static final int DialogBottomAnimationStyle = 0x7f12043f;
        public static final int LoadingDialog = 0x7f120440;
        public static final int MyDialogTheme = 0x7f120441;
        public static final int ThemeDialog = 0x7f120442;
        public static final int Theme_dialog = 0x7f120443;
        public static final int TransparentDialog = 0x7f120444;
        public static final int bottom_dialog = 0x7f120445;
        public static final int dialogStyle = 0x7f120446;
        public static final int dialogWindowAnim = 0x7f120448;
        public static final int dialog_bottom_animation = 0x7f120449;
        public static final int dialogstyle = 0x7f12044a;
        public static final int fm_dialog = 0x7f12044b;
        public static final int normalDialog = 0x7f12044c;
        public static final int Dialog_FullScreen = 0x7f120447;
    }

    /**
     * Holds the view ID constants of the Android resource table for this package, one int per ID name.
     * Each value is laid out as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For
     * example, 0x7f090009 splits into package 0x7f, type 0x09 and entry 0x0009. Every field below
     * shares the 0x7f09 prefix, so they all belong to the same package and the same resource type.
     * Only the low 16 bits differ between them.
     */
    public static final class id {

        /**
         * The fields are static final ints set to literals, so Java treats them as compile-time
         * constants. Callers copy the number into their own bytecode rather than reading this field at
         * run time. If a value here changes while the layout XML or a caller is not rebuilt, the
         * lookup by number silently finds a different view or none.
         */
        public static final int Format_aac = 0x7f090009;
        public static final int Format_flac = 0x7f09000a;
        public static final int Format_m4a = 0x7f09000b;
        public static final int Format_mp3 = 0x7f09000c;
        public static final int Format_wav = 0x7f09000d;
        /**
         * The jump from 0x7f09000d to 0x7f090044 shows that entry indices are not packed densely in
         * this list. Do not compute an ID by adding an offset to a neighbour; always use the named
         * field.
         */
        public static final int action_close = 0x7f090044;
        public static final int action_export = 0x7f090048;
        public static final int action_save = 0x7f09004f;
        public static final int action_search = 0x7f090050;
        public static final int action_select = 0x7f090051;
        public static final int action_settings = 0x7f090052;
        public static final int activityBg = 0x7f090055;
        public static final int afterZip = 0x7f09005a;
        public static final int agreen = 0x7f09005b;
        public static final int all = 0x7f090061;
        public static final int all_edit = 0x7f090063;
        public static final int all_text = 0x7f090064;
        public static final int appbar = 0x7f09006b;
        public static final int audio_edit_view = 0x7f090070;
        public static final int avi = 0x7f090076;
        public static final int back_crop_video = 0x7f090078;
        public static final int beforZip = 0x7f090081;
        public static final int bgRecyclerView = 0x7f090085;
        public static final int bit_rate_lay = 0x7f090086;
        public static final int bit_rate_text = 0x7f090087;
        public static final int btSubmit = 0x7f090096;
        public static final int bt_clockwise = 0x7f090097;
        public static final int bt_inverse = 0x7f090098;
        public static final int btn01 = 0x7f090099;
        public static final int btn02 = 0x7f09009a;
        public static final int btn03 = 0x7f09009b;
        public static final int btn04 = 0x7f09009c;
        public static final int btn05 = 0x7f09009d;
        public static final int btn06 = 0x7f09009e;
        /**
         * btn01 and btn_01 carry different numbers, 0x7f090099 and 0x7f09009f. The underscore is part
         * of the name and selects a different view.
         */
        public static final int btn_01 = 0x7f09009f;
        public static final int btn_02 = 0x7f0900a0;
        public static final int btn_03 = 0x7f0900a1;
        /**
         * Names such as btn_16_9 or btn_1_1 encode digits with underscores, because a Java identifier
         * cannot contain a colon or start with a digit.
         */
        public static final int btn_16_9 = 0x7f0900a2;
        public static final int btn_1_1 = 0x7f0900a3;
        public static final int btn_3_4 = 0x7f0900a4;
        public static final int btn_4_3 = 0x7f0900a5;
        public static final int btn_9_16 = 0x7f0900a6;
        public static final int btn_aac = 0x7f0900a7;
        public static final int btn_close = 0x7f0900a9;
        public static final int btn_daily_tasks = 0x7f0900aa;
        public static final int btn_favorable_comment = 0x7f0900ab;
        public static final int btn_file = 0x7f0900ac;
        public static final int btn_flac = 0x7f0900ad;
        public static final int btn_free = 0x7f0900ae;
        public static final int btn_help = 0x7f0900af;
        public static final int btn_jia = 0x7f0900b0;
        public static final int btn_jian = 0x7f0900b1;
        public static final int btn_m4a = 0x7f0900b2;
        public static final int btn_main = 0x7f0900b3;
        public static final int btn_mp3 = 0x7f0900b4;
        public static final int btn_my = 0x7f0900b5;
        public static final int btn_next = 0x7f0900b6;
        public static final int btn_qq_friend = 0x7f0900b7;
        public static final int btn_qq_group = 0x7f0900b8;
        public static final int btn_qq_login = 0x7f0900b9;
        public static final int btn_qq_space = 0x7f0900ba;
        public static final int btn_return = 0x7f0900bb;
        public static final int btn_search = 0x7f0900bc;
        public static final int btn_sign = 0x7f0900bd;
        public static final int btn_sign_y = 0x7f0900be;
        public static final int btn_tools = 0x7f0900c0;
        public static final int btn_vip = 0x7f0900c2;
        public static final int btn_wav = 0x7f0900c3;
        public static final int btn_wx_circle = 0x7f0900c4;
        public static final int btn_wx_friend = 0x7f0900c5;
        public static final int btn_wx_group = 0x7f0900c6;
        public static final int btn_wx_login = 0x7f0900c7;
        public static final int change_end_time = 0x7f0900dd;
        public static final int change_start_time = 0x7f0900de;
        public static final int change_vol = 0x7f0900df;
        public static final int checkAudio = 0x7f0900e0;
        public static final int checkVideo = 0x7f0900e1;
        public static final int check_edit = 0x7f0900e2;
        public static final int cl_sp = 0x7f0900ed;
        public static final int close_dialog = 0x7f0900f3;
        public static final int close_dialog_lay = 0x7f0900f4;
        public static final int close_img_lay = 0x7f0900f5;
        public static final int close_lay = 0x7f0900f6;
        public static final int collapsing_toolbar = 0x7f0900f9;
        public static final int contain_crop_video = 0x7f0900fd;
        public static final int content = 0x7f0900ff;
        public static final int content_lay = 0x7f090101;
        public static final int convert_btn = 0x7f090104;
        public static final int create_data_lay = 0x7f09010a;
        public static final int cur_format = 0x7f09010b;
        /**
         * cutView and cut_view are likewise distinct IDs, 0x7f090111 and 0x7f090112. The same holds
         * for ivCheck and iv_check, tvName and tv_name, and tvTime and tv_time. Picking the wrong
         * spelling still compiles.
         */
        public static final int cutView = 0x7f090111;
        public static final int cut_view = 0x7f090112;
        public static final int cv_video = 0x7f090113;
        public static final int cv_video_01 = 0x7f090114;
        public static final int cv_video_02 = 0x7f090115;
        public static final int cv_video_03 = 0x7f090116;
        public static final int danChuAdd = 0x7f090117;
        public static final int danChuSub = 0x7f090118;
        public static final int danRuAdd = 0x7f090119;
        public static final int danRuSub = 0x7f09011a;
        public static final int deletle_cb = 0x7f090122;
        public static final int deletle_count = 0x7f090123;
        public static final int deletle_layout = 0x7f090124;
        public static final int dialog_title = 0x7f09012d;
        public static final int edit_fileName = 0x7f090146;
        public static final int edit_frame = 0x7f090147;
        public static final int edit_high = 0x7f090148;
        public static final int edit_text = 0x7f09014a;
        public static final int edit_width = 0x7f09014c;
        public static final int endTime = 0x7f090152;
        public static final int endTimeAudio = 0x7f090153;
        public static final int epv_1 = 0x7f090157;
        public static final int epv_2 = 0x7f090158;
        public static final int epv_3 = 0x7f090159;
        public static final int et_search = 0x7f09015b;
        public static final int et_text = 0x7f09015c;
        public static final int fg1viewPager = 0x7f090161;
        public static final int fileFormat_lay = 0x7f090162;
        public static final int fileName = 0x7f090163;
        public static final int fileName_lay = 0x7f090164;
        public static final int fileTotal_lay = 0x7f090165;
        public static final int file_format_text = 0x7f090166;
        public static final int file_name_lay = 0x7f090167;
        public static final int file_name_text = 0x7f090168;
        public static final int file_time_lay = 0x7f090169;
        public static final int file_time_text = 0x7f09016a;
        public static final int file_total_size = 0x7f09016b;
        public static final int filename_recyclerView = 0x7f09016c;
        public static final int flag_text = 0x7f09017d;
        public static final int format_video_text = 0x7f090182;
        public static final int frame_lay = 0x7f090184;
        public static final int graffiti_container = 0x7f09018d;
        public static final int graffiti_image_selector_container = 0x7f09018e;
        public static final int graffiti_selectable_edit = 0x7f09018f;
        public static final int graffiti_text_cancel_btn = 0x7f090190;
        public static final int graffiti_text_enter_btn = 0x7f090191;
        public static final int graffiti_text_size = 0x7f090192;
        public static final int im_b = 0x7f0901ab;
        public static final int im_close = 0x7f0901ac;
        public static final int im_end_add = 0x7f0901ad;
        public static final int im_end_reduce = 0x7f0901ae;
        public static final int im_play = 0x7f0901af;
        public static final int im_start_add = 0x7f0901b0;
        public static final int im_start_reduce = 0x7f0901b1;
        public static final int image = 0x7f0901b2;
        public static final int imageNumber = 0x7f0901b3;
        public static final int imageRecyclerView = 0x7f0901b4;
        public static final int image_crop_view = 0x7f0901b7;
        public static final int imgPager = 0x7f0901bb;
        public static final int imgShowView = 0x7f0901bc;
        public static final int imgView = 0x7f0901bd;
        public static final int img_name = 0x7f0901be;
        public static final int img_proportion = 0x7f0901bf;
        public static final int img_show = 0x7f0901c0;
        public static final int img_time = 0x7f0901c1;
        public static final int immediately_convert_btn = 0x7f0901c3;
        public static final int in_check = 0x7f0901c4;
        public static final int input_text = 0x7f0901c7;
        public static final int item_image_view = 0x7f0901cc;
        public static final int ivCheck = 0x7f0901ce;
        public static final int ivEdt = 0x7f0901cf;
        public static final int ivHelp = 0x7f0901d0;
        public static final int ivHot = 0x7f0901d1;
        public static final int ivLook = 0x7f0901d2;
        public static final int ivName = 0x7f0901d3;
        public static final int ivPlay = 0x7f0901d4;
        public static final int ivRecord = 0x7f0901d5;
        public static final int ivRestart = 0x7f0901d6;
        public static final int ivSize = 0x7f0901d7;
        public static final int ivTime = 0x7f0901d8;
        public static final int ivUp = 0x7f0901d9;
        public static final int ivUpdate = 0x7f0901da;
        public static final int iv_check = 0x7f0901db;
        public static final int iv_check_02 = 0x7f0901dc;
        public static final int iv_close = 0x7f0901dd;
        public static final int iv_icon = 0x7f0901de;
        public static final int iv_image = 0x7f0901df;
        public static final int iv_paixu = 0x7f0901e0;
        public static final int iv_play = 0x7f0901e1;
        public static final int iv_retrun = 0x7f0901e2;
        public static final int iv_stop = 0x7f0901e3;
        public static final int iv_title = 0x7f0901e4;
        public static final int iv_top = 0x7f0901e5;
        public static final int ivdata = 0x7f0901e6;
        public static final int layout_audio_edit = 0x7f0901eb;
        public static final int line_edit = 0x7f0901f6;
        public static final int llAudioName = 0x7f0901fa;
        public static final int llBtn = 0x7f0901fb;
        public static final int llNumber = 0x7f0901fc;
        public static final int llPlay = 0x7f0901fd;
        public static final int llVideoName = 0x7f0901fe;
        public static final int ll_audio_time = 0x7f0901ff;
        public static final int ll_bottom = 0x7f090200;
        public static final int ll_btn = 0x7f090201;
        public static final int ll_ce = 0x7f090202;
        public static final int ll_check = 0x7f090203;
        public static final int ll_fb = 0x7f090204;
        public static final int ll_integral = 0x7f090205;
        public static final int ll_num = 0x7f090206;
        public static final int ll_save = 0x7f090207;
        public static final int ll_sign = 0x7f090208;
        public static final int ll_text = 0x7f090209;
        public static final int ll_time = 0x7f09020a;
        public static final int ll_title = 0x7f09020b;
        public static final int ll_update = 0x7f09020c;
        public static final int ll_video_time = 0x7f09020d;
        public static final int ll_vip = 0x7f09020e;
        public static final int llbom = 0x7f09020f;
        public static final int lookAudio = 0x7f09021a;
        public static final int mGifImageView = 0x7f09021d;
        public static final int mImageView = 0x7f09021e;
        public static final int mVideoCropView = 0x7f09021f;
        public static final int my_text = 0x7f09025f;
        public static final int myself_soultion = 0x7f090260;
        public static final int play = 0x7f090293;
        public static final int playbtn = 0x7f090294;
        public static final int preview = 0x7f09029c;
        public static final int progress = 0x7f09029d;
        public static final int prossBar = 0x7f0902a0;
        public static final int prossBar02 = 0x7f0902a1;
        public static final int prossBarAudio = 0x7f0902a2;
        public static final int prossStep = 0x7f0902a3;
        public static final int qqName = 0x7f0902a4;
        public static final int radioGroup = 0x7f0902a6;
        public static final int range_slider = 0x7f0902a7;
        public static final int record = 0x7f0902ac;
        /**
         * recyclerView and recyclerview differ only by case, and they are separate entries, 0x7f0902ae
         * and 0x7f0902af. Java names are case-sensitive, so swapping one for the other compiles but
         * targets a different view.
         */
        public static final int recyclerView = 0x7f0902ae;
        public static final int recyclerview = 0x7f0902af;
        public static final int recyclerview_crop_video = 0x7f0902b0;
        public static final int reset_crop_video = 0x7f0902b2;
        public static final int resolution_lay = 0x7f0902b3;
        public static final int resoution_text = 0x7f0902b4;
        public static final int restart = 0x7f0902b5;
        public static final int rgFormat = 0x7f0902ba;
        public static final int rgTime = 0x7f0902bb;
        public static final int rlDanchu = 0x7f0902c1;
        public static final int rlDanru = 0x7f0902c2;
        public static final int rlFm = 0x7f0902c3;
        public static final int rlFormat = 0x7f0902c4;
        public static final int rlJpg = 0x7f0902c5;
        public static final int rlList = 0x7f0902c6;
        public static final int rlLook = 0x7f0902c7;
        public static final int rlPng = 0x7f0902c8;
        public static final int rlProportion = 0x7f0902c9;
        public static final int rlTime = 0x7f0902ca;
        public static final int rlTitle = 0x7f0902cb;
        public static final int rlType = 0x7f0902cc;
        public static final int rlVol = 0x7f0902cd;
        public static final int rlYcz = 0x7f0902ce;
        public static final int rlYear = 0x7f0902cf;
        public static final int rlZjm = 0x7f0902d0;
        public static final int rl_Audio = 0x7f0902d1;
        public static final int rl_action = 0x7f0902d2;
        public static final int rl_bit = 0x7f0902d3;
        public static final int rl_bottm = 0x7f0902d4;
        public static final int rl_daily_tasks = 0x7f0902d5;
        public static final int rl_hp = 0x7f0902d6;
        public static final int rl_item = 0x7f0902d7;
        public static final int rl_pixel = 0x7f0902d8;
        public static final int rl_time = 0x7f0902d9;
        public static final int rl_title = 0x7f0902da;
        public static final int rl_ts = 0x7f0902db;
        public static final int rl_video = 0x7f0902dc;
        public static final int rl_videoPlayer = 0x7f0902dd;
        public static final int rootview = 0x7f0902df;
        public static final int rotate_crop_video = 0x7f0902e0;
        public static final int sampling_rate_lay = 0x7f0902e5;
        public static final int sampling_rate_text = 0x7f0902e6;
        public static final int saveAudio = 0x7f0902e7;
        public static final int saveVideo = 0x7f0902e8;
        public static final int saveVideoAll = 0x7f0902e9;
        public static final int sb_voice_step = 0x7f0902ed;
        public static final int sb_volume = 0x7f0902ee;
        public static final int seek_total = 0x7f090301;
        public static final int sl_task = 0x7f090315;
        public static final int sl_time = 0x7f090316;
        public static final int sort_all_lay = 0x7f09031f;
        public static final int sort_imgLay = 0x7f090320;
        public static final int sort_img_lay = 0x7f090321;
        public static final int sort_lay = 0x7f090322;
        public static final int sort_show = 0x7f090323;
        public static final int sound_track_lay = 0x7f090324;
        public static final int sound_track_text = 0x7f090325;
        public static final int splash_container = 0x7f090329;
        /**
         * startTime and starttime are also two different IDs, 0x7f090336 and 0x7f09033c, despite
         * matching when case is ignored.
         */
        public static final int startTime = 0x7f090336;
        public static final int startTimeAudio = 0x7f090337;
        public static final int starttext = 0x7f09033b;
        public static final int starttime = 0x7f09033c;
        public static final int status = 0x7f09033f;
        public static final int style = 0x7f090342;
        public static final int tab01 = 0x7f090347;
        public static final int tab02 = 0x7f090348;
        public static final int tabLayout = 0x7f090349;
        public static final int tab_icon = 0x7f09034b;
        public static final int tab_txt = 0x7f09034c;
        public static final int target_format_lay = 0x7f09035b;
        public static final int target_format_text = 0x7f09035c;
        public static final int target_format_video = 0x7f09035d;
        public static final int task_recyclerview = 0x7f09035e;
        public static final int textInputImg = 0x7f090366;
        public static final int text_input_album = 0x7f09036c;
        public static final int text_input_artist = 0x7f09036d;
        public static final int text_input_composer = 0x7f09036e;
        public static final int text_input_disc = 0x7f09036f;
        public static final int text_input_genre = 0x7f090372;
        public static final int text_input_layout_album = 0x7f090373;
        public static final int text_input_layout_artist = 0x7f090374;
        public static final int text_input_layout_composer = 0x7f090375;
        public static final int text_input_layout_disc = 0x7f090376;
        public static final int text_input_layout_genre = 0x7f090377;
        public static final int text_input_layout_title = 0x7f090378;
        public static final int text_input_layout_track = 0x7f090379;
        public static final int text_input_layout_years = 0x7f09037a;
        public static final int text_input_title = 0x7f09037c;
        public static final int text_input_track = 0x7f09037d;
        public static final int text_input_years = 0x7f09037e;
        public static final int timeAdd = 0x7f090386;
        public static final int timeAddWrite = 0x7f090387;
        public static final int timeSub = 0x7f090388;
        public static final int timeSubWrite = 0x7f090389;
        public static final int timer = 0x7f09038a;
        public static final int toolbar = 0x7f09038f;
        public static final int top_home = 0x7f090392;
        public static final int top_lay = 0x7f090393;
        public static final int tvAudioName = 0x7f09039f;
        public static final int tvBit = 0x7f0903a0;
        public static final int tvClear = 0x7f0903a1;
        public static final int tvComplete = 0x7f0903a2;
        public static final int tvDanchu = 0x7f0903a3;
        public static final int tvDanru = 0x7f0903a4;
        public static final int tvDelete = 0x7f0903a5;
        public static final int tvDuration = 0x7f0903a6;
        public static final int tvExtract = 0x7f0903a7;
        public static final int tvFm = 0x7f0903a8;
        public static final int tvFormat = 0x7f0903a9;
        public static final int tvJifen = 0x7f0903aa;
        public static final int tvLocal = 0x7f0903ab;
        public static final int tvMsg = 0x7f0903ac;
        public static final int tvName = 0x7f0903ad;
        public static final int tvName02 = 0x7f0903ae;
        public static final int tvNext = 0x7f0903af;
        public static final int tvNum = 0x7f0903b0;
        public static final int tvNumber = 0x7f0903b1;
        public static final int tvOriginalFadeIn = 0x7f0903b2;
        public static final int tvPhoneMemory = 0x7f0903b3;
        public static final int tvPlay = 0x7f0903b4;
        public static final int tvProportion = 0x7f0903b5;
        public static final int tvRatate = 0x7f0903b6;
        public static final int tvResolution = 0x7f0903b7;
        public static final int tvRlBg = 0x7f0903b8;
        public static final int tvRules = 0x7f0903b9;
        public static final int tvSearch = 0x7f0903ba;
        public static final int tvSeletTime = 0x7f0903bb;
        public static final int tvSize = 0x7f0903bc;
        public static final int tvStep = 0x7f0903bd;
        public static final int tvText = 0x7f0903be;
        public static final int tvTime = 0x7f0903bf;
        public static final int tvTitle = 0x7f0903c0;
        public static final int tvTitle02 = 0x7f0903c1;
        public static final int tvTitle03 = 0x7f0903c2;
        public static final int tvType = 0x7f0903c3;
        public static final int tvUp = 0x7f0903c4;
        public static final int tvVideo = 0x7f0903c5;
        public static final int tvVideoName = 0x7f0903c6;
        public static final int tvVol = 0x7f0903c7;
        public static final int tvYcz = 0x7f0903c8;
        public static final int tvYear = 0x7f0903c9;
        public static final int tvZjm = 0x7f0903ca;
        public static final int tv_Ocr = 0x7f0903cb;
        public static final int tv_advertisement = 0x7f0903cc;
        public static final int tv_app_name = 0x7f0903ce;
        public static final int tv_audio = 0x7f0903cf;
        public static final int tv_back_file = 0x7f0903d0;
        public static final int tv_bg = 0x7f0903d1;
        public static final int tv_check = 0x7f0903d4;
        public static final int tv_comment = 0x7f0903d6;
        public static final int tv_currentPosition_time = 0x7f0903da;
        public static final int tv_daily_tasks = 0x7f0903db;
        public static final int tv_duration = 0x7f0903dd;
        public static final int tv_end_time = 0x7f0903de;
        public static final int tv_favorable_comment = 0x7f0903df;
        public static final int tv_file = 0x7f0903e0;
        public static final int tv_format = 0x7f0903e1;
        public static final int tv_gold = 0x7f0903e2;
        public static final int tv_hp_jf = 0x7f0903e3;
        public static final int tv_img = 0x7f0903e4;
        public static final int tv_integral = 0x7f0903e5;
        public static final int tv_kaisu = 0x7f0903e6;
        public static final int tv_name = 0x7f0903e7;
        public static final int tv_next = 0x7f0903e8;
        public static final int tv_num = 0x7f0903e9;
        public static final int tv_number = 0x7f0903ea;
        public static final int tv_progress = 0x7f0903ed;
        public static final int tv_qq = 0x7f0903ee;
        public static final int tv_qqhy = 0x7f0903ef;
        public static final int tv_qqhy_jf = 0x7f0903f0;
        public static final int tv_qqkj = 0x7f0903f1;
        public static final int tv_qqkj_jf = 0x7f0903f2;
        public static final int tv_qqq = 0x7f0903f3;
        public static final int tv_qqq_jf = 0x7f0903f4;
        public static final int tv_select_time = 0x7f0903f6;
        public static final int tv_share = 0x7f0903f7;
        public static final int tv_share02 = 0x7f0903f8;
        public static final int tv_sign = 0x7f0903f9;
        public static final int tv_sign_days = 0x7f0903fa;
        public static final int tv_start_time = 0x7f0903fb;
        public static final int tv_state_01 = 0x7f0903fc;
        public static final int tv_state_02 = 0x7f0903fd;
        public static final int tv_state_03 = 0x7f0903fe;
        public static final int tv_state_04 = 0x7f0903ff;
        public static final int tv_state_05 = 0x7f090400;
        public static final int tv_state_06 = 0x7f090401;
        public static final int tv_state_07 = 0x7f090402;
        public static final int tv_szie = 0x7f090403;
        public static final int tv_text = 0x7f090404;
        public static final int tv_time = 0x7f090405;
        public static final int tv_time_01 = 0x7f090406;
        public static final int tv_time_02 = 0x7f090407;
        public static final int tv_time_03 = 0x7f090408;
        public static final int tv_time_04 = 0x7f090409;
        public static final int tv_time_05 = 0x7f09040a;
        public static final int tv_time_06 = 0x7f09040b;
        public static final int tv_time_07 = 0x7f09040c;
        public static final int tv_tip = 0x7f09040d;
        public static final int tv_title = 0x7f09040e;
        public static final int tv_title_02 = 0x7f09040f;
        public static final int tv_video = 0x7f090410;
        public static final int tv_video_jf = 0x7f090411;
        public static final int tv_vip = 0x7f090412;
        public static final int tv_voice_step = 0x7f090413;
        public static final int tv_voice_volume = 0x7f090414;
        public static final int tv_wx = 0x7f090416;
        public static final int tv_wxhy = 0x7f090417;
        public static final int tv_wxhy_jf = 0x7f090418;
        public static final int tv_wxpyq = 0x7f090419;
        public static final int tv_wxpyq_jf = 0x7f09041a;
        public static final int tv_wxq = 0x7f09041b;
        public static final int tv_wxq_jf = 0x7f09041c;
        public static final int tv_xy = 0x7f09041d;
        public static final int tv_ys = 0x7f09041e;
        public static final int tv_zfxy = 0x7f09041f;
        public static final int tv_zhuanhua = 0x7f090420;
        public static final int unagreen = 0x7f090421;
        public static final int videoPlay = 0x7f090428;
        public static final int videoPlayer = 0x7f090429;
        public static final int videoTrackView = 0x7f09042a;
        public static final int videoView = 0x7f09042b;
        public static final int video_bit = 0x7f09042c;
        public static final int video_edit = 0x7f09042f;
        public static final int video_format_list = 0x7f090430;
        public static final int video_frame = 0x7f090431;
        public static final int video_frame_list = 0x7f090432;
        public static final int video_name = 0x7f090434;
        public static final int video_pixel = 0x7f090435;
        public static final int video_resolution = 0x7f090438;
        public static final int videoseekbar = 0x7f090439;
        public static final int view = 0x7f09043a;
        public static final int view1 = 0x7f09043b;
        public static final int viewAd = 0x7f09043c;
        public static final int viewAl = 0x7f09043d;
        public static final int viewAlIm = 0x7f09043e;
        public static final int viewAudioMerge = 0x7f09043f;
        public static final int viewAudioMergeCon = 0x7f090440;
        public static final int viewAudioPlay = 0x7f090441;
        public static final int viewBan = 0x7f090442;
        public static final int viewBannerContainer = 0x7f090443;
        public static final int viewCancel = 0x7f090444;
        public static final int viewCheck = 0x7f090445;
        public static final int viewCheckLoop = 0x7f090446;
        public static final int viewClose = 0x7f090447;
        public static final int viewConfirm = 0x7f090448;
        public static final int viewDD = 0x7f090449;
        public static final int viewDanChu = 0x7f09044a;
        public static final int viewDanRu = 0x7f09044b;
        public static final int viewDao = 0x7f09044c;
        public static final int viewDay_01 = 0x7f09044d;
        public static final int viewDay_02 = 0x7f09044e;
        public static final int viewDay_03 = 0x7f09044f;
        public static final int viewDay_04 = 0x7f090450;
        public static final int viewDay_05 = 0x7f090451;
        public static final int viewDay_06 = 0x7f090452;
        public static final int viewDay_07 = 0x7f090453;
        public static final int viewDelete = 0x7f090454;
        public static final int viewElse = 0x7f090455;
        public static final int viewFeed = 0x7f090456;
        public static final int viewFirstName = 0x7f090457;
        public static final int viewFirstTimeEnd = 0x7f090458;
        public static final int viewFirstTimeSeek = 0x7f090459;
        public static final int viewFirstTimeStart = 0x7f09045a;
        public static final int viewFirstVoice = 0x7f09045b;
        public static final int viewFirstVoiceSeek = 0x7f09045c;
        public static final int viewHt = 0x7f09045d;
        public static final int viewIcon = 0x7f09045e;
        public static final int viewIm = 0x7f09045f;
        public static final int viewImage = 0x7f090460;
        public static final int viewImg = 0x7f090461;
        public static final int viewImgText = 0x7f090462;
        public static final int viewInfo = 0x7f090463;
        public static final int viewKj = 0x7f090464;
        public static final int viewKong = 0x7f090465;
        public static final int viewKongIm = 0x7f090466;
        public static final int viewLink = 0x7f090467;
        public static final int viewList = 0x7f090468;
        public static final int viewLoop = 0x7f090469;
        public static final int viewMergeList = 0x7f09046a;
        public static final int viewMsg = 0x7f09046b;
        public static final int viewName = 0x7f09046c;
        public static final int viewPage = 0x7f09046d;
        public static final int viewPager_ = 0x7f09046e;
        public static final int viewPersonIm = 0x7f09046f;
        public static final int viewPersonalInformation = 0x7f090470;
        public static final int viewPhone = 0x7f090471;
        public static final int viewPlay = 0x7f090472;
        public static final int viewPlayEndTime = 0x7f090473;
        public static final int viewPlaySeek = 0x7f090474;
        public static final int viewPlayStartTime = 0x7f090475;
        public static final int viewPlays = 0x7f090476;
        public static final int viewQq = 0x7f090477;
        public static final int viewQqFriend = 0x7f090478;
        public static final int viewRadioLong = 0x7f090479;
        public static final int viewRadioShort = 0x7f09047a;
        public static final int viewRadioTime = 0x7f09047b;
        public static final int viewRecyclerView = 0x7f09047c;
        public static final int viewRen = 0x7f09047d;
        public static final int viewRename = 0x7f09047e;
        public static final int viewResolution = 0x7f09047f;
        public static final int viewRules = 0x7f090480;
        public static final int viewSave = 0x7f090481;
        public static final int viewSecondName = 0x7f090482;
        public static final int viewSecondTimeEnd = 0x7f090483;
        public static final int viewSecondTimeSeek = 0x7f090484;
        public static final int viewSecondTimeStart = 0x7f090485;
        public static final int viewSecondVoice = 0x7f090486;
        public static final int viewSecondVoiceSeek = 0x7f090487;
        public static final int viewSelect = 0x7f090488;
        public static final int viewSet = 0x7f090489;
        public static final int viewSetEndTime = 0x7f09048a;
        public static final int viewSetStartTime = 0x7f09048b;
        public static final int viewShare = 0x7f09048c;
        public static final int viewSharingInformation = 0x7f09048d;
        public static final int viewShow = 0x7f09048e;
        public static final int viewStart = 0x7f09048f;
        public static final int viewStartIm = 0x7f090490;
        public static final int viewSubmit = 0x7f090491;
        public static final int viewSure = 0x7f090492;
        public static final int viewTest = 0x7f090493;
        public static final int viewText = 0x7f090494;
        public static final int viewTextBitRate = 0x7f090495;
        public static final int viewTextSamplingRate = 0x7f090496;
        public static final int viewTime = 0x7f090497;
        public static final int viewTimeWrite = 0x7f090498;
        public static final int viewToolbar = 0x7f090499;
        public static final int viewTop = 0x7f09049a;
        public static final int viewTopDiscount = 0x7f09049b;
        public static final int viewTopMoney = 0x7f09049c;
        public static final int viewTopName = 0x7f09049d;
        public static final int viewTopOriginalPrice = 0x7f09049e;
        public static final int viewTshow = 0x7f09049f;
        public static final int viewWeb = 0x7f0904a0;
        public static final int viewWen = 0x7f0904a1;
        public static final int viewWenIm = 0x7f0904a2;
        public static final int viewWx = 0x7f0904a3;
        public static final int viewWxFriend = 0x7f0904a4;
        public static final int viewWxIm = 0x7f0904a5;
        public static final int viewXQ = 0x7f0904a6;
        public static final int view_01 = 0x7f0904a7;
        public static final int view_02 = 0x7f0904a8;
        public static final int view_Feedback = 0x7f0904a9;
        public static final int view_Logoff = 0x7f0904aa;
        public static final int view_Logout = 0x7f0904ab;
        public static final int view_Task = 0x7f0904ac;
        public static final int view_fenx = 0x7f0904ad;
        public static final int view_name = 0x7f0904ae;
        public static final int view_policy = 0x7f0904b0;
        public static final int view_protocol = 0x7f0904b1;
        public static final int view_set = 0x7f0904b2;
        public static final int view_sq = 0x7f0904b3;
        public static final int view_wt = 0x7f0904b9;
        public static final int viewd = 0x7f0904ba;
        public static final int viewpreview = 0x7f0904bb;
        public static final int vol_add = 0x7f0904be;
        public static final int vol_reduce = 0x7f0904bf;
        /**
         * This is the highest ID listed, with entry index 0x04c6, which is 1222 in decimal. That index
         * is well within the 16-bit entry range of 0 to 65535 that the value layout allows.
         */
        public static final int webView = 0x7f0904c6;

        /**
         * The private constructor prevents instances. The class only groups constants, and every
         * member is static, so an object of it would carry no state.
         */
        private id() {
        }
        public static final int _view_audio_merge = 0x7f0904c7;
        public static final int actionExport = 0x7f0904c8;
        public static final int activity_bg = 0x7f0904c9;
        public static final int add = 0x7f0904ca;
        public static final int after_zip = 0x7f0904cb;
        public static final int allEdit = 0x7f0904cc;
        public static final int allText = 0x7f0904cd;
        public static final int audioEditView = 0x7f0904ce;
        public static final int backCropVideo = 0x7f0904cf;
        public static final int befor_zip = 0x7f0904d0;
        public static final int bg_recycler_view = 0x7f0904d1;
        public static final int bitRateLay = 0x7f0904d2;
        public static final int bitRateText = 0x7f0904d3;
        public static final int btClockwise = 0x7f0904d4;
        public static final int btInverse = 0x7f0904d5;
        public static final int btn11 = 0x7f0904d6;
        public static final int btn169 = 0x7f0904d7;
        public static final int btn34 = 0x7f0904d8;
        public static final int btn43 = 0x7f0904d9;
        public static final int btn916 = 0x7f0904da;
        public static final int btnAac = 0x7f0904db;
        public static final int btnClose = 0x7f0904dc;
        public static final int btnConfirm = 0x7f0904dd;
        public static final int btnDissolve = 0x7f0904de;
        public static final int btnFile = 0x7f0904df;
        public static final int btnFlac = 0x7f0904e0;
        public static final int btnFlash = 0x7f0904e1;
        public static final int btnFree = 0x7f0904e2;
        public static final int btnHelp = 0x7f0904e3;
        public static final int btnJia = 0x7f0904e4;
        public static final int btnJian = 0x7f0904e5;
        public static final int btnM4a = 0x7f0904e6;
        public static final int btnMeIn = 0x7f0904e7;
        public static final int btnMeOut = 0x7f0904e8;
        public static final int btnMp3 = 0x7f0904e9;
        public static final int btnOriginal = 0x7f0904ea;
        public static final int btnReturn = 0x7f0904eb;
        public static final int btnSalde = 0x7f0904ec;
        public static final int btnSearch = 0x7f0904ed;
        public static final int btnWav = 0x7f0904ee;
        public static final int btn_04 = 0x7f0904ef;
        public static final int btn_05 = 0x7f0904f0;
        public static final int btn_06 = 0x7f0904f1;
        public static final int cb_select = 0x7f0904f2;
        public static final int changeVol = 0x7f0904f3;
        public static final int check = 0x7f0904f4;
        public static final int checkBox = 0x7f0904f5;
        public static final int checkEdit = 0x7f0904f6;
        public static final int cl_main = 0x7f0904f7;
        public static final int closeDialogLay = 0x7f0904f8;
        public static final int close_dialogLay = 0x7f0904f9;
        public static final int containCropVideo = 0x7f0904fa;
        public static final int container_view = 0x7f0904fb;
        public static final int convertBtn = 0x7f0904fc;
        public static final int curFormat = 0x7f0904fd;
        public static final int cvVideo = 0x7f0904fe;
        public static final int cvVideo01 = 0x7f0904ff;
        public static final int cvVideo02 = 0x7f090500;
        public static final int cvVideo03 = 0x7f090501;
        public static final int danChu_add = 0x7f090502;
        public static final int danChu_sub = 0x7f090503;
        public static final int danRu_add = 0x7f090504;
        public static final int danRu_sub = 0x7f090505;
        public static final int delete_img = 0x7f090506;
        public static final int deletleCb = 0x7f090507;
        public static final int editFrame = 0x7f090508;
        public static final int editText = 0x7f090509;
        public static final int edit_file_name = 0x7f09050a;
        public static final int end_time = 0x7f09050b;
        public static final int epv1 = 0x7f09050c;
        public static final int epv2 = 0x7f09050d;
        public static final int epv3 = 0x7f09050e;
        public static final int etSearch = 0x7f09050f;
        public static final int fg1_viewPager = 0x7f090510;
        public static final int fileNameLay = 0x7f090511;
        public static final int fileNameText = 0x7f090512;
        public static final int file_format_lay = 0x7f090513;
        public static final int file_name = 0x7f090514;
        public static final int file_total_lay = 0x7f090515;
        public static final int filename_recycler_view = 0x7f090516;
        public static final int frameLay = 0x7f090517;
        public static final int imageCropView = 0x7f090518;
        public static final int image_number = 0x7f090519;
        public static final int image_recycler_view = 0x7f09051a;
        public static final int image_state = 0x7f09051b;
        public static final int imgMore = 0x7f09051c;
        public static final int imgName = 0x7f09051d;
        public static final int imgPlay = 0x7f09051e;
        public static final int imgTime = 0x7f09051f;
        public static final int img_select = 0x7f090520;
        public static final int immediatelyConvertBtn = 0x7f090521;
        public static final int item_layout = 0x7f090522;
        public static final int ivMoreOption = 0x7f090523;
        public static final int ivRemove = 0x7f090524;
        public static final int iv_check02 = 0x7f090525;
        public static final int iv_help = 0x7f090526;
        public static final int iv_hot = 0x7f090527;
        public static final int iv_look = 0x7f090528;
        public static final int iv_name = 0x7f090529;
        public static final int iv_record = 0x7f09052a;
        public static final int iv_restart = 0x7f09052b;
        public static final int iv_size = 0x7f09052c;
        public static final int iv_split = 0x7f09052d;
        public static final int iv_time = 0x7f09052e;
        public static final int iv_up = 0x7f09052f;
        public static final int iv_update = 0x7f090530;
        public static final int iv_xx = 0x7f090531;
        public static final int layoutAudioEdit = 0x7f090532;
        public static final int lineEdit = 0x7f090533;
        public static final int llAddAudio = 0x7f090534;
        public static final int llBottom = 0x7f090535;
        public static final int llCe = 0x7f090536;
        public static final int llCheck = 0x7f090537;
        public static final int llNum = 0x7f090538;
        public static final int llTime = 0x7f090539;
        public static final int llTitle = 0x7f09053a;
        public static final int ll_number = 0x7f09053b;
        public static final int look_audio = 0x7f09053c;
        public static final int menu_button = 0x7f09053d;
        public static final int myText = 0x7f09053e;
        public static final int myselfSoultion = 0x7f09053f;
        public static final int name = 0x7f090540;
        public static final int number = 0x7f090541;
        public static final int playBtn = 0x7f090542;
        public static final int pross_bar = 0x7f090543;
        public static final int pross_step = 0x7f090544;
        public static final int qq_name = 0x7f090545;
        public static final int radio_group = 0x7f090546;
        public static final int rb_audio_normal = 0x7f090547;
        public static final int rb_audio_repeat = 0x7f090548;
        public static final int recycler_view = 0x7f090549;
        public static final int recyclerviewCropVideo = 0x7f09054a;
        public static final int resetCropVideo = 0x7f09054b;
        public static final int resolutionLay = 0x7f09054c;
        public static final int rg_format = 0x7f09054d;
        public static final int rg_time = 0x7f09054e;
        public static final int rlAudio = 0x7f09054f;
        public static final int rlBit = 0x7f090550;
        public static final int rlBottm = 0x7f090551;
        public static final int rlVideo = 0x7f090552;
        public static final int rlVideoPlayer = 0x7f090553;
        public static final int rl_audio = 0x7f090554;
        public static final int rl_format = 0x7f090555;
        public static final int rl_jpg = 0x7f090556;
        public static final int rl_list = 0x7f090557;
        public static final int rl_look = 0x7f090558;
        public static final int rl_png = 0x7f090559;
        public static final int rl_video_player = 0x7f09055a;
        public static final int rotateCropVideo = 0x7f09055b;
        public static final int rv_channel = 0x7f09055c;
        public static final int samplingRateLay = 0x7f09055d;
        public static final int samplingRateText = 0x7f09055e;
        public static final int sampling_rate_Lay = 0x7f09055f;
        public static final int save_audio = 0x7f090560;
        public static final int save_video = 0x7f090561;
        public static final int save_video_all = 0x7f090562;
        public static final int seekTotal = 0x7f090563;
        public static final int sortAllLay = 0x7f090564;
        public static final int sortImgLay = 0x7f090565;
        public static final int sortLay = 0x7f090566;
        public static final int sortShow = 0x7f090567;
        public static final int soundTrackLay = 0x7f090568;
        public static final int soundTrackText = 0x7f090569;
        public static final int start_time = 0x7f09056a;
        public static final int tab_01 = 0x7f09056b;
        public static final int tab_02 = 0x7f09056c;
        public static final int targetFormatLay = 0x7f09056d;
        public static final int targetFormatText = 0x7f09056e;
        public static final int text_input_img = 0x7f09056f;
        public static final int topHome = 0x7f090570;
        public static final int topLay = 0x7f090571;
        public static final int tvCheck = 0x7f090572;
        public static final int tv_bit = 0x7f090573;
        public static final int tv_clear = 0x7f090574;
        public static final int tv_complete = 0x7f090575;
        public static final int tv_current_position_time = 0x7f090576;
        public static final int tv_delete = 0x7f090577;
        public static final int tv_extract = 0x7f090578;
        public static final int tv_jifen = 0x7f090579;
        public static final int tv_local = 0x7f09057a;
        public static final int tv_msg = 0x7f09057b;
        public static final int tv_name02 = 0x7f09057c;
        public static final int tv_ocr = 0x7f09057d;
        public static final int tv_original_fade_in = 0x7f09057e;
        public static final int tv_phone_memory = 0x7f09057f;
        public static final int tv_proportion = 0x7f090580;
        public static final int tv_ratate = 0x7f090581;
        public static final int tv_resolution = 0x7f090582;
        public static final int tv_rules = 0x7f090583;
        public static final int tv_search = 0x7f090584;
        public static final int tv_share_0_2 = 0x7f090585;
        public static final int tv_size = 0x7f090586;
        public static final int tv_step = 0x7f090587;
        public static final int tv_sure = 0x7f090588;
        public static final int tv_title02 = 0x7f090589;
        public static final int tv_title03 = 0x7f09058a;
        public static final int tv_up = 0x7f09058b;
        public static final int tx_count = 0x7f09058c;
        public static final int user_list = 0x7f09058d;
        public static final int videoBit = 0x7f09058e;
        public static final int videoEdit = 0x7f09058f;
        public static final int videoFrame = 0x7f090590;
        public static final int videoFrameList = 0x7f090591;
        public static final int videoName = 0x7f090592;
        public static final int videoPixel = 0x7f090593;
        public static final int videoResolution = 0x7f090594;
        public static final int video_player = 0x7f090595;
        public static final int video_view = 0x7f090596;
        public static final int viewColorPlay = 0x7f090597;
        public static final int viewLogoff = 0x7f090598;
        public static final int viewLogout = 0x7f090599;
        public static final int viewPager = 0x7f09059a;
        public static final int viewPolicy = 0x7f09059b;
        public static final int viewProtocol = 0x7f09059c;
        public static final int viewSq = 0x7f09059d;
        public static final int view_Ht = 0x7f09059e;
        public static final int view_ad = 0x7f09059f;
        public static final int view_audio_merge_con = 0x7f0905a0;
        public static final int view_ban = 0x7f0905a1;
        public static final int view_banner_container = 0x7f0905a2;
        public static final int view_cancel = 0x7f0905a3;
        public static final int view_check = 0x7f0905a4;
        public static final int view_close = 0x7f0905a5;
        public static final int view_confirm = 0x7f0905a6;
        public static final int view_danChu = 0x7f0905a7;
        public static final int view_danRu = 0x7f0905a8;
        public static final int view_delete = 0x7f0905a9;
        public static final int view_else = 0x7f0905aa;
        public static final int view_feedback = 0x7f0905ab;
        public static final int view_ht = 0x7f0905ac;
        public static final int view_icon = 0x7f0905ad;
        public static final int view_im = 0x7f0905ae;
        public static final int view_image = 0x7f0905af;
        public static final int view_img = 0x7f0905b0;
        public static final int view_img_text = 0x7f0905b1;
        public static final int view_info = 0x7f0905b2;
        public static final int view_kj = 0x7f0905b3;
        public static final int view_kong = 0x7f0905b4;
        public static final int view_kong_im = 0x7f0905b5;
        public static final int view_list = 0x7f0905b6;
        public static final int view_merge_list = 0x7f0905b7;
        public static final int view_msg = 0x7f0905b8;
        public static final int view_page = 0x7f0905b9;
        public static final int view_pager = 0x7f0905ba;
        public static final int view_person_im = 0x7f0905bb;
        public static final int view_play = 0x7f0905bc;
        public static final int view_plays = 0x7f0905bd;
        public static final int view_qq = 0x7f0905be;
        public static final int view_qq_friend = 0x7f0905bf;
        public static final int view_recycler_view = 0x7f0905c0;
        public static final int view_ren = 0x7f0905c1;
        public static final int view_rename = 0x7f0905c2;
        public static final int view_resolution = 0x7f0905c3;
        public static final int view_rules = 0x7f0905c4;
        public static final int view_save = 0x7f0905c5;
        public static final int view_select = 0x7f0905c6;
        public static final int view_set_end_time = 0x7f0905c7;
        public static final int view_set_start_time = 0x7f0905c8;
        public static final int view_share = 0x7f0905c9;
        public static final int view_show = 0x7f0905ca;
        public static final int view_start = 0x7f0905cb;
        public static final int view_start_im = 0x7f0905cc;
        public static final int view_task = 0x7f0905cd;
        public static final int view_test = 0x7f0905ce;
        public static final int view_text = 0x7f0905cf;
        public static final int view_text_bit_rate = 0x7f0905d0;
        public static final int view_text_sampling_rate = 0x7f0905d1;
        public static final int view_time = 0x7f0905d2;
        public static final int view_time_write = 0x7f0905d3;
        public static final int view_toolbar = 0x7f0905d4;
        public static final int view_top = 0x7f0905d5;
        public static final int view_top_discount = 0x7f0905d6;
        public static final int view_top_money = 0x7f0905d7;
        public static final int view_top_name = 0x7f0905d8;
        public static final int view_top_original_price = 0x7f0905d9;
        public static final int view_web = 0x7f0905da;
        public static final int view_wen = 0x7f0905db;
        public static final int view_wen_im = 0x7f0905dc;
        public static final int view_wx = 0x7f0905dd;
        public static final int view_wx_friend = 0x7f0905de;
        public static final int web_view = 0x7f0905df;
    }

    /**
     * Holds the int IDs for dimension resources. Each value follows the Android resource ID layout
     * 0xPPTTEEEE: package byte 0x7f, type byte 0x07 shared by every constant in this class, and a
     * 16-bit entry index. The numbers must agree with the resource table packaged with the app. A
     * hand-edited value makes Resources lookups such as getDimensionPixelSize return another dimension
     * or throw Resources.NotFoundException. These are static final int fields set from literals, so
     * Java copies them into every class that reads them. A changed value reaches callers only after
     * they are recompiled as well.
     */
    public static final class dimen {
        /**
         * Private, so the class is never instantiated; callers only read its constants as
         * R.dimen.name.
         */
        private dimen() {}

        /**
         * Entry indices follow the names sorted as strings, not the number inside a name. Adding or
         * renaming one dimension can therefore shift the ID of every name after it, so an ID stored as
         * data may point at a different dimension in a later build.
         */
        public static final int aar_bubble_size = 0x7f070000;

        public static final int aar_footer_height = 0x7f070001;

        public static final int aar_wave_height = 0x7f070002;

        /**
         * IDs are not consecutive across the class: aar_wave_height ends at entry 0x0002 and
         * common_margin sits at 0x0064 (100). Look every dimension up by its constant and never derive
         * one ID from another by adding an offset.
         */
        public static final int common_margin = 0x7f070064;

        /**
         * From dp_0 at entry 0x00a0 (160) through dp_m_8 at 0x0221 (545) the entries are contiguous:
         * 0x221 - 0xa0 + 1 = 386 IDs, one per dp_ constant. Neighbouring IDs are still neighbours only
         * by string order, so the ID of dp_1 plus one is the ID of dp_10, not dp_2.
         */
        public static final int dp_0 = 0x7f0700a0;

        public static final int dp_0_1 = 0x7f0700a1;

        public static final int dp_0_5 = 0x7f0700a2;

        public static final int dp_1 = 0x7f0700a3;

        /**
         * String order puts dp_10 and then dp_100 to dp_109 right after dp_1 and before dp_11. The
         * value in a name therefore cannot be read from its position.
         */
        public static final int dp_10 = 0x7f0700a4;

        public static final int dp_100 = 0x7f0700a5;

        public static final int dp_101 = 0x7f0700a6;

        public static final int dp_102 = 0x7f0700a7;

        public static final int dp_103 = 0x7f0700a8;

        public static final int dp_104 = 0x7f0700a9;

        public static final int dp_105 = 0x7f0700aa;

        public static final int dp_106 = 0x7f0700ab;

        public static final int dp_107 = 0x7f0700ac;

        public static final int dp_108 = 0x7f0700ad;

        public static final int dp_109 = 0x7f0700ae;

        public static final int dp_11 = 0x7f0700af;

        public static final int dp_110 = 0x7f0700b0;

        public static final int dp_111 = 0x7f0700b1;

        public static final int dp_112 = 0x7f0700b2;

        public static final int dp_113 = 0x7f0700b3;

        public static final int dp_114 = 0x7f0700b4;

        public static final int dp_115 = 0x7f0700b5;

        public static final int dp_116 = 0x7f0700b6;

        public static final int dp_117 = 0x7f0700b7;

        public static final int dp_118 = 0x7f0700b8;

        public static final int dp_119 = 0x7f0700b9;

        public static final int dp_12 = 0x7f0700ba;

        public static final int dp_120 = 0x7f0700bb;

        public static final int dp_121 = 0x7f0700bc;

        public static final int dp_122 = 0x7f0700bd;

        public static final int dp_123 = 0x7f0700be;

        public static final int dp_124 = 0x7f0700bf;

        public static final int dp_125 = 0x7f0700c0;

        public static final int dp_126 = 0x7f0700c1;

        public static final int dp_127 = 0x7f0700c2;

        public static final int dp_128 = 0x7f0700c3;

        public static final int dp_129 = 0x7f0700c4;

        public static final int dp_13 = 0x7f0700c5;

        public static final int dp_130 = 0x7f0700c6;

        public static final int dp_131 = 0x7f0700c7;

        public static final int dp_132 = 0x7f0700c8;

        public static final int dp_133 = 0x7f0700c9;

        public static final int dp_134 = 0x7f0700ca;

        public static final int dp_135 = 0x7f0700cb;

        public static final int dp_136 = 0x7f0700cc;

        public static final int dp_137 = 0x7f0700cd;

        public static final int dp_138 = 0x7f0700ce;

        public static final int dp_139 = 0x7f0700cf;

        public static final int dp_14 = 0x7f0700d0;

        public static final int dp_140 = 0x7f0700d1;

        public static final int dp_141 = 0x7f0700d2;

        public static final int dp_142 = 0x7f0700d3;

        public static final int dp_143 = 0x7f0700d4;

        public static final int dp_144 = 0x7f0700d5;

        public static final int dp_145 = 0x7f0700d6;

        public static final int dp_146 = 0x7f0700d7;

        public static final int dp_147 = 0x7f0700d8;

        public static final int dp_148 = 0x7f0700d9;

        public static final int dp_149 = 0x7f0700da;

        public static final int dp_15 = 0x7f0700db;

        public static final int dp_150 = 0x7f0700dc;

        public static final int dp_151 = 0x7f0700dd;

        public static final int dp_152 = 0x7f0700de;

        public static final int dp_153 = 0x7f0700df;

        public static final int dp_154 = 0x7f0700e0;

        public static final int dp_155 = 0x7f0700e1;

        public static final int dp_156 = 0x7f0700e2;

        public static final int dp_157 = 0x7f0700e3;

        public static final int dp_158 = 0x7f0700e4;

        public static final int dp_159 = 0x7f0700e5;

        public static final int dp_16 = 0x7f0700e6;

        public static final int dp_160 = 0x7f0700e7;

        public static final int dp_161 = 0x7f0700e8;

        public static final int dp_162 = 0x7f0700e9;

        public static final int dp_163 = 0x7f0700ea;

        public static final int dp_164 = 0x7f0700eb;

        public static final int dp_165 = 0x7f0700ec;

        public static final int dp_166 = 0x7f0700ed;

        public static final int dp_167 = 0x7f0700ee;

        public static final int dp_168 = 0x7f0700ef;

        public static final int dp_169 = 0x7f0700f0;

        public static final int dp_17 = 0x7f0700f1;

        public static final int dp_170 = 0x7f0700f2;

        public static final int dp_171 = 0x7f0700f3;

        public static final int dp_172 = 0x7f0700f4;

        public static final int dp_173 = 0x7f0700f5;

        public static final int dp_174 = 0x7f0700f6;

        public static final int dp_175 = 0x7f0700f7;

        public static final int dp_176 = 0x7f0700f8;

        public static final int dp_177 = 0x7f0700f9;

        public static final int dp_178 = 0x7f0700fa;

        public static final int dp_179 = 0x7f0700fb;

        public static final int dp_18 = 0x7f0700fc;

        public static final int dp_180 = 0x7f0700fd;

        public static final int dp_181 = 0x7f0700fe;

        public static final int dp_182 = 0x7f0700ff;

        public static final int dp_183 = 0x7f070100;

        public static final int dp_184 = 0x7f070101;

        public static final int dp_185 = 0x7f070102;

        public static final int dp_186 = 0x7f070103;

        public static final int dp_187 = 0x7f070104;

        public static final int dp_188 = 0x7f070105;

        public static final int dp_189 = 0x7f070106;

        public static final int dp_19 = 0x7f070107;

        public static final int dp_190 = 0x7f070108;

        public static final int dp_191 = 0x7f070109;

        public static final int dp_192 = 0x7f07010a;

        public static final int dp_193 = 0x7f07010b;

        public static final int dp_194 = 0x7f07010c;

        public static final int dp_195 = 0x7f07010d;

        public static final int dp_196 = 0x7f07010e;

        public static final int dp_197 = 0x7f07010f;

        public static final int dp_198 = 0x7f070110;

        public static final int dp_199 = 0x7f070111;

        /**
         * dp_1_5 lands after dp_199 because '_' (0x5f) sorts above every digit ('0' to '9' are 0x30 to
         * 0x39). The same rule places dp_2_5, dp_3_5 and dp_4_5 after the other names that start with
         * the same digit.
         */
        public static final int dp_1_5 = 0x7f070112;

        public static final int dp_2 = 0x7f070113;

        public static final int dp_20 = 0x7f070114;

        public static final int dp_200 = 0x7f070115;

        public static final int dp_201 = 0x7f070116;

        public static final int dp_202 = 0x7f070117;

        public static final int dp_203 = 0x7f070118;

        public static final int dp_204 = 0x7f070119;

        public static final int dp_205 = 0x7f07011a;

        public static final int dp_206 = 0x7f07011b;

        public static final int dp_207 = 0x7f07011c;

        public static final int dp_208 = 0x7f07011d;

        public static final int dp_209 = 0x7f07011e;

        public static final int dp_21 = 0x7f07011f;

        public static final int dp_210 = 0x7f070120;

        public static final int dp_211 = 0x7f070121;

        public static final int dp_212 = 0x7f070122;

        public static final int dp_213 = 0x7f070123;

        public static final int dp_214 = 0x7f070124;

        public static final int dp_215 = 0x7f070125;

        public static final int dp_216 = 0x7f070126;

        public static final int dp_217 = 0x7f070127;

        public static final int dp_218 = 0x7f070128;

        public static final int dp_219 = 0x7f070129;

        public static final int dp_22 = 0x7f07012a;

        public static final int dp_220 = 0x7f07012b;

        public static final int dp_221 = 0x7f07012c;

        public static final int dp_222 = 0x7f07012d;

        public static final int dp_223 = 0x7f07012e;

        public static final int dp_224 = 0x7f07012f;

        public static final int dp_225 = 0x7f070130;

        public static final int dp_226 = 0x7f070131;

        public static final int dp_227 = 0x7f070132;

        public static final int dp_228 = 0x7f070133;

        public static final int dp_229 = 0x7f070134;

        public static final int dp_23 = 0x7f070135;

        public static final int dp_230 = 0x7f070136;

        public static final int dp_231 = 0x7f070137;

        public static final int dp_232 = 0x7f070138;

        public static final int dp_233 = 0x7f070139;

        public static final int dp_234 = 0x7f07013a;

        public static final int dp_235 = 0x7f07013b;

        public static final int dp_236 = 0x7f07013c;

        public static final int dp_237 = 0x7f07013d;

        public static final int dp_238 = 0x7f07013e;

        public static final int dp_239 = 0x7f07013f;

        public static final int dp_24 = 0x7f070140;

        public static final int dp_240 = 0x7f070141;

        public static final int dp_241 = 0x7f070142;

        public static final int dp_242 = 0x7f070143;

        public static final int dp_243 = 0x7f070144;

        public static final int dp_244 = 0x7f070145;

        public static final int dp_245 = 0x7f070146;

        public static final int dp_246 = 0x7f070147;

        public static final int dp_247 = 0x7f070148;

        public static final int dp_248 = 0x7f070149;

        public static final int dp_249 = 0x7f07014a;

        public static final int dp_25 = 0x7f07014b;

        public static final int dp_250 = 0x7f07014c;

        public static final int dp_251 = 0x7f07014d;

        public static final int dp_252 = 0x7f07014e;

        public static final int dp_253 = 0x7f07014f;

        public static final int dp_254 = 0x7f070150;

        public static final int dp_255 = 0x7f070151;

        public static final int dp_256 = 0x7f070152;

        public static final int dp_257 = 0x7f070153;

        public static final int dp_258 = 0x7f070154;

        public static final int dp_259 = 0x7f070155;

        public static final int dp_26 = 0x7f070156;

        public static final int dp_260 = 0x7f070157;

        public static final int dp_261 = 0x7f070158;

        public static final int dp_262 = 0x7f070159;

        public static final int dp_263 = 0x7f07015a;

        public static final int dp_264 = 0x7f07015b;

        public static final int dp_265 = 0x7f07015c;

        public static final int dp_266 = 0x7f07015d;

        public static final int dp_267 = 0x7f07015e;

        public static final int dp_268 = 0x7f07015f;

        public static final int dp_269 = 0x7f070160;

        public static final int dp_27 = 0x7f070161;

        public static final int dp_270 = 0x7f070162;

        public static final int dp_271 = 0x7f070163;

        public static final int dp_272 = 0x7f070164;

        public static final int dp_273 = 0x7f070165;

        public static final int dp_274 = 0x7f070166;

        public static final int dp_275 = 0x7f070167;

        public static final int dp_276 = 0x7f070168;

        public static final int dp_277 = 0x7f070169;

        public static final int dp_278 = 0x7f07016a;

        public static final int dp_279 = 0x7f07016b;

        public static final int dp_28 = 0x7f07016c;

        public static final int dp_280 = 0x7f07016d;

        public static final int dp_281 = 0x7f07016e;

        public static final int dp_282 = 0x7f07016f;

        public static final int dp_283 = 0x7f070170;

        public static final int dp_284 = 0x7f070171;

        public static final int dp_285 = 0x7f070172;

        public static final int dp_286 = 0x7f070173;

        public static final int dp_287 = 0x7f070174;

        public static final int dp_288 = 0x7f070175;

        public static final int dp_289 = 0x7f070176;

        public static final int dp_29 = 0x7f070177;

        public static final int dp_290 = 0x7f070178;

        public static final int dp_291 = 0x7f070179;

        public static final int dp_292 = 0x7f07017a;

        public static final int dp_293 = 0x7f07017b;

        public static final int dp_294 = 0x7f07017c;

        public static final int dp_295 = 0x7f07017d;

        public static final int dp_296 = 0x7f07017e;

        public static final int dp_297 = 0x7f07017f;

        public static final int dp_298 = 0x7f070180;

        public static final int dp_299 = 0x7f070181;

        public static final int dp_2_5 = 0x7f070182;

        public static final int dp_3 = 0x7f070183;

        public static final int dp_30 = 0x7f070184;

        public static final int dp_300 = 0x7f070185;

        public static final int dp_301 = 0x7f070186;

        public static final int dp_302 = 0x7f070187;

        public static final int dp_303 = 0x7f070188;

        public static final int dp_304 = 0x7f070189;

        public static final int dp_305 = 0x7f07018a;

        public static final int dp_306 = 0x7f07018b;

        public static final int dp_307 = 0x7f07018c;

        public static final int dp_308 = 0x7f07018d;

        public static final int dp_309 = 0x7f07018e;

        public static final int dp_31 = 0x7f07018f;

        public static final int dp_310 = 0x7f070190;

        public static final int dp_311 = 0x7f070191;

        public static final int dp_312 = 0x7f070192;

        public static final int dp_313 = 0x7f070193;

        public static final int dp_314 = 0x7f070194;

        public static final int dp_315 = 0x7f070195;

        public static final int dp_316 = 0x7f070196;

        public static final int dp_317 = 0x7f070197;

        public static final int dp_318 = 0x7f070198;

        public static final int dp_319 = 0x7f070199;

        public static final int dp_32 = 0x7f07019a;

        public static final int dp_320 = 0x7f07019b;

        public static final int dp_321 = 0x7f07019c;

        public static final int dp_322 = 0x7f07019d;

        public static final int dp_323 = 0x7f07019e;

        public static final int dp_324 = 0x7f07019f;

        public static final int dp_325 = 0x7f0701a0;

        public static final int dp_326 = 0x7f0701a1;

        public static final int dp_327 = 0x7f0701a2;

        public static final int dp_328 = 0x7f0701a3;

        public static final int dp_329 = 0x7f0701a4;

        public static final int dp_33 = 0x7f0701a5;

        public static final int dp_330 = 0x7f0701a6;

        public static final int dp_331 = 0x7f0701a7;

        public static final int dp_332 = 0x7f0701a8;

        public static final int dp_333 = 0x7f0701a9;

        public static final int dp_334 = 0x7f0701aa;

        public static final int dp_335 = 0x7f0701ab;

        public static final int dp_336 = 0x7f0701ac;

        public static final int dp_337 = 0x7f0701ad;

        public static final int dp_338 = 0x7f0701ae;

        public static final int dp_339 = 0x7f0701af;

        public static final int dp_34 = 0x7f0701b0;

        public static final int dp_340 = 0x7f0701b1;

        public static final int dp_341 = 0x7f0701b2;

        public static final int dp_342 = 0x7f0701b3;

        public static final int dp_343 = 0x7f0701b4;

        public static final int dp_344 = 0x7f0701b5;

        public static final int dp_345 = 0x7f0701b6;

        public static final int dp_346 = 0x7f0701b7;

        public static final int dp_347 = 0x7f0701b8;

        public static final int dp_348 = 0x7f0701b9;

        public static final int dp_349 = 0x7f0701ba;

        public static final int dp_35 = 0x7f0701bb;

        public static final int dp_350 = 0x7f0701bc;

        public static final int dp_351 = 0x7f0701bd;

        public static final int dp_352 = 0x7f0701be;

        public static final int dp_353 = 0x7f0701bf;

        public static final int dp_354 = 0x7f0701c0;

        public static final int dp_355 = 0x7f0701c1;

        public static final int dp_356 = 0x7f0701c2;

        public static final int dp_357 = 0x7f0701c3;

        public static final int dp_358 = 0x7f0701c4;

        public static final int dp_359 = 0x7f0701c5;

        public static final int dp_36 = 0x7f0701c6;

        public static final int dp_360 = 0x7f0701c7;

        /**
         * Above dp_360 the numbers in the names stop being consecutive: only dp_365, dp_370, dp_400
         * and a few larger ones follow. A size such as dp_361 has no constant, and adding one as a
         * resource renumbers the entries sorted after it.
         */
        public static final int dp_365 = 0x7f0701c8;

        public static final int dp_37 = 0x7f0701c9;

        public static final int dp_370 = 0x7f0701ca;

        public static final int dp_38 = 0x7f0701cb;

        public static final int dp_39 = 0x7f0701cc;

        public static final int dp_3_5 = 0x7f0701cd;

        public static final int dp_4 = 0x7f0701ce;

        public static final int dp_40 = 0x7f0701cf;

        public static final int dp_400 = 0x7f0701d0;

        public static final int dp_41 = 0x7f0701d1;

        public static final int dp_410 = 0x7f0701d2;

        public static final int dp_42 = 0x7f0701d3;

        public static final int dp_422 = 0x7f0701d4;

        public static final int dp_43 = 0x7f0701d5;

        public static final int dp_44 = 0x7f0701d6;

        public static final int dp_45 = 0x7f0701d7;

        public static final int dp_46 = 0x7f0701d8;

        public static final int dp_47 = 0x7f0701d9;

        public static final int dp_472 = 0x7f0701da;

        public static final int dp_48 = 0x7f0701db;

        public static final int dp_49 = 0x7f0701dc;

        public static final int dp_4_5 = 0x7f0701dd;

        public static final int dp_5 = 0x7f0701de;

        public static final int dp_50 = 0x7f0701df;

        public static final int dp_500 = 0x7f0701e0;

        public static final int dp_51 = 0x7f0701e1;

        public static final int dp_52 = 0x7f0701e2;

        public static final int dp_53 = 0x7f0701e3;

        public static final int dp_54 = 0x7f0701e4;

        public static final int dp_55 = 0x7f0701e5;

        public static final int dp_56 = 0x7f0701e6;

        public static final int dp_57 = 0x7f0701e7;

        public static final int dp_58 = 0x7f0701e8;

        public static final int dp_59 = 0x7f0701e9;

        public static final int dp_6 = 0x7f0701ea;

        public static final int dp_60 = 0x7f0701eb;

        public static final int dp_600 = 0x7f0701ec;

        public static final int dp_61 = 0x7f0701ed;

        public static final int dp_62 = 0x7f0701ee;

        public static final int dp_63 = 0x7f0701ef;

        public static final int dp_64 = 0x7f0701f0;

        public static final int dp_640 = 0x7f0701f1;

        public static final int dp_65 = 0x7f0701f2;

        public static final int dp_66 = 0x7f0701f3;

        public static final int dp_67 = 0x7f0701f4;

        public static final int dp_68 = 0x7f0701f5;

        public static final int dp_69 = 0x7f0701f6;

        public static final int dp_7 = 0x7f0701f7;

        public static final int dp_70 = 0x7f0701f8;

        public static final int dp_71 = 0x7f0701f9;

        public static final int dp_72 = 0x7f0701fa;

        public static final int dp_720 = 0x7f0701fb;

        public static final int dp_73 = 0x7f0701fc;

        public static final int dp_74 = 0x7f0701fd;

        public static final int dp_75 = 0x7f0701fe;

        public static final int dp_76 = 0x7f0701ff;

        public static final int dp_77 = 0x7f070200;

        public static final int dp_78 = 0x7f070201;

        public static final int dp_79 = 0x7f070202;

        public static final int dp_8 = 0x7f070203;

        public static final int dp_80 = 0x7f070204;

        public static final int dp_81 = 0x7f070205;

        public static final int dp_82 = 0x7f070206;

        public static final int dp_83 = 0x7f070207;

        public static final int dp_84 = 0x7f070208;

        public static final int dp_85 = 0x7f070209;

        public static final int dp_86 = 0x7f07020a;

        public static final int dp_87 = 0x7f07020b;

        public static final int dp_88 = 0x7f07020c;

        public static final int dp_89 = 0x7f07020d;

        public static final int dp_9 = 0x7f07020e;

        public static final int dp_90 = 0x7f07020f;

        public static final int dp_91 = 0x7f070210;

        public static final int dp_92 = 0x7f070211;

        public static final int dp_93 = 0x7f070212;

        public static final int dp_94 = 0x7f070213;

        public static final int dp_95 = 0x7f070214;

        public static final int dp_96 = 0x7f070215;

        public static final int dp_97 = 0x7f070216;

        public static final int dp_98 = 0x7f070217;

        public static final int dp_99 = 0x7f070218;

        /**
         * The dp_m_ names sort after dp_99 because 'm' is above every digit. They close the dp_ block
         * at entries 0x0219 to 0x0221 (537 to 545).
         */
        public static final int dp_m_1 = 0x7f070219;

        public static final int dp_m_10 = 0x7f07021a;

        public static final int dp_m_12 = 0x7f07021b;

        public static final int dp_m_2 = 0x7f07021c;

        public static final int dp_m_20 = 0x7f07021d;

        public static final int dp_m_30 = 0x7f07021e;

        public static final int dp_m_5 = 0x7f07021f;

        public static final int dp_m_60 = 0x7f070220;

        public static final int dp_m_8 = 0x7f070221;

        /**
         * The sp_ constants do not continue from dp_m_8 at 0x0221. They start at entry 0x03ee (1006)
         * and run contiguously to sp_9 at 0x040a (1034): 29 IDs. String order again puts sp_6 to sp_9
         * last, after sp_48.
         */
        public static final int sp_10 = 0x7f0703ee;

        public static final int sp_11 = 0x7f0703ef;

        public static final int sp_12 = 0x7f0703f0;

        public static final int sp_13 = 0x7f0703f1;

        public static final int sp_14 = 0x7f0703f2;

        public static final int sp_15 = 0x7f0703f3;

        public static final int sp_16 = 0x7f0703f4;

        public static final int sp_17 = 0x7f0703f5;

        public static final int sp_18 = 0x7f0703f6;

        public static final int sp_19 = 0x7f0703f7;

        public static final int sp_20 = 0x7f0703f8;

        public static final int sp_21 = 0x7f0703f9;

        public static final int sp_22 = 0x7f0703fa;

        public static final int sp_23 = 0x7f0703fb;

        public static final int sp_24 = 0x7f0703fc;

        public static final int sp_25 = 0x7f0703fd;

        public static final int sp_28 = 0x7f0703fe;

        public static final int sp_30 = 0x7f0703ff;

        public static final int sp_32 = 0x7f070400;

        public static final int sp_34 = 0x7f070401;

        public static final int sp_36 = 0x7f070402;

        public static final int sp_38 = 0x7f070403;

        public static final int sp_40 = 0x7f070404;

        public static final int sp_42 = 0x7f070405;

        public static final int sp_48 = 0x7f070406;

        public static final int sp_6 = 0x7f070407;

        public static final int sp_7 = 0x7f070408;

        public static final int sp_8 = 0x7f070409;

        public static final int sp_9 = 0x7f07040a;
        public static final int cutview_size_1 = 0x7f07040b;
        public static final int line_space = 0x7f07040c;
    }

    /**
     * Holds the int IDs for drawable resources, all with package byte 0x7f and type byte 0x08, so none
     * can equal a dimension ID from R$dimen. As there, the values must match the packaged resource
     * table. Callers such as Resources.getDrawable or View.setBackgroundResource get them inlined at
     * compile time.
     */
    public static final class drawable {
        /**
         * Private, so the class serves only as a holder of constants.
         */
        private drawable() {}

        /**
         * IDs start at entry 0x0058 (88) and rise with the names in string order up to vip_top at
         * 0x0168 (360), but they skip indices. For example, btn_bg is 0x0093 while btn_no_bg is
         * 0x0098, and cun_bg_2 jumps from 0x009d to 0x00b1. Never compute one drawable ID from
         * another.
         */
        public static final int background_gray_line=0x7f080058;

        public static final int background_orange_line=0x7f080059;

        public static final int background_red_top=0x7f08005a;

        public static final int background_splash=0x7f08005b;

        public static final int background_write_fillet_top=0x7f08005c;

        public static final int baseline_add_24=0x7f08005d;

        public static final int baseline_add_circle_outline_24=0x7f08005e;

        public static final int baseline_arrow_back_24=0x7f08005f;

        public static final int baseline_arrow_back_24_write=0x7f080060;

        public static final int baseline_arrow_forward_ios_24=0x7f080061;

        public static final int baseline_check_box_24=0x7f080062;

        public static final int baseline_check_box_25=0x7f080063;

        public static final int baseline_close_24=0x7f080064;

        public static final int baseline_delete_outline_24=0x7f080065;

        public static final int baseline_expand_less_24=0x7f080066;

        public static final int baseline_expand_more_24=0x7f080067;

        public static final int baseline_panorama_fish_eye_24=0x7f080068;

        public static final int baseline_radio_button_checked_24=0x7f080069;

        public static final int baseline_remove_circle_outline_24=0x7f08006a;

        public static final int bg_check=0x7f08006b;

        /**
         * bg_check_no sorts before bg_checkbox because '_' (0x5f) is below 'b' (0x62). Renaming either
         * one can swap their entry indices.
         */
        public static final int bg_check_no=0x7f08006c;

        public static final int bg_checkbox=0x7f08006d;

        public static final int bg_circel_down_witle=0x7f08006e;

        public static final int bg_circel_top_witle=0x7f08006f;

        public static final int bg_circle=0x7f080070;

        public static final int bg_circle_02=0x7f080071;

        public static final int bg_circle_03=0x7f080072;

        public static final int bg_circle_04=0x7f080073;

        public static final int bg_circle_05=0x7f080074;

        public static final int bg_circle_06=0x7f080075;

        public static final int bg_circle_07=0x7f080076;

        public static final int bg_circle_08=0x7f080077;

        public static final int bg_circle_09=0x7f080078;

        public static final int bg_circle_10=0x7f080079;

        public static final int bg_circle_11=0x7f08007a;

        public static final int bg_circle_12=0x7f08007b;

        /**
         * bg_circle_14 takes the entry right after bg_circle_12, 0x007c, since no name exists for 13.
         * The number in a name says nothing about its entry index.
         */
        public static final int bg_circle_14=0x7f08007c;

        public static final int bg_circle_15=0x7f08007d;

        public static final int bg_circle_16=0x7f08007e;

        public static final int bg_circle_17=0x7f08007f;

        public static final int bg_circle_18=0x7f080080;

        public static final int bg_circle_19=0x7f080081;

        public static final int bg_commer=0x7f080082;

        public static final int bg_dialog_downloading=0x7f080083;

        public static final int bg_face_progress_selector=0x7f080084;

        public static final int bg_progress_download=0x7f080085;

        public static final int bg_qq=0x7f080086;

        public static final int bg_task=0x7f080087;

        public static final int bg_task_02=0x7f080088;

        public static final int bg_task_03=0x7f080089;

        public static final int bg_task_04=0x7f08008a;

        public static final int bg_task_05=0x7f08008b;

        public static final int bg_video_play=0x7f08008c;

        public static final int bg_vip_selected=0x7f08008d;

        public static final int bg_vip_selected_bom=0x7f08008e;

        public static final int bg_vip_selected_bom_no=0x7f08008f;

        public static final int bg_vip_selected_no=0x7f080090;

        public static final int bg_vip_set=0x7f080091;

        public static final int bottom_bg=0x7f080092;

        public static final int btn_bg=0x7f080093;

        public static final int btn_no_bg=0x7f080098;

        public static final int check_bg=0x7f08009d;

        public static final int cun_bg_2=0x7f0800b1;

        public static final int deletle_cb=0x7f0800b2;

        public static final int dia_bg=0x7f0800b8;

        public static final int dialog_bg=0x7f0800b9;

        public static final int edittext_bg=0x7f0800ba;

        public static final int flag_list_item_bg=0x7f0800bb;

        public static final int home_bottom=0x7f0800c0;

        public static final int home_bottom_02=0x7f0800c1;

        public static final int ic_baseline_help_outline_24=0x7f0800c3;

        public static final int ic_icon_circle_pre_crop=0x7f0800cf;

        public static final int ic_launcher_background=0x7f0800d1;

        public static final int ic_launcher_foreground=0x7f0800d2;

        public static final int img_right=0x7f0800e8;

        public static final int item_bg=0x7f0800e9;

        public static final int line_shape=0x7f080118;

        public static final int list_bg=0x7f080119;

        public static final int main_tab_bg=0x7f080122;

        public static final int media_edit_play_btn_selector=0x7f08012d;

        public static final int mian_tab_01=0x7f08012e;

        public static final int mian_tab_02=0x7f08012f;

        public static final int mian_tab_03=0x7f080130;

        public static final int mian_tab_04=0x7f080131;

        public static final int mian_tab_05=0x7f080132;

        public static final int my_radio_button=0x7f08013d;

        public static final int radio_btn_selector=0x7f080151;

        public static final int radiobutton_background=0x7f080152;

        public static final int radiobutton_background_checked=0x7f080153;

        public static final int radiobutton_background_unchecked=0x7f080154;

        public static final int seek_bar_pre_crop_bg_gradient=0x7f080155;

        public static final int selector_bg_color=0x7f080156;

        public static final int selector_check=0x7f080157;

        public static final int selector_check_02=0x7f080158;

        public static final int selector_text_color=0x7f080159;

        public static final int shape_seekbar_video_player_white=0x7f08015a;

        public static final int shape_seekbar_video_player_white_02=0x7f08015b;

        public static final int shape_thumb_seekbar_video_player_black=0x7f08015c;

        public static final int shape_thumb_seekbar_video_player_green=0x7f08015d;

        public static final int splash_bg=0x7f08015e;

        public static final int tab_background_selected=0x7f08015f;

        public static final int tab_background_unselected=0x7f080160;

        public static final int task_jf=0x7f080161;

        public static final int text_item_crop_adapter_tv_selector=0x7f080164;

        public static final int text_select=0x7f080165;

        public static final int vip_top=0x7f080168;
        public static final int abc_ic_ab_back_material = 0x7f080169;
        public static final int back = 0x7f08016a;
        public static final int bg_blue_3 = 0x7f08016b;
        public static final int bg_blue_30_corners_selected = 0x7f08016c;
        public static final int bg_blue_gray_up = 0x7f08016d;
        public static final int bg_circle_yellow_12 = 0x7f08016e;
        public static final int bg_gradient_orange = 0x7f08016f;
        public static final int bg_gray_20_corners = 0x7f080170;
        public static final int bg_gray_x08_corners = 0x7f080171;
        public static final int bg_original_fade_selected = 0x7f080172;
        public static final int bg_state_task_0 = 0x7f080173;
        public static final int bg_state_task_1 = 0x7f080174;
        public static final int bg_state_task_gray = 0x7f080175;
        public static final int bg_white_line_12 = 0x7f080176;
        public static final int bg_yellow_up = 0x7f080177;
        public static final int bit_frame_bg = 0x7f080178;
        public static final int check0 = 0x7f080179;
        public static final int check1 = 0x7f08017a;
        public static final int confirm_btn_gray = 0x7f08017b;
        public static final int dialog_rate_item = 0x7f08017c;
        public static final int dialog_rate_item_select = 0x7f08017d;
        public static final int fix_1 = 0x7f08017e;
        public static final int fix_2 = 0x7f08017f;
        public static final int fix_3 = 0x7f080180;
        public static final int fix_4 = 0x7f080181;
        public static final int gradient_00000000_corner10 = 0x7f080182;
        public static final int ic_arrow_back_black_24dp = 0x7f080183;
        public static final int ic_arrow_left_primary = 0x7f080184;
        public static final int ic_default_head = 0x7f080185;
        public static final int ic_expand_arrow_up = 0x7f080186;
        public static final int ic_format_1 = 0x7f080187;
        public static final int ic_format_2 = 0x7f080188;
        public static final int ic_format_3 = 0x7f080189;
        public static final int ic_format_4 = 0x7f08018a;
        public static final int ic_img_back = 0x7f08018b;
        public static final int icon_down = 0x7f08018c;
        public static final int icon_home_pause = 0x7f08018d;
        public static final int icon_home_play = 0x7f08018e;
        public static final int icon_top_back = 0x7f08018f;
        public static final int icon_up = 0x7f080190;
        public static final int image_logo = 0x7f080191;
        public static final int item_normal_bg = 0x7f080192;
        public static final int item_select_bg = 0x7f080193;
        public static final int mv_none2 = 0x7f080194;
        public static final int mv_selected2 = 0x7f080195;
        public static final int no_bg_res = 0x7f080196;
        public static final int round_bg_assist_10 = 0x7f080197;
        public static final int round_bg_blue_10 = 0x7f080198;
        public static final int search_bg = 0x7f080199;
        public static final int select_bg_res = 0x7f08019a;
        public static final int select_dialog_bg = 0x7f08019b;
        public static final int shape_rectangle_60_stroke = 0x7f08019c;
        public static final int shape_rectangle_radius_8_7eb8ff = 0x7f08019d;
        public static final int shape_rounded_rectangle_bg = 0x7f08019e;
        public static final int slider_thumb1 = 0x7f08019f;
        public static final int tab_audio_selected = 0x7f0801a0;
        public static final int tab_file_selected = 0x7f0801a1;
        public static final int tab_img_selected = 0x7f0801a2;
        public static final int tab_video_selected = 0x7f0801a3;
        public static final int thumb_3 = 0x7f0801a4;
        public static final int tick_default = 0x7f0801a5;
        public static final int tick_selected = 0x7f0801a6;
        public static final int vector_drawable_delete_a_1 = 0x7f0801a7;
        public static final int vector_hui_dakai = 0x7f0801a8;
        public static final int vector_hui_guanbi = 0x7f0801a9;
    }

    /**
     * Each EasyPickerView_, RangeSlider_ and AlignTextView_ constant is an index into the matching int
     * array below, so the constants must stay in step with the order of that array.
     */
    public static final class styleable {
        public static final int AlignTextView_alignOnlyOneLine = 0;

        public static final int EasyPickerView_epvMaxShowNum = 0;
        public static final int EasyPickerView_epvRecycleMode = 1;
        public static final int EasyPickerView_epvTextColor = 2;
        public static final int EasyPickerView_epvTextMaxScale = 3;
        public static final int EasyPickerView_epvTextMinAlpha = 4;
        public static final int EasyPickerView_epvTextPadding = 5;
        public static final int EasyPickerView_epvTextSize = 6;

        /**
         * These indexes run 0 to 10 across the eleven entries of RangeSlider; reordering the array
         * without renumbering makes attributes read each other's values.
         */
        public static final int RangeSlider_leftThumbDrawable = 0;
        public static final int RangeSlider_leftThumbIndex = 1;
        public static final int RangeSlider_lineColor = 2;
        public static final int RangeSlider_lineHeight = 3;
        public static final int RangeSlider_maskColor = 4;
        public static final int RangeSlider_minSeparation = 5;
        public static final int RangeSlider_rightThumbDrawable = 6;
        public static final int RangeSlider_rightThumbIndex = 7;
        public static final int RangeSlider_thumbWidth = 8;
        public static final int RangeSlider_tickCount = 9;
        public static final int RangeSlider_values = 10;

        private styleable() {
        }

        /**
         * Single-entry array, so AlignTextView_alignOnlyOneLine can only be index 0.
         */
        public static final int[] AlignTextView = {2130968631};
        public static final int[] EasyPickerView = {2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001};
        public static final int[] RangeSlider = {2130969280, 2130969281, 2130969285, 2130969286, 2130969328, 2130969382, 2130969526, 2130969527, 2130969750, 2130969754, 2130969812};
    }

    /**
     * Resource ids for XML files; the numbers skip between 2132017154 and 2132017157.
     */
    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int filepaths = 2132017154;
        public static final int network_security_config = 2132017157;

        private xml() {
        }
    }
}
