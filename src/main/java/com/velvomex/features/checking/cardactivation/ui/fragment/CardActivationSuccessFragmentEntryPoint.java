package com.velvomex.features.checking.cardactivation.ui.fragment;

/**
 * Entry point used by Hilt to perform field injection into {@link CardActivationSuccessFragment}.
 */
public interface CardActivationSuccessFragmentEntryPoint {
   /**
    * Called at most once per fragment, from Hilt_CardActivationSuccessFragment.inject after its
    * flag is set.
    */
   void inject(CardActivationSuccessFragment fragment);
}
