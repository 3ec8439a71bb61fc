package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * The tables are reached through the nested Presets object. Each call builds a new point list, so
 * changing one returned list never affects a later call.
 */
class CurvePresets {

    /**
     * ルックアップテーブル
     */
    object Presets {
        /**
         * The first value rises steadily from about 497.7 at 10.0 to about 647.7 at 0.01, so each
         * second value matches exactly one first value.
         */
        fun buildPrimaryCurve(): Curve {
            // Rows are in strictly descending order of the second value. The step is 0.5 from 10.0
            // to 3.5, then 0.1 down to 0.1, then 0.05 and 0.01, so the table is densest near zero.
            val points = mutableListOf(
                CurvePoint(497.742808749751, 10.0),
                CurvePoint(508.016610064758, 9.5),
                CurvePoint(518.420260380245, 9.0),
                CurvePoint(528.644695525764, 8.5),
                CurvePoint(538.496753875927, 8.0),
                CurvePoint(547.887474111257, 7.5),
                CurvePoint(556.796839438179, 7.0),
                CurvePoint(565.242139655687, 6.5),
                CurvePoint(573.257379902848, 6.0),
                CurvePoint(580.881882822796, 5.5),
                CurvePoint(588.15463966954, 5.0),
                CurvePoint(595.111824917169, 4.5),
                CurvePoint(601.785926732862, 4.0),
                CurvePoint(608.205652739806, 3.5),
                CurvePoint(609.461346345832, 3.4),
                CurvePoint(610.708067480621, 3.3),
                CurvePoint(611.945996677427, 3.2),
                CurvePoint(613.175309671613, 3.1),
                CurvePoint(614.3961775304, 3.0),
                CurvePoint(615.608766781541, 2.9),
                CurvePoint(616.813239540518, 2.8),
                CurvePoint(618.009753635924, 2.7),
                CurvePoint(619.198462732752, 2.6),
                CurvePoint(620.379516453367, 2.5),
                CurvePoint(621.553060495977, 2.4),
                CurvePoint(622.719236750473, 2.3),
                CurvePoint(623.878183411537, 2.2),
                CurvePoint(625.030035088921, 2.1),
                CurvePoint(626.174922914878, 2.0),
                CurvePoint(627.31297464869, 1.9),
                CurvePoint(628.444314778297, 1.8),
                CurvePoint(629.569064619027, 1.7),
                CurvePoint(630.687342409442, 1.6),
                CurvePoint(631.799263404335, 1.5),
                CurvePoint(632.904939964908, 1.4),
                CurvePoint(634.00448164618, 1.3),
                CurvePoint(635.097995281673, 1.2),
                CurvePoint(636.185585065435, 1.1),
                CurvePoint(637.267352631452, 1.0),
                CurvePoint(638.343397130525, 0.9),
                CurvePoint(639.413815304655, 0.8),
                CurvePoint(640.478701559023, 0.7),
                CurvePoint(641.538148031618, 0.6),
                CurvePoint(642.592244660586, 0.5),
                CurvePoint(643.641079249369, 0.4),
                CurvePoint(644.684737529688, 0.3),
                CurvePoint(645.723303222458, 0.2),
                CurvePoint(646.756858096684, 0.1),
                CurvePoint(647.271781509983, 0.05),
                CurvePoint(647.682839287786, 0.01)
            )
            return Curve(120.0, points)
        }

        /**
         * Above the jump, the first value falls only slightly, from about 211.43 at 10.0 to about
         * 210.577 at 1.0. Below the jump it rises from about 516.24 to about 546.64 at 0.01.
         */
        fun buildSecondaryCurve(): Curve {
            // Near second value 0.9811285288041 there are two rows whose first values are about
            // 210.577 and about 516.238, so the curve jumps at that point. The two second values
            // differ only in their last digits (0.98112852880415 against 0.981128528804098). The
            // earlier row is slightly larger, so the strictly descending order is kept across the
            // jump.
            val points = mutableListOf(
                CurvePoint(211.4334869933, 10.0),
                CurvePoint(211.349553744699, 9.5),
                CurvePoint(211.269116389569, 9.0),
                CurvePoint(211.192291567786, 8.5),
                CurvePoint(211.119202189824, 8.0),
                CurvePoint(211.049977919641, 7.5),
                CurvePoint(210.984755707042, 7.0),
                CurvePoint(210.923680375939, 6.5),
                CurvePoint(210.866905275963, 6.0),
                CurvePoint(210.814593006067, 5.5),
                CurvePoint(210.766916220229, 5.0),
                CurvePoint(210.72405852711, 4.5),
                CurvePoint(210.686215497576, 4.0),
                CurvePoint(210.653595796594, 3.5),
                CurvePoint(210.647718014346, 3.4),
                CurvePoint(210.642059893327, 3.3),
                CurvePoint(210.636623316497, 3.2),
                CurvePoint(210.63141019307, 3.1),
                CurvePoint(210.62642245904, 3.0),
                CurvePoint(210.621662077714, 2.9),
                CurvePoint(210.617131040264, 2.8),
                CurvePoint(210.612831366288, 2.7),
                CurvePoint(210.608765104394, 2.6),
                CurvePoint(210.604934332791, 2.5),
                CurvePoint(210.601341159904, 2.4),
                CurvePoint(210.597987724998, 2.3),
                CurvePoint(210.594876198825, 2.2),
                CurvePoint(210.592008784283, 2.1),
                CurvePoint(210.589387717104, 2.0),
                CurvePoint(210.587015266545, 1.9),
                CurvePoint(210.584893736115, 1.8),
                CurvePoint(210.58302546431, 1.7),
                CurvePoint(210.581412825377, 1.6),
                CurvePoint(210.580058230092, 1.5),
                CurvePoint(210.57896412657, 1.4),
                CurvePoint(210.578133001093, 1.3),
                CurvePoint(210.577567378958, 1.2),
                CurvePoint(210.577269825361, 1.1),
                CurvePoint(210.577242946297, 1.0),
                CurvePoint(210.577268449719, 0.98112852880415),
                CurvePoint(516.237581279791, 0.981128528804098),
                CurvePoint(519.36609503795, 0.9),
                CurvePoint(523.005952579023, 0.8),
                CurvePoint(526.445663147715, 0.7),
                CurvePoint(529.71707422816, 0.6),
                CurvePoint(532.844947384286, 0.5),
                CurvePoint(535.8489442994, 0.4),
                CurvePoint(538.74495311944, 0.3),
                CurvePoint(541.546004313634, 0.2),
                CurvePoint(544.262921155441, 0.1),
                CurvePoint(545.592727075813, 0.05),
                CurvePoint(546.643753659348, 0.01)
            )
            return Curve(6.0, points)
        }
    }
}
