// Part of the stand-in backend (not the real servers): the subscription management calls of the profile screens that
// no other endpoints answer: the billing summary (plan, price, billing frequency, next charge), the subscription's status and
// pending actions, the refund policy, the steps a change of plan brings, and the change of plan. It answers from the customer's subscription as the
// OnboardingEndpoints' record keeps it (the plan, by its one rule: a customer who never picked a plan is on the first plan;
// the billing frequency unit, monthly unless changed) and from ProfileEndpoints' record of plans cancelled as the account closes.
// StandInBackend's dispatcher hands these paths on. The payment method billed is the one FeePaymentEndpoints keeps on file.
package com.velvomex.stub.backend

import java.time.LocalDate
import java.time.ZoneOffset
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class SubscriptionEndpoints(private val backend: StandInBackend) {

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val customers = CUSTOMERS.find(path)
        val concierge = CONCIERGE.find(path)
        val user = (customers ?: concierge)?.groupValues?.get(1) ?: return null
        val customer = backend.signIn.customers.values.firstOrNull { it.id.toString() == user } ?: return null
        val account = backend.onboarding.account(user) ?: return null
        val cancelled = customer.id in backend.profile.cancelledPlans
        val plan = account.plan
        val call = (customers ?: concierge)!!.groupValues[2]
        return when {
            customers != null && call == "billingSummaries" && request.method == "GET" -> backend.signIn.signedIn(request, path, segment = 4) {
                val billed = backend.onboarding.billingFrequency(account, account.billingUnit)
                val period = JSONObject().put("billingFrequency", billed).put("endDate", periodEnd(account).toString())
                JSONObject().put(
                    "billingSummary",
                    JSONObject().put("name", plan[2]).put("type", "SUBSCRIPTION_TYPE_" + plan[1]).put("paymentMethod", backend.feePayments.billed(customer) ?: JSONObject.NULL)
                        .put("nextChargeDate", if (cancelled) "" else periodEnd(account).toString())
                        .put("currentBillingPeriod", period).put("nextBillingPeriod", if (cancelled) JSONObject.NULL else period),
                ).toString()
            }
            customers != null && call == "status" && request.method == "GET" -> backend.signIn.signedIn(request, path, segment = 4) {
                JSONObject().put(
                    "subscription",
                    JSONObject().put("status", if (cancelled) "pendingCancellation" else "active")
                        .put("cancellationDate", if (cancelled) periodEnd(account).toString() else JSONObject.NULL),
                ).toString()
            }
            customers != null && call == "policies/refunds" && request.method == "GET" -> backend.signIn.signedIn(request, path, segment = 4) {
                JSONObject().put("refundPolicy", REFUND_POLICY).toString()
            }
            concierge != null && call == "subscriptionActions" && request.method == "GET" -> backend.signIn.signedIn(request, path) {
                // A plan cancelled as the account closes ends with the billing period: a pending cancel action until then.
                val actions = JSONArray()
                if (cancelled) {
                    actions.put(
                        JSONObject().put("action", "cancel").put("executionDate", periodEnd(account).atStartOfDay(ZoneOffset.UTC).toString())
                            .put("state", "pending").put("newBillingFrequency", JSONObject.NULL).put("oldBillingFrequency", JSONObject.NULL),
                    )
                }
                JSONObject().put("subscriptionActions", actions).toString()
            }
            concierge != null && call == "platform_tiers/update" && request.method == "POST" -> {
                // The tier type goes as an object with its type, or as the plain string.
                val tierType = JSONObject(request.body.clone().readUtf8()).opt("tier_type")
                val type = (tierType as? JSONObject)?.optString("type") ?: tierType as? String
                val chosen = OnboardingEndpoints.PLANS.firstOrNull { it[1] == type }
                    ?: return error(422, "This plan can't be chosen.")
                if (chosen == plan) return error(422, "You are already on the ${plan[2]} plan.")
                backend.signIn.signedIn(request, path) {
                    account.planId = chosen[0]
                    val change = JSONObject().put("title", "You're on ${chosen[2]}")
                        .put("body", "Your plan changed from ${plan[2]} to ${chosen[2]}; from your next bill you pay $${chosen[4]} a month.")
                        .put("isBankLinkNeeded", customer.bankAccount == null)
                    JSONObject().put("subscription_change_details", change).toString()
                }
            }
            concierge != null && call == "platform_tiers/change_platform_tier_steps" && request.method == "GET" -> {
                // What changes for the user when they move to the plan asked for.
                val chosen = OnboardingEndpoints.PLANS.firstOrNull { it[1] == request.requestUrl?.queryParameter("tier_type") }
                    ?: return error(422, "This plan can't be chosen.")
                backend.signIn.signedIn(request, path) {
                    val steps = JSONArray().put("Your plan changes from ${plan[2]} to ${chosen[2]}.")
                        .put("From your next bill you pay $${chosen[4]} a month.")
                    JSONObject().put("change_platform_tier_steps", JSONObject().put("title", "Moving to ${chosen[2]}").put("steps", steps)).toString()
                }
            }
            else -> null
        }
    }

    /** The day the current billing period ends: the first of next month, or of next January when billed yearly. */
    private fun periodEnd(account: OnboardingEndpoints.Account): LocalDate {
        val today = LocalDate.now(ZoneOffset.UTC)
        return if (account.billingUnit == "FREQUENCY_UNIT_YEAR") today.plusYears(1).withDayOfYear(1) else today.plusMonths(1).withDayOfMonth(1)
    }

    private fun error(status: Int, message: String) = MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("errors", JSONArray().put(JSONObject().put("message", message))).toString())

    private companion object {
        val CUSTOMERS = Regex("^/customers/v1/users/([^/]+)/subscriptions/(billingSummaries|status|policies/refunds)$")
        val CONCIERGE = Regex("^/concierge/api/v1/users/([^/]+)/(subscriptionActions|platform_tiers/update|platform_tiers/change_platform_tier_steps)$")

        /** The refund policy the app shows before a change of plan or billing frequency. */
        val REFUND_POLICY: JSONObject = JSONObject().put("title", "Refund policy").put(
            "sections",
            JSONArray()
                .put(JSONObject().put("header", "Changing your plan").put("body", "A new plan's price applies from your next bill; the current period is not refunded."))
                .put(JSONObject().put("header", "Yearly billing").put("body", "Moving from yearly to monthly billing takes effect when the paid year ends.")),
        )
    }
}
