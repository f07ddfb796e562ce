// Stand-in for the servers' content side: the checking balance the home-screen widget draws, kept
// here per user, and the subscriber content library (guide and video lists by slug) that the content feed lists, and the videos' media.
// Not the real backend; StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class ContentEndpoints(private val backend: StandInBackend) {

    /** A user's checking balance as the bank holds it: available and pending amounts, and the card's last four digits. */
    class CheckingBalance(val available: Double, val pending: Double, val last4Pan: String?)

    /** The checking balances the bank holds, by user id. */
    val checkingBalances: MutableMap<String, CheckingBalance> = ConcurrentHashMap()

    /** The bank books a balance for the user signed up with [email]. */
    fun setCheckingBalance(email: String, available: Double, pending: Double = 0.0, last4Pan: String? = null) {
        val userId = backend.state.users.entries.first { it.value == email }.key
        checkingBalances[userId] = CheckingBalance(available, pending, last4Pan)
    }

    /** One guide or video of the library: the slug a list is fetched by is the last segment of its page's address. */
    class Content(val slug: String, val header: String, val subheader: String)

    /** A guide or video list of the library, under the feed section of its [style] ("guides" or "videos"). */
    class ContentList(val slug: String, val style: String, val header: String, val subheader: String, val contents: List<Content>)

    /** The subscriber content library, by list slug: the feed shows one section a list, in this order. */
    val library: MutableMap<String, ContentList> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** Puts a list into the library; the next feed a subscriber loads shows it. */
    fun publish(list: ContentList) { library[list.slug] = list }

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        // A video's media: a few bytes stand in for the file the player streams.
        if (MEDIA.matches(path)) return MockResponse().setResponseCode(200).setHeader("Content-Type", "video/mp4").setBody("stand-in video")
        CONTENT.matchEntire(path)?.let { match ->
            if (match.groupValues[1] !in backend.state.users) return error(404, "Not found")
            val (kind, slug) = match.groupValues[2].split("/").let { it[0] to it.getOrNull(1) }
            return when (kind) {
                "feed" -> json(JSONObject().put("data", feed()))
                "guide-lists", "video-lists" -> {
                    val list = library[slug]?.takeIf { (it.style == "guides") == (kind == "guide-lists") }
                        ?: return error(404, "No such list")
                    val key = if (kind == "guide-lists") "guideList" else "videoList"
                    val body = contentList(list).apply { if (kind == "video-lists") put("id", list.slug) }
                    json(JSONObject().put("data", JSONObject().put(key, body).put("primaryCtaAction", JSONObject.NULL)))
                }
                else -> null
            }
        }
        BANK_BALANCE_WIDGET.matchEntire(path)?.let { match ->
            val userId = match.groupValues[1]
            if (userId !in backend.state.users) return error(404, "Not found")
            val balance = checkingBalances[userId] ?: return error(404, "No checking account")
            return json(
                JSONObject().put(
                    "bankBalanceWidget",
                    JSONObject()
                        .put("balance", JSONObject().put("available", money(balance.available)).put("pending", money(balance.pending)))
                        .put("last4Pan", balance.last4Pan ?: JSONObject.NULL),
                ),
            )
        }
        return null
    }

    private fun feed() = JSONObject()
        .put("header", "Learn to invest")
        .put("subheader", "Guides and videos for subscribers")
        .put("disclosure", "For education only; not investment advice.")
        .put("secondaryCtaAction", JSONObject.NULL)
        .put("sections", org.json.JSONArray(library.values.toList().map { list ->
            contentList(list).put("style", list.style).put("cta", JSONObject().put("title", "See all").put("action", page(list.slug)))
        }))

    private fun contentList(list: ContentList) = JSONObject()
        .put("slug", list.slug)
        .put("header", list.header)
        .put("subheader", list.subheader)
        .put("action", page(list.slug))
        .put("imageUrl", backend.url("/content/images/${list.slug}.png"))
        .put("mixpanel", list.slug)
        .put("contents", org.json.JSONArray(list.contents.map { content ->
            JSONObject()
                .put("slug", content.slug)
                .put("header", content.header)
                .put("subheader", content.subheader)
                .put("mediaUrl", if (list.style == "videos") backend.url("/content/media/${content.slug}.mp4") else JSONObject.NULL)
                .put("mimeType", if (list.style == "videos") "video/mp4" else JSONObject.NULL)
                .put("action", page(content.slug))
                .put("imageUrl", backend.url("/content/images/${content.slug}.png"))
                .put("mixpanel", content.slug)
        }))

    private fun page(slug: String) = backend.url("/content/$slug")

    private fun money(value: Double) = JSONObject().put("value", value).put("currency", "USD")

    private fun json(body: JSONObject) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("errors", org.json.JSONArray().put(JSONObject().put("message", message))).toString())

    private companion object {
        val CONTENT = Regex("/onboarding/api/v2/users/([^/]+)/content/(feed|guide-lists/[^/]+|video-lists/[^/]+)")
        val MEDIA = Regex("/content/media/[^/]+\\.mp4")
        val BANK_BALANCE_WIDGET = Regex("/checking/api/v1/users/([^/]+)/widgets/bankBalance")
    }
}
