package com.talvitor.server.ctsea;

/**
 * Index constants for custom views' styled attributes. Each index is the position of its attribute
 * in the matching id array, and a TypedArray obtained with that array is read at that index.
 * Changing one side without the other reads the wrong attribute.
 */
public final class R$styleable {
        public static final int CommonButton_bg_color_angle = 0;
        public static final int CommonButton_bg_color_disable = 1;
        public static final int CommonButton_bg_normal_center_color = 2;
        public static final int CommonButton_bg_normal_color = 3;
        public static final int CommonButton_bg_normal_end_color = 4;
        public static final int CommonButton_bg_normal_start_color = 5;
        public static final int CommonButton_bg_press_center_color = 6;
        public static final int CommonButton_bg_press_color = 7;
        public static final int CommonButton_bg_press_end_color = 8;
        public static final int CommonButton_bg_press_start_color = 9;
        public static final int CommonButton_radius_size = 10;
        /**
         * The ids are in ascending order, so radius_size has the largest id and comes last at
         * index 10, after the ten bg_* entries.
         */
        public static final int[] commonButtonIds = {2114191361, 2114191362, 2114191363, 2114191364, 2114191365, 2114191366, 2114191367, 2114191368, 2114191369, 2114191370, 2114191394};
        public static final int CommonTextView_tv_bg_color_angle = 0;
        public static final int CommonTextView_tv_bg_color_disable = 1;
        public static final int CommonTextView_tv_bg_normal_center_color = 2;
        public static final int CommonTextView_tv_bg_normal_color = 3;
        public static final int CommonTextView_tv_bg_normal_end_color = 4;
        public static final int CommonTextView_tv_bg_normal_start_color = 5;
        public static final int CommonTextView_tv_bg_press_center_color = 6;
        public static final int CommonTextView_tv_bg_press_color = 7;
        public static final int CommonTextView_tv_bg_press_end_color = 8;
        public static final int CommonTextView_tv_bg_press_start_color = 9;
        public static final int CommonTextView_tv_radius_size = 10;
        /**
         * There are eleven ids for indexes 0 to 10, laid out like commonButtonIds but for the
         * tv_-prefixed attributes.
         */
        public static final int[] commonTextViewIds = {2114191406, 2114191407, 2114191408, 2114191409, 2114191410, 2114191411, 2114191412, 2114191413, 2114191414, 2114191415, 2114191416};
        public static final int ExpandCardView_expand_text = 0;
        public static final int ExpandCardView_icon = 1;
        public static final int ExpandCardView_subtitle = 2;
        public static final int ExpandCardView_title = 3;
        /**
         * The jump between the second and third ids has no effect, because only a value's position
         * in the array maps it to an ExpandCardView_* index.
         */
        public static final int[] expandCardViewIds = {2114191380, 2114191381, 2114191404, 2114191405};
        public static final int MarqueeTextView_scroll_first_delay = 0;
        public static final int MarqueeTextView_scroll_interval = 1;
        public static final int MarqueeTextView_scroll_mode = 2;
        public static final int[] marqueeTextViewIds = {2114191398, 2114191399, 2114191400};
        public static final int MarqueeViewStyle_mvAnimDuration = 0;
        public static final int MarqueeViewStyle_mvDirection = 1;
        public static final int MarqueeViewStyle_mvFont = 2;
        public static final int MarqueeViewStyle_mvGravity = 3;
        public static final int MarqueeViewStyle_mvInterval = 4;
        public static final int MarqueeViewStyle_mvSingleLine = 5;
        public static final int MarqueeViewStyle_mvTextColor = 6;
        public static final int MarqueeViewStyle_mvTextSize = 7;
        public static final int[] marqueeViewStyleIds = {2114191383, 2114191384, 2114191385, 2114191386, 2114191387, 2114191388, 2114191389, 2114191390};
        public static final int PowerItem_psi_desc = 0;
        public static final int PowerItem_psi_icon = 1;
        public static final int PowerItem_psi_title = 2;
        public static final int[] powerItemIds = {2114191391, 2114191392, 2114191393};
        public static final int RImageView_border_color = 0;
        public static final int RImageView_border_width = 1;
        public static final int RImageView_corner_radius = 2;
        public static final int RImageView_corner_radius_bottom_left = 3;
        public static final int RImageView_corner_radius_bottom_right = 4;
        public static final int RImageView_corner_radius_top_left = 5;
        public static final int RImageView_corner_radius_top_right = 6;
        public static final int RImageView_is_circle = 7;
        /**
         * is_circle has the highest id, so it sits last at index 7 even though its id is not
         * adjacent to the corner radius ids.
         */
        public static final int[] rImageViewIds = {2114191371, 2114191372, 2114191373, 2114191374, 2114191375, 2114191376, 2114191377, 2114191382};
        public static final int RoundProgressBar_android_max = 0;
        public static final int RoundProgressBar_android_progress = 1;
        public static final int RoundProgressBar_rpb_bg_color = 2;
        public static final int RoundProgressBar_rpb_circle = 3;
        public static final int RoundProgressBar_rpb_color = 4;
        /**
         * Framework attribute ids are smaller than the app's ids, so android:max and
         * android:progress take indexes 0 and 1, ahead of the three rpb_ attributes.
         */
        public static final int[] roundProgressBarIds = {16843062, 16843063, 2114191395, 2114191396, 2114191397};
        public static final int SwipeBackLayout_edge_flag = 0;
        public static final int SwipeBackLayout_edge_size = 1;
        public static final int SwipeBackLayout_shadow_bottom = 2;
        public static final int SwipeBackLayout_shadow_left = 3;
        public static final int SwipeBackLayout_shadow_right = 4;
        public static final int WaveLoadingView_wl_borderColor = 0;
        public static final int WaveLoadingView_wl_borderWidth = 1;
        public static final int WaveLoadingView_wl_process = 2;
        public static final int WaveLoadingView_wl_shape = 3;
        public static final int WaveLoadingView_wl_shapeCorner = 4;
        public static final int WaveLoadingView_wl_text = 5;
        public static final int WaveLoadingView_wl_textBold = 6;
        public static final int WaveLoadingView_wl_textColor = 7;
        public static final int WaveLoadingView_wl_textLocation = 8;
        public static final int WaveLoadingView_wl_textSize = 9;
        public static final int WaveLoadingView_wl_textStrokeColor = 10;
        public static final int WaveLoadingView_wl_textStrokeWidth = 11;
        public static final int WaveLoadingView_wl_textWave = 12;
        public static final int WaveLoadingView_wl_waveAmplitude = 13;
        public static final int WaveLoadingView_wl_waveBackgroundColor = 14;
        public static final int WaveLoadingView_wl_waveColor = 15;
        public static final int WaveLoadingView_wl_waveVelocity = 16;
        /**
         * There are seventeen ids, one for each WaveLoadingView index from 0 to 16, and the order
         * must match those constants.
         */
        public static final int[] waveLoadingViewIds = {2114191417, 2114191418, 2114191419, 2114191420, 2114191421, 2114191422, 2114191423, 2114191424, 2114191425, 2114191426, 2114191427, 2114191428, 2114191429, 2114191430, 2114191431, 2114191432, 2114191433};
}
