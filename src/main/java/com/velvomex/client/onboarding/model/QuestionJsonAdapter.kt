/*
 * Converts Question to and from a JSON object whose member names match the property names. Each
 * nested type gets its own adapter from Moshi at construction, and the answers list is resolved
 * through a parameterized List<Answer> type. fromJson fills a nullable local per property as
 * members arrive, then enforces which ones are required when building Question; toJson writes all
 * eight members in a fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Question>() {
    /**
     * Branch indices in fromJson follow this order, from 0 for key through 7 for answers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "header", "subheader", "category",
            "selectOption", "tooltip", "assistiveText", "answers")

    private val keyAdapter: JsonAdapter<QuestionKey> = moshi.adapter(QuestionKey::class.java, emptySet(),
            "key"
        )

    private val headerAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "header"
        )

    private val subheaderAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "subheader"
        )

    private val selectOptionAdapter: JsonAdapter<SelectOption?> = moshi.adapter(SelectOption::class.java,
            emptySet(), "selectOption")

    private val tooltipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java, emptySet(),
            "tooltip"
        )

    private val assistiveTextAdapter: JsonAdapter<AssistiveText?> = moshi.adapter(AssistiveText::class.java,
            emptySet(), "assistiveText")

    /**
     * The parameterized List<Answer> type lets Moshi build a list adapter that parses each element
     * as an Answer.
     */
    private val answersAdapter: JsonAdapter<List<Answer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Answer::class.java),
            emptySet(), "answers")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Question" + ")"

    override fun fromJson(reader: JsonReader): Question {
        var key: QuestionKey? = null
        var header: String? = null
        var subheader: String? = null
        var category: String? = null
        var selectOption: SelectOption? = null
        var tooltip: ToolTip? = null
        var assistiveText: AssistiveText? = null
        var answers: List<Answer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                            "key", reader)

                // key, header, selectOption and answers reject an explicit null as it is read;
                // subheader, category, tooltip and assistiveText simply keep null.
                1 -> header = headerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("header_", "header",
                            reader)

                2 -> subheader = subheaderAdapter.fromJson(reader)

                // category is read with subheaderAdapter, the same String adapter used for
                // subheader, and toJson writes it the same way.
                3 -> category = subheaderAdapter.fromJson(reader)

                4 -> selectOption = selectOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selectOption",
                            "selectOption", reader)

                5 -> tooltip = tooltipAdapter.fromJson(reader)

                6 -> assistiveText = assistiveTextAdapter.fromJson(reader)

                7 -> answers = answersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answers", "answers",
                            reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only key, header, selectOption and answers are checked for absence, after the closing
        // brace; an object lacking only answers throws missingProperty for answers, while a
        // missing tooltip or category just yields null.
        return Question(
            key = key ?: throw Util.missingProperty("key", "key",
                        reader),
            header = header ?: throw Util.missingProperty("header_", "header",
                        reader),
            subheader = subheader,
            category = category,
            selectOption = selectOption ?: throw Util.missingProperty("selectOption", "selectOption",
                        reader),
            tooltip = tooltip,
            assistiveText = assistiveText,
            answers = answers ?: throw Util.missingProperty("answers", "answers",
                        reader)
        )
    }

    /**
     * A null Question is rejected rather than written as JSON null; callers that need null output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Question?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        // Nullable properties are still named here; whether a null one is emitted as null or
        // dropped depends on the writer's serializeNulls setting.
        writer.name("subheader")
        subheaderAdapter.toJson(writer, value.subheader)
        writer.name("category")
        subheaderAdapter.toJson(writer, value.category)
        writer.name("selectOption")
        selectOptionAdapter.toJson(writer, value.selectOption)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value.tooltip)
        writer.name("assistiveText")
        assistiveTextAdapter.toJson(writer, value.assistiveText)
        writer.name("answers")
        answersAdapter.toJson(writer, value.answers)
        writer.endObject()
    }
}
