package com.velvomex.features.custodian.registration.ui.util.predicate;

import com.velvomex.internal.models.StashAccount2;
import com.velvomex.internal.models.StashAccountState;
import com.velvomex.utils.predicate.BasePredicate;

/**
 * Predicate specifically built to check the state of a stash account
 */
public final class IsAccountCompletePredicate implements BasePredicate<StashAccount2> {

	/**
	 * Enum constants compare by identity, so == suffices. A null account or a null state gives
	 * false.
	 */
	@Override
	public boolean test(final StashAccount2 account) {
		return (account != null ? account.getState() : null) == StashAccountState.COMPLETE;
	}
}
