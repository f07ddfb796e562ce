package com.velvomex.uicore.viewmodel

/**
 * A cell that can be checked, such as one option of a single-choice list.
 */
interface Checkable {
    var isChecked: Boolean
}
