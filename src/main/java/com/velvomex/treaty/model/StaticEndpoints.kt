/*
 * Holds the endpoint list and answers path lookups through an EndpointNode tree. The tree is built
 * on the first findEndpoint call with double-checked locking on the class object, so it is built
 * once per instance. It is then reused for later lookups.
 */
package com.velvomex.treaty.model

import com.squareup.moshi.JsonClass
import java.util.LinkedList
import java.util.Queue
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class StaticEndpoints(
    val endpoints: List<StaticEndpoint>
) {

    /**
     * Not a constructor property, so equals, hashCode and copy ignore it, and a copy builds its
     * own tree.
     */
    @Transient
    @Volatile
    private lateinit var endpointTree: EndpointNode

    private fun buildTree() {
        // Build the whole tree before publishing it so readers never see a partial tree
        val root = EndpointNode("root")

        for (endpoint in endpoints) {
            val pathQueue: Queue<String> = LinkedList()
            endpoint.endpoint.split("/").forEach { pathQueue.offer(it) }

            root.insert(pathQueue, endpoint)
        }

        endpointTree = root
    }

    fun findEndpoint(pathSegments: List<String>): StaticEndpoint? {
        if (!::endpointTree.isInitialized) {
            // The lock is shared by all instances, so first builds in separate instances wait on
            // each other.
            synchronized(StaticEndpoints::class) {
                if (!::endpointTree.isInitialized) {
                    buildTree()
                }
            }
        }

        val pathQueue: Queue<String> = LinkedList()
        pathSegments.forEach { pathQueue.offer(it) }

        return endpointTree.find(pathQueue)
    }
}
