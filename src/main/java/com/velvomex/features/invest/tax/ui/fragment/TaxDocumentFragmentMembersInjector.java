/*
 * Static setters that each write one dependency into a TaxDocumentFragment field without checks;
 * they are independent of each other, so their call order does not matter and a null argument is
 * simply stored.
 */
package com.velvomex.features.invest.tax.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.tax.ui.mvp.presenter.TaxDocumentPresenter;
import com.velvomex.router.AppRouter;

public abstract class TaxDocumentFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectAdapter(TaxDocumentFragment instance, DiffAdapter diffAdapter) {
        instance.adapter = diffAdapter;
    }

    public static void injectBottomSheetView(TaxDocumentFragment instance, BottomSheetDialogController bottomSheetDialogController) {
        instance.bottomSheetView = bottomSheetDialogController;
    }

    public static void injectPresenter(TaxDocumentFragment instance, TaxDocumentPresenter taxDocumentPresenter) {
        instance.presenter = taxDocumentPresenter;
    }

    /**
     * injectNavigator fills the fragment's router field with the given AppRouter.
     */
    public static void injectNavigator(TaxDocumentFragment instance, AppRouter appRouter) {
        instance.router = appRouter;
    }
}
