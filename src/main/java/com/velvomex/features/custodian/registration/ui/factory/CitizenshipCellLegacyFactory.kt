/*
 * Builds the cells and view models for a citizenship or birth-country picker screen. These are
 * spaced title-and-paragraph text blocks, buttons, dividers, and a country list read from a string
 * array resource. The header helpers resolve strings through the Context and all pass through
 * createTextCells. The country helpers walk the resource array, add a section cell each time the
 * leading character changes, and wrap each country in a listener that hands its name back. The
 * factory keeps no state beyond the Context and Resources it receives, so each call returns newly
 * built cells.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.Context
import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCellItem
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.viewmodel.ButtonViewModel
import com.velvomex.features.custodian.registration.ui.viewmodel.CountryViewModel
import com.velvomex.features.custodian.registration.ui.viewmodel.SectionViewModel
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipStringIds

/**
 * This is how many leading characters of a country name form its section key, so every entry in
 * the countries array must be at least this long for substring to succeed.
 */
private const val SECTION_HEADER_CHARACTER_LENGTH = 1

internal class CitizenshipCellLegacyFactory(
    private val context: Context,
    private val resources: Resources,
) {

    fun createTextCell(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
    ) = TextViewModel(
        layout = layout,
        text = text,
        textStyle = textStyle,
    ).toCellItem()

    /**
     * Returns a mutable list holding a 2x space, a bold large title and another 2x space, then a
     * body paragraph and a closing 2x space only when the paragraph is present; for example, a
     * null paragraph gives three cells and a non-empty one gives five.
     */
    fun createTextCells(
        header: CharSequence,
        paragraphText: CharSequence?,
    ) = mutableListOf<CellItem>().apply {
        add(createSpacingCell(SpacingViewHolder.Layout.SPACE_2X))
        add(
            createTextCell(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = header,
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )
        add(createSpacingCell(SpacingViewHolder.Layout.SPACE_2X))
        // The safe call compared with true treats a null paragraph and an empty one alike, so
        // neither adds a body cell or its trailing spacing.
        if (paragraphText?.isNotEmpty() == true) {
            add(
                createTextCell(
                    layout = TextViewHolder.Layouts.BodyLarge,
                    text = paragraphText,
                ),
            )
            add(createSpacingCell(SpacingViewHolder.Layout.SPACE_2X))
        }
    }

    fun createSpacingCell(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    fun createButtonViewModel(text: String, listener: () -> Unit) =
        ButtonViewModel(text = text, listener = listener)

    fun createPrimaryButton(listener: () -> Unit): ButtonViewModel {
        return createButtonViewModel(
            text = context.getString(CustodianStringIds.primaryButtonText),
            listener = listener,
        )
    }

    fun createSecondaryButton(listener: () -> Unit): ButtonViewModel {
        return createButtonViewModel(
            text = context.getString(CustodianStringIds.secondaryButtonText),
            listener = listener,
        )
    }

    fun createSectionViewModel(sectionName: String) = SectionViewModel(text = sectionName)

    fun createCountryViewModel(
        countryName: String,
        listener: () -> Unit,
    ) = CountryViewModel(
        text = countryName,
        listener = listener,
    )

    fun createDividerCell() = DividerCellModel(
        layout = DividerViewHolder.ThemedLayouts.Inset,
    )

    /**
     * The caller supplies the already formatted title, and the paragraph is always the
     * birth-country description resource.
     */
    fun createHeaderCells(headerText: String) = createTextCells(
        header = headerText,
        paragraphText = context.getString(CustodianStringIds.birthCountryDescription),
    )

    /**
     * getText keeps any styling spans in the description resource, while the title is formatted
     * with firstName through getString.
     */
    fun createGreetingCells(firstName: String): List<CellItem> = createTextCells(
        header = context.getString(CustodianStringIds.greetingTitle, firstName),
        paragraphText = context.getText(CustodianStringIds.greetingDescription),
    )

    fun createCellsWithIntro(
        introText: String?,
        onCountryClickListener: (String) -> Unit,
    ): List<CellItem> = buildList {
        val headerText = context.getString(CustodianStringIds.citizenshipIntroTitle, introText)
        val introduction = context.getString(CustodianStringIds.citizenshipIntroDescription)
        addAll(
            createTextCells(
                header = headerText,
                paragraphText = introduction,
            ),
        )
        // The country list follows the intro block, so the intro cells always come before every
        // section and country cell.
        addAll(createCountryViewModels(onCountryClickListener))
    }

    fun createCountryViewModels(
        onCountryClickListener: (String) -> Unit,
    ): List<CellItem> {
        val cellModels = mutableListOf<CellItem>()
        // This starts as null so the first country always gets a section cell before it.
        var lastSection: String? = null
        for (string in resources.getStringArray(CitizenshipStringIds.countries)) {
            // A section header is inserted whenever the leading letter changes
            val sectionName = string.substring(0, SECTION_HEADER_CHARACTER_LENGTH)
            // Grouping follows the array order without sorting; for example, Albania, Algeria,
            // Belgium yields A, Albania, Algeria, B, Belgium, and a letter that appears again
            // later gets a second section cell.
            if (sectionName != lastSection) {
                cellModels.add(createSectionViewModel(sectionName))
                lastSection = sectionName
            }
            cellModels.add(
                createCountryViewModel(
                    countryName = string,
                    listener = {
                        onCountryClickListener(string)
                    },
                ),
            )
        }
        return cellModels
    }

    /**
     * This only delegates to createCountryViewModels, so both return the same section-and-country
     * sequence.
     */
    fun createCountryCells(
        onCountryClickListener: (String) -> Unit,
    ): List<CellItem> = createCountryViewModels(onCountryClickListener = onCountryClickListener)
}
