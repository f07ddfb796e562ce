/*
 * Turns banner data into BannerCellModel cells for the auto-stash home list. Both public methods
 * go through buildCell, which fills in the header, body, caption and click handler and keys the
 * cell by its header text, so two banners with the same title share a key.
 */
package com.velvomex.features.autostash.home.ui.factory

import android.content.res.Resources
import com.velvomex.designcomponents.cells.model.BannerCellModel
import com.velvomex.features.autostash.home.AutoStashHomeStringIds
import com.velvomex.features.autostash.repo.domain.model.Banner as Banner2
import com.velvomex.ui.core.extensions.setUniqueKey

internal class BannerCellFactory(
    private val resources: Resources,
) {

    private fun buildCell(
        header: String,
        body: String?,
        caption: String?,
        onPrimaryClick: () -> Unit,
    ) = BannerCellModel(
        header = header,
        body = body,
        caption = caption,
        onPrimaryClick = onPrimaryClick,
    )
        .apply { setUniqueKey(header) }

    /**
     * A fixed banner built entirely from string resources, with the caller's click handler as its
     * primary action.
     */
    fun createConfirmBankLinkCell(onConfirmBankLinkClick: () -> Unit) = buildCell(
        header = resources.getString(AutoStashHomeStringIds.confirmBankLinkTitle),
        body = resources.getString(AutoStashHomeStringIds.confirmBankLinkBody),
        caption = resources.getString(AutoStashHomeStringIds.confirmBankLinkCta),
        onPrimaryClick = onConfirmBankLinkClick,
    )

    /**
     * The caption comes from the primary CTA's title, and the key again comes from banner.title.
     */
    fun createBannerCell(banner: Banner2, ctaListener: () -> Unit) =
        buildCell(
            header = banner.title,
            body = banner.description,
            caption = banner.primaryCta.title,
            onPrimaryClick = ctaListener,
        )
            .apply { setUniqueKey(banner.title) }
}
