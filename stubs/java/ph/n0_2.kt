// Stands for kotlinx.coroutines.flow.MutableSharedFlow (SharedFlowImpl, R8-renamed: a is emit), the same class as app.flow3.UiEventSender.
package ph

typealias n0_2 = app.flow3.UiEventSender<Any?>
