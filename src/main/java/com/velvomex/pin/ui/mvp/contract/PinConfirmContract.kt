package com.velvomex.pin.ui.mvp.contract

import java.io.Serializable

interface PinConfirmContract {
    /**
     * Marker interface for the PinConfirm module contract.
     */
    interface PresenterKey : Serializable

    /**
     * Base for concrete keys, which are Serializable through PresenterKey.
     */
    abstract class DefaultKey : PresenterKey
}
