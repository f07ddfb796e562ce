/*
 * Builds the request body for a home insurance submission from the typed values in
 * HomeInsuranceAnswerMap. Each field is read with toString, so booleans become "true"/"false",
 * square footage becomes its decimal text, and a key that was never put becomes the literal string
 * "null". createRequest puts the user, address and answers parts together, and the answers part
 * depends on the stored type.
 */
package com.velvomex.features.homeinsurance.integration

import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceRequest
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceRequestAddress
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceRequestAnswers
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceRequestUserData

class HomeInsuranceRequestBodyFactory {

    fun createAddress(
        answerMap: HomeInsuranceAnswerMap,
    ): HomeInsuranceRequestAddress {
        // Each address field is independent, so a skipped optional field such as unit is sent as
        // "null" while the other fields keep their values.
        return HomeInsuranceRequestAddress(
            streetNumber = answerMap.answers["street_number"].toString(),
            street = answerMap.answers["street"].toString(),
            unit = answerMap.answers["unit"].toString(),
            city = answerMap.answers["city"].toString(),
            state = answerMap.answers["state"].toString(),
            postalCode = answerMap.answers["postal_code"].toString(),
        )
    }

    fun createRequest(
        answerMap: HomeInsuranceAnswerMap,
    ): HomeInsuranceRequest {
        // Only a stored type exactly equal to "renters" selects the reduced renter answers. Any
        // other value, or no type at all, gets the full set of property answers.
        return HomeInsuranceRequest(
            type = answerMap.answers["type"].toString(),
            user = createUserData(answerMap),
            address = createAddress(answerMap),
            answer = if ("renters" == answerMap.answers["type"]) createRenterAnswers(
                answerMap,
            ) else createAnswers(answerMap),
        )
    }

    fun createAnswers(
        answerMap: HomeInsuranceAnswerMap,
    ): HomeInsuranceRequestAnswers {
        // For example, square_ft stored as 1200 is sent as "1200", and mortgage stored as true is
        // sent as "true".
        return HomeInsuranceRequestAnswers(
            dogBitingHistory = answerMap.answers["dog_biting_history"].toString(),
            burglarAlarm = answerMap.answers["burglar_alarm"].toString(),
            fireAlarm = answerMap.answers["fire_alarm"].toString(),
            mortgage = answerMap.answers["mortgage"].toString(),
            primaryHome = answerMap.answers["primary_home"].toString(),
            singleFamily = answerMap.answers["single_family"].toString(),
            squareFeet = answerMap.answers["square_ft"].toString(),
        )
    }

    fun createRenterAnswers(
        answerMap: HomeInsuranceAnswerMap,
    ): HomeInsuranceRequestAnswers {
        // Renters send only the dog-biting and burglar-alarm answers. The property-specific fields
        // are passed as real nulls rather than the string "null".
        return HomeInsuranceRequestAnswers(
            dogBitingHistory = answerMap.answers["dog_biting_history"].toString(),
            burglarAlarm = answerMap.answers["burglar_alarm"].toString(),
            fireAlarm = null,
            mortgage = null,
            primaryHome = null,
            singleFamily = null,
            squareFeet = null,
        )
    }

    fun createUserData(
        answerMap: HomeInsuranceAnswerMap,
    ): HomeInsuranceRequestUserData {
        // date_of_birth already holds whatever the answer map's date helper returned, so no
        // further conversion happens here.
        return HomeInsuranceRequestUserData(
            dateOfBirth = answerMap.answers["date_of_birth"].toString(),
            email = answerMap.answers["email"].toString(),
            firstName = answerMap.answers["first_name"].toString(),
            lastName = answerMap.answers["last_name"].toString(),
        )
    }
}
