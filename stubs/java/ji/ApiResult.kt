// Stands for retrofit2.Response under an invented name; its R8-renamed fields are read as
// `response` (the raw okhttp3.Response, rawResponse) and `body` (the converted body, body()).
package ji

typealias ApiResult = retrofit2.Response<*>

val retrofit2.Response<*>.response: okhttp3.Response
    get() = raw()

val retrofit2.Response<*>.body: Any?
    get() = body()
