package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Presets builds curves from fixed lists of points.
class CurvePresets {

    /**
     * Holds the builders in a singleton nested in the class, so callers reach them as
     * CurvePresets.Presets.buildLeftContour() without creating a CurvePresets instance.
     */
    object Presets {



        /**
         * 左輪郭カーブを構築
         *
         * @return 左輪郭カーブ
         */
        fun buildLeftContour(): Curve {
            // Each call builds a new Curve with its own mutableListOf, so a caller that edits the
            // returned points never changes what the next call returns.
            return Curve(
                startZ = -13.0,
                points = mutableListOf(
                    CurvePoint(180.091404489439, 10.0),
                    CurvePoint(179.944499385536, 9.5),
                    CurvePoint(179.799462782913, 9.0),
                    CurvePoint(179.65634088881, 8.5),
                    CurvePoint(179.51518171276, 8.0),
                    CurvePoint(179.376035166393, 7.5),
                    CurvePoint(179.238953170553, 7.0),
                    CurvePoint(179.103989770414, 6.5),
                    CurvePoint(178.971201259351, 6.0),
                    CurvePoint(178.840646312392, 5.5),
                    CurvePoint(178.71238613021, 5.0),
                    CurvePoint(178.586484594697, 4.5),
                    CurvePoint(178.463008437302, 4.0),
                    CurvePoint(178.342027421466, 3.5),
                    CurvePoint(178.318136999499, 3.4),
                    CurvePoint(178.294349891967, 3.3),
                    CurvePoint(178.270666704502, 3.2),
                    CurvePoint(178.247088048391, 3.1),
                    CurvePoint(178.223614540646, 3.0),
                    CurvePoint(178.200246804087, 2.9),
                    CurvePoint(178.176985467414, 2.8),
                    CurvePoint(178.153831165289, 2.7),
                    CurvePoint(178.130784538418, 2.6),
                    CurvePoint(178.107846233625, 2.5),
                    CurvePoint(178.085016903944, 2.4),
                    CurvePoint(178.062297208701, 2.3),
                    CurvePoint(178.039687813596, 2.2),
                    CurvePoint(178.017189390796, 2.1),
                    CurvePoint(177.994802619022, 2.0),
                    CurvePoint(177.972528183641, 1.9),
                    CurvePoint(177.950366776756, 1.8),
                    CurvePoint(177.928319097305, 1.7),
                    CurvePoint(177.906385851151, 1.6),
                    CurvePoint(177.884567751187, 1.5),
                    CurvePoint(177.862865517429, 1.4),
                    CurvePoint(177.841279877123, 1.3),
                    CurvePoint(177.819811564842, 1.2),
                    CurvePoint(177.798461322598, 1.1),
                    CurvePoint(177.777229899948, 1.0),
                    CurvePoint(177.7561180541, 0.9),
                    CurvePoint(177.735126550026, 0.8),
                    CurvePoint(177.714256160578, 0.7),
                    CurvePoint(177.693507666603, 0.6),
                    CurvePoint(177.677896183979, 0.524365950365881),
                    CurvePoint(512.180165163821, 0.524365950366191),
                    CurvePoint(513.264954470348, 0.5),
                    CurvePoint(517.490588839654, 0.4),
                    CurvePoint(521.417128092757, 0.3),
                    CurvePoint(525.111201199959, 0.2),
                    CurvePoint(528.621843264919, 0.1),
                    CurvePoint(530.320329296807, 0.05),
                    CurvePoint(531.655429350434, 0.01)
                )
            )
        }

        /**
         * 右輪郭カーブを構築
         *
         * @return 右輪郭カーブ
         */
        fun buildRightContour(): Curve {
            // Same layout as the left contour, with startZ -7.0 instead of -13.0.
            return Curve(
                startZ = -7.0,
                points = mutableListOf(
                    CurvePoint(189.876965440329, 10.0),
                    CurvePoint(189.747024908684, 9.5),
                    CurvePoint(189.619344186444, 9.0),
                    CurvePoint(189.493984359754, 8.5),
                    CurvePoint(189.371009137224, 8.0),
                    CurvePoint(189.250485010224, 7.5),
                    CurvePoint(189.132481426147, 7.0),
                    CurvePoint(189.017070976013, 6.5),
                    CurvePoint(188.904329597882, 6.0),
                    CurvePoint(188.794336797777, 5.5),
                    CurvePoint(188.687175890024, 5.0),
                    CurvePoint(188.58293425917, 4.5),
                    CurvePoint(188.481703645937, 4.0),
                    CurvePoint(188.383580460018, 3.5),
                    CurvePoint(188.364337546877, 3.4),
                    CurvePoint(188.345223806935, 3.3),
                    CurvePoint(188.326240085405, 3.2),
                    CurvePoint(188.307387236369, 3.1),
                    CurvePoint(188.288666122908, 3.0),
                    CurvePoint(188.270077617242, 2.9),
                    CurvePoint(188.251622600863, 2.8),
                    CurvePoint(188.233301964677, 2.7),
                    CurvePoint(188.215116609146, 2.6),
                    CurvePoint(188.197067444436, 2.5),
                    CurvePoint(188.179155390565, 2.4),
                    CurvePoint(188.161381377554, 2.3),
                    CurvePoint(188.143746345582, 2.2),
                    CurvePoint(188.126251245148, 2.1),
                    CurvePoint(188.108897037225, 2.0),
                    CurvePoint(188.091684693431, 1.9),
                    CurvePoint(188.074615196196, 1.8),
                    CurvePoint(188.057689538932, 1.7),
                    CurvePoint(188.040908726206, 1.6),
                    CurvePoint(188.024273773928, 1.5),
                    CurvePoint(188.007785709522, 1.4),
                    CurvePoint(187.99144557212, 1.3),
                    CurvePoint(187.975254412751, 1.2),
                    CurvePoint(187.959213294535, 1.1),
                    CurvePoint(187.943323292882, 1.0),
                    CurvePoint(187.927585495695, 0.9),
                    CurvePoint(187.912001003579, 0.8),
                    CurvePoint(187.896570930051, 0.7),
                    CurvePoint(187.888260084775, 0.645716998943101),
                    CurvePoint(513.790237001867, 0.645716998942964),
                    CurvePoint(515.715419706039, 0.6),
                    CurvePoint(519.70224857828, 0.5),
                    CurvePoint(523.434308854329, 0.4),
                    CurvePoint(526.961267437009, 0.3),
                    CurvePoint(530.320510277219, 0.2),
                    CurvePoint(533.540883023677, 0.1),
                    CurvePoint(535.106279833219, 0.05),
                    CurvePoint(536.339347329879, 0.01)
                )
            )
        }
    }
}
