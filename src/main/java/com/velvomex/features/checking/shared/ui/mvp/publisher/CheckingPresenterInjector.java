/*
 * Field injector for CheckingPublisher: call injectLogger on an instance from the factory's
 * create(), because create() does not set the logger.
 */
package com.velvomex.features.checking.shared.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class CheckingPresenterInjector implements MembersInjector {

    public static void injectLogger(CheckingPublisher checkingPublisher, CrashLogger logger) {
        checkingPublisher.logger = logger;
    }
}
