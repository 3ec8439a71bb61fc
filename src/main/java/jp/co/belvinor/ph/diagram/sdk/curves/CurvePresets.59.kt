package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * Each builder call creates a new Curve around a fresh mutableListOf, so no list instance is
 * shared between calls. In both lists the second value of each point strictly falls, from 10.0
 * down to 0.01; its step is 0.5 down to 3.5, then mostly 0.1. Each list has one pair of neighbours
 * whose second values differ by only 5e-14 while the first value jumps. In the positive profile,
 * 1.829511784899570 and 1.829511784899520 sit at 251.40 and 516.09. In the negative profile,
 * 0.405752612907103 and 0.405752612907003 sit at 165.94 and 509.97. Because of that tiny gap, the
 * second values never repeat, so setting the pair equal would break the strict fall. The first
 * value rises along the whole positive list. In the negative list it falls until the jump, then
 * rises. Keep these orders when adding or editing points.
 */
class CurvePresets {
    // Builders for fixed curves made of predefined points
    class Presets {
        // Set of points for positive profile
        fun createPositiveProfile(): Curve = Curve(
            28.0,
            mutableListOf(
                CurvePoint(249.367051889196, 10.000),
                CurvePoint(249.407553714702, 9.500),
                CurvePoint(249.456200560928, 9.000),
                CurvePoint(249.513409203999, 8.500),
                CurvePoint(249.579631617705, 8.000),
                CurvePoint(249.655359282325, 7.500),
                CurvePoint(249.741128201531, 7.000),
                CurvePoint(249.837524776030, 6.500),
                CurvePoint(249.945192721254, 6.000),
                CurvePoint(250.064841267048, 5.500),
                CurvePoint(250.197254944605, 5.000),
                CurvePoint(250.343305356182, 4.500),
                CurvePoint(250.503965445898, 4.000),
                CurvePoint(250.680326959025, 3.500),
                CurvePoint(250.717589106062, 3.400),
                CurvePoint(250.755538663804, 3.300),
                CurvePoint(250.794186509442, 3.200),
                CurvePoint(250.833543806104, 3.100),
                CurvePoint(250.873622013601, 3.000),
                CurvePoint(250.914432899705, 2.900),
                CurvePoint(250.955988551983, 2.800),
                CurvePoint(250.998301390239, 2.700),
                CurvePoint(251.041384179581, 2.600),
                CurvePoint(251.085250044165, 2.500),
                CurvePoint(251.129912481665, 2.400),
                CurvePoint(251.175385378492, 2.300),
                CurvePoint(251.221683025849, 2.200),
                CurvePoint(251.268820136639, 2.100),
                CurvePoint(251.316811863308, 2.000),
                CurvePoint(251.365673816682, 1.900),
                CurvePoint(251.400647325753, 1.829511784899570),
                CurvePoint(516.089968700294, 1.829511784899520),
                CurvePoint(517.204056488596, 1.800),
                CurvePoint(520.825827753958, 1.700),
                CurvePoint(524.241668547583, 1.600),
                CurvePoint(527.483513612992, 1.500),
                CurvePoint(530.575964652832, 1.400),
                CurvePoint(533.538436751806, 1.300),
                CurvePoint(536.386560613824, 1.200),
                CurvePoint(539.133133290307, 1.100),
                CurvePoint(541.788783117410, 1.000),
                CurvePoint(544.362447201301, 0.900),
                CurvePoint(546.861722165187, 0.800),
                CurvePoint(549.293126932252, 0.700),
                CurvePoint(551.662303045120, 0.600),
                CurvePoint(553.974169728454, 0.500),
                CurvePoint(556.233045570927, 0.400),
                CurvePoint(558.442745190434, 0.300),
                CurvePoint(560.606656880038, 0.200),
                CurvePoint(562.727805605669, 0.100),
                CurvePoint(563.773202698819, 0.050),
                CurvePoint(564.602525334303, 0.010),
            ),
        )

        // Set of points for negative profile
        fun createNegativeProfile(): Curve = Curve(
            -20.0,
            mutableListOf(
                CurvePoint(168.785343285971, 10.000),
                CurvePoint(168.621273257726, 9.500),
                CurvePoint(168.458710863017, 9.000),
                CurvePoint(168.297689898810, 8.500),
                CurvePoint(168.138245347156, 8.000),
                CurvePoint(167.980413434000, 7.500),
                CurvePoint(167.824231691839, 7.000),
                CurvePoint(167.669739026557, 6.500),
                CurvePoint(167.516975788796, 6.000),
                CurvePoint(167.365983850233, 5.500),
                CurvePoint(167.216806685208, 5.000),
                CurvePoint(167.069489458169, 4.500),
                CurvePoint(166.924079117457, 4.000),
                CurvePoint(166.780624496025, 3.500),
                CurvePoint(166.752172694368, 3.400),
                CurvePoint(166.723801564270, 3.300),
                CurvePoint(166.695511525639, 3.200),
                CurvePoint(166.667303001840, 3.100),
                CurvePoint(166.639176419725, 3.000),
                CurvePoint(166.611132209680, 2.900),
                CurvePoint(166.583170805666, 2.800),
                CurvePoint(166.555292645258, 2.700),
                CurvePoint(166.527498169691, 2.600),
                CurvePoint(166.499787823899, 2.500),
                CurvePoint(166.472162056565, 2.400),
                CurvePoint(166.444621320161, 2.300),
                CurvePoint(166.417166070996, 2.200),
                CurvePoint(166.389796769261, 2.100),
                CurvePoint(166.362513879074, 2.000),
                CurvePoint(166.335317868533, 1.900),
                CurvePoint(166.308209209759, 1.800),
                CurvePoint(166.281188378948, 1.700),
                CurvePoint(166.254255856419, 1.600),
                CurvePoint(166.227412126668, 1.500),
                CurvePoint(166.200657678416, 1.400),
                CurvePoint(166.173993004664, 1.300),
                CurvePoint(166.147418602744, 1.200),
                CurvePoint(166.120934974375, 1.100),
                CurvePoint(166.094542625719, 1.000),
                CurvePoint(166.068242067432, 0.900),
                CurvePoint(166.042033814729, 0.800),
                CurvePoint(166.015918387433, 0.700),
                CurvePoint(165.989896310039, 0.600),
                CurvePoint(165.963968111776, 0.500),
                CurvePoint(165.939617875489, 0.405752612907103),
                CurvePoint(509.972424674434, 0.405752612907003),
                CurvePoint(510.247945912516, 0.400),
                CurvePoint(514.797006382455, 0.300),
                CurvePoint(518.979661469423, 0.200),
                CurvePoint(522.893831667424, 0.100),
                CurvePoint(524.772892680731, 0.050),
                CurvePoint(526.245251204048, 0.010),
            ),
        )
    }
}
