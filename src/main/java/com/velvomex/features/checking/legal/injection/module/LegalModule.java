/*
 * Module method that builds a new LegalEventFactory on every call and keeps no state between
 * calls.
 */
package com.velvomex.features.checking.legal.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.LegalEventFactory;

public final class LegalModule {
    public final LegalEventFactory createEventFactory() {
        return new LegalEventFactory();
    }
}
