/*
 * Static setters that store the adapter, keyboard utilities and presenter in WhatsNewFragment's
 * fields with no null checks. Each one writes its own field, so call order does not matter.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.WhatsNewPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class WhatsNewFragmentMembersInjector implements MembersInjector {

    public static void injectAdapter(WhatsNewFragment fragment, final DiffAdapter adapter) {
        fragment.adapter = adapter;
    }

    /**
     * Stores the value in keyboardUtils, despite the shorter method name.
     */
    public static void injectUtils(WhatsNewFragment fragment, final KeyboardUtils utils) {
        fragment.keyboardUtils = utils;
    }

    public static void injectPresenter(WhatsNewFragment fragment, final WhatsNewPresenter presenter) {
        fragment.presenter = presenter;
    }
}
