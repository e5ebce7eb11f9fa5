/*
 * Pins StringUtils at its boundaries. The time cases show milliseconds are truncated to whole
 * seconds, not rounded: 180999 ms gives 03:00 and 179999 ms gives 02:59.
 */
package com.bravalio.redcoral;

import com.bravalio.redcoral.utils.StringUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The formats and checks the countdowns and phone fields rest on. */
public class StringUtilsTest {

    @Test
    public void examTimeIsMinutesAndSecondsThatTheWarningMatches() {
        assertEquals("10:00", StringUtils.formatTime(600000));
        assertEquals("03:00", StringUtils.formatTime(180999));
        assertEquals("02:59", StringUtils.formatTime(179999));
        assertEquals("00:05", StringUtils.formatTime(5000));
    }

    @Test
    public void codeCountdownShowsWholeSecondsLeft() {
        assertEquals("60", StringUtils.formatCodeTime(60000));
        // 59999 ms shows 59, so the code countdown also drops the partial second.
        assertEquals("59", StringUtils.formatCodeTime(59999));
        assertEquals("1", StringUtils.formatCodeTime(1000));
    }

    @Test
    public void phoneNumberIsElevenDigitsStartingThirteenToNineteen() {
        assertTrue(StringUtils.isPhoneNumber("13800000000"));
        assertTrue(StringUtils.isPhoneNumber("19912345678"));
        // The bad inputs cover a wrong second digit, a wrong first digit, ten and twelve digits, a
        // letter, a country prefix, an empty string and null; null must give false rather than
        // throw.
        for (String bad : new String[]{"12800000000", "23800000000", "1380000000", "138000000001",
                "1380000000a", "+8613800000000", "", null}) {
            assertFalse(bad, StringUtils.isPhoneNumber(bad));
        }
    }
}
