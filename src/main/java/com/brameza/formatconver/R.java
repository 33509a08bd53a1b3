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
}
