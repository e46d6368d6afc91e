package app.profile.viewmodel

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A required field (PR-9's form) is valid only once it holds more than blanks. */
class RequiredFieldStateTest {
    @Test
    fun validOnlyWithText() {
        val field = RequiredFieldState()
        field.value.value.set("  ")
        assertFalse(field.isValid.get())
        field.value.value.set("First Prairie Bank")
        assertTrue(field.isValid.get())
    }
}
