// Stand-in for the servers' solutions side: the partner marketplace's pages (tabs), their
// partners' promotions and offers, and what each customer already took, answered from this state. Not the real
// backend; StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class SolutionsEndpoints(private val signIn: SignInEndpoints, private val url: (String) -> String) {

    /** One of a partner's products: its tag, the line that offers it and the path of the page its button opens. */
    class Offer(val tag: String, val title: String, val cta: String, val link: String)

    /**
     * A partner on a page: its promotion (highlighted, with the [reason] and its explanation, when the program
     * recommends it) and the products it offers beside it; [link] is the path of the page its button opens.
     */
    class Partner(
        val tag: String,
        val name: String,
        val promo: String,
        val cta: String,
        val link: String,
        val reason: Pair<String, String>? = null,
        val offers: List<Offer> = emptyList(),
    )

    /** A page of the marketplace, as its tab shows it. */
    class Page(val title: String, val subtitle: String, val partners: List<Partner>)

    /** The marketplace's pages, in the order the tabs show them. */
    val pages: MutableList<Page> = CopyOnWriteArrayList(
        listOf(
            Page(
                "Protect", "Cover what matters",
                listOf(
                    Partner(
                        "lemonade", "Lemonade", "Renters and home insurance in minutes", "Get a quote", "/partners/lemonade/quote",
                        reason = "Recommended for renters" to "Most renters have no cover for their belongings.",
                    ),
                ),
            ),
            Page(
                "Borrow", "Loans from our partners",
                listOf(
                    Partner(
                        "credible", "Credible", "Compare personal loan rates", "See rates", "/partners/credible/rates",
                        offers = listOf(
                            Offer("credible-personal", "Personal loans from 5.2% APR", "Check your rate", "/partners/credible/personal"),
                            Offer("credible-student", "Refinance student loans", "Check your rate", "/partners/credible/student"),
                        ),
                    ),
                ),
            ),
        ),
    )

    /** The page each customer's feed opens on, by email; the first page when none is set. */
    val selectedPage: MutableMap<String, String> = ConcurrentHashMap()

    /** The products each customer already took, by email: their offers drop out of the customer's feed. */
    val taken: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()

    /** While set, the partners' service is down for maintenance with this message: the feed answers it as an error. */
    @Volatile var outage: String? = null

    /** The customer signed up with [email] took the product tagged [tag]. */
    fun take(email: String, tag: String) {
        taken.getOrPut(email) { ConcurrentHashMap.newKeySet() } += tag
    }

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? = when {
        request.method == "GET" && FEED.matches(path) -> outage?.let(::unavailable) ?: signIn.signedIn(request, path) { feed(it).toString() }
        else -> null
    }

    private fun unavailable(message: String) = MockResponse().setResponseCode(409).setHeader("Content-Type", "application/json").setBody(
        JSONObject().put("errors", JSONArray().put(JSONObject().put("code", 4090).put("namespace", "Solutions").put("message", message))).toString(),
    )

    private fun feed(customer: SignInEndpoints.Customer): JSONObject {
        val took = taken[customer.email].orEmpty()
        val opened = selectedPage[customer.email] ?: pages.first().title
        return JSONObject().put("pages", JSONArray(pages.map { page ->
            val tiles = mutableListOf(tile("partnerHeader", JSONObject().put("title", page.title).put("subtitle", page.subtitle)))
            page.partners.filter { it.tag !in took }.forEach { partner ->
                tiles += tile("partnerPromo", promo(partner))
                val offers = partner.offers.filter { it.tag !in took }
                if (offers.isNotEmpty()) tiles += tile("partnerOffers", offersOf(partner, offers))
            }
            tiles += tile("partnerDisclosure", JSONObject().put("text", "${page.title} products are offered by our partners, not by us."))
            JSONObject().put("title", page.title).put("selected", page.title == opened).put("tiles", JSONArray(tiles))
        }))
    }

    private fun promo(partner: Partner) = JSONObject()
        .put("isHighlighted", partner.reason != null)
        .put("tileId", partner.tag)
        .put("iconUrl", JSONObject.NULL)
        .put("title", partner.name)
        .put("textTag", JSONObject.NULL)
        .put("imageUrl", url("/partners/${partner.tag}/logo.png"))
        .put("body", partner.promo)
        .put("highlightReasons", partner.reason?.let { (title, body) ->
            JSONArray().put(JSONObject().put("title", title).put("info", JSONObject().put("title", title).put("body", body).put("links", JSONObject.NULL)))
        } ?: JSONObject.NULL)
        .put("cta", cta(partner.cta, partner.link))

    private fun offersOf(partner: Partner, offers: List<Offer>) = JSONObject()
        .put("tileId", partner.tag)
        .put("imageUrl", url("/partners/${partner.tag}/logo.png"))
        .put("offers", JSONArray(offers.map { JSONObject().put("tileId", it.tag).put("title", it.title).put("cta", cta(it.cta, it.link)) }))

    private fun cta(title: String, link: String) = JSONObject().put("title", title).put("action", url(link))

    private fun tile(type: String, data: JSONObject) = JSONObject().put("type", type).put("data", data)

    private companion object {
        val FEED = Regex("/influencer/api/v1/users/([^/]+)/partners")
    }
}
