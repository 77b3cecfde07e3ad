package au.com.garvavo.nearbyfriends

import au.com.garvavo.nearbyfriends.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks in utils/Utils.java that the Settings, Register, Login and Change Password screens rest on. */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {
    @Test
    fun agesAndDistancesMustBeNumbersInRange() {
        assertTrue(Utils.isAgeWithinRange("18"))
        assertTrue(Utils.isAgeWithinRange("150"))
        assertFalse(Utils.isAgeWithinRange("17"))
        assertFalse(Utils.isAgeWithinRange("151"))
        assertFalse(Utils.isAgeWithinRange("abc"))
        assertTrue(Utils.isInteger("0"))
        assertFalse(Utils.isInteger("-1"))
        assertFalse(Utils.isInteger("12km"))
    }

    @Test
    fun passwordsAreSentAsTheirMd5Hash() {
        assertEquals("5f4dcc3b5aa765d61d8327deb882cf99", Utils.encodePlainText("password"))
    }
}
