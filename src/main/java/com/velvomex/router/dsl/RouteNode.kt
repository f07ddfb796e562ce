package com.velvomex.router.dsl

import android.net.Uri
import com.velvomex.router.toExactRegex

/**
 * Node of the route tree; its regex is tested against slash-terminated segments or the joined
 * remaining path.
 */
class RouteNode private constructor(private val parent: RouteNode? = null, val regex: Regex) {
  val children = mutableListOf<RouteNode>()
  var handler: ((Extra) -> Any?)? = null

  fun child(path: Regex): RouteNode {
    this.children.find { it.regex.pattern == path.pattern && it.regex.options == path.options }?.let {
      return it
    }

    val child = RouteNode(this, path)
    this.children.add(child)

    return child
  }

  data class Extra(val childUri: Uri) {
    /** The remaining URI, as the handlers that call it uri read it. */
    val uri: Uri get() = childUri

    /** The remaining path after the matched segment. */
    val path: String get() = childUri.path.orEmpty()
  }

  companion object {
    /**
     * The root uses "/" to line up with the "/" segment that normalizeSegments always puts first.
     */
    fun createRoot(): RouteNode = RouteNode(regex = "/".toExactRegex())

    fun create(): RouteNode = createRoot()

    fun root(): RouteNode = createRoot()
  }
}
