package com.velvomex.features.checking.travelnotice;

/**
 * These ids are mutable statics, so assigning one changes it for every reader.
 */
public abstract class TravelNoticeStringIds {

   public static int stringIdA = 2132020443;

   public static int stringIdB = 2132020444;

   public static int stringIdC = 2132020445;

   public static int stringIdD = 2132020446;

   /**
    * banking-2: the names the travel notice's screens read, on the held ids (in their names' order).
    */
   public static int depositAccountAgreement = stringIdA;

   public static int toolbarTitle = stringIdB;

   public static int valuePropBody = stringIdC;

   public static int valuePropHeader = stringIdD;
}
