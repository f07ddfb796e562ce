/*
 * Static setters that write the presenter, the keyboard helper, the dialog shower and the
 * DiffAdapter into an update profile fragment. Each setter sets exactly one field and checks
 * nothing.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ReOpenContentMoatUpdateProfilePresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class ReOpenContentMoatUpdateProfileFragmentMembersInjector implements MembersInjector {

    /**
     * The setters can run in any order, since none reads another field.
     */
    public static void injectPresenter(ReOpenContentMoatUpdateProfileFragment fragment, ReOpenContentMoatUpdateProfilePresenter presenter){
        fragment.presenter = presenter;
    }

    /**
     * Despite the plural name, this sets only the keyboardUtils field.
     */
    public static void injectUtilities(ReOpenContentMoatUpdateProfileFragment fragment, KeyboardUtils keyboardUtils){
        fragment.keyboardUtils = keyboardUtils;
    }

    public static void injectDialog(ReOpenContentMoatUpdateProfileFragment fragment, DialogShower dialogs){
        fragment.dialogs = dialogs;
    }
    public static void injectAdapter(ReOpenContentMoatUpdateProfileFragment fragment, DiffAdapter adapter) {
        fragment.adapter = adapter;
    }
}
