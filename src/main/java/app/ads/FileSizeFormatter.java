package app.ads;

import java.util.Locale;

import app.sdk.common.core.StringDecoder;

public class FileSizeFormatter {
    public static final String UNIT_MARK = "";

    // Divides by base until the value fits, using at most five unit steps.
    public static String formatSize(float size, float base) {
        int i = 0;
        while (size > base && i < 4) {
            size /= base;
            i++;
        }
        String unit0 = StringDecoder.decode("");
        String unit1 = StringDecoder.decode("");
        String unit2 = StringDecoder.decode("");
        String unit3 = StringDecoder.decode("");
        String[] units = {unit0, unit1, unit2, unit3, StringDecoder.decode("")};
        return String.format(Locale.getDefault(), StringDecoder.decode(""), Float.valueOf(size), units[i]);
    }
}
