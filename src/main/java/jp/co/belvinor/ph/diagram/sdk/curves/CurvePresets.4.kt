package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {

    // Preset curves, each built from a fixed table of points.
    class Presets {

        /**
         * A new mutable list is built on every call, so changes a caller makes to the points of
         * one returned curve never reach a later call.
         */
        fun buildLeftProfile(): Curve {
            // The second value runs from 10.0 down to 0.01. It steps by 0.5 down to 3.5 and then
            // by 0.1, with 0.05 and 0.01 as the last two rows. The first value falls from 159.18
            // to 156.01. It then jumps by about 351.8 to 507.83 between two rows whose second
            // values agree to within about 1e-12. After that it rises to 521.65. The two rows at
            // the jump sit off the 0.1 grid and must stay adjacent and in this order.
            val points = mutableListOf(
                CurvePoint(159.177999578016, 10.0),
                CurvePoint(159.001108579244, 9.5),
                CurvePoint(158.825478573649, 9.0),
                CurvePoint(158.651135663731, 8.5),
                CurvePoint(158.478106790943, 8.0),
                CurvePoint(158.306419773737, 7.5),
                CurvePoint(158.13610334789, 7.0),
                CurvePoint(157.967187209287, 6.5),
                CurvePoint(157.799702059329, 6.0),
                CurvePoint(157.633679653198, 5.5),
                CurvePoint(157.469152851179, 5.0),
                CurvePoint(157.306155673308, 4.5),
                CurvePoint(157.144723357599, 4.0),
                CurvePoint(156.98489242216, 3.5),
                CurvePoint(156.953121708304, 3.4),
                CurvePoint(156.921416869284, 3.3),
                CurvePoint(156.889778216968, 3.2),
                CurvePoint(156.85820606554, 3.1),
                CurvePoint(156.826700731518, 3.0),
                CurvePoint(156.795262533786, 2.9),
                CurvePoint(156.763891793615, 2.8),
                CurvePoint(156.732588834688, 2.7),
                CurvePoint(156.701353983128, 2.6),
                CurvePoint(156.670187567523, 2.5),
                CurvePoint(156.63908991895, 2.4),
                CurvePoint(156.608061371005, 2.3),
                CurvePoint(156.577102259829, 2.2),
                CurvePoint(156.546212924133, 2.1),
                CurvePoint(156.515393705232, 2.0),
                CurvePoint(156.484644947067, 1.9),
                CurvePoint(156.453966996237, 1.8),
                CurvePoint(156.423360202025, 1.7),
                CurvePoint(156.392824916432, 1.6),
                CurvePoint(156.362361494205, 1.5),
                CurvePoint(156.331970292865, 1.4),
                CurvePoint(156.301651672741, 1.3),
                CurvePoint(156.271405997, 1.2),
                CurvePoint(156.241233631678, 1.1),
                CurvePoint(156.211134945715, 1.0),
                CurvePoint(156.181110310983, 0.9),
                CurvePoint(156.151160102324, 0.8),
                CurvePoint(156.12128469758, 0.7),
                CurvePoint(156.09148447763, 0.6),
                CurvePoint(156.061759826423, 0.5),
                CurvePoint(156.03211113101, 0.4),
                CurvePoint(156.008909604039, 0.321565073805125),
                CurvePoint(507.825395467679, 0.321565073805257),
                CurvePoint(508.914598348779, 0.3),
                CurvePoint(513.646864559891, 0.2),
                CurvePoint(517.982802641813, 0.1),
                CurvePoint(520.043637325423, 0.05),
                CurvePoint(521.652438950384, 0.01),
            )
            return Curve(-26.0, points)
        }

        fun buildRightProfile(): Curve {
            // This table spans the same second values, 10.0 to 0.01, with the same 0.5 and then
            // 0.1 spacing. Here the first value rises from 260.13 to 263.28, jumps by about 251.5
            // to 514.77 at a second value near 2.1353, and keeps rising to 569.62. The rows at the
            // jump are off the 0.1 grid.
            val points = mutableListOf(
                CurvePoint(260.132795517871, 10.0),
                CurvePoint(260.22412470521, 9.5),
                CurvePoint(260.326058653176, 9.0),
                CurvePoint(260.439219985998, 8.5),
                CurvePoint(260.564292076378, 8.0),
                CurvePoint(260.702027673515, 7.5),
                CurvePoint(260.8532591827, 7.0),
                CurvePoint(261.018911002349, 6.5),
                CurvePoint(261.200014448298, 6.0),
                CurvePoint(261.397725965148, 5.5),
                CurvePoint(261.613349560766, 5.0),
                CurvePoint(261.848364733923, 4.5),
                CurvePoint(262.104461644764, 4.0),
                CurvePoint(262.383585980316, 3.5),
                CurvePoint(262.442366650406, 3.4),
                CurvePoint(262.502177326717, 3.3),
                CurvePoint(262.563038430494, 3.2),
                CurvePoint(262.624971059081, 3.1),
                CurvePoint(262.687997017945, 3.0),
                CurvePoint(262.752138854689, 2.9),
                CurvePoint(262.817419895211, 2.8),
                CurvePoint(262.883864282184, 2.7),
                CurvePoint(262.95149701602, 2.6),
                CurvePoint(263.020343998549, 2.5),
                CurvePoint(263.090432079607, 2.4),
                CurvePoint(263.161789106797, 2.3),
                CurvePoint(263.234443978682, 2.2),
                CurvePoint(263.282133153084, 2.13533246712702),
                CurvePoint(514.77051858047, 2.13533246712713),
                CurvePoint(516.122296668682, 2.1),
                CurvePoint(519.78029210698, 2.0),
                CurvePoint(523.224149429997, 1.9),
                CurvePoint(526.487807126026, 1.8),
                CurvePoint(529.59720994292, 1.7),
                CurvePoint(532.572707970893, 1.6),
                CurvePoint(535.430604069195, 1.5),
                CurvePoint(538.184192067257, 1.4),
                CurvePoint(540.844476519906, 1.3),
                CurvePoint(543.420685713289, 1.2),
                CurvePoint(545.920646098621, 1.1),
                CurvePoint(548.351061269806, 1.0),
                CurvePoint(550.71772360157, 0.9),
                CurvePoint(553.02567737857, 0.8),
                CurvePoint(555.27934632756, 0.7),
                CurvePoint(557.482634592943, 0.6),
                CurvePoint(559.639007604423, 0.5),
                CurvePoint(561.751557514587, 0.4),
                CurvePoint(563.823056651518, 0.3),
                CurvePoint(565.856001558863, 0.2),
                CurvePoint(567.852649568454, 0.1),
                CurvePoint(568.838009875331, 0.05),
                CurvePoint(569.620296073875, 0.01),
            )
            return Curve(34.0, points)
        }
    }
}
