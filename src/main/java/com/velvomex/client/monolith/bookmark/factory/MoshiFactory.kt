/*
 * Extends a parent Moshi, which defaults to DefaultMoshiFactory's, with CardIdAdapter ahead of the
 * Kotlin reflection factory, so CardId uses the explicit adapter; each build call returns a new
 * instance.
 */
package com.velvomex.client.monolith.bookmark.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.bookmark.adapter.CardIdAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

class MoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
) {
    fun build(): Moshi =
        parentMoshi
            .newBuilder()
            .add(CardIdAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
