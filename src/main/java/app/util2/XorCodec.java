/*
 * Scrambles a string by XOR-ing its bytes with a repeating key and passing them through
 * Base64Util2, and reverses both steps to decode.
 */
package app.util2;

import app.core.ToastUtil.Base64Util2;

public class XorCodec {

    // 占位密钥，使用时替换为实际密钥
    private static final byte[] KEY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * null input gives an empty string; both directions convert with the platform default charset.
     */
    public static String encrypt(String data) {
        String result = "";
        if (data != null) {
            byte[] bytes = data.getBytes();
            xorBytes(bytes);
            result = Base64Util2.encode(bytes);
        }
        return result;
    }

    public static String decrypt(String data) {
        String result = "";
        if (data != null) {
            byte[] bytes = Base64Util2.decode(data);
            xorBytes(bytes);
            result = new String(bytes);
        }
        return result;
    }

    private static void xorBytes(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            int bLen = bytes.length;
            int keyLen = KEY.length;
            for (int i = 0; i < bLen; i++) {
                // The key repeats by index: with this 12-byte key, byte 13 uses KEY[1]. XOR-ing
                // twice restores the byte, so the same loop serves both directions.
                bytes[i] ^= KEY[i % keyLen];
            }
        }
    }

}
