/*
 * Builds styled CharSequences by copying the input text and attaching Android spans: clicks, bold,
 * color, underline, strikethrough, alignment, bullets, numbered margins and inline images.
 * Dimensions, strings and drawables are resolved through a context wrapped in the ThemeManager's
 * theme, which is created on first use. Substring helpers locate their target with indexOf, so
 * only the first occurrence is styled. makeClickableMatches uses regex matches instead. The bullet
 * and numbered helpers read Annotation spans from a SpannedString and re-span those ranges.
 * Text-returning helpers leave their input untouched, while removeSpans and setSpansAtIndices
 * mutate the Spannable they receive.
 */
package com.velvomex.utils.span

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Annotation
import android.text.Html
import android.text.Layout
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.assets.ImageResources
import com.velvomex.utils.DimenIds
import kotlin.reflect.KClass

class SpanTextFormatter(
    context: Context,
    private val themeManager: ThemeManager
) {
    /**
     * The theme is read once, on first access, so later theme changes are not seen by this
     * instance. NONE skips locking, so that first access should happen on one thread.
     */
    private val lazyContext: Lazy<Context> = lazy(LazyThreadSafetyMode.NONE) {
        val tc = ContextThemeWrapper(context, themeManager.theme.styleResourceId)
        tc
    }

    /**
     * Inside this class, Context.resources and Context.getString refer to this themed wrapper, not
     * to the android.content.Context type.
     */
    private val Context: Context by lazyContext

    fun makeClickable(
        text: CharSequence,
        clickableSubText: String,
        onClickListener: () -> Unit,
    ): CharSequence {
        val spannable = SpannableStringBuilder(text)
        val clickableSpan = CallbackClickableSpan(onClickListener)
        // If clickableSubText is absent, indexOf returns -1 and setSpan throws on the negative
        // start, so it must occur in text.
        val startIndex = text.indexOf(clickableSubText)
        spannable.setSpan(clickableSpan, startIndex, startIndex + clickableSubText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    fun makeClickableMatches(
        text: CharSequence,
        clickableSubTexts: List<Pair<String, () -> Unit>>,
    ): CharSequence {
        val spannable = SpannableStringBuilder(text)

        clickableSubTexts.forEach {
            // Each pair's first element is a regex, not literal text, so characters like '.' or
            // '(' must be escaped. Every match gets its own span bound to that pair's callback.
            val pattern = Regex(it.first)
            val matches = pattern.findAll(text)

            matches.forEach { matchResult ->
                val startIndex = matchResult.range.first
                // range.last is inclusive but setSpan's end is exclusive. A match over indices
                // 4..7 is spanned 4 to 8.
                val endIndex = matchResult.range.last + 1
                val clickableSpan = CallbackClickableSpan(it.second)
                spannable.setSpan(clickableSpan, startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannable
    }

    fun applyBulletAnnotations(
        text: SpannedString,
        key: String = "ul",
        color: Int = Color.BLACK,
        @DimenRes gapDimenId: Int = DimenIds.paddingLarge,
    ): CharSequence {
        val bulletGapWidth = Context.resources.getDimensionPixelSize(gapDimenId)
        // Annotation positions are read from the original text. They stay valid in the copy
        // because SpannableString keeps the same characters.
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        val spannable = SpannableString(text)

        for (annotation in annotations) {
            // only bulletify annotations whose key matches [key]
            if (annotation.key != key) {
                continue
            }

            spannable.setSpan(
                BulletSpan(bulletGapWidth, color),
                text.getSpanStart(annotation),
                text.getSpanEnd(annotation),
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    fun removeSpans(spannable: Spannable, clazz: KClass<*>) {
        // getSpans returns every span that is an instance of clazz, subclasses included, so
        // Any::class would strip all spans.
        return spannable.getSpans(0, spannable.length, clazz.java).forEach { spannable.removeSpan(it) }
    }

    fun bold(text: CharSequence): CharSequence {
        // Searching for the whole string matches at index 0, so the span covers all of text.
        return applySpanToSubText(StyleSpan(Typeface.BOLD), text, text.toString())
    }

    fun boldSubText(
        text: CharSequence,
        subText: String,
        ignoreCase: Boolean = false
    ): CharSequence {
        return applySpanToSubText(StyleSpan(Typeface.BOLD), text, subText, ignoreCase)
    }

    fun appendClickableIcon(
        text: CharSequence,
        @DimenRes dimenId: Int = ImageResources.iconSize,
        @DrawableRes drawableId: Int = DrawableResources.defaultIcon,
        onClickListener: () -> Unit
    ): CharSequence {
        val iconSize = Context.resources.getDimensionPixelSize(dimenId)
        val clickableSpan = CallbackClickableSpan(onClickListener)
        // appendImage puts its ImageSpan on the final character. The click span covers that same
        // character, so tapping the icon fires onClickListener.
        val content = SpannableStringBuilder(appendImage(text, drawableId, iconSize)).apply {
            setSpan(clickableSpan, length - 1, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return content
    }

    fun appendIcon(
        text: CharSequence,
        @DrawableRes drawableId: Int = DrawableResources.defaultIcon,
        iconSizeInPx: Int = Context.resources.getDimensionPixelSize(ImageResources.iconSize)
    ): CharSequence = appendImage(text, drawableId, iconSizeInPx)

    fun colorSubText(
        @ColorInt color: Int,
        text: CharSequence,
        subText: String
    ): CharSequence {
        return applySpanToSubText(ForegroundColorSpan(color), text, subText)
    }

    fun appendImage(
        text: CharSequence,
        @DrawableRes drawableRes: Int,
        width: Int,
        height: Int = width,
        @StyleRes themeRes: Int = 0,
        alignment: Int = ImageSpan.ALIGN_BASELINE
    ): CharSequence {
        // Two spaces are appended and only the last is replaced by the image, leaving a plain
        // space as a gap. Example: "Hi" becomes length 4, and the image covers 3..4.
        return SpannableStringBuilder(text)
            .append("  ")
            .apply {
                setSpan(
                    ImageSpan(
                        loadDrawable(Context, drawableRes, width, height, themeRes),
                        alignment
                    ),
                    length - 1, // Space #1
                    length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    fun setImageSpan(
        text: CharSequence,
        icon: Drawable,
        start: Int,
        end: Int
    ): CharSequence {
        val content = SpannableStringBuilder(text).apply {
            // start and end must lie within text. The icon draws at its current bounds, so it
            // should already be sized, as loadDrawable does.
            setSpan(
                ImageSpan(icon, ImageSpan.ALIGN_BASELINE),
                start, end,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return content
    }

    fun setSpansAtIndices(spannable: Spannable, spaceIndices: IntArray, spanProvider: () -> Any) {
        // takeWhile stops at the first index beyond the length, so indices should be ascending.
        // Each index idx marks the character before it, idx-1..idx. Example: [3, 7, 20] on length
        // 10 spans 2..3 and 6..7. spanProvider runs once per index, so no span instance is shared.
        spaceIndices
            .takeWhile { it <= spannable.length }
            .forEach { idx ->
                spannable.setSpan(spanProvider(), idx - 1, idx, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }

    fun strikethrough(text: CharSequence): CharSequence {
        return applySpanToSubText(StrikethroughSpan(), text, text.toString())
    }

    fun applySpanToSubText(
        span: ParcelableSpan,
        text: CharSequence,
        subText: String,
        ignoreCase: Boolean = false
    ): CharSequence {
        // Only the first match from index 0 is styled, and it must exist, or setSpan receives -1
        // and throws.
        val startIndex = text.indexOf(subText, startIndex = 0, ignoreCase = ignoreCase)
        val content = SpannableStringBuilder(text).apply {
            setSpan(
                span,
                startIndex,
                startIndex + subText.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return content
    }


    /**
     * Appends the [drawableId] image, sized by [dimenId], to [text] as spacing.
     */
    fun appendSpacing(
        text: CharSequence,
        @DimenRes dimenId: Int = ImageResources.iconSize,
        @DrawableRes drawableId: Int = DrawableResources.defaultIcon
    ): CharSequence {
        // The same pixel size is used for width and height, so the spacer image is square.
        val iconSize = Context.resources.getDimensionPixelSize(dimenId)

        return appendImage(text, drawableId, iconSize)
    }

    fun underline(text: CharSequence): CharSequence {
        return SpannableStringBuilder(text).apply {
            setSpan(UnderlineSpan(), 0, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun underlineSubText(text: CharSequence, subText: String): CharSequence {
        val startIndex = text.indexOf(subText)
        return SpannableStringBuilder(text).apply {
            setSpan(
                UnderlineSpan(),
                startIndex,
                startIndex + subText.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun getHtmlString(@StringRes resId: Int): Spanned {
        return htmlToSpanned(Context.getString(resId))
    }

    fun htmlToSpanned(html: String): Spanned {
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    fun loadDrawable(
        context: Context,
        @DrawableRes drawableRes: Int,
        width: Int,
        height: Int,
        @StyleRes themeRes: Int
    ): Drawable {
        // A themeRes of 0 means no overlay: the drawable is resolved with the caller's context as
        // is.
        val ctx = if (themeRes != 0) {
            ContextThemeWrapper(context, themeRes)
        } else {
            context
        }

        // The !! makes an unresolvable id throw. The constantState copy yields a separate instance
        // for setBounds, and the original is used when no constant state exists.
        return ContextCompat.getDrawable(ctx, drawableRes)!!
            .let { d ->
                d.constantState
                    ?.newDrawable(ctx.resources, ctx.theme)
                    ?: d
            }
            .apply {
                // ImageSpan draws at these bounds, so width and height set the on-screen size.
                setBounds(0, 0, width, height)
            }
    }

    /**
     * Loads a drawable with the themed context and sizes it to [size] x [size].
     */
    fun loadSizedDrawable(@DrawableRes drawableRes: Int, size: Int): Drawable? {
        // Unlike loadDrawable, this returns null for an unresolvable id and sizes the instance
        // getDrawable returned directly.
        return ContextCompat.getDrawable(Context, drawableRes)?.apply {
            setBounds(0, 0, size, size)
        }
    }

    fun centerAlign(text: CharSequence): CharSequence {
        // AlignmentSpan is a paragraph span, so covering the whole text centers every paragraph in
        // it.
        val content = SpannableString(text).apply {
            setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0, length, SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return content
    }

    fun applyClickableBold(
        text: CharSequence,
        subText: String,
        color: Int,
        onClickListener: () -> Unit,
    ): CharSequence {
        val boldText = boldSubText(text, subText)
        // boldSubText finds the same first occurrence, so the bold span and the colored click span
        // cover identical ranges. The click span drops underlining and applies color.
        val startIndex = text.indexOf(subText)
        val endIndex = startIndex + subText.length
        val clickableBoldText = SpannableStringBuilder(boldText).apply {
            setSpan(
                ColoredClickableSpan(color, onClickListener),
                startIndex,
                endIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return clickableBoldText
    }

    fun applyNumberedMargins(
        text: SpannedString,
        key: String = "ol",
        @DimenRes dimenId: Int = DimenIds.paddingSmall,
        typeface: Typeface = Typeface.DEFAULT_BOLD,
    ): CharSequence {
        val indent = Context.resources.getDimensionPixelSize(dimenId)
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        val spannable = SpannableString(text)

        // Numbering counts only annotations with the matching key, from 1, in the order getSpans
        // returned them. Three "ol" annotations get 1., 2. and 3., whatever other keys lie between
        // them.
        for ((idx, annotation) in annotations.filter { it.key == key }.withIndex()) {
            if (annotation.key != key) {
                continue
            }

            // restIndent is left at its default, so wrapped lines share the first line's indent.
            spannable.setSpan(
                NumberedLeadingMarginSpan(indent, idx + 1, typeface = typeface),
                text.getSpanStart(annotation),
                text.getSpanEnd(annotation),
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    companion object
}
