/*
 * Accepts an AutoStash only when it is non-null, enabled, has a next execution and has at least
 * one allocation.
 */
package com.velvomex.features.invest.card.utils.predicate;

import com.velvomex.features.invest.card.domain.model.AutoStash;
import com.velvomex.utils.predicate.BasePredicate;

public final class CardItemsPredicate implements BasePredicate<AutoStash> {
    @Override
    public boolean test(final AutoStash autoStash) {
        // A null autoStash makes the first test true, so the OR stops and test returns false; an
        // empty allocation list rejects it just like a null one.
        return !(
                (autoStash == null? null :autoStash.getNextExecution()) == null
                        || !autoStash.getEnabled()
                        || (autoStash.getAllocations() == null || autoStash.getAllocations().isEmpty())
        );
    }
}
