package com.velvomex.features.invest.card;

/**
 * Icon resource ids. They are static but not final, so the value read is the one held at that
 * moment.
 */
public abstract class InvestCardIcons {

   public static int icon1 = 2131231546;
   public static int icon2 = 2131231549;
}
