// Gson's com.google.gson.annotations.SerializedName under its obfuscated name (typealias, so Gson reads the real annotation).
package qc

typealias b_2 = com.google.gson.annotations.SerializedName
