/*
 * Static setters that each assign one dependency directly into a field of a
 * NewAddressEntryFragment, so those fields must be visible to this package. Nothing is
 * null-checked, and each call overwrites the field it writes.
 */
package com.velvomex.features.profile.address.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressEntryPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class NewAddressEntryFragment_MembersInjector implements MembersInjector {
    public static void injectAdapter(NewAddressEntryFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }
    /**
     * The HelpDialogLauncher is stored in the viewHelper field.
     */
    public static void injectBaseUtility(NewAddressEntryFragment instance, HelpDialogLauncher utils) {
        instance.viewHelper = utils;
    }
    public static void injectUtils(NewAddressEntryFragment instance, KeyboardUtils utils) {
        instance.keyboardUtils = utils;
    }
    /**
     * Both this method and injectAdapter take a DiffAdapter. This one fills predicationsAdapter
     * and injectAdapter fills adapter, so swapping the two calls swaps the fragment's two
     * adapters.
     */
    public static void injectListAdapter(NewAddressEntryFragment instance, DiffAdapter adapter) {
        instance.predicationsAdapter = adapter;
    }
    public static void injectPresenter(NewAddressEntryFragment instance, NewAddressEntryPresenter presenter) {
        instance.presenter = presenter;
    }
}
