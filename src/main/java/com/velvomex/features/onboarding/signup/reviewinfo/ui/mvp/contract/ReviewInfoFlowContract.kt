package com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract

/**
 * Callbacks for the Review Info Flow.
 */
interface ReviewInfoFlowContract {

    /**
     * Used to trigger next steps in the flow.
     */
    enum class ReviewInfoFlowNextStep {
        /**
         * Used to trigger next step when screen is completed successfully.
         */
        SUCCESS,

        /**
         * Used to trigger next step when the user has tried to create an account but the account already exists.
         */
        NAV_LOG_IN,
    }
}
