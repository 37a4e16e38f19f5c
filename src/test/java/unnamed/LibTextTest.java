/*
 * Checks text helpers: lenient placeholder filling, an incremental UTF-8 check whose state carries
 * across buffer splits, delimiter search by characters or strings, and the equality, hashing and
 * text form of small value types. The UTF-8 cases test every split point of each byte array
 * through split, so a check that only handled whole buffers would fail.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.speech.SpeechOptions;
import java.nio.charset.StandardCharsets;
import java.util.*;
import kotlin.Pair;
import org.junit.Test;

public class LibTextTest {
    @Test
    public void lenientFormatFillsPlaceholdersInOrder() {
        // A placeholder with no argument stays as a literal %s; extra arguments are appended in
        // square brackets.
        assertEquals("a 1 b %s", Formats.lenientFormat("a %s b %s", 1));
        assertEquals("x 1 [2, 3]", Formats.lenientFormat("x %s", 1, 2, 3));
        // A toString that throws does not escape: the placeholder becomes the class name, an @
        // part and the thrown exception's class, all in angle brackets.
        Object bad = new Object() { @Override public String toString() { throw new IllegalStateException(); } };
        String text = Formats.lenientFormat("v=%s", bad);
        assertTrue(text, text.startsWith("v=<" + bad.getClass().getName() + "@"));
        assertTrue(text, text.endsWith(" threw java.lang.IllegalStateException>"));
    }

    /**
     * Builds a byte array from ints so values above 127 can be written without casting each one.
     */
    private static byte[] b(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    // checks bytes in two calls split at k, the second resuming
    private static int split(byte[] bytes, int k) {
        // The first call starts in state 0 on bytes 0 to k; unless it rejects with -1, its state
        // is carried into the second call for k to the end. A final 0 means the text ended on a
        // whole character.
        int state = VolumeController.checkUtf8(0, 0, k, bytes);
        return state == -1 ? -1 : VolumeController.checkUtf8(state, k, bytes.length, bytes);
    }

    @Test
    public void checkUtf8AcceptsValidTextSplitAnywhere() {
        // Holds 1-, 2-, 3- and 4-byte characters, so some split points fall inside every length of
        // multi-byte sequence.
        byte[] text = "a\u00e9\u20ac\ud83d\ude00z".getBytes(StandardCharsets.UTF_8);
        assertEquals(0, VolumeController.checkUtf8(0, 0, text.length, text));
        for (int k = 0; k <= text.length; k++) {
            assertEquals("split at " + k, 0, split(text, k));
        }
        // a truncated sequence leaves a pending state, kept while no bytes come
        int pending = VolumeController.checkUtf8(0, 0, 2, b(0xE2, 0x82, 0xAC));
        assertTrue(pending != 0 && pending != -1);
        // An empty range returns the pending state unchanged.
        assertEquals(pending, VolumeController.checkUtf8(pending, 0, 0, new byte[0]));
        // After only the lead byte 0xC3, the returned state equals that byte as a signed value.
        assertEquals((byte) 0xC3, VolumeController.checkUtf8(0, 0, 1, b(0xC3, 0xA9)));
    }

    @Test
    public void checkUtf8RejectsMalformedSequencesSplitAnywhere() {
        // stray continuation, overlong 2-byte, lead without continuation, overlong 3-byte,
        // surrogate, overlong 4-byte, past U+10FFFF, bad fourth byte, lead past 0xF4
        byte[][] bad = {b(0x80, 0x41), b(0xC0, 0x80), b(0xC3, 0x41), b(0xE0, 0x80, 0x80), b(0xED, 0xA0, 0x80),
            b(0xF0, 0x8F, 0x80, 0x80), b(0xF4, 0x90, 0x80, 0x80), b(0xF0, 0x9F, 0x98, 0x41), b(0xF5, 0x80, 0x80, 0x80)};
        // Each malformed array must be rejected at every split, including 0 and its full length,
        // where one of the two calls sees no bytes.
        for (byte[] bytes : bad) {
            for (int k = 0; k <= bytes.length; k++) {
                assertEquals(Arrays.toString(bytes) + " split at " + k, -1, split(bytes, k));
            }
        }
    }

    @Test
    public void charDelimiterSearchFindsTheNextOfAny() {
        SwitchFunction any = new SwitchFunction(4, new char[]{',', ';'});
        // Starting at 2 in "a;b,c" finds ',' at index 3; the second value, 1, is the length of the
        // match.
        assertEquals(new Pair<>(3, 1), any.invoke("a;b,c", 2));
        // From index 4 only 'c' remains, and null means no delimiter was found.
        assertNull(any.invoke("a;b,c", 4));
    }

    @Test
    public void stringDelimiterSearchTakesTheEarliestThenListOrder() {
        // When several candidates start at the same earliest index, the one first in the list
        // wins: "ab" before "a" here, "a" before "ab" in reordered.
        SwitchFunction several = new SwitchFunction(5, Arrays.asList("ab", "a", "zz"));
        SwitchFunction reordered = new SwitchFunction(5, Arrays.asList("a", "ab"));
        SwitchFunction one = new SwitchFunction(5, Arrays.asList("ab"));
        // Each case runs on a String and on a StringBuilder, so both kinds of CharSequence are
        // covered.
        for (CharSequence text : new CharSequence[]{"xxabab", new StringBuilder("xxabab")}) {
            assertEquals(new Pair<>(2, 2), several.invoke(text, 0));
            assertEquals(new Pair<>(2, 1), reordered.invoke(text, 0));
            assertEquals(new Pair<>(2, 2), one.invoke(text, 0));
            // From index 3 the next match starts at 4.
            assertEquals(new Pair<>(4, 2), several.invoke(text, 3));
            // The existing comment covers the clamp; the result matches a search from 0.
            assertEquals(new Pair<>(2, 2), several.invoke(text, -5)); // clamped to 0
            // From index 5 only "b" is left, and no candidate appears there.
            assertNull(several.invoke(text, 5));
        }
    }

    @Test
    public void valueTypesCompareByTheirFields() {
        ColorEdges edges = new ColorEdges(1, 2, 3, 4);
        assertEquals(new ColorEdges(1, 2, 3, 4), edges);
        // hashCode folds the four fields with multiplier 31: ((1*31+2)*31+3)*31+4 = 31810.
        assertEquals(((1 * 31 + 2) * 31 + 3) * 31 + 4, edges.hashCode());
        assertEquals("ColorEdges(left=1, top=2, right=3, bottom=4)", edges.toString());

        // 65 matches 2 * 31 + 3.
        assertEquals(65, new IntPair(2, 3).hashCode());
        assertEquals("2-3", new IntPair(2, 3).toString());
        // Integer.MAX_VALUE as the second value prints as an open end, "5-".
        assertEquals("5-", new IntPair(5, Integer.MAX_VALUE).toString());

        PrivFrame frame = new PrivFrame("owner", new byte[]{1, 2});
        // The byte arrays are compared by content: a new equal array matches and one changed byte
        // does not.
        assertEquals(new PrivFrame("owner", new byte[]{1, 2}), frame);
        assertNotEquals(new PrivFrame("owner", new byte[]{1, 3}), frame);
        assertEquals("PRIV: owner=owner", frame.toString());

        SpeechOptions options = new SpeechOptions();
        // Utterances with the same id, text and options object are equal; changing only the text
        // breaks that.
        assertEquals(new Utterance("u1", "hola", options), new Utterance("u1", "hola", options));
        assertNotEquals(new Utterance("u1", "adios", options), new Utterance("u1", "hola", options));

        // A ResultHolder built with 16 and an empty list prints as CANCELED.
        assertEquals("CANCELED", new ResultHolder(16, new ArrayList<>()).toString());
    }
}
