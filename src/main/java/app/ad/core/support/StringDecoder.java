package app.ad.core.support;

import app.strings.StringDecryptor;

public final class StringDecoder {
    public static String decode(String data) {
        return StringDecryptor.decrypt(data);
    }
}
