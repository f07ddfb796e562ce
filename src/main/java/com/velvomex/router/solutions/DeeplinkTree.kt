/*
 * Builds a route tree at construction that sends the home-insurance segment, nested under the
 * lemonade segment, to the default solution.
 */
package com.velvomex.router.solutions

import com.velvomex.router.dsl.RouteBuilder
import com.velvomex.router.dsl.configure
import com.velvomex.router.dsl.handle
import com.velvomex.router.dsl.route

class DeeplinkTree {
    val root = RouteBuilder.create()

    init {
        root.configure {
            route("lemonade/") {
                route("home-insurance/") {
                    handle { Solution.Default }
                }
            }
        }
    }
}
