/*
 * Performs field injection for ECashBarcodeFragment: each static method writes one dependency
 * straight into a fragment field, which must therefore be visible within this package; arguments
 * are stored as given, null included.
 */
package com.velvomex.features.checking.ecash.ui.fragment;

import com.velvomex.features.checking.ecash.ui.factory.ECashUiModelFactory;
import com.velvomex.features.checking.ecash.ui.mvp.flow.ECashFlowPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class ECashBarcodeFragment_MembersInjector implements MembersInjector<ECashBarcodeFragment> {

    /**
     * The ECashUiModelFactory is stored in the fragment's cellFactory field.
     */
    public static void injectViewModelFactory(ECashBarcodeFragment instance,
            ECashUiModelFactory cellFactory) {
        instance.cellFactory = cellFactory;
    }

    public static void injectFlow(ECashBarcodeFragment instance, ECashFlowPresenter flow) {
        instance.flow = flow;
    }

    public static void injectRouter(ECashBarcodeFragment instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * The formatter is stored in the spanUtils field.
     */
    public static void injectSpanHelper(ECashBarcodeFragment instance,
            SpanTextFormatter spanUtils) {
        instance.spanUtils = spanUtils;
    }
}
