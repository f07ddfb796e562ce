/*
 * Renders a scrollable Compose feed of learning posts: an optional featured post as a large
 * elevated card, then each regular post as a compact row with a round thumbnail. LearnContent
 * builds the lazy list and passes one click callback down to both card composables. Each card
 * calls that callback with the post it shows. Spacing, typography and colours come from SdsTheme
 * tokens.
 */
package com.velvomex.features.learn.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.images.Image
import com.velvomex.android.assets.ratios.RatioType
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.image.tokenImage
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.surface.base.SurfaceBase
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.learn.domain.model.LearnPost2
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Large card for one post: a full-width bleed image above a padded title and description, on a
 * surface with a small corner radius and 4.dp tonal elevation.
 */
@Composable
private fun FeaturedPostCard(
    onLearnPostClick: (LearnPost2) -> Unit,
    featuredPost: LearnPost2,
) {
    // Padding is applied before clickable, so the edge margin around the card stays outside the
    // tappable area.
    SurfaceBase(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SdsTheme.spatial.spacing.edge)
            .clickable { onLearnPostClick(featuredPost) },
        shape = CornerRadius.cornerRadiusSmall(),
        tonalElevation = 4.dp
    ) {
        Column {
            // The image is built from the thumbnail's string form, not from the thumbnail value
            // itself.
            tokenImage(
                Image(featuredPost.thumbnail.toString(), RatioType.BLEED),
                SizeType.SIZE_3XL
            )
            Column(
                modifier = Modifier.padding(
                    horizontal = SdsTheme.spatial.spacing.gutter,
                    vertical = SdsTheme.spatial.spacing.verticalPadding
                )
            ) {
                renderText(
                    text = RichTextContent.TextContent(
                        featuredPost.title
                    ),
                    textStyle = SdsTheme.typography.title,
                    color = SdsTheme.colors.text,
                    textAlign = TextAlign.Start
                )
                // Separates the title from the description by the theme text gap; the compact row
                // stacks them with no gap.
                Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.textGap))
                renderText(
                    text = RichTextContent.TextContent(
                        featuredPost.description
                    ),
                    textStyle = SdsTheme.typography.body,
                    color = SdsTheme.colors.text,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Compact row for one post: a circular thumbnail on the left, with the title and description
 * stacked to its right.
 */
@Composable
private fun LearnPostCard(
    onLearnPostClick: (LearnPost2) -> Unit,
    learnPost: LearnPost2,
) {
    // Here clickable comes before padding, the reverse of the featured card, so the whole row,
    // edge spacing included, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onLearnPostClick(learnPost) }
            .padding(SdsTheme.spatial.spacing.edge)
    ) {
        // Clipping the box to a circle makes the square thumbnail render round.
        Box(modifier = Modifier.clip(CircleShape)) {
            tokenImage(
                Image(learnPost.thumbnail.toString(), RatioType.SQUARE)
            )
        }
        Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.gutter))
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            renderText(
                text = RichTextContent.TextContent(
                    learnPost.title
                ),
                textStyle = SdsTheme.typography.title,
                color = SdsTheme.colors.text
            )
            renderText(
                text = RichTextContent.TextContent(
                    learnPost.description
                ),
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text
            )
        }
    }
}

/**
 * Lays out the featured card followed by the regular posts. When featuredPost is null only the
 * regular posts are shown.
 */
@Composable
fun LearnContent(
    featuredPost: LearnPost2?,
    learnPosts: List<LearnPost2>,
    onLearnPostClick: (LearnPost2) -> Unit,
    modifier: Modifier = Modifier,
) {

    // When present, the featured card is its own first item ahead of the indexed posts, so the
    // indices in itemsIndexed count only regular posts.
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),

        content = {
            featuredPost?.let {
                // Keyed by the post slug, so the featured item keeps its identity across
                // recompositions; the regular posts pass no key.
                item(key = featuredPost.slug) {
                    FeaturedPostCard(onLearnPostClick, featuredPost)
                }
            }
            itemsIndexed(learnPosts) { index, learnPost ->
                LearnPostCard(onLearnPostClick, learnPost)

                // No divider after the last post
                if (index < learnPosts.size - 1) {
                    // The divider is emitted inside the same item as its card, so they scroll
                    // together, and it is inset by the same edge spacing as the rows. For three
                    // posts the check is index < 2, so dividers follow indices 0 and 1 only. A
                    // single post gets no divider, and an empty list emits no rows.
                    Divider(
                        modifier = Modifier
                            .padding(
                                horizontal = SdsTheme.spatial.spacing.edge
                            ),
                    )
                }
            }
        }
    )

}
