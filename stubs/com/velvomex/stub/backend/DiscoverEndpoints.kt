// Stand-in for the brokerage's browse endpoints (discover's browse home and a collection's page): part of the stand-in
// backend; StandInBackend's dispatcher hands these paths on. The collections and categories are built from the fixed
// securities list (Securities): an ETF and a stock collection and one category per sector; a collection holds the
// securities of its investment type, in the sort and page the app asks for. Not the real backend.
package com.velvomex.stub.backend

import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Matches two paths by regex and returns null for anything else, so the caller can try other
 * endpoints. Each collection's id is a name-based UUID of "collection/" plus its key, so it stays
 * the same from run to run, and the collection page finds a home tile's collection by that id.
 * Category tiles are numbered 1, 2, … in the order each sector first appears in Securities.all.
 */
class DiscoverEndpoints(private val signIn: SignInEndpoints) {

    class Collection(val key: String, val title: String, val investmentType: String) {
        val id: UUID = UUID.nameUUIDFromBytes("collection/$key".toByteArray())
        val securities get() = Securities.all.filter { it.type == investmentType }
    }

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        HOME.matchEntire(path)?.let { match ->
            if (signIn.customers.values.none { it.id.toString() == match.groupValues[1] }) return notFound()
            val url = request.requestUrl!!
            return json("""{"browse": {"company": ${data("STOCK", url)}, "etf": ${data("ETF", url)},
                "bookmark": {"etfs": [], "companies": []}}}""")
        }
        COLLECTION.matchEntire(path)?.let { match ->
            val collection = COLLECTIONS.firstOrNull { it.id.toString() == match.groupValues[2] } ?: return notFound()
            val url = request.requestUrl!!
            val sort = (url.queryParameter("sort") ?: "NAME_ASC").uppercase()
            val page = url.queryParameter("pageIndex")?.toIntOrNull() ?: 0
            val size = url.queryParameter("pageSize")?.toIntOrNull() ?: 50
            val sorted = when (sort) {
                "NAME_DESC" -> collection.securities.sortedByDescending { it.name }
                "RETURN_ONE_YEAR_DESC" -> collection.securities.sortedByDescending { it.yearToDateChangePercent }
                else -> collection.securities.sortedBy { it.name }
            }
            val shown = sorted.drop(page * size).take(size)
            val securities = shown.joinToString { """{"id": "${it.uuid}", "name": "${it.name}",
                "imageUrl": "${url.newBuilder("/icons/${it.ticker}.png")}", "oneYearReturn": ${it.yearToDateChangePercent / 100}}""" }
            val options = listOf("name_asc", "name_desc", "return_one_year_desc")
                .joinToString { """{"key": "$it", "selected": ${it.uppercase() == sort}}""" }
            return json("""{"collection": {"id": "${collection.id}", "name": "${collection.title}",
                "imageUrl": "${url.newBuilder("/icons/${collection.key}.png")}", "description": "${collection.title} to browse",
                "investmentType": "${collection.investmentType}", "pageIndex": $page, "pageSize": $size,
                "total": ${collection.securities.size}, "type": "${collection.key}", "sortOptions": [$options],
                "securities": [$securities]}}""")
        }
        return null
    }

    private fun data(type: String, url: okhttp3.HttpUrl): String {
        val tiles = COLLECTIONS.filter { it.investmentType == type }.joinToString {
            """{"id": "${it.id}", "title": "${it.title}", "imageUrl": "${url.newBuilder("/icons/${it.key}.png")}",
                "type": "${it.key}", "investmentType": "$type"}"""
        }
        val sectors = Securities.all.filter { it.type == type }.map { it.category }.distinct().mapIndexed { index, name ->
            """{"id": ${index + 1}, "title": "$name", "imageUrl": "${url.newBuilder("/icons/sector$index.png")}", "investmentType": "$type"}"""
        }
        return """{"collection": {"header": "Collections", "tiles": [$tiles]},
            "sector": {"header": "Categories", "tiles": [${sectors.joinToString()}]}}"""
    }

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private fun notFound() = MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"namespace": "brokerage", "code": 404, "message": "No such collection"}]}""")

    companion object {
        val HOME = Regex("/brokerage/users/([^/]+)/browse/home")
        val COLLECTION = Regex("/brokerage/users/([^/]+)/browse/collections/([^/]+)")
        val COLLECTIONS = listOf(
            Collection("ETFS_FOR_BEGINNERS", "ETFs for beginners", "ETF"),
            Collection("TRENDING_STOCKS", "Trending stocks", "STOCK"),
        )
    }
}
