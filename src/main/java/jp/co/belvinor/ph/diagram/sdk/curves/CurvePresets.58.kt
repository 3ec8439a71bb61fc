package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Holds the nested Presets class, which builds the default and alternate preset curves
// from fixed lists of points.
class CurvePresets {

    /**
     * curveの設定値
     */
    class Presets {

        /**
         * Builds the default preset. A new mutable point list is created on every call, so editing
         * one returned curve's list never reaches the list of a later call. The y values always
         * fall, from 10.0 down to 0.01. The step between them is 0.5 down to 3.5, then 0.1, then
         * 0.05 and 0.01 at the tail. Along the way x always rises.
         */
        fun defaultCurve(): Curve {
            // The points at y ≈ 1.7819475334919 agree in y to about 13 digits while x jumps from
            // 249.458 to 516.247, a gap of about 266.8. This pair forms a nearly level step
            // between the two groups of points. Changing one of its y values without the other
            // tilts that step, and can make y rise instead of fall across it.
            return Curve(27.0, mutableListOf(
                CurvePoint(x = 247.593061569926, y = 10.000000000000000),
                CurvePoint(x = 247.626007871774, y = 9.500000000000000),
                CurvePoint(x = 247.666761624745, y = 9.000000000000000),
                CurvePoint(x = 247.715713678754, y = 8.500000000000000),
                CurvePoint(x = 247.773287140843, y = 8.000000000000000),
                CurvePoint(x = 247.839941231727, y = 7.500000000000000),
                CurvePoint(x = 247.916175760916, y = 7.000000000000000),
                CurvePoint(x = 248.002536347106, y = 6.500000000000000),
                CurvePoint(x = 248.099620542619, y = 6.000000000000000),
                CurvePoint(x = 248.208085062484, y = 5.500000000000000),
                CurvePoint(x = 248.328654373904, y = 5.000000000000000),
                CurvePoint(x = 248.462130975366, y = 4.500000000000000),
                CurvePoint(x = 248.609407793767, y = 4.000000000000000),
                CurvePoint(x = 248.771483263309, y = 3.500000000000000),
                CurvePoint(x = 248.805770547425, y = 3.400000000000000),
                CurvePoint(x = 248.840703843237, y = 3.300000000000000),
                CurvePoint(x = 248.876293028154, y = 3.200000000000000),
                CurvePoint(x = 248.912548230267, y = 3.100000000000000),
                CurvePoint(x = 248.949479837441, y = 3.000000000000000),
                CurvePoint(x = 248.987098506845, y = 2.900000000000000),
                CurvePoint(x = 249.025415174936, y = 2.800000000000000),
                CurvePoint(x = 249.064441067935, y = 2.700000000000000),
                CurvePoint(x = 249.104187712811, y = 2.600000000000000),
                CurvePoint(x = 249.144666948816, y = 2.500000000000000),
                CurvePoint(x = 249.185890939605, y = 2.400000000000000),
                CurvePoint(x = 249.227872185960, y = 2.300000000000000),
                CurvePoint(x = 249.270623539187, y = 2.200000000000000),
                CurvePoint(x = 249.314158215198, y = 2.100000000000000),
                CurvePoint(x = 249.358489809346, y = 2.000000000000000),
                CurvePoint(x = 249.403632312043, y = 1.900000000000000),
                CurvePoint(x = 249.449600125235, y = 1.800000000000000),
                CurvePoint(x = 249.457987533513, y = 1.781947533491880),
                CurvePoint(x = 516.246560623921, y = 1.781947533491910),
                CurvePoint(x = 519.284074405994, y = 1.700000000000000),
                CurvePoint(x = 522.789895020788, y = 1.600000000000000),
                CurvePoint(x = 526.108503427752, y = 1.500000000000000),
                CurvePoint(x = 529.267466086258, y = 1.400000000000000),
                CurvePoint(x = 532.288322357046, y = 1.300000000000000),
                CurvePoint(x = 535.188269589034, y = 1.200000000000000),
                CurvePoint(x = 537.981288416493, y = 1.100000000000000),
                CurvePoint(x = 540.678919809783, y = 1.000000000000000),
                CurvePoint(x = 543.290817024921, y = 0.900000000000000),
                CurvePoint(x = 545.825147253559, y = 0.800000000000000),
                CurvePoint(x = 548.288890081444, y = 0.700000000000000),
                CurvePoint(x = 550.688063362835, y = 0.600000000000000),
                CurvePoint(x = 553.027896944416, y = 0.500000000000000),
                CurvePoint(x = 555.312968209810, y = 0.400000000000000),
                CurvePoint(x = 557.547309201493, y = 0.300000000000000),
                CurvePoint(x = 559.734492263839, y = 0.200000000000000),
                CurvePoint(x = 561.877699233618, y = 0.100000000000000),
                CurvePoint(x = 562.933713331114, y = 0.050000000000000),
                CurvePoint(x = 563.771345751924, y = 0.010000000000000)
            ))
        }


        /**
         * Builds the alternate preset. Like defaultCurve, it returns a fresh mutable point list on
         * each call, and y falls from 10.0 to 0.01 with the same 0.5, 0.1, 0.05 and 0.01 spacing.
         * Unlike the default, x falls slightly before the jump, from 198.106 at y = 10.0 to
         * 196.516 at y ≈ 0.76226. After the jump x rises again, to 540.277 at y = 0.01.
         */
        fun alternateCurve(): Curve {
            // The pair at y ≈ 0.7622632122819 agrees in y to about 13 digits while x jumps from
            // 196.516 to 514.911, about 318.4. As in defaultCurve, it is a nearly level step, and
            // both y values must move together to keep it.
            return Curve(-2.0, mutableListOf(
                CurvePoint(x = 198.106468044333, y = 10.000000000000000),
                CurvePoint(x = 197.992552465237, y = 9.500000000000000),
                CurvePoint(x = 197.881298136630, y = 9.000000000000000),
                CurvePoint(x = 197.772782826156, y = 8.500000000000000),
                CurvePoint(x = 197.667087931012, y = 8.000000000000000),
                CurvePoint(x = 197.564298719674, y = 7.500000000000000),
                CurvePoint(x = 197.464504595013, y = 7.000000000000000),
                CurvePoint(x = 197.367799381160, y = 6.500000000000000),
                CurvePoint(x = 197.274281636869, y = 6.000000000000000),
                CurvePoint(x = 197.184054998455, y = 5.500000000000000),
                CurvePoint(x = 197.097228555851, y = 5.000000000000000),
                CurvePoint(x = 197.013917265854, y = 4.500000000000000),
                CurvePoint(x = 196.934242407210, y = 4.000000000000000),
                CurvePoint(x = 196.858332082938, y = 3.500000000000000),
                CurvePoint(x = 196.843613548108, y = 3.400000000000000),
                CurvePoint(x = 196.829052109409, y = 3.300000000000000),
                CurvePoint(x = 196.814648900820, y = 3.200000000000000),
                CurvePoint(x = 196.800405069524, y = 3.100000000000000),
                CurvePoint(x = 196.786321776118, y = 3.000000000000000),
                CurvePoint(x = 196.772400194846, y = 2.900000000000000),
                CurvePoint(x = 196.758641513821, y = 2.800000000000000),
                CurvePoint(x = 196.745046935264, y = 2.700000000000000),
                CurvePoint(x = 196.731617675735, y = 2.600000000000000),
                CurvePoint(x = 196.718354966385, y = 2.500000000000000),
                CurvePoint(x = 196.705260053201, y = 2.400000000000000),
                CurvePoint(x = 196.692334197261, y = 2.300000000000000),
                CurvePoint(x = 196.679578674997, y = 2.200000000000000),
                CurvePoint(x = 196.666994778460, y = 2.100000000000000),
                CurvePoint(x = 196.654583815594, y = 2.000000000000000),
                CurvePoint(x = 196.642347110512, y = 1.900000000000000),
                CurvePoint(x = 196.630286003788, y = 1.800000000000000),
                CurvePoint(x = 196.618401852742, y = 1.700000000000000),
                CurvePoint(x = 196.606696031743, y = 1.600000000000000),
                CurvePoint(x = 196.595169932517, y = 1.500000000000000),
                CurvePoint(x = 196.583824964454, y = 1.400000000000000),
                CurvePoint(x = 196.572662554936, y = 1.300000000000000),
                CurvePoint(x = 196.561684149658, y = 1.200000000000000),
                CurvePoint(x = 196.550891212973, y = 1.100000000000000),
                CurvePoint(x = 196.540285228230, y = 1.000000000000000),
                CurvePoint(x = 196.529867698127, y = 0.900000000000000),
                CurvePoint(x = 196.519640145077, y = 0.800000000000000),
                CurvePoint(x = 196.515830284721, y = 0.762263212281972),
                CurvePoint(x = 514.911477482770, y = 0.762263212281922),
                CurvePoint(x = 517.432138027949, y = 0.700000000000000),
                CurvePoint(x = 521.258202308806, y = 0.600000000000000),
                CurvePoint(x = 524.856346792189, y = 0.500000000000000),
                CurvePoint(x = 528.267068961471, y = 0.400000000000000),
                CurvePoint(x = 531.521321317882, y = 0.300000000000000),
                CurvePoint(x = 534.643309381359, y = 0.200000000000000),
                CurvePoint(x = 537.652320613234, y = 0.100000000000000),
                CurvePoint(x = 539.119456104972, y = 0.050000000000000),
                CurvePoint(x = 540.276798556299, y = 0.010000000000000)
            ))
        }

    }
}
