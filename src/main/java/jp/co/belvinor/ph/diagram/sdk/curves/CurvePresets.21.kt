package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Holds no state of its own; the builders are reached through the nested object as
 * CurvePresets.Presets.
 */
class CurvePresets
{
    /**
     * Builds preset curves from fixed point tables.
     */
    object Presets
    {
        /**
         * Builds the preset curve for -41.0 from its fixed point table.
         */
        fun buildNegativeCurve(): Curve
        {
            // Second values fall from 10.0 in steps of 0.5 to 3.5, then 0.1 down to 0.2, then 0.1,
            // 0.05 and 0.01. The entries at 0.169506852737404 and 0.169506852737055 differ only
            // around the 13th digit, yet the first value jumps from about 131.62 to 501.56. The
            // table therefore holds a near-vertical step between two almost identical second
            // values.
            val points = mutableListOf(
                CurvePoint(135.43785899022, 10.0),
                CurvePoint(135.234951854997, 9.5),
                CurvePoint(135.032865131278, 9.0),
                CurvePoint(134.831612958887, 8.5),
                CurvePoint(134.631209848617, 8.0),
                CurvePoint(134.431670695854, 7.5),
                CurvePoint(134.233010794882, 7.0),
                CurvePoint(134.035245853871, 6.5),
                CurvePoint(133.838392010615, 6.0),
                CurvePoint(133.642465849058, 5.5),
                CurvePoint(133.447484416657, 5.0),
                CurvePoint(133.253465242641, 4.5),
                CurvePoint(133.060426357214, 4.0),
                CurvePoint(132.868386311783, 3.5),
                CurvePoint(132.830099833963, 3.4),
                CurvePoint(132.791854227111, 3.3),
                CurvePoint(132.753649647555, 3.2),
                CurvePoint(132.715486252545, 3.1),
                CurvePoint(132.677364200254, 3.0),
                CurvePoint(132.639283649791, 2.9),
                CurvePoint(132.601244761205, 2.8),
                CurvePoint(132.563247695495, 2.7),
                CurvePoint(132.525292614617, 2.6),
                CurvePoint(132.487379681492, 2.5),
                CurvePoint(132.449509060015, 2.4),
                CurvePoint(132.411680915063, 2.3),
                CurvePoint(132.3738954125, 2.2),
                CurvePoint(132.336152719192, 2.1),
                CurvePoint(132.298453003008, 2.0),
                CurvePoint(132.260796432834, 1.9),
                CurvePoint(132.22318317858, 1.8),
                CurvePoint(132.185613411188, 1.7),
                CurvePoint(132.14808730264, 1.6),
                CurvePoint(132.110605025971, 1.5),
                CurvePoint(132.073166755271, 1.4),
                CurvePoint(132.035772665704, 1.3),
                CurvePoint(131.998422933508, 1.2),
                CurvePoint(131.961117736008, 1.1),
                CurvePoint(131.923857251626, 1.0),
                CurvePoint(131.886641659891, 0.9),
                CurvePoint(131.849471141447, 0.8),
                CurvePoint(131.812345878063, 0.7),
                CurvePoint(131.775266052643, 0.6),
                CurvePoint(131.738231849238, 0.5),
                CurvePoint(131.701243453053, 0.4),
                CurvePoint(131.664301050459, 0.3),
                CurvePoint(131.627404829004, 0.2),
                CurvePoint(131.616163226756, 0.169506852737404),
                CurvePoint(501.563883070262, 0.169506852737055),
                CurvePoint(505.604154492973, 0.1),
                CurvePoint(508.282880901163, 0.05),
                CurvePoint(510.335556987435, 0.01),
            )
            // A new list and Curve are built on every call and nothing is cached, so changing one
            // returned curve's points leaves later calls unaffected.
            return Curve(-41.0, points)
        }

        /**
         * Builds the preset curve for 5.0 from its fixed point table.
         */
        fun buildPositiveCurve(): Curve
        {
            // Second values fall from 10.0 in steps of 0.5 to 3.5, then 0.1 down to 1.0, then 0.1
            // from 0.9 to 0.1, ending at 0.05 and 0.01. Both 0.951448019691 entries agree to about
            // 13 digits, but the later one is slightly larger. The first value there jumps from
            // about 208.80 to 516.11.
            val points = mutableListOf(
                CurvePoint(209.756004448705, 10.0),
                CurvePoint(209.667991785759, 9.5),
                CurvePoint(209.583355024451, 9.0),
                CurvePoint(209.502204886845, 8.5),
                CurvePoint(209.424657939902, 8.0),
                CurvePoint(209.350837037234, 7.5),
                CurvePoint(209.280871805278, 7.0),
                CurvePoint(209.214899179526, 6.5),
                CurvePoint(209.153063997372, 6.0),
                CurvePoint(209.09551965513, 5.5),
                CurvePoint(209.042428838067, 5.0),
                CurvePoint(208.993964333744, 4.5),
                CurvePoint(208.950309940774, 4.0),
                CurvePoint(208.911661487236, 3.5),
                CurvePoint(208.904550655602, 3.4),
                CurvePoint(208.897650114229, 3.3),
                CurvePoint(208.890961625463, 3.2),
                CurvePoint(208.884486975653, 3.1),
                CurvePoint(208.878227975612, 3.0),
                CurvePoint(208.872186461097, 2.9),
                CurvePoint(208.866364293301, 2.8),
                CurvePoint(208.86076335935, 2.7),
                CurvePoint(208.855385572827, 2.6),
                CurvePoint(208.850232874293, 2.5),
                CurvePoint(208.845307231838, 2.4),
                CurvePoint(208.840610641635, 2.3),
                CurvePoint(208.836145128509, 2.2),
                CurvePoint(208.831912746534, 2.1),
                CurvePoint(208.827915579628, 2.0),
                CurvePoint(208.824155742179, 1.9),
                CurvePoint(208.820635379681, 1.8),
                CurvePoint(208.817356669385, 1.7),
                CurvePoint(208.814321820978, 1.6),
                CurvePoint(208.81153307727, 1.5),
                CurvePoint(208.808992714906, 1.4),
                CurvePoint(208.806703045101, 1.3),
                CurvePoint(208.804666414386, 1.2),
                CurvePoint(208.802885205386, 1.1),
                CurvePoint(208.801361837613, 1.0),
                CurvePoint(208.800715928989, 0.951448019691018),
                CurvePoint(516.105766556774, 0.951448019691076),
                CurvePoint(518.118797414815, 0.9),
                CurvePoint(521.841234701022, 0.8),
                CurvePoint(525.350092726441, 0.7),
                CurvePoint(528.680546125109, 0.6),
                CurvePoint(531.859715302936, 0.5),
                CurvePoint(534.908984521272, 0.4),
                CurvePoint(537.845530631561, 0.3),
                CurvePoint(540.683367675104, 0.2),
                CurvePoint(543.434082240842, 0.1),
                CurvePoint(544.779859370954, 0.05),
                CurvePoint(545.843277043106, 0.01),
            )
            // As with the negative preset, every call builds a fresh list and Curve.
            return Curve(5.0, points)
        }
    }

}
