package jp.co.belvinor.ph.diagram.sdk.sources

/**
 * One point of a curve: specific enthalpy [x] in kJ/kg and absolute pressure [y] in MPa.
 */
data class CurvePoint(val x: Double, val y: Double)

/**
 * One isotherm of the chart: its temperature [level] in °C and its polyline [points], in list order.
 */
class Curve(val level: Double, val points: List<CurvePoint>)
