/*
 * Maps the API transaction loader model into the Parcelable domain model by copying its four text
 * fields by name, with no changes.
 */
package com.velvomex.features.invest.loader.api.mapper

import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel
import com.velvomex.features.invest.loader.domain.model.TransactionLoaderDomainModel

class TransactionLoaderMapper {

    /**
     * Each field is copied as is, so any null value stays null in the domain model.
     */
    fun map(externalModel: TransactionLoaderModel) =
            TransactionLoaderDomainModel(
                    topText = externalModel.topText,
                    bottomText = externalModel.bottomText,
                    message = externalModel.message,
                    messageFooter = externalModel.messageFooter
            )
}
