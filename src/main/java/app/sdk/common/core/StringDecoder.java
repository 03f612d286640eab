package app.sdk.common.core;

import app.strings.StringDecryptor;

public final class StringDecoder {
    public static String adIndex(String data) {
        return StringDecryptor.decrypt(data);
    }
}
