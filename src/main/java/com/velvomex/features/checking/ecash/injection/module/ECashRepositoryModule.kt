/*
 * Builds the ECashRepository that the checking e-cash feature depends on, by handing the client,
 * user source, mappers and barcode drawable factory to ECashRepositoryImpl. The module holds no
 * state, so each call returns a new repository.
 */
package com.velvomex.features.checking.ecash.injection.module

import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.ecash.domain.repository.ECashRepository
import com.velvomex.features.checking.ecash.integration.ECashRepositoryImpl
import com.velvomex.features.checking.ecash.integration.mapper.ECashBarcodeViewMapper
import com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerIdMapper
import com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerMapper
import com.velvomex.features.checking.ecash.integration.mapper.UserIdMapper
import com.velvomex.features.checking.ecash.ui.util.BarcodeDrawableFactory

class ECashRepositoryModule {

    /**
     * The arguments are passed by position, so they must follow the constructor's order; that
     * order puts the retailer-id mapper before the barcode-view mapper, which is the reverse of
     * this method's parameters.
     */
    fun createECashRepository(
        client: CheckingClient,
        userManager: UserManager,
        userIdMapper: UserIdMapper,
        accountIdMapper: AccountIdMapper,
        domainErrorMapper: CheckingErrorMapper,
        eCashRetailerMapper: ECashRetailerMapper,
        eCashBarcodeViewMapper: ECashBarcodeViewMapper,
        eCashRetailerIdMapper: ECashRetailerIdMapper,
        barcodeUtils: BarcodeDrawableFactory
    ): ECashRepository =
        ECashRepositoryImpl(
            client,
            userManager,
            userIdMapper,
            accountIdMapper,
            domainErrorMapper,
            eCashRetailerMapper,
            eCashRetailerIdMapper,
            eCashBarcodeViewMapper,
            barcodeUtils
        )
}
