package com.velvomex.features.homeinsurance.ui.mvp.contract

/**
 * Holds only the page type enum and declares nothing else to implement.
 */
interface HomeInsuranceEditFieldsContract {

    /**
     * The type of field editing page.
     */
    enum class PresenterType {
        USER,
        OWNER,
    }
}
