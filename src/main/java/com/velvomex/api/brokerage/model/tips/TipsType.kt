/*
 * Models the known investment tip videos as a sealed hierarchy. Each InvestTip object bundles a
 * slug with its video and thumbnail addresses, and resolve maps an incoming slug string back to
 * its object, falling back to Unknown. Because the classes are sealed, when expressions over them
 * can be exhaustive without an else branch.
 */
package com.velvomex.api.brokerage.model.tips

sealed class TipsType {
    /**
     * This is the fallback resolve returns for any slug it does not list.
     */
    object Unknown: TipsType()

    /**
     * The properties are open so that InvestTip can override them with its own constructor values,
     * and both layers hold the same strings.
     */
    sealed class Slug(open val slug: String,open val mediaUrl: String, open val thumbnail: String): TipsType() {
        sealed class InvestTip(override val slug: String, override val mediaUrl: String, override val thumbnail: String) :
            Slug(slug, mediaUrl, thumbnail) {
            object PickInvestments : InvestTip(
                slug = SLUG_PICK_INVESTMENTS,
                mediaUrl = TIP_VIDEO_PICK_INVESTMENTS,
                thumbnail = TIP_VIDEO_PICK_INVESTMENTS_THUMBNAIL
            )

            object BuildPortfolio : InvestTip(
                slug = SLUG_BUILD_PORTFOLIO,
                mediaUrl = TIP_VIDEO_BUILD_PORTFOLIO,
                thumbnail = TIP_VIDEO_BUILD_PORTFOLIO_THUMBNAIL
            )

            object WhenToInvest : InvestTip(
                slug = SLUG_WHEN_TO_INVEST,
                mediaUrl = TIP_VIDEO_WHEN_TO_INVEST,
                thumbnail = TIP_VIDEO_WHEN_TO_INVEST_THUMBNAIL
            )
        }
    }

    companion object {
        /**
         * These slugs are the match keys used by resolve, so each must stay distinct or the
         * earlier branch wins.
         */
        const val SLUG_PICK_INVESTMENTS = "pick-investments"
        const val SLUG_BUILD_PORTFOLIO = "build-portfolio"
        const val SLUG_WHEN_TO_INVEST = "when-to-invest"

        const val TIP_VIDEO_PICK_INVESTMENTS =
            "https://assets.invest-app.example/motion/videos/investPickInvestments/investPickInvestments.mp4"
        const val TIP_VIDEO_PICK_INVESTMENTS_THUMBNAIL =
            "https://assets.invest-app.example/images/illustrations/scene/pickInvestments/thumbnailChoosingInvestment.jpg"
        const val TIP_VIDEO_BUILD_PORTFOLIO =
            "https://assets.invest-app.example/motion/videos/investBuildPortfolio/investBuildPortfolio.mp4"
        const val TIP_VIDEO_BUILD_PORTFOLIO_THUMBNAIL =
            "https://assets.invest-app.example/images/illustrations/scene/buildPortfolio/thumbnailsDiversification.jpg"
        const val TIP_VIDEO_WHEN_TO_INVEST =
            "https://assets.invest-app.example/motion/videos/investWhenToInvest/investWhenToInvest.mp4"
        const val TIP_VIDEO_WHEN_TO_INVEST_THUMBNAIL =
            "https://assets.invest-app.example/images/illustrations/scene/whenToInvest/thumbnailAutomation.jpg"

        /**
         * Matching is exact and case-sensitive: for example, "build-portfolio" yields
         * BuildPortfolio, while "Build-Portfolio" yields Unknown.
         */
        fun resolve(slug: String): TipsType {
            return when (slug) {
                Slug.InvestTip.PickInvestments.slug -> Slug.InvestTip.PickInvestments
                Slug.InvestTip.BuildPortfolio.slug -> Slug.InvestTip.BuildPortfolio
                Slug.InvestTip.WhenToInvest.slug -> Slug.InvestTip.WhenToInvest
                else -> Unknown
            }
        }
    }
}
