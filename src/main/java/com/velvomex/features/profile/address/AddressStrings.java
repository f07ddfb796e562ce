/*
 * Collects string resource IDs for the address feature as static int fields that callers pass to
 * resource lookups. The lettered fields A through Y carry literal IDs: 25 consecutive values, each
 * one apart. The named fields copy their values from R.string when the class is initialized. None
 * of the fields is final, so any code can reassign an ID, and every later reader then sees the new
 * value.
 */
package com.velvomex.features.profile.address;

public abstract class AddressStrings {
  /**
   * A literal must match the resource table built with the app; a value that doesn't resolves to
   * another resource or makes the lookup throw Resources.NotFoundException.
   */
  public static int addressStringA = 2132024485;

  public static int addressStringB = 2132024486;

  public static int addressStringC = 2132024487;

  public static int addressStringD = 2132024488;

  public static int addressStringE = 2132024489;

  public static int addressStringF = 2132024490;

  public static int addressStringG = 2132024491;

  public static int addressStringH = 2132024492;

  public static int addressStringI = 2132024493;

  public static int addressStringJ = 2132024494;

  public static int addressStringK = 2132024495;

  public static int addressStringL = 2132024496;

  public static int addressStringM = 2132024497;

  public static int addressStringN = 2132024498;

  public static int addressStringO = 2132024499;

  public static int addressStringP = 2132024500;

  public static int addressStringQ = 2132024501;

  public static int addressStringR = 2132024502;

  public static int addressStringS = 2132024503;

  public static int addressStringT = 2132024504;

  public static int addressStringU = 2132024505;

  public static int addressStringV = 2132024506;

  public static int addressStringW = 2132024507;

  public static int addressStringX = 2132024508;

  public static int addressStringY = 2132024509;

    /**
     * These 26 named fields, from addressChangeError to zipCodeHint, take whatever R.string holds
     * for each name, unlike the literal IDs above.
     */
    public static int addressChangeError = R.string.address_change_error;
    public static int addressChangeSuccessMessage = R.string.address_change_success_message;
    public static int addressChangeSuccessTitle = R.string.address_change_success_title;
    public static int addressErrorMessage = R.string.address_error_message;
    public static int addressLineSeparator = R.string.address_line_separator;
    public static int addressTitle = R.string.address_title;
    public static int changeSomethingWentWrong = R.string.change_something_went_wrong;
    public static int cityHint = R.string.city_hint;
    public static int closeButtonLabel = R.string.close_button_label;
    public static int editAddressDescription = R.string.edit_address_description;
    public static int editAddressTitle = R.string.edit_address_title;
    public static int footerDescription = R.string.footer_description;
    public static int formDescription = R.string.form_description;
    public static int formTitle = R.string.form_title;
    public static int helpCenterButtonLabel = R.string.help_center_button_label;
    public static int helpCenterLink = R.string.help_center_link;
    public static int infoHighlightText = R.string.info_highlight_text;
    public static int infoText = R.string.info_text;
    public static int placeDetailsErrorText = R.string.place_details_error_text;
    public static int primaryButtonText = R.string.primary_button_text;
    public static int snackbarMessage = R.string.snackbar_message;
    public static int snackbarTitle = R.string.snackbar_title;
    public static int stateHint = R.string.state_hint;
    public static int streetAddressHint = R.string.street_address_hint;
    public static int unitHint = R.string.unit_hint;
    public static int zipCodeHint = R.string.zip_code_hint;
}
