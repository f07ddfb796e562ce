package com.velvomex.features.checking.statements.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.b;

public abstract class StatementsPublisherMembersInjector implements b {

    /**
     * The CrashLogger is stored in the field named ResultPublisher.
     */
    public static void injectCrashLogger(StatementResultPublisher StatementsPublisher, CrashLogger CrashLogger) {
        StatementsPublisher.ResultPublisher = CrashLogger;
    }

}
