package common

import dralalio.launcher.util.ServerConnectionException
import java.io.IOException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Blocking requests to the launcher's servers. A host named in the code can be pointed elsewhere
 * (this machine, for runs and tests) with the system property `launcher.host.<host name>`, whose
 * value is a base URL such as `http://127.0.0.1:8080`.
 */
class ApiClient(private val client: OkHttpClient) {

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * GETs the request and decodes its JSON body. A failed connection or an error status throws
     * ServerConnectionException; a body that does not decode throws SerializationException.
     */
    fun <T> fetch(request: Request, deserializer: DeserializationStrategy<T>): T =
        json.decodeFromString(deserializer, fetchBytes(request).decodeToString())

    /** GETs the request and returns its body. */
    fun fetchBytes(request: Request): ByteArray {
        val target = request.newBuilder().url(resolve(request.url)).build()
        try {
            client.newCall(target).execute().use { response ->
                if (!response.isSuccessful) {
                    throw ServerConnectionException("${target.url} answered ${response.code}")
                }
                return response.body?.bytes() ?: ByteArray(0)
            }
        } catch (e: ServerConnectionException) {
            throw e
        } catch (e: IOException) {
            throw ServerConnectionException("Cannot reach ${target.url}: ${e.message}", e)
        }
    }

    companion object {
        const val HOST_PROPERTY_PREFIX = "launcher.host."

        /** The URL with its host replaced by the one the host's system property names, if any. */
        fun resolve(url: HttpUrl): HttpUrl {
            val base = System.getProperty(HOST_PROPERTY_PREFIX + url.host)?.takeIf { it.isNotBlank() }
                ?: return url
            val target = base.toHttpUrl()
            return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        }
    }
}
