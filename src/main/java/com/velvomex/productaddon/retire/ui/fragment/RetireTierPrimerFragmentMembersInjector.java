/*
 * Static setters through which Dagger member injection puts a presenter, a list adapter and a
 * bottom-sheet controller into RetireTierPrimerFragment. Each one writes a fragment field
 * directly, so those fields cannot be private.
 */
package com.velvomex.productaddon.retire.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.productaddon.retire.ui.mvp.presenter.RetireTierPrimerPresenter;

import dagger.MembersInjector;

public abstract class RetireTierPrimerFragmentMembersInjector implements MembersInjector {
    public static void injectPresenter(RetireTierPrimerFragment fragment, RetireTierPrimerPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectAdapter(RetireTierPrimerFragment fragment, DiffAdapter adapter) {
        fragment.adapter = adapter;
    }

    /**
     * The controller is stored in the field bottomSheetMenu.
     */
    public static void injectBottomSheet(RetireTierPrimerFragment fragment, BottomSheetDialogController bottomSheet) {
        fragment.bottomSheetMenu = bottomSheet;
    }
}
