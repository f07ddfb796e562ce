/*
 * Static setters that put the bottom sheet view, list adapter and presenter directly into
 * UpdateUserInformationFragment's fields, with no null checks. Each one writes a different field,
 * so the order of calls has no effect.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.UpdateUserInformationPresenter;

import dagger.MembersInjector;

public abstract class UpdateUserInformationFragmentMembersInjector implements MembersInjector {

    /**
     * A repeated call overwrites any earlier bottomSheetDialogView.
     */
    public static void injectBottomSheet(UpdateUserInformationFragment fragment, final BottomSheetDialogView bottomSheetDialogView) {
        fragment.bottomSheetDialogView = bottomSheetDialogView;
    }

    public static void injectAdapter(UpdateUserInformationFragment fragment, final DiffAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectPresenter(UpdateUserInformationFragment fragment, final UpdateUserInformationPresenter presenter) {
        fragment.presenter = presenter;
    }
}
