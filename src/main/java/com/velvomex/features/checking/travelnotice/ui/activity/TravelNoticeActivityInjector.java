package com.velvomex.features.checking.travelnotice.ui.activity;

/**
 * Injector for {@link TravelNoticeActivity}.
 */
public interface TravelNoticeActivityInjector {
  /**
   * Implemented by the object generatedComponent() returns; injectActivity casts to this type.
   */
  void injectTravelNoticeActivity(TravelNoticeActivity activity);
}
