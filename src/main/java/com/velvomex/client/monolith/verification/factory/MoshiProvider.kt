/*
 * Supplies a Moshi that extends a parent instance, by default one from DefaultMoshiFactory, with
 * KotlinJsonAdapterFactory added.
 */
package com.velvomex.client.monolith.verification.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

class MoshiProvider(
    parentMoshi: Moshi = DefaultMoshiFactory().create()
) {

  private val moshi: Moshi = parentMoshi

  /**
   * Each call builds a fresh Moshi, and the parent is left unchanged.
   */
  fun createMoshi(): Moshi = moshi.newBuilder().add(KotlinJsonAdapterFactory()).build()
}
