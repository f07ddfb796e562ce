/*
 * Lists the selection kinds user, renter and owner as a nested enum.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract

interface HomeInsuranceSelectionContract {

    /**
     * The type of selection.
     */
    enum class PresenterType {
        USER,
        RENTER,
        OWNER,
    }
}
