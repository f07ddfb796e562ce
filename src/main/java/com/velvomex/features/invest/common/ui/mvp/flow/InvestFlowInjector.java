/*
 * Writes the given CrashLogger straight into a FlowPublisher's logger field, completing an
 * instance built by InvestFlowFactory.createFlow.
 */
package com.velvomex.features.invest.common.ui.mvp.flow;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

/**
 * Members injector for {@link FlowPublisher}.
 **/
public abstract class InvestFlowInjector implements MembersInjector {

    public static void injectCrashLogger(final FlowPublisher instance, final CrashLogger logger) {
        instance.logger = logger;
    }

}
