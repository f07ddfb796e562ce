/*
 * Converts the Food spending category between client and domain. Both sides are single objects, so
 * each direction returns a fixed object and never reads its argument.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TransactionCategoryType
import com.velvomex.client.checking.model.SpendingCategory as ClientSpendingCategory

public class FoodCategoryMapper {
    public fun toDomain(clientModel: ClientSpendingCategory.Food): TransactionCategoryType.Food =
        TransactionCategoryType.Food

    public fun toClient(domainModel: TransactionCategoryType.Food): ClientSpendingCategory.Food =
        ClientSpendingCategory.Food
}
