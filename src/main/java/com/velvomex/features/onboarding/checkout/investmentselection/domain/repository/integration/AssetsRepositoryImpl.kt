package com.velvomex.features.onboarding.checkout.investmentselection.domain.repository.integration

import arrow.core.Either
import com.velvomex.client.assets.AssetsClient
import com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper.AssetsErrorsMapper
import com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper.SecuritiesMapper
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.Security2
import com.velvomex.features.onboarding.checkout.investmentselection.domain.repository.InvestmentSelectionRepository
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * The repository that can communicate with the assets service
 *
 * @property assetsClient The client that routes requests to the assets service
 * @property assetsErrorsMapper Used to convert the assets client errors to ui errors
 * @property securitiesMapper Used to convert the assets client securities to ui securities
 *
 */
internal class AssetsRepositoryImpl(

    private val assetsClient: AssetsClient,
    private val assetsErrorsMapper: AssetsErrorsMapper,
    private val securitiesMapper: SecuritiesMapper

) : InvestmentSelectionRepository {

    /**
     * A failure becomes one ErrorDetail per client error. A success becomes the mapped securities
     * in their original order.
     */
    override suspend fun load(): Either<List<ErrorDetail>, List<Security2>> {
        // Every load sends the same fixed argument, so there is no per-call variation in the
        // request.
        val response = assetsClient.getSecurities(STATEZERO)
        return when (response) {
            is Either.Left -> {
                Either.Left(
                    value = assetsErrorsMapper.mapErrors(response.value)
                )
            }
            is Either.Right -> {
                Either.Right(
                    value = securitiesMapper.mapSecurities(response.value.securities)
                )
            }
        }
    }

    companion object {
        /**
         * Passed unchanged to getSecurities on each load.
         */
        private const val STATEZERO = "statezero"
    }

}
