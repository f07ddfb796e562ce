package com.velvomex.features.custodian;

/**
 * These copy R.id fields when the class initialises, so they match the current resource ids. The
 * literal ids in the other holder classes never update.
 */
public abstract class CustodianViewIds {

   /**
    * The letter names carry no meaning. The R.id name on each line is the only clue to the view it
    * targets, and the letters run A to Z, then BlockA to BlockW.
    */
   public static int viewIdA = R.id.data_point_text;

   public static int viewIdB = R.id.autoinvest_section_item_config;

   public static int viewIdC = R.id.autoinvest_section_toolbar_config;

   public static int viewIdD = R.id.public_section_title;

   public static int viewIdE = R.id.public_option_button;

   public static int viewIdF = R.id.autoinvest_section_description;

   public static int viewIdG = R.id.button_stack;

   public static int viewIdH = R.id.networth_section_item_summary;

   public static int viewIdI = R.id.public_section_content;

   public static int viewIdJ = R.id.stript_section_divider;

   public static int viewIdK = R.id.stript_section_title;

   public static int viewIdL = R.id.stript_section_description;

   public static int viewIdM = R.id.toolbar_middle_text;

   public static int viewIdN = R.id.toolbar_right_text;

   public static int viewIdO = R.id.public_section_item_summary;

   public static int viewIdP = R.id.public_section_item_security;

   public static int viewIdQ = R.id.public_company_logo;

   public static int viewIdR = R.id.savings_section_divider;

   public static int viewIdS = R.id.public_section_item_config;

   public static int viewIdT = R.id.myportfolio_tab_layout;

   public static int viewIdU = R.id.myportfolio_viewpager;

   public static int viewIdV = R.id.public_section_toolbar_config;

   public static int viewIdW = R.id.public_section_item_divider;

   public static int viewIdX = R.id.autoinvest_section_item_divider;

   public static int viewIdY = R.id.terms_and_conditions_text_dot;

   public static int viewIdZ = R.id.autoinvest_section_title;

   public static int viewIdBlockA = R.id.networth_linked_accounts;

   public static int viewIdBlockB = R.id.stript_secondary_button;

   public static int viewIdBlockC = R.id.public_section_item_summary_value;

   public static int viewIdBlockD = R.id.waitlist_header_text_view;

   public static int viewIdBlockE = R.id.terms_and_conditions_button;

   public static int viewIdBlockF = R.id.terms_and_conditions_text_bottom;

   public static int viewIdBlockG = R.id.terms_and_conditions_content_wrapper;

   public static int viewIdBlockH = R.id.terms_and_conditions_text_top;

   public static int viewIdBlockI = R.id.toolbar_left_text;

   public static int viewIdBlockJ = R.id.rh_account_number;

   public static int viewIdBlockK = R.id.stript_section_item_config;

   public static int viewIdBlockL = R.id.public_section_item_details;

   public static int viewIdBlockM = R.id.networth_section_title;

   public static int viewIdBlockN = R.id.rh_button_container;

   public static int viewIdBlockO = R.id.accounts_link_list_section;

   public static int viewIdBlockP = R.id.public_option_text_view;

   public static int viewIdBlockQ = R.id.wrapper_connect_brokerage;

   public static int viewIdBlockR = R.id.networth_add_accounts_button;

   public static int viewIdBlockS = R.id.networth_add_accounts_message;

   public static int viewIdBlockT = R.id.waitlist_header;

   public static int viewIdBlockU = R.id.view_account_button;

   public static int viewIdBlockV = R.id.waitlist_header_image_view;

   public static int viewIdBlockW = R.id.waitlist_helper_text_view;
}
