package com.velvomex.features.checking.travelnotice;

/**
 * These ids are mutable statics, so assigning one changes it for every reader.
 */
public abstract class TravelNoticeStringIds {

   public static int stringIdA = 2132020443;

   public static int stringIdB = 2132020444;

   public static int stringIdC = 2132020445;

   public static int stringIdD = 2132020446;
}
