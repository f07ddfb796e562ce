/*
 * Stores the given CrashLogger in StatementResultPublisher's field named ResultPublisher; a second
 * call replaces the earlier logger.
 */
package com.velvomex.features.checking.statements.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class StatementsPublisherMembersInjector implements MembersInjector {

    public static void injectCrashLogger(StatementResultPublisher StatementsPublisher, CrashLogger CrashLogger) {
        StatementsPublisher.ResultPublisher = CrashLogger;
    }

}
