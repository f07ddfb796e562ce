/*
 * Declares the presenter type the create screen obtains and the serializable key whose class
 * selects it; attachTypedView has an empty default body.
 */
package com.velvomex.pin.ui.mvp.contract

import com.velvomex.mvp.BasePresenter
import java.io.Serializable

interface PinCreateContract {
    interface Presenter : BasePresenter, Serializable {
        fun attachTypedView(view: PinConfirmView) {}
    }

    /**
     * Marker interface for the PinCreate module contract.
     */
    interface PresenterKey : Serializable

    abstract class DefaultKey : PresenterKey
}
