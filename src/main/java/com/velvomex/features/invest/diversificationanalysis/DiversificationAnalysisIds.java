/*
 * Holds the view ids that the diversification bind methods pass to ViewBindings.findChildViewById.
 * Each bind reads the field when it runs, and the fields are not final, so reassigning one changes
 * every later lookup.
 */
package com.velvomex.features.invest.diversificationanalysis;

/* View ids used by the diversification analysis bindings. */
public abstract class DiversificationAnalysisIds {
  public static int progressBarId = 2131363485;
  
  public static int progressContainerId = 2131363072;
  
  public static int progressLabelId = 2131362954;
  
  public static int progressValueId = 2131363563;
  
  public static int rowAmountId = 2131363838;
  
  public static int rowCardId = 2131362007;
  
  public static int rowIconId = 2131362006;
  
  public static int rowLabelId = 2131361952;
  
  public static int rowTitleId = 2131362030;
  
  public static int rowValueId = 2131363592;
  
  public static int summaryLabelId = 2131362408;
  
  public static int summaryLayoutId = 2131362185;
  
  /**
   * The card, progress and summary bindings all read this id, so changing it moves the lookup in
   * all three.
   */
  public static int summaryValueId = 2131362807;
  
  public static int tableAmountId = 2131363839;
  
  public static int tableLabelId = 2131362935;
  
  public static int tableValueId = 2131363593;
}
