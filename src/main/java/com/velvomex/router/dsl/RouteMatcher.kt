/*
 * Matches a URI against a RouteNode tree and runs the handler of the node found. match normalizes
 * the segments, search walks the tree one depth at a time, and resolve builds the remainder and
 * the original query into the handler's Uri.
 */
package com.velvomex.router.dsl

import android.net.Uri

class RouteMatcher (private val uriBuilder: UriBuilder) {
  fun match(node: RouteNode?, uri: Uri): SearchResult? {
    if (uri.pathSegments.isEmpty()) {
      return null
    }

    return normalizeSegments(uri.pathSegments).let { search(node, it) }
  }

  fun resolve(node: RouteNode?, uri: Uri): MapResult? {
    val query = uri.encodedQuery

    return match(node, uri)?.let {
      val uri = uriBuilder.buildUri(it.childPath, query)

      MapResult(it.path.handler?.invoke(RouteNode.Extra(uri)))
    }
  }

  /**
   * Example: segments [a, b] become [/, a/, b/], so the root's "/" regex sees the first segment.
   */
  fun normalizeSegments(segments: List<String>): List<String> {
    val normalizedSegments =
        if (segments[0] != "/")
          listOf("/").plus(segments)
        else
          segments

    return normalizedSegments.map { if (it.endsWith("/")) it else it + "/" }
  }

  @Suppress("ReturnCount")
  fun search(node: RouteNode?, segments: List<String>, depth: Int = 0): SearchResult? {
    if (node == null || depth >= segments.size) {
      return null
    }

    val segment = segments[depth]

    if (node.regex.matches(segment)) {
      val new = sliceSegments(segments, depth, segments.size)

      // If the regex also matches the joined path from this depth, such as "a/b/", the node claims
      // everything after this segment; otherwise the same node retries one depth further.
      if (node.regex.matches(new.path)) {
        val X = sliceSegments(new.segments, 1, new.segments.size)

        return SearchResult(node, X.path)
      }
      return search(node, segments, depth + 1)
    }

    val child = node.children.find { it.regex.matches(segment) } ?: return null

    if (child.regex.matches(segment)) {
      if (segments.size - 1 == depth) {
        return SearchResult(child, "")
      }

      val new = sliceSegments(segments, depth, segments.size)

      if (child.regex.matches(new.path)) {
        val X = sliceSegments(new.segments, 1, new.segments.size)

        return SearchResult(child, X.path)
      }
    }
    return search(child, segments, depth + 1)
  }

  fun sliceSegments(segments: List<String>, fromIndex: Int, toIndex: Int): SegmentsWithPath {
    // Out-of-range bounds give an empty list and an empty path instead of throwing.
    if (fromIndex >= segments.size || toIndex > segments.size) return SegmentsWithPath(listOf(), "")
    val new = segments.subList(fromIndex, toIndex)

    return SegmentsWithPath(new, new.joinToString(""))
  }
}
