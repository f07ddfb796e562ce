/*
 * Static setters for a CriticalAlertFragment's presenter, glossary controller, help dialog
 * launcher and adapter. Each assigns its argument to one field and touches nothing else, so they
 * can be called in any order, and a repeat call just overwrites the value.
 */
package com.velvomex.features.verification.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.verification.ui.mvp.presenter.CriticalAlertPresenter;

public abstract class CriticalAlertFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectPresenter(CriticalAlertFragment instance,
            CriticalAlertPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectController(CriticalAlertFragment instance,
            GlossaryBottomSheetController glossaryViewController) {
        instance.glossaryViewController = glossaryViewController;
    }

    /**
     * Stores the HelpDialogLauncher in the field named dialogLauncher.
     */
    public static void injectUtil(CriticalAlertFragment instance,
            HelpDialogLauncher dialogLauncher) {
        instance.dialogLauncher = dialogLauncher;
    }

    public static void injectDiffAdapter(CriticalAlertFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }
}
