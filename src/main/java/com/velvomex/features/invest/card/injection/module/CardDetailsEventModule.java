/*
 * Supplies a CardDetailsEventFactory for injection, building a new, separate instance on every
 * call to the provider method.
 */
package com.velvomex.features.invest.card.injection.module;

import com.velvomex.mobile.shared.analytics.braze.carddetails.CardDetailsEventFactory;

public final class CardDetailsEventModule {

    public final CardDetailsEventFactory provideCardDetailsEventFactory() {
        return new CardDetailsEventFactory();
    }
}
