package com.almevel.WearWatchFace.Candy;

public final class R {
	public static final class array {
		public static final int progress_spinner_sequence = 0x7f080000;
	}

	public static final class anim {
		public static final int generic_confirmation_generic_confirmation_animation = 0x7f040000;
		public static final int generic_confirmation_icon_animation = 0x7f040001;
		public static final int open_on_phone_arrow_animation = 0x7f040002;
		public static final int open_on_phone_path_1_animation = 0x7f040003;
		public static final int open_on_phone_path_2_animation = 0x7f040004;
	}

	public static final class animator {
		public static final int circular_image_button_anim = 0x7f050000;
	}

	public static final class attr {
		public static final int buttonRippleColor = 0x7f01000e;
		public static final int circle_border_color = 0x7f010007;
		public static final int circle_border_width = 0x7f010006;
		public static final int circle_color = 0x7f010003;
		public static final int circle_padding = 0x7f010008;
		public static final int circle_radius = 0x7f010004;
		public static final int circle_radius_pressed = 0x7f010005;
		public static final int circular_layout_gravity = 0x7f010029;
		public static final int circular_text_size = 0x7f01002a;
		public static final int color_sequence = 0x7f01001e;
		public static final int dotColor = 0x7f010014;
		public static final int dotColorSelected = 0x7f010015;
		public static final int dotFadeInDuration = 0x7f010019;
		public static final int dotFadeOutDelay = 0x7f010017;
		public static final int dotFadeOutDuration = 0x7f010018;
		public static final int dotFadeWhenIdle = 0x7f010016;
		public static final int dotRadius = 0x7f010012;
		public static final int dotRadiusSelected = 0x7f010013;
		public static final int dotShadowColor = 0x7f01001a;
		public static final int dotShadowDx = 0x7f01001c;
		public static final int dotShadowDy = 0x7f01001d;
		public static final int dotShadowRadius = 0x7f01001b;
		public static final int dotSpacing = 0x7f010011;
		public static final int imageScaleMode = 0x7f01000d;
		public static final int image_circle_percentage = 0x7f01000a;
		public static final int image_horizontal_offcenter_percentage = 0x7f01000b;
		public static final int image_tint = 0x7f01000c;
		public static final int layout_box = 0x7f010002;
		public static final int layout_gravityRound = 0x7f010021;
		public static final int layout_heightRound = 0x7f010023;
		public static final int layout_marginBottomRound = 0x7f010028;
		public static final int layout_marginLeftRound = 0x7f010025;
		public static final int layout_marginRightRound = 0x7f010027;
		public static final int layout_marginRound = 0x7f010024;
		public static final int layout_marginTopRound = 0x7f010026;
		public static final int layout_widthRound = 0x7f010022;
		public static final int maxTextSize = 0x7f010001;
		public static final int minTextSize = 0x7f010000;
		public static final int pressedButtonTranslationZ = 0x7f01000f;
		public static final int rectLayout = 0x7f01001f;
		public static final int roundLayout = 0x7f010020;
		public static final int shadow_width = 0x7f010009;
		public static final int update_interval = 0x7f010010;
	}

	public static final class color {
		public static final int action_button_background = 0x7f090000;
		public static final int black = 0x7f090001;
		public static final int black_54p = 0x7f090002;
		public static final int black_86p = 0x7f090003;
		public static final int blue = 0x7f090004;
		public static final int card_default_background = 0x7f090005;
		public static final int circular_button_disabled = 0x7f090006;
		public static final int circular_button_normal = 0x7f090007;
		public static final int circular_button_pressed = 0x7f090008;
		public static final int dark_blue = 0x7f090009;
		public static final int dark_grey = 0x7f09000a;
		public static final int dark_red = 0x7f09000b;
		public static final int dialog_background = 0x7f09000c;
		public static final int dialog_shade_background = 0x7f09000d;
		public static final int disabled_text_light = 0x7f09000e;
		public static final int dismiss_close = 0x7f09000f;
		public static final int dismiss_close_pressed = 0x7f090010;
		public static final int dismiss_overlay_bg = 0x7f090011;
		public static final int green = 0x7f090012;
		public static final int grey = 0x7f090013;
		public static final int light_grey = 0x7f090014;
		public static final int orange = 0x7f090015;
		public static final int primary_text_dark = 0x7f090016;
		public static final int primary_text_light = 0x7f090017;
		public static final int red = 0x7f090018;
		public static final int secondary_text_light = 0x7f090019;
		public static final int semitransparent_grey = 0x7f09001a;
		public static final int white = 0x7f09001b;
		public static final int circular_button = 0x7f09001c;
	}

	public static final class dimen {
		public static final int card_content_padding_rect_top = 0x7f0a0000;
		public static final int circular_button_elevation = 0x7f0a0001;
		public static final int circular_button_elevation_pressed = 0x7f0a0002;
		public static final int close_button_diameter = 0x7f0a0003;
		public static final int diag_button_bottom_padding = 0x7f0a0004;
		public static final int diag_button_bottom_padding_round = 0x7f0a0005;
		public static final int diag_button_side_padding_right_round = 0x7f0a0006;
		public static final int diag_content_bottom_padding = 0x7f0a0007;
		public static final int diag_content_side_padding = 0x7f0a0008;
		public static final int diag_content_side_padding_round = 0x7f0a0009;
		public static final int diag_content_top_padding = 0x7f0a000a;
		public static final int diag_content_top_padding_round = 0x7f0a000b;
		public static final int diag_floating_height = 0x7f0a000c;
		public static final int diag_shade_height_rect = 0x7f0a000d;
		public static final int diag_shade_height_round = 0x7f0a000e;
		public static final int dismiss_padding = 0x7f0a000f;
	}

	public static final class drawable {
		public static final int background_black_round = 0x7f020000;
		public static final int background_black_square = 0x7f020001;
		public static final int card_background = 0x7f020002;
		public static final int card_frame = 0x7f020003;
		public static final int card_frame_pressed = 0x7f020004;
		public static final int close_button = 0x7f020005;
		public static final int generic_confirmation = 0x7f020006;
		public static final int generic_confirmation_animation = 0x7f020007;
		public static final int ic_full_cancel = 0x7f020008;
		public static final int ic_full_sad = 0x7f020009;
		public static final int open_on_phone_animation = 0x7f02000c;
		public static final int theme1_anim_frame1 = 0x7f02000d;
		public static final int theme1_anim_frame2 = 0x7f02000e;
		public static final int theme1_anim_frame3 = 0x7f02000f;
		public static final int theme1_anim_frame4 = 0x7f020010;
		public static final int theme1_anim_frame5 = 0x7f020011;
		public static final int theme1_anim_frame6 = 0x7f020012;
		public static final int theme1_anim_frame7 = 0x7f020013;
		public static final int theme1_anim_frame8 = 0x7f020014;
		public static final int theme1_preview_round = 0x7f020015;
		public static final int theme1_preview_square = 0x7f020016;
		public static final int theme_background = 0x7f020017;
		public static final int theme_digital_clock = 0x7f020018;
		public static final int theme_logo = 0x7f020019;
		public static final int icon = 0x7f02000a;
		public static final int open_on_phone = 0x7f02000b;
	}

	public static final class id {
		public static final int alertTitle = 0x7f0d0012;
		public static final int all = 0x7f0d0000;
		public static final int animatedWrapperContainer = 0x7f0d0011;
		public static final int bottom = 0x7f0d0001;
		public static final int buttonPanel = 0x7f0d0013;
		public static final int center = 0x7f0d0005;
		public static final int center_horizontal = 0x7f0d0007;
		public static final int center_vertical = 0x7f0d0008;
		public static final int clip_horizontal = 0x7f0d0009;
		public static final int clip_vertical = 0x7f0d000a;
		public static final int dismiss_overlay_button = 0x7f0d0015;
		public static final int dismiss_overlay_explain = 0x7f0d0014;
		public static final int end = 0x7f0d000b;
		public static final int fill = 0x7f0d000c;
		public static final int fill_horizontal = 0x7f0d000d;
		public static final int fill_vertical = 0x7f0d000e;
		public static final int fit = 0x7f0d0006;
		public static final int left = 0x7f0d0002;
		public static final int right = 0x7f0d0003;
		public static final int start = 0x7f0d000f;
		public static final int top = 0x7f0d0004;
		public static final int message = 0x7f0d0016;
		public static final int parentPanel = 0x7f0d0010;
		public static final int text = 0x7f0d0018;
		public static final int title = 0x7f0d0017;
	}

	public static final class interpolator {
		public static final int generic_confirmation_animation_interpolator_0 = 0x7f060000;
		public static final int generic_confirmation_animation_interpolator_1 = 0x7f060001;
		public static final int generic_confirmation_animation_interpolator_2 = 0x7f060002;
		public static final int generic_confirmation_animation_interpolator_3 = 0x7f060003;
		public static final int open_on_phone_animation_interpolator_0 = 0x7f060004;
		public static final int open_on_phone_animation_interpolator_1 = 0x7f060005;
	}

	public static final class layout {
		public static final int alert_dialog_wearable = 0x7f030000;
		public static final int dismiss_overlay = 0x7f030001;
		public static final int error_layout = 0x7f030002;
		public static final int watch_card_content = 0x7f030003;
	}

	public static final class string {
		public static final int app_name = 0x7f0b0001;
		public static final int caption = 0x7f0b0002;
		public static final int dismiss_overlay_button_label = 0x7f0b0000;
	}

	public static final class style {
		public static final int CardText = 0x7f0c0000;
		public static final int CardTitle = 0x7f0c0001;
		public static final int DismissOverlayText = 0x7f0c0002;
		public static final int DotsPageIndicatorStyle = 0x7f0c0003;
		public static final int TextAppearance_Wearable_Large = 0x7f0c0004;
		public static final int TextAppearance_Wearable_Medium = 0x7f0c0005;
		public static final int TextAppearance_Wearable_Small = 0x7f0c0006;
		public static final int TextView_Large = 0x7f0c0007;
		public static final int TextView_Large_Light = 0x7f0c0008;
		public static final int TextView_Medium = 0x7f0c0009;
		public static final int TextView_Medium_Light = 0x7f0c000a;
		public static final int TextView_Small = 0x7f0c000b;
		public static final int TextView_Small_Light = 0x7f0c000c;
		public static final int Theme_Wearable = 0x7f0c000d;
		public static final int Theme_Wearable_Modal = 0x7f0c000e;
		public static final int TextAppearance_WearDiag = 0x7f0c000f;
		public static final int TextAppearance_WearDiag_Button = 0x7f0c0010;
		public static final int TextAppearance_WearDiag_Message = 0x7f0c0011;
		public static final int TextAppearance_WearDiag_Title = 0x7f0c0012;
		public static final int Theme_WearDiag = 0x7f0c0013;
		public static final int Widget_ActionPage = 0x7f0c0014;
        public static final int Widget_WearDiag_Button = 0x7f0c0015;
		public static final int Widget_WearDiag_TextView = 0x7f0c0016;
		public static final int Widget_WearDiag_TextView_Message = 0x7f0c0017;
		public static final int Widget_WearDiag_TextView_Title = 0x7f0c0018;
	}

	public static final class styleable {
		public static final int[] ActionLabel = new int[]{16842902, 16842903, 16842904, 16842927, 16843087, 16843091, 16843287, 16843288, 16843692, 2130771968, 2130771969};
		public static final int ActionLabel_android_textColor = 2;
		public static final int ActionLabel_android_textStyle = 1;
		public static final int ActionLabel_android_typeface = 0;
		public static final int ActionLabel_android_gravity = 3;
		public static final int ActionLabel_android_text = 4;
		public static final int ActionLabel_android_maxLines = 5;
		public static final int ActionLabel_android_lineSpacingExtra = 6;
		public static final int ActionLabel_android_lineSpacingMultiplier = 7;
		public static final int ActionLabel_android_fontFamily = 8;
		public static final int ActionLabel_minTextSize = 9;
		public static final int ActionLabel_maxTextSize = 10;
		public static final int[] ActionPage = new int[]{16842902, 16842903, 16842904, 16842927, 16843033, 16843087, 16843091, 16843173, 16843287, 16843288, 16843692, 16843840, 16843848, 2130771968, 2130771969, 2130771981, 2130771982, 2130771983};
		public static final int ActionPage_android_textColor = 2;
		public static final int ActionPage_android_textStyle = 1;
		public static final int ActionPage_android_typeface = 0;
		public static final int ActionPage_android_gravity = 3;
		public static final int ActionPage_android_src = 4;
		public static final int ActionPage_android_text = 5;
		public static final int ActionPage_android_maxLines = 6;
		public static final int ActionPage_android_color = 7;
		public static final int ActionPage_android_lineSpacingExtra = 8;
		public static final int ActionPage_android_lineSpacingMultiplier = 9;
		public static final int ActionPage_android_fontFamily = 10;
		public static final int ActionPage_minTextSize = 13;
		public static final int ActionPage_android_elevation = 11;
		public static final int ActionPage_android_stateListAnimator = 12;
		public static final int ActionPage_maxTextSize = 14;
		public static final int ActionPage_imageScaleMode = 15;
		public static final int ActionPage_buttonRippleColor = 16;
		public static final int ActionPage_pressedButtonTranslationZ = 17;
		public static final int[] BoxInsetLayout_Layout = new int[]{2130771970};
		public static final int BoxInsetLayout_Layout_layout_box = 0;
		public static final int[] CircledImageView = new int[]{16843033, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980};
		public static final int CircledImageView_android_src = 0;
		public static final int CircledImageView_circle_color = 1;
		public static final int CircledImageView_circle_radius = 2;
		public static final int CircledImageView_circle_radius_pressed = 3;
		public static final int CircledImageView_circle_border_width = 4;
		public static final int CircledImageView_circle_border_color = 5;
		public static final int CircledImageView_circle_padding = 6;
		public static final int CircledImageView_shadow_width = 7;
		public static final int CircledImageView_image_circle_percentage = 8;
		public static final int CircledImageView_image_horizontal_offcenter_percentage = 9;
		public static final int CircledImageView_image_tint = 10;
		public static final int[] CircularButton = new int[]{16843033, 16843173, 16843840, 16843848, 2130771981, 2130771982, 2130771983};
		public static final int CircularButton_android_src = 0;
		public static final int CircularButton_android_color = 1;
		public static final int CircularButton_android_elevation = 2;
		public static final int CircularButton_android_stateListAnimator = 3;
		public static final int CircularButton_imageScaleMode = 4;
		public static final int CircularButton_buttonRippleColor = 5;
		public static final int CircularButton_pressedButtonTranslationZ = 6;
		public static final int[] DelayedConfirmationView = new int[]{2130771984};
		public static final int DelayedConfirmationView_update_interval = 0;
		public static final int[] DotsPageIndicator = new int[]{2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997};
		public static final int DotsPageIndicator_dotSpacing = 0;
		public static final int DotsPageIndicator_dotRadius = 1;
		public static final int DotsPageIndicator_dotRadiusSelected = 2;
		public static final int DotsPageIndicator_dotColor = 3;
		public static final int DotsPageIndicator_dotColorSelected = 4;
		public static final int DotsPageIndicator_dotFadeWhenIdle = 5;
		public static final int DotsPageIndicator_dotFadeOutDelay = 6;
		public static final int DotsPageIndicator_dotFadeOutDuration = 7;
		public static final int DotsPageIndicator_dotFadeInDuration = 8;
		public static final int DotsPageIndicator_dotShadowColor = 9;
		public static final int DotsPageIndicator_dotShadowRadius = 10;
		public static final int DotsPageIndicator_dotShadowDx = 11;
		public static final int DotsPageIndicator_dotShadowDy = 12;
		public static final int[] ProgressSpinner = new int[]{2130771998};
		public static final int ProgressSpinner_color_sequence = 0;
		public static final int[] WatchViewStub = new int[]{2130771999, 2130772000};
		public static final int WatchViewStub_rectLayout = 0;
		public static final int WatchViewStub_roundLayout = 1;
		public static final int[] WearableFrameLayout = new int[]{16843017, 16843018, 16843264, 16843885, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008};
		public static final int WearableFrameLayout_android_foreground = 0;
		public static final int WearableFrameLayout_android_measureAllChildren = 1;
		public static final int WearableFrameLayout_android_foregroundGravity = 2;
		public static final int WearableFrameLayout_android_foregroundTint = 3;
		public static final int WearableFrameLayout_layout_gravityRound = 4;
		public static final int WearableFrameLayout_layout_widthRound = 5;
		public static final int WearableFrameLayout_layout_heightRound = 6;
		public static final int WearableFrameLayout_layout_marginRound = 7;
		public static final int WearableFrameLayout_layout_marginLeftRound = 8;
		public static final int WearableFrameLayout_layout_marginTopRound = 9;
		public static final int WearableFrameLayout_layout_marginRightRound = 10;
		public static final int WearableFrameLayout_layout_marginBottomRound = 11;
		public static final int[] WearableHeaderTextView = new int[]{2130772009, 2130772010};
		public static final int WearableHeaderTextView_circular_layout_gravity = 0;
		public static final int WearableHeaderTextView_circular_text_size = 1;
	}

	public static final class xml {
		public static final int watch_face = 0x7f070000;
	}
}
