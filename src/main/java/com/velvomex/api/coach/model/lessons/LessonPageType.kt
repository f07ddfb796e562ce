/*
 * Page kinds; with FallbackEnum, unrecognized JSON names decode as UNKNOWN.
 */
package com.velvomex.api.coach.model.lessons

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class LessonPageType {
  INTRO,
  CONTENT,
  RECAP,
  TRANSITION,
  FINAL,
  UNKNOWN,
}
