/*
 * Static setters, one per field, that write a TransactionDetailsFragment's dependencies straight
 * into it: two list adapters, a bottom-sheet view, a card-id mapper, a dialog shower, a fragment
 * navigator, a presenter and a router. Each one only assigns and nothing is validated, so the
 * caller decides the order and supplies every value.
 */
package com.velvomex.features.checking.transactions.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionDetailsPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.CardIdMapper;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class TransactionDetailsFragment_MembersInjector implements
        MembersInjector<TransactionDetailsFragment> {

    /**
     * Sets the primary adapter. Its argument has the same DiffAdapter type as
     * injectSecondaryAdapter's, so only the method called decides which field receives it.
     */
    public static void injectAdapter(TransactionDetailsFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectBottomSheetView(TransactionDetailsFragment instance,
            BottomSheetDialogView bottomSheetView) {
        instance.bottomSheetView = bottomSheetView;
    }

    public static void injectCardIdMapper(TransactionDetailsFragment instance, CardIdMapper cardIdMapper) {
        instance.cardIdMapper = cardIdMapper;
    }

    public static void injectDialogShower(TransactionDetailsFragment instance, DialogShower dialogShower) {
        instance.dialogShower = dialogShower;
    }

    /**
     * Fills the second DiffAdapter field. Passing the primary adapter here would make both fields
     * share one object.
     */
    public static void injectSecondaryAdapter(TransactionDetailsFragment instance, DiffAdapter secondaryAdapter) {
        instance.secondaryAdapter = secondaryAdapter;
    }

    public static void injectFragmentNavigator(TransactionDetailsFragment instance,
            FragmentNavigator fragmentNavigator) {
        instance.fragmentNavigator = fragmentNavigator;
    }

    public static void injectPresenter(TransactionDetailsFragment instance, TransactionDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(TransactionDetailsFragment instance, AppRouter router) {
        instance.router = router;
    }
}
