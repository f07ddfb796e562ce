package com.velvomex.flows.moneymovement.domain.integration.mapper

import com.velvomex.client.transferrouter.model.PathFee
import com.velvomex.flows.moneymovement.domain.model.PathFee2

/**
 * Maps from the path fee client model to the domain model.
 */
public class PathFeeMapper {

    /**
     * Only percent is copied. No amount is derived from it here.
     */
    public fun toDomain(
        clientModel: PathFee,
    ): PathFee2 = PathFee2(
        clientModel.percent,
    )
}
