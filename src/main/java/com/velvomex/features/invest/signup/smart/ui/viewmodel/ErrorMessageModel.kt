/*
 * Defines a list cell that shows an error title and description on an ErrorMessageViewHolder,
 * taking its layout resource from the chosen Layout (DEFAULT unless another is passed), building
 * the holder from the given view and routing onBind through bindHolder.
 */
package com.velvomex.features.invest.signup.smart.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.signup.smart.ui.viewholder.ErrorMessageViewHolder

internal class ErrorMessageModel(
    layout: ErrorMessageViewHolder.Layout = ErrorMessageViewHolder.Layout.DEFAULT,
    private val title: CharSequence,
    private val description: CharSequence,
) : com.velvomex.android.recyclerview.Cell<ErrorMessageViewHolder>(
    layoutRes = layout.id,
) {
    @Suppress("Unchecked_Cast")
    override fun onBind(holder: ErrorMessageViewHolder, position: Int) =
        bindHolder(holder, position)

    fun bindHolder(holder: ErrorMessageViewHolder, position: Int) =
        with(holder) {
            // Named arguments tie each text to its matching setContent parameter, so the two
            // cannot be swapped by argument order.
            setContent(
                title = title,
                description = description,
            )
        }

    override fun createHolder(view: View) = ErrorMessageViewHolder(view)
}
