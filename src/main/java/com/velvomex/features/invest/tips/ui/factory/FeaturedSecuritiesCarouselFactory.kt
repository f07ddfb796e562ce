/*
 * Turns featured securities into a horizontal carousel of card cells. makeCarouselViewModel maps
 * each FeaturedSecurity through makeCarouselCell. That call wraps the stacked rows from
 * makeCarouselItems in a MATERIAL_CARD recycler cell. The stack holds spacers, a security row, an
 * optional body text, an optional security list and two buttons. The primary button reports the
 * whole FeaturedSecurity and the secondary button reports only its secondaryAction. The class
 * keeps no state of its own beyond the injected resources and factories.
 */
package com.velvomex.features.invest.tips.ui.factory

import android.content.res.Resources
import android.text.TextUtils
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.makeRecyclerCell
import com.velvomex.features.invest.common.model.ReturnTimePeriod
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.features.invest.tips.TipStrings
import com.velvomex.features.invest.tips.domain.model.FeaturedSecurity
import com.velvomex.features.invest.tips.domain.model.SecondaryAction
import com.velvomex.features.invest.tips.domain.model.SecurityItem
import com.velvomex.features.invest.tips.ui.viewmodel.CarouselViewModel
import com.velvomex.features.invest.tips.ui.viewmodel.SecurityListViewModel
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.ui.core.extensions.setUniqueKey as setUniqueId
import java.util.UUID

/**
 * Factory responsible for translating featured security models into UI models.
 */
internal class FeaturedSecuritiesCarouselFactory(
    private val resources: Resources,
    private val investUtils: InvestUtils,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
) {

    internal fun makeCarouselViewModel(
        tipSecurities: List<FeaturedSecurity>,
        onPrimaryCtaClickListener: (FeaturedSecurity) -> Unit,
        onSecondaryCtaClickListener: (SecondaryAction) -> Unit,
    ): CarouselViewModel {
        // Cards keep the order of tipSecurities; an empty list yields a carousel with no items.
        val cells = tipSecurities.map { makeCarouselCell(it, onPrimaryCtaClickListener, onSecondaryCtaClickListener) }
        return CarouselViewModel(items = cells).apply {
            // RandomId is a singleton object, so its UUID is drawn once on first access and every
            // carousel built in the same process receives the same id string.
            setUniqueId(UniqueId.RandomId.asString())
        }
    }

    internal fun makeCarouselCell(
        item: FeaturedSecurity,
        onPrimaryCtaClickListener: (FeaturedSecurity) -> Unit,
        onSecondaryCtaClickListener: (SecondaryAction) -> Unit,
    ) = cellRecyclerViewModelFactory.create(
        makeCarouselItems(item, onPrimaryCtaClickListener, onSecondaryCtaClickListener),
        CellRecyclerViewHolder.Layout.MATERIAL_CARD,
    ).makeRecyclerCell(RiseTheme.cellStyle)

    /**
     * listOfNotNull drops the entries that evaluate to null. A null subtitle removes both its
     * spacer and text, and a null or empty items list removes both its spacer and list. The spacer
     * is paired this way so no gap is left behind. Example: with no subtitle and empty items the
     * stack has 7 entries; with both present it has 11.
     */
    internal fun makeCarouselItems(
        item: FeaturedSecurity,
        onPrimaryCtaClickListener: (FeaturedSecurity) -> Unit,
        onSecondaryCtaClickListener: (SecondaryAction) -> Unit,
    ) = listOfNotNull(
        makeSpace1x(),
        makeSecurityCell(item),
        item.subtitle?.let { makeSpace1x() },
        item.subtitle?.let { makeBodyTextCell(it) },
        item.items?.takeIf { it.isNotEmpty() }?.let { makeSpace4x() },
        item.items?.takeIf { it.isNotEmpty() }?.let { makeSecurityListCell(it) },
        makeSpace4x(),
        makeCarouselItemPrimaryCta(onPrimaryCtaClickListener, item),
        makeSpace2x(),
        makeCarouselItemSecondaryCta(onSecondaryCtaClickListener, item),
        makeSpace3x(),
    )

    /**
     * minLines and maxLines are both 3, so the text always takes three lines of height: short text
     * leaves blank lines and longer text is cut with an ellipsis at the end.
     */
    private fun makeBodyTextCell(text: String): RecyclerCell? = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = text,
        minLines = 3,
        maxLines = 3,
        ellipsize = TextUtils.TruncateAt.END,
    ).makeRecyclerCell(RiseTheme.cellStyle)

    /**
     * returnValue is converted to Float and formatted as a one-year return; a null returnValue
     * leaves the row without a subtitle. This row uses cardStyle while the other rows use
     * cellStyle.
     */
    private fun makeSecurityCell(
        item: FeaturedSecurity,
    ) = listViewTwoCellFactory.create(
        title = item.title,
        subtitle = item.returnValue?.toFloat()?.let {
            investUtils.buildReturnWithPeriod(it, ReturnTimePeriod.ONE_YEAR)
        },
        iconSource = ImageResource.Url(item.imageUrl, true, size = IconSize.SIZE_48),
    ).makeRecyclerCell(RiseTheme.cardStyle)


    /**
     * getText keeps any styling spans in the string resource, unlike the getString used for the
     * secondary button.
     */
    internal fun makeCarouselItemPrimaryCta(
        onPrimaryCtaClickListener: (FeaturedSecurity) -> Unit,
        item: FeaturedSecurity,
    ) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getText(
            TipStrings.primaryCta,
        ),
        onClick = {
            onPrimaryCtaClickListener.invoke(item)
        },
    ).makeRecyclerCell(RiseTheme.cellStyle)

    /**
     * item.secondaryAction is read when the button is clicked, not when the button is built.
     */
    internal fun makeCarouselItemSecondaryCta(
        onSecondaryCtaClickListener: (SecondaryAction) -> Unit,
        item: FeaturedSecurity,
    ) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.TERTIARY,
        text = resources.getString(
            TipStrings.secondaryCta,
        ),
        onClick = {
            onSecondaryCtaClickListener.invoke(item.secondaryAction)
        },
    )

    /**
     * Spacer rows of increasing height; makeCarouselItems picks among them to separate its
     * sections.
     */
    internal fun makeSpace1x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)

    internal fun makeSpace2x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    internal fun makeSpace3x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)

    internal fun makeSpace4x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    /**
     * The list title is fixed from resources, and each SecurityItem becomes an entry with a
     * 32-size icon, smaller than the 48-size icon on the security row.
     */
    internal fun makeSecurityListCell(items: List<SecurityItem>): RecyclerCell? = SecurityListViewModel(
        title = resources.getString(TipStrings.securityListTitle),
        items = items.map { it.makeSecurityItem() },
    ).makeRecyclerCell(RiseTheme.cellStyle)

    /**
     * Declared as a member extension, so it can only be called where a
     * FeaturedSecuritiesCarouselFactory instance is in scope.
     */
    internal fun SecurityItem.makeSecurityItem() = SecurityListViewModel.Item(
        label = label,
        imageSource = ImageResource.Url(imageUrl, true, size = IconSize.SIZE_32),
    )

    internal companion object {
        // The default UUID is generated once per subclass instance when it is constructed; for an
        // object subclass that happens a single time.
        sealed class UniqueId(private val value: UUID = UUID.randomUUID()) {
            fun asString(): String = value.toString()

            object RandomId : UniqueId()
        }
    }
}
