package app.profile.viewmodel

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** PR-9 form rules: required fields and contribution amounts. */
class HsaFormRulesTest {
    @Test
    fun validOnlyWithText() {
        val field = RequiredFieldState()
        field.value.value.set("  ")
        assertFalse(field.isValid.get())
        field.value.value.set("First Prairie Bank")
        assertTrue(field.isValid.get())
    }

    @Test
    fun contributionAmountMustBeANonZeroNumber() {
        val amount = HsaContributionViewModel.HsaAmounts().contributionAmount
        assertFalse(amount.isValid)
        amount.value.set(0.0)
        assertFalse(amount.isValid)
        amount.value.set(25.5)
        assertTrue(amount.isValid)
    }
}
