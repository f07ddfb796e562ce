// Part of the stand-in backend (InvestEndpoints): the fixed list of securities the stand-in's investing servers know,
// with their prices, returns and categories. Data, not answers: every response is built from it and from what the
// app sent.
package com.velvomex.stub.backend

import java.util.UUID

class Security(
    val id: Int,
    val ticker: String,
    val name: String,
    val type: String,
    val price: Double,
    val dayChangePercent: Double,
    val yearToDateChangePercent: Double,
    val riskLevel: Int,
    val category: String,
    val description: String,
    val topCompanies: List<Pair<String, String>> = emptyList(),
) {
    val uuid: UUID = UUID.nameUUIDFromBytes("security/$ticker".toByteArray())
}

object Securities {
    val all = listOf(
        Security(101, "VTI", "Total US Stock Market", "ETF", 245.10, 0.42, 11.8, 3, "Diversified",
            "Thousands of US companies, large and small, in one fund.", listOf("Apple" to "6.1%", "Microsoft" to "5.9%", "Amazon" to "3.2%")),
        Security(102, "BND", "Total Bond Market", "ETF", 72.35, -0.08, 1.9, 1, "Diversified",
            "Investment-grade US bonds of many issuers and maturities.", listOf("US Treasury" to "45.0%", "Fannie Mae" to "8.0%")),
        Security(103, "VNQ", "Real Estate", "ETF", 84.60, 0.15, 4.2, 4, "Real Estate",
            "Companies that own and run property.", listOf("Prologis" to "7.4%", "American Tower" to "5.8%")),
        Security(104, "XLE", "Energy Sector", "ETF", 91.20, -1.10, -3.5, 5, "Energy",
            "Oil, gas and energy-equipment companies.", listOf("Exxon Mobil" to "22.9%", "Chevron" to "16.2%")),
        Security(105, "ICLN", "Clean Energy", "ETF", 14.05, 0.95, -8.1, 6, "Energy",
            "Solar, wind and other renewable-power companies.", listOf("First Solar" to "8.1%", "Enphase" to "6.0%")),
        Security(201, "AAPL", "Apple", "STOCK", 189.25, 0.61, 9.4, 5, "Technology", "Phones, computers and services."),
        Security(202, "MSFT", "Microsoft", "STOCK", 412.80, 0.33, 13.7, 5, "Technology", "Software, cloud and devices."),
        Security(203, "AMZN", "Amazon", "STOCK", 178.90, -0.44, 15.2, 6, "Consumer", "Online stores and cloud computing."),
        Security(204, "KO", "Coca-Cola", "STOCK", 61.70, 0.12, 3.1, 3, "Consumer", "Soft drinks and bottling."),
        Security(205, "JNJ", "Johnson & Johnson", "STOCK", 155.40, -0.21, -2.4, 3, "Health Care", "Medicines and medical devices."),
    )

    fun byUuid(uuid: String) = all.firstOrNull { it.uuid.toString() == uuid }

    fun byId(id: Int) = all.firstOrNull { it.id == id }

    fun byTicker(ticker: String) = all.firstOrNull { it.ticker.equals(ticker, ignoreCase = true) }
}
