/*
 * Assigns the guide carousel fragment's three injected fields one at a time; each method writes
 * the field directly, so those fields cannot be private.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.fragment;

import com.velvomex.features.onboarding.checkout.guide.ui.factory.GuideCellFactory;
import com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class GuideCarouselFragment_MembersInjector implements MembersInjector<GuideCarouselFragment> {

  /**
   * Injects {@code cellFactory} into {@link GuideCarouselFragment#cellFactory}.
   */
  public static void injectFactory(GuideCarouselFragment instance, GuideCellFactory cellFactory) {
    // Stores the argument exactly as passed, with no check, so whatever was provided, null
    // included, is what the fragment sees.
    instance.cellFactory = cellFactory;
  }

  /**
   * Injects {@code router} into {@link GuideCarouselFragment#router}.
   */
  public static void injectRouter(GuideCarouselFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Injects {@code viewPagerChangeListenerFactory} into {@link GuideCarouselFragment#viewPagerChangeListenerFactory}.
   */
  public static void injectPlatformTierFactory(GuideCarouselFragment instance,
      PageChangeListenerFactory viewPagerChangeListenerFactory) {
    // Writes viewPagerChangeListenerFactory, the field that the method's name does not mention.
    instance.viewPagerChangeListenerFactory = viewPagerChangeListenerFactory;
  }
}
