package com.velvomex.features.checking.travelnotice.ui.fragment;

/**
 * Injector for {@link TravelNoticeValuePropFragment}.
 */
public interface TravelNoticeFragmentInjector {
  /**
   * Implemented by the object generatedComponent() returns; injectFragment casts to this type.
   */
  void injectTravelNoticeValuePropFragment(TravelNoticeValuePropFragment fragment);
}
