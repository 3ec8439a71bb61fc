package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {

    /**
     * Holds no state, so both factories can be called any number of times and return equal data.
     */
    object Presets {

        /**
         * Creates the preset left Curve.
         *
         * Usage example:
         *
         * val leftCurve: Curve = Presets.createLeftCurve()
         */
        fun createLeftCurve(): Curve {
            // Passed to Curve as the first constructor argument; its sign is the opposite of the
            // right preset's 42.0.
            val rotationDegrees = -34.0
            // Ordered by the second value, falling from 10.0 to 0.01: steps of 0.5 down to 3.5,
            // then 0.1, then 0.05 and 0.01 at the tail. The first value falls slowly to about
            // 142.93, then jumps to about 504.63.
            val points: MutableList<CurvePoint> = mutableListOf(
                CurvePoint(146.47210227807, 10.0),
                CurvePoint(146.280382024303, 9.5),
                CurvePoint(146.08966181739, 9.0),
                CurvePoint(145.899960380589, 8.5),
                CurvePoint(145.711296975866, 8.0),
                CurvePoint(145.523691425688, 7.5),
                CurvePoint(145.337164135967, 7.0),
                CurvePoint(145.151736120256, 6.5),
                CurvePoint(144.967429025254, 6.0),
                CurvePoint(144.78426515774, 5.5),
                CurvePoint(144.602267513013, 5.0),
                CurvePoint(144.421459804954, 4.5),
                CurvePoint(144.24186649783, 4.0),
                CurvePoint(144.063512839962, 3.5),
                CurvePoint(144.027993145441, 3.4),
                CurvePoint(143.992524289456, 3.3),
                CurvePoint(143.957106485974, 3.2),
                CurvePoint(143.921739950363, 3.1),
                CurvePoint(143.886424899398, 3.0),
                CurvePoint(143.851161551279, 2.9),
                CurvePoint(143.815950125638, 2.8),
                CurvePoint(143.780790843559, 2.7),
                CurvePoint(143.745683927588, 2.6),
                CurvePoint(143.710629601746, 2.5),
                CurvePoint(143.675628091546, 2.4),
                CurvePoint(143.640679624002, 2.3),
                CurvePoint(143.605784427648, 2.2),
                CurvePoint(143.57094273255, 2.1),
                CurvePoint(143.53615477032, 2.0),
                CurvePoint(143.501420774134, 1.9),
                CurvePoint(143.466740978741, 1.8),
                CurvePoint(143.432115620484, 1.7),
                CurvePoint(143.397544937312, 1.6),
                CurvePoint(143.363029168796, 1.5),
                CurvePoint(143.328568556144, 1.4),
                CurvePoint(143.294163342218, 1.3),
                CurvePoint(143.25981377155, 1.2),
                CurvePoint(143.225520090359, 1.1),
                CurvePoint(143.191282546564, 1.0),
                CurvePoint(143.157101389803, 0.9),
                CurvePoint(143.122976871452, 0.8),
                CurvePoint(143.088909244639, 0.7),
                CurvePoint(143.05489876426, 0.6),
                CurvePoint(143.020945687001, 0.5),
                CurvePoint(142.987050271353, 0.4),
                CurvePoint(142.953212777631, 0.3),
                CurvePoint(142.929937560435, 0.231114738226106),
                CurvePoint(504.634249549549, 0.231114738225977),
                CurvePoint(506.344076330196, 0.2),
                CurvePoint(511.410084153702, 0.1),
                CurvePoint(513.764530398831, 0.05),
                CurvePoint(515.588808175462, 0.01),
            )
            // Each call builds a new MutableList, so a caller changing this list does not affect
            // later calls.
            return Curve(rotationDegrees, points)
        }

        /**
         * Creates the preset right Curve.
         *
         * Usage example:
         *
         * val rightCurve: Curve = Presets.createRightCurve()
         */
        fun createRightCurve(): Curve {
            val rotationDegrees = 42.0
            // Also ordered by falling second value, but here the first value rises: from about
            // 274.86 up to about 279.84, then a jump to about 511.82.
            val points: MutableList<CurvePoint> = mutableListOf(
                CurvePoint(274.855070325275, 10.0),
                CurvePoint(275.03275797262, 9.5),
                CurvePoint(275.225992917957, 9.0),
                CurvePoint(275.435892338041, 8.5),
                CurvePoint(275.663708141351, 8.0),
                CurvePoint(275.910850789741, 7.5),
                CurvePoint(276.178918839707, 7.0),
                CurvePoint(276.469735982273, 6.5),
                CurvePoint(276.785398055567, 6.0),
                CurvePoint(277.128333533457, 5.5),
                CurvePoint(277.501382552034, 5.0),
                CurvePoint(277.907901954991, 4.5),
                CurvePoint(278.351907702034, 4.0),
                CurvePoint(278.838272354999, 3.5),
                CurvePoint(278.941133168618, 3.4),
                CurvePoint(279.045978424475, 3.3),
                CurvePoint(279.152865261048, 3.2),
                CurvePoint(279.261853584066, 3.1),
                CurvePoint(279.373006258721, 3.0),
                CurvePoint(279.486389319462, 2.9),
                CurvePoint(279.602072199386, 2.8),
                CurvePoint(279.720127981506, 2.7),
                CurvePoint(279.838887884393, 2.60143404087396),
                CurvePoint(511.824016270337, 2.60143404087396),
                CurvePoint(511.882169974682, 2.6),
                CurvePoint(515.785274192448, 2.5),
                CurvePoint(519.42795935682, 2.4),
                CurvePoint(522.856303614026, 2.3),
                CurvePoint(526.104337879063, 2.2),
                CurvePoint(529.198029224912, 2.1),
                CurvePoint(532.157717636004, 2.0),
                CurvePoint(534.999681896892, 1.9),
                CurvePoint(537.737187011942, 1.8),
                CurvePoint(540.381208546683, 1.7),
                CurvePoint(542.940947832864, 1.6),
                CurvePoint(545.424207351872, 1.5),
                CurvePoint(547.837670007793, 1.4),
                CurvePoint(550.187110723832, 1.3),
                CurvePoint(552.477559365122, 1.2),
                CurvePoint(554.713427993227, 1.1),
                CurvePoint(556.898611543465, 1.0),
                CurvePoint(559.036568400188, 0.9),
                CurvePoint(561.130385561057, 0.8),
                CurvePoint(563.182831841077, 0.7),
                CurvePoint(565.19640169041, 0.6),
                CurvePoint(567.173351570419, 0.5),
                CurvePoint(569.115730374039, 0.4),
                CurvePoint(571.025405038451, 0.3),
                CurvePoint(572.904082245609, 0.2),
                CurvePoint(574.753326915693, 0.1),
                CurvePoint(575.66736627034, 0.05),
                CurvePoint(576.393674012935, 0.01),
            )
            // Each call builds a new list, as in the left preset.
            return Curve(rotationDegrees, points)
        }
    }

}
