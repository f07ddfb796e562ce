/*
 * Builds the SuccessViewModel shown after an add-money transfer, from one of two sources.
 * getProcessingTimeModel ignores server text and picks local strings and media for each
 * EstimatedProcessingTime value. map instead copies title, body, disclosure and CTA from a server
 * TransferSuccessScreen and only turns its image description into an IconResource. The injected
 * Resources is read only on the processing-time path. No mutable state is kept, so the two entry
 * points can be called in any order and repeatedly.
 */
package com.velvomex.flows.addmoney.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.api.transferrouter.model.AnimationType
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.ImageType
import com.velvomex.api.transferrouter.model.SuccessScreenImage
import com.velvomex.api.transferrouter.model.SuccessScreenImageData
import com.velvomex.api.transferrouter.model.TransferSuccessScreen
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.model.SuccessViewModel
import com.velvomex.theme.assets.AnimationResources
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.extension.exhaustive

class TransferSuccessMapper(
    private val resources: Resources
) {

    companion object

    /**
     * The when is used as an expression over the enum, so adding a constant to
     * EstimatedProcessingTime stops compilation here until a builder is chosen for it. Several
     * constants share parts: the three processing cases share one title and the processing_sending
     * animation and differ only in body text.
     */
    fun getProcessingTimeModel(processingTime: EstimatedProcessingTime): SuccessViewModel {
        return when (processingTime) {
            EstimatedProcessingTime.INSTANT -> buildInstantModel()
            EstimatedProcessingTime.FEW_DAYS_ACH -> buildFewDaysAchModel()
            EstimatedProcessingTime.PROCESSING_ACH -> buildProcessingAchModel()
            EstimatedProcessingTime.INSTANT_ACH -> buildInstantAchModel()
            EstimatedProcessingTime.NEXT_DAY_ACH -> buildNextDayAchModel()
            EstimatedProcessingTime.PROCESSING_DELAYED_ACH -> buildProcessingDelayedAchModel()
            EstimatedProcessingTime.PROCESSING_GENERIC -> buildProcessingGenericModel()
        }
    }

    /**
     * A null body or disclosure becomes an empty string rather than null. Title and CTA are passed
     * through unchanged, so the view gets exactly the server wording.
     */
    fun map(screen: TransferSuccessScreen): SuccessViewModel {
        return SuccessViewModel(
            mediaResource = buildScreenImage(screen.image),
            headerText = screen.title,
            messageText = screen.body ?: "",
            disclosure = screen.disclosure ?: "",
            ctaText = screen.cta,
        )
    }

    /**
     * Branches on the declared image type only; which field of image.data is read depends on that
     * branch, so a URL is ignored for ANIMATION and animationItem is ignored for IMAGE.
     */
    private fun buildScreenImage(image: SuccessScreenImage): IconResource {
        return when (image.type) {
            ImageType.IMAGE -> buildStaticImage(image.data)
            ImageType.ANIMATION -> buildAnimationImage(image.data)
        }
    }

    /**
     * Wraps data.imageUrl unchanged in a UrlResource; no local drawable is substituted here.
     */
    private fun buildStaticImage(
        data: SuccessScreenImageData
    ): IconResource {
        return IconResource.UrlResource(
            url = data.imageUrl,
        )
    }

    private fun buildAnimationImage(
        data: SuccessScreenImageData
    ): IconResource {
        // Only TRANSFER gets the transfer animation. Every other animationItem value falls to
        // processing_sending, so an animation type this client does not name still renders a
        // processing animation instead of failing the mapping.
        val lottie = when (data.animationItem) {
            AnimationType.TRANSFER -> IconResource.DrawableRes(AnimationResources.transfer)
            else -> IconResource.DrawableRes(AnimationResources.processing_sending)
        }
        return lottie.exhaustive
    }

    /**
     * This is the only processing-time model without messageText, so it relies on SuccessViewModel's
     * default. Its looping transfer animation matches a TRANSFER animation from the API.
     */
    private fun buildInstantModel(): SuccessViewModel {
        // This builder and every other processing-time builder below use the same success_cta
        // string, so changing that resource changes the button on every local success variant.
        return SuccessViewModel(
            mediaResource = IconResource.DrawableRes(AnimationResources.transfer),
            headerText = resources.getString(AddMoneyStringRes.success_instant_title),
            ctaText = resources.getString(AddMoneyStringRes.success_cta),
        )
    }

    /**
     * Few-days, instant and next-day ACH all use the static ic_clock drawable rather than an
     * animation. They differ only in their title and body strings.
     */
    private fun buildFewDaysAchModel(): SuccessViewModel {
        return SuccessViewModel(
            mediaResource = IconResource.DrawableRes(DrawableResources.ic_clock),
            headerText = resources.getString(AddMoneyStringRes.success_few_days_ach_title),
            messageText = resources.getString(AddMoneyStringRes.success_few_days_ach_body),
            ctaText = resources.getString(AddMoneyStringRes.success_cta),
        )
    }

    /**
     * Shares success_processing_title with the delayed and generic builders. Only the ACH-specific
     * body string tells them apart.
     */
    private fun buildProcessingAchModel(): SuccessViewModel {
        return SuccessViewModel(
            mediaResource = IconResource.DrawableRes(AnimationResources.processing_sending),
            headerText = resources.getString(AddMoneyStringRes.success_processing_title),
            messageText = resources.getString(AddMoneyStringRes.success_processing_ach_body),
            ctaText = resources.getString(AddMoneyStringRes.success_cta),
        )
    }

    private fun buildInstantAchModel(): SuccessViewModel {
        return SuccessViewModel(
            mediaResource = IconResource.DrawableRes(DrawableResources.ic_clock),
            headerText = resources.getString(AddMoneyStringRes.success_instant_ach_title),
            messageText = resources.getString(AddMoneyStringRes.success_instant_ach_body),
            ctaText = resources.getString(AddMoneyStringRes.success_cta),
        )
    }

    private fun buildNextDayAchModel(): SuccessViewModel {
        return SuccessViewModel(
            mediaResource = IconResource.DrawableRes(DrawableResources.ic_clock),
            headerText = resources.getString(AddMoneyStringRes.success_next_day_ach_title),
            messageText = resources.getString(AddMoneyStringRes.success_next_day_ach_body),
            ctaText = resources.getString(AddMoneyStringRes.success_cta),
        )
    }

    /**
     * Differs from buildProcessingAchModel only in using the delayed body string.
     */
    private fun buildProcessingDelayedAchModel(): SuccessViewModel {
        return SuccessViewModel(
            mediaResource = IconResource.DrawableRes(AnimationResources.processing_sending),
            headerText = resources.getString(AddMoneyStringRes.success_processing_title),
            messageText = resources.getString(AddMoneyStringRes.success_processing_delayed_ach_body),
            ctaText = resources.getString(AddMoneyStringRes.success_cta),
        )
    }

    /**
     * Same title and animation as the other processing builders, with the generic body string.
     */
    private fun buildProcessingGenericModel(): SuccessViewModel {
        return SuccessViewModel(
            mediaResource = IconResource.DrawableRes(AnimationResources.processing_sending),
            headerText = resources.getString(AddMoneyStringRes.success_processing_title),
            messageText = resources.getString(AddMoneyStringRes.success_processing_generic_body),
            ctaText = resources.getString(AddMoneyStringRes.success_cta),
        )
    }
}
