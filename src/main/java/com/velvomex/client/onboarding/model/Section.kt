/*
 * Lists two sections, each carrying an integer value, 0 and 1.
 */
package com.velvomex.client.onboarding.model

enum class Section(
  val value: Int,
) {
  SECTION_ONE(0),
  SECTION_TWO(1),
}
