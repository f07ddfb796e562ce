package com.velvomex.features.checking.ecash.domain.repository

import arrow.core.Either
import com.velvomex.features.checking.ecash.domain.model.ECashBarcodeView
import com.velvomex.features.checking.ecash.domain.model.ECashRetailer
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.repo.shared.error.ErrorDetail

interface ECashRepository {

    /** The retailers where the account can load cash. */
    suspend fun fetchEnrollment(accountId: CheckingAccountId): Either<List<ErrorDetail>, List<ECashRetailer>>

    /** A barcode to load cash at the retailer, with the retailer it is shown for. */
    suspend fun submitEnrollment(accountId: CheckingAccountId, retailerId: ECashRetailerId): Either<List<ErrorDetail>, ECashBarcodeView>
}
