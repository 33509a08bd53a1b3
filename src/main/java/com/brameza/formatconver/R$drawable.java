package com.brameza.formatconver;

/**
 * Holds the int IDs for drawable resources, all with package byte 0x7f and type byte 0x08, so none
 * can equal a dimension ID from R$dimen. As there, the values must match the packaged resource
 * table. Callers such as Resources.getDrawable or View.setBackgroundResource get them inlined at
 * compile time.
 */
public final class R$drawable {
    /**
     * Private, so the class serves only as a holder of constants.
     */
    private R$drawable() {}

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
}
