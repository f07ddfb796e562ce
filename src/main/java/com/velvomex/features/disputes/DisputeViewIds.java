/*
 * Holds the int view ids that the disputes bindings pass to findChildViewById. They are public,
 * static and not final, so changing one changes which child each binding looks up.
 */
package com.velvomex.features.disputes;

/**
 * View resource ids of the disputes feature.
 */
public abstract class DisputeViewIds {

  public static int disputeTitleId = 2131361869;
  public static int disputeIconId = 2131361893;
  public static int disputeChevronId = 2131362198;
  public static int disputeCardTitleId = 2131362408;
  public static int disputeCardSubtitleId = 2131362516;
  public static int disputeCardAmountId = 2131362518;
  public static int disputeStatusId = 2131362587;
  public static int disputeProgressId = 2131362990;
  public static int disputeCardDateId = 2131363739;
  public static int disputeCardStatusId = 2131363895;
}
