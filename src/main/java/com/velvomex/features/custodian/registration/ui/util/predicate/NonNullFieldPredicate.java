package com.velvomex.features.custodian.registration.ui.util.predicate;

import com.velvomex.internal.models.StashAccount2;
import com.velvomex.utils.predicate.BasePredicate;

/**
 * Predicate specifically built to check the state of the field eSignatureAgreedAt of a stash account
 */
public final class NonNullFieldPredicate implements BasePredicate<StashAccount2> {
	/**
	 * True only when the account is non-null and its eSignatureAgreedAt value is set.
	 */
	@Override
	public boolean test(final StashAccount2 account) {
		return (account != null ? account.getESignatureAgreedAt() : null) != null;
	}
}
