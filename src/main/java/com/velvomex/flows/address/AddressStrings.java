/*
 * Collects string resource ids for the address screens in mutable static int fields. The first
 * seven hold literal numbers, while the rest copy their values from R.string fields, so they
 * follow whatever the R class holds.
 */
package com.velvomex.flows.address;

public abstract class AddressStrings {
   public static int addressLabel = 2132017368;
   public static int addressHint = 2132017369;
   public static int addressError = 2132017370;
   public static int addressTitle = 2132017421;
   public static int addressSubtitle = 2132017434;
   public static int addressSearchHint = 2132017435;
   public static int addressSave = 2132017436;
   public static int profileAddressFormat = R.string.profile_address_format;
   public static int addressLabelFormat = R.string.address_label_format;
   public static int addressSummaryFormat = R.string.address_summary_format;
   public static int explanation = R.string.address_search_explanation;
   public static int hint = R.string.address_search_hint_text;
   public static int reviewAddress = R.string.address_review;
   public static int verificationAlertTitle = R.string.address_verification_alert_title;
}
