/*
 * Converts the Entertainment spending category in both directions. Both sides are single objects,
 * so each method returns a fixed object from the other side.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TransactionCategoryType
import com.velvomex.client.checking.model.SpendingCategory as ClientSpendingCategory

public class EntertainmentCategoryMapper {
    /**
     * The argument only marks the type; its contents are never read.
     */
    public fun toDomain(clientModel: ClientSpendingCategory.Entertainment): TransactionCategoryType.Entertainment =
        TransactionCategoryType.Entertainment

    public fun toClient(domainModel: TransactionCategoryType.Entertainment): ClientSpendingCategory.Entertainment =
        ClientSpendingCategory.Entertainment
}
