/*
 * Writes the injected ScheduleModelBinder into the fragment.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.fragment;

import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelBinder;

import dagger.MembersInjector;

public abstract class ConfirmSetScheduleFragment_MembersInjector implements MembersInjector<ConfirmSetScheduleFragment> {

    public static void injectModel(ConfirmSetScheduleFragment instance, ScheduleModelBinder model) {
        // Overwrites any earlier value, and null is not checked.
        instance.completeListener = model;
    }
}
