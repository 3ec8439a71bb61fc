package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

class CurvePresets {
    // Builds preset curves from fixed point tables; each call creates new points and a new list.
    class Presets {

        /**
         * Each call returns a new Curve. Second values fall from 10.0 to 0.01 while first values
         * only rise, from about 251.15 to about 565.44.
         */
        fun createUpperCurve5(): Curve {
            // Second values step by 0.5 down to 3.5 and by 0.1 down to 0.1, then 0.05 and 0.01
            // close the table. The two rows at 1.87802718129213 share that value exactly, so the
            // first value jumps from about 253.35 to about 515.92 at one level. Keep those rows
            // adjacent and keep the table in descending second order.
            val bodeCurveUpperPoints =
                arrayOf(
                    CurvePoint(251.14661530358, 10.0),
                    CurvePoint(251.194915137636, 9.5),
                    CurvePoint(251.251715985984, 9.0),
                    CurvePoint(251.317462594891, 8.5),
                    CurvePoint(251.39263815585, 8.0),
                    CurvePoint(251.477769126074, 7.5),
                    CurvePoint(251.573430860838, 7.0),
                    CurvePoint(251.680254232474, 6.5),
                    CurvePoint(251.798933457457, 6.0),
                    CurvePoint(251.930235414558, 5.5),
                    CurvePoint(252.075010819315, 5.0),
                    CurvePoint(252.234207731425, 4.5),
                    CurvePoint(252.408888024173, 4.0),
                    CurvePoint(252.600247657128, 3.5),
                    CurvePoint(252.640637232411, 3.4),
                    CurvePoint(252.681759273927, 3.3),
                    CurvePoint(252.723625786509, 3.2),
                    CurvePoint(252.76624910215, 3.1),
                    CurvePoint(252.809641892742, 3.0),
                    CurvePoint(252.853817183483, 2.9),
                    CurvePoint(252.898788366961, 2.8),
                    CurvePoint(252.944569217992, 2.7),
                    CurvePoint(252.99117390923, 2.6),
                    CurvePoint(253.038617027623, 2.5),
                    CurvePoint(253.086913591761, 2.4),
                    CurvePoint(253.136079070171, 2.3),
                    CurvePoint(253.186129400643, 2.2),
                    CurvePoint(253.237081010636, 2.1),
                    CurvePoint(253.288950838851, 2.0),
                    CurvePoint(253.341756358063, 1.9),
                    CurvePoint(253.353486382397, 1.87802718129213),
                    CurvePoint(515.916152350948, 1.87802718129213),
                    CurvePoint(518.819961597108, 1.8),
                    CurvePoint(522.341788025605, 1.7),
                    CurvePoint(525.673209057166, 1.6),
                    CurvePoint(528.842506845832, 1.5),
                    CurvePoint(531.871715558605, 1.4),
                    CurvePoint(534.778386307324, 1.3),
                    CurvePoint(537.576760007996, 1.2),
                    CurvePoint(540.27857397452, 1.1),
                    CurvePoint(542.893632878872, 1.0),
                    CurvePoint(545.430223008592, 0.9),
                    CurvePoint(547.895419308592, 0.8),
                    CurvePoint(550.29531723465, 0.7),
                    CurvePoint(552.635210727753, 0.6),
                    CurvePoint(554.919730835424, 0.5),
                    CurvePoint(557.152955097521, 0.4),
                    CurvePoint(559.338494879822, 0.3),
                    CurvePoint(561.479565844056, 0.2),
                    CurvePoint(563.579045360999, 0.1),
                    CurvePoint(564.614006790093, 0.05),
                    CurvePoint(565.435159154021, 0.01),
                )
            return Curve(
                29.0,
                bodeCurveUpperPoints.toMutableList(),
            )
        }

        /**
         * Each call returns a new Curve over the same 10.0 to 0.01 range of second values as
         * createUpperCurve5. Its first values are not monotonic: they fall from about 167.18 to
         * about 164.28, then rise to about 525.48.
         */
        fun createLowerCurve5(): Curve {
            // Second values step by 0.5 down to 3.5 and by 0.1 down to 0.4, with the upper table's
            // tail below 0.3. The jump from about 164.28 to about 509.63 sits at 0.390658514236018
            // and 0.390658514235889. These differ in the twelfth decimal, so an exact equality
            // test treats them as two levels, unlike the upper table's step.
            val bodeCurveLowerPoints =
                arrayOf(
                    CurvePoint(167.179047201862, 10.0),
                    CurvePoint(167.012727612732, 9.5),
                    CurvePoint(166.847870967691, 9.0),
                    CurvePoint(166.684509620248, 8.5),
                    CurvePoint(166.522677041753, 8.0),
                    CurvePoint(166.362407876024, 7.5),
                    CurvePoint(166.203737997501, 7.0),
                    CurvePoint(166.046704573222, 6.5),
                    CurvePoint(165.891346128922, 6.0),
                    CurvePoint(165.737702619623, 5.5),
                    CurvePoint(165.585815505079, 5.0),
                    CurvePoint(165.435727830517, 4.5),
                    CurvePoint(165.287484313129, 4.0),
                    CurvePoint(165.141131434854, 3.5),
                    CurvePoint(165.112091956375, 3.4),
                    CurvePoint(165.083130427026, 3.3),
                    CurvePoint(165.054247246016, 3.2),
                    CurvePoint(165.025442815777, 3.1),
                    CurvePoint(164.996717542001, 3.0),
                    CurvePoint(164.968071833681, 2.9),
                    CurvePoint(164.939506103144, 2.8),
                    CurvePoint(164.911020766095, 2.7),
                    CurvePoint(164.882616241652, 2.6),
                    CurvePoint(164.854292952388, 2.5),
                    CurvePoint(164.826051324367, 2.4),
                    CurvePoint(164.797891787193, 2.3),
                    CurvePoint(164.769814774046, 2.2),
                    CurvePoint(164.741820721722, 2.1),
                    CurvePoint(164.713910070683, 2.0),
                    CurvePoint(164.686083265095, 1.9),
                    CurvePoint(164.658340752874, 1.8),
                    CurvePoint(164.630682985732, 1.7),
                    CurvePoint(164.603110419219, 1.6),
                    CurvePoint(164.575623512777, 1.5),
                    CurvePoint(164.548222729775, 1.4),
                    CurvePoint(164.520908537572, 1.3),
                    CurvePoint(164.493681407551, 1.2),
                    CurvePoint(164.466541815179, 1.1),
                    CurvePoint(164.439490240052, 1.0),
                    CurvePoint(164.412527165948, 0.9),
                    CurvePoint(164.385653080878, 0.8),
                    CurvePoint(164.358868477138, 0.7),
                    CurvePoint(164.332173851365, 0.6),
                    CurvePoint(164.30556970459, 0.5),
                    CurvePoint(164.279056542293, 0.4),
                    CurvePoint(164.276584483781, 0.390658514236018),
                    CurvePoint(509.630229677889, 0.390658514235889),
                    CurvePoint(513.832745365301, 0.3),
                    CurvePoint(518.096851668442, 0.2),
                    CurvePoint(522.075739409914, 0.1),
                    CurvePoint(523.983194624207, 0.05),
                    CurvePoint(525.47699171928, 0.01),
                )
            return Curve(
                -21.0,
                bodeCurveLowerPoints.toMutableList(),
            )
        }
    }
}
