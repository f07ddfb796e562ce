package com.velvomex.router.dsl

import android.net.Uri

/*
 * The route-table words the trees are written in. A path must end with a slash; a route matches
 * that one segment, a wildcard route the segment and everything after it. A handler receives
 * the rest of the URI as [RouteNode.Extra] and returns what the link resolves to.
 */

/** The root of a route tree; [RouteNode.create] makes one. */
typealias RouteBuilder = RouteNode

/** Resolves a path against a route tree. */
typealias PathResolver = RouteMatcher

fun RouteNode.route(path: String, definition: RouteNode.() -> Any?): RouteNode = routeExact(path, definition)

fun RouteNode.route(definition: RouteNode.() -> Any?): RouteNode = configure(definition)

fun RouteNode.routes(definition: RouteNode.() -> Any?): RouteNode = configure(definition)

fun RouteNode.defineRoutes(definition: RouteNode.() -> Any?): RouteNode = configure(definition)

fun RouteNode.childRoute(path: String, definition: RouteNode.() -> Any?): RouteNode = routeExact(path, definition)

fun RouteNode.staticRoute(path: String, definition: RouteNode.() -> Any?): RouteNode = routeExact(path, definition)

fun RouteNode.wildcardRoute(path: String, definition: RouteNode.() -> Any?): RouteNode = routePrefix(path, definition)

@JvmName("routeOf")
fun route(node: RouteNode, definition: RouteNode.() -> Any?): RouteNode = node.configure(definition)

@JvmName("routeOf")
fun route(node: RouteNode, path: String, definition: RouteNode.() -> Any?): RouteNode = node.routeExact(path, definition)

@JvmName("wildcardRouteOf")
fun wildcardRoute(node: RouteNode, path: String, definition: RouteNode.() -> Any?): RouteNode =
    node.routePrefix(path, definition)

/** Sets what this node resolves to; a later call replaces an earlier one. */
fun RouteNode.handle(handler: (RouteNode.Extra) -> Any?): RouteNode = apply { this.handler = handler }

fun RouteNode.action(handler: (RouteNode.Extra) -> Any?): RouteNode = handle(handler)

fun RouteNode.addRoute(handler: (RouteNode.Extra) -> Any?): RouteNode = handle(handler)

fun RouteNode.resolve(handler: (RouteNode.Extra) -> Any?): RouteNode = handle(handler)

fun RouteNode.routeWithExtra(handler: (RouteNode.Extra) -> Any?): RouteNode = handle(handler)

fun RouteNode.wildcard(handler: (RouteNode.Extra) -> Any?): RouteNode = handle(handler)

fun RouteNode.dynamicRoute(handler: (RouteNode.Extra) -> Any?): RouteNode = handle(handler)

@JvmName("extraRouteOf")
fun extraRoute(node: RouteNode, handler: (RouteNode.Extra) -> Any?): RouteNode = node.handle(handler)

fun RouteNode.extraRoute(handler: (RouteNode.Extra) -> Any?): RouteNode = handle(handler)

/** Resolves a relative [path] (segments and query) against the tree under [node]. */
fun RouteMatcher.resolve(node: RouteNode?, path: String): MapResult? = resolve(node, Uri.parse(path))
