package com.velvomex.features.invest.card;

/**
 * Icon resource ids. They are static but not final, so the value read is the one held at that
 * moment.
 */
public abstract class InvestCardIcons {

   public static int icon1 = 2131231546;
   public static int icon2 = 2131231549;

   /**
    * The price chart's fill and a card's logo placeholder (plain placeholders)
    */
   public static int chartFill = R.drawable.invest_card_chart_fill;
   public static int card_logo_placeholder = R.drawable.invest_card_card_logo_placeholder;
}
