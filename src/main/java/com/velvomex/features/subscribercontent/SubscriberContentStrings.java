/*
 * Holds static int string handles: two fixed integer literals and two copied from the generated
 * R.string class.
 */
package com.velvomex.features.subscribercontent;

public abstract class SubscriberContentStrings {

  public static int stringOne = 2132025226;

  public static int stringTwo = 2132025227;

  // content: the names the screens read
  public static int ctaTitle = R.string.subscriber_content_cta_title;
  public static int ctaUri = R.string.subscriber_content_cta_uri;
}
