package com.velvomex.ui.core.extensions

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.ui.core.viewmodel.UiTextUtils

// region Keyboard & Navigation Helpers
/**
 * Sets up hardware back key handling for a view.
 */
fun View.handleBackPress(onBackPressed: () -> Unit) {
    // Key events go only to the focused view, so the view has to take focus even in touch mode or
    // the back key never arrives here.
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            // Only the back key-up is consumed; key-down and all other keys return false and pass
            // on.
            true
        } else false
    }
}

/**
 * Checks if the CharSequence has a span of the given [kclass].
 */
fun CharSequence.hasClickableSpan(kclass: Class<*>): Boolean {
    // nextSpanTransition returns the limit (length + 1) when no span of kclass starts or ends
    // after 0. For "ab" with a span over 0..1 it returns 1, which is ≤ 2, so true; with no span it
    // returns 3, so false.
    return this is Spanned && this.nextSpanTransition(0, length + 1, kclass) <= length
}

/**
 * Consumes and handles a ConsumableEvent once.
 */
fun <T> consumeNavigationEvent(event: ConsumableEvent<T>?, callback: (T) -> Unit) {
    event?.let {
        // The value is handed on before the event is marked consumed, so if block throws, the
        // event stays unconsumed.
        callback(it.value)
        it.onEventConsumed()
    }
}

@JvmName("consumeNavigationEventOn")
infix fun <T> ConsumableEvent<T>?.consumeNavigationEvent(block: (T) -> Unit) = consumeNavigationEvent(this, block)
// endregion

// region Binding Extensions
/**
 * Returns this sequence, or an empty one when it is null.
 */
fun CharSequence?.orEmpty(): CharSequence = this ?: ""

/**
 * Sets text and enables LinkMovementMethod only when ClickableSpans are present.
 */
fun TextView.setTextWithLinks(text: CharSequence) {
    if (text.hasClickableSpan(ClickableSpan::class.java)) {
        // The movement method is only ever set here, never reset, so it stays on the view when
        // later text has no links.
        movementMethod = LinkMovementMethod.getInstance()
    }
    // Without LinkMovementMethod, ClickableSpans render but do not react to taps.
    setText(text)
}

/**
 * Binds progress to a ProgressBar, hiding it if progress is null.
 */
fun ProgressBar.setProgressOrHide(progress: Int?) {
    if (progress != null) {
        this.progress = progress
        isVisible = true
    } else {
        isVisible = false
    }
}

/**
 * Binds a UiText to this TextView.
 *
 * If [uiText] is null the view is hidden. Resolution strategy follows [UiTextUtils].
 */
fun TextView.bindTextModel(uiText: UiText?) {
    if (uiText == null) {
        isVisible = false
        return
    }
    // Text is bound before the view is shown, so old text never appears.
    UiTextUtils.bindText(this, uiText)
    isVisible = true
}

/**
 * Sets text if not null/empty and shows view, hides otherwise.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        // Hiding via isVisible means GONE, which removes the view from layout.
        isVisible = false
    } else {
        setTextWithLinks(text)
        isVisible = true
    }
}

/**
 * Sets text if not null/empty and shows view, hides otherwise (invisible).
 */
fun TextView.setTextOrInvisible(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        // INVISIBLE keeps the view's layout space, unlike setTextOrHide.
        isInvisible = true
    } else {
        setTextWithLinks(text)
        isVisible = true
    }
}
// endregion
