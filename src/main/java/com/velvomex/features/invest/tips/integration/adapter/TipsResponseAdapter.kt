/*
 * Combines a cards response and a set-schedule response, each holding either an error list or a
 * value, into one CardsAutostashModel result. mapResponses checks both sides: if both succeeded it
 * calls mapCardsWithSchedule, and otherwise it calls combineErrors to merge the error lists. A
 * successful schedule is converted by SetScheduleMapper before the model is wrapped with
 * ErrorResults.wrapValue.
 */
package com.velvomex.features.invest.tips.integration.adapter

import arrow.core.Either
import com.velvomex.api.alnozo.model.CardsResponse
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleMapper
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2
import com.velvomex.features.invest.tips.domain.model.CardsAutostashModel
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail

internal class TipsResponseAdapter(
    private val setScheduleMapper: SetScheduleMapper
) {

    fun mapResponses(
        cardsResponse: Either<List<ErrorDetail>, CardsResponse>,
        setScheduleResponse: Either<List<ErrorDetail>, SetSchedule2?>
    ): Either<List<ErrorDetail>, CardsAutostashModel> {
        // Both responses must be Right to build a model, so if only one fails its error is
        // returned and the other side's value is dropped.
        return if (setScheduleResponse is Either.Right && cardsResponse is Either.Right) {
            mapCardsWithSchedule(
                cards = cardsResponse.value,
                setSchedule = setScheduleResponse.value,
            )
        } else {
            combineErrors(cardsResponse, setScheduleResponse)
        }
    }

    fun mapCardsWithSchedule(
        cards: CardsResponse,
        setSchedule: SetSchedule2?
    ): Either<List<ErrorDetail>, CardsAutostashModel> =
        ErrorResults.wrapValue(value = CardsAutostashModel(
            cards = cards,
            manageSetSchedule = setSchedule?.let {
                setScheduleMapper.toApiSchedule(it)
            }
        ))


    // Merges the distinct errors of whichever responses failed.
    fun combineErrors(
        cardsResponse: Either<List<ErrorDetail>, CardsResponse>,
        setScheduleResponse:  Either<List<ErrorDetail>, SetSchedule2?>
    ): Either<List<ErrorDetail>, CardsAutostashModel> {
        // Precondition: at least one response is Left. Calling this with two Rights throws
        // IllegalArgumentException.
        require(cardsResponse.isLeft() || setScheduleResponse.isLeft()) {"No error response found: $cardsResponse $setScheduleResponse"}
        // swap().orNull() gives a Left's error list, or null for a Right. Cards errors come first,
        // and distinct keeps the first copy of each error, so cards [A, B] and schedule [B, C]
        // give [A, B, C].
        val errors = listOfNotNull(
            cardsResponse.swap().orNull(),
            setScheduleResponse.swap().orNull()
        )
            .flatten()
            .distinct()
        return ErrorResults.fromErrors(errors)
    }
}
