/*
 * Checks one Retrofit call of AuthApiServices against a local HTTP server that records the request
 * it receives and returns a fixed OTP reply. The assertions cover the method and path sent, the
 * serialized body, and the session token parsed from the reply.
 */
package com.jalsaren.live.networking.services

import com.jalsaren.live.data.model.login_signup_flow.SendOtpRequest
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AuthApiServicesTest {

    @Test
    fun sendOtpPostsTheRequestAndReadsTheSessionToken() {
        // The handler assigns both values before it sends the response, so they are already set
        // when sendOTP returns.
        var path = ""
        var body = ""
        // Port 0 lets the system choose a free port, and the base URL reads it back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            path = exchange.requestMethod + " " + exchange.requestURI.path
            body = exchange.requestBody.readBytes().decodeToString()
            val answer = """{"status":true,"message":"sent","data":{"otpSent":true,"sessionToken":"s-1"}}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            // The base URL carries a /base/ segment, yet the test expects /api/v1/otp/send. In
            // Retrofit that happens when the endpoint path starts with a slash.
            val api = Retrofit.Builder()
                .baseUrl("http://127.0.0.1:${server.address.port}/base/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AuthApiServices::class.java)
            val response = runBlocking {
                api.sendOTP(SendOtpRequest("9876543210", "+91", "dev-1", "Pixel"))
            }
            assertEquals("POST /api/v1/otp/send", path)
            assertTrue(body, body.contains("\"phone\":\"9876543210\""))
            // The request was built without this flag, so the body must show it as false.
            assertTrue(body, body.contains("\"overrideExistingDevice\":false"))
            assertEquals("s-1", response.body()!!.data!!.sessionToken)
        } finally {
            // The server is stopped in finally, so a failed assertion still releases the port.
            server.stop(0)
        }
    }
}
