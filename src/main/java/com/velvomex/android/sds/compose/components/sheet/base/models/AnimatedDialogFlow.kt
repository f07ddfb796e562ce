package com.velvomex.android.sds.compose.components.sheet.base.models

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Model that holds the [CoroutineScope] and [MutableSharedFlow] that processes any dismiss
 * requests.
 */
class AnimatedDialogFlow(
    val coroutineScope: CoroutineScope,
    val onDismissFlow: MutableSharedFlow<Any>,
    val onDismiss: () -> Unit,
) {
    /**
     * Launches so callers need not suspend; emit may wait until collectors take the value,
     * depending on the flow's buffer.
     */
    fun triggerAnimatedDismiss() {
        coroutineScope.launch { onDismissFlow.emit(Any()) }
    }
}
