package com.velvomex.features.checking.cardactivation.ui.fragment;

/**
 * Entry point used by Hilt to perform field injection into {@link CardActivationFailedFragment}.
 */
public interface CardActivationFailedFragmentEntryPoint {
   /**
    * Called at most once per fragment, from Hilt_CardActivationFailedFragment.inject after its
    * flag is set.
    */
   void inject(CardActivationFailedFragment fragment);
}
