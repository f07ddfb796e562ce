/*
 * Contract that the set-schedule component implements so Hilt_ConfirmSetScheduleFragment can push
 * dependencies into a ConfirmSetScheduleFragment.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.fragment;

public interface ConfirmSetScheduleFragmentInjector {

    public void injectConfirmSetScheduleFragment(
            ConfirmSetScheduleFragment confirmSetScheduleFragment);
}
