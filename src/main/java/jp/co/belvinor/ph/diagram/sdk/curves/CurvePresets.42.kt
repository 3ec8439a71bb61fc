package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

object CurvePresets{
    /**
     * Each builder call creates a new point list, so editing the points of one returned curve does
     * not change what a later call returns.
     */
    object Presets {
        /**
         * Builds a curve with a base height factor of 16.0 from a fixed list of sampled points.
         */
        fun buildPrimaryProfile(): Curve {
            // Second values fall from 10.0 to 0.01: steps of 0.5 down to 3.5, then 0.1 down to
            // 1.4, then 0.05 and 0.01 at the end. Two adjacent points share a second value of
            // about 1.31793 while the first value jumps from about 228.68 to 516.95. This is the
            // only large jump, so those two points must stay together and in this order. Above the
            // jump, the first values dip to a low of about 228.2695 at 6.5 and then rise again.
            val curve = Curve(
                baseHeightFactor = 16.0,
                displacementPoints = mutableListOf(
                    CurvePoint(228.413476629362, 10.0),
                    CurvePoint(228.376740684561, 9.5),
                    CurvePoint(228.345037376417, 9.0),
                    CurvePoint(228.318568027545, 8.5),
                    CurvePoint(228.297547078858, 8.0),
                    CurvePoint(228.282203320121, 7.5),
                    CurvePoint(228.272781274582, 7.0),
                    CurvePoint(228.269542762223, 6.5),
                    CurvePoint(228.272768670888, 6.0),
                    CurvePoint(228.282760970528, 5.5),
                    CurvePoint(228.299845013073, 5.0),
                    CurvePoint(228.324372169629, 4.5),
                    CurvePoint(228.356722868227, 4.0),
                    CurvePoint(228.397310109970, 3.5),
                    CurvePoint(228.406454817465, 3.4),
                    CurvePoint(228.415950627257, 3.3),
                    CurvePoint(228.425801393378, 3.2),
                    CurvePoint(228.436011039375, 3.1),
                    CurvePoint(228.446583560102, 3.0),
                    CurvePoint(228.457523023569, 2.9),
                    CurvePoint(228.468833572860, 2.8),
                    CurvePoint(228.480519428109, 2.7),
                    CurvePoint(228.492584888552, 2.6),
                    CurvePoint(228.505034334646, 2.5),
                    CurvePoint(228.517872230264, 2.4),
                    CurvePoint(228.531103124968, 2.3),
                    CurvePoint(228.544731656365, 2.2),
                    CurvePoint(228.558762552543, 2.1),
                    CurvePoint(228.573200634602, 2.0),
                    CurvePoint(228.588050819274, 1.9),
                    CurvePoint(228.603318121639, 1.8),
                    CurvePoint(228.619007657950, 1.7),
                    CurvePoint(228.635124648553, 1.6),
                    CurvePoint(228.651674420926, 1.5),
                    CurvePoint(228.668662412837, 1.4),
                    CurvePoint(228.682935729137, 1.31793016552567),
                    CurvePoint(516.953150882343, 1.31793016552564),
                    CurvePoint(517.636112303565, 1.3),
                    CurvePoint(521.304316007095, 1.2),
                    CurvePoint(524.763535019908, 1.1),
                    CurvePoint(528.046697301144, 1.0),
                    CurvePoint(531.179209772844, 0.9),
                    CurvePoint(534.181137549870, 0.8),
                    CurvePoint(537.068635567267, 0.7),
                    CurvePoint(539.854923659289, 0.6),
                    CurvePoint(542.550971089909, 0.5),
                    CurvePoint(545.165989642435, 0.4),
                    CurvePoint(547.707796771311, 0.3),
                    CurvePoint(550.183088269215, 0.2),
                    CurvePoint(552.597646495985, 0.1),
                    CurvePoint(553.783748330191, 0.05),
                    CurvePoint(554.722992950459, 0.01),
                )
            )
            return curve
        }

        /**
         * Builds a curve with a base height factor of 9.0 from a fixed list of sampled points.
         */
        fun buildSecondaryProfile(): Curve {
            // Same layout as the primary profile, but the last 0.1 step is 1.1, and the jump comes
            // at a second value of about 1.07438, from about 215.94 to 516.57. The later point of
            // that pair has a second value about 1.6e-13 larger than the earlier one, so the list
            // is not strictly descending at that spot. Above the jump, the first values reach a
            // low of about 215.9043 at 2.7.
            val curve = Curve(
                baseHeightFactor = 9.0,
                displacementPoints = mutableListOf(
                    CurvePoint(216.487284233795, 10.0),
                    CurvePoint(216.416230864434, 9.5),
                    CurvePoint(216.349065589946, 9.0),
                    CurvePoint(216.285925124406, 8.5),
                    CurvePoint(216.226953952982, 8.0),
                    CurvePoint(216.172304965594, 7.5),
                    CurvePoint(216.122140159387, 7.0),
                    CurvePoint(216.076631419478, 6.5),
                    CurvePoint(216.035961389067, 6.0),
                    CurvePoint(216.000324441871, 5.5),
                    CurvePoint(215.969927772217, 5.0),
                    CurvePoint(215.944992620867, 4.5),
                    CurvePoint(215.925755658132, 4.0),
                    CurvePoint(215.912470549999, 3.5),
                    CurvePoint(215.910551373396, 3.4),
                    CurvePoint(215.908883377394, 3.3),
                    CurvePoint(215.907468871118, 3.2),
                    CurvePoint(215.906310198330, 3.1),
                    CurvePoint(215.905409738173, 3.0),
                    CurvePoint(215.904769905933, 2.9),
                    CurvePoint(215.904393153822, 2.8),
                    CurvePoint(215.904281971785, 2.7),
                    CurvePoint(215.904438888328, 2.6),
                    CurvePoint(215.904866471372, 2.5),
                    CurvePoint(215.905567329133, 2.4),
                    CurvePoint(215.906544111022, 2.3),
                    CurvePoint(215.907799508578, 2.2),
                    CurvePoint(215.909336256426, 2.1),
                    CurvePoint(215.911157133263, 2.0),
                    CurvePoint(215.913264962877, 1.9),
                    CurvePoint(215.915662615189, 1.8),
                    CurvePoint(215.918353007338, 1.7),
                    CurvePoint(215.921339104791, 1.6),
                    CurvePoint(215.924623922488, 1.5),
                    CurvePoint(215.928210526030, 1.4),
                    CurvePoint(215.932102032895, 1.3),
                    CurvePoint(215.936301613699, 1.2),
                    CurvePoint(215.940812493493, 1.1),
                    CurvePoint(215.942018599414, 1.07438150051461),
                    CurvePoint(516.570483337138, 1.07438150051477),
                    CurvePoint(519.410137225482, 1.0),
                    CurvePoint(523.024116489349, 0.9),
                    CurvePoint(526.440779133112, 0.8),
                    CurvePoint(529.690896382280, 0.7),
                    CurvePoint(532.798432949225, 0.6),
                    CurvePoint(535.782450138483, 0.5),
                    CurvePoint(538.658378019705, 0.4),
                    CurvePoint(541.438894567742, 0.3),
                    CurvePoint(544.134550467707, 0.2),
                    CurvePoint(546.754223939821, 0.1),
                    CurvePoint(548.037969380464, 0.05),
                    CurvePoint(549.053223285421, 0.01),
                )
            )
            return curve
        }
    }
}
