/*
 * Stateless singleton that uses one test to decide whether a checking account qualifies.
 */
package com.velvomex.features.checking.integration.configuration;

import com.velvomex.internal.models.CheckingAccount;
import com.velvomex.internal.models.CheckingAccountPartnerType;
import com.velvomex.internal.models.PaymentSource;

public final class GreenDotEligibility {
    public static final GreenDotEligibility INSTANCE = new GreenDotEligibility();

    private GreenDotEligibility() {
    }

    public final boolean isEligible(CheckingAccount account) {
        // A null account returns false before any getter runs; otherwise the status must be a
        // BankSource and the partner type must be GREENDOT.
        return account != null && account.getStatus() instanceof PaymentSource.BankSource && account.getPartnerType() == CheckingAccountPartnerType.GREENDOT;
    }
}
