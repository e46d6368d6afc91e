// Stands in for the benefits server: the online repayment area (NorveLio).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The participant's bank accounts, card transactions and repayment texts; a submitted repayment of
 * more than nothing and at most the balance due is kept and lowers it.
 */
final class RepaymentArea extends Area {
    RepaymentArea(ServerState state) {
        super("/repayment/", state);
        on("GET", "/repayment/*/*/*/bank-accounts", call -> repayment(call).get("BankAccounts"));
        on("GET", "/repayment/*/*/*/account-activity", this::accountActivity);
        on("GET", "/repayment/*/*/*/avoid-overpayment-text", call -> repayment(call).get("AvoidOverpaymentText"));
        on("GET", "/repayment/*/*/*/auth-text", call -> String.format(Locale.US,
                "I authorize a debit of $%.2f from my %s account.", amount(call), call.query("bankAccountName")));
        on("GET", "/repayment/*/*/*/confirmation-text", call -> String.format(Locale.US,
                "Your repayment of $%.2f will be debited in 2-3 business days.", amount(call)));
        on("POST", "/repayment/*/*/*/repayments", this::submit);
    }

    private JsonObject repayment(Call call) {
        ServerState.User user = call.participant();
        if (user.repayment == null) throw new Failure(404, "No repayment for this participant");
        return user.repayment;
    }

    private static double amount(Call call) {
        return Double.parseDouble(call.query("amount"));
    }

    /** All card transactions, or with isError=true those with an ineligible amount. */
    private Object accountActivity(Call call) {
        JsonArray items = new JsonArray();
        for (JsonElement item : repayment(call).getAsJsonArray("AccountActivity")) {
            if (!"true".equals(call.query("isError")) || item.getAsJsonObject().get("IneligibleAmount").getAsDouble() > 0) items.add(item);
        }
        return items;
    }

    private Object submit(Call call) {
        JsonObject repayment = repayment(call);
        JsonObject request = call.body(JsonObject.class);
        boolean known = false;
        for (JsonElement account : repayment.getAsJsonArray("BankAccounts")) {
            known |= account.getAsJsonObject().get("BankAccountKey").equals(request.get("BankAccountKey"));
        }
        if (!known) throw new Failure(400, "Unknown bank account");
        JsonObject alert = call.participant().balanceAlert;
        double owed = alert == null ? 0 : alert.get("BalanceDue").getAsDouble(), amount = request.get("Amount").getAsDouble();
        if (amount <= 0 || amount > owed) {
            throw new Failure(400, String.format(Locale.US, "A repayment must be more than $0.00 and at most the $%.2f owed.", owed));
        }
        if (alert != null) alert.addProperty("BalanceDue", owed - amount);
        repayment.getAsJsonArray("Repayments").add(request);
        return request;
    }
}
