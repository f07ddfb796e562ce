package com.velvomex.features.custodian.registration.ui.util.predicate;

import com.velvomex.internal.models.Identity2;
import com.velvomex.internal.models.StashAccount2;
import com.velvomex.utils.predicate.BasePredicate;

/**
 * Predicate specifically built to check the state of the Identity flag of a stash account
 */
public final class IsFlagEnabledPredicate implements BasePredicate<StashAccount2> {

    /**
     * True only for a non-null account with a non-null identity whose isHasSsn returns true. The
     * && keeps a null identity from being dereferenced.
     */
    @Override
    public boolean test(final StashAccount2 account) {
        if (account == null) return false;
        Identity2 identity = account.getIdentity();
        return identity != null && identity.getHasSsn();
    }
}
