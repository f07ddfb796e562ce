package com.velvomex.android.components.viewmodel

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.recyclerview.Cell
import java.util.Objects

/**
 * A text cell in one of the TextViewHolder layouts. Its id is its text, so the differ keeps a row
 * while its text stays and rebinds it when style, colour or gravity change.
 */
class TextViewModel2(
    layout: TextViewHolder.Layouts,
    var text: CharSequence,
    private val textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
    private val textColor: TextViewHolder.TextColor? = null,
    private val gravity: Int = Gravity.START,
    private val minLines: Int? = null,
    private val maxLines: Int? = null,
    private val ellipsize: TextUtils.TruncateAt? = null,
    private val onClick: (() -> Unit)? = null,
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    override var itemId: String = text.toString()

    override fun getContentHash(): Int =
        Objects.hash(text.toString(), textStyle, textColor, gravity, minLines, maxLines, ellipsize)

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextViewHolder).bind(text, textStyle, textColor, gravity, minLines, maxLines, ellipsize, onClick)
    }

    override fun createHolder(view: View): TextViewHolder = TextViewHolder(view)
}
