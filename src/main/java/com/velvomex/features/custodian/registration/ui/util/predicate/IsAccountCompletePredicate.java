package com.velvomex.features.custodian.registration.ui.util.predicate;

import com.velvomex.internal.models.StashAccount;
import com.velvomex.internal.models.StashAccountState;
import com.velvomex.utils.predicate.BasePredicate;

/**
 * Predicate specifically built to check the state of a stash account
 */
public final class IsAccountCompletePredicate implements BasePredicate<StashAccount> {

	/**
	 * Enum constants compare by identity, so == suffices. A null account or a null state gives
	 * false.
	 */
	@Override
	public boolean test(final StashAccount account) {
		return (account != null ? account.getState() : null) == StashAccountState.COMPLETE;
	}
}
