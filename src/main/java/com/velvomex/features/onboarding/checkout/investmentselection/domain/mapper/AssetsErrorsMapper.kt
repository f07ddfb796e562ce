package com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper

import com.velvomex.client.assets.model.AssetsErrors
import com.velvomex.repo.shared.error.ErrorDetail

/**
 *  Mapper for the [AssetsErrors] list
 *
 */
class AssetsErrorsMapper(

    private val assetsErrorMapper: AssetsErrorMapper
) {

    /**
     * Receive a model from the assets client and map it to a list of error details
     *
     * @param clientModel The error models returned from the assets client
     * @return A list of error details
     */
    fun mapErrors(clientModel: AssetsErrors): List<ErrorDetail> {
        // Gives one detail per client error, in the same order. An empty errors list gives an
        // empty list.
        return clientModel.errors
            .map(assetsErrorMapper::mapError)
    }
}
