package com.velvomex.designcomponents.dialogs.model

import io.reactivex.Observable

/**
 * Handed back when an option picker is shown: emits the index of each option the user picks.
 */
interface OptionPickerPublisher {
    fun selections(): Observable<Int>
}
