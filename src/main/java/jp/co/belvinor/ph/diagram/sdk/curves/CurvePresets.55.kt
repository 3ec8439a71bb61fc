package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {

    // Builds the upper and lower preset curves from fixed sets of points.
    class Presets {
        fun buildUpperCurve3(): Curve {
            // Points run in falling order of the second value, from 10.0 down to 0.01, in steps of
            // 0.5 down to 3.5, then 0.1, then 0.05 and 0.01. The first value rises throughout.
            // Near 1.6448 two points share almost the same second value, so one segment jumps the
            // first value from about 243.7 to 516.6.
            val manualPoints = arrayOf<CurvePoint>(
                CurvePoint(242.303281011634, 10.0),
                CurvePoint(242.314916001051, 9.5),
                CurvePoint(242.333445152087, 9.0),
                CurvePoint(242.359192169646, 8.5),
                CurvePoint(242.392505732735, 8.0),
                CurvePoint(242.433762280525, 7.5),
                CurvePoint(242.483369214739, 7.0),
                CurvePoint(242.541768597662, 6.5),
                CurvePoint(242.609441443712, 6.0),
                CurvePoint(242.686912726395, 5.5),
                CurvePoint(242.774757253346, 5.0),
                CurvePoint(242.873606602524, 4.5),
                CurvePoint(242.984157365877, 4.0),
                CurvePoint(243.107181017815, 3.5),
                CurvePoint(243.133356341364, 3.4),
                CurvePoint(243.160071909477, 3.3),
                CurvePoint(243.187335209742, 3.2),
                CurvePoint(243.215153901542, 3.1),
                CurvePoint(243.243535821692, 3.0),
                CurvePoint(243.272488990312, 2.9),
                CurvePoint(243.302021616959, 2.8),
                CurvePoint(243.332142107029, 2.7),
                CurvePoint(243.362859068437, 2.6),
                CurvePoint(243.394181318607, 2.5),
                CurvePoint(243.426117891768, 2.4),
                CurvePoint(243.458678046586, 2.3),
                CurvePoint(243.491871274156, 2.2),
                CurvePoint(243.525707306358, 2.1),
                CurvePoint(243.560196124615, 2.0),
                CurvePoint(243.595347969063, 1.9),
                CurvePoint(243.631173348173, 1.8),
                CurvePoint(243.667683048828, 1.7),
                CurvePoint(243.688121033386, 1.64483363091191),
                CurvePoint(516.617590456272, 1.64483363091182),
                CurvePoint(518.296347261168, 1.6),
                CurvePoint(521.875257143486, 1.5),
                CurvePoint(525.256619523003, 1.4),
                CurvePoint(528.470422094661, 1.3),
                CurvePoint(531.539935566483, 1.2),
                CurvePoint(534.483632221879, 1.1),
                CurvePoint(537.316454494778, 1.0),
                CurvePoint(540.050683711379, 0.9),
                CurvePoint(542.696552819708, 0.8),
                CurvePoint(545.262689554429, 0.7),
                CurvePoint(547.756443992929, 0.6),
                CurvePoint(550.184135287423, 0.5),
                CurvePoint(552.551240637766, 0.4),
                CurvePoint(554.862542180437, 0.3),
                CurvePoint(557.122242682293, 0.2),
                CurvePoint(559.334057751164, 0.1),
                CurvePoint(560.423054747975, 0.05),
                CurvePoint(561.286486500894, 0.01)
            )

            // toMutableList copies the array into a new list, and the array itself is built on
            // every call. Each call therefore returns its own points, and a caller changing them
            // does not alter later results.
            return Curve(24.0, manualPoints.toMutableList())
        }

        fun buildLowerCurve3(): Curve {
            // Same layout as the upper curve, but here the first value falls slowly from about
            // 173.6 to 170.95 until the second value reaches about 0.4537. There it jumps to about
            // 511.0 and rises again to about 528.6 at 0.01.
            val manualPoints = arrayOf<CurvePoint>(
                CurvePoint(173.617162904764, 10.0),
                CurvePoint(173.460134341928, 9.5),
                CurvePoint(173.304757194683, 9.0),
                CurvePoint(173.151070046484, 8.5),
                CurvePoint(172.999112895922, 8.0),
                CurvePoint(172.848927230277, 7.5),
                CurvePoint(172.700556104129, 7.0),
                CurvePoint(172.554044223455, 6.5),
                CurvePoint(172.40943803572, 6.0),
                CurvePoint(172.26678582648, 5.5),
                CurvePoint(172.126137823101, 5.0),
                CurvePoint(171.987546306267, 4.5),
                CurvePoint(171.851065729995, 4.0),
                CurvePoint(171.716752851005, 3.5),
                CurvePoint(171.690155563753, 3.4),
                CurvePoint(171.663647829798, 3.3),
                CurvePoint(171.637230139076, 3.2),
                CurvePoint(171.610902985766, 3.1),
                CurvePoint(171.584666868353, 3.0),
                CurvePoint(171.55852228967, 2.9),
                CurvePoint(171.532469756961, 2.8),
                CurvePoint(171.506509781931, 2.7),
                CurvePoint(171.4806428808, 2.6),
                CurvePoint(171.454869574367, 2.5),
                CurvePoint(171.429190388058, 2.4),
                CurvePoint(171.403605851993, 2.3),
                CurvePoint(171.378116501039, 2.2),
                CurvePoint(171.352722874875, 2.1),
                CurvePoint(171.327425518052, 2.0),
                CurvePoint(171.302224980051, 1.9),
                CurvePoint(171.277121815357, 1.8),
                CurvePoint(171.252116583513, 1.7),
                CurvePoint(171.227209849191, 1.6),
                CurvePoint(171.202402182259, 1.5),
                CurvePoint(171.177694157846, 1.4),
                CurvePoint(171.153086356417, 1.3),
                CurvePoint(171.128579363834, 1.2),
                CurvePoint(171.104173771438, 1.1),
                CurvePoint(171.079870176115, 1.0),
                CurvePoint(171.055669180372, 0.9),
                CurvePoint(171.031571392414, 0.8),
                CurvePoint(171.007577426218, 0.7),
                CurvePoint(170.983687901614, 0.6),
                CurvePoint(170.959903444362, 0.5),
                CurvePoint(170.948936548998, 0.453740317208705),
                CurvePoint(510.959668415782, 0.453740317208655),
                CurvePoint(513.403713832708, 0.4),
                CurvePoint(517.659299225159, 0.3),
                CurvePoint(521.616719361117, 0.2),
                CurvePoint(525.348043383484, 0.1),
                CurvePoint(527.145998811054, 0.05),
                CurvePoint(528.556893855323, 0.01)
            )

            // Built with -17.0 where the upper curve uses 24.0. The two builders share no points,
            // so editing one list never shifts the other curve.
            return Curve(-17.0, manualPoints.toMutableList())
        }

    }

}
