package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Holds the nested Presets class, which builds preset curves from fixed point tables.
class CurvePresets {

    /**
     * Each builder returns a new Curve on every call; nothing is cached or shared between calls.
     */
    class Presets {

        /**
         * Each call builds a fresh mutable point list, so a caller that edits one curve's points
         * leaves later calls unchanged. Points run from second value 10.0 down to 0.01, in steps
         * of 0.5 to 3.5, then 0.1, then 0.05 and 0.01. The first value rises throughout. Between
         * 304.48 and 504.74 it jumps by about 200 while the second value stays near 3.3644. There
         * the second value does not fall but rises, by about 2e-14, so code that needs the second
         * value strictly ordered, or divides by its difference between neighbours, meets a
         * near-zero gap at this step.
         */
        fun buildRightCurve4(): Curve =
            Curve(
                baseAngle = 53.0,
                points = mutableListOf(
                    CurvePoint(295.96022425686, 10.0),
                    CurvePoint(296.310254461774, 9.5),
                    CurvePoint(296.688635805646, 9.0),
                    CurvePoint(297.098181371131, 8.5),
                    CurvePoint(297.542180521514, 8.0),
                    CurvePoint(298.024518916413, 7.5),
                    CurvePoint(298.54984033797, 7.0),
                    CurvePoint(299.123769617115, 6.5),
                    CurvePoint(299.753227433924, 6.0),
                    CurvePoint(300.446887942445, 5.5),
                    CurvePoint(301.215867341291, 5.0),
                    CurvePoint(302.074803983609, 4.5),
                    CurvePoint(303.043641998717, 4.0),
                    CurvePoint(304.150774958096, 3.5),
                    CurvePoint(304.392207209013, 3.4),
                    CurvePoint(304.479958046085, 3.36440414876626),
                    CurvePoint(504.735229634602, 3.36440414876628),
                    CurvePoint(507.628786760703, 3.3),
                    CurvePoint(511.797789735426, 3.2),
                    CurvePoint(515.650681585544, 3.1),
                    CurvePoint(519.249671554947, 3.0),
                    CurvePoint(522.639035211562, 2.9),
                    CurvePoint(525.851596928698, 2.8),
                    CurvePoint(528.91248152365, 2.7),
                    CurvePoint(531.841421242316, 2.6),
                    CurvePoint(534.654244522675, 2.5),
                    CurvePoint(537.363875311997, 2.4),
                    CurvePoint(539.981026187668, 2.3),
                    CurvePoint(542.514692609553, 2.2),
                    CurvePoint(544.97251383558, 2.1),
                    CurvePoint(547.361041956931, 2.0),
                    CurvePoint(549.685946093918, 1.9),
                    CurvePoint(551.952169868267, 1.8),
                    CurvePoint(554.164054576814, 1.7),
                    CurvePoint(556.325436768077, 1.6),
                    CurvePoint(558.439726430953, 1.5),
                    CurvePoint(560.509970299668, 1.4),
                    CurvePoint(562.538903594362, 1.3),
                    CurvePoint(564.528992675625, 1.2),
                    CurvePoint(566.482470487814, 1.1),
                    CurvePoint(568.401366225539, 1.0),
                    CurvePoint(570.287530332543, 0.9),
                    CurvePoint(572.142655699116, 0.8),
                    CurvePoint(573.968295740606, 0.7),
                    CurvePoint(575.765879899429, 0.6),
                    CurvePoint(577.536727005001, 0.5),
                    CurvePoint(579.282056842091, 0.4),
                    CurvePoint(581.003000212353, 0.3),
                    CurvePoint(582.70060772183, 0.2),
                    CurvePoint(584.375857485922, 0.1),
                    CurvePoint(585.205385738337, 0.05),
                    CurvePoint(585.865221763649, 0.01),
                ),
            )

        /**
         * Same layout as the right curve, but the first value falls from 129.16 toward about
         * 125.20 as the second value drops. It then jumps to 499.70 near a second value of 0.1406,
         * where the second value again rises by about 1.2e-14 instead of falling. Steps are 0.5
         * down to 3.5, then 0.1 down to 0.2, then 0.1, 0.05 and 0.01.
         */
        fun buildLeftCurve4(): Curve =
            Curve(
                baseAngle = -45.0,
                points = mutableListOf(
                    CurvePoint(129.162519684703, 10.0),
                    CurvePoint(128.953865510561, 9.5),
                    CurvePoint(128.745945210149, 9.0),
                    CurvePoint(128.538770871726, 8.5),
                    CurvePoint(128.332354884928, 8.0),
                    CurvePoint(128.12670995127, 7.5),
                    CurvePoint(127.92184909514, 7.0),
                    CurvePoint(127.717785675289, 6.5),
                    CurvePoint(127.514533396871, 6.0),
                    CurvePoint(127.312106324046, 5.5),
                    CurvePoint(127.110518893195, 5.0),
                    CurvePoint(126.90978592677, 4.5),
                    CurvePoint(126.709922647825, 4.0),
                    CurvePoint(126.510944695278, 3.5),
                    CurvePoint(126.471256750378, 3.4),
                    CurvePoint(126.431604990619, 3.3),
                    CurvePoint(126.391989547409, 3.2),
                    CurvePoint(126.352410552888, 3.1),
                    CurvePoint(126.312868139931, 3.0),
                    CurvePoint(126.27336244215, 2.9),
                    CurvePoint(126.233893593907, 2.8),
                    CurvePoint(126.194461730312, 2.7),
                    CurvePoint(126.155066987238, 2.6),
                    CurvePoint(126.115709501316, 2.5),
                    CurvePoint(126.07638940995, 2.4),
                    CurvePoint(126.037106851321, 2.3),
                    CurvePoint(125.997861964388, 2.2),
                    CurvePoint(125.958654888902, 2.1),
                    CurvePoint(125.919485765407, 2.0),
                    CurvePoint(125.880354735249, 1.9),
                    CurvePoint(125.841261940578, 1.8),
                    CurvePoint(125.802207524361, 1.7),
                    CurvePoint(125.763191630385, 1.6),
                    CurvePoint(125.724214403263, 1.5),
                    CurvePoint(125.685275988442, 1.4),
                    CurvePoint(125.646376532208, 1.3),
                    CurvePoint(125.607516181696, 1.2),
                    CurvePoint(125.568695084895, 1.1),
                    CurvePoint(125.529913390654, 1.0),
                    CurvePoint(125.491171248691, 0.9),
                    CurvePoint(125.452468809598, 0.8),
                    CurvePoint(125.413806224852, 0.7),
                    CurvePoint(125.375183646816, 0.6),
                    CurvePoint(125.336601228753, 0.5),
                    CurvePoint(125.29805912483, 0.4),
                    CurvePoint(125.259557490125, 0.3),
                    CurvePoint(125.221096480636, 0.2),
                    CurvePoint(125.19827747368, 0.140619616032756),
                    CurvePoint(499.702748292518, 0.140619616032768),
                    CurvePoint(502.245024713913, 0.1),
                    CurvePoint(505.149728989693, 0.05),
                    CurvePoint(507.354005425343, 0.01),
                ),
            )
    }
}
