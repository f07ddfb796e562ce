/*
 * Public, non-final int view IDs that the bindings look up, often under other field names. For
 * example, SmartSignupCardBinding exposes subtitleText as titleText and detailText as valueText,
 * and SmartSignupListBinding fills its iconImage field from badgeImage, not iconImage.
 */
package com.velvomex.features.invest.signup.smart;

public abstract class SmartSignupViewIds {
  public static int actionLayout = 2131362122;

  public static int actionText = 2131363895;

  public static int badgeImage = 2131364019;

  public static int cardTitleText = 2131362884;

  public static int detailText = 2131363897;

  public static int footerLayout = 2131362886;

  public static int headerText = 2131362807;

  public static int iconImage = 2131362933;

  public static int labelText = 2131362955;

  public static int progressImage = 2131361953;

  public static int progressLabel = 2131364025;

  public static int progressText = 2131363898;

  public static int progressView = 2131364010;

  public static int recyclerView = 2131362721;

  public static int rootLayout = 2131362015;

  public static int sectionOneText = 2131364021;

  public static int sectionThreeText = 2131364023;

  public static int sectionTwoText = 2131364022;

  public static int subtitleText = 2131362473;

  public static int summaryText = 2131364008;

  public static int titleText = 2131362472;

  public static int valueText = 2131363564;
}
