/*
 * Lists the animation identifiers that can appear in JSON, mapping each JSON string to a constant
 * through its @Json name.
 */
package com.velvomex.client.identity.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Strings not listed here decode to UNKNOWN; the fallback is looked up by constant name, so
 * renaming UNKNOWN would break that lookup.
 */
@FallbackEnum(name = "UNKNOWN")
enum class Animation {
    @Json(name = "checkmark")
    CHECKMARK,
    @Json(name = "idIntro")
    ID_INTRO,
    @Json(name = "idvGenericTutorial")
    GENERIC_TUTORIAL,
    @Json(name = "idvPassportTutorial")
    PASSPORT_TUTORIAL,
    @Json(name = "idvPhotoIdGreenCardTutorial")
    PHOTO_ID_GREEN_CARD_TUTORIAL,
    @Json(name = "idvSocialSecurityTutorial")
    SOCIAL_SECURITY_TUTORIAL,
    @Json(name = "idvW2Tutorial")
    W2_tutorial,
    @Json(name = "radialGlowEffect")
    GLOW_EFFECT,
    @Json(name = "starAnimation")
    START_ANIMATIOM,
    @Json(name = "idvProofOfLivenessTutorial")
    PROOF_OF_LIVINESS,
    @Json(name = "UNKNOWN")
    UNKNOWN
}
