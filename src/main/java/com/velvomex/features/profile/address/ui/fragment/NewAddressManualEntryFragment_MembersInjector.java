/*
 * Static setters that each write one dependency directly into a field of a
 * NewAddressManualEntryFragment, so those fields must be package-visible. No argument is checked
 * for null, and each call replaces any earlier value.
 */
package com.velvomex.features.profile.address.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressManualEntryPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class NewAddressManualEntryFragment_MembersInjector implements MembersInjector {
    /**
     * The adapter goes into cellAdapter, the only adapter field this class assigns.
     */
    public static void injectAdapter(NewAddressManualEntryFragment instance, DiffAdapter adapter) {
        instance.cellAdapter = adapter;
    }
    /**
     * The DialogShower is stored in the dialogLauncher field.
     */
    public static void injectDialogManager(NewAddressManualEntryFragment instance, DialogShower dialog) {
        instance.dialogLauncher = dialog;
    }
    public static void injectUtils(NewAddressManualEntryFragment instance, KeyboardUtils utils) {
        instance.keyboardUtils = utils;
    }
    public static void injectPresenter(NewAddressManualEntryFragment instance, NewAddressManualEntryPresenter presenter) {
        instance.presenter = presenter;
    }
    /**
     * Stores the AppRouter in the router field.
     */
    public static void injectRouter(NewAddressManualEntryFragment instance, AppRouter router) {
        instance.router = router;
    }
}
