package com.galbelix.cardnowp;

public final class R {

  private R() {}

  public static final class attr {
    private attr() {}

    public static int ixrerex_background = 0x7f0402ce;

    public static int ixrerex_bubble_background = 0x7f0402d0;

    public static int ixrerex_bubble_background_selected = 0x7f0402d1;

    public static int ixrerex_bubble_foreground = 0x7f0402d2;

    public static int ixrerex_circle_item_background = 0x7f0402d7;

    public static int ixrerex_circle_item_foreground = 0x7f0402d8;

    public static int ixrerex_confirmation_image_background = 0x7f0402d9;

    public static int ixrerex_confirmation_image_background_border = 0x7f0402da;

    public static int ixrerex_error_circle_gradient_end = 0x7f0402de;

    public static int ixrerex_error_circle_gradient_start = 0x7f0402df;

    public static int ixrerex_indicator_active = 0x7f0402e7;

    public static int ixrerex_indicator_default = 0x7f0402e8;

    public static int ixrerex_loading_circle_gradient_end = 0x7f0402e9;

    public static int ixrerex_loading_circle_gradient_start = 0x7f0402ea;

    public static int ixrerex_loading_circle_icon = 0x7f0402eb;

    public static int ixrerex_loading_circle_plain = 0x7f0402ec;

    public static int ixrerex_navigation_icon = 0x7f0402ee;

    public static int ixrerex_navigation_icon_dark = 0x7f0402ef;

    public static int ixrerex_primary_button_background = 0x7f0402f8;

    public static int ixrerex_primary_button_background_disabled = 0x7f0402f9;

    public static int ixrerex_primary_button_background_pressed = 0x7f0402fa;

    public static int ixrerex_primary_button_foreground = 0x7f0402fb;

    public static int ixrerex_scanview_animation_background = 0x7f040307;

    public static int ixrerex_scanview_bubble_background = 0x7f040308;

    public static int ixrerex_scanview_bubble_foreground = 0x7f040309;

    public static int ixrerex_scanview_foreground = 0x7f04030a;

    public static int ixrerex_scanview_shutter = 0x7f04030b;

    public static int ixrerex_scanview_shutter_dark = 0x7f04030c;

    public static int ixrerex_scanview_shutter_dark_pressed = 0x7f04030d;

    public static int ixrerex_scanview_shutter_pressed = 0x7f04030e;

    public static int ixrerex_search_bubble_background = 0x7f04030f;

    public static int ixrerex_search_bubble_foreground = 0x7f040310;

    public static int ixrerex_secondary_button_background = 0x7f040311;

    public static int ixrerex_secondary_button_background_disabled = 0x7f040312;

    public static int ixrerex_secondary_button_background_pressed = 0x7f040313;

    public static int ixrerex_secondary_button_foreground = 0x7f040314;

    public static int ixrerex_selection_icon_foreground = 0x7f040318;

    public static int ixrerex_start_item_checkmark = 0x7f040319;

    public static int ixrerex_switch_thumb_off = 0x7f04031a;

    public static int ixrerex_switch_track_off = 0x7f04031b;

    public static int ixrerex_switch_track_on = 0x7f04031c;

    public static int ixrerex_text_foreground = 0x7f04031d;
  }

  public static final class bool {
    private bool() {}

    public static int use_light_system_bars = 0x7f050005;
  }

  public static final class color {
    private color() {}

    public static int colorPrimary = 0x7f060046;

    public static int colorPrimaryDark = 0x7f060047;

    public static int dcs_blue_1 = 0x7f060069;

    public static int dcs_blue_2 = 0x7f06006a;

    public static int dcs_blue_3 = 0x7f06006b;

    public static int iconBackground = 0x7f0600b8;

    public static int ixrerex_black = 0x7f0600cc;

    public static int ixrerex_black_alpha05 = 0x7f0600cd;

    public static int ixrerex_black_alpha12 = 0x7f0600ce;

    public static int ixrerex_black_alpha50 = 0x7f0600d0;

    public static int ixrerex_black_alpha62 = 0x7f0600d2;

    public static int ixrerex_black_alpha75 = 0x7f0600d3;

    public static int ixrerex_black_alpha80 = 0x7f0600d4;

    public static int ixrerex_black_alpha85 = 0x7f0600d5;

    public static int ixrerex_black_alpha90 = 0x7f0600d6;

    public static int ixrerex_color_disabled = 0x7f0600d7;

    public static int ixrerex_gray_1 = 0x7f0600df;

    public static int ixrerex_gray_10 = 0x7f0600e0;

    public static int ixrerex_gray_11 = 0x7f0600e1;

    public static int ixrerex_gray_12 = 0x7f0600e2;

    public static int ixrerex_gray_2 = 0x7f0600e3;

    public static int ixrerex_gray_3 = 0x7f0600e4;

    public static int ixrerex_gray_4 = 0x7f0600e5;

    public static int ixrerex_gray_5 = 0x7f0600e6;

    public static int ixrerex_gray_6 = 0x7f0600e7;

    public static int ixrerex_gray_7 = 0x7f0600e8;

    public static int ixrerex_gray_7b = 0x7f0600e9;

    public static int ixrerex_gray_9 = 0x7f0600ec;

    public static int ixrerex_gray_focused = 0x7f0600ed;

    public static int ixrerex_gray_other = 0x7f0600ee;

    public static int ixrerex_green_1 = 0x7f0600ef;

    public static int ixrerex_green_2 = 0x7f0600f0;

    public static int ixrerex_green_alpha50 = 0x7f0600f6;

    public static int ixrerex_icons = 0x7f060104;

    public static int ixrerex_primary = 0x7f060105;

    public static int ixrerex_primary_dark = 0x7f060106;

    public static int ixrerex_primary_inverse_text = 0x7f060107;

    public static int ixrerex_primary_inverse_text_sub = 0x7f060108;

    public static int ixrerex_primary_text = 0x7f060109;

    public static int ixrerex_red = 0x7f06010a;

    public static int ixrerex_scrim_1 = 0x7f06010b;

    public static int ixrerex_scrim_2 = 0x7f06010c;

    public static int ixrerex_scrim_3 = 0x7f06010d;

    public static int ixrerex_secondary = 0x7f06010e;

    public static int ixrerex_secondary_inverse_text = 0x7f06010f;

    public static int ixrerex_secondary_text = 0x7f060110;

    public static int ixrerex_transparent_lines = 0x7f060111;

    public static int ixrerex_white = 0x7f060112;

    public static int ixrerex_white_alpha15 = 0x7f060113;

    public static int ixrerex_white_alpha35 = 0x7f060115;

    public static int ixrerex_white_alpha40 = 0x7f060116;

    public static int ixrerex_white_alpha50 = 0x7f060117;

    public static int ixrerex_white_alpha65 = 0x7f060118;

    public static int ixrerex_white_alpha70 = 0x7f060119;

    public static int ixrerex_white_alpha72 = 0x7f06011a;

    public static int ixrerex_white_alpha80 = 0x7f06011b;

    public static int nav_bar_scrim = 0x7f0603d0;

    public static int navigationBarColor = 0x7f0603d2;

    public static int splashscreen_background = 0x7f060404;

    public static int status_bar_scrim = 0x7f060406;

    public static int system_ui_scrim_dark = 0x7f06040e;

    public static int system_ui_scrim_light = 0x7f06040f;
  }

  public static final class drawable {
    private drawable() {}

    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f08017b;

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f08017c;

    public static int rn_edit_text_material = 0x7f080192;

    public static int splashscreen = 0x7f080198;

    public static int splashscreen_logo = 0x7f080199;

    public static int src_core_assets_apply_d_account_bor_en = 0x7f08019a;

    public static int src_core_assets_apply_d_account_bor_zh = 0x7f08019b;

    public static int src_core_assets_apply_d_account_bor_zh_usd = 0x7f08019c;

    public static int src_core_assets_apply_d_account_en = 0x7f08019d;

    public static int src_core_assets_apply_d_account_zh = 0x7f08019e;

    public static int src_core_assets_apply_d_account_zh_usd = 0x7f08019f;

    public static int src_core_assets_apply_d_token_bor_en = 0x7f0801a0;

    public static int src_core_assets_apply_d_token_bor_zh = 0x7f0801a1;

    public static int src_core_assets_apply_d_token_en = 0x7f0801a2;

    public static int src_core_assets_apply_d_token_zh = 0x7f0801a3;

    public static int src_core_assets_apply_d_vault_en = 0x7f0801a4;

    public static int src_core_assets_apply_d_vault_zh = 0x7f0801a5;

    public static int src_core_assets_apply_decard = 0x7f0801a6;

    public static int src_core_assets_apply_desc_icon_pass = 0x7f0801a7;

    public static int src_core_assets_apply_desc_icon_safe = 0x7f0801a8;

    public static int src_core_assets_apply_desc_icon_sing = 0x7f0801a9;

    public static int src_core_assets_auth_biological = 0x7f0801aa;

    public static int src_core_assets_benefits_carbonoverviewbg = 0x7f0801ab;

    public static int src_core_assets_benefits_card_overview_max_l = 0x7f0801ac;

    public static int src_core_assets_benefits_card_overview_max_r = 0x7f0801ad;

    public static int src_core_assets_benefits_icon_carbon = 0x7f0801ae;

    public static int src_core_assets_benefits_icon_cash = 0x7f0801af;

    public static int src_core_assets_benefits_icon_esso = 0x7f0801b0;

    public static int src_core_assets_benefits_icon_investment = 0x7f0801b1;

    public static int src_core_assets_benefits_icon_miles = 0x7f0801b2;

    public static int src_core_assets_benefits_item_choose = 0x7f0801b3;

    public static int src_core_assets_benefits_item_choose_selected = 0x7f0801b4;

    public static int src_core_assets_bginvite = 0x7f0801b5;

    public static int src_core_assets_borderdownlg = 0x7f0801b6;

    public static int src_core_assets_borderdownsm = 0x7f0801b7;

    public static int src_core_assets_borderupsm = 0x7f0801b8;

    public static int src_core_assets_card_apple_pay_result_icon = 0x7f0801b9;

    public static int src_core_assets_card_apple_pay_result_mask = 0x7f0801ba;

    public static int src_core_assets_card_applyselectedicon = 0x7f0801bb;

    public static int src_core_assets_card_clear = 0x7f0801bc;

    public static int src_core_assets_card_home_master_card_bg = 0x7f0801bd;

    public static int src_core_assets_card_ic_arrow_right = 0x7f0801be;

    public static int src_core_assets_card_ic_quick_pass_btn_gpay = 0x7f0801bf;

    public static int src_core_assets_card_ic_quick_pass_btn_gpay_added = 0x7f0801c0;

    public static int src_core_assets_card_ic_quick_pass_result_success = 0x7f0801c1;

    public static int src_core_assets_card_link_card = 0x7f0801c2;

    public static int src_core_assets_card_mastercarddemo = 0x7f0801c3;

    public static int src_core_assets_card_overview_bg = 0x7f0801c4;

    public static int src_core_assets_cardoverviewbg = 0x7f0801c5;

    public static int src_core_assets_cashcentre_noservice = 0x7f0801c6;

    public static int src_core_assets_cdc = 0x7f0801c7;

    public static int src_core_assets_cdczh = 0x7f0801c8;

    public static int src_core_assets_cdd = 0x7f0801c9;

    public static int src_core_assets_cddzh = 0x7f0801ca;

    public static int src_core_assets_close = 0x7f0801cb;

    public static int src_core_assets_closeicon = 0x7f0801cc;

    public static int src_core_assets_copy = 0x7f0801cd;

    public static int src_core_assets_copy2 = 0x7f0801ce;

    public static int src_core_assets_copy3 = 0x7f0801cf;

    public static int src_core_assets_currentmileageicon = 0x7f0801d0;

    public static int src_core_assets_dangerimg = 0x7f0801d1;

    public static int src_core_assets_dangerimg2 = 0x7f0801d2;

    public static int src_core_assets_dangerimg3 = 0x7f0801d3;

    public static int src_core_assets_dangerimg4 = 0x7f0801d4;

    public static int src_core_assets_dvaultcardpattern = 0x7f0801d5;

    public static int src_core_assets_dvaulttopglowleft = 0x7f0801d6;

    public static int src_core_assets_dvaulttopglowright = 0x7f0801d7;

    public static int src_core_assets_emptystatus_nocard = 0x7f0801d8;

    public static int src_core_assets_emptystatus_nodata = 0x7f0801d9;

    public static int src_core_assets_emptystatus_nonetwork = 0x7f0801da;

    public static int src_core_assets_erroricon = 0x7f0801db;

    public static int src_core_assets_flashlight = 0x7f0801dc;

    public static int src_core_assets_fomopay = 0x7f0801dd;

    public static int src_core_assets_frontback = 0x7f0801de;

    public static int src_core_assets_goldimg3 = 0x7f0801df;

    public static int src_core_assets_guidestart = 0x7f0801e0;

    public static int src_core_assets_home_apple_pay_guide_img = 0x7f0801e1;

    public static int src_core_assets_home_applepayhomeentry = 0x7f0801e2;

    public static int src_core_assets_home_applycards = 0x7f0801e3;

    public static int src_core_assets_home_arrow_down = 0x7f0801e4;

    public static int src_core_assets_home_arrow_up = 0x7f0801e5;

    public static int src_core_assets_home_arrowjb = 0x7f0801e6;

    public static int src_core_assets_home_blackline = 0x7f0801e7;

    public static int src_core_assets_home_dv_item1 = 0x7f0801e8;

    public static int src_core_assets_home_dv_item2 = 0x7f0801e9;

    public static int src_core_assets_home_dv_item3 = 0x7f0801ea;

    public static int src_core_assets_home_dv_item4 = 0x7f0801eb;

    public static int src_core_assets_home_dv_item5 = 0x7f0801ec;

    public static int src_core_assets_home_dv_item6 = 0x7f0801ed;

    public static int src_core_assets_home_dv_item7 = 0x7f0801ee;

    public static int src_core_assets_home_homebg = 0x7f0801ef;

    public static int src_core_assets_home_livechaticon = 0x7f0801f0;

    public static int src_core_assets_home_shadowhelp = 0x7f0801f1;

    public static int src_core_assets_home_vipcardbg = 0x7f0801f2;

    public static int src_core_assets_home_whiteline = 0x7f0801f3;

    public static int src_core_assets_img_gray = 0x7f0801f4;

    public static int src_core_assets_imperium = 0x7f0801f5;

    public static int src_core_assets_launchguide_guide1 = 0x7f0801f6;

    public static int src_core_assets_launchguide_guide2 = 0x7f0801f7;

    public static int src_core_assets_launchguide_guide3 = 0x7f0801f8;

    public static int src_core_assets_linkicon = 0x7f0801f9;

    public static int src_core_assets_login_ic_password_rule_item_disable = 0x7f0801fa;

    public static int src_core_assets_login_ic_password_rule_item_enable = 0x7f0801fb;

    public static int src_core_assets_logo_d_vault_usd = 0x7f0801fc;

    public static int src_core_assets_logo_dcs_app_icon = 0x7f0801fd;

    public static int src_core_assets_logo_dcs_cc = 0x7f0801fe;

    public static int src_core_assets_logo_dcs_cc_splash = 0x7f0801ff;

    public static int src_core_assets_logo_dcs_wordmark = 0x7f080200;

    public static int src_core_assets_logo_imtoken = 0x7f080201;

    public static int src_core_assets_logo_pay4u = 0x7f080202;

    public static int src_core_assets_logo_paynow_wordmark = 0x7f080203;

    public static int src_core_assets_logo_photo = 0x7f080204;

    public static int src_core_assets_logo_unio = 0x7f080205;

    public static int src_core_assets_logo_unio_qr = 0x7f080206;

    public static int src_core_assets_logo_union = 0x7f080207;

    public static int src_core_assets_logo_union_qr = 0x7f080208;

    public static int src_core_assets_markrule_line_en = 0x7f080209;

    public static int src_core_assets_markrule_line_zh = 0x7f08020a;

    public static int src_core_assets_notification_dialog = 0x7f08020b;

    public static int src_core_assets_orcdangertips = 0x7f08020c;

    public static int src_core_assets_pay4u_optqs = 0x7f08020d;

    public static int src_core_assets_pay4u_pay_0 = 0x7f08020e;

    public static int src_core_assets_pay4u_pay_1 = 0x7f08020f;

    public static int src_core_assets_pay4u_pay_2 = 0x7f080210;

    public static int src_core_assets_pay4u_pay_4 = 0x7f080211;

    public static int src_core_assets_pay4u_pay_5 = 0x7f080212;

    public static int src_core_assets_pay4u_pay_triplea = 0x7f080213;

    public static int src_core_assets_pay_pay_code_bg = 0x7f080214;

    public static int src_core_assets_pay_paymentcode = 0x7f080215;

    public static int src_core_assets_pendingicon = 0x7f080216;

    public static int src_core_assets_progressbar_carbonicon = 0x7f080217;

    public static int src_core_assets_progressbar_pointericon = 0x7f080218;

    public static int src_core_assets_progressbar_progressbarfill = 0x7f080219;

    public static int src_core_assets_progressbar_redemptionmiles = 0x7f08021a;

    public static int src_core_assets_progressbar_subtract = 0x7f08021b;

    public static int src_core_assets_repaymenticon = 0x7f08021c;

    public static int src_core_assets_scanmark = 0x7f08021d;

    public static int src_core_assets_start2 = 0x7f08021e;

    public static int src_core_assets_successicon = 0x7f08021f;

    public static int src_core_assets_takespitrurebtn = 0x7f080220;

    public static int src_core_assets_trash = 0x7f080221;

    public static int src_core_assets_triplea = 0x7f080222;

    public static int src_core_assets_uploadbg2 = 0x7f080223;

    public static int src_core_assets_uploadicon = 0x7f080224;

    public static int src_core_assets_uploadimgpdf = 0x7f080225;

    public static int src_core_assets_uploadimgpng = 0x7f080226;

    public static int src_core_assets_v2invite_hero_driver = 0x7f080227;

    public static int src_core_assets_vault_agree = 0x7f080228;

    public static int src_core_assets_warning_circle = 0x7f080229;

    public static int src_core_assets_warningicon = 0x7f08022a;

    public static int src_core_src_routes_tab_icon_home = 0x7f08022b;

    public static int src_core_src_routes_tab_icon_home_active = 0x7f08022c;

    public static int src_core_src_routes_tab_icon_pay = 0x7f08022d;

    public static int src_core_src_routes_tab_icon_pay_active = 0x7f08022e;

    public static int src_core_src_routes_tab_icon_profile = 0x7f08022f;

    public static int src_core_src_routes_tab_icon_profile_active = 0x7f080230;

    public static int src_core_src_routes_tab_icon_receive = 0x7f080231;

    public static int src_core_src_routes_tab_icon_receive_active = 0x7f080232;
  }

  public static final class id {
    private id() {}

    public static int cardImageView = 0x7f0b00ac;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0c0045;
  }

  public static final class layout {
    private layout() {}

    public static int activity_dev = 0x7f0e001c;

    public static int activity_show = 0x7f0e0020;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f110000;

    public static int ic_launcher_background = 0x7f110001;

    public static int ic_launcher_foreground = 0x7f110002;

    public static int ic_launcher_round = 0x7f110003;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 0x7f14000a;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 0x7f14000b;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 0x7f14000c;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 0x7f14000d;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 0x7f14000e;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 0x7f14000f;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 0x7f140010;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 0x7f140011;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 0x7f140012;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 0x7f140013;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 0x7f140014;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 0x7f140015;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 0x7f140016;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 0x7f140017;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 0x7f140018;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 0x7f140019;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 0x7f14001a;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 0x7f14001b;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 0x7f14001c;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 0x7f14001d;
  }

  public static final class string {
    private string() {}

    public static int ExpoLocalization_supportsRTL = 0x7f150001;

    public static int app_name = 0x7f15001f;

    public static int blob_provider_authority = 0x7f150024;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f150057;

    public static int default_web_client_id = 0x7f150071;

    public static int expo_runtime_version = 0x7f15007b;

    public static int expo_splash_screen_resize_mode = 0x7f15007c;

    public static int expo_splash_screen_status_bar_translucent = 0x7f15007d;

    public static int gcm_defaultSenderId = 0x7f150091;

    public static int google_api_key = 0x7f150095;

    public static int google_app_id = 0x7f150096;

    public static int google_crash_reporting_api_key = 0x7f150097;

    public static int google_storage_bucket = 0x7f150098;

    public static int project_id = 0x7f15021c;

    public static int react_native_dev_server_ip = 0x7f150220;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f16000d;

    public static int AppThemeBuleLightIxrerex = 0x7f16000e;

    public static int Base_Theme_Ixrerex_light = 0x7f16005e;

    public static int CustomJallelorLight = 0x7f160131;

    public static int CustomOverlayLight = 0x7f160132;

    public static int Ixrerex_BottomSheetDialog = 0x7f160138;

    public static int Ixrerex_Chip = 0x7f160139;

    public static int Ixrerex_Chip_Base = 0x7f16013a;

    public static int Ixrerex_Chip_Rounded = 0x7f16013b;

    public static int Ixrerex_Dialog_Button = 0x7f16013c;

    public static int Ixrerex_MaterialAlertDialog = 0x7f16013d;

    public static int Ixrerex_MaterialButton = 0x7f16013e;

    public static int Ixrerex_MaterialButton_Secondary = 0x7f16013f;

    public static int Ixrerex_MaterialSwitch = 0x7f160140;

    public static int Ixrerex_ModalBottomSheet = 0x7f160141;

    public static int Ixrerex_SearchView = 0x7f160144;

    public static int Ixrerex_ShapeAppearance = 0x7f160145;

    public static int Ixrerex_TextAppearance_Body1 = 0x7f160146;

    public static int Ixrerex_TextAppearance_H1 = 0x7f160148;

    public static int Ixrerex_TextAppearance_H2 = 0x7f160149;

    public static int Ixrerex_TextAppearance_H3 = 0x7f16014a;

    public static int Ixrerex_TextAppearance_H4 = 0x7f16014b;

    public static int Ixrerex_TextAppearance_Subtitle = 0x7f16014c;

    public static int Ixrerex_TextAppearance_Subtitle_Small = 0x7f16014d;

    public static int ResetEditText = 0x7f160172;

    public static int Theme_App_SplashScreen = 0x7f160247;

    public static int Theme_Ixrerex_light = 0x7f16026d;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ixrerex = { 0x7f0402ce, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f5, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f0402fe, 0x7f040300, 0x7f040301, 0x7f040302, 0x7f040303, 0x7f040304, 0x7f040305, 0x7f040306, 0x7f040307, 0x7f040308, 0x7f040309, 0x7f04030a, 0x7f04030b, 0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f04031c, 0x7f04031d };

    public static int ixrerex_ixrerex_background = 0;

    public static int ixrerex_ixrerex_bubble_background = 1;

    public static int ixrerex_ixrerex_bubble_background_selected = 2;

    public static int ixrerex_ixrerex_bubble_foreground = 3;

    public static int ixrerex_ixrerex_bubble_outline = 4;

    public static int ixrerex_ixrerex_bubble_outline_selected = 5;

    public static int ixrerex_ixrerex_bubble_outline_width = 6;

    public static int ixrerex_ixrerex_bubble_outline_width_selected = 7;

    public static int ixrerex_ixrerex_circle_item_background = 8;

    public static int ixrerex_ixrerex_circle_item_foreground = 9;

    public static int ixrerex_ixrerex_confirmation_image_background = 10;

    public static int ixrerex_ixrerex_confirmation_image_background_border = 11;

    public static int ixrerex_ixrerex_divider_color = 12;

    public static int ixrerex_ixrerex_doc_type_icon_foreground = 13;

    public static int ixrerex_ixrerex_error_circle_gradient_end = 14;

    public static int ixrerex_ixrerex_error_circle_gradient_start = 15;

    public static int ixrerex_ixrerex_error_circle_plain = 16;

    public static int ixrerex_ixrerex_face_outline = 17;

    public static int ixrerex_ixrerex_face_primary = 18;

    public static int ixrerex_ixrerex_face_secondary = 19;

    public static int ixrerex_ixrerex_face_success = 20;

    public static int ixrerex_ixrerex_image_border = 21;

    public static int ixrerex_ixrerex_indicator_active = 22;

    public static int ixrerex_ixrerex_indicator_default = 23;

    public static int ixrerex_ixrerex_loading_circle_gradient_end = 24;

    public static int ixrerex_ixrerex_loading_circle_gradient_start = 25;

    public static int ixrerex_ixrerex_loading_circle_icon = 26;

    public static int ixrerex_ixrerex_loading_circle_plain = 27;

    public static int ixrerex_ixrerex_navigation_icon = 28;

    public static int ixrerex_ixrerex_navigation_icon_dark = 29;

    public static int ixrerex_ixrerex_nfc_customization = 30;

    public static int ixrerex_ixrerex_nfc_id_foreground = 31;

    public static int ixrerex_ixrerex_nfc_passport_cover = 32;

    public static int ixrerex_ixrerex_nfc_passport_foreground = 33;

    public static int ixrerex_ixrerex_nfc_passport_page_dark = 34;

    public static int ixrerex_ixrerex_nfc_passport_page_light = 35;

    public static int ixrerex_ixrerex_nfc_phone_background = 36;

    public static int ixrerex_ixrerex_overlay_customization = 37;

    public static int ixrerex_ixrerex_primary_button_background = 38;

    public static int ixrerex_ixrerex_primary_button_background_disabled = 39;

    public static int ixrerex_ixrerex_primary_button_background_pressed = 40;

    public static int ixrerex_ixrerex_primary_button_foreground = 41;

    public static int ixrerex_ixrerex_primary_button_foreground_disabled = 42;

    public static int ixrerex_ixrerex_primary_button_foreground_pressed = 43;

    public static int ixrerex_ixrerex_primary_button_outline = 44;

    public static int ixrerex_ixrerex_scanBackground = 45;

    public static int ixrerex_ixrerex_scanOverlay = 46;

    public static int ixrerex_ixrerex_scanOverlayFill = 47;

    public static int ixrerex_ixrerex_scanOverlayTransparent = 48;

    public static int ixrerex_ixrerex_scanOverlay_livenessStroke = 49;

    public static int ixrerex_ixrerex_scanOverlay_livenessStrokeAnimation = 50;

    public static int ixrerex_ixrerex_scanOverlay_livenessStrokeAnimationCompleted = 51;

    public static int ixrerex_ixrerex_scanview_animation_background = 52;

    public static int ixrerex_ixrerex_scanview_bubble_background = 53;

    public static int ixrerex_ixrerex_scanview_bubble_foreground = 54;

    public static int ixrerex_ixrerex_scanview_foreground = 55;

    public static int ixrerex_ixrerex_scanview_shutter = 56;

    public static int ixrerex_ixrerex_scanview_shutter_dark = 57;

    public static int ixrerex_ixrerex_scanview_shutter_dark_pressed = 58;

    public static int ixrerex_ixrerex_scanview_shutter_pressed = 59;

    public static int ixrerex_ixrerex_search_bubble_background = 60;

    public static int ixrerex_ixrerex_search_bubble_foreground = 61;

    public static int ixrerex_ixrerex_secondary_button_background = 62;

    public static int ixrerex_ixrerex_secondary_button_background_disabled = 63;

    public static int ixrerex_ixrerex_secondary_button_background_pressed = 64;

    public static int ixrerex_ixrerex_secondary_button_foreground = 65;

    public static int ixrerex_ixrerex_secondary_button_foreground_disabled = 66;

    public static int ixrerex_ixrerex_secondary_button_foreground_pressed = 67;

    public static int ixrerex_ixrerex_secondary_button_outline = 68;

    public static int ixrerex_ixrerex_selection_icon_foreground = 69;

    public static int ixrerex_ixrerex_start_item_checkmark = 70;

    public static int ixrerex_ixrerex_switch_thumb_off = 71;

    public static int ixrerex_ixrerex_switch_track_off = 72;

    public static int ixrerex_ixrerex_switch_track_on = 73;

    public static int ixrerex_ixrerex_text_foreground = 74;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f18000a;

    public static int network_security_config_debug = 0x7f18000b;

    public static int network_security_config_release = 0x7f18000c;
  }
}
