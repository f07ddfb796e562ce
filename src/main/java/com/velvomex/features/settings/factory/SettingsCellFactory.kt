/*
 * Assembles recycler Cell lists for settings screens from string resources, attaching
 * caller-supplied click callbacks. Section builders compose the single-cell builders in a fixed
 * order, separated by spacer cells of 1x, 2x or 4x size. RouterUrls supplies the URIs passed to
 * agreement callbacks. The factory keeps no state beyond its constructor dependencies, so each
 * call returns newly built cells.
 */
package com.velvomex.features.settings.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.ui.viewmodel.WarningCardItem
import com.velvomex.router.util.RouterUrls
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URI

class SettingsCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val urls: RouterUrls
) {

    /*
    ********************************* Spacing Cells *************************************
     */

    fun createSpacer1x(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)

    fun createSpacer2x(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    fun createSpacer4x(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    /*
    ********************************* Text Section Cells *************************************
     */

    fun createEmailSection(onEmailClickListener: () -> Unit): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        // The email link is followed by a 2x spacer, so whatever comes next starts spaced below
        // it.
        add(createEmailLink { onEmailClickListener() })
        add(createSpacer2x())
    }

    /**
     * Reads the description resource and wraps it in a WarningCardItem, then converts that to a
     * cell.
     */
    fun createInfoText(): Cell<*> {
        val description = resources.getString(SettingsStrings.infoCardDescription)
        return WarningCardItem(description = description).toCell()
    }

    /**
     * Order is spacer, title, spacer, description, spacer, FAQ link, with no trailing spacer.
     */
    fun createFaqSection(onFaqClickListener: () -> Unit): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            add(createSpacer2x())
            add(createTitle(resources.getString(SettingsStrings.faqTitle)))
            add(createSpacer2x())
            add(createBodyText(resources.getString(SettingsStrings.faqDescription)))
            add(createSpacer2x())
            add(createFaqLink(onFaqClickListener))
        }

    /**
     * Same sequence as createFaqSection with the warning card inserted after the first spacer, so
     * a change to one ordering is not reflected in the other.
     */
    fun createFaqSectionWithHeader(onFaqClickListener: () -> Unit): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            add(createSpacer2x())
            add(createInfoText())
            add(createSpacer2x())
            add(createTitle(resources.getString(SettingsStrings.faqTitle)))
            add(createSpacer2x())
            add(createBodyText(resources.getString(SettingsStrings.faqDescription)))
            add(createSpacer2x())
            add(createFaqLink(onFaqClickListener))
        }

    /**
     * The full terms text and its link part both come from resources. underlineSubText receives
     * both, while the click listener is set on the whole view model rather than on a span.
     */
    fun createTermsLink(listener: () -> Unit): Cell<*> {
        val baseText = resources.getString(SettingsStrings.termsText)
        val linkText = resources.getString(SettingsStrings.termsLinkText)

        // Gravity flags are OR-ed so the text is centered both horizontally and vertically.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = spanUtils.underlineSubText(baseText, linkText),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
            onClick = listener
        ).toCell()
    }

    /**
     * Mirrors createTermsLink, differing only in the two string resources it reads.
     */
    fun createEmailLink(listener: () -> Unit): Cell<*> {
        val baseText = resources.getString(SettingsStrings.emailText)
        val linkText = resources.getString(SettingsStrings.emailLinkText)

        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = spanUtils.underlineSubText(baseText, linkText),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
            onClick = listener
        ).toCell()
    }

    /**
     * No span is applied; the link look comes only from the action-primary color and bold style.
     */
    fun createFaqLink(listener: () -> Unit): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = resources.getString(SettingsStrings.faqLinkText),
        textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
        textStyle = TextViewHolder.TextStyle.BOLD,
        onClick = listener
    ).toCell()

    /**
     * Large bold title used at the top of each text section.
     */
    fun createTitle(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleXLarge,
        text = text,
        textStyle = TextViewHolder.TextStyle.BOLD
    ).toCell()

    fun createBodyText(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = text
    ).toCell()

    /*
    ******************************* Clickable Section Cells *********************************
     */

    /**
     * Gives the platform access to receive callbacks for either agreement or FAQ.
     */
    fun createMainSection(
        onAgreementClickListener: (URI) -> Unit,
        onFaqClickListener: () -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        // A 4x spacer separates the FAQ block from the agreements block; the other gaps are 2x,
        // with 1x between the two agreement links.
        add(createSpacer2x())
        add(createTitle(resources.getString(SettingsStrings.mainTitle)))
        add(createSpacer2x())
        add(createBodyText(resources.getString(SettingsStrings.mainDescription)))
        add(createSpacer2x())
        add(createFaqLink(onFaqClickListener))
        add(createSpacer4x())
        add(createBoldHeader())
        add(createSpacer2x())
        // urls.baseUri is read inside the lambda, so the URI is taken at click time, not when the
        // list is built.
        add(createClickableText(resources.getString(SettingsStrings.baseAgreementLinkText)) {
            onAgreementClickListener(urls.baseUri)
        })
        add(createSpacer1x())
        // The second agreement link reports urls.apiUri instead of the base URI.
        add(createClickableText(resources.getString(SettingsStrings.apiAgreementLinkText)) {
            onAgreementClickListener(urls.apiUri)
        })
    }

    /**
     * Gives the platform access to receive callbacks for either agreement or CTA.
     */
    fun createAgreementSection(
        onAgreementClickListener: (URI) -> Unit,
        onCtaCLickListener: () -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        // The terms link here always reports urls.apiUri, and the CTA button is built enabled.
        add(createTermsLink { onAgreementClickListener(urls.apiUri) })
        add(createSpacer2x())
        add(createPrimaryButton(true, onCtaCLickListener))
        add(createSpacer2x())
    }

    /**
     * Gives the platform access to receive callbacks for either agreement or CTA.
     */
    fun createPrivacySection(
        onAgreementClickListener: (URI) -> Unit,
        onCtaCLickListener: () -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        add(createTermsLink { onAgreementClickListener(urls.apiUri) })
        add(createSpacer2x())
        // Identical to createAgreementSection except that the CTA button is built disabled.
        add(createPrimaryButton(false, onCtaCLickListener))
        add(createSpacer2x())
    }

    /**
     * Underlines the entire text via spanUtils.underline and accepts any CharSequence, including
     * already spanned text.
     */
    fun createClickableText(
        text: CharSequence,
        listener: () -> Unit
    ): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = spanUtils.underline(text),
            onClick = listener
        ).toCell()

    /**
     * Bold heading drawn from the agreements header resource, placed above the agreement links in
     * createMainSection.
     */
    fun createBoldHeader(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(SettingsStrings.agreementsHeader),
            textStyle = TextViewHolder.TextStyle.BOLD
        ).toCell()

    /**
     * Shared by the agreement and privacy sections, which differ only in the enabled flag passed
     * here; the listener is handed to the button model unchanged.
     */
    private fun createPrimaryButton(
        enabled: Boolean,
        onClickListener: () -> Unit
    ) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getString(SettingsStrings.ctaButtonText),
        enabled = enabled,
        listener = onClickListener
    ).toCell()
}
