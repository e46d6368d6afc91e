// Stands in for the benefits server: its in-memory state, seeded from benefits-data.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** Users (by lower-case name), open sessions (by token) and the codes sent out. */
public final class ServerState {
    final Gson gson = new Gson();
    final Map<String, User> users = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** The FAQ of each "tpaId/employerId". */
    final Map<String, List<JsonObject>> faq = new HashMap<>();
    /** The text each administrator (by tpaId) shows before a card is reissued. */
    Map<String, String> cardReissueTexts = new HashMap<>();
    /** The pharmacies a participant may search, each with its distance ("Miles") from the participant. */
    List<JsonObject> pharmacies = new ArrayList<>();
    /** The drug database the drug search looks in; each drug's price with the savings card ("Prices") by pharmacy id. */
    List<JsonObject> drugs = new ArrayList<>();
    /** Find care: the providers and the places of the ZIP codes searched from. */
    JsonObject quanotix;
    /** What each account type pays for (EligibleFor), as the eligible expenses search finds it. */
    List<JsonObject> eligibleExpenses = new ArrayList<>();
    /** Products by their barcode digits (code), with whether accounts pay for them. */
    List<JsonObject> products = new ArrayList<>();
    /** The chronic conditions the funding calculator offers. */
    List<JsonObject> vendorConditions = new ArrayList<>();
    /** Every one-time code sent, in order: what a phone or mailbox would have received. */
    public final List<Sent> outbox = new ArrayList<>();
    /** Every mail handed to the SendGrid stand-in, as sent. */
    public final List<JsonObject> mails = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** Requests being answered, and when the last one was. */
    final AtomicInteger active = new AtomicInteger();
    volatile long lastDone;

    /** The sign-up side: TPAs with their employers, employee records, master security questions. */
    Registration registration;
    /** Sign-up codes by transaction id. */
    final Map<String, Sent> registrationCodes = new HashMap<>();

    static ServerState load() {
        ServerState state = new ServerState();
        var in = ServerState.class.getResourceAsStream("/benefits-data.json");
        Data data = state.gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        for (User user : data.users) state.users.put(user.username.toLowerCase(Locale.US), user);
        if (data.faq != null) state.faq.putAll(data.faq);
        if (data.cardReissueTexts != null) state.cardReissueTexts = data.cardReissueTexts;
        if (data.pharmacies != null) state.pharmacies = data.pharmacies;
        if (data.drugs != null) state.drugs = data.drugs;
        state.quanotix = data.quanotix;
        if (data.eligibleExpenses != null) state.eligibleExpenses = data.eligibleExpenses;
        if (data.products != null) state.products = data.products;
        if (data.vendorConditions != null) state.vendorConditions = data.vendorConditions;
        state.registration = data.registration;
        return state;
    }

    public User user(String username) {
        return username == null ? null : users.get(username.toLowerCase(Locale.US));
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    Session open(User user, boolean signedIn) {
        Session session = new Session(token(), user, signedIn);
        sessions.put(session.token, session);
        return session;
    }

    /** Makes a new six-digit code for the session and sends it. */
    void sendCode(Session session, boolean sms, String to) {
        session.code = new Sent(sms, to, String.format("%06d", random.nextInt(1_000_000)));
        outbox.add(session.code);
        System.out.println((sms ? "SMS to " : "E-mail to ") + to + ": your code is " + session.code.code);
    }

    static final class Data {
        List<User> users;
        Map<String, List<JsonObject>> faq;
        Map<String, String> cardReissueTexts;
        List<JsonObject> pharmacies;
        List<JsonObject> drugs;
        JsonObject quanotix;
        List<JsonObject> eligibleExpenses;
        List<JsonObject> products;
        List<JsonObject> vendorConditions;
        Registration registration;
    }

    static final class Registration {
        List<JsonObject> tpas;
        List<JsonObject> employees;
        List<Question> questions;
    }

    /** Makes a new six-digit code for a sign-up transaction and sends it. */
    Sent sendCode(String transactionId, boolean sms, String to) {
        Sent sent = new Sent(sms, to, String.format("%06d", random.nextInt(1_000_000)));
        registrationCodes.put(transactionId, sent);
        outbox.add(sent);
        System.out.println((sms ? "SMS to " : "E-mail to ") + to + ": your code is " + sent.code);
        return sent;
    }

    /** A new user as sign-up makes it. */
    User newUser(String username, String password, List<String> emails, List<String> phones, JsonObject info) {
        User user = new User();
        user.username = username;
        user.password = password;
        user.action = "NONE";
        user.emails = emails;
        user.phones = phones;
        user.questions = new ArrayList<>();
        user.info = info;
        users.put(username.toLowerCase(Locale.US), user);
        return user;
    }

    /** A user as the data file gives it; failures, lock and trusted devices are kept here. */
    public static final class User {
        String username;
        String password;
        boolean rsaEnabled;
        String action;
        int userTypeCde;
        boolean forcePasswordChange;
        List<String> emails;
        List<String> phones;
        List<Question> questions;
        JsonObject info;
        /** The names of the features turned on for the user (FeatureFlag); none unless the data file gives some. */
        List<String> features = new ArrayList<>();
        JsonObject profile;
        List<JsonObject> accounts;
        JsonObject claimTemplate;
        JsonObject balanceAlert;
        JsonObject taxForms;
        List<JsonObject> cards = new ArrayList<>();
        List<JsonObject> billPayments = new ArrayList<>();
        public JsonObject withdrawalAccount;
        List<JsonObject> dependents = new ArrayList<>();
        List<JsonObject> hsaBankAccounts = new ArrayList<>();
        /** The HSA custodians a contribution account can be held with. */
        List<JsonObject> dataPartners = new ArrayList<>();
        public List<JsonObject> communications;
        JsonObject alerts;
        public List<JsonObject> opportunities;
        /** Onboarding steps left; none unless a test or the data file gives some. */
        public List<String> onboardingSteps;
        JsonObject repayment;
        JsonObject contact;
        JsonObject statements;
        JsonObject zenvilio;
        /** The ids of the chronic conditions saved in the funding calculator. */
        List<String> conditions = new ArrayList<>();
        transient int failures;
        transient boolean locked;
        transient Set<String> deviceKeys = new HashSet<>();

        public List<Question> questions() {
            return questions;
        }

        public JsonObject zenvilio() {
            return zenvilio;
        }

        public JsonObject info() {
            return info;
        }
    }

    public record Question(String questionId, String content, String answer) {
    }

    public record Sent(boolean sms, String to, String code) {
    }

    static final class Session {
        final String token;
        final User user;
        final boolean signedIn;
        Sent code;
        /** The code the status check last took: it verifies once. */
        Sent verified;

        Session(String token, User user, boolean signedIn) {
            this.token = token;
            this.user = user;
            this.signedIn = signedIn;
        }
    }
}
