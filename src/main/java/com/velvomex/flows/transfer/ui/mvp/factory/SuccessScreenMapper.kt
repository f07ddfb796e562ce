/*
 * Builds the TransferSuccessViewModel shown after a transfer completes, from one of two kinds of
 * input. modelForProcessingTime maps an EstimatedProcessingTime value to one of seven fixed
 * layouts, reading titles, bodies and the call-to-action label from the Resources passed to the
 * constructor. buildSuccessScreenModel instead copies text from a TransferSuccessScreen and turns
 * its image descriptor into an IconResource through the private extension functions at the end.
 * The class keeps no state besides Resources, and each call builds a new model.
 */
package com.velvomex.flows.transfer.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.api.transferrouter.model.AnimationType
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.ImageType
import com.velvomex.api.transferrouter.model.SuccessScreenImage
import com.velvomex.api.transferrouter.model.SuccessScreenImageData
import com.velvomex.api.transferrouter.model.TransferSuccessScreen
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.flows.transfer.R
import com.velvomex.flows.transfer.ui.mvp.model.TransferSuccessViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.assets.StringResources
import com.velvomex.utils.extension.identity

/**
 * Factory responsible for creating the success screen for the completed transfer based on the
 * estimated processing time.
 */
class SuccessScreenMapper(
    private val resources: Resources
) {

    /**
     * Declares no members, so it plays no part in the mapping.
     */
    companion object

    /**
     * Returns the instant transfer view model.
     */
    private fun instantModel(): TransferSuccessViewModel = TransferSuccessViewModel(
        image = IconResource.AnimationResource(
            StringResources.transferAnimation,
            repeatCount = -1
        ),
        title = resources.getString(R.string.hda_success_instant_transfer_title),
        ctaText = resources.getString(R.string.hda_success_cta)
    )

    /**
     * Returns the instant ACH transfer view model.
     */
    private fun instantAchModel(): TransferSuccessViewModel = TransferSuccessViewModel(
        image = IconResource.DrawableRes(DrawableResources.transferSuccessIcon),
        title = resources.getString(R.string.hda_success_instant_ach_transfer_title),
        body = resources.getString(R.string.hda_success_instant_ach_transfer_message),
        ctaText = resources.getString(R.string.hda_success_cta)
    )

    /**
     * Returns the few days ACH transfer view model.
     */
    private fun fewDaysAchModel(): TransferSuccessViewModel = TransferSuccessViewModel(
        image = IconResource.DrawableRes(DrawableResources.transferSuccessIcon),
        title = resources.getString(R.string.hda_success_few_days_ach_transfer_title),
        body = resources.getString(R.string.hda_success_few_days_ach_transfer_message),
        ctaText = resources.getString(R.string.hda_success_cta)
    )

    /**
     * Returns the next day ACH transfer view model.
     */
    private fun nextDayAchModel(): TransferSuccessViewModel = TransferSuccessViewModel(
        image = IconResource.DrawableRes(DrawableResources.transferSuccessIcon),
        title = resources.getString(R.string.hda_success_next_day_ach_transfer_title),
        body = resources.getString(R.string.hda_success_next_day_ach_transfer_message),
        ctaText = resources.getString(R.string.hda_success_cta)
    )

    /**
     * Returns the processing ACH transfer view model.
     */
    private fun processingAchModel(): TransferSuccessViewModel = TransferSuccessViewModel(
        image = IconResource.AnimationResource(
            StringResources.truckAnimation,
        ),
        title = resources.getString(R.string.hda_success_processing_ach_transfer_title),
        body = resources.getString(R.string.hda_success_processing_ach_transfer_message),
        ctaText = resources.getString(R.string.hda_success_cta)
    )

    /**
     * Returns the processing generic transfer view model.
     */
    private fun processingGenericModel(): TransferSuccessViewModel = TransferSuccessViewModel(
        image = IconResource.AnimationResource(
            StringResources.truckAnimation,
        ),
        title = resources.getString(R.string.hda_success_processing_ach_transfer_title),
        body = resources.getString(R.string.hda_success_processing_generic_transfer_message),
        ctaText = resources.getString(R.string.hda_success_cta)
    )

    /**
     * Returns the processing delayed ACH transfer view model.
     */
    private fun processingDelayedAchModel(): TransferSuccessViewModel = TransferSuccessViewModel(
        image = IconResource.AnimationResource(
            StringResources.truckAnimation,
        ),
        title = resources.getString(R.string.hda_success_processing_ach_transfer_title),
        body = resources.getString(R.string.hda_success_processing_delayed_ach_transfer_message),
        ctaText = resources.getString(R.string.hda_success_cta)
    )

    /**
     * Builds and returns the view model based on estimated processing time.
     */
    fun modelForProcessingTime(
        processingTime: EstimatedProcessingTime
    ): TransferSuccessViewModel = when (processingTime) {
        // INSTANT is the only fixed case that uses the transfer animation with repeatCount -1, and
        // it sets no body text.
        EstimatedProcessingTime.INSTANT -> instantModel()
        // INSTANT_ACH, FEW_DAYS_ACH and NEXT_DAY_ACH share the static transferSuccessIcon drawable
        // and differ only in their title and body strings.
        EstimatedProcessingTime.INSTANT_ACH -> instantAchModel()
        EstimatedProcessingTime.FEW_DAYS_ACH -> fewDaysAchModel()
        EstimatedProcessingTime.NEXT_DAY_ACH -> nextDayAchModel()

        // The three processing cases share the truck animation with its default repeat count and
        // the processing ACH title, and differ only in the body message.
        EstimatedProcessingTime.PROCESSING_ACH -> processingAchModel()
        // PROCESSING_GENERIC still uses the ACH processing title; only its body string is generic.
        EstimatedProcessingTime.PROCESSING_GENERIC -> processingGenericModel()
        // Because this when is used as an expression and has no else branch, adding a new
        // processing time stops compilation until a branch is added here.
        EstimatedProcessingTime.PROCESSING_DELAYED_ACH -> processingDelayedAchModel()
    }

    /**
     * Uses title and cta exactly as received, so unlike modelForProcessingTime none of this text
     * comes from string resources.
     */
    fun buildSuccessScreenModel(successScreen: TransferSuccessScreen): TransferSuccessViewModel {

        // A null body or disclosure becomes an empty string, so the view model never receives null
        // for those fields; this is also the only path that sets a disclosure.
        return TransferSuccessViewModel(
            image = successScreen.image.toImageResource(),
            title = successScreen.title,
            body = successScreen.body.orEmpty(),
            disclosure = successScreen.disclosure.orEmpty(),
            ctaText = successScreen.cta
        )
    }

    /*  Convert SuccessScreenImage to its appropriate IconResource type:
     *  IMAGE is loaded from its url, ANIMATION uses a bundled animation. */
    private fun SuccessScreenImage.toImageResource(): IconResource = when(this.type){
        // IMAGE ignores animationItem and builds a URL-backed resource from imageUrl.
        ImageType.IMAGE -> data.staticImage()
        // ANIMATION ignores imageUrl and selects a bundled animation from animationItem.
        ImageType.ANIMATION -> data.animationImage()
    }

    /*  A missing animation type falls back to the truck animation. */
    private fun SuccessScreenImageData.animationImage(): IconResource =
        when(animationItem){
            // TRUCK and null give the same resource, matching the processing models.
            AnimationType.TRUCK -> IconResource.AnimationResource(
                StringResources.truckAnimation,
            )
            // TRANSFER gives the same resource as instantModel, including repeatCount -1.
            AnimationType.TRANSFER -> IconResource.AnimationResource(
                StringResources.transferAnimation,
                repeatCount = -1
            )
            // Matching null explicitly keeps the when exhaustive over the nullable animationItem,
            // so a descriptor without an animation type still shows the truck animation.
            null -> IconResource.AnimationResource(
                StringResources.truckAnimation,
            )
        }.identity()


    /**
     * Passes imageUrl through unchanged, with no check on its value.
     */
    private fun SuccessScreenImageData.staticImage(): IconResource =
        IconResource.UrlResource(
            url = imageUrl,
        )
}
