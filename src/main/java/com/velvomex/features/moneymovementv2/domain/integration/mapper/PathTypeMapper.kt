/*
 * Translates path types between the orders client enum and the domain PathType, and also from the
 * domain FundType. Both conversions into PathType can return null, so callers must handle a
 * missing type, while toClient always returns a client constant.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.FundType
import com.velvomex.features.moneymovementv2.domain.model.PathType
import com.velvomex.client.orders.model.path.PathType as ClientPathType

// Types without a domain counterpart map to null
class PathTypeMapper {
    fun toDomain(model: ClientPathType): PathType? =
        when(model) {
            ClientPathType.UNSPECIFIED -> null
            ClientPathType.CUSTODIAN -> PathType.CUSTODIAN
            ClientPathType.DEBIT -> PathType.DEBIT
            ClientPathType.EXTERNAL_BANK -> PathType.EXTERNAL_BANK
            ClientPathType.EXTERNAL_DEBIT -> PathType.EXTERNAL_DEBIT
            ClientPathType.INVEST -> PathType.INVEST
            ClientPathType.RETIRE -> PathType.RETIRE
            ClientPathType.ROBO_INVEST -> PathType.ROBO_INVEST
        }
    /**
     * Each FundType maps to the PathType with the same name except ENVELOPE, which has none. For
     * example, fundTypeToDomain(FundType.ENVELOPE) returns null.
     */
    fun fundTypeToDomain(fundType: FundType): PathType? {
        return when (fundType) {
            FundType.INVEST -> PathType.INVEST
            FundType.ROBO_INVEST -> PathType.ROBO_INVEST
            FundType.RETIRE -> PathType.RETIRE
            FundType.CUSTODIAN -> PathType.CUSTODIAN
            FundType.DEBIT -> PathType.DEBIT
            FundType.ENVELOPE -> null
            FundType.EXTERNAL_BANK -> PathType.EXTERNAL_BANK
            FundType.EXTERNAL_DEBIT -> PathType.EXTERNAL_DEBIT
        }
    }

    fun toClient(domainModel: PathType): ClientPathType {
        return when(domainModel) {
            PathType.CUSTODIAN -> ClientPathType.CUSTODIAN
            PathType.DEBIT -> ClientPathType.DEBIT
            PathType.EXTERNAL_BANK -> ClientPathType.EXTERNAL_BANK
            PathType.EXTERNAL_DEBIT -> ClientPathType.EXTERNAL_DEBIT
            PathType.INVEST -> ClientPathType.INVEST
            PathType.RETIRE -> ClientPathType.RETIRE
            PathType.ROBO_INVEST -> ClientPathType.ROBO_INVEST
        }
    }
}
