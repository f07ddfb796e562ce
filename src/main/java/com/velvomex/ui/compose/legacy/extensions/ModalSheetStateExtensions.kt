/*
 * Launches a sheet hide in the given scope and calls back afterwards, but only if the sheet ended
 * up hidden.
 */
package com.velvomex.ui.compose.legacy.extensions

import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun SheetHandle.dismissAnimated(
    coroutineScope: CoroutineScope,
    onComplete: () -> Unit,
) {
    // The completion handler also runs when the job is cancelled.
    coroutineScope.launch { hide() }
        .invokeOnCompletion {
            // Only report completion once the sheet is actually gone
            if (!isVisible) {
                onComplete()
            }
        }
}
