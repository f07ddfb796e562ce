/*
 * Builds a new StatementResultPublisher on each call, so this method shares no instance.
 */
package com.velvomex.features.checking.statements.ui.mvp.publisher;

public abstract class StatementsPublisherModule implements dagger.internal.Factory {
    public static StatementResultPublisher createPublisher() {
        return new StatementResultPublisher();
    }
}
