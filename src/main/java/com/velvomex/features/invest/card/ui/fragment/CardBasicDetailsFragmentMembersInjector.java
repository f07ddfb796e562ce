/*
 * Static setters that copy each injected collaborator straight into one field of
 * CardBasicDetailsFragment. Because another class assigns these fields directly, they cannot be
 * private in the fragment. No method checks for null or for an earlier value, so a null argument
 * leaves the field null and a repeat call overwrites it. The calls are independent and may run in
 * any order.
 */
package com.velvomex.features.invest.card.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.card.ui.mvp.presenter.CardBasicDetailsPresenter;
import com.velvomex.router.AppRouter;

public abstract class CardBasicDetailsFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectPresenter(
            CardBasicDetailsFragment instance, CardBasicDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
    public static void injectAdapter(
            CardBasicDetailsFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }
    public static void injectRouter(
            CardBasicDetailsFragment instance, AppRouter router) {
        instance.router = router;
    }
    /**
     * The target field is bottomSheetMenu, not a field named after the parameter.
     */
    public static void injectBottomSheetView(
            CardBasicDetailsFragment instance, BottomSheetDialogController bottomSheetView) {
        instance.bottomSheetMenu = bottomSheetView;
    }
    /**
     * The glossary controller lands in glossaryViewController.
     */
    public static void injectController(
            CardBasicDetailsFragment instance, GlossaryBottomSheetController glossaryBottomSheetController) {
        instance.glossaryViewController = glossaryBottomSheetController;
    }
}
