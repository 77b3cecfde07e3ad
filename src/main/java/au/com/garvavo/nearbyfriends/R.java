package au.com.garvavo.nearbyfriends;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2130837506;
        public static int purple_200 = 2130837513;
        public static int purple_500 = 2130837514;
        public static int purple_700 = 2130837515;
        public static int teal_200 = 2130837517;
        public static int teal_700 = 2130837518;
        public static int white = 2130837521;

        private color() {
        }
    }

    public static final class drawable {
        public static int ad01 = 2130968577;
        public static int ad02 = 2130968578;
        public static int ad03 = 2130968579;
        public static int ad04 = 2130968580;
        public static int backarrow = 2130968581;
        public static int backarrowempty = 2130968582;
        public static int background_splash = 2130968583;
        public static int ic_launcher_background = 2130968592;
        public static int ic_launcher_foreground = 2130968593;
        public static int lady_thumb_icon = 2130968595;
        public static int left_arrow = 2130968596;
        public static int logo = 2130968597;
        public static int logoforlaunch = 2130968598;
        public static int oops_norecord = 2130968612;
        public static int picture_default = 2130968613;
        public static int picture_sample = 2130968614;
        public static int report_abuse = 2130968615;
        public static int right_arrow = 2130968616;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131230720;
        public static int ic_launcher_round = 2131230721;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131296257;
        public static int changepassowrd = 2131296269;
        public static int chathistory = 2131296270;
        public static int feedback = 2131296311;
        public static int home = 2131296312;
        public static int latest100new = 2131296315;
        public static int logout = 2131296316;
        public static int profile = 2131296322;
        public static int search = 2131296325;
        public static int settings = 2131296328;
        public static int share = 2131296329;
        public static int viewedby = 2131296350;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_AustraliaDating = 2131361812;
        public static int Theme_SplashScreen_InitSplash = 2131361816;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131492864;
        public static int data_extraction_rules = 2131492865;

        private xml() {
        }
    }

    public static final class dimen {
        public static int horizontal_margin = 2130903049;
        public static int vertical_margin = 2130903077;
        public static int spacer_padding = 2130903065;
        public static int header_image_size = 2130903047;
        public static int header_padding = 2130903048;

        private dimen() {
        }
    }
}
