/*
 * Holds travel-notice int ids as public static fields: four lettered fixed literals, then four
 * named values read from the app's R.string.
 */
package com.velvomex.features.checking.travelnotice;

public abstract class TravelNoticeStringIds {

   /**
    * These are non-final, so any caller can reassign them for every reader.
    */
   public static int stringIdA = 2132020443;

   public static int stringIdB = 2132020444;

   public static int stringIdC = 2132020445;

   public static int stringIdD = 2132020446;

   // the names the travel notice's screens read
   public static int depositAccountAgreement = com.velvomex.app.R.string.travel_notice_deposit_account_agreement;

   public static int toolbarTitle = com.velvomex.app.R.string.travel_notice_toolbar_title;

   public static int valuePropBody = com.velvomex.app.R.string.travel_notice_value_prop_body;

   public static int valuePropHeader = com.velvomex.app.R.string.travel_notice_value_prop_header;
}
