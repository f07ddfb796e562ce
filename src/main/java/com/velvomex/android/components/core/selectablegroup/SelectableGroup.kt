package com.velvomex.android.components.core.selectablegroup

/**
 * A class that groups a collection of related [SelectableGroupItem]s.
 *
 * Only one [SelectableGroupItem] from the same [SelectableGroup] may be selected at a time.
 */
class SelectableGroup<T : SelectableGroupItem>(
    private var group: List<T>,
) {
    fun findSelected(): T? {
        return group.firstOrNull { it.isChecked }
    }

    /**
     * Null or an item outside the group unchecks every item.
     */
    fun select(selectableItem: T?) {
        group.forEach { item ->
            if (selectableItem == item) {
                // Selecting the already checked item unchecks it, leaving nothing selected.
                item.isChecked = !item.isChecked
            } else {
                item.isChecked = false
            }
        }
    }
}
