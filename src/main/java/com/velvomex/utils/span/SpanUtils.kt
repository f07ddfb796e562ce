package com.velvomex.utils.span

import android.content.Context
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
import android.text.SpannedString
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.text.getSpans
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.assets.IconDimens
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.Dimens
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class SpanUtils(
    context: Context,
    private val themeManager: ThemeManager
) {
    /**
     * Built on first use with the theme current at that moment; later theme changes are not picked
     * up. NONE mode skips locking, so first access must come from one thread.
     */
    private val themedContext: Lazy<Context> = lazy(LazyThreadSafetyMode.NONE) {
        // Apply the theme to our context before using it for spans
        ContextThemeWrapper(context, themeManager.theme.styleResourceId)
    }

    private fun getThemedContext(): Context {
        return themedContext.value
    }

    fun boldSubstring(
        text: CharSequence,
        subText: String,
        ignoreCase: Boolean = false
    ): CharSequence {
        return applySpan(StyleSpan(Typeface.BOLD), text, subText, ignoreCase)
    }

    fun underlineSubstring(text: CharSequence, subText: String): CharSequence {
        val sb = SpannableStringBuilder(text)
        // Case-sensitive search that marks only the first occurrence; subText must be present.
        val indexOf = text.indexOf(subText)
        sb.setSpan(UnderlineSpan(), indexOf, indexOf + subText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    fun bold(text: CharSequence): CharSequence {
        return applySpan(StyleSpan(Typeface.BOLD), text, text.toString())
    }

    fun colorSubstring(color: Int, text: CharSequence, subText: String): CharSequence {
        return applySpan(ForegroundColorSpan(color), text, subText)
    }

    fun strikethrough(text: CharSequence): CharSequence {
        return applySpan(StrikethroughSpan(), text, text.toString())
    }

    fun underline(text: CharSequence): CharSequence {
        val sb = SpannableStringBuilder(text)
        sb.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Sets drawable replacement-text of `text` at `startIndex` to `endIndex`.
     */
    fun spanDrawable(
        text: CharSequence,
        icon: Drawable,
        startIndex: Int,
        endIndex: Int
    ): CharSequence {
        val sb = SpannableStringBuilder(text)
        sb.setSpan(
            ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    /**
     * Sets a [spanProvider]-provided span on the character before each of [spaceIndices],
     * stopping at the first index past the end of [spannable].
     * @param spannable: The [Spannable] text to modify.
     * @param spaceIndices: Positions to modify at.
     * @param spanProvider: Creates the span to apply to [spannable]
     */
    fun applySpanAtIndices(
        spannable: Spannable,
        spaceIndices: IntArray,
        spanProvider: () -> Any
    ) {
        // Indices should be ascending: takeWhile stops at the first one past the end, so any later
        // in-range index is skipped.
        spaceIndices
            .takeWhile { it <= spannable.length }
            .onEach {
                spannable.setSpan(
                    spanProvider(),
                    it - 1,
                    it,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    /**
     * Appends the icon [iconResId] to the end of [text], sized by the dimension [sizeDim].
     */
    fun appendIcon(
        text: CharSequence,
        sizeDim: Int = IconDimens.standard,
        iconResId: Int = ThemeAssets.defaultInlineIcon
    ): CharSequence {
        // The dimension resolves through the themed context, and the same value is used for width
        // and height.
        val size = getThemedContext().resources.getDimensionPixelSize(sizeDim)
        return appendDrawableSpan(text, iconResId, size, size)
    }

    /**
     * Appends two spaces to [text] and replaces the last one with the drawable [iconResId].
     */
    fun appendDrawableSpan(
        text: CharSequence,
        iconResId: Int,
        width: Int,
        height: Int = width,
        drawableThemeOverlayResId: Int = 0,
        alignment: Int = DynamicDrawableSpan.ALIGN_BASELINE
    ): CharSequence {
        val sb = SpannableStringBuilder(text)
        // The first space stays as a gap before the icon, and the second is replaced by the
        // ImageSpan. For "Hi" the result is "Hi  " and the image spans 3..4.
        sb.append("  ")
        sb.setSpan(
            ImageSpan(
                loadDrawable(
                    getThemedContext(),
                    iconResId,
                    width,
                    height,
                    drawableThemeOverlayResId
                ),
                alignment
            ),
            sb.length - 1,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    /**
     * Appends the icon [iconResId] to [text] by [appendDrawableSpan] and makes that icon clickable.
     */
    fun clickableText(
        text: CharSequence,
        sizeDim: Int = IconDimens.standard,
        iconResId: Int = ThemeAssets.defaultInlineIcon,
        onClickListener: () -> Unit
    ): CharSequence {
        val size = getThemedContext().resources.getDimensionPixelSize(sizeDim)
        val clickSpan = ClickListenerSpan(onClickListener)
        val sBuilder = SpannableStringBuilder(appendDrawableSpan(text, iconResId, size, size))
        // This range is the same last character that appendDrawableSpan covered with the icon, so
        // only the icon is clickable.
        sBuilder.setSpan(clickSpan, sBuilder.length - 1, sBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sBuilder
    }

    fun clickableColoredText(text: CharSequence, subtext: String, color: Int, onClickListener: () -> Unit): CharSequence {
        val index = text.indexOf(subtext)
        val boldText = boldSubstring(text, subtext)
        val sb = SpannableStringBuilder(boldText)
        val colorSpan = ColorClickSpan(color, onClickListener)
        // The bold span and the click span cover the same range, found by the same case-sensitive
        // search.
        sb.setSpan(colorSpan, index, index + subtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    // ClickableSpan
    fun clickSubstring(
        text: CharSequence,
        clickableSubText: String,
        onClickListener: () -> Unit
    ): CharSequence {
        val sb = SpannableStringBuilder(text)
        // Only the first occurrence becomes clickable, and clickableSubText must be present.
        val index = text.indexOf(clickableSubText)
        val clickSpan = ClickListenerSpan(onClickListener)
        sb.setSpan(
            clickSpan,
            index,
            index + clickableSubText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    fun clickRegexMatches(
        text: CharSequence,
        clickableSubTexts: List<Pair<String, () -> Unit>>
    ): CharSequence {
        val sb = SpannableStringBuilder(text)
        clickableSubTexts.forEach {
            // Each pattern is searched in the original text, so earlier entries do not change
            // later matches, and spans from all entries accumulate on sb.
            val regexMatches = it.first.toRegex().findAll(text)
            for (match in regexMatches) {
                val index = match.range.first
                val clickSpan = ClickListenerSpan(it.second)
                sb.setSpan(
                    clickSpan,
                    index,
                    match.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return sb
    }

    fun centerText(text: CharSequence): CharSequence {
        val ss = SpannableString(text)
        ss.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    /**
     * Extract string resource and convert it to Spanned from HTML tags.
     * <p>
     * Sample string format that accepts HTML tabs:
     * <string name="sample_string">
     *     &lt;ul&gt;
     *     &lt;li&gt;Step 1&lt;/li&gt;
     *     &lt;li&gt;Step 2&lt;/li&gt;
     *     &lt;li&gt;Step 3&lt;/li&gt;
     *     &lt;li&gt;...&lt;/li&gt;
     *     &lt;/ul&gt;
     * </string>
     */
    fun getHtmlResource(@StringRes res: Int): Spanned {
        val string =
            getThemedContext().getString(res) // "<ul><li>First item</li><li>Second item</li><li>Third item</li></ul>"
        return fromHtml(string)
    }

    /**
     * Extracts and converts HTML formatted strings to Spanned
     */
    fun fromHtml(html: String): Spanned {
        // FROM_HTML_MODE_LEGACY separates block elements such as list items with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    fun loadSizedDrawable(@DrawableRes resId: Int, size: Int): Drawable? {
        // Returns null when the drawable cannot be loaded. Bounds are square, size by size pixels.
        val icon = ContextCompat.getDrawable(getThemedContext(), resId)
        icon?.setBounds(0, 0, size, size)
        return icon
    }

    fun loadDrawable(
        context: Context,
        @DrawableRes iconResId: Int,
        width: Int,
        height: Int,
        themeOverlayResId: Int
    ): Drawable {
        // A themeOverlayResId of 0 means no overlay, and the themed context is used as is.
        val themedContext = if (themeOverlayResId != 0) {
            ContextThemeWrapper(context, themeOverlayResId)
        } else {
            context
        }
        // Throws if the resource cannot be loaded, so iconResId must name a drawable.
        val drawable = ContextCompat.getDrawable(themedContext, iconResId)!!
        val icon =
            drawable.constantState?.newDrawable(
                themedContext.resources,
                themedContext.theme
            ) ?: drawable
        // The bounds set the drawn size, and ImageSpan uses them to size the icon on the line.
        icon.setBounds(0, 0, width, height)
        return icon
    }

    /**
     * Applies given span object on a [subText] within [text].
     * @param span: The object that will be applied to text.
     * @param text: The text to apply [span] on.
     * @param subText: Text within [text] that will be modified with [span].
     * @param ignoreCase: True if operation is case ignorance. Applied to search [subText]
     * in [text].
     */
    fun applySpan(
        span: ParcelableSpan,
        text: CharSequence,
        subText: String,
        ignoreCase: Boolean = false
    ): CharSequence {
        val sb = SpannableStringBuilder(text)

        // subText must occur in text. Otherwise indexOf returns -1 and setSpan rejects the
        // negative start.
        val indexOf = text.indexOf(subText, 0, ignoreCase)
        sb.setSpan(
            span,
            indexOf,
            indexOf + subText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    /**
     * Remove spans of specified type from [spannable].
     */
    fun removeSpansOfType(spannable: Spannable, clazz: KClass<*>) {
        // getSpans returns an array, so removing spans while iterating does not disturb the loop.
        spannable.getSpans(0, spannable.length, clazz.java)
            .forEach(spannable::removeSpan)
    }

    companion object

    /**
     * Applies a span to resources with annotations of key [key].
     * Add annotations around the text where the span should be applied on. e.g.:
     * `<annotation ol="2">text to modify</annotation>`. Can be directly
     * applied from an XML resource.
     * @param text: The styled value for `string` resource. Maybe directly extracted from a representative
     * resource.
     * @param key: The key for the span to identify known instances of use with annotations
     * in resources.
     * @param spanTextSize: The desired size of the applied text span.
     * @param typeface: The desired typeface for the applied text span.
     */
    fun applyTypefaceAnnotations(
        text: SpannedString,
        key: String = "ol",
        spanTextSize: Int = Dimens.orderedListTextSize,
        typeface: Typeface = Typeface.DEFAULT_BOLD
    ): CharSequence {
        val textSize = getThemedContext().resources.getDimensionPixelSize(spanTextSize)
        // Annotation spans exist only on styled text such as a resource read with getText, not on
        // plain strings.
        val annotations = text.getSpans<Annotation>(0, text.length)
        val ssb = SpannableString(text)
        // pos counts only the Annotations with key, so with annotations
        // ol, ul, ol the second ol gets number 2.
        annotations.filter { it.key == key }.withIndex().forEach { (pos, ann) ->
            if (ann.key == key) {
                ssb.setSpan(
                    TypefaceSizeSpan(textSize, pos + 1, typeface = typeface),
                    text.getSpanStart(ann),
                    text.getSpanEnd(ann),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return ssb
    }

    /**
     * Applies a span to resources with annotations of key [key].
     * Set your custom bullet with the [bulletGapDimen] and [bulletColor] values,
     * then add in annotations around the text where the bullet should be applied on. e.g.:
     * `<annotation ul="2">text to modify with bullet</annotation>`. Can be directly
     * applied from an XML resource.
     * @param text: The styled value for `string` resource. Maybe directly extracted from a representative
     * inflaten resource
     * @param key: The key for the span to identify known instances of use with annotations
     * in resources.
     * @param bulletColor: The color for bullet span.
     * @param bulletGapDimen: The dimen used for the gap between a bullet and text.
     */
    fun applyBulletAnnotation(
        text: SpannedString,
        key: String = "ul",
        @ColorInt bulletColor: Int = android.graphics.Color.BLACK,
        @DimenRes bulletGapDimen: Int = Dimens.bulletGap
    ): CharSequence {
        val bulletGapWidth = getThemedContext().resources.getDimensionPixelSize(bulletGapDimen)
        val annotations = text.getSpans<Annotation>(0, text.length)
        val ssb = SpannableString(text)
        annotations.forEach {
            if (it.key == key) ssb.setSpan(
                BulletSpan(bulletGapWidth, bulletColor),
                text.getSpanStart(it),
                text.getSpanEnd(it),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ssb
    }
}
