/*
 * Static setters that write injected dependencies straight into a ConfirmMailingAddressFragment's
 * fields. Each call replaces one field, and there is no required order among them. The class is
 * abstract and holds only static methods, so callers use it without an instance.
 */
package com.velvomex.features.checking.registration.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.registration.ui.mvp.presenter.ConfirmMailingAddressPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * ConfirmMailingAddressFragment}.
 */
public abstract class ConfirmMailingAddressMembers implements MembersInjector<ConfirmMailingAddressFragment> {

    /**
     * Assigns without a null check, so a null presenter is stored as is.
     */
    public static void setPresenter(
            ConfirmMailingAddressFragment confirmMailingAddressFragment,
            ConfirmMailingAddressPresenter confirmMailingAddressPresenter) {
        confirmMailingAddressFragment.presenter = confirmMailingAddressPresenter;
    }

    public static void setAdapter(ConfirmMailingAddressFragment confirmMailingAddressFragment,
                                  DiffAdapter diffAdapter) {
        confirmMailingAddressFragment.cellAdapter = diffAdapter;
    }

    /**
     * The factory is stored in toolbarBinderFactory.
     */
    public static void setToolbar(
            ConfirmMailingAddressFragment confirmMailingAddressFragment,
            ToolbarModelFactory toolbarModelFactory) {
        confirmMailingAddressFragment.toolbarBinderFactory = toolbarModelFactory;
    }
}
