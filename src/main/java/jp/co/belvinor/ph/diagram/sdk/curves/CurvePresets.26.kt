package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {
    /**
     * Presets is a nested, not inner, class, so it is created as CurvePresets.Presets() without a
     * CurvePresets instance.
     */
    class Presets {

        /**
         * Builds a new 52-point Curve on every call, so a caller may change its list without
         * affecting later calls.
         */
        fun createLowerCurve(): Curve {


            // All 52 slots must be assigned below, or requireNoNulls throws
            // IllegalArgumentException; changing the size means adding or removing points too.
            val points = Array<CurvePoint?>(52) {null}

            // Points are ordered by the second value, strictly decreasing from 10.0 to 0.01: steps
            // of 0.5 to 3.5, then 0.1 to 0.2, then the break pair and the tail.
            points[0] =    CurvePoint(127.596740977158, 10.0)
            points[1] =    CurvePoint(127.386716994519, 9.5)
            points[2] =    CurvePoint(127.177406834465, 9.0)
            points[3] =    CurvePoint(126.968822125162, 8.5)
            points[4] =    CurvePoint(126.760974781064, 8.0)
            points[5] =    CurvePoint(126.553877012762, 7.5)
            points[6] =    CurvePoint(126.347541337282, 7.0)
            points[7] =    CurvePoint(126.141980588849, 6.5)
            points[8] =    CurvePoint(125.937207930156, 6.0)
            points[9] =    CurvePoint(125.733236864152, 5.5)
            points[10] =   CurvePoint(125.530081246394, 5.0)
            points[11] =   CurvePoint(125.327755297985, 4.5)
            points[12] =   CurvePoint(125.126273619146, 4.0)
            points[13] =   CurvePoint(124.925651203446, 3.5)
            points[14] =   CurvePoint(124.885631179886, 3.4)
            points[15] =   CurvePoint(124.845646266789, 3.3)
            points[16] =   CurvePoint(124.805696590056, 3.2)
            points[17] =   CurvePoint(124.765782276279, 3.1)
            points[18] =   CurvePoint(124.725903452742, 3.0)
            points[19] =   CurvePoint(124.68606024743, 2.9)
            points[20] =   CurvePoint(124.64625278903, 2.8)
            points[21] =   CurvePoint(124.606481206941, 2.7)
            points[22] =   CurvePoint(124.566745631277, 2.6)
            points[23] =   CurvePoint(124.527046192873, 2.5)
            points[24] =   CurvePoint(124.487383023289, 2.4)
            points[25] =   CurvePoint(124.447756254821, 2.3)
            points[26] =   CurvePoint(124.408166020499, 2.2)
            points[27] =   CurvePoint(124.368612454099, 2.1)
            points[28] =   CurvePoint(124.329095690146, 2.0)
            points[29] =   CurvePoint(124.28961586392, 1.9)
            points[30] =   CurvePoint(124.250173111464, 1.8)
            points[31] =   CurvePoint(124.210767569587, 1.7)
            points[32] =   CurvePoint(124.171399375872, 1.6)
            points[33] =   CurvePoint(124.132068668681, 1.5)
            points[34] =   CurvePoint(124.092775587164, 1.4)
            points[35] =   CurvePoint(124.05352027126, 1.3)
            points[36] =   CurvePoint(124.01430286171, 1.2)
            points[37] =   CurvePoint(123.975123500057, 1.1)
            points[38] =   CurvePoint(123.935982328658, 1.0)
            points[39] =   CurvePoint(123.896879490684, 0.9)
            points[40] =   CurvePoint(123.857815130136, 0.8)
            points[41] =   CurvePoint(123.818789391841, 0.7)
            points[42] =   CurvePoint(123.779802421467, 0.6)
            points[43] =   CurvePoint(123.740854365526, 0.5)
            points[44] =   CurvePoint(123.701945371383, 0.4)
            points[45] =   CurvePoint(123.663075587259, 0.3)
            points[46] =   CurvePoint(123.624245162242, 0.2)
            // Break pair: the first value jumps from about 123.6 to 499.2 while the second value
            // drops only about 2.9e-13, so the order stays strictly decreasing; rounding the two
            // to the same digits would repeat a value.
            points[47] =   CurvePoint(123.598656471564, 0.134045781348428)
            points[48] =   CurvePoint(499.225992094507, 0.134045781348135)
            points[49] =   CurvePoint(501.398560397738, 0.1)
            points[50] =   CurvePoint(504.365801709639, 0.05)
            points[51] =   CurvePoint(506.610794070173, 0.01)

            // toMutableList copies into a new list, so the list holds no nulls and does not share
            // storage with the local array.
            return Curve(-46.0, points.requireNoNulls().toMutableList())
        }

        /**
         * Same layout as the lower curve: 52 points, second value strictly decreasing from 10.0 to
         * 0.01.
         */
        fun createUpperCurve(): Curve {
            val points = Array<CurvePoint?>(52) {null}
            points[0] =    CurvePoint(297.939015940402, 10.0)
            points[1] =    CurvePoint(298.30913471457, 9.5)
            points[2] =    CurvePoint(298.709356692542, 9.0)
            points[3] =    CurvePoint(299.142767573255, 8.5)
            points[4] =    CurvePoint(299.612993739428, 8.0)
            points[5] =    CurvePoint(300.124343524215, 7.5)
            points[6] =    CurvePoint(300.681999624945, 7.0)
            points[7] =    CurvePoint(301.29228726011, 6.5)
            points[8] =    CurvePoint(301.963057985296, 6.0)
            points[9] =    CurvePoint(302.704256588255, 5.5)
            points[10] =   CurvePoint(303.528790474629, 5.0)
            points[11] =   CurvePoint(304.453925517869, 4.5)
            points[12] =   CurvePoint(305.503659285401, 4.0)
            points[13] =   CurvePoint(306.713064914471, 3.5)
            // Break pair: the first value jumps from about 306.9 to 503.9 while the second value
            // drops only about 2e-14; keep both digit strings intact so the values stay distinct.
            points[14] =   CurvePoint(306.867349852496, 3.44145835949315)
            points[15] =   CurvePoint(503.856900779795, 3.44145835949313)
            points[16] =   CurvePoint(505.773560106355, 3.4)
            points[17] =   CurvePoint(510.09219554051, 3.3)
            points[18] =   CurvePoint(514.062392825602, 3.2)
            points[19] =   CurvePoint(517.756420566959, 3.1)
            points[20] =   CurvePoint(521.224716873252, 3.0)
            points[21] =   CurvePoint(524.504119208862, 2.9)
            points[22] =   CurvePoint(527.622492443321, 2.8)
            points[23] =   CurvePoint(530.601511785251, 2.7)
            points[24] =   CurvePoint(533.458426715466, 2.6)
            points[25] =   CurvePoint(536.20722766279, 2.5)
            points[26] =   CurvePoint(538.859445270327, 2.4)
            points[27] =   CurvePoint(541.424714387566, 2.3)
            points[28] =   CurvePoint(543.911182208315, 2.2)
            points[29] =   CurvePoint(546.325810125077, 2.1)
            points[30] =   CurvePoint(548.674601258906, 2.0)
            points[31] =   CurvePoint(550.962774857744, 1.9)
            points[32] =   CurvePoint(553.194901968496, 1.8)
            points[33] =   CurvePoint(555.375012390814, 1.7)
            points[34] =   CurvePoint(557.506680002158, 1.6)
            points[35] =   CurvePoint(559.593091565594, 1.5)
            points[36] =   CurvePoint(561.637102762804, 1.4)
            points[37] =   CurvePoint(563.641284233761, 1.3)
            points[38] =   CurvePoint(565.607959715853, 1.2)
            points[39] =   CurvePoint(567.539237876832, 1.1)
            points[40] =   CurvePoint(569.437039069378, 1.0)
            points[41] =   CurvePoint(571.303117962393, 0.9)
            points[42] =   CurvePoint(573.139082799043, 0.8)
            points[43] =   CurvePoint(574.94641187558, 0.7)
            points[44] =   CurvePoint(576.726467715311, 0.6)
            points[45] =   CurvePoint(578.480509319322, 0.5)
            points[46] =   CurvePoint(580.209702803149, 0.4)
            points[47] =   CurvePoint(581.915130671569, 0.3)
            points[48] =   CurvePoint(583.597799938428, 0.2)
            points[49] =   CurvePoint(585.25864926232, 0.1)
            points[50] =   CurvePoint(586.081167649622, 0.05)
            points[51] =   CurvePoint(586.73548330037, 0.01)

            return Curve(54.0, points.requireNoNulls().toMutableList())
        }

    }
}
