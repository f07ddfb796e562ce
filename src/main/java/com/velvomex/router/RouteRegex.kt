package com.velvomex.router

/** Matches exactly this path segment, e.g. "debit/" matches "debit/" only. */
fun String.toExactRegex(): Regex = Regex(Regex.escape(this))

/** Matches this segment and any path after it, e.g. "debit/" matches "debit/" and "debit/a/b/". */
fun String.toPrefixRegex(): Regex = Regex(Regex.escape(this) + ".*")
