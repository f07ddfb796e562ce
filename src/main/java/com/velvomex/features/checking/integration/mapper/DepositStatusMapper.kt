package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.DepositStatus as ClientDepositStatusModel
import com.velvomex.features.checking.integration.model.DepositStatus as DepositStatusDomain

/**
 * Maps the client [ClientDepositStatusModel] to the domain [DepositStatusDomain].
 *
 * The client `Pending` state is mapped to the domain `Pending` state with its date. All other
 * states map to [DepositStatusDomain.UnderReview].
 */
public class DepositStatusMapper {
    /**
     * Because of the else branch, any client state other than Pending compiles and becomes
     * UnderReview; only Pending carries its availableOn date across.
     */
    public fun mapDepositStatus(clientModel: ClientDepositStatusModel): DepositStatusDomain =
        when (clientModel) {
            is ClientDepositStatusModel.Pending -> DepositStatusDomain.Pending(clientModel.availableOn)
            else -> DepositStatusDomain.UnderReview()
        }
}
