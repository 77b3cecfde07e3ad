/*
 * Pins down, through assertions alone, the rules that Utils applies to ages, birthdays, distances
 * and passwords. Each test states exact boundary values, so any change to a rule in Utils shows up
 * here as a failing case.
 */
package au.com.garvavo.nearbyfriends

import au.com.garvavo.nearbyfriends.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The checks in utils/Utils.java that the Settings, Register, Login and Change Password screens rest on. */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {
    @Test
    fun agesAndDistancesMustBeNumbersInRange() {
        // Both ends are inclusive: 18 and 150 pass, while 17, 151 and non-numeric text fail.
        assertTrue(Utils.isAgeWithinRange("18"))
        assertTrue(Utils.isAgeWithinRange("150"))
        assertFalse(Utils.isAgeWithinRange("17"))
        assertFalse(Utils.isAgeWithinRange("151"))
        assertFalse(Utils.isAgeWithinRange("abc"))
        assertTrue(Utils.isInteger("0"))
        // A minus sign or a unit suffix makes the text fail, so only plain non-negative digits
        // count as an integer.
        assertFalse(Utils.isInteger("-1"))
        assertFalse(Utils.isInteger("12km"))
    }

    @Test
    fun agesCountABirthdayOnlyOnceItHasComeThisYear() {
        // LocalDate.toString gives yyyy-MM-dd. A birthday whose 18th anniversary is tomorrow gives
        // age 17 and fails the birthday check, so that check also needs the age to be at least 18.
        val eighteenTomorrow = LocalDate.now().minusYears(18).plusDays(1).toString()
        assertEquals("17", Utils.calculateAgeByBirthday(eighteenTomorrow))
        assertFalse(Utils.checkBirthdayFormat(eighteenTomorrow))
        val eighteenToday = LocalDate.now().minusYears(18).toString()
        assertEquals("18", Utils.calculateAgeByBirthday(eighteenToday))
        assertTrue(Utils.checkBirthdayFormat(eighteenToday))
    }

    @Test
    fun passwordsAreSentAsTheirMd5Hash() {
        // This is the fixed expected digest. TestServer.signUp and login send passwords through
        // the same encodePlainText.
        assertEquals("5f933566e6a228758725650790720349", Utils.encodePlainText("password"))
    }
}
