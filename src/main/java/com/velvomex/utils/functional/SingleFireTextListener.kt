/*
 * Runs the action once, on the first non-empty value that differs from initialValue. Later changes
 * are ignored.
 */
package com.velvomex.utils.functional

class SingleFireTextListener(
    private val initialValue: String?,
    private val action: () -> (Unit)
) : TextChangeListener2() {

    private var fired = false

    override fun onValueChanged(s: String?) {
        val modified = s.orEmpty()
        if (modified.isNotEmpty() && initialValue != s && !fired) {
            action.invoke()
            fired = true
        }
    }
}
