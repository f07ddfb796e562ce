/*
 * Accepts a non-null account unless it is a robo personal brokerage, so null fails and a plain
 * personal brokerage passes.
 */
package com.velvomex.features.invest.portfolio.util.predicate;

import com.velvomex.internal.models.StashAccount2;
import com.velvomex.utils.predicate.BasePredicate;

public final class NotActivePredicate implements BasePredicate<StashAccount2> {

    @Override
    public boolean test(StashAccount2 stashAccount) {
        return stashAccount != null && !stashAccount.isRoboPersonalBrokerage();
    }
}
