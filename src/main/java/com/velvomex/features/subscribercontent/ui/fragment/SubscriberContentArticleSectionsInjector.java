/*
 * Entry point the generated component implements to inject
 * SubscriberContentArticleSectionsFragment.
 */
package com.velvomex.features.subscribercontent.ui.fragment;

public interface SubscriberContentArticleSectionsInjector {
  void injectFragment(SubscriberContentArticleSectionsFragment fragment);
}
