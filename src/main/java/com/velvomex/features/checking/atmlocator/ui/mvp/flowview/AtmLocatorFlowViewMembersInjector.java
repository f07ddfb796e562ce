/*
 * Writes dependencies straight into an AtmLocatorFlowView's fields through two static setters, one
 * per dependency. Each call replaces whatever the field held before, and the two setters do not
 * depend on each other's order.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.flowview;

import com.velvomex.features.checking.atmlocator.ui.mvp.flow.AtmLocatorFlowPresenter;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class AtmLocatorFlowViewMembersInjector
        implements MembersInjector<AtmLocatorFlowView> {

    public static void injectFlow(AtmLocatorFlowView instance, AtmLocatorFlowPresenter atmLocatorFlow) {
        instance.atmLocatorFlow = atmLocatorFlow;
    }

    /**
     * The navigator is stored in the field named transactionManager.
     */
    public static void injectActivityUtil(AtmLocatorFlowView instance, FragmentNavigator fragmentNavigator) {
        instance.transactionManager = fragmentNavigator;
    }
}
