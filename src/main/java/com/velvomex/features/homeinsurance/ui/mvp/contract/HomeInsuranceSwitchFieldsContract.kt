package com.velvomex.features.homeinsurance.ui.mvp.contract

/**
 * Holds only the switch page type enum and declares nothing else to implement.
 */
interface HomeInsuranceSwitchFieldsContract {

    /**
     * The type of switch fields editing page.
     */
    enum class PresenterType {
        RENTER,
        OWNER,
    }
}
