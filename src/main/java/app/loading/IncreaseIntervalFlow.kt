/*
 * Emits Unit forever, starting fast and slowing to secondInterval. With 10 and 4, the delays are
 * 2.5 s, 2.5 s, 5 s, then 10 s each time; an increase of 1 or less gives the plain interval from
 * the start.
 */
package app.loading

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun increaseIntervalFlow(
    secondInterval: Int,
    increaseIntervalInSeconds: Int
): Flow<Unit> = flow {
    val interval = secondInterval * 1000L
    var factor = if (increaseIntervalInSeconds == 0) 1.0 else increaseIntervalInSeconds.toDouble()
    delay(
        when {
            factor > 1.0 -> (interval / factor).toLong()
            else -> interval
        }
    )
    emit(Unit)

    while (true) {
        delay(
            when {
                factor > 1.0 -> (interval / factor).toLong()
                else -> interval
            }
        )
        if (factor > 1.0) factor /= 2.0
        emit(Unit)
    }
}
