package com.raltetia.roktsdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int rokt_offer_fade_in = 2130772025;
        public static final int rokt_offer_fade_out = 2130772026;

        private anim() {
        }
    }

    public static final class attr {
        public static final int addHorizontalMargins = 2130968617;
        public static final int additionalHorizontalMargin = 2130968618;

        private attr() {
        }
    }

    public static final class color {
        public static final int rokt_black = 2131100633;
        public static final int rokt_browser_lock_icon = 2131100634;
        public static final int rokt_browser_progress = 2131100635;
        public static final int rokt_browser_title = 2131100636;
        public static final int rokt_browser_url = 2131100637;
        public static final int rokt_default_background_colour_dark_mode = 2131100638;
        public static final int rokt_default_background_colour_light_mode = 2131100639;
        public static final int rokt_footer_separator_color = 2131100640;
        public static final int rokt_white = 2131100641;

        private color() {
        }
    }

    public static final class dimen {
        public static final int rokt_bottom_action_button_height = 2131166927;
        public static final int rokt_browser_title_text_size = 2131166928;
        public static final int rokt_browser_url_text_size = 2131166929;
        public static final int rokt_dots_progressbar_size = 2131166930;
        public static final int rokt_footer_vertical_separator_thickness = 2131166931;
        public static final int rokt_footer_vertical_separator_thickness_embedded = 2131166932;
        public static final int rokt_lock_icon_height = 2131166933;
        public static final int rokt_lock_icon_width = 2131166934;
        public static final int rokt_material_default_margin = 2131166935;
        public static final int rokt_material_default_margin_big = 2131166936;
        public static final int rokt_material_default_margin_double = 2131166937;
        public static final int rokt_material_default_margin_half = 2131166938;
        public static final int rokt_material_default_margin_huge = 2131166939;
        public static final int rokt_material_default_margin_small = 2131166940;
        public static final int rokt_material_default_margin_triple = 2131166941;
        public static final int rokt_menu_item_text_size = 2131166942;
        public static final int rokt_offer_image_size = 2131166943;
        public static final int rokt_offer_tc_pp_button_max_width = 2131166944;
        public static final int rokt_offer_tc_pp_buttons_margin = 2131166945;
        public static final int rokt_popup_menu_min_width = 2131166946;
        public static final int rokt_progressbar_height = 2131166947;
        public static final int rokt_widget_close_button_circle_margin = 2131166948;
        public static final int rokt_widget_close_button_padding = 2131166949;
        public static final int rokt_widget_close_button_thin_padding = 2131166950;
        public static final int rokt_widget_close_button_width_height = 2131166951;
        public static final int rokt_widget_toolbar_text_margin_start = 2131166952;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int rokt_background_popop_dark_mode = 2131231724;
        public static final int rokt_background_popup_light_mode = 2131231725;
        public static final int rokt_ic_back = 2131231726;
        public static final int rokt_ic_circle_background = 2131231727;
        public static final int rokt_ic_clear = 2131231728;
        public static final int rokt_ic_close = 2131231729;
        public static final int rokt_ic_close_thin = 2131231730;
        public static final int rokt_ic_forward = 2131231731;
        public static final int rokt_ic_lock = 2131231732;
        public static final int rokt_ic_more = 2131231733;
        public static final int rokt_ic_refresh = 2131231734;

        private drawable() {
        }
    }

    public static final class id {
        public static final int after_offer = 2131361900;
        public static final int close = 2131362189;
        public static final int confirmation_message = 2131362217;
        public static final int creative_layout = 2131362243;
        public static final int disclaimer = 2131362289;
        public static final int dotsProgressBar = 2131362294;
        public static final int end_message_body = 2131362339;
        public static final int end_message_container = 2131362340;
        public static final int end_message_title = 2131362341;
        public static final int footerView = 2131362432;
        public static final int footerViewContainer = 2131362433;
        public static final int footer_vertical_separator = 2131362434;
        public static final int imgCloseButtonBackground = 2131362571;
        public static final int lightBoxParent = 2131362786;
        public static final int lowerProgressBar = 2131362920;
        public static final int navigate_button = 2131363080;
        public static final int navigate_button_vertical_separator = 2131363081;
        public static final int negative_button = 2131363089;
        public static final int offerContainer = 2131363118;
        public static final int offer_button_layout = 2131363119;
        public static final int offer_content = 2131363120;
        public static final int offer_image = 2131363121;
        public static final int offer_title = 2131363122;
        public static final int offers_container = 2131363123;
        public static final int parentLayout = 2131363158;
        public static final int partner_privacy_policy = 2131363163;
        public static final int placementTitle = 2131363186;
        public static final int positive_button = 2131363190;
        public static final int pre_offer = 2131363192;
        public static final int rokt_privacy_policy = 2131363317;
        public static final int titleImageBarrier = 2131364236;
        public static final int title_separator = 2131364237;
        public static final int toolbar = 2131364245;
        public static final int toolbarCloseButtonContainer = 2131364246;
        public static final int toolbarContainer = 2131364248;
        public static final int toolbarTitle = 2131364249;
        public static final int widgetParent = 2131364878;

        private id() {
        }
    }

    public static final class layout {
        public static final int rokt_ac_lightbox = 2131558919;
        public static final int rokt_ac_widget = 2131558920;
        public static final int rokt_v_buttons_horizontal_negative_left = 2131558921;
        public static final int rokt_v_buttons_horizontal_positive_left = 2131558922;
        public static final int rokt_v_buttons_single = 2131558923;
        public static final int rokt_v_buttons_vertical_negative_top = 2131558924;
        public static final int rokt_v_buttons_vertical_positive_top = 2131558925;
        public static final int rokt_v_creative_title_bottom_embedded_offer = 2131558926;
        public static final int rokt_v_creative_title_bottom_offer = 2131558927;
        public static final int rokt_v_creative_title_end_offer = 2131558928;
        public static final int rokt_v_creative_title_start_offer = 2131558929;
        public static final int rokt_v_embedded_container = 2131558930;
        public static final int rokt_v_embedded_end_message = 2131558931;
        public static final int rokt_v_embedded_offer = 2131558932;
        public static final int rokt_v_footer = 2131558933;
        public static final int rokt_v_fullscreen_offer = 2131558934;

        private layout() {
        }
    }

    public static final class string {
        public static final int rokt_copy_link = 2131952636;
        public static final int rokt_description_menu_button_refresh = 2131952637;
        public static final int rokt_err_init_failed = 2131952638;
        public static final int rokt_err_init_failed_font = 2131952639;
        public static final int rokt_err_init_not_completed = 2131952640;
        public static final int rokt_err_network_failure = 2131952641;
        public static final int rokt_err_no_matching_placeholder = 2131952642;
        public static final int rokt_err_no_offers = 2131952643;
        public static final int rokt_err_no_widget = 2131952644;
        public static final int rokt_err_placement_not_closed = 2131952645;
        public static final int rokt_err_request_timeout = 2131952646;
        public static final int rokt_loading = 2131952647;
        public static final int rokt_menu_back = 2131952648;
        public static final int rokt_menu_browser = 2131952649;
        public static final int rokt_menu_copy = 2131952650;
        public static final int rokt_menu_forward = 2131952651;
        public static final int rokt_menu_refresh = 2131952652;
        public static final int rokt_menu_share = 2131952653;
        public static final int rokt_open_in_browser = 2131952654;
        public static final int rokt_share = 2131952655;
        public static final int rokt_text_loading = 2131952656;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_RoktSdk = 2132018087;
        public static final int Theme_RoktSdk_LightBox = 2132018088;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] OfferButtonLayoutView = new int[]{com.raltetia.roktsdk.R.attr.addHorizontalMargins, com.raltetia.roktsdk.R.attr.additionalHorizontalMargin};
        public static final int OfferButtonLayoutView_addHorizontalMargins = 0;
        public static final int OfferButtonLayoutView_additionalHorizontalMargin = 1;

        private styleable() {
        }
    }
}
