/*
 * Backs the e-cash domain repository with CheckingClient calls. Each operation turns the current
 * user and the domain account id into client ids, calls the client, and converts its Either result
 * into ErrorResults. A Left becomes mapped domain errors, and a Right becomes domain models
 * through the mappers. For a barcode, a drawable is rendered first and then attached to the mapped
 * view.
 */
package com.velvomex.features.checking.ecash.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.checking.model.ECashRetailer
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.ecash.ECashColors
import com.velvomex.features.checking.ecash.ECashDimens
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId
import com.velvomex.features.checking.ecash.domain.repository.ECashRepository
import com.velvomex.features.checking.ecash.integration.mapper.ECashBarcodeViewMapper
import com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerIdMapper
import com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerMapper
import com.velvomex.features.checking.ecash.integration.mapper.UserIdMapper
import com.velvomex.features.checking.ecash.ui.util.BarcodeDrawableFactory
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.repo.shared.ErrorResults

class ECashRepositoryImpl(
    private val client: CheckingClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: AccountIdMapper,
    private val domainErrorMapper: CheckingErrorMapper,
    private val eCashRetailerMapper: ECashRetailerMapper,
    private val eCashRetailerIdMapper: ECashRetailerIdMapper,
    private val eCashBarcodeViewMapper: ECashBarcodeViewMapper,
    private val barcodeUtils: BarcodeDrawableFactory,
) : ECashRepository {

    /**
     * Looks up the retailers open for e-cash on this account; an empty client list becomes an
     * empty wrapped list.
     */
    override suspend fun fetchEnrollment(accountId: CheckingAccountId) = run {
        // The user id is read from userManager on every call rather than stored, so each request
        // uses whoever is the current user at that moment.
        val userId = userIdMapper.map(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClientAccountId(accountId)
        // Both branches are expressions, so whichever result is produced here becomes the return
        // value of run and of the method.
        when (val result = client.getECashRetailers(userId, clientAccountId)) {
            is Either.Left -> ErrorResults.fromErrors(
                domainErrorMapper.mapErrors(result.value)
            )
            is Either.Right -> {
                val retailers: List<ECashRetailer> = result.value.retailers
                // Each client retailer maps one to one, so the list keeps the order and size the
                // client returned.
                ErrorResults.wrapValue(retailers.map { eCashRetailerMapper.map(it) })
            }
        }
    }

    /**
     * Asks the client for a barcode at the chosen retailer and returns it as a domain view that
     * carries a ready-made drawable.
     */
    override suspend fun submitEnrollment(
        accountId: CheckingAccountId,
        retailerId: ECashRetailerId,
    ) = run {
        val userId = userIdMapper.map(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClientAccountId(accountId)
        // The domain retailer id goes back to its client form by copying its value.
        val clientRetailerId = eCashRetailerIdMapper.toClient(retailerId)
        when (val result = client.getECashBarcode(userId, clientAccountId, clientRetailerId)) {
            is Either.Left -> ErrorResults.fromErrors(
                domainErrorMapper.mapErrors(result.value)
            )
            is Either.Right -> {
                val barcodeResult = result.value
                // The drawable is built from the raw barcode value with fixed e-cash sizes and
                // colours, and it must exist before mapping because the view mapper takes it as an
                // input.
                val barcodeResource = barcodeUtils.createBarcodeDrawable(
                    barcodeResult.view.barcode.value,
                    ECashDimens.logoSize,
                    ECashDimens.cardPadding,
                    ECashColors.primaryColor,
                    ECashColors.accentColor,
                )
                // The mapper pairs the client view with the drawable, giving a domain barcode plus
                // its retailer.
                ErrorResults.wrapValue(eCashBarcodeViewMapper.map(barcodeResult.view, barcodeResource))
            }
        }
    }
}
