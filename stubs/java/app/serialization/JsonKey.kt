// Gson's com.google.gson.annotations.SerializedName under an invented name (typealias, so Gson reads the real annotation).
package app.serialization

typealias JsonKey = com.google.gson.annotations.SerializedName
