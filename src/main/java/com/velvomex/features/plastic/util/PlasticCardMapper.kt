package com.velvomex.features.plastic.util

import com.velvomex.features.plastic.domain.model.AuthorizationModel
import com.velvomex.features.plastic.domain.model.BillingAddress2
import com.velvomex.utils.DateUtils

class PlasticCardMapper(private val dateHelper: DateUtils) {

    /**
     * Converts card input data into an [AuthorizationModel]
     *
     * @param expiration needs to be in format `MMuu`
     * @param cvv value of security code in card back
     * @return [AuthorizationModel] built from the parsed data
     * @throws IllegalArgumentException if the expiration cannot be parsed
     */
    fun toPlasticCard(
        cardNumber: String,
        nameOnCard: String,
        expiration: String,
        zip: String,
        cvv: String
    ): AuthorizationModel {
        // "MMuu" is a two-digit month then a two-digit year, e.g. "0927" is month 09, year 27. Any
        // parse failure is thrown as IllegalArgumentException and the parse error is dropped, so
        // callers must validate the expiration first.
        return (this.dateHelper.parseYearMonthEither(expiration, "MMuu") as arrow.core.Either<Throwable, java.time.YearMonth>).fold(
            { error -> throw IllegalArgumentException("User input is invalid $expiration, did you forget to validate it?")},
            { success -> AuthorizationModel(nameOnCard, cardNumber, cvv, success, billingAddress = this.toPostalCode(zip)) }
        )
    }

    /**
     * Wraps the input zip code into a [BillingAddress]
     */
    private fun toPostalCode(postalCode: String) = BillingAddress2(postalCode = postalCode)
}
