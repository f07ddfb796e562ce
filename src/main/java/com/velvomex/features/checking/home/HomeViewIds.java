/*
 * View ids that the home bindings look up, each a mutable public static int. Every bind call reads
 * the field's current value, so a reassignment changes what later calls search for.
 */
package com.velvomex.features.checking.home;

public abstract class HomeViewIds {
  public static int homeAmountText = 2131361919;

  public static int homeTitleText = 2131361923;

  public static int homeContentLayout = 2131362760;

  public static int homeActionButton = 2131362084;

  public static int homeDateText = 2131362507;

  public static int homeLabelText = 2131363898;

  public static int homeValueText = 2131363101;

  public static int homeIconImage = 2131363623;

  public static int homeArrowIcon = 2131362704;

  public static int homeLeftIcon = 2131362389;

  /**
   * homeRightIcon through homeBadgeIcon are six consecutive values, 2131362854 to 2131362859, and
   * HomeFullBinding uses all of them.
   */
  public static int homeRightIcon = 2131362854;

  public static int homeTopIcon = 2131362855;

  public static int homeBottomIcon = 2131362856;

  public static int homeHeaderIcon = 2131362857;

  public static int homeFooterIcon = 2131362858;

  public static int homeBadgeIcon = 2131362859;

  public static int homeProgressIcon = 2131362868;

  public static int homeStatusIcon = 2131363072;

  public static int homeCaptionText = 2131363632;

  public static int homeHelpText = 2131362033;

  public static int homeNoteText = 2131363804;

  /**
   * Shared by three bindings: HomeButtonBinding, HomeCardBinding and HomeDetailBinding each
   * require a view with this id.
   */
  public static int homeSubtitleText = 2131362817;

  public static int homeProgressBar = 2131363485;

  // the AI chat item of the bank home's menu
  public static int aiChatItem = R.id.chat_menu_item;
}
