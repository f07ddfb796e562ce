package com.velvomex.features.checking.atmlocator.ui.activity;

import com.velvomex.features.checking.atmlocator.ui.mvp.FlowResultRelay;
import com.velvomex.features.checking.atmlocator.ui.mvp.flowview.AtmLocatorFlowView;
import com.velvomex.features.checking.atmlocator.ui.mvp.presenter.AtmLocatorPresenter;

import dagger.MembersInjector;

/**
 * Each method writes one AtmLocatorActivity field directly. Those fields need package or wider
 * access and must not be final.
 */
public abstract class AtmLocatorActivityMembersInjector implements MembersInjector {

    /**
     * Injects the flow result relay into the {@link AtmLocatorActivity}.
     *
     * @param instance for injection.
     * @param publisher for injection.
     */
    public static void injectView(
            AtmLocatorActivity instance,
            FlowResultRelay publisher
    ) {
        // The relay arrives through injectView but is stored as atmLocationFlowCompletePublisher.
        instance.atmLocationFlowCompletePublisher = publisher;
    }

    /**
     * Injects the implementation of the {@link AtmLocatorFlowView} to
     * the {@link AtmLocatorActivity} object.
     *
     * @param instance for injection.
     * @param flowView used to provide callbacks from the flow events.
     */
    public static void injectFlowView(AtmLocatorActivity instance, AtmLocatorFlowView flowView) {
        instance.atmLocatorFlowView = flowView;
    }

    /**
     * Injects the {@link AtmLocatorPresenter} into
     * the {@link AtmLocatorActivity} object.
     *
     * @param instance for injection.
     * @param presenter for injection.
     */
    public static void injectPresenter(
            AtmLocatorActivity instance,
            AtmLocatorPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
