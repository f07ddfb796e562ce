package com.velvomex.features.onboarding.signup.main.domain

import arrow.core.Either
import com.velvomex.features.checking.integration.model.Address
import com.velvomex.features.onboarding.shared.model.agreement.Agreement
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.shared.error.ErrorDetail

interface SignupRepository {
    /**
     * Opens the given accounts for the current user.
     */
    suspend fun submitAccounts(list: List<StashAccountType>): Either<List<ErrorDetail>, Unit>

    /**
     * Saves the address and returns the agreement the user is asked to sign for the account type.
     */
    suspend fun saveAddress(address: Address, stashAccountType: StashAccountType?): Either<List<ErrorDetail>, Agreement>
}
