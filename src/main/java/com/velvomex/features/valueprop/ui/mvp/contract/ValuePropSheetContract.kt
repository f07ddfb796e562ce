package com.velvomex.features.valueprop.ui.mvp.contract

import java.io.Serializable

object ValuePropSheetContract {

    /**
     * Key used to determine what presenter the fragment requires
     */
    interface PresenterKey : Serializable

    /**
     * The sheet fragment finds its presenter by the key's concrete class.
     */
    abstract class DefaultKey : PresenterKey
}
