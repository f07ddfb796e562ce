/*
 * Builds a small route tree with the DSL and resolves deep links against it through RouteMatcher,
 * checking that a plain route answers only its own path segment and its nested routes, while a
 * wildcard route passes whatever path follows its segment to its handler as extra.path.
 */
package com.velvomex.router.dsl

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteMatcherTest {

    private val tree = RouteBuilder.create().apply {
        route {
            route("debit/") {
                handle { "debit" }
                route("cards/") {
                    handle { extra -> "cards:" + extra.uri.getQueryParameter("id") }
                }
            }
            wildcardRoute("solutions/") {
                handle { extra -> "solutions:" + extra.path }
            }
        }
    }

    /**
     * A fresh matcher is used on each call; the result is the matched entry's value, or null when
     * nothing matches.
     */
    private fun resolve(link: String): Any? = RouteMatcher(UriBuilder()).resolve(tree, Uri.parse(link))?.value

    @Test
    fun aRouteMatchesItsOwnSegmentOnly() {
        assertEquals("debit", resolve("velvomex://app/debit"))
        assertEquals("cards:7", resolve("velvomex://app/debit/cards?id=7"))
        // A segment no route declares gives no match, even below a route that did match.
        assertNull(resolve("velvomex://app/debit/unknown"))
        assertNull(resolve("velvomex://app/other"))
        // A link with no path matches nothing, because the outer route block declares no handler.
        assertNull(resolve("velvomex://app"))
    }

    @Test
    fun aWildcardRouteHandsOnTheRestOfThePath() {
        // The rest of the path comes back with a trailing slash added.
        assertEquals("solutions:lemonade/home-insurance/", resolve("velvomex://app/solutions/lemonade/home-insurance"))
        assertEquals("solutions:", resolve("velvomex://app/solutions"))
    }
}
