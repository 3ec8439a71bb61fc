package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * The presets live in the nested class Presets, not on this object itself. Callers therefore need
 * an instance, as in CurvePresets.Presets().buildLeftCurve2(). The class holds no state, so every
 * instance builds the same curves.
 */
object CurvePresets {

    class Presets {

        /**
         * Builds a curve with offset -30.0 from a fixed table of 52 points.
         */
        fun buildLeftCurve2(): Curve = Curve(
            offset = -30.0,
            poqPoints = mutableListOf(
                CurvePoint(longitude = 152.811250952493, latitude = 10.0),
                CurvePoint(longitude = 152.626648179442, latitude = 9.5),
                CurvePoint(longitude = 152.443167446421, latitude = 9.0),
                CurvePoint(longitude = 152.260830824546, latitude = 8.5),
                CurvePoint(longitude = 152.079661055617, latitude = 8.0),
                CurvePoint(longitude = 151.899681580826, latitude = 7.5),
                CurvePoint(longitude = 151.720916571081, latitude = 7.0),
                CurvePoint(longitude = 151.543390959063, latitude = 6.5),
                CurvePoint(longitude = 151.367130473152, latitude = 6.0),
                CurvePoint(longitude = 151.192161673340, latitude = 5.5),
                CurvePoint(longitude = 151.018511989299, latitude = 5.0),
                CurvePoint(longitude = 150.846209760751, latitude = 4.5),
                CurvePoint(longitude = 150.675284280327, latitude = 4.0),
                CurvePoint(longitude = 150.505765839102, latitude = 3.5),
                CurvePoint(longitude = 150.472033734306, latitude = 3.4),
                CurvePoint(longitude = 150.438359416955, latitude = 3.3),
                CurvePoint(longitude = 150.404743144698, latitude = 3.2),
                CurvePoint(longitude = 150.371185176971, latitude = 3.1),
                CurvePoint(longitude = 150.337685775023, latitude = 3.0),
                CurvePoint(longitude = 150.304245201926, latitude = 2.9),
                CurvePoint(longitude = 150.270863722599, latitude = 2.8),
                CurvePoint(longitude = 150.237541603821, latitude = 2.7),
                CurvePoint(longitude = 150.204279114254, latitude = 2.6),
                CurvePoint(longitude = 150.171076524460, latitude = 2.5),
                CurvePoint(longitude = 150.137934106919, latitude = 2.4),
                CurvePoint(longitude = 150.104852136049, latitude = 2.3),
                CurvePoint(longitude = 150.071830888227, latitude = 2.2),
                CurvePoint(longitude = 150.038870641806, latitude = 2.1),
                CurvePoint(longitude = 150.005971677136, latitude = 2.0),
                CurvePoint(longitude = 149.973134276587, latitude = 1.9),
                CurvePoint(longitude = 149.940358724563, latitude = 1.8),
                CurvePoint(longitude = 149.907645307530, latitude = 1.7),
                CurvePoint(longitude = 149.874994314035, latitude = 1.6),
                CurvePoint(longitude = 149.842406034722, latitude = 1.5),
                CurvePoint(longitude = 149.809880762362, latitude = 1.4),
                CurvePoint(longitude = 149.777418791871, latitude = 1.3),
                CurvePoint(longitude = 149.745020420329, latitude = 1.2),
                CurvePoint(longitude = 149.712685947008, latitude = 1.1),
                CurvePoint(longitude = 149.680415673393, latitude = 1.0),
                CurvePoint(longitude = 149.648209903205, latitude = 0.9),
                CurvePoint(longitude = 149.616068942423, latitude = 0.8),
                CurvePoint(longitude = 149.583993099311, latitude = 0.7),
                CurvePoint(longitude = 149.551982684438, latitude = 0.6),
                CurvePoint(longitude = 149.520038010708, latitude = 0.5),
                CurvePoint(longitude = 149.488159393380, latitude = 0.4),
                CurvePoint(longitude = 149.456347150093, latitude = 0.3),
                CurvePoint(longitude = 149.447909592341, latitude = 0.273441819518764),
                CurvePoint(longitude = 506.274449948220, latitude = 0.273441819518829),
                CurvePoint(longitude = 510.030731583000, latitude = 0.2),
                CurvePoint(longitude = 514.701879270511, latitude = 0.1),
                CurvePoint(longitude = 516.901092046635, latitude = 0.05),
                CurvePoint(longitude = 518.612307737293, latitude = 0.01),
            )
        )

        /**
         * Builds a curve with offset 39.0 from a fixed table of 52 points.
         */
        fun buildRightCurve2(): Curve = Curve(
            offset = 39.0,
            poqPoints = mutableListOf(
                CurvePoint(longitude = 269.280195099641, latitude = 10.0),
                CurvePoint(longitude = 269.422546305055, latitude = 9.5),
                CurvePoint(longitude = 269.578305277807, latitude = 9.0),
                CurvePoint(longitude = 269.748362687363, latitude = 8.5),
                CurvePoint(longitude = 269.933708124106, latitude = 8.0),
                CurvePoint(longitude = 270.135446159292, latitude = 7.5),
                CurvePoint(longitude = 270.354815934414, latitude = 7.0),
                CurvePoint(longitude = 270.593215280873, latitude = 6.5),
                CurvePoint(longitude = 270.852230725822, latitude = 6.0),
                CurvePoint(longitude = 271.133675248984, latitude = 5.5),
                CurvePoint(longitude = 271.439636398858, latitude = 5.0),
                CurvePoint(longitude = 271.772538485855, latitude = 4.5),
                CurvePoint(longitude = 272.135224263020, latitude = 4.0),
                CurvePoint(longitude = 272.531064157902, latitude = 3.5),
                CurvePoint(longitude = 272.614552780283, latitude = 3.4),
                CurvePoint(longitude = 272.699562806490, latitude = 3.3),
                CurvePoint(longitude = 272.786131856412, latitude = 3.2),
                CurvePoint(longitude = 272.874299110105, latitude = 3.1),
                CurvePoint(longitude = 272.964105400474, latitude = 3.0),
                CurvePoint(longitude = 273.055593313188, latitude = 2.9),
                CurvePoint(longitude = 273.148807294539, latitude = 2.8),
                CurvePoint(longitude = 273.243793768033, latitude = 2.7),
                CurvePoint(longitude = 273.340601260583, latitude = 2.6),
                CurvePoint(longitude = 273.439280539321, latitude = 2.5),
                CurvePoint(longitude = 273.521187078460, latitude = 2.41843902332698),
                CurvePoint(longitude = 513.108118641341, latitude = 2.41843902332695),
                CurvePoint(longitude = 513.835467092440, latitude = 2.4),
                CurvePoint(longitude = 517.617573443313, latitude = 2.3),
                CurvePoint(longitude = 521.162377571132, latitude = 2.2),
                CurvePoint(longitude = 524.509734040689, latitude = 2.1),
                CurvePoint(longitude = 527.689570810425, latitude = 2.0),
                CurvePoint(longitude = 530.725028029457, latitude = 1.9),
                CurvePoint(longitude = 533.634427286063, latitude = 1.8),
                CurvePoint(longitude = 536.432563214130, latitude = 1.7),
                CurvePoint(longitude = 539.131582167117, latitude = 1.6),
                CurvePoint(longitude = 541.741598554958, latitude = 1.5),
                CurvePoint(longitude = 544.271138568600, latitude = 1.4),
                CurvePoint(longitude = 546.727466876812, latitude = 1.3),
                CurvePoint(longitude = 549.116831901056, latitude = 1.2),
                CurvePoint(longitude = 551.444653145635, latitude = 1.1),
                CurvePoint(longitude = 553.715666462612, latitude = 1.0),
                CurvePoint(longitude = 555.934038234032, latitude = 0.9),
                CurvePoint(longitude = 558.103456220933, latitude = 0.8),
                CurvePoint(longitude = 560.227202645679, latitude = 0.7),
                CurvePoint(longitude = 562.308213571051, latitude = 0.6),
                CurvePoint(longitude = 564.349127585891, latitude = 0.5),
                CurvePoint(longitude = 566.352326056497, latitude = 0.4),
                CurvePoint(longitude = 568.319966660256, latitude = 0.3),
                CurvePoint(longitude = 570.254011520277, latitude = 0.2),
                CurvePoint(longitude = 572.156250964717, latitude = 0.1),
                CurvePoint(longitude = 573.095961188797, latitude = 0.05),
                CurvePoint(longitude = 573.842430083031, latitude = 0.01),
            )
        )
    }
}
