package com.velvomex.features.onboarding.checkout.investmentselection.domain.model

import com.velvomex.client.assets.model.SecurityId
import java.net.URL

/**
 * This model holds the data necessary for displaying a security
 *
 * @property id The model object that holds the security id
 * @property name The name of the security
 * @property description The description of the security
 * @property investmentType The model type of that the security is (etf or stock)
 * @property imageUrl The url of where the image for the security is located
 * @property oneYearChangeRate The performance of the asset over the last calendar year
 *
 */
data class Security2(
    val id: SecurityId,
    val name: String,
    val description: String,
    val investmentType: InvestmentType,
    val imageUrl: URL,
    val oneYearChangeRate: Float
) {
    /**
     * Replaces the generated data class text so the printed name is Security rather than
     * Security2. Fields appear in constructor order.
     */
    override fun toString(): String =
        "Security(id=$id, name=$name, description=$description, investmentType=$investmentType, " +
            "imageUrl=$imageUrl, oneYearChangeRate=$oneYearChangeRate)"
}
