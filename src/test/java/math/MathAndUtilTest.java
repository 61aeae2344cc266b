/*
 * Checks small helpers. These are max and min of two ints, an int range that counts down when its
 * start exceeds its end and includes both ends, the low-nibble mask, and SHA-1 as forty lowercase
 * hex digits.
 */
package math;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.bits.Bits;
import util.hash.Sha1Hasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MathAndUtilTest {
    @Test
    public void maxMinAndADescendingRange() {
        assertEquals(7, MathUtilsImpl.max(-2, 7));
        assertEquals(-2, MathUtilsImpl.min(-2, 7));
        List<Integer> values = new ArrayList<>();
        for (int i : MathUtilsImpl.intRange(5, 2)) values.add(i);
        assertEquals(Arrays.asList(5, 4, 3, 2), values);
    }

    @Test
    public void lowNibbleKeepsTheLowFourBits() {
        // 58 is 0x3A, so its low four bits give 10; -1 has every bit set, so it gives 15.
        assertEquals(10, Bits.lowNibble(58));
        assertEquals(15, Bits.lowNibble(-1));
    }

    @Test
    public void sha1GivesFortyHexDigitsOrNull() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Sha1Hasher.sha1("abc"));
        // A null input gives null rather than an exception.
        assertNull(Sha1Hasher.sha1(null));
    }
}
