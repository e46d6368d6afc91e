/*
 * Emits Unit after initialDelay, then after each interval, until the collecting coroutine is
 * cancelled.
 */
package app.loading

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

fun tickerFlow(initialDelay: Duration, interval: Duration): Flow<Unit> = flow {
    delay(initialDelay)
    emit(Unit)

    while (true) {
        delay(interval)
        emit(Unit)
    }
}
