/*
 * Builds the view models for the plastic card entry screen. These are the form fields, spacing
 * cells, title, body and disclosure text cells, and the expired-card dialog model. createCells
 * forwards its arguments unchanged to buildCells. buildCells lays out the name, card number,
 * expiry, CVV and zipcode fields in a fixed order with spacers, and shows the card image only when
 * the origin is not a transfer. Each field wraps the caller's callback in a SingleFireTextListener
 * and gets its own itemId string. Strings and the prefilled name are read from resources and the
 * user manager each time a cell is built, so they reflect the state at that call.
 */
package com.velvomex.features.plastic.ui.factory

import android.content.Context
import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.ImageViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.ImageViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.plastic.R
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.utils.CreditCardValidator
import com.velvomex.utils.functional.SingleFireTextListener
import com.velvomex.utils.functional.SpanTextWatcher
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Class that helps build out cells and their specifications.
 */
class PlasticCellFactory(
    private val context: Context,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val userManager: UserManager,
    private val notificationModelFactory: NotificationDialogModelFactory,
) {

    /**
     * Card number field. Its SpanTextWatcher takes gap positions from CreditCardValidator,
     * computed from the whole current text rather than only the edited range, and puts a space
     * span at each of them. The SingleFireTextListener after it runs the caller's callback.
     */
    private fun createCardNumberField(
        postTextChangedAction: () -> Unit,
    ): FormFieldEditViewModel {

        // The value is null, so the field starts empty. IME_ACTION_NEXT lets the keyboard move
        // focus on to the next field.
        return FormFieldEditViewModel(
            hint = resources.getString(com.velvomex.base.resources.R.string.card_number),
            value = null,
            inputType = FormFieldInputType.CARD_NUMBER,
            // Spaces out the digits at the card's gap positions
            itemTextWatchers = listOf(
                SpanTextWatcher(
                    " ",
                    { editable -> CreditCardValidator.getGapPositions(editable.toString()) },
                    spanUtils,
                ),
                SingleFireTextListener(
                    null,
                    postTextChangedAction,
                ),
            ),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
        ).apply {
            // itemId is set after construction through apply. Each of the five fields gets a
            // distinct string, so they can be told apart inside the same cell list.
            itemId = "PLASTIC_PAYMENT_CARD_NUMBER"
        }
    }

    /**
     * The CVV field; like the others it reports each change through SingleFireTextListener.
     */
    private fun createCvvField(
        postTextChangedAction: () -> Unit,
    ): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            hint = resources.getString(R.string.cvv_field_hint),
            value = null,
            inputType = FormFieldInputType.CVV,
            itemTextWatchers = listOf(
                SingleFireTextListener(
                    null,
                    postTextChangedAction,
                ),
            ),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
        ).apply {
            itemId = "PLASTIC_PAYMENT_CARD_CVV"
        }
    }

    /**
     * Decorative card image. The !! throws a NullPointerException if the card_image drawable
     * cannot be resolved from the context, so that asset must exist.
     */
    private fun createCardImage(): ImageViewModel {
        return ImageViewModel(
            layout = ImageViewHolder.Layouts.DEFAULT_IMAGE,
            drawable = ContextCompat.getDrawable(context, com.velvomex.theme.assets.R.drawable.card_image)!!,
        )
    }

    private fun createExpiryField(
        postTextChangedAction: () -> Unit,
    ): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            hint = resources.getString(R.string.plastic_exp_label),
            value = null,
            inputType = FormFieldInputType.PLASTIC_EXPIRY,
            itemTextWatchers = listOf(
                SingleFireTextListener(
                    null,
                    postTextChangedAction,
                ),
            ),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
        ).apply {
            itemId = "PLASTIC_PAYMENT_CARD_EXPIRY"
        }
    }

    /**
     * Unlike the other fields, the name field starts prefilled with the user's full name.
     * requireUser is called whenever the cells are built, so a user must be available from the
     * user manager at that moment.
     */
    private fun createNameField(
        postTextChangedAction: () -> Unit,
    ): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            hint = resources.getString(R.string.name_on_card_label),
            value = userManager.requireUser().fullName,
            inputType = FormFieldInputType.TEXT,
            itemTextWatchers = listOf(
                SingleFireTextListener(
                    null,
                    postTextChangedAction,
                ),
            ),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
        ).apply {
            itemId = "PLASTIC_PAYMENT_CARD_NAME"
        }
    }

    /**
     * Zipcode is the last field in the form, so it uses IME_ACTION_DONE rather than NEXT.
     */
    private fun createZipcodeField(
        postTextChangedAction: () -> Unit,
    ): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            hint = resources.getString(R.string.zipcode),
            value = null,
            inputType = FormFieldInputType.ZIPCODE,
            itemTextWatchers = listOf(
                SingleFireTextListener(
                    null,
                    postTextChangedAction,
                ),
            ),
            imeOptions = EditorInfo.IME_ACTION_DONE,
        ).apply {
            itemId = "PLASTIC_PAYMENT_CARD_ZIP"
        }
    }

    /**
     * Each localized phrase, for terms and for agreement, is paired with its own click callback.
     * makeClickableMatches uses these pairs to turn matching text inside disclosure into tappable
     * spans. The result uses the small body layout with default spacing.
     */
    fun createDisclosure(
        disclosure: String,
        disclosureTermsClickListener: () -> Unit,
        disclosureAgreementsClickListener: () -> Unit,
    ): Cell<*> = TextViewModel2(
        TextViewHolder.Layouts.BodySmall,
        spanUtils.makeClickableMatches(
            disclosure,
            listOf(
                resources.getString(R.string.plastic_disclosure_term) to
                    disclosureTermsClickListener,
                resources.getString(R.string.plastic_disclosure_agreement) to
                    disclosureAgreementsClickListener,
            ),
        ),
    ).withDefaultSpacing()

    /**
     * Public entry point that passes every argument straight through to buildCells, so both
     * produce the same list for the same inputs.
     */
    fun createCells(
        origin: PlasticFlowOrigin,
        nameFieldListener: () -> Unit,
        cardNumberListener: () -> Unit,
        expiryDateListener: () -> Unit,
        cvvFieldListener: () -> Unit,
        zipcodeListener: () -> Unit,
    ): List<Cell<*>> {
        return buildCells(
            origin = origin,
            nameFieldListener = nameFieldListener,
            cardNumberListener = cardNumberListener,
            expiryDateListener = expiryDateListener,
            cvvFieldListener = cvvFieldListener,
            zipcodeListener = zipcodeListener,
        )
    }

    /**
     * The title cell uses the medium title layout in bold, with default spacing applied.
     */
    fun createTitle(header: String): Cell<*> = TextViewModel2(
        TextViewHolder.Layouts.TitleMedium,
        header,
        textStyle = TextViewHolder.TextStyle.BOLD,
    ).withDefaultSpacing()

    /**
     * Builds the card entry form cells; the card image is left out for transfers.
     */
    fun buildCells(
        origin: PlasticFlowOrigin,
        nameFieldListener: () -> Unit,
        cardNumberListener: () -> Unit,
        expiryDateListener: () -> Unit,
        cvvFieldListener: () -> Unit,
        zipcodeListener: () -> Unit,
    ): List<Cell<*>> {
        // listOfNotNull drops the null image entry. A transfer origin therefore yields 9 cells:
        // name, spacer, card number, spacer, expiry, CVV, zipcode, spacer, spacer. Any other
        // origin yields 10, with the image before the final SPACE_1X spacer. Expiry, CVV and
        // zipcode sit next to each other with no spacer between them.
        return listOfNotNull(
            createNameField(
                postTextChangedAction = nameFieldListener,
            ),
            createSpacing(SpacingViewHolder.Layout.SPACE_4X),
            createCardNumberField(
                postTextChangedAction = cardNumberListener,
            ),
            createSpacing(SpacingViewHolder.Layout.SPACE_4X),
            createExpiryField(
                postTextChangedAction = expiryDateListener,
            ),
            createCvvField(
                postTextChangedAction = cvvFieldListener,
            ),
            createZipcodeField(
                postTextChangedAction = zipcodeListener,
            ),
            createSpacing(SpacingViewHolder.Layout.SPACE_4X),
            if (!origin.isTransfer) createCardImage() else null,
            createSpacing(SpacingViewHolder.Layout.SPACE_1X),
        )
    }

    /**
     * Dialog shown for an expired card. The title, body and primary button come from the
     * plastic_expired strings, while the secondary button reuses plastic_replacement_negative.
     */
    fun createNotificationModel(): NotificationDialogModel {
        return notificationModelFactory.createModel(
            title = resources.getString(R.string.plastic_expired_title),
            body = resources.getString(R.string.plastic_expired_body),
            primaryCta = resources.getString(R.string.plastic_expired_positive),
            secondaryCta = resources.getString(R.string.plastic_replacement_negative),
        )
    }

    /**
     * Wraps the given layout in a SpacingCellModel. buildCells uses it for SPACE_4X and SPACE_1X
     * gaps.
     */
    fun createSpacing(layout: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(layout)
    }

    /**
     * Body text cell in the large body layout with default spacing. It takes a CharSequence, so
     * styled or spanned text is kept.
     */
    fun createBody(body: CharSequence): Cell<*> {
        return TextViewModel2(
            TextViewHolder.Layouts.BodyLarge,
            body,
        ).withDefaultSpacing()
    }
}
