// Stand-in for the Atomic Transact SDK's JSONObject serializer (see ../transact/Transact.kt): writes an
// org.json object into the token as the same JSON object.
package financial.atomic.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

object JSONObjectSerializer : KSerializer<JSONObject> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: JSONObject) =
        encoder.encodeSerializableValue(JsonElement.serializer(), Json.parseToJsonElement(value.toString()))

    override fun deserialize(decoder: Decoder): JSONObject =
        JSONObject(decoder.decodeSerializableValue(JsonElement.serializer()).toString())
}
