package app.strings;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    public static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(String data) {
        return data;
    }
}
