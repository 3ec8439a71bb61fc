package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

// Preset builders that produce the lower and upper curves,
// each assembled from a fixed sequence of curve points.
class CurvePresets {
  /**
   * Nested rather than inner, so a Preset2 can be created without a CurvePresets instance.
   */
  class Preset2 {
    /**
     * Each call builds a new Curve and a new mutable list, so changes made through one result
     * never affect another. Second values strictly decrease from 10.0 to 0.01. They step by 0.5
     * down to 3.5, then by 0.1 down to 0.2. Two adjacent points at about 0.104733 differ in second
     * value by only about 1.8e-13, while the first value jumps from about 115.63 to 496.78. This
     * forms a nearly vertical step that still keeps the decreasing order.
     */
    fun lowerCurve(): Curve = Curve(
      -51.0, mutableListOf(
        CurvePoint(119.784497768527, 10.0),
        CurvePoint(119.567998241827, 9.5),
        CurvePoint(119.352120745326, 9.0),
        CurvePoint(119.136874877187, 8.5),
        CurvePoint(118.922270457739, 8.0),
        CurvePoint(118.708317536648, 7.5),
        CurvePoint(118.495026400394, 7.0),
        CurvePoint(118.282407580055, 6.5),
        CurvePoint(118.070471859448, 6.0),
        CurvePoint(117.859230283608, 5.5),
        CurvePoint(117.648694167647, 5.0),
        CurvePoint(117.438875106016, 4.5),
        CurvePoint(117.229784982175, 4.0),
        CurvePoint(117.021435978713, 3.5),
        CurvePoint(116.979856206214, 3.4),
        CurvePoint(116.938306678653, 3.3),
        CurvePoint(116.896787498002, 3.2),
        CurvePoint(116.855298766755, 3.1),
        CurvePoint(116.813840587929, 3.0),
        CurvePoint(116.772413065071, 2.9),
        CurvePoint(116.731016302258, 2.8),
        CurvePoint(116.689650404102, 2.7),
        CurvePoint(116.648315475756, 2.6),
        CurvePoint(116.607011622915, 2.5),
        CurvePoint(116.565738951823, 2.4),
        CurvePoint(116.524497569272, 2.3),
        CurvePoint(116.483287582611, 2.2),
        CurvePoint(116.44210909975, 2.1),
        CurvePoint(116.400962229159, 2.0),
        CurvePoint(116.359847079876, 1.9),
        CurvePoint(116.318763761512, 1.8),
        CurvePoint(116.277712384253, 1.7),
        CurvePoint(116.236693058866, 1.6),
        CurvePoint(116.1957058967, 1.5),
        CurvePoint(116.154751009693, 1.4),
        CurvePoint(116.113828510379, 1.3),
        CurvePoint(116.072938511884, 1.2),
        CurvePoint(116.032081127941, 1.1),
        CurvePoint(115.991256472886, 1.0),
        CurvePoint(115.950464661668, 0.9),
        CurvePoint(115.909705809848, 0.8),
        CurvePoint(115.868980033611, 0.7),
        CurvePoint(115.828287449764, 0.6),
        CurvePoint(115.787628175745, 0.5),
        CurvePoint(115.747002329624, 0.4),
        CurvePoint(115.706410030113, 0.3),
        CurvePoint(115.665851396564, 0.2),
        CurvePoint(115.627243907352, 0.104733199468441),
        CurvePoint(496.776387672858, 0.104733199468261),
        CurvePoint(497.111389787728, 0.1),
        CurvePoint(500.438806419741, 0.05),
        CurvePoint(502.907081470215, 0.01)
      )
    )

    /**
     * Second values again run from 10.0 down to 0.01 with the same 0.5 then 0.1 spacing. First
     * values here are not monotonic: they fall to about 221.2148 at 4.5, then rise again. At about
     * 1.174178 two points differ in second value by 1e-14, while the first value jumps from about
     * 221.36 to 516.80.
     */
    fun upperCurve(): Curve = Curve(
      12.0, mutableListOf(
        CurvePoint(221.574614029784, 10.0),
        CurvePoint(221.517484326103, 9.5),
        CurvePoint(221.464689591886, 9.0),
        CurvePoint(221.416390729655, 8.5),
        CurvePoint(221.372758327968, 8.0),
        CurvePoint(221.3339734991, 7.5),
        CurvePoint(221.300228813298, 7.0),
        CurvePoint(221.271729343728, 6.5),
        CurvePoint(221.248693838781, 6.0),
        CurvePoint(221.231356041467, 5.5),
        CurvePoint(221.219966179371, 5.0),
        CurvePoint(221.214792653275, 4.5),
        CurvePoint(221.216123958224, 4.0),
        CurvePoint(221.224270877878, 3.5),
        CurvePoint(221.226747199633, 3.4),
        CurvePoint(221.22951229277, 3.3),
        CurvePoint(221.232569014189, 3.2),
        CurvePoint(221.235920267052, 3.1),
        CurvePoint(221.239569001851, 3.0),
        CurvePoint(221.24351821751, 2.9),
        CurvePoint(221.247770962518, 2.8),
        CurvePoint(221.252330336105, 2.7),
        CurvePoint(221.257199489442, 2.6),
        CurvePoint(221.262381626891, 2.5),
        CurvePoint(221.267880007286, 2.4),
        CurvePoint(221.273697945257, 2.3),
        CurvePoint(221.279838812597, 2.2),
        CurvePoint(221.286306039676, 2.1),
        CurvePoint(221.293103116891, 2.0),
        CurvePoint(221.300233596176, 1.9),
        CurvePoint(221.307701092553, 1.8),
        CurvePoint(221.315509285736, 1.7),
        CurvePoint(221.323661921794, 1.6),
        CurvePoint(221.332162814861, 1.5),
        CurvePoint(221.341015848913, 1.4),
        CurvePoint(221.3502249796, 1.3),
        CurvePoint(221.359794236143, 1.2),
        CurvePoint(221.362324259196, 1.17417751826145),
        CurvePoint(516.804944726284, 1.17417751826144),
        CurvePoint(519.60807938431, 1.1),
        CurvePoint(523.188528431335, 1.0),
        CurvePoint(526.575772002339, 0.9),
        CurvePoint(529.799331494364, 0.8),
        CurvePoint(532.882253187319, 0.7),
        CurvePoint(535.84290901141, 0.6),
        CurvePoint(538.696203080976, 0.5),
        CurvePoint(541.45440707956, 0.4),
        CurvePoint(544.127754941407, 0.3),
        CurvePoint(546.724876362197, 0.2),
        CurvePoint(549.253119388885, 0.1),
        CurvePoint(550.493418692749, 0.05),
        CurvePoint(551.474881234835, 0.01)
      )
    )
  }
}
