package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * A straight piece of a chart line, from [start] to [end].
 */
class Segment(val start: CurvePoint, val end: CurvePoint)

/**
 * A [rate] that holds for values from [start] to [end].
 */
class Step(val start: Double, val end: Double, val rate: Double)

/**
 * Finds the step whose range holds a value. With [inclusiveEnd] a value equal to a step's end
 * belongs to that step; without it, only to the step that starts there.
 */
class RangeSearch(private val steps: List<Step>, private val inclusiveEnd: Boolean) {
    /**
     * Index of the first step holding [value], or null when none does.
     */
    fun find(value: Double): Int? {
        val index = steps.indexOfFirst { value >= it.start && (value < it.end || inclusiveEnd && value == it.end) }
        return if (index >= 0) index else null
    }
}
