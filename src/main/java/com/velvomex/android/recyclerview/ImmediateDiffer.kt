/*
 * Computes the diff synchronously on the calling thread and returns it at once, so nothing is left
 * pending and cancel has no work.
 */
package com.velvomex.android.recyclerview

import androidx.recyclerview.widget.DiffUtil

open class ImmediateDiffer : DiffSubmitter {
    override fun submitDiff(diffCallback: DiffUtil.Callback, resultCallback: (DiffUtil.DiffResult) -> Unit) {
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        resultCallback(diffResult)
    }

    override fun cancel() {
        // no-op
    }

}
