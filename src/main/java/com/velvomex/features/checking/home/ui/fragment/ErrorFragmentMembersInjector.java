/*
 * Two static setters store a supplied DiffAdapter and ErrorFragmentPresenter in an ErrorFragment's
 * adapter and presenter fields, by reference and unchecked. Each touches its own field, so they
 * can run in any order.
 */
package com.velvomex.features.checking.home.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.home.ui.mvp.presenter.ErrorFragmentPresenter;

public abstract class ErrorFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectAdapter(ErrorFragment fragment, DiffAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectPresenter(ErrorFragment fragment, ErrorFragmentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
