/*
 * Static factory creating a new AccountTextFormatter; the injector supplies its span formatter
 * later.
 */
package com.velvomex.features.checking.shared.util;

import dagger.internal.Factory;

public abstract class CheckingSpanProviderFactory implements Factory {

    public static AccountTextFormatter create() {
        return new AccountTextFormatter();
    }
}
