/*
 * Builds the RecyclerView cell lists and navigation models for subscriber content screens. There
 * are three list builders: a sectioned list of guides and videos ending in a disclosure, an
 * article list, and a video list. Each builder appends cells to a fresh list in display order,
 * with SpacingCellModel cells between content cells. Each content cell gets a click lambda that
 * goes through a private notify method, which maps the content to the caller's listener arguments.
 * The factory keeps no mutable state: resources supplies strings, and locationManager is read on
 * each buildRouterModel call to decide whether the web view model carries a CTA.
 */
package com.velvomex.features.subscribercontent.ui.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.api.subscribercontent.model.content.SubscriberArticleSections
import com.velvomex.api.subscribercontent.model.content.SubscriberContent
import com.velvomex.api.subscribercontent.model.content.SubscriberContentStyle
import com.velvomex.api.subscribercontent.model.content.SubscriberSection
import com.velvomex.api.subscribercontent.model.content.SubscriberVideos
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel
import com.velvomex.features.onboarding.shared.ui.viewholder.SeeAllViewHolder
import com.velvomex.features.onboarding.shared.ui.viewmodel.SeeAllItem
import com.velvomex.features.subscribercontent.SubscriberContentStrings
import com.velvomex.features.subscribercontent.ui.viewholder.FeedModelViewHolder
import com.velvomex.features.subscribercontent.ui.viewmodel.FeedModel
import com.velvomex.router.domain.model.Cta
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import java.net.URI
import java.net.URL

/**
 * Stateless apart from its two constructor dependencies, so one instance can build any number of
 * lists. Every list it returns is newly allocated per call.
 */
class SubscriberContentFactory(
    private val resources: Resources,
    private val locationManager: OnboardingLocationHolder
) {
    /**
     * Uses the same fixed 0L second argument that notifyVideoClick passes, so dialogs built here
     * and from video clicks are constructed alike.
     */
    fun createMediaDialogModel(url: URL): VideoDialogModel = VideoDialogModel(url, 0L)

    /**
     * The location is read at call time, so two calls can differ if the holder's value changes in
     * between. Only REG_CONTENT_HOME gets a Cta, built from the ctaTitle and ctaUri string
     * resources; every other location yields a model with a null cta. The URI constructor throws
     * URISyntaxException if the ctaUri string is not a valid URI.
     */
    fun buildRouterModel(url: URL): WebViewModel {
        val cta = when (locationManager.onboardingLocation) {
            OnboardingLocation.REG_CONTENT_HOME -> Cta(
                title = resources.getString(SubscriberContentStrings.ctaTitle),
                action = URI(resources.getString(SubscriberContentStrings.ctaUri))
            )
            else -> null
        }
        return WebViewModel(url = url, cta = cta)
    }

    /**
     * Passes the given cta through unchanged, including null, and never consults the onboarding
     * location.
     */
    fun buildRouterModelWithCta(url: URL, cta: Cta?): WebViewModel {
        return WebViewModel(url = url, cta = cta)
    }

    /**
     * The click lambda captures cta and converts its action URI to a URL only when tapped. Any
     * failure of that conversion therefore happens on click, not while the Cta2 is built.
     */
    fun buildCtaViewModel(
        cta: Cta,
        onClickListener: (url: URL) -> Unit
    ): Cta2 {
        return Cta2(
            text = UiText.CharSequenceText(cta.title),
            onClick = { notifyCtaClick(onClickListener, cta) }
        )
    }

    fun createDisclosureText(disclosure: CharSequence): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosure,
        ).withDividerColor()
    }

    /**
     * Cells are produced in this order: 3X spacing, header, subheader, 5X spacing, each section's
     * cells in list order, 5X spacing, and the disclosure. An empty sections list therefore yields
     * exactly 6 cells. With one GUIDES section holding two contents, the section adds 2 + 2×2 = 6
     * cells, giving 4 + 6 + 2 = 12 in total.
     */
    fun buildSectionItems(
        header: CharSequence,
        subheader: CharSequence,
        disclosure: CharSequence,
        sections: List<SubscriberSection>,
        onSectionActionClickListener: (url: URL, style: SubscriberContentStyle) -> Unit,
        onMediaResourceClickListener: (
            url: URL,
            style: SubscriberContentStyle,
            audibleIndicator: Boolean,
            mixpanel: String
        ) -> Unit
    ): List<Cell<*>> {
        val items = ArrayList<Cell<*>>()
        items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_3X))
        items.add(createTitleText(header))
        items.add(createBodySmallText(subheader))
        items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_5X))
        // The when is used as an expression without an else branch, so it must cover every
        // SubscriberContentStyle value. Adding a style means adding a branch here.
        sections.forEach { section ->
            val sectionItems = when (section.style) {
                SubscriberContentStyle.GUIDES -> {
                    createGuidesSection(
                        section = section,
                        onSectionActionClickListener = onSectionActionClickListener,
                        onMediaResourceClickListener = onMediaResourceClickListener,
                    )
                }
                SubscriberContentStyle.VIDEOS -> {
                    createVideosSection(
                        section = section,
                        onSectionActionClickListener = onSectionActionClickListener,
                        onMediaResourceClickListener = onMediaResourceClickListener,
                    )
                }
            }
            items.addAll(sectionItems)
        }
        items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_5X))
        items.add(createDisclosureText(disclosure))
        return items
    }

    /**
     * The list starts with a bold TitleMedium header, 2X spacing and a BodyLarge subheader. Each
     * content then adds 4X spacing followed by its guide cell, so n contents give 3 + 2n cells.
     * Clicks go through notifyGuideClick, not the media listener used by buildSectionItems.
     */
    fun buildArticleItems(
        articleSections: SubscriberArticleSections,
        onGuideClick: (mediaUrl: URL, isGuide: Boolean, mixpanel: String, mimeType: String?) -> Unit,
    ): List<Cell<*>> {
        val items = ArrayList<Cell<*>>()

        items.add(
            createText(
                layout = TextViewHolder.Layouts.TitleMedium,
                text = articleSections.header,
                style = TextViewHolder.TextStyle.BOLD,
                onTextClick = null
            )
        )
        items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_2X))
        items.add(
            createText(
                layout = TextViewHolder.Layouts.BodyLarge,
                text = articleSections.subheader,
                style = TextViewHolder.TextStyle.REGULAR,
                onTextClick = null
            )
        )

        articleSections.contents.forEach { content ->
            items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_4X))
            items.add(
                createGuideItem(
                    title = content.header,
                    description = content.subheader,
                    imageResource = if (content.imageUrl != null) {
                        IconResource.UrlResource(
                            content.imageUrl!!,
                            false,
                            true,
                            iconsSize = IconSize.UNDEFINED
                        )
                    } else {
                        null
                    },
                    onItemClick = { notifyGuideClick(content, onGuideClick) }
                )
            )
        }
        return items
    }

    /**
     * A null style falls back to REGULAR, so passing null and omitting the argument build the same
     * cell.
     */
    private fun createText(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        style: TextViewHolder.TextStyle? = TextViewHolder.TextStyle.REGULAR,
        onTextClick: (() -> Unit)? = null
    ): Cell<*> {
        return TextViewModel2(
            layout = layout,
            text = text,
            textStyle = style ?: TextViewHolder.TextStyle.REGULAR,
            onClick = onTextClick,
        ).withDividerColor()
    }

    /**
     * After a bold header and 2X spacing, each video adds five cells: thumbnail, 1X spacing, bold
     * label, body text and 4X spacing. Two videos therefore give 2 + 10 = 12 cells. Every content
     * must have an imageUrl while the list is built and a mediaUrl when its thumbnail is clicked,
     * because both are read with !!.
     */
    fun buildVideoItems(
        videos: SubscriberVideos,
        onVideoClick: (mediaDialogModel: VideoDialogModel, mixpanel: String) -> Unit,
    ): List<Cell<*>> {
        val items = ArrayList<Cell<*>>()
        items.add(
            createText(
                layout = TextViewHolder.Layouts.TitleMedium,
                text = videos.header,
                style = TextViewHolder.TextStyle.BOLD,
                onTextClick = null,
            )
        )
        items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_2X))
        videos.contents.forEach { content ->
            items.add(
                ImageResourceViewModel(
                    layout = ImageViewHolderNew.Layouts.THUMB_NAIL,
                    mediaResource = IconResource.UrlResource(
                        content.imageUrl!!,
                        false,
                        false,
                    ),
                    onClick = { notifyVideoClick(onVideoClick, content) },
                ).withTopSpacing(ThemeDrawableIds.dimenRadiusSmall)
            )
            // Only the thumbnail is clickable; the header and subheader cells below it pass no
            // click handler.
            items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_1X))
            items.add(
                createText(
                    layout = TextViewHolder.Layouts.LabelLarge,
                    text = content.header,
                    style = TextViewHolder.TextStyle.BOLD,
                    onTextClick = null,
                ),
            )
            items.add(
                createText(
                    layout = TextViewHolder.Layouts.BodyMedium,
                    text = content.subheader,
                    style = TextViewHolder.TextStyle.REGULAR,
                    onTextClick = null,
                )
            )
            items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_4X))
        }
        return items
    }

    /**
     * The section's cta action is converted to a URL here, while the list is built, so a URI that
     * cannot become a URL fails the whole build. Each content adds a guide cell followed by 5X
     * spacing. A section with n contents contributes 2 + 2n cells, and each content must have an
     * imageUrl.
     */
    private fun createGuidesSection(
        section: SubscriberSection,
        onSectionActionClickListener: (url: URL, style: SubscriberContentStyle) -> Unit,
        onMediaResourceClickListener: (
            mediaUrl: URL,
            style: SubscriberContentStyle,
            audibleIndicator: Boolean,
            mixpanel: String
        ) -> Unit
    ): List<Cell<*>> {
        val items = mutableListOf<Cell<*>>()
        items.add(
            createSectionHeader(
                title = section.header,
                description = section.subheader,
                style = SubscriberContentStyle.GUIDES,
                action = section.cta.action.toURL(),
                onSectionActionClickListener = onSectionActionClickListener
            )
        )
        items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_5X))

        // Guide clicks go through notifyGuideMediaClick, which falls back to the content's action
        // URL when there is no media URL.
        section.contents.forEach { content ->
            items.add(
                createGuideItem(
                    title = content.header,
                    description = content.subheader,
                    imageResource = IconResource.UrlResource(
                        content.imageUrl!!,
                        false,
                        true,
                        iconsSize = IconSize.UNDEFINED
                    ),
                    onItemClick = {
                        notifyGuideMediaClick(
                            content = content,
                            onMediaResourceClickListener = onMediaResourceClickListener
                        )
                    }
                )
            )
            items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_5X))
        }
        return items
    }

    /**
     * Unlike guides, all contents are placed in one nested horizontally scrolling list. The
     * section therefore contributes exactly 3 cells (header, spacing, nested list) however many
     * contents it has. Video cells are built eagerly with map, so a missing imageUrl fails at
     * build time. A missing mediaUrl only fails when that cell is clicked.
     */
    private fun createVideosSection(
        section: SubscriberSection,
        onSectionActionClickListener: (url: URL, style: SubscriberContentStyle) -> Unit,
        onMediaResourceClickListener: (
            mediaUrl: URL,
            style: SubscriberContentStyle,
            audibleIndicator: Boolean,
            mixpanel: String
        ) -> Unit
    ): List<Cell<*>> {
        val items = mutableListOf<Cell<*>>()
        items.add(
            createSectionHeader(
                title = section.header,
                description = section.subheader,
                style = SubscriberContentStyle.VIDEOS,
                action = section.cta.action.toURL(),
                onSectionActionClickListener = onSectionActionClickListener
            )
        )
        items.add(createSpacing(layout = SpacingViewHolder.Layout.SPACE_5X))
        val contentItems = section.contents.map { content ->
            createVideoItem(
                title = content.header,
                description = content.subheader,
                imageResource = IconResource.UrlResource(
                    content.imageUrl!!,
                    false,
                    true,
                    iconsSize = IconSize.UNDEFINED
                ),
                onItemClick = {
                    notifyVideoMediaClick(
                        onMediaResourceClickListener = onMediaResourceClickListener,
                        content = content
                    )
                }
            )
        }

        // A new DiffAdapter is created and filled with the video cells on every build. The layout
        // manager is passed as a function reference so it can be created from a Context provided
        // later.
        items.add(
            CellRecyclerViewCellModel(
                adapter = DiffAdapter().apply { updateCells(contentItems) },
                layoutManagerProvider = ::createLayoutManager
            )
        )
        return items
    }

    /**
     * The style is captured in the click lambda and handed back to the listener, so one listener
     * can tell a guides header from a videos header. The See All icon is always the same drawable.
     */
    private fun createSectionHeader(
        title: String,
        description: String,
        style: SubscriberContentStyle,
        action: URL,
        onSectionActionClickListener: (url: URL, style: SubscriberContentStyle) -> Unit,
    ): Cell<*> {
        return SeeAllItem(
            layout = SeeAllViewHolder.Layout.DEFAULT,
            title = title,
            subtitle = description,
            image = IconResource.DrawableRes(drawableRes = DrawableResources.seeAllIcon),
            onClickListener = {
                notifySectionActionClick(
                    onSectionActionClickListener = onSectionActionClickListener,
                    url = action,
                    style = style
                )
            }
        ).withDividerColor()
    }

    private fun createSpacing(layout: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(layout = layout)
    }

    /**
     * Bold TitleSmall text used for the sectioned list's header.
     */
    private fun createTitleText(
        titleText: CharSequence
    ): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = titleText,
            textStyle = TextViewHolder.TextStyle.BOLD
        ).withDividerColor()
    }

    /**
     * Regular BodySmall text used for the sectioned list's subheader.
     */
    private fun createBodySmallText(subtitleText: CharSequence): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySmall,
            text = subtitleText,
        ).withDividerColor()
    }

    /**
     * Differs from createVideoItem only in using the GUIDE layout. A null imageResource leaves the
     * cell without an icon.
     */
    private fun createGuideItem(
        title: String,
        description: String,
        imageResource: IconResource?,
        onItemClick: () -> Unit
    ): Cell<*> {
        return FeedModel(
            layout = FeedModelViewHolder.Layout.GUIDE,
            title = title,
            subtitle = description,
            icon = imageResource,
            onClickListener = onItemClick
        ).withDividerColor()
    }

    /**
     * Same as createGuideItem except for the VIDEO layout, which is what these cells show inside
     * the horizontal nested list.
     */
    private fun createVideoItem(
        title: String,
        description: String,
        imageResource: IconResource?,
        onItemClick: () -> Unit
    ): Cell<*> {
        return FeedModel(
            layout = FeedModelViewHolder.Layout.VIDEO,
            title = title,
            subtitle = description,
            icon = imageResource,
            onClickListener = onItemClick
        ).withDividerColor()
    }

    /**
     * Horizontal and not reversed, so video cells scroll left to right in list order.
     */
    private fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun notifySectionActionClick(
        onSectionActionClickListener: (
            url: URL,
            style: SubscriberContentStyle
        ) -> Unit,
        url: URL,
        style: SubscriberContentStyle,
    ) {
        onSectionActionClickListener(url, style)
    }

    /**
     * The Boolean tells the listener which URL it receives. A content with mediaUrl m produces (m,
     * GUIDES, true, mixpanel). Without one, the content's action is sent as (action, GUIDES,
     * false, mixpanel), so the click still navigates somewhere.
     */
    private fun notifyGuideMediaClick(
        content: SubscriberContent,
        onMediaResourceClickListener: (
            mediaUrl: URL,
            style: SubscriberContentStyle,
            audibleIndicator: Boolean,
            mixpanel: String
        ) -> Unit
    ) {
        if (content.mediaUrl != null) {
            onMediaResourceClickListener(
                content.mediaUrl!!,
                SubscriberContentStyle.GUIDES,
                true,
                content.mixpanel
            )
        } else {
            onMediaResourceClickListener(
                content.action,
                SubscriberContentStyle.GUIDES,
                false,
                content.mixpanel
            )
        }
    }

    /**
     * Video clicks always pass false and have no fallback to the action URL. The content must
     * therefore carry a mediaUrl when clicked.
     */
    private fun notifyVideoMediaClick(
        content: SubscriberContent,
        onMediaResourceClickListener: (
            mediaUrl: URL,
            style: SubscriberContentStyle,
            audibleIndicator: Boolean,
            mixpanel: String
        ) -> Unit
    ) {
        onMediaResourceClickListener(
            content.mediaUrl!!,
            SubscriberContentStyle.VIDEOS,
            false,
            content.mixpanel
        )
    }

    /**
     * The second argument is true only when a media URL exists. mimeType is forwarded in both
     * branches, even when the action URL is sent instead of media.
     */
    private fun notifyGuideClick(
        content: SubscriberContent,
        onGuideClick: (mediaUrl: URL, isGuide: Boolean, mixpanel: String, mimeType: String?) -> Unit,
    ) {
        if (content.mediaUrl != null) {
            onGuideClick(content.mediaUrl!!, true, content.mixpanel, content.mimeType)
        } else {
            // Without a media URL the content's action is passed on instead
            onGuideClick(content.action, false, content.mixpanel, content.mimeType)
        }
    }

    /**
     * A new VideoDialogModel is built on each click, with the same 0L argument used by
     * createMediaDialogModel.
     */
    private fun notifyVideoClick(
        onVideoClick: (
            mediaDialogModel: VideoDialogModel,
            mixpanel: String
        ) -> Unit,
        content: SubscriberContent,
    ) {
        onVideoClick(VideoDialogModel(content.mediaUrl!!, 0L), content.mixpanel)
    }

    /**
     * The URI to URL conversion runs at click time, so the listener only ever receives a converted
     * URL.
     */
    private fun notifyCtaClick(
        onClickListener: (url: URL) -> Unit,
        cta: Cta
    ) {
        onClickListener(cta.action.toURL())
    }
}
