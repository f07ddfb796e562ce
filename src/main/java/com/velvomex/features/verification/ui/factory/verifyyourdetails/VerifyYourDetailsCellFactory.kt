/*
 * Builds the cell lists for detail-verification screens; the caller supplies the input cells as a
 * map keyed by FieldType. makeScreenModel and makeFieldsModel both return a
 * VerifyDetailsScreenModel. Its top section holds a header chosen by ScreenType, a spacer, and the
 * field cells laid out by makeFieldCells, and its bottom section holds a confirm button from
 * makeCtaSection. makeScreenModel takes its fields from a VerificationScreen, while
 * makeFieldsModel shows one field. makeStatesBottomSheet separately turns the states held by
 * manifestManager into a selectable list.
 */
package com.velvomex.features.verification.ui.factory.verifyyourdetails

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.cellWrapper
import com.velvomex.designcomponents.cells.utils.wrapWithCell
import com.velvomex.designcomponents.cells.utils.wrapWithPadding
import com.velvomex.features.verification.ui.viewmodel.IconTextCellModel
import com.velvomex.features.verification.verifydetails.domain.model.FieldType
import com.velvomex.features.verification.verifydetails.domain.model.ScreenType
import com.velvomex.features.verification.verifydetails.domain.model.VerificationScreen
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyDetailsScreenModel
import com.velvomex.internal.models.State
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseSpacing

/**
 * resources supplies every string, and only makeStatesBottomSheet reads manifestManager.
 */
class VerifyYourDetailsCellFactory(
    private val resources: Resources,
    private val manifestManager: ManifestManager
) {
    fun makePrimaryButton(text: String, onClick: () -> Unit): RecyclerCell =
        cellWrapper(
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.PRIMARY,
                text = text,
                onClick = onClick
            )
        )

    fun makeTitleText(text: String): RecyclerCell =
        cellWrapper(
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = text,
                textStyle = TextViewHolder.TextStyle.BOLD
            )
        )

    fun makeBodyText(text: String): RecyclerCell =
        cellWrapper(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = text
            )
        )

    /**
     * icon is used as a resource id through ImageResource.IdResource; within this class it is
     * always ThemeAssets.bulletIcon.
     */
    fun makeIconText(text: String, icon: Int): RecyclerCell =
        cellWrapper(
            IconTextCellModel(
                text = text,
                image = ImageResource.IdResource(icon)
            )
        )

    /**
     * Lays out fields in the given order. A 2X spacer goes before every field except
     * HOME_POSTAL_CODE, and SOCIAL_SECURITY_NUMBER is followed by a spacer and three bullet rows.
     * Example: [SOCIAL_SECURITY_NUMBER] gives spacer, field, spacer and three bullets, six cells
     * in all. A HOME_POSTAL_CODE field sits directly under the cell before it. An empty fields
     * list gives an empty result.
     */
    fun makeFieldCells(
        fields: List<FieldType>,
        verificationFields: Map<FieldType, RecyclerCell>
    ): List<RecyclerCell> {
        return buildList {
            fields.forEach { field ->
                if (field != FieldType.HOME_POSTAL_CODE) {
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                }
                // Every field must have an entry in verificationFields; a missing key makes !!
                // throw NullPointerException. If a field appears twice, the same cell object is
                // added twice.
                add(verificationFields[field]!!)
                // The three bullet rows are fixed strings and are added once for each
                // SOCIAL_SECURITY_NUMBER entry in fields.
                if (field == FieldType.SOCIAL_SECURITY_NUMBER) {
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(
                        makeIconText(
                            resources.getString(BanjoStrings.ssnInfoBulletOne),
                            ThemeAssets.bulletIcon
                        )
                    )
                    add(
                        makeIconText(
                            resources.getString(BanjoStrings.ssnInfoBulletTwo),
                            ThemeAssets.bulletIcon
                        )
                    )
                    add(
                        makeIconText(
                            resources.getString(BanjoStrings.ssnInfoBulletThree),
                            ThemeAssets.bulletIcon
                        )
                    )
                }
            }
        }
    }

    fun makeCtaSection(
        onClick: () -> Unit
    ): List<RecyclerCell> {
        return buildList {
            val confirmButton =
                makePrimaryButton(resources.getString(BanjoStrings.confirm), onClick).wrapWithPadding()
            // The id is set after wrapWithPadding, so it goes on the object that wrapWithPadding
            // returns, which is the one added to the list.
            confirmButton.setId("CONFIRM_BUTTON")
            add(confirmButton)
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        }
    }

    /**
     * Each named ScreenType gets a title and body text separated by 2X spacers. VERIFY_NAME adds a
     * second body paragraph, giving five cells instead of three. Any other screenType falls to
     * else and yields an empty list.
     */
    fun makeScreenHeader(
        screenType: ScreenType
    ): List<RecyclerCell> {
        return buildList {
            when (screenType) {
                ScreenType.VERIFY_NAME -> {
                    add(makeTitleText(resources.getString(BanjoStrings.verifyNameTitle)))
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(makeBodyText(resources.getString(BanjoStrings.verifyNameBody)))
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(makeBodyText(resources.getString(BanjoStrings.verifyNameSecondaryBody)))
                }

                ScreenType.VERIFY_DOB -> {
                    add(makeTitleText(resources.getString(BanjoStrings.verifyDobTitle)))
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(makeBodyText(resources.getString(BanjoStrings.verifyDobBody)))
                }

                ScreenType.VERIFY_SSN -> {
                    add(makeTitleText(resources.getString(BanjoStrings.verifySsnTitle)))
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(makeBodyText(resources.getString(BanjoStrings.verifySsnBody)))
                }

                ScreenType.VERIFY_HOME_ADDRESS -> {
                    add(makeTitleText(resources.getString(BanjoStrings.verifyHomeAddressTitle)))
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(makeBodyText(resources.getString(BanjoStrings.verifyHomeAddressBody)))
                }

                else -> {}
            }
        }
    }

    /**
     * This spacer is added even when the header is empty, and makeFieldCells adds its own spacer
     * too. Example: VERIFY_DOB with a field other than HOME_POSTAL_CODE or SOCIAL_SECURITY_NUMBER
     * gives title, spacer, body, spacer, spacer, field, six cells.
     */
    fun makeFieldsSection(
        screenType: ScreenType,
        fieldType: FieldType,
        verificationFields: Map<FieldType, RecyclerCell>
    ): List<RecyclerCell> {
        return buildList {
            addAll(makeScreenHeader(screenType))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            val fields = makeFieldCells(listOf(fieldType), verificationFields)
            addAll(fields)
        }
    }

    /**
     * Pairs makeFieldsSection with the shared confirm CTA; onCtaClick goes to the button
     * unchanged.
     */
    fun makeFieldsModel(
        screenType: ScreenType,
        fieldType: FieldType,
        onCtaClick: () -> Unit,
        verificationFields: Map<FieldType, RecyclerCell>
    ): VerifyDetailsScreenModel {
        return VerifyDetailsScreenModel(
            topSectionCells = makeFieldsSection(screenType, fieldType, verificationFields),
            bottomSectionCells = makeCtaSection(onCtaClick)
        )
    }

    /**
     * Takes the fieldType of each entry in verificationScreen.fields in order, so that order sets
     * the on-screen order; each of them must be a key in verificationFields.
     */
    fun makeScreenFieldsSection(
        verificationScreen: VerificationScreen,
        verificationFields: Map<FieldType, RecyclerCell>
    ): List<RecyclerCell> {
        return buildList {
            addAll(makeScreenHeader(verificationScreen.screenType))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            val fields =
                makeFieldCells(verificationScreen.fields.map { it.fieldType }, verificationFields)
            addAll(fields)
        }
    }

    /**
     * Differs from makeFieldsModel only in drawing all of the screen's fields and taking the
     * header type from verificationScreen.
     */
    fun makeScreenModel(
        verificationScreen: VerificationScreen,
        onCtaClick: () -> Unit,
        verificationFields: Map<FieldType, RecyclerCell>
    ): VerifyDetailsScreenModel {
        return VerifyDetailsScreenModel(
            topSectionCells = makeScreenFieldsSection(verificationScreen, verificationFields),
            bottomSectionCells = makeCtaSection(onCtaClick)
        )
    }

    /**
     * After a leading 2X spacer, adds one choice pad per state in the order manifestManager.states
     * gives; with no states the body is just that spacer. Each row takes only state.name from its
     * state, and its other ChoicePadItemDetails arguments are the same for every row. Each row's
     * click passes its own state to onStateSelected, and no footer CTA is set.
     */
    fun makeStatesBottomSheet(
        onStateSelected: (State) -> Unit
    ): BottomSheet.BottomSheetModel {
        val cells = mutableListOf<RecyclerCell>()
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        // The states are read when this method runs, so later manifest changes show only after
        // another call.
        val states = manifestManager.states
        states.forEach { state ->
            cells += ChoicePadViewModel(
                properties = ChoicePadItemDetails(null, state.name, null, 0, true, false),
                onClick = { onStateSelected(state) }
            ).wrapWithCell(RiseSpacing.choicePadSpacing)
        }
        return BottomSheet.BottomSheetModel(
            title = resources.getString(StringResources.statesBottomSheetTitle),
            sheetBody = cells
        )
    }

    companion object
}
