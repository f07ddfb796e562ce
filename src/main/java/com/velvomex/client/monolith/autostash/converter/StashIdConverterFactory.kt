package com.velvomex.client.monolith.autostash.converter

import com.velvomex.client.monolith.autostash.model.CardId
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 *  Converter that serializes stash ID's to their string representation
 */
class StashIdConverterFactory : Converter.Factory() {

    /**
     * Returns a [Converter] that turns a stash ID into its string form, or defers to the default for other types.
     */
    override fun stringConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, String>? {

        // Matches the exact class only. Subclasses and all other types go to the superclass.
        return when (type) {
            UserId::class.java -> Converter<UserId, String> { userIdToString(it) }

            StashAccountId::class.java -> Converter<StashAccountId, String> { stashAccountIdToString(it) }

            CardId::class.java -> Converter<CardId, String> { cardIdToString(it) }

            else -> super.stringConverter(type, annotations, retrofit)
        }
    }

    /**
     * Each converter emits the wrapped value's toString(), the same form the JSON adapters write.
     */
    private fun userIdToString(id: UserId): String = id.value.toString()

    private fun stashAccountIdToString(id: StashAccountId): String = id.value.toString()

    private fun cardIdToString(id: CardId): String = id.value.toString()
}
