/*
 * Builds the recycler cells for an advisory agreement screen: a header, an accordion listing each
 * client agreement, spacing and a divider, then up to two checkboxes whose text is a disclosure
 * paragraph with clickable phrases. Each agreement link and each linked phrase goes to one of two
 * caller listeners, chosen by disclosureTextFactory.isPdf: PDF links become PdfModel values for
 * termsClickListener, and other links become ClickableLink values for agreementClickListener. Only
 * makeAdvisoryAgreementCells is public, and each call builds a fresh list from its arguments.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModel
import com.velvomex.designcomponents.cells.model.CheckBoxTextViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineCellModel
import com.velvomex.features.onboarding.shared.OnboardingStrings
import com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory as WebViewModelFactory
import com.velvomex.features.onboarding.shared.model.Paragraph
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.router.model.ClickableLink
import com.velvomex.utils.span.SpanUtils

class UniversalClientAgreementCellFactory(
    private val resources: Resources,
    private val webViewModelFactory: WebViewModelFactory,
    private val pdfModelFactory: PdfModelFactory,
    private val disclosureTextFactory: DisclosureTextFactory,
  private val spanUtils: SpanUtils
) {
  /**
   * Tags that let the disclosure checkbox and the core disclaimer checkbox be told apart once they
   * are in the list.
   */
  companion object {
    private const val CELL_TAG_DISCLOSURE_STATEMENT = "contacts_stash_terms_checkbox_cell_tag"
    private const val CELL_TAG_CORE_DISCLAIMER = "contacts_stash_terms_checkbox_core_cell_tag"
  }

  private fun makeHeaderCell(
    header: CharSequence,
    subheader: CharSequence?
  ): HeaderCellModel {
    return HeaderCellModel(CellLayouts.HeaderStyle, header, subheader)
  }

  private fun makeAgreementCell(
    agreement: ClientAgreement,
    onClick: () -> Unit
  ): HeaderUnderlineCellModel = HeaderUnderlineCellModel(
    HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
    agreement.title,
    agreement.description,
    onClick
  )

  /**
   * The accordion title comes from string resources, and its children are the spacing and
   * agreement cells built for every agreement.
   */
  private fun makeAccordion(
    agreements: List<ClientAgreement>,
    agreementClickListener: (ClickableLink) -> Unit,
    accordionStateListener: (Boolean) -> Unit,
    termsClickListener: (PdfModel) -> Unit
  ): AccordionViewModel = AccordionViewModel(
    text = resources.getString(OnboardingStrings.accordionTitle),
    cellModels = makeAllAgreementSections(
      agreements,
      agreementClickListener,
      termsClickListener
    ),
    partialBinding = false,
    toggleListener = accordionStateListener
  )

  private fun makeAllAgreementSections(
    agreements: List<ClientAgreement>,
    agreementClickListener: (ClickableLink) -> Unit,
    termsClickListener: (PdfModel) -> Unit
  ): List<RecyclerCell> = agreements.flatMap {
    // Each agreement yields two cells, a 1x spacer and then its header cell, so three agreements
    // give six cells in order. The header's click routes by link type.
    if (disclosureTextFactory.isPdf(it.link)) listOf<RecyclerCell>(
      SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
      makeAgreementCell(it) {
        termsClickListener(pdfModelFactory.create(it))
      }
    ) else listOf<RecyclerCell>(
      SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
      makeAgreementCell(it) {
        agreementClickListener(webViewModelFactory.create(it))
      }
    )
  }

  private fun makeDisclosureParagraph(
    paragraph: Paragraph,
    agreementClickListener: (ClickableLink) -> Unit,
    termsClickListener: (PdfModel) -> Unit
  ): CharSequence {
    // Replaces each "{{key}}" placeholder with its display text and records that text with a click
    // action. For example, "Read {{terms}}" with key "terms", text "Terms" and a web URL becomes
    // "Read Terms" plus the pair ("Terms", open link). Interpolations without a URL are skipped,
    // so their placeholders stay in the text.
    var text = paragraph.text

    val strRegAndOnClicks =
      mutableListOf<Pair<CharSequence, () -> Unit>>()

    for (interpolation in paragraph.interpolations) {
      val url = interpolation.url
      if (url != null) {
        text = text.replace(
          "{{${interpolation.key}}}",
          interpolation.text,
          ignoreCase = false
        )

        if (disclosureTextFactory.isPdf(url)) {
          strRegAndOnClicks.add(
            Pair(
              interpolation.text
            )
            {
              // The PdfModel is named after the linked phrase, and its link is the URL converted
              // with toURI.
              termsClickListener(
                PdfModel(
                  name = interpolation.text,
                  link = url.toURI()
                )
              )
            }
          )
        } else {
          strRegAndOnClicks.add(
            Pair(
              interpolation.text
            )
            {
              agreementClickListener(
                ClickableLink(
                  url,
                  interpolation.text
                )
              )
            }
          )
        }
      }
    }

    // The finished text and the phrase and action pairs, in interpolation order, are handed to
    // spanUtils.clickRegexMatches to produce the clickable text.
    return spanUtils.clickRegexMatches(text, strRegAndOnClicks)
  }

  private fun makeCheckBox(
    checked: Boolean,
    text: CharSequence?,
    onCheckedChange: (Boolean) -> Unit
  ): CheckBoxTextViewModel? {
    // Null or empty text gives no cell. The caller's listOfNotNull then drops it, so a missing
    // core disclaimer paragraph removes that checkbox.
    if (text.isNullOrEmpty()) return null
    return CheckBoxTextViewModel(
      text = text,
      isEnabled = true,
      isChecked = checked,
      onCheckedChange = onCheckedChange
    ).apply {
      tag = "SetScheduleNextTransferDate"
    }
  }

  /**
   * Emits, in order: the header, the accordion, 6x spacing, an inset divider, 4x spacing, the
   * disclosure checkbox, 2x spacing and the core disclaimer checkbox. That is eight cells, or
   * seven when the disclaimer paragraph is null or empty. Both checkboxes start checked and report
   * to the same agreementCheckChanged listener.
   */
  fun makeAdvisoryAgreementCells(
    header: CharSequence,
    subheader: CharSequence?,
    agreements: List<ClientAgreement>,
    disclosureStatement: Paragraph,
    paragraph: Paragraph?,
    accordionStateListener: (Boolean) -> Unit,
    agreementClickListener: (ClickableLink) -> Unit,
    termsClickListener: (PdfModel) -> Unit,
    agreementCheckChanged: (Boolean) -> Unit
  ): List<RecyclerCell> =

    listOfNotNull<RecyclerCell>(
      // Header
      makeHeaderCell(header, subheader),

      // Accordion
      makeAccordion(
        agreements,
        agreementClickListener,
        accordionStateListener,
        termsClickListener
      ),

      SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
      DividerCellModel(DividerViewHolder.ThemedLayouts.Inset),
      SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),

      // Agreement Statement
      makeCheckBox(
        true,
        makeDisclosureParagraph(
          disclosureStatement,
          agreementClickListener,
          termsClickListener
        ),
        agreementCheckChanged
      )
        ?.apply {
          // This replaces the tag that makeCheckBox assigned.
          tag = CELL_TAG_DISCLOSURE_STATEMENT
        },

      SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

      // Core Disclaimer
      makeCheckBox(
        true,
        paragraph?.let {
          // A null paragraph skips the building step and passes null text, which makes
          // makeCheckBox return no cell.
          makeDisclosureParagraph(
            it,
            agreementClickListener,
            termsClickListener
          )
        },
        agreementCheckChanged
      )
        ?.apply {
          tag = CELL_TAG_CORE_DISCLAIMER
        }
    )
}
