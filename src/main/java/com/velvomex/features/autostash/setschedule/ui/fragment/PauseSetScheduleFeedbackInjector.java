/*
 * Interface the component implements so Hilt_PauseSetScheduleFeedbackFragment can inject the
 * concrete fragment.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

public interface PauseSetScheduleFeedbackInjector {
    void inject(PauseSetScheduleFeedbackFragment pauseSetScheduleFeedbackFragment);
}
