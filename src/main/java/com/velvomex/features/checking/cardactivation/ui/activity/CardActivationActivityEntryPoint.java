package com.velvomex.features.checking.cardactivation.ui.activity;

/**
 * Entry point used by Hilt to perform field injection into {@link CardActivationActivity}.
 */
public interface CardActivationActivityEntryPoint {
   /**
    * Called at most once per activity, from HiltCardActivationActivity.inject after its injected
    * flag is set.
    */
   void injectCardActivationActivity(CardActivationActivity activity);
}
