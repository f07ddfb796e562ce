/*
 * Supplies CategoryPickerFactory objects through a static create method, which returns a new
 * instance on every call.
 */
package com.velvomex.features.checking.transactions.ui.factory;

import dagger.internal.Factory;

public abstract class TransactionFragmentFactory implements Factory {

    public static CategoryPickerFactory create() {
        return new CategoryPickerFactory();
    }
}
