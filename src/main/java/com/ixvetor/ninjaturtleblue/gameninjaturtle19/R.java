package com.ixvetor.ninjaturtleblue.gameninjaturtle19;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int keylines = 0x7f010003;
        public static final int layout_anchor = 0x7f010004;
        public static final int layout_anchorGravity = 0x7f010005;
        public static final int layout_behavior = 0x7f010006;
        public static final int layout_dodgeInsetEdges = 0x7f010007;
        public static final int layout_insetEdge = 0x7f010008;
        public static final int layout_keyline = 0x7f010009;
        public static final int statusBarBackground = 0x7f01000a;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f020000;
        public static final int notification_icon_bg_color = 0x7f020001;
        public static final int notification_material_background_media_default_color = 0x7f020002;
        public static final int primary_text_default_material_dark = 0x7f020003;
        public static final int ripple_material_light = 0x7f020004;
        public static final int secondary_text_default_material_dark = 0x7f020005;
        public static final int secondary_text_default_material_light = 0x7f020006;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f030000;
        public static final int compat_button_inset_vertical_material = 0x7f030001;
        public static final int compat_button_padding_horizontal_material = 0x7f030002;
        public static final int compat_button_padding_vertical_material = 0x7f030003;
        public static final int compat_control_corner_material = 0x7f030004;
        public static final int compat_notification_large_icon_max_height = 0x7f030005;
        public static final int compat_notification_large_icon_max_width = 0x7f030006;
        public static final int notification_action_icon_size = 0x7f030007;
        public static final int notification_action_text_size = 0x7f030008;
        public static final int notification_big_circle_margin = 0x7f030009;
        public static final int notification_content_margin_start = 0x7f03000a;
        public static final int notification_large_icon_height = 0x7f03000b;
        public static final int notification_large_icon_width = 0x7f03000c;
        public static final int notification_main_column_padding_top = 0x7f03000d;
        public static final int notification_media_narrow_margin = 0x7f03000e;
        public static final int notification_right_icon_size = 0x7f03000f;
        public static final int notification_right_side_padding_top = 0x7f030010;
        public static final int notification_small_icon_background_padding = 0x7f030011;
        public static final int notification_small_icon_size_as_large = 0x7f030012;
        public static final int notification_subtext_size = 0x7f030013;
        public static final int notification_top_pad = 0x7f030014;
        public static final int notification_top_pad_large_text = 0x7f030015;
        public static final int subtitle_corner_radius = 0x7f030016;
        public static final int subtitle_outline_width = 0x7f030017;
        public static final int subtitle_shadow_offset = 0x7f030018;
        public static final int subtitle_shadow_radius = 0x7f030019;
    }

    public static final class drawable {
        public static final int app_banner = 0x7f040000;
        public static final int ic_launcher = 0x7f040001;
        public static final int notification_template_icon_bg = 0x7f040002;
        public static final int notification_template_icon_low_bg = 0x7f040003;
    }

    public static final class id {
        public static final int action0 = 0x7f050000;
        public static final int action_container = 0x7f050001;
        public static final int action_divider = 0x7f050002;
        public static final int action_image = 0x7f050003;
        public static final int action_text = 0x7f050004;
        public static final int actions = 0x7f050005;

        public static final int all = 0x7f050006;
        public static final int bottom = 0x7f050009;
        public static final int cancel_action = 0x7f05000a;
        public static final int center = 0x7f05000b;
        public static final int center_horizontal = 0x7f05000c;
        public static final int center_vertical = 0x7f05000d;
        public static final int chronometer = 0x7f05000e;
        public static final int clip_horizontal = 0x7f05000f;
        public static final int clip_vertical = 0x7f050010;
        public static final int end = 0x7f050011;
        public static final int end_padder = 0x7f050012;
        public static final int fill = 0x7f050013;
        public static final int fill_horizontal = 0x7f050014;
        public static final int fill_vertical = 0x7f050015;
        public static final int icon = 0x7f050017;
        public static final int icon_group = 0x7f050018;
        public static final int info = 0x7f050019;
        public static final int left = 0x7f05001b;
        public static final int line1 = 0x7f05001c;
        public static final int line3 = 0x7f05001d;
        public static final int media_actions = 0x7f05001e;
        public static final int none = 0x7f05001f;
        public static final int notification_background = 0x7f050021;
        public static final int notification_main_column = 0x7f050022;
        public static final int notification_main_column_container = 0x7f050023;
        public static final int right = 0x7f050024;
        public static final int right_icon = 0x7f050025;
        public static final int right_side = 0x7f050026;
        public static final int start = 0x7f050027;
        public static final int status_bar_latest_event_content = 0x7f050028;
        public static final int tag_transition_group = 0x7f050029;
        public static final int tag_unhandled_key_event_manager = 0x7f05002a;
        public static final int tag_unhandled_key_listeners = 0x7f05002b;
        public static final int text = 0x7f050008;
        public static final int top = 0x7f050007;
        public static final int text2 = 0x7f050016;
        public static final int time = 0x7f05001a;
        public static final int title = 0x7f050020;

    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f060000;
        public static final int google_play_services_version = 0x7f060001;
        public static final int status_bar_notification_info_maxnum = 0x7f060002;
    }

    public static final class layout {
        public static final int notification_action = 0x7f070000;
        public static final int notification_action_tombstone = 0x7f070001;
        public static final int notification_media_action = 0x7f070002;
        public static final int notification_media_cancel_action = 0x7f070003;
        public static final int notification_template_big_media = 0x7f070004;
        public static final int notification_template_big_media_custom = 0x7f070005;
        public static final int notification_template_big_media_narrow = 0x7f070006;
        public static final int notification_template_big_media_narrow_custom = 0x7f070007;
        public static final int notification_template_custom_big = 0x7f070008;
        public static final int notification_template_icon_group = 0x7f070009;
        public static final int notification_template_lines_media = 0x7f07000a;
        public static final int notification_template_media = 0x7f07000b;
        public static final int notification_template_media_custom = 0x7f07000c;
        public static final int notification_template_part_chronometer = 0x7f07000d;
        public static final int notification_template_part_time = 0x7f07000e;
    }

    public static final class mipmap {
        public static final int app_icon = 0x7f080000;
        public static final int app_icon_round = 0x7f080001;
    }

    public static final class string {
        public static final int app_name = 0x7f090000;
        public static final int common_google_play_services_unknown_issue = 0x7f090001;
        public static final int game_view_content_description = 0x7f090002;
        public static final int s1 = 0x7f090003;
        public static final int s2 = 0x7f090004;
        public static final int s3 = 0x7f090005;
        public static final int s4 = 0x7f090006;
        public static final int s5 = 0x7f090007;
        public static final int s6 = 0x7f090008;
        public static final int s7 = 0x7f090009;
        public static final int status_bar_notification_info_overflow = 0x7f09000a;

    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0012;
        public static final int AppTheme = 0x7f0a0013;
        public static final int BaseUnityTheme = 0x7f0a0000;
        public static final int TextAppearance_Compat_Notification = 0x7f0a0001;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0a0002;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0a0003;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0a0004;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0a0005;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0a0006;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0a0007;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0a0008;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0a0009;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0a000a;
        public static final int Theme_IAPTheme = 0x7f0a000b;
        public static final int UnityThemeSelector = 0x7f0a000c;
        public static final int UnityThemeSelector_Translucent = 0x7f0a000d;
        public static final int VrActivityTheme = 0x7f0a000e;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0a000f;
        public static final int Widget_Compat_NotificationActionText = 0x7f0a0010;
        public static final int Widget_Support_CoordinatorLayout = 0x7f0a0011;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
                0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }
}
