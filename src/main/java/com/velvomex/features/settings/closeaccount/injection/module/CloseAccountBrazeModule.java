/*
 * Each provideBrazeEventFactory call returns a new CloseAccountBrazeEventFactory; the module keeps
 * no state.
 */
package com.velvomex.features.settings.closeaccount.injection.module;

import com.velvomex.features.settings.closeaccount.analytics.braze.CloseAccountBrazeEventFactory;

public final class CloseAccountBrazeModule {

    public final CloseAccountBrazeEventFactory provideBrazeEventFactory() {
        return new CloseAccountBrazeEventFactory();
    }
}
