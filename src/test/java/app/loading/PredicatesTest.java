package app.loading;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** UT-2: the card-number rule (prefix, length and Luhn check). */
public class PredicatesTest {

    @Test
    public void cardNumberNeedsMastercardPrefixSixteenDigitsAndLuhn() {
        // Luhn-valid, 51-55 and 2221-2720 ranges
        assertEquals(true, CardNumberPredicate.INSTANCE.invoke("5555555555554444"));
        assertEquals(true, CardNumberPredicate.INSTANCE.invoke("2223000048400011"));
        // last digit changed: Luhn fails
        assertEquals(false, CardNumberPredicate.INSTANCE.invoke("5555555555554445"));
        // Luhn-valid but prefix outside the ranges (Visa test number)
        assertEquals(false, CardNumberPredicate.INSTANCE.invoke("4111111111111111"));
        // right prefix, wrong length
        assertEquals(false, CardNumberPredicate.INSTANCE.invoke("555555555555444"));
    }
}
