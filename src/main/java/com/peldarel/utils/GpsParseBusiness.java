/*
 * Reads GPS fixes embedded in an MP4 file. The constructor walks the file's atom headers once, and
 * when it meets a "gps " atom it stores that atom's table of record offsets. An IOException during
 * that walk is caught and printed, keeping whatever offsets were stored before it. getGpsDatas
 * later reopens the file for each stored offset and decodes the record there, keeping only fixes
 * that pass the latitude check. Integer fields are read big-endian and float fields little-endian.
 */
package com.peldarel.utils;

import com.google.android.gms.maps.model.LatLng;
import com.peldarel.gitupcar.ui.model.RMCInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GpsParseBusiness {
    private static final String MOOV_ATOM = "moov";
    private static final String gps_ATOM = "gps ";
    private static final int GPS_VERSION_BYTES = 4;
    private static final int GPS_LENGTH_BYTES = 4;
    private static final int IQVER_BYTES = 16;
    private static final int IQBUILDDATE_BYTES = 16;
    private static final int FREE_GPS_BYTES = 8;
    private static final int UNKNOW_4BYTES = 4;
    private static final int UNKNOW_7BYTES = 7;

    private File file;
    /**
     * Record positions counted from the start of the file, filled by the constructor; this stays
     * null when no "gps " atom was reached.
     */
    private int gpsOffsets[];
    private List<RMCInfo> gpsDatas = null;


    public GpsParseBusiness(File file) {
        this.file = file;
        try {
            getGpsInfoFromMP4File();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the constructor stored no offsets; otherwise it returns a new list on
     * every call. Each offset gets a fresh stream because the record is found by skipping offset
     * bytes from the start of the file, and skips only move forward.
     */
    public List<RMCInfo> getGpsDatas() throws IOException {
        if (gpsOffsets != null && gpsOffsets.length > 0) {
            gpsDatas = new ArrayList<>();
            for (int i = 0; i < gpsOffsets.length; i++) {
                try (InputStream in = new FileInputStream(file)) {
                    gpsDatas.addAll(getOneGpsInfo(in, gpsOffsets[i]));
                }
            }
        }
        return gpsDatas;
    }

    /**
     * 从mp4文件中获取MAPIR GPS 字段信息
     */
    private void getGpsInfoFromMP4File() throws IOException {
        try (InputStream is = new FileInputStream(file)) {
            //以ISO-8859-1编码获取mp4文件block list
            getGpsAtom(is);
        }
    }

    private void getGpsAtom(InputStream is) throws IOException {
        // Each pass reads an 8-byte header: a big-endian size that includes the header, then a
        // 4-character type. For "moov", a nested call scans on from its first child until the
        // stream is exhausted. Any other atom is skipped by its size minus 8, so a 1000-byte atom
        // skips 992.
        while (is.available() > 0) {
            byte[] atom = new byte[8];
            is.read(atom);
            long atom_size = readUint32(atom, 0);//前4个字节为 atom size
            String atom_name = new String(atom, 4, 4, "ISO-8859-1");//后4个字节截取字节数组,组成block类型
            LogUtils.e("type:", atom_name + "     size:" + atom_size);
            if (atom_name.equals(MOOV_ATOM)) {
                getGpsAtom(is);
                continue;
            } else if (atom_name.equals(gps_ATOM)) {
                // No skip follows, because getGpsOffsets has already consumed the offset table and
                // the next header is read from where it stopped.
                gpsOffsets = getGpsOffsets(is);
                continue;
            }
            is.skip(atom_size - 8);
        }
    }

    /**
     * 读取 gps atom 中各条 GPS 记录的偏移量
     *
     * @param infoInputStream
     */
    private int[] getGpsOffsets(InputStream infoInputStream) throws IOException {
        infoInputStream.skip(GPS_VERSION_BYTES);

        // The count is checked against the bytes still available, at 8 per entry. With 800 bytes
        // left, up to 100 entries are accepted and 101 throws.
        int count = getInt(infoInputStream);
        // 每条记录占 8 字节（4 字节偏移 + 4 字节保留），数量不能超过剩余数据
        if (count < 0 || count > infoInputStream.available() / 8) {
            throw new IOException("Invalid gps record count: " + count);
        }

        int[] offsets = new int[count];
        LogUtils.e("gps count :", "" + count);
        for (int i = 0; i < count; i++) {
            offsets[i] = getInt(infoInputStream);
            infoInputStream.skip(4);
        }
        return offsets;
    }

    /**
     * 解析 offset 处的单条 GPS 记录
     */
    private List<RMCInfo> getOneGpsInfo(InputStream in, int offset) throws IOException {
        List<RMCInfo> infos = new ArrayList<>();
        // Because the stream is fresh, skipping offset lands on the record. The skips that follow
        // pass 4+8+16+16+1 = 45 bytes before the time fields.
        in.skip(offset);
        in.skip(GPS_VERSION_BYTES);
        in.skip(8);
        in.skip(IQVER_BYTES);
        in.skip(IQBUILDDATE_BYTES);
        in.skip(1);
        RMCInfo rmcInfo = new RMCInfo();
        // Six 4-byte big-endian ints give hour, minute, second, year, month and day, then 7 bytes
        // are skipped before the little-endian latitude float.
        rmcInfo.setHour(getInt(in));
        rmcInfo.setMinute(getInt(in));
        rmcInfo.setSecond(getInt(in));
        rmcInfo.setYear(getInt(in));
        rmcInfo.setMonth(getInt(in));
        rmcInfo.setDay(getInt(in));
        in.skip(UNKNOW_7BYTES);
        float lat = getFloat(in);
        rmcInfo.setLatitude(lat);
        int lat_integer = (int) lat;
        // Only a latitude whose integer part is above zero counts as a fix. A value of 0.9 or any
        // negative value leaves the list empty, and longitude and speed are then not read.
        if (lat_integer > 0) {
            float lon = getFloat(in);
            rmcInfo.setLongitude(lon);
            float speed = getFloat(in);
            rmcInfo.setSpeed(speed);
            LatLng latLng = getGoogleLatLng(lat, lon);
            rmcInfo.setGoogleLatLng(latLng);
            LogUtils.e("gps ", rmcInfo.getYear() + "-" + rmcInfo.getMonth() + "-" + rmcInfo.getDay() + " " + rmcInfo.getHour() + ":" + rmcInfo.getMinute() + ":" + rmcInfo.getSecond() + " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude() + " speed=" + rmcInfo.getSpeed());
            infos.add(rmcInfo);
        }
        return infos;
    }

    /**
     * 解析 offset 处的 10 条 GPS 记录
     */
    private List<RMCInfo> get10GpsInfos(InputStream in, int offset) throws IOException {
        List<RMCInfo> infos = new ArrayList<>();
        in.skip(offset);
        in.skip(GPS_VERSION_BYTES);
        in.skip(8);
        in.skip(IQVER_BYTES);
        in.skip(IQBUILDDATE_BYTES);
        // This layout skips 4+8+16+16+4 = 48 bytes and then reads ten records in a row. Here the
        // hour is a single byte, and each accepted fix also carries an angle float.
        in.skip(UNKNOW_4BYTES);
        for (int i = 0; i < 10; i++) {
            RMCInfo rmcInfo = new RMCInfo();
            rmcInfo.setHour(getIntFromOneByte(in));
            rmcInfo.setMinute(getInt(in));
            rmcInfo.setSecond(getInt(in));
            rmcInfo.setYear(getInt(in));
            rmcInfo.setMonth(getInt(in));
            rmcInfo.setDay(getInt(in));
            in.skip(UNKNOW_7BYTES);
            float lat = getFloat(in);
            rmcInfo.setLatitude(lat);
            int lat_integer = (int) lat;
            if (lat_integer > 0) {
                float lon = getFloat(in);
                rmcInfo.setLongitude(lon);
                float speed = getFloat(in);
                rmcInfo.setSpeed(speed);
                float angle = getFloat(in);
                rmcInfo.setAngle(angle);
                LatLng latLng = getGoogleLatLng(lat, lon);
                rmcInfo.setGoogleLatLng(latLng);
                LogUtils.e("gps ", rmcInfo.getYear() + "-" + rmcInfo.getMonth() + "-" + rmcInfo.getDay() + " " + rmcInfo.getHour() + ":" + rmcInfo.getMinute() + ":" + rmcInfo.getSecond() + " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude() + " speed=" + rmcInfo.getSpeed());
                infos.add(rmcInfo);
            }
        }
        return infos;
    }

    /**
     * Dividing the hundredths remainder by 0.6 equals dividing the minutes by 60. For 5618.231267,
     * 0.18231267 / 0.6 = 0.30385, giving 56.30385. A negative input keeps its sign in both parts,
     * because the int cast truncates toward zero.
     */
    private LatLng getGoogleLatLng(float lat, float lon) {// 新建google坐标
        /* 度分格式(ddmm.mmmm)：分钟部分除以60 和 整数度相加得到 google 坐标
         * 如 5618.231267 为 56+（18.231267/60）
         * */
        float lat_integer = (int) (lat / 100);
        float lat_decimal = (lat / 100 - lat_integer) / 0.6F;
        float lat_google = (lat_integer + lat_decimal);
        float lon_integer = (int) (lon / 100);
        float lon_decimal = (lon / 100 - lon_integer) / 0.6F;
        float lon_google = (lon_integer + lon_decimal);
        return new LatLng(lat_google, lon_google); //google 地图坐标
    }

    private int getIntFromOneByte(InputStream in) throws IOException {
        byte[] bytes = new byte[1];
        in.read(bytes);
        return byteArray2int(bytes);
    }

    private int getInt(InputStream in) throws IOException {
        byte[] bytes = new byte[4];
        in.read(bytes);
        return byteArray2int(bytes);
    }

    private float getFloat(InputStream in) throws IOException {
        byte[] bytes = new byte[4];
        in.read(bytes);
        return getFloat(bytes, 0);
    }

    private char getChar(InputStream in) throws IOException {
        byte[] bytes = new byte[4];
        in.read(bytes);
        return getChar(bytes, 0);
    }

    /**
     * Right-aligns up to four bytes and combines them big-endian, so {0x01, 0x02} pads to 00 00 01
     * 02 and gives 258. A longer array contributes only its last four bytes, and a top byte of
     * 0x80 or more gives a negative int.
     */
    private int byteArray2int(byte[] b) {
        byte[] padded = new byte[4];
        int i = padded.length - 1, j = b.length - 1;
        for (; i >= 0; i--, j--) {
            if (j >= 0)
                padded[i] = b[j];
            else
                padded[i] = 0; //b 不足 4 字节时高位补 0
        }
        int v0 = (padded[0] & 0xff) << 24; //&0xff将byte值无差异转成int,避免java自动类型提升后，会保留高位的符号位
        int v1 = (padded[1] & 0xff) << 16;
        int v2 = (padded[2] & 0xff) << 8;
        int v3 = (padded[3] & 0xff);

        return v0 + v1 + v2 + v3;
    }

    /**
     * Returns null for a null or empty array; otherwise it gives two lowercase hex digits per
     * byte, so {0x0A, 0xFF} becomes "0aff".
     */
    private String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    private char getChar(byte[] arr, int index) {
        int high = arr[index + 1] > 0 ? arr[index + 1] : arr[index + 0] + 256;
        int low = arr[index + 0] > 0 ? arr[index + 1] : arr[index + 0] + 256;
        return (char) (high * 256 + low);
    }

    /**
     * Assembles a little-endian int, masking after each OR to clear the sign bits that the widened
     * shift brings in. The bytes 00 00 80 3F give 0x3F800000, which is 1.0f.
     */
    private float getFloat(byte[] b, int index) {
        int l;
        l = b[index + 0];
        l &= 0xff;
        l |= ((long) b[index + 1] << 8);
        l &= 0xffff;
        l |= ((long) b[index + 2] << 16);
        l &= 0xffffff;
        l |= ((long) b[index + 3] << 24);

        return Float.intBitsToFloat(l);
    }

    private long readUint32(byte[] b, int i) {//以大端形式读取4个字节的size值
        long l = 0;
        l |= (b[0 + i] << 24) & 0xff000000;
        l |= (b[1 + i] << 16) & 0xff0000;
        l |= (b[2 + i] << 8) & 0xff00;
        l |= b[3 + i] & 0xff;
        return l;
    }

}
