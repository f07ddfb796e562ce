/*
 * Lists the product add-on types: retire, stockback and insights.
 */
package com.velvomex.router.model

enum class ProductAddOnType {
    RETIRE,
    STOCKBACK,
    INSIGHTS
}
