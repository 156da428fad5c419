/*
 * Hashes passwords with PBKDF2 and makes random URL-safe Base64 strings. getSaltedHash derives a
 * key from a password and a salt string, and check recomputes that hash and compares it with a
 * stored one. generateSalt draws its bytes from the one SecureRandom instance that the service
 * keeps. A caller stores the salt next to the hash, because check gives a match only for the same
 * password and salt pair.
 */
package fi.vm.sade.authentication.business.service.impl;

import fi.vm.sade.authentication.business.service.CryptoService;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.springframework.stereotype.Service;

/**
 * PBKDF2 password hashes; random salts, which also serve as auth tokens and session tickets.
 */
@Service
public class CryptoServiceImpl implements CryptoService {

    private final SecureRandom random = new SecureRandom();

    @Override
    public String getSaltedHash(String password, String salt) {
        try {
            // The salt string's UTF-8 bytes are used as they stand, not Base64-decoded. The 10000
            // iterations and 256-bit length make a 32-byte key, whose Base64 form is 44 characters
            // long, ending in one '='. Changing any of these values makes every stored hash stop
            // matching.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(hash);
        } catch (GeneralSecurityException e) {
            // No checked exception reaches callers; a missing algorithm surfaces as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean check(String password, String salt, String hash) {
        // MessageDigest.isEqual compares the bytes in time that does not depend on where they
        // first differ. Both sides are the Base64 text, so the stored hash must be in the same
        // encoding.
        return MessageDigest.isEqual(getSaltedHash(password, salt).getBytes(StandardCharsets.UTF_8),
                hash.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String generateSalt() {
        // 24 bytes divide evenly into 3-byte groups, so the unpadded URL-safe Base64 result is
        // exactly 32 characters.
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
