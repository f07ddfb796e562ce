/*
 * Static helpers fill a PinCreateFlowNavigator's fields: injectFlow sets pinCreateFlow, and
 * injectActivityUtil sets transactionManager from a FragmentNavigator. Each is a bare assignment
 * with no null check, so a null argument is stored as given.
 */
package com.velvomex.pin.ui.mvp.flowview;

import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class PinFlowViewBinder implements MembersInjector {

    public static void injectFlow(PinCreateFlowNavigator instance,
                                  PinCreateFlowPresenter pinCreateFlow) {
        instance.pinCreateFlow = pinCreateFlow;
    }

    public static void injectActivityUtil(PinCreateFlowNavigator instance, FragmentNavigator transactionManager) {
        instance.transactionManager = transactionManager;
    }
}
