/*
 * Holds static int layout handles that screens read: three set to fixed integer literals, three
 * copied from the generated R.layout class when this class initializes.
 */
package com.velvomex.features.subscribercontent;

public abstract class SubscriberContentLayouts {

  public static int layoutOne = 2131559318;

  public static int layoutTwo = 2131559319;

  public static int layoutThree = 2131559320;

  // content: the names the screens read
  public static int feed = R.layout.subscriber_content_feed;
  public static int videoFeedItem = R.layout.subscriber_content_video_feed_item;
  public static int guideFeedItem = R.layout.subscriber_content_guide_feed_item;
}
