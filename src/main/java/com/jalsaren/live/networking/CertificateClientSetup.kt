package com.jalsaren.live.networking

import okhttp3.OkHttpClient

/**
 * The client builder for the main API host. No pinned certificates are known, so it is a plain
 * builder that trusts the system's certificate authorities.
 */
class CertificateClientSetup {
    fun setUpClient(): OkHttpClient.Builder = OkHttpClient.Builder()
}
