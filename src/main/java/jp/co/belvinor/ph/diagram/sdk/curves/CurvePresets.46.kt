package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * Each function builds a new Curve with its own mutable point list on every call, so changing one
 * returned curve never changes a curve from another call.
 */
object CurvePresets {

    /**
     * Preset curves built from fixed point tables.
     */
    object Presets {

        /**
         * Points run from second value 10.0 down to 0.01: steps of 0.5 from 10.0 to 3.5, then 0.1
         * down to 0.1, then a short tail.
         */
        fun createFirstCurve5(): Curve {
            // The two points near second value 0.0686524050170 differ only from the fourteenth
            // decimal on, yet the first value jumps from about 102.954 to 492.643, a rise of about
            // 389.7. Keep both points, in this order, to keep that step.
            return Curve(
                -59.0, mutableListOf(
                    CurvePoint(107.334635539332, 10.0),
                    CurvePoint(107.108949248433, 9.5),
                    CurvePoint(106.883763246673, 9.0),
                    CurvePoint(106.659084643399, 8.5),
                    CurvePoint(106.43492069758, 8.0),
                    CurvePoint(106.211278822177, 7.5),
                    CurvePoint(105.988166588688, 7.0),
                    CurvePoint(105.76559173186, 6.5),
                    CurvePoint(105.543562154589, 6.0),
                    CurvePoint(105.322085933017, 5.5),
                    CurvePoint(105.101171321818, 5.0),
                    CurvePoint(104.880826759715, 4.5),
                    CurvePoint(104.661060875204, 4.0),
                    CurvePoint(104.441882492529, 3.5),
                    CurvePoint(104.398118106893, 3.4),
                    CurvePoint(104.354377654908, 3.3),
                    CurvePoint(104.310661210108, 3.2),
                    CurvePoint(104.266968846364, 3.1),
                    CurvePoint(104.223300637884, 3.0),
                    CurvePoint(104.179656659223, 2.9),
                    CurvePoint(104.136036985275, 2.8),
                    CurvePoint(104.092441691286, 2.7),
                    CurvePoint(104.048870852845, 2.6),
                    CurvePoint(104.005324545896, 2.5),
                    CurvePoint(103.961802846734, 2.4),
                    CurvePoint(103.918305832011, 2.3),
                    CurvePoint(103.874833578735, 2.2),
                    CurvePoint(103.831386164277, 2.1),
                    CurvePoint(103.787963666366, 2.0),
                    CurvePoint(103.7445661631, 1.9),
                    CurvePoint(103.701193732942, 1.8),
                    CurvePoint(103.657846454725, 1.7),
                    CurvePoint(103.614524407655, 1.6),
                    CurvePoint(103.571227671311, 1.5),
                    CurvePoint(103.527956325649, 1.4),
                    CurvePoint(103.484710451006, 1.3),
                    CurvePoint(103.441490128101, 1.2),
                    CurvePoint(103.398295438035, 1.1),
                    CurvePoint(103.355126462297, 1.0),
                    CurvePoint(103.311983282768, 0.9),
                    CurvePoint(103.26886598172, 0.8),
                    CurvePoint(103.225774641817, 0.7),
                    CurvePoint(103.182709346126, 0.6),
                    CurvePoint(103.139670178108, 0.5),
                    CurvePoint(103.096657221632, 0.4),
                    CurvePoint(103.05367056097, 0.3),
                    CurvePoint(103.010710280803, 0.2),
                    CurvePoint(102.967776466224, 0.1),
                    CurvePoint(102.954323209994, 0.0686524050169196),
                    CurvePoint(492.642645346389, 0.0686524050169993),
                    CurvePoint(494.106218990828, 0.05),
                    CurvePoint(497.020077573378, 0.01)
                )
            )
        }

        /**
         * Same layout as the first curve, but the 0.1 spacing ends at 1.5 before the step, and the
         * tail after it runs in 0.1 steps down to 0.1, then 0.05 and 0.01.
         */
        fun createSecondCurve5(): Curve {
            // First values are not monotonic here. They fall to about 233.543 at 8.0 and rise
            // again. Near second value 1.434158609642 they jump from about 234.250 to 516.932, a
            // rise of about 282.7.
            return Curve(
                19.0, mutableListOf(
                    CurvePoint(233.587380449315, 10.0),
                    CurvePoint(233.567490838881, 9.5),
                    CurvePoint(233.553249049328, 9.0),
                    CurvePoint(233.544894589921, 8.5),
                    CurvePoint(233.542683568264, 8.0),
                    CurvePoint(233.546890348891, 7.5),
                    CurvePoint(233.557809433345, 7.0),
                    CurvePoint(233.575757599383, 6.5),
                    CurvePoint(233.601076344772, 6.0),
                    CurvePoint(233.634134690973, 5.5),
                    CurvePoint(233.675332414384, 5.0),
                    CurvePoint(233.725103788476, 4.5),
                    CurvePoint(233.783921940236, 4.0),
                    CurvePoint(233.852303950231, 3.5),
                    CurvePoint(233.867176959557, 3.4),
                    CurvePoint(233.882459818039, 3.3),
                    CurvePoint(233.898157414444, 3.2),
                    CurvePoint(233.914274733633, 3.1),
                    CurvePoint(233.930816859263, 3.0),
                    CurvePoint(233.947788976579, 2.9),
                    CurvePoint(233.965196375324, 2.8),
                    CurvePoint(233.983044452741, 2.7),
                    CurvePoint(234.001338716704, 2.6),
                    CurvePoint(234.020084788958, 2.5),
                    CurvePoint(234.039288408493, 2.4),
                    CurvePoint(234.058955435037, 2.3),
                    CurvePoint(234.079091852696, 2.2),
                    CurvePoint(234.099703773739, 2.1),
                    CurvePoint(234.120797442522, 2.0),
                    CurvePoint(234.142379239584, 1.9),
                    CurvePoint(234.164455685902, 1.8),
                    CurvePoint(234.187033447323, 1.7),
                    CurvePoint(234.21011933918, 1.6),
                    CurvePoint(234.233720331099, 1.5),
                    CurvePoint(234.24954421928, 1.43415860964193),
                    CurvePoint(516.931518931701, 1.43415860964195),
                    CurvePoint(518.218935453169, 1.4),
                    CurvePoint(521.832513137606, 1.3),
                    CurvePoint(525.244870516072, 1.2),
                    CurvePoint(528.486975053108, 1.1),
                    CurvePoint(531.58282902061, 1.0),
                    CurvePoint(534.551462091496, 0.9),
                    CurvePoint(537.408248222508, 0.8),
                    CurvePoint(540.165807078823, 0.7),
                    CurvePoint(542.834639552979, 0.6),
                    CurvePoint(545.423587230847, 0.5),
                    CurvePoint(547.940171865517, 0.4),
                    CurvePoint(550.390850988533, 0.3),
                    CurvePoint(552.781213607735, 0.2),
                    CurvePoint(555.116132263892, 0.1),
                    CurvePoint(556.264156854037, 0.05),
                    CurvePoint(557.173699140149, 0.01)
                )
            )
        }
    }
}
