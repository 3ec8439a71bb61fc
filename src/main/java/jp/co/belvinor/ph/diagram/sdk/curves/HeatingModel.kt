/*
 * Declares a heating and cooling model as pure numeric lookups, formulas, step tables and curve
 * lists, with a nested helper object holding shared formulas that take the model as a parameter.
 * Most helpers branch only on whether the operation mode is COOLING, reading one set of properties
 * for cooling and another for every other mode. Three helpers pick a coefficient of the piecewise
 * quadratic in computeEnergy and pass it to the model's own computeDuration, so their results
 * depend on that implementation. The source builders call computeCooling on a rate from
 * currentRate or defaultRate, and the step helpers look up an index with RangeSearch.
 */
package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.PhDiagramConst
import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

interface HeatingModel {
    fun currentRate(mode: PhDiagramConst.OperationMode): Double
    fun computeRate(mode: PhDiagramConst.OperationMode, value: Double): Double
    /**
     * Three helpers call this with a quadratic coefficient in the value slot and their own value
     * argument in the scale slot, so implementations receive arguments in that shifted order.
     */
    fun computeDuration(mode: PhDiagramConst.OperationMode, value: Double, scale: Double, ratio: Double): Double
    fun computeOffsetDelta(mode: PhDiagramConst.OperationMode, value: Double, scale: Double, ratio: Double, offset: Double): Double
    fun findLevel(temp: Double): Curve?
    fun computeTemperatureDelta(mode: PhDiagramConst.OperationMode, value: Double, scale: Double, ratio: Double, offset: Double): Double
    fun computeCooling(temp: Double): Double
    fun computeFinalTemperature(mode: PhDiagramConst.OperationMode, value: Double, scale: Double, ratio: Double, offset: Double): Double
    fun computeHeating(temp: Double): Double
    fun computeDelta(mode: PhDiagramConst.OperationMode, value: Double, scale: Double, ratio: Double, offset: Double, offsetRatio: Double): Double
    fun defaultRate(m: PhDiagramConst.OperationMode): Double
    fun levelsFor(m: PhDiagramConst.OperationMode): List<CurvePoint>
    fun fallbackLevels(m: PhDiagramConst.OperationMode): List<CurvePoint>
    fun sourcesFor(m: PhDiagramConst.OperationMode): List<CurvePoint>
    fun segmentsFor(m: PhDiagramConst.OperationMode): List<Segment>
    fun isThresholdReached(mode: PhDiagramConst.OperationMode, heatingValue: Double, coolingValue: Double, searchValue: Double, coolingStart: Double, coolingEnd: Double, heatingStart: Double, heatingEnd: Double): Boolean
    val heatingOffset: Double
    val baseOffset: Double
    val heatingCoefficient: Double
    val flowRate: Double
    /**
     * findLevelByRate searches this list in order and returns the first curve whose level equals
     * the rounded rate.
     */
    val levels: List<Curve>
    val defaultSegments: List<Segment>
    val initialValue: Double
    val heatCapacity: Double
    val workRange: ClosedFloatingPointRange<Double>
    /**
     * Subtracted from the offset argument before comparing with threshold, which decides which
     * quadratic coefficients the cooling branches use.
     */
    val mixRatio: Double
    val altCoolingSteps: List<Step>
    val coolingExponent: Double
    val slope: Double
    val secondarySegments: List<Segment>
    val timeFactor: Double
    val ratio: Double
    val exponent: Double
    val primarySegments: List<Segment>
    val tertiarySegments: List<Segment>
    val quaternarySegments: List<Segment>
    val coolingCoefficient: Double
    val coolingRate: Double
    val altHeatingFactor: Double
    val heatingRate: Double
    val maximumRate: Double
    val minimumRate: Double
    val upperSteps: List<Step>
    val currentSegments: List<Segment>
    val segments: List<Segment>
    val startTemperature: Double
    val initialOffset: Double
    val sourceList: List<CurvePoint>
    val heatSource: CurvePoint
    val lowerBound: Double
    val heatingSteps: List<Step>
    val coolingSteps: List<Step>
    val extraSegments: List<Segment>
    val maxTemperature: Double
    val temperatureRange: ClosedFloatingPointRange<Double>
    val upperBound: Double
    /**
     * Acts both as the breakpoint of computeEnergy and as the limit in the offset minus mixRatio
     * tests.
     */
    val threshold: Double
    val temperatureOffset: Double
    val lowerSteps: List<Step>

    /**
     * Helper formulas take the model explicitly, so an implementation can forward its interface
     * methods here.
     */
    object ModelHelpers {
        // Positive root of minimumRate * t^2 + ratio * t + initialOffset = target.
        fun solveTime(model: HeatingModel, target: Double): Double {
            val ratio = model.ratio
            val offset = model.initialOffset
            val min = model.minimumRate
            // Uses the quadratic formula with a = minimumRate, b = ratio, c = initialOffset -
            // target; for example 1, 2, 0 and target 3 give (-2 + 4) / 2 / 1 = 1. A negative
            // discriminant makes Math.sqrt return NaN, and a zero minimumRate divides by zero.
            return (-ratio + Math.sqrt(ratio * ratio - 4.0 * min * (offset - target))) / 2.0 / min
        }

        fun selectSegmentRate(model: HeatingModel, mode: PhDiagramConst.OperationMode, value: Double): Double {
            // COOLING reads altCoolingSteps and every other mode reads coolingSteps.
            val segments = if (mode == PhDiagramConst.OperationMode.COOLING) model.altCoolingSteps else model.coolingSteps
            val index = RangeSearch(segments, true).find(value)
            // Yields 0.0 when no step index is found for the value.
            return if (index != null) segments[index].rate else 0.0
        }

        fun computeHeatTime(
            model: HeatingModel,
            mode: PhDiagramConst.OperationMode,
            value: Double,
            scale: Double,
            ratio: Double
        ): Double {
            val isCooling = mode == PhDiagramConst.OperationMode.COOLING
            val num = (if (isCooling) model.upperBound else model.heatingCoefficient) * value * scale
            // With ratio 1 the divisor is 1 and the result is the plain product; with ratio 0 and
            // a positive exponent the divisor is 0.4, so the product is scaled by 2.5.
            val den = 1.0 - (1.0 - Math.pow(ratio, if (isCooling) model.coolingExponent else model.exponent)) * 0.6
            return num / den
        }

        fun computeCoolingTime(
            model: HeatingModel,
            mode: PhDiagramConst.OperationMode,
            value: Double,
            scale: Double,
            ratio: Double,
            offset: Double
        ): Double {
            // Starts from the squared-term coefficient of the lower computeEnergy branch and
            // switches to the upper branch's coefficient only in COOLING once offset - mixRatio
            // exceeds threshold.
            var coeff = model.minimumRate
            var ratioLocal = scale
            if (mode == PhDiagramConst.OperationMode.COOLING) {
                if (offset - model.mixRatio > model.threshold) {
                    coeff = model.coolingCoefficient
                }
            } else {
                // Outside COOLING, the ratio argument replaces scale as the factor handed to
                // computeDuration.
                ratioLocal = ratio
            }
            return model.computeDuration(mode, coeff, value, ratioLocal)
        }

        fun computeCoolingDelta(
            model: HeatingModel,
            mode: PhDiagramConst.OperationMode,
            value: Double,
            scale: Double,
            ratio: Double,
            offset: Double,
            offsetRatio: Double
        ): Double {
            // Same switch as computeCoolingTime, but on the constant terms initialOffset and
            // lowerBound.
            var rate = model.initialOffset
            var ratioLocal = scale
            var offsetLocal = offset
            if (mode == PhDiagramConst.OperationMode.COOLING) {
                if (offset - model.mixRatio > model.threshold) {
                    rate = model.lowerBound
                }
            } else {
                ratioLocal = ratio
                offsetLocal = offsetRatio
            }
            // In COOLING the raw offset is subtracted; in other modes offsetRatio is subtracted
            // instead.
            return model.computeDuration(mode, rate, value, ratioLocal) - offsetLocal
        }

        fun isLimitReached(model: HeatingModel, m: PhDiagramConst.OperationMode, heatingValue: Double, coolingValue: Double, searchValue: Double, coolingStart: Double, coolingEnd: Double, heatingStart: Double, heatingEnd: Double): Boolean {
            var processed: Double
            val total: Double

            if (m == PhDiagramConst.OperationMode.COOLING) {
                processed = coolingValue
                // Only the span between the start and end values of the active mode matters, and
                // any positive span alone makes the result true.
                total = coolingEnd - coolingStart
            } else {
                processed = heatingValue
                total = heatingEnd - heatingStart
            }

            val idx = RangeSearch(model.upperSteps, true).find(searchValue)

            // For example, heatingStart 10 and heatingEnd 15 give total 5 and return true whatever
            // the steps hold; with a zero or negative span it is true only when a step is found
            // and processed reaches that step's rate.
            return (idx != null && processed >= model.upperSteps[idx].rate) || total > 0
        }

        fun selectSegments(model: HeatingModel, mode: PhDiagramConst.OperationMode): List<Segment> {
            // COOLING uses segments and other modes use defaultSegments.
            return if (mode == PhDiagramConst.OperationMode.COOLING) {
                model.segments
            } else {
                model.defaultSegments
            }
        }

        fun computeEnergy(model: HeatingModel, temp: Double): Double {
            // The comparison is strict, so temp equal to threshold uses the upper quadratic; with
            // threshold 50, temp 50 takes the second branch.
            return if (temp < model.threshold) {
                model.minimumRate * temp * temp + model.ratio * temp + model.initialOffset
            } else {
                model.coolingCoefficient * temp * temp + model.heatingOffset * temp + model.lowerBound
            }
        }

        fun computeAdjustedRate(
            model: HeatingModel,
            mode: PhDiagramConst.OperationMode,
            value: Double,
            scale: Double,
            ratio: Double,
            offset: Double
        ): Double {
            var baseRate = model.ratio
            var factor = scale
            if (mode == PhDiagramConst.OperationMode.COOLING) {
                if (offset - model.mixRatio > model.threshold) {
                    baseRate = model.heatingOffset
                }
            } else {
                factor = ratio
            }
            return model.computeDuration(mode, baseRate, value, factor) + 1.0
        }

        fun buildLevels(model: HeatingModel, mode: PhDiagramConst.OperationMode): List<CurvePoint> {
            val result = mutableListOf<CurvePoint>()
            // Looks up the curve for startTemperature and returns its points, or a new empty list
            // when findLevel returns null.
            val level = model.findLevel(model.startTemperature)
            return level?.points ?: result
        }

        fun computeEffectiveRate(
            model: HeatingModel,
            mode: PhDiagramConst.OperationMode,
            value: Double,
            scale: Double,
            ratio: Double,
            offset: Double
        ): Double {
            // Outside COOLING this uses timeFactor, baseOffset and scale; COOLING swaps in
            // flowRate, heatCapacity and the ratio argument.
            var factor = model.timeFactor
            var base = model.baseOffset
            var scaleLocal = scale
            if (mode == PhDiagramConst.OperationMode.COOLING) {
                factor = model.flowRate
                base = model.heatCapacity
                scaleLocal = ratio
            }
            // For example, factor 2, scaleLocal 4 and base 0.5 give 2 / 2 = 1, which is then
            // multiplied by offset and value.
            return factor / Math.pow(scaleLocal, base) * offset * value
        }

        fun buildDefaultSources(model: HeatingModel, m: PhDiagramConst.OperationMode): List<CurvePoint> {
            // Builds two points with the same second coordinate and first coordinates 1000.0 and
            // 0.0, so the points form a constant line at the cooled value of the mode's default
            // rate.
            val base = model.computeCooling(model.defaultRate(m))
            return mutableListOf(
                CurvePoint(1000.0, base),
                CurvePoint(0.0, base)
            )
        }

        fun findLevelByRate(model: HeatingModel, rate: Double): Curve? {
            // Math.rint rounds half to even, so 2.5 matches level 2.0 and 3.5 matches level 4.0;
            // when levels repeat, only the first one is returned.
            val idx = model.levels.indexOfFirst { it.level == Math.rint(rate) }
            return if (idx >= 0) model.levels[idx] else null
        }

        fun selectRate(model: HeatingModel, mode: PhDiagramConst.OperationMode): Double {
            return if (mode == PhDiagramConst.OperationMode.COOLING) {
                // COOLING returns coolingRate and other modes return maximumRate.
                model.coolingRate
            } else {
                model.maximumRate
            }
        }

        fun buildSourcesFor(model: HeatingModel, mode: PhDiagramConst.OperationMode): List<CurvePoint> {
            // Same constant two-point line as buildDefaultSources, but based on currentRate
            // instead of defaultRate.
            val base = model.computeCooling(model.currentRate(mode))
            return mutableListOf(
                CurvePoint(1000.0, base),
                CurvePoint(0.0, base)
            )
        }

        fun selectFactor(model: HeatingModel, mode: PhDiagramConst.OperationMode): Double {
            return if (mode == PhDiagramConst.OperationMode.COOLING) {
                // COOLING returns altHeatingFactor and other modes return temperatureOffset.
                model.altHeatingFactor
            } else {
                model.temperatureOffset
            }
        }

    }
}
