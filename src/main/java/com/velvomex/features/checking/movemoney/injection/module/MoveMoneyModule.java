/*
 * Creates the Mixpanel and Braze move money event factories and returns a new instance on each
 * call.
 */
package com.velvomex.features.checking.movemoney.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.MoveMoneyEventFactory;

public final class MoveMoneyModule {

    public final MoveMoneyEventFactory provideMixpanelEventFactory() {
        return new MoveMoneyEventFactory();
    }

    /**
     * The Braze type is written out in full because the imported simple name already refers to the
     * Mixpanel factory.
     */
    public final com.velvomex.mobile.shared.analytics.braze.checking.MoveMoneyEventFactory provideBrazeEventFactory() {
        return new com.velvomex.mobile.shared.analytics.braze.checking.MoveMoneyEventFactory();
    }
}
