package pro.vr9.hushatlas;

public final class R {

    private R() {}

    public static final class color {

        public static int colorPrimary = 0x7f060036;

        public static int colorPrimaryDark = 0x7f060037;

        public static int iconBackground = 0x7f060080;

        public static int splashscreen_background = 0x7f060325;

        private color() {}
    }

    public static final class drawable {

        public static int __node_modules_exporouter_assets_arrow_down = 0x7f080028;

        public static int __node_modules_exporouter_assets_error = 0x7f080029;

        public static int __node_modules_exporouter_assets_file = 0x7f08002a;

        public static int __node_modules_exporouter_assets_forward = 0x7f08002b;

        public static int __node_modules_exporouter_assets_pkg = 0x7f08002c;

        public static int __node_modules_exporouter_assets_sitemap = 0x7f08002d;

        public static int __node_modules_exporouter_assets_unmatched = 0x7f08002e;

        public static int __node_modules_maplibre_maplibrereactnative_lib_module_assets_heading = 0x7f08002f;

        public static int __node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f080030;

        public static int __node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f080031;

        public static int __node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f080032;

        public static int __node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f080033;

        public static int __node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f080034;

        public static int assets_auth_googleg = 0x7f080085;

        public static int assets_icon = 0x7f080086;

        public static int assets_map_revivalfrost = 0x7f080087;

        public static int assets_map_revivalrain = 0x7f080088;

        public static int assets_map_revivalwalk = 0x7f080089;

        public static int assets_map_tidewaves = 0x7f08008a;

        public static int assets_onboarding_ichthyosaurus = 0x7f08008b;

        public static int assets_onboarding_smilodon = 0x7f08008c;

        public static int assets_onboarding_triceratops = 0x7f08008d;

        public static int ic_launcher_background = 0x7f08011f;

        public static int rn_edit_text_material = 0x7f0801dc;

        public static int splashscreen_logo = 0x7f0801e1;

        private drawable() {}
    }

    public static final class integer {

        public static int react_native_dev_server_port = 0x7f0b0046;

        private integer() {}
    }

    public static final class mipmap {

        public static int ic_launcher = 0x7f0f0000;

        public static int ic_launcher_background = 0x7f0f0001;

        public static int ic_launcher_foreground = 0x7f0f0002;

        public static int ic_launcher_monochrome = 0x7f0f0003;

        public static int ic_launcher_round = 0x7f0f0004;

        private mipmap() {}
    }

    public static final class raw {

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 0x7f110000;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 0x7f110001;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 0x7f110002;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 0x7f110003;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 0x7f110004;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 0x7f110005;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 0x7f110006;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 0x7f110007;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 0x7f110008;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 0x7f110009;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 0x7f11000a;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 0x7f11000b;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 0x7f11000c;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 0x7f11000d;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 0x7f11000e;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 0x7f11000f;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 0x7f110010;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 0x7f110011;

        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 0x7f110012;

        public static int assets_sounds_badgeup = 0x7f110013;

        public static int assets_sounds_celebrateassembled = 0x7f110014;

        public static int assets_sounds_celebratefamiliar = 0x7f110015;

        public static int assets_sounds_celebratefirst = 0x7f110016;

        public static int assets_sounds_celebratenew = 0x7f110017;

        public static int assets_sounds_celebratestamp = 0x7f110018;

        public static int assets_sounds_finishshine = 0x7f110019;

        public static int assets_sounds_partsnap = 0x7f11001a;

        public static int assets_sounds_revealstroke = 0x7f11001b;

        public static int assets_sounds_scanlatch = 0x7f11001c;

        public static int assets_sounds_scanstart = 0x7f11001d;

        public static int assets_sounds_scansweeploop = 0x7f11001e;

        public static int assets_sounds_sealstamp = 0x7f11001f;

        public static int assets_sounds_sweep_click = 0x7f110020;

        public static int assets_sounds_sweep_noise = 0x7f110021;

        public static int assets_sounds_sweep_tone_00 = 0x7f110022;

        public static int assets_sounds_sweep_tone_01 = 0x7f110023;

        public static int assets_sounds_sweep_tone_02 = 0x7f110024;

        public static int assets_sounds_sweep_tone_03 = 0x7f110025;

        public static int assets_sounds_sweep_tone_04 = 0x7f110026;

        public static int assets_sounds_sweep_tone_05 = 0x7f110027;

        public static int assets_sounds_sweep_tone_06 = 0x7f110028;

        public static int assets_sounds_sweep_tone_07 = 0x7f110029;

        public static int assets_sounds_sweep_tone_08 = 0x7f11002a;

        public static int assets_sounds_sweep_tone_09 = 0x7f11002b;

        public static int assets_sounds_sweep_tone_10 = 0x7f11002c;

        public static int assets_sounds_sweep_tone_11 = 0x7f11002d;

        public static int assets_sounds_uitick = 0x7f11002e;

        public static int keep = 0x7f110030;

        private raw() {}
    }

    public static final class string {

        public static int app_name = 0x7f12001f;

        public static int expo_splash_screen_resize_mode = 0x7f1200b6;

        public static int expo_splash_screen_status_bar_translucent = 0x7f1200b7;

        public static int gcm_defaultSenderId = 0x7f1200c6;

        public static int google_api_key = 0x7f1200ca;

        public static int google_app_id = 0x7f1200cb;

        public static int google_crash_reporting_api_key = 0x7f1200cc;

        public static int google_storage_bucket = 0x7f1200cd;

        public static int project_id = 0x7f120153;

        public static int react_native_dev_server_ip = 0x7f120157;

        private string() {}
    }

    public static final class style {

        public static int AppTheme = 0x7f13000d;

        public static int Theme_App_SplashScreen = 0x7f130244;

        private style() {}
    }
}
