package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Preset curves built from fixed lists of curve points.
class CurvePresets {
    /**
     * Presets is a nested class, not a companion object, so callers need an instance such as
     * CurvePresets.Presets() before calling these builders.
     */
    class Presets {
        /**
         * The second values fall from 10.0 to 0.01. They step by 0.5 down to 3.5, then by 0.1 down
         * to 0.3, and end with 0.2, 0.1, 0.05 and 0.01. Over that run the first values fall from
         * about 144.89 to about 141.31 before the jump below.
         */
        fun createLeftCurve2(): Curve {
            // Each call builds a new mutableListOf, so changing the points of one returned Curve
            // does not affect later calls. The two points at second value about 0.2213799723944
            // differ only in their last digits, yet their first values go from about 141.31 to
            // about 504.21. Keep both points, in this order, to preserve that jump.
            return Curve(
                -35.0,
                mutableListOf(
                    CurvePoint(144.891345503887, 10.0),
                    CurvePoint(144.697932159812, 9.5),
                    CurvePoint(144.505490725641, 9.0),
                    CurvePoint(144.314039178866, 8.5),
                    CurvePoint(144.123596007327, 8.0),
                    CurvePoint(143.934180229568, 7.5),
                    CurvePoint(143.745811416268, 7.0),
                    CurvePoint(143.5585097128, 6.5),
                    CurvePoint(143.372295863021, 6.0),
                    CurvePoint(143.18719123435, 5.5),
                    CurvePoint(143.003217844247, 5.0),
                    CurvePoint(142.820398388166, 4.5),
                    CurvePoint(142.638756269113, 4.0),
                    CurvePoint(142.458315628901, 3.5),
                    CurvePoint(142.422373856754, 3.4),
                    CurvePoint(142.386481340841, 3.3),
                    CurvePoint(142.350638285578, 3.2),
                    CurvePoint(142.314844896695, 3.1),
                    CurvePoint(142.279101381248, 3.0),
                    CurvePoint(142.24340794763, 2.9),
                    CurvePoint(142.207764805585, 2.8),
                    CurvePoint(142.172172166219, 2.7),
                    CurvePoint(142.136630242011, 2.6),
                    CurvePoint(142.101139246831, 2.5),
                    CurvePoint(142.065699395947, 2.4),
                    CurvePoint(142.03031090604, 2.3),
                    CurvePoint(141.994973995217, 2.2),
                    CurvePoint(141.959688883027, 2.1),
                    CurvePoint(141.924455790468, 2.0),
                    CurvePoint(141.889274940008, 1.9),
                    CurvePoint(141.854146555593, 1.8),
                    CurvePoint(141.819070862662, 1.7),
                    CurvePoint(141.784048088166, 1.6),
                    CurvePoint(141.749078460575, 1.5),
                    CurvePoint(141.714162209896, 1.4),
                    CurvePoint(141.679299567689, 1.3),
                    CurvePoint(141.64449076708, 1.2),
                    CurvePoint(141.609736042774, 1.1),
                    CurvePoint(141.575035631074, 1.0),
                    CurvePoint(141.540389769896, 0.9),
                    CurvePoint(141.505798698779, 0.8),
                    CurvePoint(141.471262658911, 0.7),
                    CurvePoint(141.436781893133, 0.6),
                    CurvePoint(141.402356645964, 0.5),
                    CurvePoint(141.367987163615, 0.4),
                    CurvePoint(141.333673694003, 0.3),
                    CurvePoint(141.306735927113, 0.221379972394422),
                    CurvePoint(504.210846185078, 0.2213799723944),
                    CurvePoint(505.408297962881, 0.2),
                    CurvePoint(510.584769917719, 0.1),
                    CurvePoint(512.981066736398, 0.05),
                    CurvePoint(514.835450518055, 0.01),
                )
            )
        }

        /**
         * The second values step by 0.5 from 10.0 to 3.5, then by 0.1, with 0.05 and 0.01 at the
         * end. Unlike the left curve, the first values rise the whole way, from about 276.73 to
         * about 577.25.
         */
        fun createRightCurve2(): Curve {
            // The two points at second value about 2.664711685301 mark a jump in the first value
            // from about 281.98 to about 511.34. Keep both points, in this order, to preserve that
            // jump. This list is also newly built on every call.
            return Curve(
                43.0,
                mutableListOf(
                    CurvePoint(276.728966866361, 10.0),
                    CurvePoint(276.919347676538, 9.5),
                    CurvePoint(277.126084229665, 9.0),
                    CurvePoint(277.350383941512, 8.5),
                    CurvePoint(277.593604024125, 8.0),
                    CurvePoint(277.857278760473, 7.5),
                    CurvePoint(278.143153531027, 7.0),
                    CurvePoint(278.453227760648, 6.5),
                    CurvePoint(278.789809830423, 6.0),
                    CurvePoint(279.155588312098, 5.5),
                    CurvePoint(279.553725896984, 5.0),
                    CurvePoint(279.987985564828, 4.5),
                    CurvePoint(280.462903691985, 4.0),
                    CurvePoint(280.984033463224, 3.5),
                    CurvePoint(281.094384716858, 3.4),
                    CurvePoint(281.20691859353, 3.3),
                    CurvePoint(281.321701483661, 3.2),
                    CurvePoint(281.438803177957, 3.1),
                    CurvePoint(281.558297117335, 3.0),
                    CurvePoint(281.680260667045, 2.9),
                    CurvePoint(281.804775417948, 2.8),
                    CurvePoint(281.931927518287, 2.7),
                    CurvePoint(281.977443792529, 2.66471168530138),
                    CurvePoint(511.342720254296, 2.6647116853015),
                    CurvePoint(513.924051882964, 2.6),
                    CurvePoint(517.682048768169, 2.5),
                    CurvePoint(521.205624051662, 2.4),
                    CurvePoint(524.533912356176, 2.3),
                    CurvePoint(527.696338084496, 2.2),
                    CurvePoint(530.715676601924, 2.1),
                    CurvePoint(533.609977771693, 2.0),
                    CurvePoint(536.393829197051, 1.9),
                    CurvePoint(539.07921653111, 1.8),
                    CurvePoint(541.676127496538, 1.7),
                    CurvePoint(544.192987098661, 1.6),
                    CurvePoint(546.636978289032, 1.5),
                    CurvePoint(549.014282868172, 1.4),
                    CurvePoint(551.33026558641, 1.3),
                    CurvePoint(553.589616982701, 1.2),
                    CurvePoint(555.796465716749, 1.1),
                    CurvePoint(557.954467988376, 1.0),
                    CurvePoint(560.06687950179, 0.9),
                    CurvePoint(562.136613960838, 0.8),
                    CurvePoint(564.166291049163, 0.7),
                    CurvePoint(566.158276113479, 0.6),
                    CurvePoint(568.114713235987, 0.5),
                    CurvePoint(570.037552991842, 0.4),
                    CurvePoint(571.928575897929, 0.3),
                    CurvePoint(573.789412341761, 0.2),
                    CurvePoint(575.621559614325, 0.1),
                    CurvePoint(576.527309965115, 0.05),
                    CurvePoint(577.247104758937, 0.01),
                )
            )
        }
    }
}
