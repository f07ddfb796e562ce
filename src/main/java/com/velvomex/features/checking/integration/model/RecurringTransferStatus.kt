/*
 * Whether a recurring transfer is running or paused.
 */
package com.velvomex.features.checking.integration.model

import arrow.core.Either

enum class RecurringTransferStatus {
    ON,
    PAUSED;

    companion object {
        /**
         * Maps each constant to the same constant and wraps it in Either.Right. An
         * IllegalArgumentException thrown inside becomes Either.Left rather than propagating.
         */
        fun fromApiModel(model: RecurringTransferStatus): Either<IllegalArgumentException, RecurringTransferStatus> =
            try {
                Either.Right(
                    when (model) {
                        ON -> ON
                        PAUSED -> PAUSED
                    }
                )
            } catch (e: IllegalArgumentException) {
                Either.Left(e)
            }
    }
}
