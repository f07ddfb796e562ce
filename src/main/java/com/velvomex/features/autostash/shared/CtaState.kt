/*
 * Models a call-to-action as shown with a button model, hidden, or dismissed.
 */
package com.velvomex.features.autostash.shared

import com.velvomex.designcomponents.cells.model.ButtonCellModel

sealed class CtaState {
    data class Cta(
        val buttonViewModel: ButtonCellModel
    ) : CtaState()

    object Hidden : CtaState()

    object Dismissed : CtaState()
}
