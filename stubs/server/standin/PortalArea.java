// Stands in for the benefits server: the web portals the app shows in a WebView (claims, investments).
package standin;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The portal page of the signed-in participant: "claims" lists the accounts that take claims,
 * "investments" the holdings of the account in the accountId query, each account with a button to
 * its details in the app. Its buttons call the app's bridge ("Android"); on load it asks the app for
 * the session (doRequestAuth).
 */
final class PortalArea extends Area {
    PortalArea(ServerState state) {
        super("/portal/", state);
        on("GET", "/portal/*/*/*/*", this::page);
    }

    private Object page(Call call) {
        ServerState.User user = call.participant();
        boolean claims = call.segment(5).equals("claims");
        StringBuilder rows = new StringBuilder();
        for (JsonObject account : user.accounts) {
            if (claims ? account.get("ClaimsAllowed").getAsBoolean() : account.get("AccountId").getAsString().equals(call.query("accountId"))) {
                rows.append("<li>").append(escape(account.get("Name").getAsString())).append(": $").append(account.get("Balance").getAsString());
                if (!claims) account.getAsJsonArray("Investments").forEach(i -> rows.append("<br>").append(escape(i.toString())));
                // the account's own page in the app, by the account's id
                JsonObject details = new JsonObject();
                details.addProperty("to", "AccountDetails");
                details.addProperty("accountId", account.get("AccountId").getAsLong());
                rows.append(button("Details", "doRedirect('" + details + "')")).append("</li>");
            }
        }
        if (rows.isEmpty()) throw new Failure(404, "No such portal page");
        String name = user.profile.get("FirstName").getAsString() + " " + user.profile.get("LastName").getAsString();
        return new Page("<html><body><h1>" + (claims ? "Claims" : "Investments") + " of " + escape(name) + "</h1><ul>" + rows + "</ul>"
                + button("Claims list", "doRedirect('{\"to\":\"ClaimsList\"}')") + button("Camera", "doOpenCamera()")
                + button("Gallery", "doOpenGallery('')") + button("Files", "doOpenFileDialog('')") + "<ul id=\"files\"></ul><script>"
                + "function initWebInterface(session) { document.body.style.color = session.color; }"
                + "function didSelectFiles(files) { files.forEach(function (f) { document.getElementById('files').innerHTML += '<li>' + f.name; }); }"
                + "function didEnterFullscreen(height) {} function didExitFullscreen() {}"
                + "window.onload = function () { Android.doRequestAuth(); };</script></body></html>");
    }

    private static String button(String label, String call) {
        return "<button onclick=\"Android." + escape(call) + "\">" + label + "</button>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
