// Stands for kotlinx.coroutines.flow ReadonlyStateFlow (kind 1) / ReadonlySharedFlow (kind 0), another
// name of j0_2: the read-only view that asStateFlow()/asSharedFlow() give of a mutable flow.
package app.flow3

import kotlinx.coroutines.flow.SharedFlow

class FlowAdapter<T>(flow: SharedFlow<T>, kind: Int) : j0_2<T>(flow, kind)
