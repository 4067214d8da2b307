package app.json

import androidx.recyclerview.widget.j_2
import app.reader.JsonElementReader

// Picks the read routine from the lexer's next token code; code 6 is read recursively through the scope.
suspend fun JsonElementReader.readElement(scope: DeepRecursiveScope<Unit, *>): Any? {
    val r = lexer as j_2
    return when (r.B()) {
        8.toByte() -> {
            readArray()
        }
        6.toByte() -> {
            readObject(scope)
        }
        // Codes 1 and 0 both read a plain value and differ only in the flag passed.
        1.toByte() -> {
            readValue(true)
        }
        0.toByte() -> {
            readValue(false)
        }
        else -> {
            // Any other token code is passed to r with this message.
            r.r("Can't begin reading element, unexpected token")
        }
    }
}
