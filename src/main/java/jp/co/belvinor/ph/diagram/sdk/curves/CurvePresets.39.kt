package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {

    /**
     * Builders for predefined curves, each made from a fixed table value and a fixed list of
     * curve points.
     */
    class Presets {

        /**
         * Points run from y = 10.0 down to y = 0.01. The y step is 0.5 down to 3.5, then 0.1, then
         * 0.05 and 0.01 at the tail. Above the jump, x stays near 224.75–225.01 and bottoms out at
         * y = 5.5, so x is not monotonic there. Keep the list ordered by y rather than by x.
         */
        fun buildPrimaryCurve2(): Curve {
            // A new mutable list is built on every call, so changes a caller makes to one returned
            // curve never reach another call's result.
            return Curve(
                table = 14.0,
                curve = mutableListOf(
                    CurvePoint(x = 224.98580975971, y = 10.0),
                    CurvePoint(x = 224.938599605799, y = 9.5),
                    CurvePoint(x = 224.89605734754, y = 9.0),
                    CurvePoint(x = 224.858362782032, y = 8.5),
                    CurvePoint(x = 224.825706962566, y = 8.0),
                    CurvePoint(x = 224.798293212047, y = 7.5),
                    CurvePoint(x = 224.776338258115, y = 7.0),
                    CurvePoint(x = 224.760073508546, y = 6.5),
                    CurvePoint(x = 224.749746488931, y = 6.0),
                    CurvePoint(x = 224.745622468926, y = 5.5),
                    CurvePoint(x = 224.747986308559, y = 5.0),
                    CurvePoint(x = 224.75714456257, y = 4.5),
                    CurvePoint(x = 224.773427888799, y = 4.0),
                    CurvePoint(x = 224.797193816794, y = 3.5),
                    CurvePoint(x = 224.802878454217, y = 3.4),
                    CurvePoint(x = 224.808881047025, y = 3.3),
                    CurvePoint(x = 224.815204905597, y = 3.2),
                    CurvePoint(x = 224.821853396840, y = 3.1),
                    CurvePoint(x = 224.828829945559, y = 3.0),
                    CurvePoint(x = 224.836138035883, y = 2.9),
                    CurvePoint(x = 224.843781212734, y = 2.8),
                    CurvePoint(x = 224.851763083339, y = 2.7),
                    CurvePoint(x = 224.860087318800, y = 2.6),
                    CurvePoint(x = 224.868757655707, y = 2.5),
                    CurvePoint(x = 224.877777897810, y = 2.4),
                    CurvePoint(x = 224.887151917749, y = 2.3),
                    CurvePoint(x = 224.896883658834, y = 2.2),
                    CurvePoint(x = 224.906977136895, y = 2.1),
                    CurvePoint(x = 224.917436442190, y = 2.0),
                    CurvePoint(x = 224.928265741379, y = 1.9),
                    CurvePoint(x = 224.939469279571, y = 1.8),
                    CurvePoint(x = 224.951051382441, y = 1.7),
                    CurvePoint(x = 224.963016458417, y = 1.6),
                    CurvePoint(x = 224.975369000953, y = 1.5),
                    CurvePoint(x = 224.988113590882, y = 1.4),
                    CurvePoint(x = 225.001254898850, y = 1.3),
                    CurvePoint(x = 225.008722718351, y = 1.244489250026610),
                    CurvePoint(x = 516.903397069271, y = 1.244489250026530),
                    CurvePoint(x = 518.591219557236, y = 1.2),
                    CurvePoint(x = 522.216395757527, y = 1.1),
                    CurvePoint(x = 525.640382550167, y = 1.0),
                    CurvePoint(x = 528.894388692245, y = 0.9),
                    CurvePoint(x = 532.002635701781, y = 0.8),
                    CurvePoint(x = 534.984342160873, y = 0.7),
                    CurvePoint(x = 537.855040088634, y = 0.6),
                    CurvePoint(x = 540.627478842433, y = 0.5),
                    CurvePoint(x = 543.312264056935, y = 0.4),
                    CurvePoint(x = 545.918320608530, y = 0.3),
                    CurvePoint(x = 548.453235319790, y = 0.2),
                    CurvePoint(x = 550.923515418713, y = 0.1),
                    CurvePoint(x = 552.136205516729, y = 0.05),
                    CurvePoint(x = 553.096170248346, y = 0.01)
                )
            )
        }

        /**
         * This curve follows the same layout as the primary one, with x near 212.35–213.11 above
         * the jump. There x reaches its minimum at y = 1.6 and then rises slightly again toward
         * the jump.
         */
        fun buildSecondaryCurve2(): Curve {
            // The jump sits at y ≈ 1.0115, where x goes from 212.36 to 516.36. The second y there
            // is larger than the first by about 5e-14, so y is not strictly decreasing across this
            // pair.
            return Curve(
                table = 7.0,
                curve = mutableListOf(
                    CurvePoint(x = 213.114481384977, y = 10.0),
                    CurvePoint(x = 213.034732051480, y = 9.5),
                    CurvePoint(x = 212.958603788550, y = 9.0),
                    CurvePoint(x = 212.886219522550, y = 8.5),
                    CurvePoint(x = 212.817708911161, y = 8.0),
                    CurvePoint(x = 212.753208871629, y = 7.5),
                    CurvePoint(x = 212.692864164189, y = 7.0),
                    CurvePoint(x = 212.636828037958, y = 6.5),
                    CurvePoint(x = 212.585262947799, y = 6.0),
                    CurvePoint(x = 212.538341352035, y = 5.5),
                    CurvePoint(x = 212.496246602606, y = 5.0),
                    CurvePoint(x = 212.459173941296, y = 4.5),
                    CurvePoint(x = 212.427331618107, y = 4.0),
                    CurvePoint(x = 212.400942150866, y = 3.5),
                    CurvePoint(x = 212.396339268895, y = 3.4),
                    CurvePoint(x = 212.391965959660, y = 3.3),
                    CurvePoint(x = 212.387824236768, y = 3.2),
                    CurvePoint(x = 212.383916142582, y = 3.1),
                    CurvePoint(x = 212.380243748811, y = 3.0),
                    CurvePoint(x = 212.376809157114, y = 2.9),
                    CurvePoint(x = 212.373614499711, y = 2.8),
                    CurvePoint(x = 212.370661940025, y = 2.7),
                    CurvePoint(x = 212.367953673327, y = 2.6),
                    CurvePoint(x = 212.365491927414, y = 2.5),
                    CurvePoint(x = 212.363278963288, y = 2.4),
                    CurvePoint(x = 212.361317075871, y = 2.3),
                    CurvePoint(x = 212.359608594727, y = 2.2),
                    CurvePoint(x = 212.358155884814, y = 2.1),
                    CurvePoint(x = 212.356961347251, y = 2.0),
                    CurvePoint(x = 212.356027420108, y = 1.9),
                    CurvePoint(x = 212.355356579222, y = 1.8),
                    CurvePoint(x = 212.354951339034, y = 1.7),
                    CurvePoint(x = 212.354814253448, y = 1.6),
                    CurvePoint(x = 212.354947916723, y = 1.5),
                    CurvePoint(x = 212.355354964381, y = 1.4),
                    CurvePoint(x = 212.356038074152, y = 1.3),
                    CurvePoint(x = 212.356999966942, y = 1.2),
                    CurvePoint(x = 212.358243407828, y = 1.1),
                    CurvePoint(x = 212.359580885988, y = 1.011503845252210),
                    CurvePoint(x = 516.359113319483, y = 1.011503845252260),
                    CurvePoint(x = 516.811407498887, y = 1.0),
                    CurvePoint(x = 520.598717729478, y = 0.9),
                    CurvePoint(x = 524.160332460284, y = 0.8),
                    CurvePoint(x = 527.534028611610, y = 0.7),
                    CurvePoint(x = 530.748709221138, y = 0.6),
                    CurvePoint(x = 533.827026057567, y = 0.5),
                    CurvePoint(x = 536.787086561196, y = 0.4),
                    CurvePoint(x = 539.643607508902, y = 0.3),
                    CurvePoint(x = 542.408719665508, y = 0.2),
                    CurvePoint(x = 545.092544175336, y = 0.1),
                    CurvePoint(x = 546.406693214784, y = 0.05),
                    CurvePoint(x = 547.445566080983, y = 0.01)
                )
            )
        }
    }
}
