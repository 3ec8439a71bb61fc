package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

object CurvePresets {
    object Presets {
        // Builds the curve with value 23.0 from a fixed table of points.
        fun buildFrontProfile(): Curve {
            // Each call builds a fresh Curve and a fresh mutable list, so one caller's edits to
            // the points never reach another caller's curve. Points run from second value 10.0
            // down to 0.01, in steps of 0.5 to 3.5, then 0.1, then 0.05 and 0.01 at the tail. Near
            // 1.6 two adjacent points have second values that differ only in the fourteenth
            // decimal, while the first value jumps from about 241.78 to about 516.71. This makes a
            // near-vertical step. Keep the pair adjacent and in this order, since merging or
            // reordering them by second value would flatten the step.
            return Curve(
                23.0,
                mutableListOf(
                    CurvePoint(240.550355255474, 10.0),
                    CurvePoint(240.555307625378, 9.5),
                    CurvePoint(240.566879555436, 9.0),
                    CurvePoint(240.585375444003, 8.5),
                    CurvePoint(240.611122664215, 8.0),
                    CurvePoint(240.644474069898, 7.5),
                    CurvePoint(240.685810867423, 7.0),
                    CurvePoint(240.73554592158, 6.5),
                    CurvePoint(240.794127579174, 6.0),
                    CurvePoint(240.862044113949, 5.5),

                    CurvePoint(240.939828922041, 5.0),
                    CurvePoint(241.028066630401, 4.5),
                    CurvePoint(241.127400324179, 4.0),
                    CurvePoint(241.238540156749, 3.5),
                    CurvePoint(241.262252670074, 3.4),
                    CurvePoint(241.286475349892, 3.3),
                    CurvePoint(241.311215049092, 3.2),
                    CurvePoint(241.336478772815, 3.1),
                    CurvePoint(241.362273683286, 3.0),
                    CurvePoint(241.388607104856, 2.9),

                    CurvePoint(241.415486529243, 2.8),
                    CurvePoint(241.442919621006, 2.7),
                    CurvePoint(241.470914223248, 2.6),
                    CurvePoint(241.49947836357, 2.5),
                    CurvePoint(241.52862026028, 2.4),
                    CurvePoint(241.558348328886, 2.3),
                    CurvePoint(241.588671188867, 2.2),
                    CurvePoint(241.61959767076, 2.1),
                    CurvePoint(241.651136823565, 2.0),
                    CurvePoint(241.683297922491, 1.9),

                    CurvePoint(241.71609047707, 1.8),
                    CurvePoint(241.749524239637, 1.7),
                    CurvePoint(241.783283471195, 1.60094662888941),
                    CurvePoint(516.709783443296, 1.60094662888935),
                    CurvePoint(516.745748956952, 1.6),
                    CurvePoint(520.423380022889, 1.5),
                    CurvePoint(523.887812938493, 1.4),
                    CurvePoint(527.172776178257, 1.3),
                    CurvePoint(530.304160059369, 1.2),
                    CurvePoint(533.302332590364, 1.1),

                    CurvePoint(536.183645731324, 1.0),
                    CurvePoint(538.961452886142, 0.9),
                    CurvePoint(541.646818295015, 0.8),
                    CurvePoint(544.249025052841, 0.7),
                    CurvePoint(546.775947388516, 0.6),
                    CurvePoint(549.234328983091, 0.5),
                    CurvePoint(551.629994722287, 0.4),
                    CurvePoint(553.968014321003, 0.3),
                    CurvePoint(556.252830516485, 0.2),
                    CurvePoint(558.488360753406, 0.1),

                    CurvePoint(559.588744610248, 0.05),
                    CurvePoint(560.461077563433, 0.01),
                )
            )
        }

        // Builds the curve with value -16.0 from a fixed table of points.
        fun buildRearProfile(): Curve {
            // Same layout and spacing as the front table, but here the first value shrinks, from
            // about 175.23 to 172.63, as the second value falls. So the two tables do not move in
            // the same direction before their steps. The step sits near 0.4707, where the first
            // value jumps from about 172.63 to about 511.28 between two points whose second values
            // differ only in the fourteenth decimal.
            return Curve(
                -16.0,
                mutableListOf(
                    CurvePoint(175.232224977259, 10.0),
                    CurvePoint(175.077645652706, 9.5),
                    CurvePoint(174.924769141888, 9.0),
                    CurvePoint(174.773635790861, 8.5),
                    CurvePoint(174.624287448143, 8.0),
                    CurvePoint(174.476767544037, 7.5),
                    CurvePoint(174.331121175495, 7.0),
                    CurvePoint(174.187395197012, 6.5),
                    CurvePoint(174.045638318092, 6.0),
                    CurvePoint(173.905901207887, 5.5),

                    CurvePoint(173.768236607677, 5.0),
                    CurvePoint(173.632699451931, 4.5),
                    CurvePoint(173.499346998789, 4.0),
                    CurvePoint(173.368238970878, 3.5),
                    CurvePoint(173.34229213432, 3.4),
                    CurvePoint(173.316438071183, 3.3),
                    CurvePoint(173.290677297705, 3.2),
                    CurvePoint(173.26501033468, 3.1),
                    CurvePoint(173.239437707519, 3.0),
                    CurvePoint(173.213959946305, 2.9),

                    CurvePoint(173.188577585854, 2.8),
                    CurvePoint(173.163291165773, 2.7),
                    CurvePoint(173.138101230522, 2.6),
                    CurvePoint(173.113008329479, 2.5),
                    CurvePoint(173.088013016995, 2.4),
                    CurvePoint(173.063115852468, 2.3),
                    CurvePoint(173.0383174004, 2.2),
                    CurvePoint(173.013618230468, 2.1),
                    CurvePoint(172.98901891759, 2.0),
                    CurvePoint(172.964520041992, 1.9),

                    CurvePoint(172.940122189282, 1.8),
                    CurvePoint(172.915825950515, 1.7),
                    CurvePoint(172.89163192227, 1.6),
                    CurvePoint(172.867540706722, 1.5),
                    CurvePoint(172.843552911716, 1.4),
                    CurvePoint(172.819669150844, 1.3),
                    CurvePoint(172.795890043521, 1.2),
                    CurvePoint(172.772216215065, 1.1),
                    CurvePoint(172.748648296778, 1.0),
                    CurvePoint(172.725186926025, 0.9),

                    CurvePoint(172.701832746319, 0.8),
                    CurvePoint(172.678586407406, 0.7),
                    CurvePoint(172.655448565349, 0.6),
                    CurvePoint(172.632419882618, 0.5),
                    CurvePoint(172.625685740021, 0.470667253040008),
                    CurvePoint(511.275282573967, 0.470667253040178),
                    CurvePoint(514.437008881509, 0.4),
                    CurvePoint(518.604429199222, 0.3),
                    CurvePoint(522.492410542072, 0.2),
                    CurvePoint(526.166245767129, 0.1),

                    CurvePoint(527.938446956999, 0.05),
                    CurvePoint(529.329759150023, 0.01),
                )
            )
        }
    }
}
