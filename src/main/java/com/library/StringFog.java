package com.library;

import app.strings.StringDecryptor;

public final class StringFog {
    public static String decrypt(String data) {
        return StringDecryptor.decrypt(data);
    }
}
