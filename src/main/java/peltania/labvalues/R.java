package peltania.labvalues;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int ch1 = 2130903040;
        public static final int ch2 = 2130903041;
        public static final int ch3 = 2130903042;
        public static final int ch4 = 2130903043;
        public static final int ch5 = 2130903044;
        public static final int ch6 = 2130903045;
        public static final int ch7 = 2130903046;
        public static final int ch8 = 2130903047;
        public static final int ch9 = 2130903048;
        public static final int main_list = 2130903049;

        private array() {
        }
    }

    public static final class color {
        public static final int app_color = 2131099677;
        public static final int black = 2131099682;
        public static final int light_grey = 2131099758;
        public static final int purple_200 = 2131100289;
        public static final int purple_500 = 2131100290;
        public static final int purple_700 = 2131100291;
        public static final int teal_200 = 2131100304;
        public static final int teal_700 = 2131100305;
        public static final int white = 2131100308;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_arrow_back = 2131230878;
        public static final int ic_launcher_background = 2131230883;
        public static final int ic_launcher_foreground = 2131230884;
        public static final int ic_search = 2131230892;
        public static final int lab_value = 2131230894;
        public static final int lab_value_icon = 2131230895;
        public static final int send = 2131230967;
        public static final int text_bg2 = 2131230969;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_progressBar = 2131296326;
        public static final int adView = 2131296327;
        public static final int back_press = 2131296346;
        public static final int banner_adView = 2131296347;
        public static final int classification_webview = 2131296381;
        public static final int get_started = 2131296465;
        public static final int img_interview_rcy = 2131296487;
        public static final int interview_banner_adView = 2131296492;
        public static final int layout_question = 2131296501;
        public static final int recyclerview = 2131296621;
        public static final int rv_notes = 2131296622;
        public static final int title = 2131296729;
        public static final int tv_ad_progressBar = 2131296744;
        public static final int tv_chapter_no = 2131296745;
        public static final int tv_title = 2131296746;
        public static final int webview = 2131296752;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_chapter_list = 2131492892;
        public static final int activity_drugs__list = 2131492896;
        public static final int activity_labvalue_web_view = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_splash = 2131492895;
        public static final int activity_webwiev = 2131492897;
        public static final int fragment_interstitial_ads = 2131492915;
        public static final int main_custom = 2131492921;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
        public static final int logo = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admob_interstitial_id = 2131755037;
        public static final int app_name = 2131755036;
        public static final int banner_ad_id = 2131755038;
        public static final int interstitial_ad_id = 2131755078;

        private string() {
        }
    }

    public static final class style {
        public static final int LoadingScreenTheme = 2131820828;
        public static final int Theme_LabValues = 2131821082;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
