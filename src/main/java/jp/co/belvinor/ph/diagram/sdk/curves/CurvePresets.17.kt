package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Holds only the nested Presets class; each preset curve is built by one of its functions.
 */
class CurvePresets {
    class Presets {

        /**
         * Lower preset with 52 points. The second coordinate falls strictly from 10.0 to 0.01, in
         * steps of 0.5 down to 3.5, then 0.1 down to 0.2. The first coordinate falls with it until
         * the jump near 0.194, then rises to 512.58.
         */
        fun createLowerCurve6(): Curve {
            // At 0.194087134682086 and 0.194087134682018 the second coordinates differ by only
            // about 7e-14, while the first coordinate jumps from 136.45 to 502.91, about 366.46.
            // The tiny gap keeps the second coordinates strictly decreasing instead of duplicated.
            // mutableListOf builds a new list on every call, so changes to one call's list never
            // reach another's.
            return Curve(
                -38.0,
                mutableListOf(
                    CurvePoint(140.158162490032, 10.0),
                    CurvePoint(139.959864194179, 9.5),
                    CurvePoint(139.762458526067, 9.0),
                    CurvePoint(139.565961416829, 8.5),
                    CurvePoint(139.370389232207, 8.0),
                    CurvePoint(139.175758789188, 7.5),
                    CurvePoint(138.982087373478, 7.0),
                    CurvePoint(138.789392757863, 6.5),
                    CurvePoint(138.597693221527, 6.0),
                    CurvePoint(138.407007570373, 5.5),
                    CurvePoint(138.217355158424, 5.0),
                    CurvePoint(138.028755910374, 4.5),
                    CurvePoint(137.841230345368, 4.0),
                    CurvePoint(137.65479960209, 3.5),
                    CurvePoint(137.617646737417, 3.4),
                    CurvePoint(137.580538712302, 3.3),
                    CurvePoint(137.543475705292, 3.2),
                    CurvePoint(137.506457896028, 3.1),
                    CurvePoint(137.469485465257, 3.0),
                    CurvePoint(137.432558594843, 2.9),
                    CurvePoint(137.395677467775, 2.8),
                    CurvePoint(137.358842268176, 2.7),
                    CurvePoint(137.322053181316, 2.6),
                    CurvePoint(137.285310393619, 2.5),
                    CurvePoint(137.248614092674, 2.4),
                    CurvePoint(137.211964467246, 2.3),
                    CurvePoint(137.175361707286, 2.2),
                    CurvePoint(137.138806003942, 2.1),
                    CurvePoint(137.102297549566, 2.0),
                    CurvePoint(137.065836537731, 1.9),
                    CurvePoint(137.029423163237, 1.8),
                    CurvePoint(136.993057622125, 1.7),
                    CurvePoint(136.956740111684, 1.6),
                    CurvePoint(136.920470830467, 1.5),
                    CurvePoint(136.8842499783, 1.4),
                    CurvePoint(136.848077756295, 1.3),
                    CurvePoint(136.811954366857, 1.2),
                    CurvePoint(136.775880013703, 1.1),
                    CurvePoint(136.739854901867, 1.0),
                    CurvePoint(136.703879237719, 0.9),
                    CurvePoint(136.667953228971, 0.8),
                    CurvePoint(136.632077084691, 0.7),
                    CurvePoint(136.59625101532, 0.6),
                    CurvePoint(136.560475232678, 0.5),
                    CurvePoint(136.524749949982, 0.4),
                    CurvePoint(136.489075381854, 0.3),
                    CurvePoint(136.453451744341, 0.2),
                    CurvePoint( 136.451346966062, 0.194087134682086),
                    CurvePoint(502.90977451293, 0.194087134682018),
                    CurvePoint(508.101415950098, 0.1),
                    CurvePoint(510.631679759801, 0.05),
                    CurvePoint(512.581235999121, 0.01)
                )
            )
        }

        /**
         * Upper preset, also with 52 points and the same strictly falling second coordinate from
         * 10.0 to 0.01. Here the first coordinate rises the whole way, from 282.40 to 579.82.
         */
        fun createUpperCurve6(): Curve {
            // At 2.86160545987690 and 2.86160545987684 the second coordinates differ by about
            // 6e-14, while the first coordinate jumps from 288.50 to 509.72, about 221.22. As in
            // the lower preset, the near-equal pair keeps the ordering strict.
            return Curve(
                46.0,
                mutableListOf(
                    CurvePoint(282.400642123408, 10.0),
                    CurvePoint(282.632206678063, 9.5),
                    CurvePoint(282.882896207717, 9.0),
                    CurvePoint(283.154245602827, 8.5),
                    CurvePoint(283.447997634952, 8.0),
                    CurvePoint(283.766144421485, 7.5),
                    CurvePoint(284.110980180362, 7.0),
                    CurvePoint(284.485169282089, 6.5),
                    CurvePoint(284.891835406938, 6.0),
                    CurvePoint(285.334680420131, 5.5),
                    CurvePoint(285.818146074509, 5.0),
                    CurvePoint(286.34763909854, 4.5),
                    CurvePoint(286.929853038469, 4.0),
                    CurvePoint(287.573243249141, 3.5),
                    CurvePoint(287.71017069261, 3.4),
                    CurvePoint(287.850073834906, 3.3),
                    CurvePoint(287.993061039737, 3.2),
                    CurvePoint(288.139247339281, 3.1),
                    CurvePoint(288.288755024572, 3.0),
                    CurvePoint(288.441714304994, 2.9),
                    CurvePoint(288.501388354774, 2.86160545987690),
                    CurvePoint(509.723463238557, 2.86160545987684),
                    CurvePoint(512.252197966139, 2.8),
                    CurvePoint(516.110201943568, 2.7),
                    CurvePoint(519.714859530672, 2.6),
                    CurvePoint(523.110344330008, 2.5),
                    CurvePoint(526.329418867339, 2.4),
                    CurvePoint(529.397167797608, 2.3),
                    CurvePoint(532.333295519924, 2.2),
                    CurvePoint(535.153609914943, 2.1),
                    CurvePoint(537.871018847965, 2.0),
                    CurvePoint(540.49622165833, 1.9),
                    CurvePoint(543.038202438377, 1.8),
                    CurvePoint(545.50459035396, 1.7),
                    CurvePoint(547.901928308093, 1.6),
                    CurvePoint(550.235876900459, 1.5),
                    CurvePoint(552.51137174652, 1.4),
                    CurvePoint(554.732746550399, 1.3),
                    CurvePoint(556.903830613668, 1.2),
                    CurvePoint(559.028026977322, 1.1),
                    CurvePoint(561.108375694216, 1.0),
                    CurvePoint(563.147605545866, 0.9),
                    CurvePoint(565.14817667924, 0.8),
                    CurvePoint(567.112316036257, 0.7),
                    CurvePoint(569.042047009107, 0.6),
                    CurvePoint(570.939214429728, 0.5),
                    CurvePoint(572.805505759041, 0.4),
                    CurvePoint(574.642469158131, 0.3),
                    CurvePoint(576.451528983506, 0.2),
                    CurvePoint(578.233999140738, 0.1),
                    CurvePoint(579.115646365276, 0.05),
                    CurvePoint(579.816494204827, 0.01)
                )
            )
        }

    }

}
