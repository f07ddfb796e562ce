/*
 * Groups int fields of the disputes feature into three sets: two letter-suffixed runs with fixed
 * literal values, and named fields copied from the app's R.string entries when the class
 * initializes. Every field is public, static and not final. Callers therefore read whatever value
 * is current, and any code can reassign them.
 */
package com.velvomex.features.disputes;

/**
 * String resource ids of the disputes feature.
 */
public abstract class DisputeStringIds {

  /**
   * These literals are used exactly as written; nothing here looks them up or checks them against
   * the app's R class.
   */
  public static int disputeStringA = 2132022813;
  public static int disputeStringB = 2132022814;
  public static int disputeStringC = 2132022818;
  public static int disputeStringD = 2132022819;
  public static int disputeStringE = 2132022820;
  public static int disputeStringF = 2132022823;
  public static int disputeStringG = 2132022824;
  public static int disputeStringH = 2132022825;
  public static int disputeStringI = 2132022826;
  public static int disputeStringJ = 2132022827;
  public static int disputeStringK = 2132022828;
  public static int disputeStringL = 2132022829;
  public static int disputeStringM = 2132022830;
  public static int disputeStringN = 2132022831;
  public static int disputeStringO = 2132022832;
  public static int disputeStringP = 2132022833;
  public static int disputeStringQ = 2132022834;
  public static int disputeStringR = 2132022835;
  public static int disputeStringS = 2132022836;
  public static int disputeStringT = 2132022837;
  public static int disputeStringU = 2132022838;
  public static int disputeStringV = 2132022839;
  public static int disputeStringW = 2132022840;
  public static int disputeStringX = 2132022841;
  public static int disputeStringY = 2132022842;
  public static int disputeStringZ = 2132022843;

  /**
   * A second set of plain literal ints that, like the first set, involve no lookup.
   */
  public static int disputeExtraStringA = 2132022844;
  public static int disputeExtraStringB = 2132022845;
  public static int disputeExtraStringC = 2132022846;
  public static int disputeExtraStringD = 2132022847;
  public static int disputeExtraStringE = 2132022848;
  public static int disputeExtraStringF = 2132022849;
  public static int disputeExtraStringG = 2132022850;
  public static int disputeExtraStringH = 2132022851;
  public static int disputeExtraStringI = 2132022852;
  public static int disputeExtraStringJ = 2132022853;
  public static int disputeExtraStringK = 2132022854;
  public static int disputeExtraStringL = 2132022855;


  // the names the disputes' screens read
  public static int disputesToolbarTitle = com.velvomex.app.R.string.disputes_toolbar_title;
  /**
   * Unlike the literals above, these read R.string fields, so they hold whatever those fields
   * contain when this class loads.
   */
  public static int uploadDocumentsTitle = com.velvomex.app.R.string.disputes_upload_documents_title;
  public static int uploadErrorDefault = com.velvomex.app.R.string.disputes_upload_error_default;
  public static int contactSupportMessage = com.velvomex.app.R.string.disputes_contact_support_message;
  public static int contactSupport = com.velvomex.app.R.string.disputes_contact_support;
  public static int esigDisclaimer = com.velvomex.app.R.string.disputes_esig_disclaimer;
  public static int esigSignButton = com.velvomex.app.R.string.disputes_esig_sign_button;
}
