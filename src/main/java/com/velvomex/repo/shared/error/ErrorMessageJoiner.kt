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
