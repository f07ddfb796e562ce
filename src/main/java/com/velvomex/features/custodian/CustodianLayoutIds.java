/*
 * Holds int layout ids for the custodial sign-up screens as public static, non-final fields, so
 * any assignment changes what every later reader sees. The lettered fields are fixed literals. The
 * named fields take their values from the app's R.layout, except two spinner fields that read the
 * platform's android.R.layout.
 */
package com.velvomex.features.custodian;

public abstract class CustodianLayoutIds {

   /**
    * The literals rise by one from layoutIdA to layoutIdS, then layoutIdT skips one value, so they
    * cannot be rebuilt by counting.
    */
   public static int layoutIdA = 2131558751;

   public static int layoutIdB = 2131558752;

   public static int layoutIdC = 2131558753;

   public static int layoutIdD = 2131558754;

   public static int layoutIdE = 2131558755;

   public static int layoutIdF = 2131558756;

   public static int layoutIdG = 2131558757;

   public static int layoutIdH = 2131558758;

   public static int layoutIdI = 2131558759;

   public static int layoutIdJ = 2131558760;

   public static int layoutIdK = 2131558761;

   public static int layoutIdL = 2131558762;

   public static int layoutIdM = 2131558763;

   public static int layoutIdN = 2131558764;

   public static int layoutIdO = 2131558765;

   public static int layoutIdP = 2131558766;

   public static int layoutIdQ = 2131558767;

   public static int layoutIdR = 2131558768;

   public static int layoutIdS = 2131558769;

   public static int layoutIdT = 2131558771;

   public static int layoutIdU = 2131558772;

   // automations: the custodial sign-up's layouts
   public static int accountItem = com.velvomex.app.R.layout.custodian_account_item;
   /**
    * A name missing from R.layout is a compile error, not a run-time one.
    */
   public static int addressSelectorFragment = com.velvomex.app.R.layout.custodian_address_selector_fragment;
   public static int amountFragment = com.velvomex.app.R.layout.custodian_amount_fragment;
   public static int autoStashConfirmFragment = com.velvomex.app.R.layout.custodian_auto_stash_confirm_fragment;
   public static int autoStashValuePropFragment = com.velvomex.app.R.layout.custodian_auto_stash_value_prop_fragment;
   public static int celebrateAndMakeFirstInvestFragment = com.velvomex.app.R.layout.custodian_celebrate_and_make_first_invest_fragment;
   public static int citizenshipItem = com.velvomex.app.R.layout.custodian_citizenship_item;
   public static int confirmFirstInvestmentFragment = com.velvomex.app.R.layout.custodian_confirm_first_investment_fragment;
   public static int congratulateFragment = com.velvomex.app.R.layout.custodian_congratulate_fragment;
   public static int custodianNameLayout = com.velvomex.app.R.layout.custodian_custodian_name_layout;
   public static int dateOfBirthFragment = com.velvomex.app.R.layout.custodian_date_of_birth_fragment;
   public static int exploreItem = com.velvomex.app.R.layout.custodian_explore_item;
   public static int iconTextItem = com.velvomex.app.R.layout.custodian_icon_text_item;
   public static int incompleteAccountsFragment = com.velvomex.app.R.layout.custodian_incomplete_accounts_fragment;
   public static int ssnReminderLayout = com.velvomex.app.R.layout.custodian_ssn_reminder_layout;
   public static int custodianForm = com.velvomex.app.R.layout.custodian_form;
   public static int clientAcceptAgreementLayout = com.velvomex.app.R.layout.custodian_client_accept_agreement;
   public static int fragmentIntentionAmountSelector = com.velvomex.app.R.layout.custodian_intention_amount_selector;
   /**
    * These two read the platform's android.R.layout, so the app holds no resource of its own for
    * them.
    */
   public static int spinnerItem = android.R.layout.simple_spinner_item;
   public static int spinnerDropDownItem = android.R.layout.simple_spinner_dropdown_item;

   // holder names: names its callers read, each on a resource of its own
   public static int COUNTRY_SECTION = com.velvomex.app.R.layout.custodian_layout_ids_country_section;
   /**
    * Upper-case like a constant, but still mutable; its value is fixed by R only until someone
    * reassigns it.
    */
   public static int COUNTRY = com.velvomex.app.R.layout.custodian_layout_ids_country;
}
