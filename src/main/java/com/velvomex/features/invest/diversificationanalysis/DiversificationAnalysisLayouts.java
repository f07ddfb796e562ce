/*
 * Keeps the diversification layout ids. DiversificationRowBinding.inflate uses rowItemLayout, and
 * DiversificationSummaryRowBinding.inflate uses summaryItemLayout.
 */
package com.velvomex.features.invest.diversificationanalysis;

/* Layout ids of the diversification analysis screens. */
public abstract class DiversificationAnalysisLayouts {
  public static int cardLayout = 2131558939;
  
  public static int detailLayout = 2131558937;
  
  public static int listLayout = 2131558938;
  
  public static int rowItemLayout = 2131558933;
  
  public static int summaryItemLayout = 2131558935;
  
  public static int summaryLayout = 2131558940;
  
  public static int tableLayout = 2131558934;
}
