/*
 * Encrypts and decrypts byte arrays with DES in ECB mode with PKCS5 padding, using one fixed key
 * string. Each encrypt or decrypt call builds and initialises a fresh Cipher through cipher(mode),
 * so no cipher state is shared between calls and they can come in any order. Padding makes
 * ciphertext a multiple of 8 bytes: a 5-byte input becomes 8 bytes and an 8-byte input becomes 16.
 */
package com.elsaria.yitengyunfu.logic.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 请求/应答报文的DES加解密：DES/ECB/PKCS5Padding，密钥取字符串UTF-8字节的前8个字节。
 */
public class DesCipher {

    /**
     * The raw UTF-8 bytes of the key string. DESKeySpec reads only the first 8 bytes and throws
     * InvalidKeyException when fewer than 8 are present.
     */
    private final byte[] key;

    public DesCipher(String key) {
        this.key = key.getBytes(StandardCharsets.UTF_8);
    }

    public byte[] encrypt(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(data);
    }

    public byte[] decrypt(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
        // Input that is not a multiple of 8 bytes fails with IllegalBlockSizeException, and a
        // wrong key or damaged data usually fails the padding check with BadPaddingException.
        return cipher(Cipher.DECRYPT_MODE).doFinal(data);
    }

    private Cipher cipher(int mode) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException {
        // The key bytes go through DESKeySpec and the "DES" SecretKeyFactory so the cipher gets a
        // proper DES SecretKey rather than raw bytes.
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, secretKey);
        return cipher;
    }
}
