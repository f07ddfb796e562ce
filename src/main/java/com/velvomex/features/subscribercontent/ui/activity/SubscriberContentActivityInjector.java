/*
 * Entry point the generated component implements to inject SubscriberContentActivity.
 */
package com.velvomex.features.subscribercontent.ui.activity;

public interface SubscriberContentActivityInjector {
  void injectActivity(SubscriberContentActivity activity);
}
