package app.ads;

import java.util.Locale;

import app.sdk.common.core.StringDecoder;

public class FileSizeFormatter {
    public static final String TAG = "";

    // Divides by base until the value fits, using at most five unit steps.
    public static String formatSize(float size, float base) {
        int unitIndex = 0;
        while (size > base && unitIndex < 4) {
            size /= base;
            unitIndex++;
        }
        String[] units = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        return String.format(Locale.getDefault(), StringDecoder.decode(""), size, units[unitIndex]);
    }
}
