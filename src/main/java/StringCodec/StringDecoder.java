package StringCodec;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {

    /**
     * Each data byte XOR the key byte at the same index modulo the key's length, read as UTF-8.
     */
    public static String decode(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key repeats along the data; with a 3-byte key, data index 4 uses key index 1.
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
