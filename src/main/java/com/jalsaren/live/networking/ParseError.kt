package com.jalsaren.live.networking

import retrofit2.Response

/** Call form of [Response.parseError], for callers that pass the response as an argument. */
fun <T> parseError(response: Response<*>): UIState<T> = response.parseError()
