// Stand-in for the Atomic Transact SDK's JSONObject serializer (financial.atomic:transact is not served): writes an
// org.json JSONObject as the JSON object it holds, and reads one back.
package financial.atomic.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

object JSONObjectSerializer : KSerializer<JSONObject> {

    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: JSONObject) {
        encoder.encodeSerializableValue(JsonElement.serializer(), Json.parseToJsonElement(value.toString()))
    }

    override fun deserialize(decoder: Decoder): JSONObject =
        JSONObject(decoder.decodeSerializableValue(JsonElement.serializer()).toString())
}
