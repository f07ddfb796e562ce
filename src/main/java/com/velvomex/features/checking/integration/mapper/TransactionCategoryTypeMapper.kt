/*
 * Translates spending categories between the client ClientSpendingCategory hierarchy and the
 * domain TransactionCategoryType. Each of the seven known categories is routed to its own injected
 * per-category mapper in both directions. A client CustomCategory becomes
 * TransactionCategoryType.Unknown holding its raw value, and Unknown turns back into
 * CustomCategory from jsonValue. That pairing lets a category with no dedicated domain type be
 * passed through and sent back instead of being rejected.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.SpendingCategory as ClientSpendingCategory
import com.velvomex.features.checking.integration.model.TransactionCategoryType

class TransactionCategoryTypeMapper(
    private val foodMapper: FoodCategoryMapper,
    private val groceriesMapper: GroceriesCategoryMapper,
    private val billsMapper: BillsCategoryMapper,
    private val shoppingMapper: ShoppingCategoryMapper,
    private val transportationMapper: TransportationCategoryMapper,
    private val entertainmentMapper: EntertainmentCategoryMapper,
    private val miscellaneousMapper: TransactionCategoryMiscellaneousMapper
) {
    /**
     * Dispatches on the runtime subtype. The is-branches have no else, so they must cover every
     * client subtype, and a new client category needs a branch here. The per-category method names
     * differ, for example fromClient for Shopping and toTransactionCategoryMiscellaneous for
     * Miscellaneous.
     */
    fun toDomain(
        model: ClientSpendingCategory
    ): TransactionCategoryType = when (model) {
        is ClientSpendingCategory.Food -> foodMapper.toDomain(model)

        is ClientSpendingCategory.Groceries -> groceriesMapper.toDomain(model)

        is ClientSpendingCategory.Bills -> billsMapper.toDomain(model)

        is ClientSpendingCategory.Shopping -> shoppingMapper.fromClient(model)

        is ClientSpendingCategory.Transportation -> transportationMapper.toDomain(model)

        is ClientSpendingCategory.Entertainment -> entertainmentMapper.toDomain(model)

        is ClientSpendingCategory.Miscellaneous -> miscellaneousMapper.toTransactionCategoryMiscellaneous(model)

        is ClientSpendingCategory.CustomCategory -> TransactionCategoryType.Unknown(model.value)
    }

    fun toClient(domainModel: TransactionCategoryType): ClientSpendingCategory =
        when (domainModel) {
            is TransactionCategoryType.Food -> foodMapper.toClient(domainModel)
            is TransactionCategoryType.Groceries -> groceriesMapper.toClient(domainModel)
            is TransactionCategoryType.Bills -> billsMapper.toClient(domainModel)
            is TransactionCategoryType.Shopping -> shoppingMapper.toClient(domainModel)
            is TransactionCategoryType.Transportation -> transportationMapper.toClientModel(domainModel)
            is TransactionCategoryType.Entertainment -> entertainmentMapper.toClient(domainModel)
            is TransactionCategoryType.Miscellaneous -> miscellaneousMapper.toClientMiscellaneous(domainModel)
            is TransactionCategoryType.Unknown -> ClientSpendingCategory.CustomCategory(
                domainModel.jsonValue
            )
        }
}
