package com.velvomex.utils

/** [MoneyLegacy] under the short name the coach models and their adapters name it by. */
typealias I = MoneyLegacy
