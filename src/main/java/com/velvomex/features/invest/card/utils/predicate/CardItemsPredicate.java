package com.velvomex.features.invest.card.utils.predicate;

import com.velvomex.features.invest.card.domain.model.AutoStash2;
import com.velvomex.utils.predicate.BasePredicate;

public final class CardItemsPredicate implements BasePredicate<AutoStash2> {
    @Override
    public boolean matches(final AutoStash2 autoStash) {
        // Matches only a non-null auto-stash that is enabled, has a next execution and has
        // non-empty allocations. A null input returns false.
        return !(
                (autoStash == null? null :autoStash.getNextExecution()) == null
                        || !autoStash.isEnabled()
                        || (autoStash.getAllocations() == null || autoStash.getAllocations().isEmpty())
        );
    }
}
