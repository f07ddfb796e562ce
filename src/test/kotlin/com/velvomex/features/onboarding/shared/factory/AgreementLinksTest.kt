/*
 * Builds the contacts agreement cells from the app's own Dagger singletons, shows them in a
 * RecyclerView and checks the links on the bank checkbox row. The cells go through a DiffAdapter
 * into a list that is measured and laid out, so the bank row's view holder exists. The checkbox
 * text's clickable spans are read in text order; each span's text must be its url, and clicking it
 * must hand the route callback a WebViewModel for that url.
 */
package com.velvomex.features.onboarding.shared.factory

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.R
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.designcomponents.cells.databinding.CheckBoxRowBinding
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.span.SpanTextFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The account agreement screen's bank checkbox: the banjo link text (DepositAccountAndPrivacyLinks) is formatted with
 * its two urls and each url becomes a link that opens its own agreement.
 */
@RunWith(HostRunner::class)
class AgreementLinksTest {

    @Test
    fun bankCheckboxShowsEachAgreementAsALinkThatOpensIt() {
        val app = RuntimeEnvironment.getApplication() as App
        // The generated component is cast to its singleton implementation so its resources,
        // context and theme manager can be read directly.
        val singleton = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        val resources = singleton.resources
        val opened = mutableListOf<WebViewModel>()
        // The third callback collects each WebViewModel a link opens; the other callbacks do
        // nothing, and the list and strings are empty.
        val cells = ContactsAgreementCellFactory(
            resources,
            ClientAgreementRouteFactory(),
            PdfModelFactory(resources),
            DisclosureLinkFormatter(SpanTextFormatter(singleton.context, singleton.themeManager)),
        ).buildScreenCells(emptyList(), {}, { opened += it }, {}, {}, "", "")

        // A themed context, so the row's text colour attributes resolve when it inflates.
        val context = ContextThemeWrapper(app, R.style.Theme_Velvomex_TextColors)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        FrameLayout(context).addView(list)
        list.adapter = DiffAdapter().apply { updateCells(cells) }
        val bank = cells.indexOfFirst { it.itemId == "contacts_bank_checkbox_cell_tag" }
        // The bank row is scrolled to and the list laid out at 1080 by 1920, because
        // findViewHolderForAdapterPosition gives null for rows not laid out and the !! would
        // throw.
        list.scrollToPosition(bank)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val box = CheckBoxRowBinding.bind(list.findViewHolderForAdapterPosition(bank)!!.itemView).checkBox
        val text = box.text as Spanned
        // Sorting by span start lines the links up with urls in the order they appear.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy(text::getSpanStart)
        val urls = listOf(
            "https://lp.acme.example/disclosures/deposit-account-agreement-and-schedule-of-fees/",
            "https://lp.acme.example/disclosures/stride-privacy-policy/",
        )
        assertEquals(urls, links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // Each onClick should add one WebViewModel, so opened follows the order of links.
        links.forEach { it.onClick(box) }
        assertEquals(urls, opened.map { it.url.toString() })
    }
}
