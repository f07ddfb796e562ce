/*
 * Account test that holds only when the account and its identity are both non-null and the
 * identity's address is non-null.
 */
package com.velvomex.features.custodian.registration.ui.util.predicate;

import com.velvomex.internal.models.Identity2;
import com.velvomex.internal.models.StashAccount2;
import com.velvomex.utils.predicate.BasePredicate;

/**
 * Predicate that holds when the account's identity has an address set
 */
public final class NonBlankNamePredicate implements BasePredicate<StashAccount2> {

	@Override
	public boolean test(final StashAccount2 account) {
		if (account == null) return false;
		Identity2 identity = account.getIdentity();
		// A null identity falls through to a null address, so a missing identity and a missing
		// address both return false.
		String identityName = identity != null ? identity.getAddress() : null;
		return identityName != null;
	}
}
