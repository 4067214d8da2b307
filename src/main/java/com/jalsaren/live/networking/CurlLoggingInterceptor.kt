/*
 * Writes the request to the debug log as a single curl line and then passes it on unchanged.
 */
package com.jalsaren.live.networking

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request as a curl command line (tag "CurlLogging"), so it can be replayed by hand.
 */
class CurlLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        for (index in 0 until request.headers.size) {
            curl.append(" -H '").append(request.headers.name(index)).append(": ")
                .append(request.headers.value(index)).append("'")
        }
        val body = request.body
        // One-shot and duplex bodies are skipped, because writing them into the buffer would use
        // up data the real call still needs.
        if (body != null && !body.isOneShot() && !body.isDuplex()) {
            body.contentType()?.let { curl.append(" -H 'Content-Type: ").append(it).append("'") }
            val buffer = Buffer()
            body.writeTo(buffer)
            // The body is read as UTF-8 text, so a binary body shows garbled in the log.
            curl.append(" --data '").append(buffer.readUtf8()).append("'")
        }
        curl.append(" '").append(request.url).append("'")
        // Headers are logged with their values, including any Authorization header already on the
        // request.
        Log.d("CurlLogging", curl.toString())
        return chain.proceed(request)
    }
}
