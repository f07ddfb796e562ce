package com.velvomex.features.invest.diversificationanalysis;

/* Menu resource ids of the diversification analysis screens. */
public abstract class DiversificationAnalysisMenus {
  /**
   * Not final, so later reads see any reassignment.
   */
  public static int menuId = 2131689485;
}
