/*
 * Exit result with one case, Dismissed, which the flow presenter handles the same way as Done.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract

sealed class FlowExitResult {
    object Dismissed : FlowExitResult()
}
