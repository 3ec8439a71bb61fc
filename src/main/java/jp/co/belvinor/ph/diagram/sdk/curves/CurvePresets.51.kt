package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Preset curves, each built from a fixed list of points in descending y order.
class CurvePresets(
) {

    class Presets(
    ) {

        /**
         * Builds a new curve on every call, with y from 10.0 down to 0.01, never reaching 0.
         * Between y 1.51582486643888 and 1.51582486643892, x jumps from about 238.0 to about
         * 516.8, so the curve has a near-horizontal step there.
         */
        fun upperCurve4
            (
        ): Curve {
            // y falls by 0.5 from 10.0 to 3.5, then by 0.1 to 1.6, while x barely moves (237.05 to
            // 238.0). The last point sits just above y 1.5, where the jump in x begins.
            val controlPointsT0To1dot5 = listOf<CurvePoint>(
                CurvePoint(237.059332649448, 10.0),
                CurvePoint(237.05150136726, 9.5),
                CurvePoint(237.049779950007, 9.0),
                CurvePoint(237.054438081182, 8.5),
                CurvePoint(237.065764939283, 8.0),
                CurvePoint(237.084071232057, 7.5),
                CurvePoint(237.109691514672, 7.0),
                CurvePoint(237.142986842259, 6.5),
                CurvePoint(237.184347818306, 6.0),
                CurvePoint(237.234198114303, 5.5),
                CurvePoint(237.292998553732, 5.0),
                CurvePoint(237.361251876248, 4.5),
                CurvePoint(237.439508327257, 4.0),
                CurvePoint(237.528372256537, 3.5),
                CurvePoint(237.547475383793, 3.4),
                CurvePoint(237.567034887405, 3.3),
                CurvePoint(237.587056537183, 3.2),
                CurvePoint(237.607546223366, 3.1),
                CurvePoint(237.628509960216, 3.0),
                CurvePoint(237.649953889749, 2.9),
                CurvePoint(237.671884285614, 2.8),
                CurvePoint(237.69430755713, 2.7),
                CurvePoint(237.717230253479, 2.6),
                CurvePoint(237.740659068075, 2.5),
                CurvePoint(237.764600843111, 2.4),
                CurvePoint(237.789062574291, 2.3),
                CurvePoint(237.814051415765, 2.2),
                CurvePoint(237.839574685267, 2.1),
                CurvePoint(237.865639869474, 2.0),
                CurvePoint(237.892254629599, 1.9),
                CurvePoint(237.91942680722, 1.8),
                CurvePoint(237.947164430373, 1.7),
                CurvePoint(237.975475719911, 1.6),
                CurvePoint(237.999757638975, 1.51582486643888),
            )
            // Points after the jump in x at almost the same y
            val controlPointsT1dot5To3 = listOf<CurvePoint>(
                CurvePoint(516.849328755825, 1.51582486643892),
                CurvePoint(517.448122690272, 1.5),
                CurvePoint(521.095109133967, 1.4),
                CurvePoint(524.53470357587, 1.3),
                CurvePoint(527.799275146669, 1.2),
                CurvePoint(530.913788645983, 1.1),
                CurvePoint(533.897958478869, 1.0),
                CurvePoint(536.767660548232, 0.9),
                CurvePoint(539.535892158384, 0.8),
                CurvePoint(542.213444888458, 0.7),
                CurvePoint(544.809388684692, 0.6),
                CurvePoint(547.331428017994, 0.5),
                CurvePoint(549.786169070083, 0.4),
                CurvePoint(552.179323632109, 0.3),
                CurvePoint(554.515867081031, 0.2),
                CurvePoint(556.800162440735, 0.1),
                CurvePoint(557.923937778757, 0.05),
                CurvePoint(558.814546873434, 0.01),
            )
            // The first list must come first so y stays in descending order across the jump.
            // Swapping the operands would put y 1.5158 ahead of 10.0. toMutableList makes a fresh
            // list on each call, so two returned curves never share a point list.
            return Curve(
                21.0,
                (controlPointsT0To1dot5 + controlPointsT1dot5To3).toMutableList(),
            )
        }

        /**
         * Same layout as the upper curve, but the jump comes lower, near y 0.506 instead of 1.516,
         * and spans about 336 in x.
         */
        fun lowerCurve4
            (
        ): Curve {
            // x falls slowly from 178.47 to 175.99 as y steps by 0.5 to 3.5, then by 0.1 to 0.6.
            // The list ends at y 0.50597, where x jumps to about 511.9.
            val controlPointsT0To1dot5 = listOf<CurvePoint>(
                CurvePoint(178.469300021619, 10.0),
                CurvePoint(178.31978089973, 9.5),
                CurvePoint(178.172073051267, 9.0),
                CurvePoint(178.026220628514, 8.5),
                CurvePoint(177.882269479314, 8.0),
                CurvePoint(177.740267239473, 7.5),
                CurvePoint(177.600263431823, 7.0),
                CurvePoint(177.462309572562, 6.5),
                CurvePoint(177.326459285539, 6.0),
                CurvePoint(177.192768425246, 5.5),
                CurvePoint(177.061295209335, 5.0),
                CurvePoint(176.932100361627, 4.5),
                CurvePoint(176.805247266626, 4.0),
                CurvePoint(176.68080213675, 3.5),
                CurvePoint(176.656208102966, 3.4),
                CurvePoint(176.631713715165, 3.3),
                CurvePoint(176.607319547301, 3.2),
                CurvePoint(176.583026178592, 3.1),
                CurvePoint(176.558834193577, 3.0),
                CurvePoint(176.534744182195, 2.9),
                CurvePoint(176.510756739851, 2.8),
                CurvePoint(176.486872467489, 2.7),
                CurvePoint(176.463091971665, 2.6),
                CurvePoint(176.439415864622, 2.5),
                CurvePoint(176.415844764363, 2.4),
                CurvePoint(176.392379294734, 2.3),
                CurvePoint(176.369020085496, 2.2),
                CurvePoint(176.34576777241, 2.1),
                CurvePoint(176.322622997313, 2.0),
                CurvePoint(176.299586408206, 1.9),
                CurvePoint(176.276658659335, 1.8),
                CurvePoint(176.253840411277, 1.7),
                CurvePoint(176.23113233103, 1.6),
                CurvePoint(176.208535092097, 1.5),
                CurvePoint(176.186049374579, 1.4),
                CurvePoint(176.163675865269, 1.3),
                CurvePoint(176.141415257743, 1.2),
                CurvePoint(176.119268252456, 1.1),
                CurvePoint(176.097235556842, 1.0),
                CurvePoint(176.075317885408, 0.9),
                CurvePoint(176.05351595984, 0.8),
                CurvePoint(176.031830509103, 0.7),
                CurvePoint(176.010262269548, 0.6),
                CurvePoint(175.990089467051, 0.505971048734477),
            )
            // Points after the jump in x at almost the same y
            val controlPointsT1dot5To3 = listOf<CurvePoint>(
                CurvePoint(511.885646456159, 0.505971048734293),
                CurvePoint(512.156041132895, 0.5),
                CurvePoint(516.479862255686, 0.4),
                CurvePoint(520.483079604876, 0.3),
                CurvePoint(524.239541142379, 0.2),
                CurvePoint(527.803105643038, 0.1),
                CurvePoint(529.525591671469, 0.05),
                CurvePoint(530.879018434354, 0.01),
            )
            // Same ordering rule as the upper curve, with y running from 10.0 to 0.01. This curve
            // passes -14.0 where the upper one passes 21.0.
            return Curve(
                -14.0,
                (controlPointsT0To1dot5 + controlPointsT1dot5To3).toMutableList(),
            )
        }
    }
}
