package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Presets is a nested class, not an inner one, so it is created as CurvePresets.Presets() without
 * needing a CurvePresets instance.
 */
class CurvePresets {

    /** Preset curves built from fixed point tables. */
    class Presets {
        /** Builds the preset curve with value -18.0 from its fixed table of points. */
        fun buildLowerCurve4(): Curve {
            // Each call builds a fresh mutable list, so changes a caller makes to one returned
            // curve never reach later calls. The second values fall from 10.0 to 3.5 in steps of
            // 0.5, then to 0.5 in steps of 0.1, then through a few uneven steps down to 0.01. Two
            // neighbouring points share a second value of about 0.4372847809545, matching to
            // roughly thirteen decimal places, while the first value leaps from about 169.28 to
            // about 510.64. That pair forms a near-vertical jump, so keep both points and their
            // order together.
            return Curve(-18.0, mutableListOf(
                CurvePoint(172.004357912022, 10.0),
                CurvePoint(171.844932074214, 9.5),
                CurvePoint(171.687108037556, 9.0),
                CurvePoint(171.53092270961, 8.5),
                CurvePoint(171.376414331329, 8.0),
                CurvePoint(171.223622545288, 7.5),
                CurvePoint(171.072588468532, 7.0),
                CurvePoint(170.923354770443, 6.5),
                CurvePoint(170.775965756043, 6.0),
                CurvePoint(170.630467455238, 5.5),
                CurvePoint(170.486907718523, 5.0),
                CurvePoint(170.345336319739, 4.5),
                CurvePoint(170.205805066556, 4.0),
                CurvePoint(170.068367919394, 3.5),
                CurvePoint(170.041136690258, 3.4),
                CurvePoint(170.013991928546, 3.3),
                CurvePoint(169.986934099441, 3.2),
                CurvePoint(169.959963672083, 3.1),
                CurvePoint(169.933081119625, 3.0),
                CurvePoint(169.906286919275, 2.9),
                CurvePoint(169.87958155235, 2.8),
                CurvePoint(169.852965504324, 2.7),
                CurvePoint(169.826439264879, 2.6),
                CurvePoint(169.800003327956, 2.5),
                CurvePoint(169.77365819181, 2.4),
                CurvePoint(169.747404359061, 2.3),
                CurvePoint(169.721242336749, 2.2),
                CurvePoint(169.695172636391, 2.1),
                CurvePoint(169.669195774034, 2.0),
                CurvePoint(169.643312270315, 1.9),
                CurvePoint(169.617522650516, 1.8),
                CurvePoint(169.591827444626, 1.7),
                CurvePoint(169.566227187398, 1.6),
                CurvePoint(169.540722418414, 1.5),
                CurvePoint(169.515313682142, 1.4),
                CurvePoint(169.490001528002, 1.3),
                CurvePoint(169.46478651043, 1.2),
                CurvePoint(169.439669188943, 1.1),
                CurvePoint(169.414650128204, 1.0),
                CurvePoint(169.389729898092, 0.9),
                CurvePoint(169.364909073767, 0.8),
                CurvePoint(169.340188235745, 0.7),
                CurvePoint(169.315567969962, 0.6),
                CurvePoint(169.291048867854, 0.5),
                CurvePoint(169.27572354313, 0.437284780954455),
                CurvePoint(510.637248755462, 0.43728478095452),
                CurvePoint(512.361622580405, 0.4),
                CurvePoint(516.709908402831, 0.3),
                CurvePoint(520.739451872772, 0.2),
                CurvePoint(524.529936655925, 0.1),
                CurvePoint(526.354271816977, 0.05),
                CurvePoint(527.785193303445, 0.01)
            ))
        }

        /** Builds the preset curve with value 25.0 from its fixed table of points. */
        fun buildUpperCurve4(): Curve {
            // This table follows the same layout as the -18.0 curve, but its first values rise
            // slightly as the second value falls. Its jump sits at a second value of about
            // 1.6896211188500, where the first value goes from about 245.60 to about 516.51. Above
            // the jump the step is 0.1 down to 1.7, and below it the steps end at 0.05 and 0.01.
            return Curve(25.0, mutableListOf(
                CurvePoint(244.061296797973, 10.0),
                CurvePoint(244.07981911002, 9.5),
                CurvePoint(244.105524474007, 9.0),
                CurvePoint(244.13875735182, 8.5),
                CurvePoint(244.179889377539, 8.0),
                CurvePoint(244.229322458638, 7.5),
                CurvePoint(244.287492351511, 7.0),
                CurvePoint(244.354872803883, 6.5),
                CurvePoint(244.431980378909, 6.0),
                CurvePoint(244.519380104501, 5.5),
                CurvePoint(244.617692128796, 5.0),
                CurvePoint(244.727599611812, 4.5),
                CurvePoint(244.849858148641, 4.0),
                CurvePoint(244.985307107268, 3.5),
                CurvePoint(245.01406030232, 3.4),
                CurvePoint(245.043386233691, 3.3),
                CurvePoint(245.073293097337, 3.2),
                CurvePoint(245.103789283547, 3.1),
                CurvePoint(245.134883383537, 3.0),
                CurvePoint(245.166584196321, 2.9),
                CurvePoint(245.198900735902, 2.8
                ),
                CurvePoint(245.23184223879, 2.7),
                CurvePoint(245.265418171855, 2.6),
                CurvePoint(245.299638240555, 2.5),
                CurvePoint(245.334512397543, 2.4),
                CurvePoint(245.370050851684, 2.3),
                CurvePoint(245.406264077505, 2.2),
                CurvePoint(245.443162825101, 2.1),
                CurvePoint(245.480758130524, 2.0),
                CurvePoint(245.519061326692, 1.9),
                CurvePoint(245.558084054842, 1.8),
                CurvePoint(245.597838276565, 1.7),
                CurvePoint(245.602006711068, 1.68962111885006),
                CurvePoint(516.509932354501, 1.68962111885001),
                CurvePoint(519.819116601004, 1.6),
                CurvePoint(523.305715826454, 1.5),
                CurvePoint(526.608765810215, 1.4),
                CurvePoint(529.755029750549, 1.3),
                CurvePoint(532.76548771015, 1.2),
                CurvePoint(535.656934674095, 1.1),
                CurvePoint(538.443053598345, 1.0),
                CurvePoint(541.135159785387, 0.9),
                CurvePoint(543.742731682998, 0.8),
                CurvePoint(546.273798432083, 0.7),
                CurvePoint(548.735228678408, 0.6),
                CurvePoint(551.132949697749, 0.5),
                CurvePoint(553.472116302603, 0.4),
                CurvePoint(555.757242886635, 0.3),
                CurvePoint(557.992307962378, 0.2),
                CurvePoint(560.180837868287, 0.1),
                CurvePoint(561.258647404988, 0.05),
                CurvePoint(562.113331003097, 0.01)
            ))
        }

    }
}
