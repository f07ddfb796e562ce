/*
 * Pairs the matched node with the unmatched path after it.
 */
package com.velvomex.router.dsl

data class SearchResult(val path: RouteNode, val childPath: String)
