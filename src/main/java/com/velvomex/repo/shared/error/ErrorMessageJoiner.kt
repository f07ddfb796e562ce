package com.velvomex.repo.shared.error

/**
 * Joins the messages of the errors, one per line.
 */
fun List<ErrorDetail>.joinMessages(): String {
    val builder = StringBuilder()

    this.forEachIndexed { index, error ->
        builder.append(error.message)
        // Adds a newline only between messages: ["a","b"] gives "a\nb", with no trailing newline.
        if (index < this.size - 1) builder.append("\n")
    }

    return builder.toString()
}

/** The text to show for the errors: their messages, one per line. */
fun List<ErrorDetail>.messageFor(): String = joinMessages()

/** The text to show for a list of errors, for callers that take it from an object. */
object ErrorMessages {

    @JvmStatic
    fun messageFor(errors: List<ErrorDetail>): String = errors.joinMessages()

    @JvmStatic
    fun fromErrors(errors: List<ErrorDetail>): String = errors.joinMessages()
}
