/*
 * Each provideEventFactory call returns a new CloseAccountEventFactory; the module keeps no state.
 */
package com.velvomex.features.settings.closeaccount.injection;

import com.velvomex.mobile.shared.analytics.mixpanel.closeaccount.CloseAccountEventFactory;

public final class CloseAccountEventFactoryModule {

    public final CloseAccountEventFactory provideEventFactory() {
        return new CloseAccountEventFactory();
    }
}
