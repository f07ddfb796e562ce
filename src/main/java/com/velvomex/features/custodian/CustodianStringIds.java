/*
 * Holds int string ids for the custodial sign-up as public static, non-final fields that any code
 * may reassign for every reader. A block of lettered fixed literals comes first: single letters A
 * to Z, a Block series A to Z, and Second partners for A through O only. The named fields then
 * take their values from the app's R.string, under camelCase, snake_case and upper-case names
 * alike. Callers refer to them by exact name, so a rename breaks them at compile time.
 */
package com.velvomex.features.custodian;

public abstract class CustodianStringIds {

   /**
    * Read on their own, the single-letter literals grow from stringIdA to stringIdZ with gaps, and
    * none repeats.
    */
   public static int stringIdA = 2132022633;

   /**
    * Each Second literal is a separate value, not derived from its partner. For example, stringIdA
    * is 2132022633 while stringIdASecond is 2132022706, and the gap differs from pair to pair.
    */
   public static int stringIdASecond = 2132022706;

   public static int stringIdB = 2132022634;

   public static int stringIdBSecond = 2132022707;

   public static int stringIdC = 2132022635;

   public static int stringIdCSecond = 2132022708;

   public static int stringIdD = 2132022636;

   /**
    * Here the Second values jump by two, from 2132022708 to 2132022710, so they cannot be computed
    * from the letters.
    */
   public static int stringIdDSecond = 2132022710;

   public static int stringIdE = 2132022637;

   public static int stringIdESecond = 2132022711;

   public static int stringIdF = 2132022638;

   public static int stringIdFSecond = 2132022713;

   public static int stringIdG = 2132022639;

   public static int stringIdGSecond = 2132022715;

   public static int stringIdH = 2132022643;

   public static int stringIdHSecond = 2132022716;

   public static int stringIdI = 2132022644;

   public static int stringIdISecond = 2132022717;

   public static int stringIdJ = 2132022645;

   public static int stringIdJSecond = 2132022718;

   public static int stringIdK = 2132022646;

   public static int stringIdKSecond = 2132022721;

   public static int stringIdL = 2132022648;

   public static int stringIdLSecond = 2132022723;

   public static int stringIdM = 2132022649;

   public static int stringIdMSecond = 2132022724;

   public static int stringIdN = 2132022652;

   public static int stringIdNSecond = 2132022725;

   public static int stringIdO = 2132022653;

   public static int stringIdOSecond = 2132022726;

   /**
    * From stringIdP on, the single letters have no Second partner; only A through O are paired.
    */
   public static int stringIdP = 2132022654;

   public static int stringIdQ = 2132022655;

   public static int stringIdR = 2132022657;

   public static int stringIdS = 2132022658;

   public static int stringIdT = 2132022659;

   public static int stringIdU = 2132022660;

   public static int stringIdV = 2132022661;

   public static int stringIdW = 2132022662;

   public static int stringIdX = 2132022664;

   public static int stringIdY = 2132022668;

   public static int stringIdZ = 2132022669;

   /**
    * The Block series starts one above stringIdZ, going from 2132022669 to 2132022670, and keeps
    * rising to stringIdBlockZ at 2132022705.
    */
   public static int stringIdBlockA = 2132022670;

   public static int stringIdBlockB = 2132022671;

   public static int stringIdBlockC = 2132022672;

   public static int stringIdBlockD = 2132022673;

   public static int stringIdBlockE = 2132022674;

   public static int stringIdBlockF = 2132022675;

   public static int stringIdBlockG = 2132022678;

   public static int stringIdBlockH = 2132022680;

   public static int stringIdBlockI = 2132022681;

   public static int stringIdBlockJ = 2132022683;

   public static int stringIdBlockK = 2132022684;

   public static int stringIdBlockL = 2132022685;

   public static int stringIdBlockM = 2132022686;

   public static int stringIdBlockN = 2132022687;

   public static int stringIdBlockO = 2132022688;

   public static int stringIdBlockP = 2132022690;

   public static int stringIdBlockQ = 2132022692;

   public static int stringIdBlockR = 2132022693;

   public static int stringIdBlockS = 2132022694;

   public static int stringIdBlockT = 2132022695;

   public static int stringIdBlockU = 2132022696;

   public static int stringIdBlockV = 2132022701;

   public static int stringIdBlockW = 2132022702;

   public static int stringIdBlockX = 2132022703;

   public static int stringIdBlockY = 2132022704;

   /**
    * stringIdASecond, at 2132022706, sits one above this value, so all the Second literals lie
    * above every Block literal.
    */
   public static int stringIdBlockZ = 2132022705;

   // automations: the names the custodial sign-up's screens and flows read
   public static int accountErroredMessage = com.velvomex.app.R.string.custodian_account_errored_message;
   /**
    * The named fields read R.string when the class initializes, so their values match the app's
    * resources unless they are reassigned later.
    */
   public static int accountPendingMessage = com.velvomex.app.R.string.custodian_account_pending_message;
   public static int accountTitle = com.velvomex.app.R.string.custodian_account_title;
   /**
    * Snake-case names such as this one and cancel_action are used as written, and callers must
    * spell them the same way.
    */
   public static int address_header = com.velvomex.app.R.string.custodian_address_header;
   public static int address_title = com.velvomex.app.R.string.custodian_address_title;
   public static int autoStashHeader = com.velvomex.app.R.string.custodian_auto_stash_header;
   public static int autoStashSubtitle = com.velvomex.app.R.string.custodian_auto_stash_subtitle;
   public static int bankLinkRetryMessage = com.velvomex.app.R.string.custodian_bank_link_retry_message;
   public static int bankLinkUnhandledError = com.velvomex.app.R.string.custodian_bank_link_unhandled_error;
   public static int body_link = com.velvomex.app.R.string.custodian_body_link;
   public static int cancel_action = com.velvomex.app.R.string.custodian_cancel_action;
   public static int celebrateHeader = com.velvomex.app.R.string.custodian_celebrate_header;
   public static int choiceItemText = com.velvomex.app.R.string.custodian_choice_item_text;
   public static int confirmFirstInvestmentAccountContent = com.velvomex.app.R.string.custodian_confirm_first_investment_account_content;
   public static int confirmFirstInvestmentHeader = com.velvomex.app.R.string.custodian_confirm_first_investment_header;
   /**
    * custodianAutoStashAccount, its Frequency field and its Header field each read an entry of
    * their own, separate from autoStashHeader and autoStashSubtitle above.
    */
   public static int custodianAutoStashAccount = com.velvomex.app.R.string.custodian_custodian_auto_stash_account;
   public static int custodianAutoStashFrequency = com.velvomex.app.R.string.custodian_custodian_auto_stash_frequency;
   public static int custodianAutoStashHeader = com.velvomex.app.R.string.custodian_custodian_auto_stash_header;
   public static int incompleteAccountsTitle = com.velvomex.app.R.string.custodian_incomplete_accounts_title;
   public static int maxAccountsReachedConfirm = com.velvomex.app.R.string.custodian_max_accounts_reached_confirm;
   public static int maxAccountsReachedTitle = com.velvomex.app.R.string.custodian_max_accounts_reached_title;
   /**
    * The max-amount pair has no action field to match minAmountAlertAction.
    */
   public static int maxAmountAlertMessage = com.velvomex.app.R.string.custodian_max_amount_alert_message;
   public static int maxAmountAlertTitle = com.velvomex.app.R.string.custodian_max_amount_alert_title;
   public static int minAmountAlertAction = com.velvomex.app.R.string.custodian_min_amount_alert_action;
   public static int minAmountAlertMessage = com.velvomex.app.R.string.custodian_min_amount_alert_message;
   public static int minAmountAlertTitle = com.velvomex.app.R.string.custodian_min_amount_alert_title;
   public static int name_body = com.velvomex.app.R.string.custodian_name_body;
   public static int name_header = com.velvomex.app.R.string.custodian_name_header;
   /**
    * noTierErrorTitle and noTierErrorMessage are read from two entries, and either can be
    * reassigned alone.
    */
   public static int noTierErrorMessage = com.velvomex.app.R.string.custodian_no_tier_error_message;
   public static int noTierErrorTitle = com.velvomex.app.R.string.custodian_no_tier_error_title;
   public static int placeholderMessage = com.velvomex.app.R.string.custodian_placeholder_message;
   /**
    * Primary, secondary and tertiary button text come from three entries, but only primary and
    * secondary have a matching field hint.
    */
   public static int primaryButtonText = com.velvomex.app.R.string.custodian_primary_button_text;
   public static int primaryFieldHint = com.velvomex.app.R.string.custodian_primary_field_hint;
   public static int secondaryButtonText = com.velvomex.app.R.string.custodian_secondary_button_text;
   public static int secondaryFieldHint = com.velvomex.app.R.string.custodian_secondary_field_hint;
   public static int ssnAskSomeoneOption = com.velvomex.app.R.string.custodian_ssn_ask_someone_option;
   public static int ssnDescription = com.velvomex.app.R.string.custodian_ssn_description;
   public static int ssnDontKnowButton = com.velvomex.app.R.string.custodian_ssn_dont_know_button;
   /**
    * ssnRemindDialogTitle and ssnReminderHeader read different R.string entries, so changing one
    * text leaves the other as it was.
    */
   public static int ssnRemindDialogTitle = com.velvomex.app.R.string.custodian_ssn_remind_dialog_title;
   public static int ssnRemindMeOption = com.velvomex.app.R.string.custodian_ssn_remind_me_option;
   public static int ssnReminderHeader = com.velvomex.app.R.string.custodian_ssn_reminder_header;
   public static int ssnSubmitButton = com.velvomex.app.R.string.custodian_ssn_submit_button;
   public static int ssnTitle = com.velvomex.app.R.string.custodian_ssn_title;
   public static int submit_action = com.velvomex.app.R.string.custodian_submit_action;
   public static int tertiaryButtonText = com.velvomex.app.R.string.custodian_tertiary_button_text;
   public static int transactionAccountMessage = com.velvomex.app.R.string.custodian_transaction_account_message;
   public static int transactionHeader = com.velvomex.app.R.string.custodian_transaction_header;
   /**
    * The four valueProp fields read their own entries; none is shared with valuePropHeader or
    * valuePropBody in TravelNoticeStringIds.
    */
   public static int valuePropHint = com.velvomex.app.R.string.custodian_value_prop_hint;
   public static int valuePropLabel = com.velvomex.app.R.string.custodian_value_prop_label;
   public static int valuePropPrimaryCta = com.velvomex.app.R.string.custodian_value_prop_primary_cta;
   public static int valuePropSecondaryCta = com.velvomex.app.R.string.custodian_value_prop_secondary_cta;
   public static int welcomeMessage = com.velvomex.app.R.string.custodian_welcome_message;
   /**
    * agreementTitle, agreementMessage, clientAgreementHeader and agreement_header_label each read
    * their own entry; none aliases another.
    */
   public static int agreementTitle = com.velvomex.app.R.string.custodian_agreement_title;
   public static int agreementMessage = com.velvomex.app.R.string.custodian_agreement_message;
   public static int clientAgreementHeader = com.velvomex.app.R.string.custodian_client_agreement_header;
   public static int agreement_header_label = com.velvomex.app.R.string.custodian_agreement_header_label;
   /**
    * addressMapTitle differs from address_header and address_title both in naming style and in the
    * entry it reads.
    */
   public static int addressMapTitle = com.velvomex.app.R.string.custodian_address_map_title;

   // holder names: names its callers read, each on a resource of its own
   public static int birthCountryDescription = com.velvomex.app.R.string.custodian_string_ids_birth_country_description;
   /**
    * These read entries prefixed custodian_string_ids_, unlike the plain custodian_ prefix above,
    * so the two groups never share an entry.
    */
   public static int citizenshipIntroDescription = com.velvomex.app.R.string.custodian_string_ids_citizenship_intro_description;
   public static int citizenshipIntroTitle = com.velvomex.app.R.string.custodian_string_ids_citizenship_intro_title;
   public static int greetingDescription = com.velvomex.app.R.string.custodian_string_ids_greeting_description;
   public static int greetingTitle = com.velvomex.app.R.string.custodian_string_ids_greeting_title;
   /**
    * birthCountryScreenTitle, birthCountryTitle and birthCountryDescription are three separate
    * entries, so pick by exact name.
    */
   public static int birthCountryScreenTitle = com.velvomex.app.R.string.custodian_string_ids_birth_country_screen_title;
   public static int birthCountryTitle = com.velvomex.app.R.string.custodian_string_ids_birth_country_title;
   /**
    * Upper-case like a constant, yet non-final like every other field here.
    */
   public static int CITIZEN_TITLE = com.velvomex.app.R.string.custodian_string_ids_citizen_title;
}
