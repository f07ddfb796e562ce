/*
 * Translates client screen types to domain ones, name for name. AmountEntryMapper uses it for the
 * amount-entry screen type.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.ScreenType
import com.velvomex.client.transferrouter.model.ScreenType as ClientScreenType

/**
 * Maps the client representation of ScreenType to its corresponding domain model.
 */
class ScreenTypeMapper {

    fun toDomainScreenType(model: ClientScreenType): ScreenType {
        // There is no else branch: UNKNOWN maps to UNKNOWN, and any new client constant must get a
        // case here before the code compiles.
        return when (model) {
            ClientScreenType.ADD_MONEY -> ScreenType.ADD_MONEY
            ClientScreenType.MOVE_MONEY -> ScreenType.MOVE_MONEY
            ClientScreenType.WITHDRAW_MONEY -> ScreenType.WITHDRAW_MONEY
            ClientScreenType.UNKNOWN -> ScreenType.UNKNOWN
        }
    }
}
