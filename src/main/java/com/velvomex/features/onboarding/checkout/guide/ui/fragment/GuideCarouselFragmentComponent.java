/*
 * Lets the fragment's Hilt component inject GuideCarouselFragment's fields.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.fragment;

public interface GuideCarouselFragmentComponent {
  void inject(
      GuideCarouselFragment fragment);
}
