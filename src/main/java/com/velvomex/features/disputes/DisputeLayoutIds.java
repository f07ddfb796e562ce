package com.velvomex.features.disputes;

/**
 * Layout resource ids of the disputes feature.
 */
public abstract class DisputeLayoutIds {

  /**
   * Fixed layout resource ids. They must match the packaged resources.
   */
  public static int disputeItemLayout = 2131558820;
  public static int disputeCardLayout = 2131558821;
  public static int disputeDetailLayout = 2131558822;

}
