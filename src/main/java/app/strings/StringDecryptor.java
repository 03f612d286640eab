package app.strings;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    public static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(String data) {
        return decryptor.decrypt(data, "00000o\u010000000o\u1083\u01000000Oo\u01010000Oo\u035e\u01010000o0\u01020000o0\u0359\u01020000o\u0103");
    }
}
