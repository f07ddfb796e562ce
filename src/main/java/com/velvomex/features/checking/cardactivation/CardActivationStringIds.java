/*
 * Holds string resource ids for the card activation screens in two sets. The numbered fields carry
 * literal id values. The named fields take their ids from R.string, so their values come from the
 * resource build and not from literals here. Every field is public static and not final, so any
 * code can reassign an id and change what every later reader gets.
 */
package com.velvomex.features.checking.cardactivation;

// String resource ids
public abstract class CardActivationStringIds {

  /**
   * The numbered fields are declared out of order: stringId27 to stringId31 come first, but by
   * value they are the largest, running upward after stringId26.
   */
  public static int stringId27 = 2132020033;

  public static int stringId28 = 2132020043;

  public static int stringId29 = 2132020087;

  public static int stringId30 = 2132020268;

  public static int stringId31 = 2132020269;

  /**
   * From stringId01 the values rise with the field number, so sorting by name from 01 to 31 also
   * sorts by value.
   */
  public static int stringId01 = 2132019944;

  public static int stringId02 = 2132019945;

  public static int stringId03 = 2132019946;

  public static int stringId04 = 2132019947;

  public static int stringId05 = 2132019948;

  public static int stringId06 = 2132019949;

  public static int stringId07 = 2132019950;

  public static int stringId08 = 2132019951;

  public static int stringId09 = 2132019952;

  public static int stringId10 = 2132019953;

  public static int stringId11 = 2132019954;

  public static int stringId12 = 2132019955;

  public static int stringId13 = 2132019956;

  public static int stringId14 = 2132019957;

  public static int stringId15 = 2132019958;

  public static int stringId16 = 2132019959;

  /**
   * The values are not contiguous. For example, stringId16 is 2132019959 and stringId17 is
   * 2132019970, so an id can never be worked out from its neighbour's value.
   */
  public static int stringId17 = 2132019970;

  public static int stringId18 = 2132019971;

  public static int stringId19 = 2132019972;

  public static int stringId20 = 2132019973;

  public static int stringId21 = 2132019975;

  public static int stringId22 = 2132019976;

  /**
   * Another gap: stringId22 is 2132019976 and stringId23 is 2132020028.
   */
  public static int stringId23 = 2132020028;

  public static int stringId24 = 2132020029;

  public static int stringId25 = 2132020031;

  public static int stringId26 = 2132020032;

  // the named ids the card activation screens read
  public static int CREATE_PIN = R.string.card_activation_create_pin;
  /**
   * Upper-case names here do not make these constants, because they are still reassignable like
   * the fields around them.
   */
  public static int PIN_CONFIRMATION_ERROR = R.string.card_activation_pin_confirmation_error;
  public static int PRESS_AND_HOLD_TO_SHOW_PIN = R.string.card_activation_press_and_hold_to_show_pin;
  public static int activationErrorTitle = R.string.card_activation_error_title;
  public static int alertMessage = R.string.card_activation_alert_message;
  public static int alertPositiveButton = R.string.card_activation_alert_positive_button;
  public static int bulletOneBody = R.string.card_activation_bullet_one_body;
  public static int bulletOneHeader = R.string.card_activation_bullet_one_header;
  public static int bulletThreeBody = R.string.card_activation_bullet_three_body;
  public static int bulletThreeHeader = R.string.card_activation_bullet_three_header;
  public static int bulletTwoBody = R.string.card_activation_bullet_two_body;
  public static int bulletTwoHeader = R.string.card_activation_bullet_two_header;
  public static int callSupportMessage = R.string.card_activation_call_support_message;
  public static int contentTitle = R.string.card_activation_content_title;
  public static int disclosureLinkText = R.string.card_activation_disclosure_link_text;
  public static int disclosureMessage = R.string.card_activation_disclosure_message;
  public static int disclosureSectionCta = R.string.card_activation_disclosure_section_cta;
  public static int expirationDateHint = R.string.card_activation_expiration_date_hint;
  public static int footnote = R.string.card_activation_footnote;
  public static int headerTitle = R.string.card_activation_header_title;
  /**
   * Despite its name, this holds a string resource id, and the URL text itself must be read
   * through the resources.
   */
  public static int imageUrl = R.string.card_activation_image_url;
  public static int pin_confirm_screen_title = R.string.card_activation_pin_confirm_screen_title;
  public static int pin_confirm_toolbar_title = R.string.card_activation_pin_confirm_toolbar_title;
  public static int primaryCta = R.string.card_activation_primary_cta;
  public static int secondaryCta = R.string.card_activation_secondary_cta;
  public static int securityCodeHint = R.string.card_activation_security_code_hint;
  public static int tertiaryCta = R.string.card_activation_tertiary_cta;
}
