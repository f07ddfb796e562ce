/*
 * Maps recurring-transfer status between the client and domain enums. The domain enum has only ON
 * and PAUSED, so client UNKNOWN cannot be represented and is rejected with an exception. The
 * reverse direction succeeds for every domain value.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.client.checking.model.RecurringTransferStatus as ClientRecurringTransferStatus

public class RecurringTransferStatusMapper {
    public fun toDomain(model: ClientRecurringTransferStatus): RecurringTransferStatus = when (model) {
        ClientRecurringTransferStatus.ON -> RecurringTransferStatus.ON
        ClientRecurringTransferStatus.PAUSED -> RecurringTransferStatus.PAUSED
        // The message names the enum class, not the value, so it reads the same whichever input
        // triggered it.
        ClientRecurringTransferStatus.UNKNOWN -> throw IllegalArgumentException("Could not find mapper for ${ClientRecurringTransferStatus::class.java}")
    }

    /**
     * This never yields UNKNOWN, because the exhaustive when shows that the domain enum has no
     * such constant.
     */
    public fun toClient(domainModel: RecurringTransferStatus): ClientRecurringTransferStatus =
        when (domainModel) {
            RecurringTransferStatus.ON -> ClientRecurringTransferStatus.ON
            RecurringTransferStatus.PAUSED -> ClientRecurringTransferStatus.PAUSED
        }
}
