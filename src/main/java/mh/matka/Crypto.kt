/*
 * Encrypts a string with AES-256-CBC under a fresh random IV on every call, so equal inputs give
 * different outputs; the receiver reads the IV from the first 16 bytes.
 */
package mh.matka

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256-CBC of this text under a key made from SHA-256 of secretKey. The result is the Base64
 * (no line breaks) of a random 16-byte IV followed by the ciphertext.
 */
fun String.encryptAES(secretKey: String): String {
    val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secretKey.toByteArray(Charsets.UTF_8)), "AES")
    val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
    // PKCS5 padding rounds up to whole 16-byte blocks: a 5-byte text gives 16 bytes, so IV plus
    // ciphertext is 32 bytes, or 44 Base64 characters.
    val encrypted = cipher.doFinal(toByteArray(Charsets.UTF_8))
    return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
}
