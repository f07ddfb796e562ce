/*
 * Builds the recycler cells for the securities lending settings screen. Small builders wrap a
 * TextViewModel, ButtonViewModel or DisclaimerViewModel with CellUtils.toCell, taking copy from
 * Resources and styling through SpanUtils. The list methods then arrange these cells, with
 * spacers, into ordered lists for each case: the FAQ section, ineligible content, eligible and
 * ineligible footers, and the opted-in body and footer. Agreement URLs come from Urls and are
 * looked up when a link is tapped, not when the list is built.
 */
package com.velvomex.features.settings.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.ui.viewmodel.DisclaimerViewModel
import com.velvomex.router.util.Urls
import com.velvomex.utils.span.SpanUtils
import java.net.URI
import javax.inject.Inject

class SettingsSecuritiesLendFactory @Inject constructor(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val urls: Urls,
) {

    /**
     * Shared by both footers, which pass true or false for active; the listener is attached
     * unchanged in either case.
     */
    private fun buildPrimaryButton(
        active: Boolean,
        listener: () -> Unit,
    ): RecyclerCell {
        val buttonVm = ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(SettingsStrings.securities_lending_cta),
            isActive = active,
            listener = listener,
        )

        return CellUtils.toCell(buttonVm)
    }

    /**
     * Underlines the whole text, unlike the tertiary cells, which underline only a substring; the
     * listener covers the entire cell. Used for the prior and current agreement rows.
     */
    fun buildBodyCell(text: CharSequence, listener: () -> Unit): RecyclerCell {
        return CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = spanUtils.underline(text),
                listener = listener,
            ),
        )
    }

    /**
     * Heading above the two agreement rows in the opted-in list; its copy is a fixed resource, so
     * it takes no arguments.
     */
    fun buildBoldBodyCell(): RecyclerCell {
        return CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = resources.getString(SettingsStrings.securities_lending_agreements_title),
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )
    }

    /**
     * Plain body text with no listener, used for the description paragraphs.
     */
    fun buildBodyText(text: String): RecyclerCell {
        return CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = text,
            ),
        )
    }

    /**
     * underlineSubstring gets the full disclosure plus the link text, so only the part matching
     * the link text is underlined, while the listener covers the whole centred cell. For example,
     * with disclosure "Read the agreement here" and link "agreement", only that word is
     * underlined.
     */
    fun buildTertiaryTextCell(listener: () -> Unit): RecyclerCell {
        val partialLink = resources.getString(SettingsStrings.securities_lending_agreement_link)
        val completeLink = resources.getString(SettingsStrings.securities_lending_agreement_disclosure)

        return CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = spanUtils.underlineSubstring(completeLink, partialLink),
                gravity = Gravity.CENTER,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                listener = listener,
            ),
        )
    }

    /**
     * Bold, action-coloured FAQ link that closes the FAQ section, the ineligible content and the
     * opted-in body.
     */
    fun buildActionLinkCell(listener: () -> Unit): RecyclerCell {
        val link = resources.getString(SettingsStrings.securities_lending_faq_link)

        return CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = link,
                textStyle = TextViewHolder.TextStyle.BOLD,
                textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                listener = listener,
            ),
        )
    }

    /**
     * Callers pass an already resolved string, so one builder serves both the general and the
     * opted-in titles.
     */
    fun buildTitleCell(text: String): RecyclerCell {
        return CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleXLarge,
                text = text,
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )
    }

    /**
     * Same layout as buildTertiaryTextCell but with the email disclosure and link strings; used
     * only by the opted-in footer.
     */
    fun buildTertiarySpanCell(listener: () -> Unit): RecyclerCell {

        val partialLink = resources.getString(SettingsStrings.securities_lending_email_link)
        val completeLink = resources.getString(SettingsStrings.securities_lending_email_disclosure)
        return CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = spanUtils.underlineSubstring(completeLink, partialLink),
                gravity = Gravity.CENTER,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                listener = listener,
            ),
        )
    }

    /**
     * Spacers return SpacingCellModel directly instead of going through CellUtils.toCell. They are
     * still added to RecyclerCell lists, so the model itself is a RecyclerCell.
     */
    fun spacer1x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
    fun spacer2x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    fun spacer4x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    /**
     * Used only at the top of the ineligible content.
     */
    fun buildDisclaimerCell(): RecyclerCell {
        return CellUtils.toCell(
            DisclaimerViewModel(
                body = resources.getString(SettingsStrings.securities_lending_disclaimer),
            ),
        )
    }

    /**
     * Six cells in add order: spacer, title, spacer, description, spacer, FAQ link.
     */
    fun buildFaqSection(onFaqClickListener: () -> Unit): List<RecyclerCell> {
        return buildList<RecyclerCell> {
            with(this@SettingsSecuritiesLendFactory) {
                add(spacer2x())
                add(buildTitleCell(resources.getString(SettingsStrings.securities_lending_title)))
                add(spacer2x())
                add(buildBodyText(resources.getString(SettingsStrings.securities_lending_description)))
                add(spacer2x())
                add(buildActionLinkCell(onFaqClickListener))
            }
        }
    }

    /**
     * The agreement URL is fetched inside the click lambda, so urls is queried on each tap. The
     * button is active here, and that is the only difference from showInEligibleFooterCells.
     */
    fun showEligibleFooterCells(
        onAgreementClickListener: (URI) -> Unit,
        onCtaCLickListener: () -> Unit,
    ): List<RecyclerCell> {
        return buildList<RecyclerCell> {
            with(this@SettingsSecuritiesLendFactory) {
                add(
                    buildTertiaryTextCell {
                        onAgreementClickListener(urls.getSecuritiesLendingCurrentAgreement())
                    },
                )
                add(spacer2x())
                add(buildPrimaryButton(true, onCtaCLickListener))
                add(spacer2x())
            }
        }
    }

    /**
     * Same sequence as buildFaqSection, with a spacer and the disclaimer cell in front: eight
     * cells in all.
     */
    fun buildIneligibleContent(onFaqClickListener: () -> Unit): List<RecyclerCell> {
        return buildList<RecyclerCell> {
            with(this@SettingsSecuritiesLendFactory) {
                add(spacer2x())
                add(buildDisclaimerCell())
                add(spacer2x())
                add(buildTitleCell(resources.getString(SettingsStrings.securities_lending_title)))
                add(spacer2x())
                add(buildBodyText(resources.getString(SettingsStrings.securities_lending_description)))
                add(spacer2x())
                add(buildActionLinkCell(onFaqClickListener))
            }
        }
    }

    /**
     * Passes false for the button's active flag, and the CTA listener is still attached.
     */
    fun showInEligibleFooterCells(
        onAgreementClickListener: (URI) -> Unit,
        onCtaCLickListener: () -> Unit,
    ): List<RecyclerCell> {
        return buildList<RecyclerCell> {
            with(this@SettingsSecuritiesLendFactory) {
                add(
                    buildTertiaryTextCell {
                        onAgreementClickListener(urls.getSecuritiesLendingCurrentAgreement())
                    },
                )
                add(spacer2x())
                add(buildPrimaryButton(false, onCtaCLickListener))
                add(spacer2x())
            }
        }
    }

    /**
     * Twelve cells: opted-in title, description and FAQ link, then a wider 4x gap before the
     * agreements heading. The prior and current agreement rows follow, separated by the smallest
     * spacer, and each resolves its own URL from urls when tapped.
     */
    fun showOptedInCells(
        onAgreementClickListener: (URI) -> Unit,
        onFaqClickListener: () -> Unit,
    ): List<RecyclerCell> {
        return buildList<RecyclerCell> {
            with(this@SettingsSecuritiesLendFactory) {
                add(spacer2x())
                add(
                    buildTitleCell(
                        text = resources.getString(SettingsStrings.securities_lending_opted_in_title),
                    ),
                )
                add(spacer2x())
                add(buildBodyText(resources.getString(SettingsStrings.securities_lending_opted_in_description)))
                add(spacer2x())
                add(buildActionLinkCell(onFaqClickListener))
                add(spacer4x())
                add(buildBoldBodyCell())
                add(spacer2x())
                add(
                    buildBodyCell(resources.getString((SettingsStrings.securities_lending_prior_agreement))) {
                        onAgreementClickListener(urls.getSecuritiesLendingPriorAgreement())
                    },
                )
                add(spacer1x())
                add(
                    buildBodyCell(resources.getString((SettingsStrings.securities_lending_current_agreement))) {
                        onAgreementClickListener(urls.getSecuritiesLendingCurrentAgreement())
                    },
                )
            }
        }
    }

    /**
     * Two cells: the email disclosure and a trailing spacer.
     */
    fun showOptedInFooterCells(onEmailClickListener: () -> Unit): List<RecyclerCell> {
        return buildList<RecyclerCell> {
            with(this@SettingsSecuritiesLendFactory) {
                add(buildTertiarySpanCell { onEmailClickListener() })
                add(spacer2x())
            }
        }
    }
}
