// R8 merged into one class PRDownloader's Core singleton (stand-in: payload is its ExecutorPool) and small
// holders of the app: an included layout's binding (payload is its root view) and a kind with a callback.
package app.view

import app.executors.ExecutorPool

class MultiKindHolder @JvmOverloads constructor(
    @JvmField val kind: Int = 0,
    @JvmField val payload: Any? = null,
    @JvmField val callback: Any? = null
) {
    companion object {
        private val core: MultiKindHolder by lazy { MultiKindHolder(0, ExecutorPool()) }

        @JvmStatic
        fun getInstance(): MultiKindHolder = core
    }
}
