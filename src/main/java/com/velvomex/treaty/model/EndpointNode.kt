/*
 * A trie with one node per path segment. insert takes a queue of segments and builds nodes along
 * it, storing the endpoint on the node where the queue runs out. find takes one segment per level,
 * prefers an exact child over a "*" child, and returns the endpoint of the node reached by the
 * last segment.
 */
package com.velvomex.treaty.model

import java.util.LinkedHashMap
import java.util.Queue

class EndpointNode(private val key: String) {
    private var endpoint: StaticEndpoint? = null
    private val children: MutableMap<String, EndpointNode> = LinkedHashMap()

    /**
     * The recursive call uses up the whole shared queue, so the loop body runs only once. A
     * repeated path replaces the stored endpoint.
     */
    fun insert(pathQueue: Queue<String>, staticEndpoint: StaticEndpoint) {
        if (pathQueue.isEmpty()) {
            endpoint = staticEndpoint
            return
        }

        while (pathQueue.isNotEmpty()) {
            val part = pathQueue.poll()!!
            if (children.containsKey(part)) {
                children[part]!!.insert(pathQueue, staticEndpoint)
            } else {
                val childNode = EndpointNode(part)
                children[part] = childNode
                childNode.insert(pathQueue, staticEndpoint)
            }
        }
    }

    fun find(pathQueue: Queue<String>): StaticEndpoint? {
        val pathSegment = pathQueue.poll()
        // "*" matches any single segment when there is no exact child
        if (pathSegment != null && (children.containsKey(pathSegment) || children.containsKey("*"))) {
            val child = children[pathSegment] ?: children["*"]

            // An intermediate node with no endpoint of its own yields null here.
            if (pathQueue.isEmpty()) {
                return child?.endpoint
            }

            return child?.find(pathQueue)
        }

        // An empty queue or an unmatched segment ends the search with null. An endpoint stored on
        // the root is never returned.
        return null
    }
}
