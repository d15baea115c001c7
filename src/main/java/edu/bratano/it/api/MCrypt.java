package edu.bratano.it.api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the app's stored values: Base64 text of AES/CBC without padding, the plain text padded
 * with NULs to whole blocks (callers trim them). Text that is not such a value throws.
 */
public class MCrypt {
    private static final byte[] KEY = "bratano-it-key16".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "bratano-it-iv-16".getBytes(StandardCharsets.US_ASCII);

    public byte[] decrypt(String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
    }
}
