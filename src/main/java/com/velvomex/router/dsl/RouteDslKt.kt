/*
 * Builders that grow a RouteNode tree: routeExact and routePrefix add or reuse a child and run the
 * block on it, so nesting builds deeper paths, and withExtra sets the handler a match invokes.
 */
package com.velvomex.router.dsl

import com.velvomex.router.toExactRegex
import com.velvomex.router.toPrefixRegex

fun RouteNode.withExtra(extra: RouteNode.Extra.() -> Any?): RouteNode = apply { this.handler = extra }

fun RouteNode.routeExact(path: String, build: RouteNode.() -> Any?): RouteNode {
  if (!path.endsWith("/")) {
    throw RuntimeException("Path must end with slash [ / ]")
  }

  // child() returns any existing child with the same pattern and options, so repeated routes merge
  // into one node.
  val current = child(path.toExactRegex())

  build.invoke(current)

  return current
}

fun RouteNode.configure(build: RouteNode.() -> Any?): RouteNode = apply { this.build() }

fun RouteNode.routePrefix(path: String, build: RouteNode.() -> Any?): RouteNode {
  if (!path.endsWith("/")) {
    throw RuntimeException("Path must end with slash [ / ]")
  }

  val current = child(path.toPrefixRegex())

  build.invoke(current)

  return current
}
