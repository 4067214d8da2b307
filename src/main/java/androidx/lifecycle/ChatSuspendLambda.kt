/*
 * Bundles several unrelated suspend bodies in one class: the constructors store up to four
 * captured values in untyped slots, and invoke casts them back according to caseIndex. Each
 * secondary constructor fixes the slot layout and the index for one case, so the slots a case
 * reads must match the constructor that built the object, or invoke fails on a cast. The cases run
 * a block under a mutex, run a block on the main dispatcher, collect a flow with a FoldOperation,
 * start a one-time snapshot collection, relay values through a channel, perform an HTTPS JSON GET,
 * and check for an active chat. invoke always returns Unit.
 */
package androidx.lifecycle

import androidx.fragment.app.s0_2
import com.dorbetra.ramachat.RamaChat
import com.dorbetra.ramachat.data.api.ChatDto
import flows.MergedFlowCollector
import flows.MergedFlowLambda
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lambdas.MergedSuspendLambda
import app.flow2.b0_2
import app.flow2.g0_2
import app.flow2.g1_2
import app.flow2.k2_2
import app.flow2.m0_2
import network.JsonRequest
import operations.FoldOperation
import org.json.JSONObject

/**
 * Several suspend bodies merged into one class; [caseIndex] selects the one that runs.
 */
class ChatSuspendLambda(
    var state: Any?,
    var capturedFirst: Any?,
    var capturedThird: Any?,
    var capturedFourth: Any?,
    val caseIndex: Int
) {

    /**
     * Builds case 1 with block in capturedFirst, lifecycle in capturedThird and targetState in
     * capturedFourth, the slots that case 1 reads back.
     */
    constructor(lifecycle: q_2, targetState: p_2, block: suspend CoroutineScope.() -> Unit) :
        this(null, block, lifecycle, targetState, 1)

    /**
     * The caller picks caseIndex, and only cases 3 and 4 read a g1_2 from capturedThird. Any other
     * index would cast this null-filled layout wrongly.
     */
    constructor(snapshot: g1_2, caseIndex: Int) : this(null, null, snapshot, null, caseIndex)

    /**
     * Builds case 5 with block in capturedFirst and the downstream collector in capturedFourth.
     */
    constructor(collector: FlowCollector<Any?>, block: suspend (Any?) -> Unit) :
        this(null, block, null, collector, 5)

    /**
     * Builds case 2. Cases 6 and the final branch have no secondary constructor and need the
     * primary one, with state filled in.
     */
    constructor(flow: Flow<Any?>, operation: FoldOperation) : this(null, null, flow, operation, 2)

    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) : this(null, null, block, mutex, 0)

    // Merged coroutine bodies are started through their suspend function type.
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? {
        // Every branch ends with Unit, so the result carries no data.
        return when (caseIndex) {
            0 -> {
                val mutex = capturedFourth as Mutex
                val block = capturedThird as suspend CoroutineScope.() -> Unit
                // The lock is held until coroutineScope returns, and coroutineScope waits for
                // every child the block launches. The mutex therefore stays locked until all of
                // that work has finished.
                mutex.withLock {
                    coroutineScope { block() }
                }
                Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val block = capturedFirst as suspend CoroutineScope.() -> Unit
                // Main.immediate skips a redispatch when the caller is already on the main thread,
                // so the block can start without waiting for a later main-loop turn.
                withContext(
                    Dispatchers.Main.immediate,
                    o0_2(capturedThird as q_2, capturedFourth as p_2, scope, block, null)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val accumulator = Ref.ObjectRef<Any?>()
                accumulator.element = null
                // Null is emitted to the collector before the upstream flow is collected at all.
                // The accumulator also starts at null and is shared with the MergedFlowCollector.
                collector.emit(null)
                val flow = capturedThird as Flow<Any?>
                val target = MergedFlowCollector(accumulator, capturedFourth as FoldOperation, collector, 2)
                flow.collect(target)
                Unit
            }
            3 -> {
                val snapshot = capturedThird as g1_2
                val scope = receiver as k2_2
                // The compareAndSet from false to true succeeds only for the first caller. Any
                // later attempt on the same snapshot throws, so the three coroutines below are
                // started once per snapshot.
                if (!snapshot.f.compareAndSet(false, true)) {
                    throw IllegalStateException(
                        "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
                    )
                }
                scope.launch(block = MergedSuspendLambda(snapshot, scope, null, 11) as suspend CoroutineScope.() -> Unit)
                val channel = Channel<Any?>(Channel.RENDEZVOUS)
                // Both coroutines started here receive the same rendezvous channel, so each send
                // waits until the other side receives.
                scope.launch(block = MergedSuspendLambda(snapshot, channel, null, 12) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = MergedFlowLambda(channel, snapshot, null, 6) as suspend CoroutineScope.() -> Unit)
                snapshot.f()
                val holder = snapshot.h
                // The REFRESH entry is read while holding holder.a, the same lock that case 4
                // takes before reading from holder.b.h.
                val refreshState = holder.a.withLock {
                    holder.b.h.p(g0_2.REFRESH)
                }
                // g1_2.d runs only when the REFRESH value is not a b0_2.
                if (refreshState !is b0_2) {
                    g1_2.d(snapshot, scope)
                }
                Unit
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                val holder = (capturedThird as g1_2).h
                val loadStates = holder.a.withLock {
                    holder.b.h.N()
                }
                // A fresh m0_2 is built from the value read under the lock and emitted downstream.
                collector.emit(m0_2(loadStates, null))
                Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                val channel = Channel<Any?>(Channel.RENDEZVOUS)
                val job = scope.launch(
                    block = MergedSuspendLambda(channel, capturedFirst as suspend (Any?) -> Unit, null)
                        as suspend CoroutineScope.() -> Unit
                )
                // The loop ends only when the channel is closed. After that, the launched job is
                // cancelled.
                for (element in channel) {
                    (capturedFourth as FlowCollector<Any?>).emit(element)
                }
                job.cancel()
                Unit
            }
            6 -> {
                val onError = capturedFourth as suspend (String) -> Unit
                try {
                    val connection = (state as JsonRequest).url.openConnection() as HttpsURLConnection
                    connection.requestMethod = "GET"
                    // Caller headers are applied after this line, so a supplied Accept entry
                    // replaces this value.
                    connection.setRequestProperty("Accept", "application/json")
                    val headers = capturedFirst as Map<String, String>
                    headers.forEach { (key, value) ->
                        connection.setRequestProperty(key, value)
                    }
                    val responseCode = connection.responseCode
                    // Only 200 counts as success. For example, a 204 response leads to
                    // onError("Bad response code: 204").
                    if (responseCode == 200) {
                        val stream = connection.inputStream
                        val reader = BufferedReader(InputStreamReader(stream))
                        val builder = StringBuilder()
                        try {
                            // readLine drops line terminators, so a multi-line body is joined
                            // without newlines before it is parsed.
                            var line = reader.readLine()
                            while (line != null) {
                                builder.append(line)
                                line = reader.readLine()
                            }
                        } finally {
                            // The finally block closes the reader, the stream and the connection
                            // even when a read fails.
                            reader.close()
                            stream.close()
                            connection.disconnect()
                        }
                        // A parse failure here, or an exception thrown by the callback, is caught
                        // below and passed to onError.
                        val json = JSONObject(builder.toString())
                        val callback = capturedThird as suspend (JSONObject) -> Unit
                        callback(json)
                    } else {
                        connection.disconnect()
                        onError("Bad response code: $responseCode")
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // If the exception has no message, its toString text is passed to onError
                    // instead.
                    onError(error.message ?: error.toString())
                }
                Unit
            }
            else -> {
                // This branch handles every caseIndex not listed above. It casts state,
                // capturedFirst and capturedThird to String, and capturedFourth to the activity.
                val activity = capturedFourth as s0_2
                val chatId = state as String
                val userId = capturedThird as String
                val token = capturedFirst as String
                val dto: ChatDto? = RamaChat.checkActiveChat(chatId, token, userId)
                // The chat is opened, and the unread count cleared, only when checkActiveChat
                // returns a chat. A null result leaves both untouched.
                if (dto != null) {
                    RamaChat.openChat(activity, chatId, token, userId, dto.id, dto.agentId)
                    RamaChat.clearUnreadCount(activity)
                }
                Unit
            }
        }
    }
}
