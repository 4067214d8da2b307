// Stands for kotlinx.coroutines.flow ReadonlyStateFlow / ReadonlySharedFlow (the same R8-merged class as app.flow3.j0_2).
package app.flow3

import kotlinx.coroutines.flow.SharedFlow

class ReadOnlyFlow<T>(flow: SharedFlow<T>, kind: Int) : j0_2<T>(flow, kind)
