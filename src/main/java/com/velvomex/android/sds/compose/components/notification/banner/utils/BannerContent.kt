/*
 * Models banner content as a sealed hierarchy of two cases, so a `when` over BannerContent can
 * cover DefaultContent and PromoContent exhaustively.
 */
package com.velvomex.android.sds.compose.components.notification.banner.utils

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.banjo.types.compose.RichTextContent

public sealed class BannerContent {

    public data class DefaultContent(
        val text: RichTextContent,
        val avatar: @Composable () -> Unit,
    ) : BannerContent()

    /**
     * The body may be null, so a promo banner can carry only an illustration and a header.
     */
    public data class PromoContent(
        val illustration: Illustration.SquareIllustration,
        val header: RichTextContent,
        val body: RichTextContent?,
    ) : BannerContent()
}
