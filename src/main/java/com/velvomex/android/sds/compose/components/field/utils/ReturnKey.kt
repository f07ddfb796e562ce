package com.velvomex.android.sds.compose.components.field.utils

import androidx.compose.ui.text.input.ImeAction

/**
 * Defines the IME action / return key type for text input.
 */
public enum class ReturnKey {
    /** Default return key behavior. */
    Return,

    /** Indicates a go action. */
    Go,

    /** Indicates searching. */
    Search,

    /** Indicates sending. */
    Send,

    /** Indicates moving to the next field. */
    Next,

    /** Indicates completing input. */
    Done,

    /** Indicates continuing to the next field. */
    Continue,
    ;

    /**
     * Converts this [ReturnKey] to the corresponding
     * [androidx.compose.ui.text.input.ImeAction].
     */
    public fun toImeAction(): ImeAction = when (this) {
        // Return leaves the action to the keyboard's own default.
        Return -> ImeAction.Default
        // Compose has no Continue action, so Continue and Next both produce ImeAction.Next.
        Continue -> ImeAction.Next
        Done -> ImeAction.Done
        Go -> ImeAction.Go
        Next -> ImeAction.Next
        Search -> ImeAction.Search
        Send -> ImeAction.Send
    }
}
