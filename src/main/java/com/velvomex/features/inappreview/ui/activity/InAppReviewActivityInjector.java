/*
 * Component-side hook that performs field injection on an InAppReviewActivity.
 */
package com.velvomex.features.inappreview.ui.activity;

public interface InAppReviewActivityInjector {
  void injectInAppReviewActivity(InAppReviewActivity inAppReviewActivity);
}
