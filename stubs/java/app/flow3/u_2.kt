// Stands for kotlinx.coroutines.flow.MutableStateFlow (another R8 name of it; u0_2 is the state flow
// the makers give, and it is also a u_2).
package app.flow3

import kotlinx.coroutines.flow.MutableStateFlow

interface u_2 : MutableStateFlow<Any?>
