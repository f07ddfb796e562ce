/*
 * Holds static int view ids for the subscriber content screens: nine fields set to fixed integer
 * literals and eight copied from the generated R.id class when this class initializes.
 */
package com.velvomex.features.subscribercontent;

public abstract class SubscriberContentViewIds {

  /**
   * The literal values are not read from R.id, so they keep these exact numbers whatever R.id
   * holds.
   */
  public static int viewIdOne = 2131362133;

  public static int viewIdTwo = 2131362865;

  public static int viewIdThree = 2131363520;

  public static int viewIdFour = 2131363625;

  public static int viewIdFive = 2131363626;

  public static int viewIdSix = 2131363627;

  public static int viewIdSeven = 2131363701;

  public static int viewIdEight = 2131363802;

  public static int viewIdNine = 2131363895;

  // content: the names the screens read
  public static int recyclerView = R.id.recycler_view;
  public static int title = R.id.subscriber_content_title;
  public static int message = R.id.subscriber_content_message;
  public static int cta = R.id.subscriber_content_cta;
  public static int subscriptionDetailsLabel = R.id.subscription_details_label;
  public static int icon = R.id.subscriber_content_icon;
  public static int iconContainer = R.id.icon_container;
  public static int thumbnailContainer = R.id.thumbnail_container;
}
