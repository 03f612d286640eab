package app.sdk.common.core;

import app.strings.StringDecryptor;

public final class StringDecoder {
    public static String decode(String data) {
        return StringDecryptor.decrypt(data);
    }
}
