/*
 * Accepts a non-null account that is either a personal brokerage or a robo personal brokerage; a
 * null account always fails.
 */
package com.velvomex.features.invest.portfolio.util.predicate;

import com.velvomex.internal.models.StashAccount2;
import com.velvomex.utils.predicate.BasePredicate;

public final class ActiveOrPendingPredicate implements BasePredicate<StashAccount2> {

    @Override
    public boolean test(StashAccount2 stashAccount) {
        return (stashAccount != null && stashAccount.isPersonalBrokerage()) || (stashAccount != null && stashAccount.isRoboPersonalBrokerage());
    }
}
