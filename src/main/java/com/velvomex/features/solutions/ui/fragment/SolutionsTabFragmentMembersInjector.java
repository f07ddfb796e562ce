/*
 * Fills SolutionsTabFragment's fields one static method at a time: adapter gets the DiffAdapter,
 * bottomSheetView the BottomSheetPresenter, presenter the SolutionsTabPresenter and router the
 * AppRouter. Each method only assigns, with no null check, so call order does not matter and
 * repeated calls overwrite.
 */
package com.velvomex.features.solutions.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.features.solutions.ui.mvp.presenter.SolutionsTabPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SolutionsTabFragmentMembersInjector implements MembersInjector<SolutionsTabFragment> {
    public static void injectAdapter(SolutionsTabFragment instance, DiffAdapter diffAdapter) {
        instance.adapter = diffAdapter;
    }

    public static void injectBottomSheetView(SolutionsTabFragment instance, BottomSheetPresenter bottomSheetPresenter) {
        instance.bottomSheetView = bottomSheetPresenter;
    }

    public static void injectPresenter(SolutionsTabFragment instance, SolutionsTabPresenter solutionsTabPresenter) {
        instance.presenter = solutionsTabPresenter;
    }

    public static void injectRouter(SolutionsTabFragment instance, AppRouter appRouter) {
        instance.router = appRouter;
    }
}
