package com.velvomex.designcomponents.interestgrowthchart.domain.model

/**
 * Contribution frequency.
 */
enum class Frequency {

    /**
     * Represents a one-time contribution.
     */
    ONE_TIME,

    /**
     * Represents a weekly contribution.
     */
    WEEKLY,

    /**
     * Represents a biweekly contribution.
     */
    BI_WEEKLY,

    /**
     * Represents a monthly contribution.
     */
    MONTHLY
}
