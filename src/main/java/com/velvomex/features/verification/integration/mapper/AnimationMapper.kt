/*
 * Translates each client-side animation value into the raw resource that plays it, so screens can
 * load the animation by resource id. Several values can share one resource.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.Animation
import com.velvomex.theme.assets.R

class AnimationMapper {
    fun toResourceId(animation: Animation) = when (animation) {
        Animation.CHECKMARK -> R.raw.document_upload_field_checkmark
        Animation.ID_INTRO -> R.raw.demo_driver_licenses
        Animation.GENERIC_TUTORIAL -> R.raw.documents
        Animation.PASSPORT_TUTORIAL -> R.raw.passport_tutorial
        Animation.PHOTO_ID_GREEN_CARD_TUTORIAL -> R.raw.photo_id_tutorial
        Animation.SOCIAL_SECURITY_TUTORIAL -> R.raw.social_security_tutorial
        Animation.W2_tutorial -> R.raw.w2_tutorial
        Animation.GLOW_EFFECT -> R.raw.glow_effect
        Animation.START_ANIMATIOM -> R.raw.selfie_tutorial
        Animation.PROOF_OF_LIVINESS -> R.raw.proof_of_liviness_intro
        // UNKNOWN gets the same resource as GENERIC_TUTORIAL, so an unrecognised value still
        // resolves to a playable resource.
        Animation.UNKNOWN -> R.raw.documents
    }
}
