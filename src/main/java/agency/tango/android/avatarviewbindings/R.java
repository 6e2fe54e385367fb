package agency.tango.android.avatarviewbindings;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int av_border_color = 2130968658;
        public static final int av_border_width = 2130968659;
        public static final int av_text_size_percentage = 2130968660;
    }

    public static final class color {
        private color() {
        }

        public static final int av_bitmap_background_color = 2131099699;
        public static final int av_default_border = 2131099700;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int av_default_border_width = 2131165268;
        public static final int av_default_height = 2131165269;
        public static final int av_default_width = 2131165270;
    }

    public static final class id {
        private id() {
        }

        public static final int dataBinding = 2131296519;
        public static final int onAttachStateChangeListener = 2131296940;
        public static final int onDateChanged = 2131296941;
        public static final int textWatcher = 2131297264;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131689513;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AvatarView = {2130968658, 2130968659, 2130968660};
        public static final int AvatarView_av_border_color = 0;
        public static final int AvatarView_av_border_width = 1;
        public static final int AvatarView_av_text_size_percentage = 2;
    }
}
