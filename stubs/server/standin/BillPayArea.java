// Stands in for the benefits server: the bill-pay area (scheduled recurring payments, claim lines).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/** The participant's withdrawal account (changed after the app's two-factor step) and scheduled payments; paying one now takes its amount from its account and moves it on a month. */
final class BillPayArea extends Area {
    BillPayArea(ServerState state) {
        super("/bill-pay/", state);
        on("GET", "/bill-pay/*/*/*/recurring-payments", call -> call.participant().billPayments);
        on("POST", "/bill-pay/*/*/*/recurring-payments/*/pay", this::payNow);
        on("GET", "/bill-pay/*/*/*/withdrawal-account", call -> {
            JsonObject account = call.participant().withdrawalAccount;
            if (account == null) throw new Failure(404, "No withdrawal account");
            return account;
        });
        on("PUT", "/bill-pay/*/*/*/withdrawal-account", this::changeWithdrawalAccount);
        on("GET", "/bill-pay/*/*/*/claims/*/lines", this::claimLines);
    }

    /** The lines of the participant's claim: the expense details of the activity item with that claim id. */
    private Object claimLines(Call call) {
        for (JsonObject account : call.participant().accounts) {
            if (!account.has("Activity")) continue;
            for (var element : account.getAsJsonArray("Activity")) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("claimId") && item.get("claimId").getAsString().equals(call.segment(6))) {
                    return item.has("expenseDetails") ? item.get("expenseDetails") : new JsonArray();
                }
            }
        }
        throw new Failure(404, "No such claim");
    }

    /** The fields sent replace the account's; the bank name stays unless one is sent. */
    private Object changeWithdrawalAccount(Call call) {
        ServerState.User user = call.participant();
        if (user.withdrawalAccount == null) user.withdrawalAccount = new JsonObject();
        call.body(JsonObject.class).entrySet().forEach(e -> user.withdrawalAccount.add(e.getKey(), e.getValue()));
        return user.withdrawalAccount;
    }

    private Object payNow(Call call) {
        ServerState.User user = call.participant();
        if (!user.info.get("pan").getAsString().equals(call.query("pan"))) throw new Failure(403, "Wrong card number");
        JsonObject payment = user.billPayments.stream().filter(p -> p.get("PaymentId").getAsString().equals(call.segment(6)))
                .findFirst().orElseThrow(() -> new Failure(404, "No such payment"));
        JsonObject account = user.accounts.stream().filter(a -> a.get("AccountId").equals(payment.get("AccountId")))
                .findFirst().orElseThrow(() -> new Failure(404, "No such account"));
        double amount = payment.get("Amount").getAsDouble();
        double balance = account.get("Balance").getAsDouble();
        if (balance < amount) throw new Failure(400, "The account balance does not cover this payment");
        account.addProperty("Balance", balance - amount);
        payment.addProperty("NextPaymentDate", LocalDate.parse(payment.get("NextPaymentDate").getAsString()).plusMonths(1).toString());
        return payment;
    }
}
