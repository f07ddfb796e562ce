package com.velvomex.features.valueprop.ui.mvp.contract

import androidx.annotation.Keep
import java.io.Serializable

object ValuePropScrollContract {

    /**
     * Key used to determine what presenter the fragment requires
     */
    @Keep
    interface PresenterKey : Serializable

    /**
     * Abstract base for keys. Each concrete subclass is a distinct key.
     */
    abstract class DefaultKey : PresenterKey
}
