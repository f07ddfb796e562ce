/*
 * Builds the recycler cell lists for the verify-your-details field screens. A header block of
 * title and body text is chosen by screen type, and the caller-supplied field cells follow it with
 * spacers between them; the social security number field is also followed by three disclaimer
 * rows. createScreenModel pairs that body with a footer holding a confirm button. createStateSheet
 * builds a separate bottom sheet listing the states returned by the manifest manager. The field
 * cells are not built here: they come in through the verificationFields map, keyed by FieldType,
 * and are inserted as given.
 */
package com.velvomex.features.verification.ui.factory.verifyyourdetails

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.BaseStrings
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultDivider
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.verification.ui.viewmodel.DisclaimerItem
import com.velvomex.features.verification.verifydetails.domain.model.FieldType
import com.velvomex.features.verification.verifydetails.domain.model.ScreenType
import com.velvomex.features.verification.verifydetails.domain.model.VerificationScreen
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyYourDetailsCellListModel
import com.velvomex.internal.models.State
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Holds only constructor-supplied vals and no mutable state, and every builder returns a new list,
 * so calls can be made in any order and repeated.
 */
internal class VerifyDetailsViewFactory(
    private val resources: Resources,
    private val manifestManager: ManifestManager,
) {

    /**
     * Builds the body for a screen showing one field. For example, VERIFY_SSN with
     * SOCIAL_SECURITY_NUMBER gives title, spacer and body text, then this method's spacer, then a
     * spacer, the field cell, a spacer and three disclaimers, for ten cells in total.
     */
    fun buildScreenFields(
        screenType: ScreenType,
        fieldType: FieldType,
        verificationFields: Map<FieldType, Any>,
    ): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()

        cells.addAll(buildScreenContent(screenType))
        // Separates the header text from the field block. buildFieldItems also adds a spacer
        // before every field except HOME_POSTAL_CODE, so such a first field sits below two
        // consecutive spacers.
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        cells.addAll(
            buildFieldItems(
                fields = listOf(fieldType),
                verificationFields = verificationFields,
            )
        )
        // toList copies the builder list, so later additions to the local list cannot reach the
        // caller's result.
        return cells.toList()
    }

    /**
     * Same layout as buildScreenFields, but the fields and their order come from the screen's
     * field entries, so one screen can show several fields in sequence.
     */
    fun buildScreenFieldsFromScreen(
        verificationScreen: VerificationScreen,
        verificationFields: Map<FieldType, Any>,
    ): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()

        cells.addAll(buildScreenContent(verificationScreen.screenType))
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        cells.addAll(
            buildFieldItems(
                fields = verificationScreen.fields.map { it.field },
                verificationFields = verificationFields,
            )
        )
        return cells.toList()
    }

    /**
     * Both overloads produce the same footer. They differ only in whether the body is built from a
     * single FieldType or from a VerificationScreen.
     */
    fun createScreenModel(
        screenType: ScreenType,
        fieldType: FieldType,
        onCtaClick: () -> Unit,
        verificationFields: Map<FieldType, Any>,
    ): VerifyYourDetailsCellListModel {
        return VerifyYourDetailsCellListModel(
            body = buildScreenFields(
                screenType = screenType,
                fieldType = fieldType,
                verificationFields = verificationFields,
            ),
            footer = buildConfirmContent(onCtaClick),
        )
    }

    fun createScreenModel(
        verificationScreen: VerificationScreen,
        onCtaClick: () -> Unit,
        verificationFields: Map<FieldType, Any>,
    ): VerifyYourDetailsCellListModel {
        return VerifyYourDetailsCellListModel(
            body = buildScreenFieldsFromScreen(
                verificationScreen = verificationScreen,
                verificationFields = verificationFields,
            ),
            footer = buildConfirmContent(onCtaClick),
        )
    }

    /**
     * Footer cells are the confirm button with a default divider, followed by a 2X bottom spacer.
     */
    fun buildConfirmContent(onClick: () -> Unit): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()
        cells.add(
            createPrimaryButton(
                text = resources.getString(CommonStrings.confirmButtonLabel),
                onClick = onClick,
            ).withDefaultDivider().apply {
                // itemId is set on the cell returned by withDefaultDivider, which is the cell
                // actually added to the list.
                itemId = CONFIRM_BUTTON_TRACKING_ID
            }
        )
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

        return cells.toList()
    }

    /**
     * Each known screen type gets a bold title, then body text, with a 2X spacer between them.
     * VERIFY_NAME is the only type with a second body paragraph.
     */
    fun buildScreenContent(screenType: ScreenType): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()

        when (screenType) {
            ScreenType.VERIFY_NAME -> {
                cells.add(createTitle(resources.getString(CommonStrings.verifyNameTitle)))
                cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                cells.add(createBodyText(resources.getString(CommonStrings.verifyNameBody)))
                cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                cells.add(createBodyText(resources.getString(CommonStrings.verifyNameSecondaryBody)))
            }
            ScreenType.VERIFY_DOB -> {
                cells.add(createTitle(resources.getString(CommonStrings.verifyDobTitle)))
                cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                cells.add(createBodyText(resources.getString(CommonStrings.verifyDobBody)))
            }
            ScreenType.VERIFY_SSN -> {
                cells.add(
                    createTitle(resources.getString(CommonStrings.verifySsnTitle)),
                )
                cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                cells.add(
                    createBodyText(resources.getString(CommonStrings.verifySsnBody))
                )
            }
            ScreenType.VERIFY_HOME_ADDRESS -> {
                cells.add(createTitle(resources.getString(CommonStrings.verifyHomeAddressTitle)))
                cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                cells.add(createBodyText(resources.getString(CommonStrings.verifyHomeAddressBody)))
            }
            // UNKNOWN yields no header, so the body then begins directly with the spacers before
            // the first field.
            ScreenType.UNKNOWN -> {}
        }
        return cells.toList()
    }

    /**
     * For each field, in the given order, emits an optional leading spacer and then the field cell
     * from the map. For SOCIAL_SECURITY_NUMBER it then adds a spacer and three disclaimer rows.
     * Every listed field must map to a Cell in verificationFields: a missing key yields null and
     * the cast throws, and a value of another type fails the cast as well.
     */
    fun buildFieldItems(
        fields: List<FieldType>,
        verificationFields: Map<FieldType, Any>,
    ): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()
        fields.forEach { field ->
            if (field != FieldType.HOME_POSTAL_CODE) {
                // HOME_POSTAL_CODE gets no leading spacer, so it sits directly under the cell
                // before it.
                cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            }
            cells.add(verificationFields[field] as Cell<*>)

            // The three disclaimers directly follow the SSN field cell in first, second, third
            // order, all using the same disclaimer icon.
            if (field == FieldType.SOCIAL_SECURITY_NUMBER) {
                cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                cells.add(
                    createIconText(
                        text = resources.getString(CommonStrings.ssnDisclaimerFirst),
                        iconRes = DrawableResources.disclaimerIcon,
                    )
                )
                cells.add(
                    createIconText(
                        text = resources.getString(CommonStrings.ssnDisclaimerSecond),
                        iconRes = DrawableResources.disclaimerIcon,
                    )
                )
                cells.add(
                    createIconText(
                        text = resources.getString(CommonStrings.ssnDisclaimerThird),
                        iconRes = DrawableResources.disclaimerIcon,
                    )
                )
            }
        }

        return cells.toList()
    }

    /**
     * Large bold title with the default top spacing. createBodyText, createIconText and
     * createPrimaryButton use the same default top spacing.
     */
    fun createTitle(text: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withTopSpacing()
    }

    fun createBodyText(text: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
        ).withTopSpacing()
    }

    /**
     * iconRes is wrapped as a drawable resource and shown as the DisclaimerItem's start icon.
     */
    fun createIconText(text: String, iconRes: Int): Cell<*> {
        return DisclaimerItem(
            text = text,
            startIcon = IconResource.DrawableRes(iconRes),
        ).withTopSpacing()
    }

    fun createPrimaryButton(text: String, onClick: () -> Unit): Cell<*> {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = text,
            listener = onClick,
        ).withTopSpacing()
    }

    /**
     * Builds a long bottom sheet with a leading spacer and one choice row per state, in the order
     * getStates returns them. Each row's click passes its own State to onStateSelected. When there
     * are no states, the sheet holds only the spacer under its title.
     */
    fun createStateSheet(onStateSelected: (State) -> Unit): BottomSheetModel.LongSheet {
        val title = resources.getString(BaseStrings.selectStateTitle)
        val cells = mutableListOf<Cell<*>>()
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

        // Each row shows state.name and gets bottom spacing from
        // ThemeDrawableIds.dimenRadiusSmall.
        manifestManager.getStates().forEach { state ->
            cells.add(
                ChoicePadViewModel(
                    model = ChoicePadModel(null, state.name, null, 0, true, false),
                    clickListener = { onStateSelected(state) }
                ).withBottomSpacing(ThemeDrawableIds.dimenRadiusSmall)
            )
        }

        return BottomSheetModel.LongSheet(
            header = title,
            items = cells,
        )
    }

    companion object {
        /**
         * Fixed itemId given to the confirm button cell in buildConfirmContent.
         */
        private const val CONFIRM_BUTTON_TRACKING_ID = "CONFIRM_BUTTON"
    }
}
