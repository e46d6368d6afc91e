/*
 * Collects the app's field validators: four shared ContainsValidationRule constants for
 * character-class checks, formatted-input validators for card, phone and ZIP entry, and factories
 * that return ValidationGroups. The constants are single shared instances, while every factory
 * call builds new rules, lists and groups.
 */
package app.loading;

import kotlin.collections.CollectionsKt;

import kotlin.text.Regex;

import java.util.ArrayList;

public final class ValidationRules {

    public static final ContainsValidationRule upperCaseRule = new ContainsValidationRule("AT_LEAST_ONE_UPPERCASE", UpperCasePredicate.INSTANCE);
    public static final ContainsValidationRule lowerCaseRule = new ContainsValidationRule("AT_LEAST_ONE_LOWERCASE", LowerCasePredicate.INSTANCE);
    public static final ContainsValidationRule digitRule = new ContainsValidationRule("AT_LEAST_ONE_DIGIT", DigitPredicate.INSTANCE);
    public static final ContainsValidationRule specialCharRule = new ContainsValidationRule("AT_LEAST_ONE_SPECIAL_CHAR", SpecialCharPredicate.INSTANCE);

    /**
     * Matches one or more ASCII letters, digits, spaces, ampersands and the listed punctuation;
     * the whole text must consist of them.
     */
    public static final Regex allowedSymbolsRegex = new Regex("[a-zA-Z0-9\\\\,\\\\.\\-\\\\' &]+");

    /**
     * cardRule and masterCardRule share the mask and the 16-digit pattern and differ only in the
     * last argument, where CardNumberPredicate adds the prefix and checksum test.
     */
    public static final FormattedInputValidator cardRule = new FormattedInputValidator("CARD",
            CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), NoTransform.INSTANCE);

    public static final FormattedInputValidator masterCardRule = new FormattedInputValidator("MASTERCARD",
            CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), CardNumberPredicate.INSTANCE);

    public static final <T> ValidationGroup<T> notBlankGroup() {
        ArrayList<FieldValidator> list = new ArrayList<FieldValidator>();
        list.add(notBlankRule());
        return new ValidationGroup<T>(list, null);
    }

    public static final <T> ValidationGroup<T> notBlankSymbolsGroup() {
        ArrayList<FieldValidator> list = new ArrayList<FieldValidator>();
        list.add(notBlankRule());
        // AllowedSymbolsPredicate accepts blank text, so in this list only the not-blank rule can
        // fail on "" or spaces.
        list.add(new ContainsValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(allowedSymbolsRegex)));
        return new ValidationGroup<T>(list, null);
    }

    /** Not blank, and an ABA routing number. */
    public static final <T> ValidationGroup<T> routingNumberGroup() {
        ArrayList<FieldValidator> list = new ArrayList<FieldValidator>();
        list.add(notBlankRule());
        list.add(new ContainsValidationRule("ROUTING_NUMBER", RoutingNumberPredicate.INSTANCE));
        return new ValidationGroup<T>(list, null);
    }

    public static final <T> ValidationGroup<T> symbolsGroup() {
        ArrayList<FieldValidator> list = new ArrayList<FieldValidator>();
        // Without the not-blank rule, blank text passes this group's only rule.
        list.add(new ContainsValidationRule("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsPredicate(allowedSymbolsRegex)));
        return new ValidationGroup<T>(list, null);
    }

    public static final ContainsValidationRule notBlankRule() {
        return new ContainsValidationRule("NOT_BLANK", NotBlankPredicate.INSTANCE);
    }

    /**
     * Two masks, one of them empty, and a ten-digit pattern such as "5551234567".
     */
    public static final FormattedInputValidator phoneRule() {
        return new FormattedInputValidator("PHONE", CollectionsKt.listOf(new String[] {"", "([000]) [000]-[0000]"}),
                new Regex("\\d{10}"), NoTransform.INSTANCE);
    }

    public static final FormattedInputValidator zipRule() {
        // The alternation accepts five or nine digits: "12345" and "123456789" match, while
        // "1234567" does not.
        return new FormattedInputValidator("ZIP", CollectionsKt.listOf(new String[] {"[00000]", "[00000]-[0000]"}),
                new Regex("\\d{5}|\\d{9}"), NoTransform.INSTANCE);
    }
}
