/*
 * Names the sections a questionnaire moves through, with COMPLETED as a separate key.
 */
package com.velvomex.client.onboardingbff.model

public enum class SimplifySectionKey {
  EMPLOYMENT,
  INVESTING,
  COMPLETED,
}
