package com.velvomex.features.checking.atmlocator.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocationsPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

/**
 * Each method writes one AtmLocationsFragment field directly. Those fields need package or wider
 * access and must not be final.
 */
public abstract class AtmLocationsFragmentMembersInjector implements MembersInjector {

    /**
     * Injects the presenter into the {@link AtmLocationsFragment}.
     *
     * @param instance for injection.
     * @param presenter for injection.
     */
    public static void injectPresenter(
            AtmLocationsFragment instance,
            AtmLocationsPresenter presenter
    ) {
        instance.presenter = presenter;
    }

    /**
     * Injects the adapter into the {@link AtmLocationsFragment}.
     *
     * @param instance for injection.
     * @param adapter for injection.
     */
    public static void injectAdapter(AtmLocationsFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Injects the router into the {@link AtmLocationsFragment}.
     *
     * @param instance for injection.
     * @param router for injection.
     */
    public static void injectRouter(AtmLocationsFragment instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * Injects the decoration factory into the {@link AtmLocationsFragment}.
     *
     * @param instance for injection.
     * @param decorationFactory for injection.
     */
    public static void injectDecoration(
            AtmLocationsFragment instance,
            DividerDecorationFactory decorationFactory
    ) {
        // Stored as decorationFactory, although the method is named injectDecoration.
        instance.decorationFactory = decorationFactory;
    }
}
