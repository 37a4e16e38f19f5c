package unnamed;

import static org.junit.Assert.*;

import android.graphics.Rect;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibBitsTest {
    // "1010 1100 ..." (spaces ignored), zero-padded to whole bytes
    private static BitReader bits(String s) {
        s = s.replace(" ", "");
        byte[] out = new byte[(s.length() + 7) / 8];
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '1') {
                out[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return new BitReader(out);
    }

    private static final String AC40_SIZE_1000 = "1010110001000000 0000001111101000";

    // sync word and size, then version(2) counter(10) wait(1) 48kHz(1) rate index(4)
    private static Ac4SyncInfo sync(String header, String rest) {
        return Ac4Util.parseAc4SyncFrame(bits(header + rest));
    }

    @Test
    public void syncFrameRules() {
        // the comment's example: 0xAC41, 48 kHz, index 3, counter 6
        Ac4SyncInfo info = sync("1010110001000001 0000001111101000", "00 0000000110 0 1 0011");
        assertEquals("48000 1006 1602", info.sampleRate + " " + info.frameSize + " " + info.sampleCount);
        // 0xAC40 and a bad sync word alike get no CRC bytes
        assertEquals(1004, sync(AC40_SIZE_1000, "00 0000000000 0 1 0000").frameSize);
        assertEquals(1004, sync("0001001000110100 0000001111101000", "00 0000000000 0 1 0000").frameSize);
        // 44.1 kHz takes only index 13; 48 kHz no index past 13
        assertEquals(2048, sync(AC40_SIZE_1000, "00 0000000000 0 0 1101").sampleCount);
        assertEquals(0, sync(AC40_SIZE_1000, "00 0000000000 0 0 0011").sampleCount);
        assertEquals(0, sync(AC40_SIZE_1000, "00 0000000000 0 1 1110").sampleCount);
        // version 3 + 2 groups, wait frames 1 (+2 bits), counter 4, index 11
        assertEquals(400 + 1, sync(AC40_SIZE_1000, "11 01 1 10 0 0000000100 1 001 00 1 1011").sampleCount);
        // 70000 bytes take the 0xFFFF escape: 70000 + 7
        ByteWriter header = new ByteWriter();
        Ac4Util.writeSyncHeader(70000, header);
        assertArrayEquals(new byte[]{(byte) 0xAC, 0x40, -1, -1, 0x01, 0x11, 0x70}, header.data);
        assertEquals(70007, Ac4Util.parseAc4SyncFrame(new BitReader(Arrays.copyOf(header.data, 10))).frameSize);
    }

    @Test
    public void presentationsKeepTheFirstQualifyingId() throws Exception {
        PresentationInfo info = new PresentationInfo();
        // id 20 is out of 0..15; id 3 is the first to count
        Ac4Util.parsePresentation(bits("10100 00 0 1 000 0"), info);
        assertEquals(-1, info.id);
        Ac4Util.parsePresentation(bits("00011 00 0 1 001 0"), info);
        Ac4Util.parsePresentation(bits("00100 00 0 1 000 0"), info);
        assertEquals(3, info.id);
        // a language tag must have 2 to 42 bytes
        try {
            Ac4Util.parsePresentation(bits("00011 00 0 1 001 1 000001 00000000"), info);
            fail("1-byte language tag");
        } catch (Ac4ParseException e) {
            assertEquals("Invalid language tag bytes number: 1. Must be between 2 and 42.", e.getMessage());
        }
        // one entry with channel count coded 5
        Ac4Util.parsePresentationList(bits("00 0 00000001 00 0 1 1 000101 0000 0"), info);
        assertEquals(6, info.channelCount);
    }

    private static final int[] COLORS = {0xFF000000, 0xFF111111, 0xFF222222, 0xFF333333};

    private static int[] decode(String data, boolean top, int width, int height) {
        RunLengthPaletteDecoder decoder = new RunLengthPaletteDecoder();
        System.arraycopy(COLORS, 0, decoder.indexTable, 0, 4);
        int[] out = new int[width * height];
        decoder.decodeRows(bits(data), top, new Rect(0, 0, width, height), out);
        return out;
    }

    @Test
    public void runLengthRowsFillTheirFieldOnly() {
        int c1 = COLORS[1], c2 = COLORS[2], c3 = COLORS[3];
        // nibble 6: color 2 x1; nibble 13: color 1 x3 (the comment's example)
        assertArrayEquals(new int[]{c2, c1, c1, c1, 0, 0, 0, 0}, decode("0110 1101", true, 4, 2));
        // 0x0003: color 3 to the end of the row, on the bottom field's line
        assertArrayEquals(new int[]{0, 0, 0, 0, c3, c3, c3, c3}, decode("0000 0000 0000 0011", false, 4, 2));
        // rows 0 and 2 of a 2-wide field; each row starts on a byte boundary
        assertArrayEquals(new int[]{c1, c1, 0, 0, c2, c2, 0, 0}, decode("1001 0000 0000 0000 0000 0010", true, 2, 4));
        // two-nibble code 0x15: color 1 x5, clipped to the row
        assertArrayEquals(new int[]{c1, c1, c1, 0, 0, 0}, decode("0001 0101", true, 3, 2));
    }

    @Test(timeout = 5000)
    public void runLengthDataThatEndsEarlyStops() {
        assertArrayEquals(new int[]{COLORS[2], 0, 0, 0, 0, 0, 0, 0}, decode("0110 0000", true, 4, 2));
    }
}
