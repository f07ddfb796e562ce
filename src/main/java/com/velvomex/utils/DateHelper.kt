package com.velvomex.utils

/** The date helpers under the name some screens inject them by. */
typealias DateHelper = DateUtils
