package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Preset builders that return fixed profile curves made of tabulated points.
class CurvePresets {
    /**
     * Builders are member functions of this nested class, so callers need an instance of
     * CurvePresets.Presets to use them.
     */
    class Presets {

        /**
         * Points are listed by second value, falling from 10.0 to 0.01: steps of 0.5 down to 3.5,
         * then 0.1 down to 0.8. Near 0.7377681567396 two points whose second values differ only in
         * the last digits move the first value from about 194.78 to about 514.70 in one
         * near-vertical step. The second column still falls strictly, so no second value repeats.
         * Below that the steps are 0.1 down to 0.1, then 0.05 and 0.01. Each call builds a new
         * mutable list, so a change to one returned curve does not reach another.
         */
        fun buildLeftProfile2() = Curve(
            -3.0,
            mutableListOf<CurvePoint>(
                CurvePoint(196.454769403477, 10.0),
                CurvePoint(196.337497320762, 9.5),
                CurvePoint(196.222799838342, 9.0),
                CurvePoint(196.110751006966, 8.5),
                CurvePoint(196.001428275238, 8.0),
                CurvePoint(195.894912711997, 7.5),
                CurvePoint(195.791289248022, 7.0),
                CurvePoint(195.690646939177, 6.5),
                CurvePoint(195.593079253406, 6.0),
                CurvePoint(195.498684384314, 5.5),
                CurvePoint(195.407565594461, 5.0),
                CurvePoint(195.319831591932, 4.5),
                CurvePoint(195.235596944284, 4.0),
                CurvePoint(195.154982534585, 3.5),

                CurvePoint(195.139305192889, 3.4),
                CurvePoint(195.123778801109, 3.3),
                CurvePoint(195.108404427112, 3.2),
                CurvePoint(195.093183150933, 3.1),
                CurvePoint(195.078116064976, 3.0),
                CurvePoint(195.063204274213, 2.9),
                CurvePoint(195.048448896389, 2.8),
                CurvePoint(195.033851062234, 2.7),
                CurvePoint(195.019411915678, 2.6),
                CurvePoint(195.005132614071, 2.5),
                CurvePoint(194.991014328406, 2.4),
                CurvePoint(194.977058243546, 2.3),
                CurvePoint(194.963265558467, 2.2),
                CurvePoint(194.949637486487, 2.1),
                CurvePoint(194.936175255519, 2.0),
                CurvePoint(194.922880108318, 1.9),
                CurvePoint(194.909753302737, 1.8),
                CurvePoint(194.89679611199, 1.7),
                CurvePoint(194.884009824921, 1.6),
                CurvePoint(194.871395746275, 1.5),
                CurvePoint(194.858955196982, 1.4),
                CurvePoint(194.846689514441, 1.3),
                CurvePoint(194.834600052818, 1.2),
                CurvePoint(194.822688183341, 1.1),
                CurvePoint(194.810955294613, 1.0),
                CurvePoint(194.799402792921, 0.9),
                CurvePoint(194.788032102566, 0.8),
                CurvePoint(194.781048326397, 0.737768156739635),
                CurvePoint(514.704231738320, 0.737768156739652),

                CurvePoint(516.256877975355, 0.7),
                CurvePoint(520.168836564125, 0.6),
                CurvePoint(523.837454981057, 0.5),
                CurvePoint(527.307456763346, 0.4),
                CurvePoint(530.612737111211, 0.3),
                CurvePoint(533.779617284881, 0.2),
                CurvePoint(536.828945001492, 0.1),
                CurvePoint(538.314901587251, 0.05),
                CurvePoint(539.486772144291, 0.01)
            )
        )

        /**
         * Same layout as the left profile, but the near-vertical step sits near 2.3596687440577
         * and moves the first value from about 271.45 to about 513.49. Here the first column rises
         * along the whole list, while in the left profile it falls until its step and rises after
         * it.
         */
        fun buildRightProfile2() = Curve(
            38.0,
            mutableListOf<CurvePoint>(
                CurvePoint(267.436815094939, 10.0),
                CurvePoint(267.56822670925, 9.5),
                CurvePoint(267.712416717746, 9.0),
                CurvePoint(267.870212683047, 8.5),
                CurvePoint(268.042531662565, 8.0),
                CurvePoint(268.230394343278, 7.5),
                CurvePoint(268.434942195503, 7.0),
                CurvePoint(268.657458476825, 6.5),
                CurvePoint(268.899394203046, 6.0),
                CurvePoint(269.162400608789, 5.5),
                CurvePoint(269.448370206823, 5.0),
                CurvePoint(269.759489419426, 4.5),
                CurvePoint(270.09830705696, 4.0),
                CurvePoint(270.467824928017, 3.5),

                CurvePoint(270.545715482053, 3.4),
                CurvePoint(270.625006574581, 3.3),
                CurvePoint(270.705731242285, 3.2),
                CurvePoint(270.787923827683, 3.1),
                CurvePoint(270.871620053041, 3.0),
                CurvePoint(270.956857099773, 2.9),
                CurvePoint(271.043673693856, 2.8),
                CurvePoint(271.132110197818, 2.7),
                CurvePoint(271.222208709924, 2.6),
                CurvePoint(271.31401317128, 2.5),
                CurvePoint(271.407569481625, 2.4),

                CurvePoint(271.445808471192, 2.35966874405774),
                CurvePoint(513.486127278124, 2.35966874405778),

                CurvePoint(515.791496024127, 2.3),
                CurvePoint(519.451654227049, 2.2),
                CurvePoint(522.895871496843, 2.1),
                CurvePoint(526.158555573142, 2.0),
                CurvePoint(529.26594964736, 1.9),
                CurvePoint(532.238601317125, 1.8),
                CurvePoint(535.092948734262, 1.7),
                CurvePoint(537.84238131617, 1.6),
                CurvePoint(540.497973113852, 1.5),
                CurvePoint(543.06900432715, 1.4),
                CurvePoint(545.563341208957, 1.3),
                CurvePoint(547.987718646756, 1.2),
                CurvePoint(550.347954224565, 1.1),
                CurvePoint(552.649113013294, 1.0),
                CurvePoint(554.895636260066, 0.9),
                CurvePoint(557.091443181752, 0.8),
                CurvePoint(559.240012418563, 0.7),
                CurvePoint(561.344447896462, 0.6),
                CurvePoint(563.407532591238, 0.5),
                CurvePoint(565.431772799314, 0.4),
                CurvePoint(567.419434882981, 0.3),
                CurvePoint(569.372575993759, 0.2),
                CurvePoint(571.293069935284, 0.1),
                CurvePoint(572.241615107672, 0.05),
                CurvePoint(572.995019448451, 0.01)
            )
        )
    }
}
