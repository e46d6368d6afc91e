// Stands in for the benefits server: the accounts area (a participant's accounts, claim template, HSA
// investments, the investment partner's sign-on, the high-yield option, activity marked paid and HSA contributions).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The signed-in participant's accounts, all or only the current (active) ones, and claim template. */
final class AccountsArea extends Area {

    AccountsArea(ServerState state) {
        super("/accounts/", state);
        on("GET", "/accounts/*/*/*", this::accounts);
        on("GET", "/accounts/*/*/*/claim-template", this::claimTemplate);
        on("GET", "/accounts/*/*/*/activity", this::activity);
        on("POST", "/accounts/*/*/*/activity/*/receipts", this::addReceipt);
        on("POST", "/accounts/*/*/*/activity/mark-paid", this::markPaid);
        on("GET", "/accounts/*/*/*/contributions/date-bounds", call -> dateBounds(hsa(call), LocalDate.now()));
        on("GET", "/accounts/*/*/*/contributions", this::contributions);
        on("POST", "/accounts/*/*/*/contributions", this::contribute);
        on("GET", "/accounts/*/*/*/coverage-periods", call -> list(account(call, "FlexKey", call.query("flexKey")), "CoveragePeriods"));
        on("GET", "/accounts/*/*/*/interval-tracker", call -> list(account(call, "FlexKey", call.query("flexKey")), "Intervals"));
        on("GET", "/accounts/*/*/*/transactions", this::transactions);
        on("GET", "/accounts/*/*/*/investments", call -> account(call, "FlexKey", call.query("flexKey")).get("Investments"));
        on("GET", "/accounts/*/*/*/devenir-sso", this::devenirSso);
        on("POST", "/accounts/*/*/*/fenlario", this::optInFenlaRio);
        on("POST", "/accounts/*/*/*/preferences/auto-payment",
                call -> flag(call, "AutoPay", "MccFlags", CLAIMS_CROSSOVER, Boolean.parseBoolean(call.query("optIn"))));
        on("POST", "/accounts/*/*/*/preferences/auto-reimbursement",
                call -> flag(call, "AutoReimbursement", "InternalFlexAcctOptions", AUTO_PAY_PROVIDER, Boolean.parseBoolean(call.query("payProvider"))));
    }

    /** The MCC flag of claims paid from the account automatically, and the option of paying the provider. */
    private static final int CLAIMS_CROSSOVER = 4, AUTO_PAY_PROVIDER = 2;

    private Object accounts(Call call) {
        boolean current = "CURRENT".equals(call.query("filter"));
        return call.participant().accounts.stream().filter(a -> !current || a.get("Active").getAsBoolean()).toList();
    }

    private Object claimTemplate(Call call) {
        JsonObject template = call.participant().claimTemplate;
        if (template == null || !template.get("Status").getAsString().equals(call.query("status"))) {
            throw new Failure(404, "No claim template");
        }
        return template;
    }

    /** Every account's activity, each item named after its account, latest first. */
    private Object activity(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject account : call.participant().accounts) {
            if (!account.has("Activity")) continue;
            for (var element : account.getAsJsonArray("Activity")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                item.addProperty("customDescription", account.get("Name").getAsString());
                items.add(item);
            }
        }
        items.sort(Comparator.comparing((JsonObject item) -> (item.has("settlementDate") ? item.get("settlementDate") : item.get("transactionDate")).getAsString()).reversed());
        return items;
    }

    /**
     * Keeps the picture sent as a receipt of the activity item that asks for one (its name and size);
     * the item then asks for none and is under review.
     */
    private Object addReceipt(Call call) {
        for (JsonObject account : call.participant().accounts) {
            if (!account.has("Activity")) continue;
            for (var element : account.getAsJsonArray("Activity")) {
                JsonObject item = element.getAsJsonObject();
                if (!item.get("id").getAsString().equals(call.segment(6))) continue;
                if (!item.has("attachReceiptAvailable") || !item.get("attachReceiptAvailable").getAsBoolean()) {
                    throw new Failure(400, "No receipt is asked for");
                }
                byte[] image;
                try {
                    image = call.exchange.getRequestBody().readAllBytes();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                if (image.length == 0) throw new Failure(400, "The receipt is empty");
                JsonObject receipt = new JsonObject();
                receipt.addProperty("fileName", call.query("fileName"));
                receipt.addProperty("size", image.length);
                if (!item.has("receipts")) item.add("receipts", new JsonArray());
                item.getAsJsonArray("receipts").add(receipt);
                item.addProperty("attachReceiptAvailable", false);
                item.addProperty("status", "SUBMITTED_UNDER_REVIEW");
                item.addProperty("statusDescription", "Under review");
                return item;
            }
        }
        throw new Failure(404, "No such activity item");
    }

    /** Marks the participant's items named in "ids" paid out of pocket; they can no longer be marked. */
    private Object markPaid(Call call) {
        List<String> ids = List.of(call.query("ids").split(","));
        List<JsonObject> marked = new ArrayList<>();
        for (JsonObject account : call.participant().accounts) {
            if (!account.has("Activity")) continue;
            for (var element : account.getAsJsonArray("Activity")) {
                JsonObject item = element.getAsJsonObject();
                if (!ids.contains(item.get("id").getAsString())) continue;
                if (!item.has("isMarkAsPaidAvailable") || !item.get("isMarkAsPaidAvailable").getAsBoolean()) {
                    throw new Failure(400, "Item " + item.get("id").getAsString() + " cannot be marked as paid");
                }
                item.addProperty("status", "PAID_OUT_OF_POCKET");
                item.addProperty("statusDescription", "Paid out of pocket");
                item.addProperty("isMarkAsPaidAvailable", false);
                marked.add(item);
            }
        }
        if (marked.size() != ids.size()) throw new Failure(404, "No such item");
        return marked;
    }

    /** The participant's HSA named by "flexKey". */
    private JsonObject hsa(Call call) {
        JsonObject account = account(call, "FlexKey", call.query("flexKey"));
        if (!"HSA".equals(account.get("Type").getAsString())) throw new Failure(400, "Contributions go to an HSA");
        return account;
    }

    /**
     * This year's contributions may be dated from the transfer delay on to the year's end; the
     * prior year's until April 15, while that has not passed.
     */
    private static Map<String, Object> dateBounds(JsonObject account, LocalDate today) {
        int days = account.has("TransferDays") ? account.get("TransferDays").getAsInt() : 3;
        LocalDate priorYearLast = LocalDate.of(today.getYear(), 4, 15);
        Map<String, Object> bounds = new java.util.HashMap<>(Map.of("EarliestDate", today.plusDays(days).toString(),
                "LatestDate", LocalDate.of(today.getYear(), 12, 31).toString(), "TransferDays", days));
        if (!today.isAfter(priorYearLast)) bounds.put("PriorYearLastDate", priorYearLast.toString());
        return bounds;
    }

    /** Records a contribution within the account's date bounds; it is listed in the activity as a pending deposit. */
    private Object contribute(Call call) {
        JsonObject account = hsa(call);
        double amount = Double.parseDouble(call.query("amount"));
        LocalDate date = LocalDate.parse(call.query("date"));
        Map<String, Object> bounds = dateBounds(account, LocalDate.now());
        boolean prior = "PRIOR_YEAR".equals(call.query("year"));
        boolean allowed = prior
                ? bounds.containsKey("PriorYearLastDate") && !date.isAfter(LocalDate.parse((String) bounds.get("PriorYearLastDate")))
                : !date.isBefore(LocalDate.parse((String) bounds.get("EarliestDate"))) && !date.isAfter(LocalDate.parse((String) bounds.get("LatestDate")));
        if (amount <= 0 || !allowed) throw new Failure(400, "Contribution amount or date not allowed");
        if (!account.has("Activity")) account.add("Activity", new JsonArray());
        JsonArray activity = account.getAsJsonArray("Activity");
        JsonObject item = new JsonObject();
        item.addProperty("id", "K" + (activity.size() + 1));
        item.addProperty("type", "DEPOSIT");
        item.addProperty("typeDesc", "Deposit");
        item.addProperty("description", (prior ? "Prior" : "Current") + " year contribution");
        item.addProperty("status", "SUBMITTED_UNDER_REVIEW");
        item.addProperty("statusDescription", "Pending");
        item.addProperty("transactionDate", date + "T12:00:00Z");
        JsonObject amounts = new JsonObject();
        amounts.addProperty("total", amount);
        item.add("amounts", amounts);
        activity.add(item);
        JsonObject made = new JsonObject();
        made.addProperty("FlexKey", account.get("FlexKey").getAsString());
        made.addProperty("Amount", amount);
        made.addProperty("Date", date.toString());
        made.addProperty("Year", call.query("year"));
        made.addProperty("Status", "PENDING");
        made.addProperty("TaxYear", prior ? date.getYear() - 1 : date.getYear());
        if (!account.has("Contributions")) account.add("Contributions", new JsonArray());
        account.getAsJsonArray("Contributions").add(made);
        return made;
    }

    /** The contributions made to the participant's HSAs for the tax year "year". */
    private Object contributions(Call call) {
        int year = Integer.parseInt(call.query("year"));
        JsonArray made = new JsonArray();
        call.participant().accounts.stream().filter(a -> a.has("Contributions"))
                .forEach(a -> a.getAsJsonArray("Contributions").forEach(c -> {
                    if (c.getAsJsonObject().get("TaxYear").getAsInt() == year) made.add(c);
                }));
        return made;
    }

    /** The account's transactions whose description holds the query, in any case. */
    private Object transactions(Call call) {
        String query = call.query("query") == null ? "" : call.query("query").toLowerCase(java.util.Locale.US);
        List<JsonObject> found = new ArrayList<>();
        for (var element : (JsonArray) list(account(call, "FlexKey", call.query("flexKey")), "Transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (transaction.get("description").getAsString().toLowerCase(java.util.Locale.US).contains(query)) found.add(transaction);
        }
        return found;
    }

    /** The account's list under [key]; empty when it has none. */
    private static Object list(JsonObject account, String key) {
        return account.has(key) ? account.get(key) : new JsonArray();
    }

    /** The participant's account whose [field] is [value]. */
    private JsonObject account(Call call, String field, String value) {
        return call.participant().accounts.stream()
                .filter(a -> a.has(field) && a.get(field).getAsString().equals(value)).findFirst()
                .orElseThrow(() -> new Failure(404, "No such account"));
    }

    /** A sign-on address for the Devenir trust account, on the partner's host, for this session only. */
    private Object devenirSso(Call call) {
        JsonObject account = account(call, "TrustAccountNumber", call.query("trustAccount"));
        if (!"DEVENIR".equals(account.get("InvestmentSolution").getAsString())) throw new Failure(400, "Not a Devenir account");
        return Map.of("Url", "https://devenir.example/sso?account=" + call.query("trustAccount")
                + "&session=" + Integer.toHexString(call.header(LoginArea.ACCESS).hashCode()));
    }

    /** Opts an eligible HSA in to the high-yield option; it stays opted in. */
    private Object optInFenlaRio(Call call) {
        JsonObject account = account(call, "FlexKey", call.query("flexKey"));
        if (!account.has("FenlaRioEligible") || !account.get("FenlaRioEligible").getAsBoolean()) {
            throw new Failure(400, "Not eligible for the high-yield option");
        }
        account.addProperty("FenlaRioOptIn", true);
        account.addProperty("IncludeAccountReserves", Boolean.parseBoolean(call.query("includeAccountReserves")));
        return account;
    }

    /** Sets or clears [code] in the account's [list] of codes, when the account offers the [preference]. */
    private Object flag(Call call, String preference, String list, int code, boolean set) {
        JsonObject account = account(call, "FlexKey", call.query("flexKey"));
        if (!account.has(preference) || !account.get(preference).getAsBoolean()) throw new Failure(400, "Preference not offered");
        if (!account.has(list)) account.add(list, new JsonArray());
        JsonArray codes = account.getAsJsonArray(list);
        codes.remove(new JsonPrimitive(code));
        if (set) codes.add(code);
        return account;
    }
}
