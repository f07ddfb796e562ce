/*
 * Builds the list-cell models for a card entry screen: header and body text, the five-field card
 * form, spacing, a clickable disclosure and a confirmation dialog model. Callers pass per-field
 * callbacks into createFormItems, which routes each one into the text watcher of its own field so
 * that edits reach the caller. String and drawable lookups go through the injected resources and
 * context, and the user manager supplies the name prefill. The factory keeps no mutable state, and
 * each call constructs new model objects, so methods may be called in any order and repeatedly.
 */
package com.velvomex.features.plastic.ui.factory

import android.content.Context
import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.BaseStringResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.ImageViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toRecyclerCell
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory as NotificationModelFactory
import com.velvomex.designcomponents.components.model.NotificationDialogModel as DialogModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.plastic.R
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.datamanager.user.UserManager
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.CreditCardValidator
import com.velvomex.utils.functional.FormatterTextWatcher
import com.velvomex.utils.functional.SingleFireTextListener as TextChangeWatcher
import com.velvomex.utils.span.SpanUtils

/**
 * Holds only injected collaborators: context for drawables, resources for strings, spanUtils for
 * text styling, userManager for the name prefill and notificationModelFactory for the dialog.
 */
class PlasticModelFactory(
    private val context: Context,
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val userManager: UserManager,
    private val notificationModelFactory: NotificationModelFactory,
) {

    /**
     * Public entry point for the form that forwards every argument unchanged to buildFormItems, so
     * both return the same cell list for the same inputs.
     */
    fun createFormItems(
        origin: PlasticFlowOrigin,
        onNameFieldEditAction: () -> Unit,
        onCardNumberFieldEditAction: () -> Unit,
        onExpiryFieldEditAction: () -> Unit,
        onCvvFieldEditAction: () -> Unit,
        onZipCodeFieldEditAction: () -> Unit,
    ): List<RecyclerCell> =
        buildFormItems(
            origin = origin,
            onNameFieldEditAction = onNameFieldEditAction,
            onCardNumberFieldEditAction = onCardNumberFieldEditAction,
            onExpiryFieldEditAction = onExpiryFieldEditAction,
            onCvvFieldEditAction = onCvvFieldEditAction,
            onZipCodeFieldEditAction = onZipCodeFieldEditAction,
        )

    /**
     * Wraps the given header string in a bold medium-title text cell with a no-op listener, so
     * tapping it does nothing.
     */
    fun makeHeader(header: String): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = header,
            ctaText = "",
            textStyle = TextViewHolder.TextStyle.BOLD,
            colorRes = Int.MAX_VALUE,
            listener = {},
        ).toRecyclerCell()

    /**
     * Takes a CharSequence rather than a String so that styled or spanned body text keeps its
     * spans in the cell.
     */
    fun makeBodyText(body: CharSequence): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = body,
            ctaText = "",
            colorRes = Int.MAX_VALUE,
            listener = {},
        ).toRecyclerCell()

    /**
     * Lays out the form in a fixed order: name, card number, expiry, CVV and zip fields, with
     * spacers between groups and a closing 1X spacer. listOfNotNull removes only the optional
     * image entry, so a TRANSFER origin yields 9 cells and any other origin yields 10.
     */
    fun buildFormItems(
        origin: PlasticFlowOrigin,
        onNameFieldEditAction: () -> Unit,
        onCardNumberFieldEditAction: () -> Unit,
        onExpiryFieldEditAction: () -> Unit,
        onCvvFieldEditAction: () -> Unit,
        onZipCodeFieldEditAction: () -> Unit,
    ): List<RecyclerCell> =
        listOfNotNull(
            makeNameField(onNameFieldEditAction),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            makeCardNumber(onCardNumberFieldEditAction),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            makeExpiryField(onExpiryFieldEditAction),
            makeCvvField(onCvvFieldEditAction),
            makeZipcodeField(onZipCodeFieldEditAction),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            if (origin != PlasticFlowOrigin.TRANSFER) {
                // Any origin other than TRANSFER places the form image between the last 4X spacer
                // and the final 1X spacer.
                makeImageCell()
            } else {
                // A null here is dropped by listOfNotNull rather than becoming an empty cell.
                null
            },
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        )

    /**
     * Returns the concrete SpacingCellModel type instead of RecyclerCell, so callers keep access
     * to the spacing model itself.
     */
    fun makeSpacing(layout: SpacingViewHolder.Layout): SpacingCellModel =
        SpacingCellModel(layout)

    /**
     * Pairs the terms and agreements link strings from resources with their click listeners and
     * passes them to spanUtils.clickRegexMatches together with the disclosure text. The result is
     * shown as a small body cell whose own listener does nothing, so only those link texts carry
     * click handling.
     */
    fun makeDisclosure(
        disclosure: String,
        disclosureTermsClickListener: () -> Unit,
        disclosureAgreementsClickListener: () -> Unit,
    ): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = spanUtils.clickRegexMatches(
                text = disclosure,
                clickableSubTexts = listOf(
                    resources.getString(R.string.disclosure_terms_link) to disclosureTermsClickListener,
                    resources.getString(R.string.disclosure_agreements_link) to disclosureAgreementsClickListener,
                ),
            ),
            ctaText = "",
            colorRes = Int.MAX_VALUE,
            listener = {},
        ).toRecyclerCell()

    /**
     * The !! makes a null result from ContextCompat.getDrawable throw a NullPointerException when
     * the form is built, rather than producing an image cell without a drawable.
     */
    private fun makeImageCell(): ImageCellModel =
        ImageCellModel(
            layout = ImageViewHolder.Layouts.DEFAULT_IMAGE,
            drawable = ContextCompat.getDrawable(context, ThemeAssets.plastic_form_image)!!,
        )

    /**
     * Prefills the value with the current user's full name; the safe call leaves the field empty
     * when getUser returns null. Each edit is passed to the caller's callback through the wrapping
     * watcher, and the fixed item id tags this cell in the list.
     */
    private fun makeNameField(textWatcherDelegate: () -> Unit): FormFieldEditViewModel =
        FormFieldEditViewModel(
            label = null,
            hint = resources.getString(R.string.card_name_hint),
            value = userManager.getUser()?.fullName,
            errorMessage = null,
            assistiveText = null,
            inputType = FormFieldInputType.TEXT,
            itemTextWatchers = listOf(
                TextChangeWatcher(
                    null,
                    action = textWatcherDelegate,
                ),
            ),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            onEndButtonClick = null,
        ).also { it.itemId = "PLASTIC_PAYMENT_CARD_NAME" }

    /**
     * Shows the card field icon and uses the CVV input type. Unlike the other fields it leaves
     * onEndButtonClick at its default rather than passing null explicitly.
     */
    private fun makeCvvField(textWatcherDelegate: () -> Unit): FormFieldEditViewModel =
        FormFieldEditViewModel(
            label = null,
            value = null,
            hint = resources.getString(R.string.card_cvv_hint),
            errorMessage = null,
            assistiveText = null,
            inputType = FormFieldInputType.CVV,
            icon = AppCompatResources.getDrawable(
                context,
                ThemeAssets.card_field_icon,
            ),
            itemTextWatchers = listOf(TextChangeWatcher(null, action = textWatcherDelegate)),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
        ).also { it.itemId = "PLASTIC_PAYMENT_CARD_CVV" }

    /**
     * Uses the PLASTIC_EXPIRY input type and no icon. Its only watcher forwards edits to the
     * caller's callback.
     */
    private fun makeExpiryField(textWatcherDelegate: () -> Unit): FormFieldEditViewModel =
        FormFieldEditViewModel(
            label = null,
            value = null,
            hint = resources.getString(R.string.card_expiry_hint),
            errorMessage = null,
            assistiveText = null,
            itemTextWatchers = listOf(
                TextChangeWatcher(null, action = textWatcherDelegate),
            ),
            inputType = FormFieldInputType.PLASTIC_EXPIRY,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            onEndButtonClick = null,
        ).also { it.itemId = "PLASTIC_PAYMENT_CARD_EXPIRY" }

    /**
     * Attaches two watchers, in order: a formatter that applies a single-space separator at the
     * gap positions CreditCardValidator computes from the current text, and then the caller's
     * callback watcher. Because the gap positions are recomputed on each edit, the grouping
     * follows whatever number has been typed so far.
     */
    private fun makeCardNumber(textWatcherDelegate: () -> Unit): FormFieldEditViewModel =
        FormFieldEditViewModel(
            label = null,
            value = null,
            hint = resources.getString(BaseStringResources.cardNumberHint),
            errorMessage = null,
            assistiveText = null,
            icon = AppCompatResources.getDrawable(
                context,
                ThemeAssets.card_field_icon,
            ),
            itemTextWatchers = listOf(
                FormatterTextWatcher(
                    separator = " ",
                    spanIndicesProvider = { editable -> CreditCardValidator.getGapPositions(editable.toString()) },
                    spanUtils = spanUtils,
                ),
                TextChangeWatcher(null, action = textWatcherDelegate),
            ),
            inputType = FormFieldInputType.CARD_NUMBER,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            onEndButtonClick = null,
        ).also { it.itemId = "PLASTIC_PAYMENT_CARD_NUMBER" }

    /**
     * Zip field with the ZIPCODE input type and no icon, wired to the caller's callback like the
     * other fields.
     */
    private fun makeZipcodeField(textWatcherDelegate: () -> Unit): FormFieldEditViewModel =
        FormFieldEditViewModel(
            label = null,
            value = null,
            hint = resources.getString(R.string.card_zipcode_hint),
            errorMessage = null,
            assistiveText = null,
            inputType = FormFieldInputType.ZIPCODE,
            itemTextWatchers = listOf(TextChangeWatcher(null, action = textWatcherDelegate)),
            // Last field of the form, so the keyboard action finishes input.
            imeOptions = EditorInfo.IME_ACTION_DONE,
            onEndButtonClick = null,
        ).also { it.itemId = "PLASTIC_PAYMENT_CARD_ZIP" }

    /**
     * Builds the base dialog from the title, subtitle and positive button strings, then uses copy
     * to set the disclosure, which this createModel call does not take as an argument.
     */
    fun makeDialogModel(): DialogModel =
        notificationModelFactory.createModel(
            title = resources.getString(R.string.plastic_dialog_title),
            body = resources.getString(R.string.plastic_dialog_subtitle),
            primaryCta = resources.getString(R.string.plastic_dialog_positive_button),
        ).copy(disclosure = resources.getString(R.string.plastic_dialog_disclosure))
}
