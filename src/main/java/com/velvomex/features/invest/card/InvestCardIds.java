/*
 * Holds the integer view ids that the card bindings pass to ViewBindings.findChildViewById,
 * together with further ids taken from the R class's id fields. Every field is public, static and
 * not final, so each bind() call reads whatever value the field holds at that moment. Reassigning
 * a field changes which child later bindings look up and which name their error message reports.
 * Fields set from integer literals keep those values until they are reassigned, while the R-based
 * fields follow the generated resources.
 */
package com.velvomex.features.invest.card;

public abstract class InvestCardIds {

   /**
    * Sixth text view of the summary binding. The summary fields run summaryText1 to summaryText13
    * in binding order, whatever their order in this class.
    */
   public static int summaryText6 = 2131362807;
   public static int resourceId1 = 2131362812;
   public static int resourceId2 = 2131362817;
   /**
    * Looked up first by the detail binding, as its textView1; the detail binding's second view
    * reuses summaryText13.
    */
   public static int detailText1 = 2131362884;
   public static int resourceId3 = 2131362901;
   public static int resourceId4 = 2131362905;
   public static int resourceId5 = 2131362909;
   public static int resourceId6 = 2131362910;
   public static int resourceId7 = 2131362911;
   public static int resourceId8 = 2131362934;
   public static int resourceId9 = 2131363007;
   public static int resourceId10 = 2131363008;
   public static int resourceId11 = 2131363067;
   public static int resourceId12 = 2131363069;
   public static int resourceId13 = 2131363101;
   public static int resourceId14 = 2131363103;
   public static int resourceId15 = 2131363192;
   public static int resourceId16 = 2131363251;
   /**
    * actionButton1 to actionButton6 map in order to button1 to button6 of the six-button binding.
    * If one of them is not found, that bind stops and its error message gives the resource name of
    * that id.
    */
   public static int actionButton2 = 2131363258;
   public static int actionButton3 = 2131363259;
   public static int actionButton4 = 2131363260;
   public static int actionButton5 = 2131363261;
   public static int summaryText7 = 2131363317;
   public static int summaryText8 = 2131363318;
   public static int resourceId17 = 2131363319;
   public static int resourceId18 = 2131363320;
   /**
    * Bound as the summary binding's textView1. It is the first lookup in that bind, so its absence
    * is reported before any other summary view.
    */
   public static int summaryText1 = 2131361916;
   /**
    * The only view the chart binding requires. It must be a LineChart, or the typed lookup fails
    * with a ClassCastException.
    */
   public static int chart = 2131363322;
   public static int summaryText2 = 2131361917;
   public static int resourceId19 = 2131363323;
   public static int resourceId20 = 2131361923;
   public static int resourceId21 = 2131363480;
   public static int summaryText3 = 2131361985;
   public static int summaryText9 = 2131363511;
   public static int summaryText4 = 2131361986;
   public static int resourceId22 = 2131363520;
   public static int resourceId23 = 2131362014;
   public static int resourceId24 = 2131363630;
   /**
    * First of the header binding's six lookups, bound as titleView; it must resolve to a TextView.
    */
   public static int headerTitle = 2131362033;
   /**
    * The header's iconView3, looked up after headerIconOne and headerIconTwo.
    */
   public static int headerIconThree = 2131363658;
   public static int resourceId25 = 2131362135;
   /**
    * headerLayoutTop and headerLayoutBottom are bound as ConstraintLayout fields and are the last
    * two header lookups, in that order.
    */
   public static int headerLayoutTop = 2131363659;
   public static int resourceId26 = 2131362138;
   public static int summaryText10 = 2131363663;
   public static int resourceId27 = 2131362139;
   public static int summaryText11 = 2131363664;
   public static int resourceId28 = 2131362149;
   /**
    * Second button of the two-button binding, looked up after pairButton1.
    */
   public static int pairButton2 = 2131363720;
   public static int resourceId29 = 2131362200;
   public static int headerLayoutBottom = 2131363728;
   /**
    * textPairFirst and textPairSecond become textView1 and textView2 of the text-pair binding.
    */
   public static int textPairFirst = 2131362408;
   /**
    * Last of the six-button lookups; it is only checked once actionButton1 to actionButton5 have
    * all been found.
    */
   public static int actionButton6 = 2131363842;
   public static int summaryText5 = 2131362417;
   public static int textPairSecond = 2131363895;
   public static int resourceId30 = 2131362446;
   public static int summaryText12 = 2131363949;
   public static int resourceId31 = 2131362453;
   public static int resourceId32 = 2131363956;
   public static int resourceId33 = 2131362472;
   /**
    * Shared by two bindings: it is textView2 of the detail binding and textView13 of the summary
    * binding, so changing it moves both.
    */
   public static int summaryText13 = 2131364008;
   public static int resourceId34 = 2131362474;
   public static int resourceId35 = 2131364009;
   /**
    * The header's iconView1, checked right after headerTitle.
    */
   public static int headerIconOne = 2131362564;
   /**
    * Last summary lookup, bound as a Guideline rather than a TextView.
    */
   public static int summaryGuideline = 2131364033;
   /**
    * First of the two-button binding's lookups, bound as button1.
    */
   public static int pairButton1 = 2131362569;
   public static int headerIconTwo = 2131362570;
   public static int resourceId36 = 2131362603;
   public static int resourceId37 = 2131362655;
   /**
    * First lookup of the six-button binding, bound as button1.
    */
   public static int actionButton1 = 2131362711;
   public static int resourceId38 = 2131362721;
   public static int resourceId39 = 2131362793;

   /**
    * The views the about cell looks up
    */
   public static int title = R.id.invest_card_title;
   public static int label = R.id.invest_card_label;
   public static int description = R.id.invest_card_description;
   public static int expand = R.id.invest_card_expand;
   public static int glossaryTitle = R.id.invest_card_glossary_title;
   public static int glossary = R.id.invest_card_glossary;

   /**
    * The views the card bindings look up by name (res/values/invest.xml)
    */
   public static int barrierId = R.id.invest_card_barrier_id;
   public static int contentLayoutId = R.id.invest_card_content_layout_id;
   public static int detailLabelId = R.id.invest_card_detail_label_id;
   public static int detailsTitleLabelId = R.id.invest_card_details_title_label_id;
   public static int footerLabelId = R.id.invest_card_footer_label_id;
   public static int headerIconImageId = R.id.invest_card_header_icon_image_id;
   public static int headerLabelId = R.id.invest_card_header_label_id;
   public static int iconImageId = R.id.invest_card_icon_image_id;
   public static int itemListId = R.id.invest_card_item_list_id;
   public static int labelTextId = R.id.invest_card_label_text_id;
   public static int noteLabelId = R.id.invest_card_note_label_id;
   public static int secondaryLabelId = R.id.invest_card_secondary_label_id;
   public static int valueLabelId = R.id.invest_card_value_label_id;
   // the full investment page's tabs, its holdings and transaction rows
   public static int titleLabelId = R.id.invest_card_title_label_id;
   public static int iconId = R.id.invest_card_icon_id;
   public static int amountLabelId = R.id.invest_card_amount_label_id;
   public static int subtitleLabelId = R.id.invest_card_subtitle_label_id;
   public static int guidelineId = R.id.invest_card_guideline_id;
   public static int statusLabelId = R.id.invest_card_status_label_id;
   public static int appBarId = R.id.invest_card_app_bar_id;
   public static int viewPagerId = R.id.invest_card_view_pager_id;
   public static int tabLayoutId = R.id.invest_card_tab_layout_id;
   public static int cardContentId = R.id.invest_card_card_content_id;
   public static int recyclerViewId = R.id.invest_card_recycler_view_id;
   public static int cardRecyclerId = R.id.invest_card_card_recycler_id;
   // the default Stock-Back sheet's views
   public static int debitCardImageViewId = R.id.invest_card_debit_card_image_view_id;
   public static int logoImageViewId = R.id.invest_card_logo_image_view_id;
   public static int descriptionTextId = R.id.invest_card_description_text_id;
   public static int messageTextViewId = R.id.invest_card_message_text_view_id;
   public static int primaryCtaButtonId = R.id.invest_card_primary_cta_button_id;
   public static int secondaryButtonId = R.id.invest_card_secondary_button_id;

   // holder names: names its callers read, each on a resource of its own
   public static int actionsIconImageId = R.id.invest_card_ids_actions_icon_image_id;
   public static int closeIconId = R.id.invest_card_ids_close_icon_id;
   public static int primaryButtonId = R.id.invest_card_ids_primary_button_id;
   public static int shareIconId = R.id.invest_card_ids_share_icon_id;
   public static int subtitleTextId = R.id.invest_card_ids_subtitle_text_id;
   public static int titleTextId = R.id.invest_card_ids_title_text_id;
}
