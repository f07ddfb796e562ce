/*
 * Static setters that write the adapter, dialog shower, keyboard utilities and presenter straight
 * into UpdateProfileFragment's fields. Nothing is checked for null, and each setter owns a
 * separate field, so they can run in any order.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.UpdateProfilePresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class UpdateProfileFragmentMembersInjector implements MembersInjector {

    public static void injectAdapter(UpdateProfileFragment fragment, final DiffAdapter adapter) {
        fragment.adapter = adapter;
    }

    /**
     * The value goes into dialogShower, not into a field named dialog.
     */
    public static void injectDialog(UpdateProfileFragment fragment, final DialogShower dialog) {
        fragment.dialogShower = dialog;
    }

    public static void injectUtils(UpdateProfileFragment fragment, final KeyboardUtils utils) {
        fragment.keyboardUtils = utils;
    }

    public static void injectPresenter(UpdateProfileFragment fragment, final UpdateProfilePresenter presenter) {
        fragment.presenter = presenter;
    }
}
