/*
 * Schedules the task on construction and converts seconds to milliseconds, so an interval of 1.5
 * becomes 1500 ms; with repeats set, it reruns at that period.
 */
package app.util

import java.util.Timer
import java.util.TimerTask

class TaskTimer(interval: Double, target: TimerTask, repeats: Boolean) : Timer() {

    init {
        val intervalMs = interval * 1000
        if (repeats) {
            this.schedule(target, intervalMs.toLong(), intervalMs.toLong())
        } else {
            this.schedule(target, intervalMs.toLong())
        }
    }

    fun stop() {
        this.cancel()
    }
}
