/*
 * Pairs each help, legal or FAQ address from Urls with an optional display title read from
 * Resources, producing ClickableLink values for screens that open web pages. Nearly every link is
 * a lazy property, so its address and title are read on first access and then cached for the life
 * of this instance. The single eager property is built while the instance is constructed. Links
 * built from one argument carry no title here.
 */
package com.velvomex.router.util

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.configuration.ConfigKeys
import com.velvomex.router.model.ClickableLink

class WebViewModels(
    private val urls: Urls,
    private val resources: Resources,
) {
    /**
     * Kotlin's default lazy mode is synchronized, so if several threads read this at once, the
     * block still runs at most once. A missing string resource throws Resources.NotFoundException
     * on that first read, not when the object is constructed.
     */
    val bankFaq by lazy {
        ClickableLink(urls.bankFaq, resources.getString(StringResources.bankFaqTitle))
    }
    val iraCloseAccount by lazy {
        ClickableLink(urls.iraCloseAccount, resources.getString(StringResources.iraCloseAccountTitle))
    }
    /**
     * The title id comes from ConfigKeys instead of StringResources, but it is still resolved
     * through the same Resources.getString call.
     */
    val attentiveTermAndConditions by lazy {
        ClickableLink(
            urls.attentiveTermsConditions,
            resources.getString(
                ConfigKeys.termsAndConditionsLinkText,
            ),
        )
    }
    val faq by lazy { ClickableLink(urls.solvvyHelpUrl, resources.getString(StringResources.faqTitle)) }
    /**
     * This is not lazy, so urls.solvvyFaqUrl is read as soon as WebViewModels is constructed. It
     * has no title, unlike faq, which uses a different address.
     */
    val defaultWebPage = ClickableLink(urls.solvvyFaqUrl)
    val retireWithdrawFaq by lazy {
        ClickableLink(urls.retireWithdrawFaq, resources.getString(StringResources.retireWithdrawFaqTitle))
    }
    val custodialWithdrawFaq by lazy {
        ClickableLink(urls.custodialWithdrawFaq, resources.getString(StringResources.custodialWithdrawFaqTitle))
    }
    /**
     * This link and privacyPolicy share the legalDocumentTitle string, so both show the same
     * title.
     */
    val checkingStashAgreement by lazy {
        ClickableLink(urls.checkingStashAgreement, resources.getString(StringResources.legalDocumentTitle))
    }
    val customerAccountAgreement by lazy {
        ClickableLink(urls.customerBrokerageAgreement, resources.getString(StringResources.customerAccountAgreementTitle))
    }
    val apexSecuritiesLendingAgreementAndDisclosure by lazy {
        ClickableLink(urls.apexSecuritiesLendingAgreementAndDisclosure, resources.getString(StringResources.apexSecuritiesLendingTitle))
    }
    val quickStartGuide by lazy {
        ClickableLink(urls.quickStartGuide, resources.getString(StringResources.quickStartGuideTitle))
    }
    val askStash by lazy {
        ClickableLink(urls.askStash, resources.getString(StringResources.askStashTitle))
    }
    val privacyPolicy by lazy {
        ClickableLink(urls.privacyPolicy, resources.getString(StringResources.legalDocumentTitle))
    }
    /**
     * From here on, each link passes only a URL to ClickableLink, so none of these links gets a
     * title from this class.
     */
    val termsOfService by lazy { ClickableLink(urls.termsOfService) }
    val investingDisclosures by lazy { ClickableLink(urls.investingDisclosures) }
    val taxCenter by lazy { ClickableLink(urls.taxCenterUrl) }
    val uploadDocumentsDisclosures by lazy { ClickableLink(urls.uploadDocumentsDisclosures) }
    val disclosureLibrary by lazy { ClickableLink(urls.disclosureLibrary) }
    val choosingStocksAtStashArticle by lazy { ClickableLink(urls.choosingStocksAtStashArticle) }
    val autoStashTerms by lazy { ClickableLink(urls.autoStashTerms) }
    val debitChangeAddressFaq by lazy { ClickableLink(urls.debitChangeAddressFaq) }
    val debitDispute by lazy { ClickableLink(urls.debitDisputeUrl) }
    val debitCheckDepositFaq by lazy { ClickableLink(urls.debitCheckDepositFaq) }
    val timeWeightedReturnExplainedArticle by lazy { ClickableLink(urls.timeWeightedReturnExplainedArticle) }
    val sellInvestmentPersonalBrokerageArticle by lazy { ClickableLink(urls.sellInvestmentPersonalBrokerageArticle) }
    val sellInvestmentRetirementArticle by lazy { ClickableLink(urls.sellInvestmentRetirementArticle) }
    val automaticReinvestmentProgram by lazy { ClickableLink(urls.automaticReinvestmentProgram) }
    val plaidPrivacyPolicy by lazy { ClickableLink(urls.plaidPrivacyPolicy) }
    val addCash by lazy { ClickableLink(urls.addCash) }
    val addCashLimits by lazy { ClickableLink(urls.addCashLimits) }
    val stockBackTerms by lazy { ClickableLink(urls.stockBackTerms) }
    val prePaymentTerms by lazy { ClickableLink(urls.prePaymentTerms) }
    val stashWorks by lazy { ClickableLink(urls.stashWorks) }
}
