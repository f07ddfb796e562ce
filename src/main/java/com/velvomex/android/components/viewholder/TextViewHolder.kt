/*
 * Binds one text row of a RecyclerView list through TextLabelBinding, setting its line limits,
 * click handling, typeface style and theme color. bind applies the per-row layout and click
 * settings, then passes the text on to bindText, which callers can also use alone to rebind just
 * text, style and color. The nested enums turn style and color choices into Typeface constants and
 * theme attributes, and map each text appearance to a layout resource.
 */
package com.velvomex.android.components.viewholder

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.LayoutIds
import com.velvomex.android.components.core.extensions.resolveColor
import com.velvomex.android.components.core.extensions.setTextWithLinks
import com.velvomex.android.components.databinding.TextLabelBinding
import com.velvomex.android.components.utils.extensions.setOnClick
import com.velvomex.theme.ThemeAttributes

class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Created once per holder over itemView; both bind methods write into its textView.
     */
    private val binding = TextLabelBinding.bind(itemView)

    fun bind(
        text: CharSequence,
        style: TextStyle,
        color: TextColor?,
        gravity: Int,
        minLines: Int?,
        maxLines: Int?,
        ellipsize: TextUtils.TruncateAt?,
        onClick: (() -> Unit)?,
    ) {
        binding.textView.apply {
            this.gravity = gravity
            // Null limits fall back to 1 minimum line and Integer.MAX_VALUE maximum lines, so
            // maxLines = null leaves the line count unbounded.
            this.minLines = minLines ?: 1
            this.maxLines = maxLines ?: Integer.MAX_VALUE
            this.ellipsize = ellipsize
        }
        // The handler is installed even when onClick is null, where it does nothing; isClickable
        // is assigned afterwards so it ends true only for a non-null onClick.
        binding.root.setOnClick { onClick?.invoke() }
        binding.root.isClickable = onClick != null
        bindText(text, style, color)
    }

    /**
     * Shared text binding
     */
    fun bindText(
        text: CharSequence,
        style: TextStyle,
        color: TextColor?,
    ) {
        binding.textView.apply {
            setTextWithLinks(text)
            // Builds the style on the view's current typeface family; passing the style again lets
            // TextView fake bold when that family has no bold face.
            setTypeface(Typeface.create(typeface, style.style), style.style)
            // A null color skips this, leaving whatever color the view already has, including one
            // set by an earlier bind of this holder.
            color?.let {
                // Resolved against itemView's context at bind time, so the color follows that
                // context's theme.
                this.setTextColor(itemView.context.resolveColor(it.attrRes))
            }
        }
    }

    /**
     * Layout resource used for each text appearance.
     */
    enum class Layouts(val layoutId: Int) {
        BodyXLarge(LayoutIds.bodyXLarge),
        BodyLarge(LayoutIds.bodyLarge),
        BodyMedium(LayoutIds.bodyMedium),
        BodySmall(LayoutIds.bodySmall),
        BodySecondaryXLarge(LayoutIds.bodySecondaryXLarge),
        BodySecondaryLarge(LayoutIds.bodySecondaryLarge),
        BodySecondaryMedium(LayoutIds.bodySecondaryMedium),
        BodySecondarySmall(LayoutIds.bodySecondarySmall),
        LabelXLarge(LayoutIds.labelXLarge),
        LabelLarge(LayoutIds.labelLarge),
        LabelMedium(LayoutIds.labelMedium),
        LabelSmall(LayoutIds.labelSmall),
        LabelSecondaryXLarge(LayoutIds.labelSecondaryXLarge),
        LabelSecondaryLarge(LayoutIds.labelSecondaryLarge),
        LabelSecondaryMedium(LayoutIds.labelSecondaryMedium),
        LabelSecondarySmall(LayoutIds.labelSecondarySmall),
        TitleXXLarge(LayoutIds.titleXXLarge),
        TitleXLarge(LayoutIds.titleXLarge),
        TitleLarge(LayoutIds.titleLarge),
        TitleMedium(LayoutIds.titleMedium),
        TitleSmall(LayoutIds.titleSmall),
        TitleSecondaryXXLarge(LayoutIds.titleSecondaryXXLarge),
        TitleSecondaryXLarge(LayoutIds.titleSecondaryXLarge),
        TitleSecondaryLarge(LayoutIds.titleSecondaryLarge),
        TitleSecondaryMedium(LayoutIds.titleSecondaryMedium),
        TitleSecondarySmall(LayoutIds.titleSecondarySmall),
    }

    /**
     * REGULAR maps to Typeface.NORMAL, BOLD to Typeface.BOLD.
     */
    enum class TextStyle(val style: Int) {
        BOLD(Typeface.BOLD),
        REGULAR(Typeface.NORMAL),
    }

    /**
     * Each entry holds a theme attribute, not a color; bindText resolves it to a concrete color
     * through the current context.
     */
    enum class TextColor(@AttrRes val attrRes: Int) {
        TEXT_PRIMARY(ThemeAttributes.textPrimary),
        TEXT_SECONDARY(ThemeAttributes.textSecondary),
        TEXT_TERTIARY(ThemeAttributes.textTertiary),
        TEXT_PLACEHOLDER(ThemeAttributes.textPlaceholder),
        TEXT_DISABLED(ThemeAttributes.textDisabled),
        TEXT_LIGHT(ThemeAttributes.textLight),
        TEXT_DARK(ThemeAttributes.textDark),
        TEXT_SELECTED(ThemeAttributes.textSelected),

        TEXT_ACTION_PRIMARY(ThemeAttributes.textActionPrimary),
        TEXT_ACTION_SECONDARY(ThemeAttributes.textActionSecondary),
        TEXT_ACTION_TERTIARY(ThemeAttributes.textActionTertiary),
        TEXT_ACTION_DISABLED_PRIMARY(ThemeAttributes.textActionDisabledPrimary),
        TEXT_ACTION_DISABLED_SECONDARY(ThemeAttributes.textActionDisabledSecondary),

        TEXT_POSITIVE_PRIMARY(ThemeAttributes.textPositivePrimary),
        TEXT_POSITIVE_SECONDARY(ThemeAttributes.textPositiveSecondary),
        TEXT_WARNING_PRIMARY(ThemeAttributes.textWarningPrimary),
        TEXT_WARNING_SECONDARY(ThemeAttributes.textWarningSecondary),
        TEXT_NEGATIVE_PRIMARY(ThemeAttributes.textNegativePrimary),
        TEXT_NEGATIVE_SECONDARY(ThemeAttributes.textNegativeSecondary),
    }
}
