/*
 * Declares a callback that publishes an Either result, plus the enum reasons used for success and
 * failure.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract

interface SetScheduleFlowContract {
    fun publishResult(result: arrow.core.Either<Any, Any>)

    enum class SuccessReason {
        FINISHED,
    }

    enum class FailureReason {
        FAILED_TO_LOAD,
    }
}
