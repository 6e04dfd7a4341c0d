package fr.ixsator.mapwrapperlib;

public final class R {
    private R() {
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131361792;
        public static final int abc_config_activityShortDur = 2131361793;
        public static final int cancel_button_image_alpha = 2131361805;
        public static final int default_dynamic_marker_animation_time_offset;
        public static final int default_move_camera_animation_duration;

        static {
            default_dynamic_marker_animation_time_offset = 2131361884;
            default_move_camera_animation_duration = 2131361886;
        }

        public static final int google_play_services_version = 2131361981;

        public static final int status_bar_notification_info_maxnum = 2131362019;

        private integer() {
        }
    }
}
