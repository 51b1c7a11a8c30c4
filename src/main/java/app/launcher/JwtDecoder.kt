package app.launcher

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Decodes a signed JWT (HS256): the signature over "header.payload" is checked with HMAC-SHA256
 * and the secret, and an expired token ("exp" in the past) is refused. Returns the claims, or null
 * for any token that is malformed, not HS256, wrongly signed or expired.
 */
class JwtDecoder {
    companion object {
        fun decode(token: String, secret: String): JsonObject? {
            val parts = token.trim().split('.')
            if (parts.size != 3) return null
            val (headerPart, payloadPart, signaturePart) = parts
            return try {
                val decoder = Base64.getUrlDecoder()
                val header = Json.parseToJsonElement(String(decoder.decode(headerPart), Charsets.UTF_8)) as? JsonObject
                    ?: return null
                if ((header["alg"] as? JsonPrimitive)?.content != "HS256") return null
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
                val expected = mac.doFinal("$headerPart.$payloadPart".toByteArray(Charsets.US_ASCII))
                if (!MessageDigest.isEqual(expected, decoder.decode(signaturePart))) return null
                val claims = Json.parseToJsonElement(String(decoder.decode(payloadPart), Charsets.UTF_8)) as? JsonObject
                    ?: return null
                val exp = claims["exp"]?.jsonPrimitive?.longOrNull
                if (exp != null && exp * 1000L < System.currentTimeMillis()) return null
                claims
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: kotlinx.serialization.SerializationException) {
                null
            }
        }
    }
}
