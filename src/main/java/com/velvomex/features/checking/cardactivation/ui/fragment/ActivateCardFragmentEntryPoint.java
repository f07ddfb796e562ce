package com.velvomex.features.checking.cardactivation.ui.fragment;

/**
 * Entry point used by Hilt to perform field injection into {@link ActivateCardFragment}.
 */
public interface ActivateCardFragmentEntryPoint {
   /**
    * Called at most once per fragment, from Hilt_ActivateCardFragment.inject after its flag is
    * set.
    */
   void inject(ActivateCardFragment fragment);
}
