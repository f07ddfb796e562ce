/*
 * Returns a new BankLinkAccountCellFactory on every provideFactory call, without caching it.
 */
package com.velvomex.flows.banklink.ui.factory;

public abstract class BankLinkFactoryModule implements dagger.internal.Factory {
    public static BankLinkAccountCellFactory provideFactory() {
        return new BankLinkAccountCellFactory();
    }
}
