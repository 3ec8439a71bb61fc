package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

// Builds preset curves from fixed lists of curve points.
object CurvePresets {

    /**
     * Holds only factory functions, so every call returns freshly built points rather than shared
     * state.
     */
    object Presets {

        /**
         * Creates a preset curve from 52 fixed points, with -53.0 as its first constructor argument.
         */
        fun createFirstCurve3(): Curve {
            // Second values fall from 10.0 in steps of 0.5 down to 3.5, then in steps of 0.1 down
            // to 0.1. The next two points have second values that agree to about 1e-13, but their
            // first values are 112.45 and 495.77. That makes a near-vertical jump before the curve
            // ends at 0.01.
            val points = arrayOf(
                CurvePoint(116.666751309145, 10.0),
                CurvePoint(116.447826198711, 9.5),
                CurvePoint(116.229490008288, 9.0),
                CurvePoint(116.011751635496, 8.5),
                CurvePoint(115.794620178984, 8.0),
                CurvePoint(115.578104944758, 7.5),
                CurvePoint(115.362215452766, 7.0),
                CurvePoint(115.146961443762, 6.5),
                CurvePoint(114.932352886458, 6.0),
                CurvePoint(114.718399984978, 5.5),
                CurvePoint(114.505113186633, 5.0),
                CurvePoint(114.292503190038, 4.5),
                CurvePoint(114.080580953583, 4.0),
                CurvePoint(113.869357704278, 3.5),
                CurvePoint(113.827197940306, 3.4),
                CurvePoint(113.785066688496, 3.3),
                CurvePoint(113.742964042711, 3.2),
                CurvePoint(113.70089009728, 3.1),
                CurvePoint(113.658844947002, 3.0),
                CurvePoint(113.61682868715, 2.9),
                CurvePoint(113.574841413471, 2.8),
                CurvePoint(113.532883222193, 2.7),
                CurvePoint(113.490954210026, 2.6),
                CurvePoint(113.449054474168, 2.5),
                CurvePoint(113.407184112302, 2.4),
                CurvePoint(113.36534322261, 2.3),
                CurvePoint(113.323531903766, 2.2),
                CurvePoint(113.281750254947, 2.1),
                CurvePoint(113.23999837583, 2.0),
                CurvePoint(113.198276366603, 1.9),
                CurvePoint(113.156584327963, 1.8),
                CurvePoint(113.114922361121, 1.7),
                CurvePoint(113.073290567807, 1.6),
                CurvePoint(113.031689050271, 1.5),
                CurvePoint(112.990117911292, 1.4),
                CurvePoint(112.948577254174, 1.3),
                CurvePoint(112.907067182758, 1.2),
                CurvePoint(112.86558780142, 1.1),
                CurvePoint(112.824139215076, 1.0),
                CurvePoint(112.78272152919, 0.9),
                CurvePoint(112.741334849771, 0.8),
                CurvePoint(112.699979283384, 0.7),
                CurvePoint(112.658654937148, 0.6),
                CurvePoint(112.617361918745, 0.5),
                CurvePoint(112.576100336421, 0.4),
                CurvePoint(112.534870298992, 0.3),
                CurvePoint(112.493671915846, 0.2),
                CurvePoint(112.45250529695, 0.1),
                CurvePoint(112.450262300207, 0.0945491957606748),
                CurvePoint(495.766907619043, 0.0945491957607088),
                CurvePoint(498.86296222469, 0.05),
                CurvePoint(501.431071469764, 0.01)
            )

            // The array and list are rebuilt on every call, so a caller that edits one returned
            // curve's list cannot affect the result of a later call.
            return Curve(-53.0, mutableListOf(*points))
        }

        /**
         * Creates a preset curve from 52 fixed points, with 13.0 as its first constructor argument.
         */
        fun createSecondCurve3(): Curve {
            // This uses the same grid of second values as the first curve, but the near-vertical
            // jump (223.18 to 516.86) sits at about 1.2089, between 1.3 and 1.2. Above the jump
            // the first value is not monotonic: it falls to 222.98 at 5.0, then rises again toward
            // 223.18.
            val points = arrayOf(
                CurvePoint(223.278194649749, 10.0),
                CurvePoint(223.225957911786, 9.5),
                CurvePoint(223.178218846799, 9.0),
                CurvePoint(223.135147499889, 8.5),
                CurvePoint(223.096924354157, 8.0),
                CurvePoint(223.063741251661, 7.5),
                CurvePoint(223.035802422724, 7.0),
                CurvePoint(223.013325639776, 6.5),
                CurvePoint(222.99654351487, 6.0),
                CurvePoint(222.985704963628, 5.5),
                CurvePoint(222.981076862775, 5.0),
                CurvePoint(222.982945933908, 4.5),
                CurvePoint(222.99162089289, 4.0),
                CurvePoint(223.007434912702, 3.5),
                CurvePoint(223.011485609272, 3.4),
                CurvePoint(223.015839212896, 3.3),
                CurvePoint(223.020498797119, 3.2),
                CurvePoint(223.025467486582, 3.1),
                CurvePoint(223.030748458233, 3.0),
                CurvePoint(223.036344942578, 2.9),
                CurvePoint(223.042260224971, 2.8),
                CurvePoint(223.048497646945, 2.7),
                CurvePoint(223.055060607584, 2.6),
                CurvePoint(223.06195256494, 2.5),
                CurvePoint(223.069177037497, 2.4),
                CurvePoint(223.07673760568, 2.3),
                CurvePoint(223.084637913416, 2.2),
                CurvePoint(223.092881669747, 2.1),
                CurvePoint(223.101472650494, 2.0),
                CurvePoint(223.110414699979, 1.9),
                CurvePoint(223.119711732805, 1.8),
                CurvePoint(223.129367735698, 1.7),
                CurvePoint(223.13938676941, 1.6),
                CurvePoint(223.14977297069, 1.5),
                CurvePoint(223.160530554321, 1.4),
                CurvePoint(223.171663815237, 1.3),
                CurvePoint(223.182131336793, 1.20894787268786),
                CurvePoint(516.860124317333, 1.20894787268782),
                CurvePoint(517.204596898538, 1.2),
                CurvePoint(520.920461681152, 1.1),
                CurvePoint(524.4205410995, 1.0),
                CurvePoint(527.739575194732, 0.9),
                CurvePoint(530.90427066769, 0.8),
                CurvePoint(533.935651193093, 0.7),
                CurvePoint(536.850594383018, 0.6),
                CurvePoint(539.662874626253, 0.5),
                CurvePoint(542.383892826522, 0.4),
                CurvePoint(545.023200596619, 0.3),
                CurvePoint(547.588885381912, 0.2),
                CurvePoint(550.087859004527, 0.1),
                CurvePoint(551.314222821691, 0.05),
                CurvePoint(552.28483684852, 0.01)
            )

            // As with the first curve, the list passed here is new on each call.
            return Curve(13.0, mutableListOf(*points))
        }
    }
}
