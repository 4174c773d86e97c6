/*
 * Writes a minimal MP4 to a temp file and checks that GpsParseBusiness finds the fixes through the
 * moov's "gps " atom, whose table gives each record's offset and size inside mdat. A file with
 * only ftyp and mdat must give null rather than an empty list, and so must a path with no file
 * behind it.
 */
package com.peldarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldarel.gitupcar.ui.model.RMCInfo;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fixes of an MP4's "gps " atom. */
@RunWith(RobolectricTestRunner.class)
public class GpsParseBusinessTest {
    /**
     * 45 + 24 + 7 + 12 = 88 bytes per record.
     */
    private static final int RECORD = 45 + 24 + 7 + 12; // header, time as 6 big-endian ints, gap, 3 little-endian floats

    /** ftyp, moov holding the "gps " offset table, then an mdat holding one record per fix {ddmm.mmmm lat, lon, speed}. */
    private static File mp4(float[]... fixes) throws Exception {
        // The gps atom holds an 8-byte header, the value 1, the fix count, then 8 bytes (offset
        // and size) per fix. Two fixes give 16 + 16 = 32.
        int n = fixes.length, gps = 16 + 8 * n;
        // ftyp 16, moov header 8, the gps atom, mdat header 8, then the records. For two fixes
        // that is 16 + 8 + 32 + 8 + 176 = 240 bytes.
        ByteBuffer b = ByteBuffer.allocate(16 + 8 + gps + 8 + RECORD * n);
        b.putInt(16).put("ftypisom".getBytes()).putInt(0x200);
        b.putInt(8 + gps).put("moov".getBytes()).putInt(gps).put("gps ".getBytes()).putInt(1).putInt(n);
        // This is the absolute file offset of the first record. After the count the position is
        // 40, and the offset table and mdat header follow. Two fixes give 40 + 16 + 8 = 64, and
        // the second record starts at 64 + 88 = 152.
        int first = b.position() + 8 * n + 8;
        for (int i = 0; i < n; i++) b.putInt(first + i * RECORD).putInt(RECORD);
        b.putInt(8 + RECORD * n).put("mdat".getBytes());
        for (float[] fix : fixes) {
            b.position(b.position() + 45);
            b.putInt(10).putInt(20).putInt(30).putInt(2024).putInt(5).putInt(6);
            b.position(b.position() + 7);
            // Only the floats are little-endian. The order is switched back so the next record's
            // ints are big-endian again.
            b.order(ByteOrder.LITTLE_ENDIAN).putFloat(fix[0]).putFloat(fix[1]).putFloat(fix[2]).order(ByteOrder.BIG_ENDIAN);
        }
        File f = File.createTempFile("gps", ".MP4");
        f.deleteOnExit();
        Files.write(f.toPath(), b.array());
        return f;
    }

    @Test
    public void gpsAtomGivesItsFixes() throws Exception {
        List<RMCInfo> fixes = new GpsParseBusiness(mp4(new float[]{4807.038f, 1131.0f, 12.5f}, new float[]{4807.5f, 1131.3f, 13f})).getGpsDatas();
        assertEquals(2, fixes.size());
        assertEquals(2024, fixes.get(0).getYear());
        assertEquals(12.5f, fixes.get(0).getSpeed(), 0);
        // ddmm.mmmm becomes degrees plus minutes / 60. 4807.038 gives 48 + 7.038 / 60 = 48.1173,
        // 1131.0 gives 11 + 31 / 60 = 11.5167, and 4807.5 gives 48.125.
        assertEquals(48.1173, fixes.get(0).getGoogleLatLng().latitude, 1e-4);
        assertEquals(11.5167, fixes.get(0).getGoogleLatLng().longitude, 1e-4);
        assertEquals(48.125, fixes.get(1).getGoogleLatLng().latitude, 1e-4);
    }

    @Test
    public void noGpsAtomOrNoFileGivesNoFixes() throws Exception {
        File plain = File.createTempFile("plain", ".MP4");
        plain.deleteOnExit();
        // A 16-byte ftyp followed by a 16-byte mdat of zeros, with no moov and so no gps atom.
        Files.write(plain.toPath(), ByteBuffer.allocate(32).putInt(16).put("ftypisom".getBytes()).putInt(0).putInt(16).put("mdat".getBytes()).array());
        assertNull(new GpsParseBusiness(plain).getGpsDatas());
        assertNull(new GpsParseBusiness(new File("")).getGpsDatas());
    }
}
