package com.velvomex.pin.ui.mvp.contract

interface PinCreateFlowContract {
    /**
     * The pin-create flow's screen: it starts and stops the flow with its host's lifecycle and
     * shows the create and confirm steps the flow asks for.
     */
    interface View {
        fun onCreate()

        fun onPause()

        fun navigateTo(key: PinCreateContract.PresenterKey)

        fun navigateConfirm(pin: String, key: PinConfirmContract.PresenterKey)
    }
}
