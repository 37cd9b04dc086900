/*
 * The request and response encryption of the API: AES-256-GCM under the SHA-256 of apiId and
 * apiSecret, a random 12-byte IV in front of the ciphertext and its 16-byte tag, the whole in
 * Base64. Both return null when the input can't be handled.
 */
package com.nordatec.taoyuanCard.util

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object TCCrypto {
    private const val IV_SIZE = 12

    fun aesGCMEncrypt(value: String, apiId: String, apiSecret: String): String? = try {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val sealed = cipher(Cipher.ENCRYPT_MODE, apiId, apiSecret, iv).doFinal(value.toByteArray(Charsets.UTF_8))
        Base64.encodeToString(iv + sealed, Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    fun aesGCMDecrypt(value: String, apiId: String, apiSecret: String): String? = try {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val plain = cipher(Cipher.DECRYPT_MODE, apiId, apiSecret, bytes.copyOfRange(0, IV_SIZE)).doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
        String(plain, Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    private fun cipher(mode: Int, apiId: String, apiSecret: String, iv: ByteArray): Cipher {
        val key = MessageDigest.getInstance("SHA-256").digest((apiId + apiSecret).toByteArray(Charsets.UTF_8))
        return Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) }
    }
}
