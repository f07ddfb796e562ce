/*
 * Holds int values for layouts. Eighteen literal-valued fields, layout1 to layout18, come first,
 * followed by fields assigned from the R class's layout entries. As with the id holder, each field
 * is public, static and not final, so any reader gets the field's current value rather than a
 * compile-time constant.
 */
package com.velvomex.features.invest.card;

public abstract class InvestCardLayouts {

   public static int layout1 = 2131558912;
   public static int layout2 = 2131558913;
   public static int layout3 = 2131558914;
   public static int layout4 = 2131558915;
   public static int layout5 = 2131558916;
   public static int layout6 = 2131558917;
   public static int layout7 = 2131558918;
   public static int layout8 = 2131558919;
   public static int layout9 = 2131558920;
   public static int layout10 = 2131558921;
   public static int layout11 = 2131558922;
   public static int layout12 = 2131558923;
   public static int layout13 = 2131558924;
   public static int layout14 = 2131558925;
   public static int layout15 = 2131558926;
   public static int layout16 = 2131558927;
   public static int layout17 = 2131558928;
   public static int layout18 = 2131558930;

   /**
    * The layouts the card view holders and bindings inflate, by name
    */
   public static int about = R.layout.invest_card_about;
   public static int aboutEtf = R.layout.invest_card_about_etf;
   public static int cardDetailsHeader = R.layout.invest_card_card_details_header;
   public static int chartButtons = R.layout.invest_card_chart_buttons;
   public static int defaultStockBackSet = R.layout.invest_card_default_stock_back_set;
   public static int investmentTag = R.layout.invest_card_investment_tag;
   public static int overviewCtaItem = R.layout.invest_card_overview_cta_item;
   public static int overviewItem = R.layout.invest_card_overview_item;
   public static int performanceGraph = R.layout.invest_card_performance_graph;
   public static int topHoldingContainer = R.layout.invest_card_top_holding_container;
   public static int topHoldingItem = R.layout.invest_card_top_holding_item;
   // the full investment page (tabs, positions, transactions, the footer's two buttons)
   public static int investCardTabs = R.layout.invest_card_tabs;
   public static int portfolioPosition = R.layout.invest_card_portfolio_position;
   public static int portfolioPositionCustodian = R.layout.invest_card_portfolio_position_custodian;
   public static int transactionContainer = R.layout.invest_card_transaction_container;
   /**
    * DEFAULT is assigned the transaction layout, the one paired with transactionContainer just
    * above it.
    */
   public static int DEFAULT = R.layout.invest_card_transaction;
   public static int horizontalButtonStack = R.layout.invest_card_horizontal_button_stack;
   /**
    * defaultStockBackDialog is a separate entry from defaultStockBackSet, and the two point at
    * different R layouts.
    */
   public static int defaultStockBackDialog = R.layout.invest_card_default_stock_back_dialog;

   // holder names: names its callers read, each on a resource of its own
   public static int cardActions = R.layout.invest_card_layouts_card_actions;
}
