/*
 * Static setters for an IneligibleValuePropFragment. One writes a HelpDialogLauncher and the other
 * writes the presenter into the fragment's fields. The abstract class is used only through these
 * methods.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.IneligibleValuePropPresenter;

import dagger.MembersInjector;

public abstract class IneligibleValuePropFragmentMembersInjector implements MembersInjector<IneligibleValuePropFragment> {
    /**
     * Writes the HelpDialogLauncher argument into the fragment's dialogLauncher field.
     */
    public static void injectSessionTracker(IneligibleValuePropFragment instance, HelpDialogLauncher dialogLauncher) {
        instance.dialogLauncher = dialogLauncher;
    }

    public static void injectPresenter(IneligibleValuePropFragment instance, IneligibleValuePropPresenter presenter) {
        instance.presenter = presenter;
    }
}
