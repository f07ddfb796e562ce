package com.velvomex.snackbar

import com.velvomex.snackbar.model.SnackbarViewModel
import java.util.LinkedList

/**
 * A queue used for storing snackbar messages, which can be later rendered by a [ShowSnackbar].
 */
internal class SnackbarQueue : SnackbarPresenter {

    /**
     * Models come out in the order showSnackbar added them.
     */
    private val queue: LinkedList<SnackbarViewModel> = LinkedList()

    /**
     * Each read removes the head. On an empty queue LinkedList.remove throws
     * NoSuchElementException, so check isShowing first.
     */
    override fun getSnackbarModel(): SnackbarViewModel = queue.remove()

    /**
     * Inserts the specified element into this queue.
     *
     * @param model snackbar data
     */
    override fun showSnackbar(model: SnackbarViewModel) {
        queue.add(model)
    }

    /**
     * Tells whether there are any pending snackbar messages in the queue.
     *
     * @return `true` if there are some pending messages.
     */
    override fun isShowing(): Boolean = queue.isNotEmpty()
}
