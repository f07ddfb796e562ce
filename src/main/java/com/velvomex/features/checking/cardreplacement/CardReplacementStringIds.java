/*
 * Static int holders for Android string resource ids. The fields are public and not final, so
 * readers get whatever value was last assigned. The ordinal names carry no meaning of their own;
 * the resource each one references is the only guide to its text.
 */
package com.velvomex.features.checking.cardreplacement;

/**
 * Holds String IDs for different Strings used in Card Replacement journey.
 */
public abstract class CardReplacementStringIds {
  /**
   * The first to fifth fields point at the account closure success title, three success lines and
   * the return-to-account button.
   */
  public static int firstStringResId = R.string.account_closure_mc_success_title;
  public static int secondStringResId = R.string.account_closure_mc_success_line_1;
  public static int thirdStringResId = R.string.account_closure_mc_success_line_2;
  public static int fourthStringResId = R.string.account_closure_mc_success_line_3;
  public static int fifthStringResId = R.string.account_closure_mc_return_to_account_btn;
  /**
   * The sixth, seventeenth and eighteenth fields each point at a single-letter symbolic resource.
   */
  public static int sixthStringResId = R.string.stash_letter_r_symbolic;
  /**
   * The seventh field points at the symbolic title of the success header.
   */
  public static int seventhStringResId = R.string.account_closure_mc_success_header_symbolic_title;
  /**
   * The eighth to sixteenth fields point at the close-successful header and line, three body
   * blocks each preceded by its symbolic title, and the dismiss button.
   */
  public static int eighthStringResId =  R.string.account_closure_close_successful_header;
  public static int ninthStringResId =  R.string.account_closure_close_successful_line;
  public static int tenthStringResId =  R.string.account_closure_close_successful_body_one_symbolic_title;
  public static int eleventhStringResId =  R.string.account_closure_close_successful_body_one;
  public static int twelfthStringResId =  R.string.account_closure_close_successful_body_two_symbolic_title;
  public static int thirteenthStringResId =  R.string.account_closure_close_successful_body_two;
  public static int fourteenthStringResId =  R.string.account_closure_close_successful_body_three_symbolic_title;
  public static int fifteenthStringResId =  R.string.account_closure_close_successful_body_three;
  public static int sixteenthStringResId =  R.string.account_closure_close_successful_dismiss_button;
  public static int seventeenthStringResId =  R.string.stash_letter_s_symbolic;
  public static int eighteenthStringResId =  R.string.stash_letter_x_symbolic;

  // the named ids card replacement's screens read
  public static int address_cell_title = R.string.card_replacement_address_cell_title;
  /**
   * Call-to-action texts for the alternate and default sections.
   */
  public static int alternate_section_cta = R.string.card_replacement_alternate_section_cta;
  public static int default_section_cta = R.string.card_replacement_default_section_cta;
  /**
   * Title and message for the reason header; the address header pair follows the same pattern.
   */
  public static int reason_header_title = R.string.card_replacement_reason_header_title;
  public static int reason_header_message = R.string.card_replacement_reason_header_message;
  public static int address_header_title = R.string.card_replacement_address_header_title;
  public static int address_header_message = R.string.card_replacement_address_header_message;
  /**
   * The four replacement reason texts: lost, stolen, never received and damaged.
   */
  public static int reason_lost = R.string.card_replacement_reason_lost;
  public static int reason_stolen = R.string.card_replacement_reason_stolen;
  public static int reason_never_received = R.string.card_replacement_reason_never_received;
  public static int reason_damaged = R.string.card_replacement_reason_damaged;
  /**
   * Title and message of the alert about having no card.
   */
  public static int noCardAlertTitle = R.string.card_replacement_no_card_alert_title;
  public static int noCardAlertMessage = R.string.card_replacement_no_card_alert_message;
  /**
   * Titles for the address flow, the success screen and its button, the reason choice and the
   * address confirmation.
   */
  public static int addressFlowTitle = R.string.card_replacement_address_flow_title;
  public static int successTitle = R.string.card_replacement_success_title;
  public static int successButtonText = R.string.card_replacement_success_button_text;
  public static int chooseReasonTitle = R.string.card_replacement_choose_reason_title;
  public static int confirmAddressTitle = R.string.card_replacement_confirm_address_title;

  // the registration flow's address texts
  public static int checking_registration_address_progress = R.string.checking_registration_address_progress;
  /**
   * The mailing address label uses a registration resource, and the field name drops that
   * resource's registration prefix.
   */
  public static int mailing_address = R.string.registration_mailing_address;
}
