package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {
    companion object Presets {
        /**
         * Builds a fixed curve from 52 preset points.
         */
        fun buildCurve(): Curve {

            // Points are listed with the first value strictly rising and the second strictly
            // falling, from 10.0 down to 0.01. The second value steps by 0.5 down to 3.5, then by
            // 0.1 down to 2.0, then by 0.1 from 1.9 to 0.1, ending with 0.05 and 0.01.
            val point0 = CurvePoint(254.722991545441, 10.0)
            val point1 = CurvePoint(254.787658790686, 9.5)
            val point4 = CurvePoint(254.86159939939, 9.0)
            val point5 = CurvePoint(254.945320965418, 8.5)
            val point6 = CurvePoint(255.039377094533, 8.0)
            val point7 = CurvePoint(255.144373462495, 7.5)
            val point8 = CurvePoint(255.260974945846, 7.0)
            val point9 = CurvePoint(255.389914068665, 6.5)
            val point10 = CurvePoint(255.53200107685, 6.0)
            val point11 = CurvePoint(255.688136043148, 5.5)
            val point12 = CurvePoint(255.859323530378, 5.0)
            val point13 = CurvePoint(256.046690511145, 4.5)
            val point14 = CurvePoint(256.251508480644, 4.0)
            val point15 = CurvePoint(256.47522103691, 3.5)
            val point16 = CurvePoint(256.522372039429, 3.4)
            val point17 = CurvePoint(256.570358359669, 3.3)
            val point18 = CurvePoint(256.619194725868, 3.2)
            val point19 = CurvePoint(256.668896298797, 3.1)
            val point20 = CurvePoint(256.719478689937, 3.0)
            val point21 = CurvePoint(256.770957980635, 2.9)
            val point22 = CurvePoint(256.823350742348, 2.8)
            val point23 = CurvePoint(256.876674058024, 2.7)
            val point24 = CurvePoint(256.930945544702, 2.6)
            val point25 = CurvePoint(256.986183377436, 2.5)
            val point26 = CurvePoint(257.042406314612, 2.4)
            val point27 = CurvePoint(257.099633724787, 2.3)
            val point28 = CurvePoint(257.15788561514, 2.2)
            val point29 = CurvePoint(257.217182661672, 2.1)
            val point30 = CurvePoint(257.27754624128, 2.0)
            // point31 and point32 have nearly the same second value, differing only in the last
            // digits, while the first value jumps from about 257.29 to about 515.51. This gives
            // the curve a near-flat step here, so the two points belong together.
            val point31 = CurvePoint(257.290993772678, 1.97796363699678)
            val point32 = CurvePoint(515.514846855159, 1.97796363699674)
            val point33 = CurvePoint(518.42842359645, 1.9)
            val point34 = CurvePoint(521.962774791228, 1.8)
            val point35 = CurvePoint(525.304052348198, 1.7)
            val point36 = CurvePoint(528.481148167137, 1.6)
            val point37 = CurvePoint(531.516514796116, 1.5)
            val point38 = CurvePoint(534.428000474748, 1.4)
            val point39 = CurvePoint(537.230063431366, 1.3)
            val point40 = CurvePoint(539.93460403879, 1.2)
            val point41 = CurvePoint(542.551552121009, 1.1)
            val point42 = CurvePoint(545.089291991, 1.0)
            val point43 = CurvePoint(547.554976793401, 0.9)
            val point44 = CurvePoint(549.954765419322, 0.8)
            val point45 = CurvePoint(552.29400406238, 0.7)
            val point46 = CurvePoint(554.577367421691, 0.6)
            val point47 = CurvePoint(556.808969979538, 0.5)
            val point48 = CurvePoint(558.992454742265, 0.4)
            val point49 = CurvePoint(561.131064771561, 0.3)
            val point50 = CurvePoint(563.227701407955, 0.2)
            val point51 = CurvePoint(565.284972085356, 0.1)
            val point52 = CurvePoint(566.299589530372, 0.05)
            val point53 = CurvePoint(567.104807355531, 0.01)
            
            // The points and the mutable list are built fresh on every call, so a caller changing
            // the returned list does not alter what later calls return.
            return Curve(
                31.0,
                mutableListOf(point0, point1, point4, point5, point6, point7, point8, point9, point10, point11, point12, point13, point14, point15, point16, point17, point18, point19, point20, point21, point22, point23, point24, point25, point26, point27, point28, point29, point30, point31, point32, point33, point34, point35, point36, point37, point38, point39, point40, point41, point42, point43, point44, point45, point46, point47, point48, point49, point50, point51, point52, point53)
            )
        }
    }
}
