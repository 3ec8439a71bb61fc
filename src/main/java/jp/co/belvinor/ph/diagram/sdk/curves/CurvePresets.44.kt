package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {

    // Builds preset curves from fixed point tables.
    class Presets {
        fun createUpperCurve3(): Curve {
            // The size matches the 52 rows written, so filterNotNull below drops nothing and only
            // narrows the element type. A row added without raising the size throws
            // ArrayIndexOutOfBoundsException, and a slot left unfilled is dropped without notice.
            val points = arrayOfNulls<CurvePoint>(52)
            // Rows run from a second value of 10.0 downward, in steps of 0.5 down to 3.5, then
            // 0.1, then 0.05 and 0.01 at the end. Before the step the first value falls only
            // slowly, from 199.76 to 198.26.
            points[0] = CurvePoint(199.761177786871, 10.0)
            points[1] = CurvePoint(199.650699262791, 9.5)
            points[2] = CurvePoint(199.542972131131, 9.0)
            points[3] = CurvePoint(199.438078092248, 8.5)
            points[4] = CurvePoint(199.336102725498, 8.0)
            points[5] = CurvePoint(199.237135752174, 7.5)
            points[6] = CurvePoint(199.141271322103, 7.0)
            points[7] = CurvePoint(199.048608326622, 6.5)
            points[8] = CurvePoint(198.959250740974, 6.0)
            points[9] = CurvePoint(198.873307999659, 5.5)
            points[10] = CurvePoint(198.790895408745, 5.0)
            points[11] = CurvePoint(198.712134599753, 4.5)
            points[12] = CurvePoint(198.637154030462, 4.0)
            points[13] = CurvePoint(198.566089538771, 3.5)
            points[14] = CurvePoint(198.552359078833, 3.4)
            points[15] = CurvePoint(198.538792178465, 3.3)
            points[16] = CurvePoint(198.525390042678, 3.2)
            points[17] = CurvePoint(198.512153890813, 3.1)
            points[18] = CurvePoint(198.49908495679, 3.0)
            points[19] = CurvePoint(198.486184489351, 2.9)
            points[20] = CurvePoint(198.473453752316, 2.8)
            points[21] = CurvePoint(198.460894024842, 2.7)
            points[22] = CurvePoint(198.448506601689, 2.6)
            points[23] = CurvePoint(198.436292793489, 2.5)
            points[24] = CurvePoint(198.424253927029, 2.4)
            points[25] = CurvePoint(198.412391345528, 2.3)
            points[26] = CurvePoint(198.400706408931, 2.2)
            points[27] = CurvePoint(198.389200494208, 2.1)
            points[28] = CurvePoint(198.377874995655, 2.0)
            points[29] = CurvePoint(198.366731325208, 1.9)
            points[30] = CurvePoint(198.35577091276, 1.8)
            points[31] = CurvePoint(198.344995206488, 1.7)
            points[32] = CurvePoint(198.334405673188, 1.6)
            points[33] = CurvePoint(198.324003798615, 1.5)
            points[34] = CurvePoint(198.313791087836, 1.4)
            points[35] = CurvePoint(198.303769065589, 1.3)
            points[36] = CurvePoint(198.293939276649, 1.2)
            points[37] = CurvePoint(198.284303286205, 1.1)
            points[38] = CurvePoint(198.274862680249, 1.0)
            points[39] = CurvePoint(198.265619065969, 0.9)
            points[40] = CurvePoint(198.256574072157, 0.8)
            // The second value changes by only about 2e-13 between points 41 and 42, while the
            // first jumps from about 198.26 to 515.11. The table therefore forms a near-vertical
            // step at about 0.787, so keep this pair adjacent and in this order.
            points[41] = CurvePoint(198.255445980965, 0.787370913733937)
            points[42] = CurvePoint(515.1099075541, 0.787370913734138)
            points[43] = CurvePoint(518.594684939846, 0.7)
            points[44] = CurvePoint(522.339301973937, 0.6)
            points[45] = CurvePoint(525.87003701624, 0.5)
            points[46] = CurvePoint(529.223639851441, 0.4)
            points[47] = CurvePoint(532.428425836278, 0.3)
            points[48] = CurvePoint(535.50668824873, 0.2)
            points[49] = CurvePoint(538.476294319656, 0.1)
            points[50] = CurvePoint(539.925000784827, 0.05)
            points[51] = CurvePoint(541.06810740334, 0.01)
            // Each call builds a new mutable list, so changing the points of one returned curve
            // does not affect the curve from another call.
            return Curve(-1.0, points.filterNotNull().toMutableList())
        }

        /**
         * This curve uses the same 52-row layout; before its step the first value falls from
         * 108.89 at 10.0 to 104.55 at 0.1.
         */
        fun createLowerCurve3(): Curve {
            val points = arrayOfNulls<CurvePoint>(52)
            points[0] = CurvePoint(108.887975688655, 10.0)
            points[1] = CurvePoint(108.663365080078, 9.5)
            points[2] = CurvePoint(108.439268500966, 9.0)
            points[3] = CurvePoint(108.215693329372, 8.5)
            points[4] = CurvePoint(107.992647100446, 8.0)
            points[5] = CurvePoint(107.770137511088, 7.5)
            points[6] = CurvePoint(107.54817242477, 7.0)
            points[7] = CurvePoint(107.326759876554, 6.5)
            points[8] = CurvePoint(107.10590807831, 6.0)
            points[9] = CurvePoint(106.885625424134, 5.5)
            points[10] = CurvePoint(106.665920495992, 5.0)
            points[11] = CurvePoint(106.446802069588, 4.5)
            points[12] = CurvePoint(106.228279120481, 4.0)
            points[13] = CurvePoint(106.010360830448, 3.5)
            points[14] = CurvePoint(105.966850554435, 3.4)
            points[15] = CurvePoint(105.923364916064, 3.3)
            points[16] = CurvePoint(105.879903991889, 3.2)
            points[17] = CurvePoint(105.836467858818, 3.1)
            points[18] = CurvePoint(105.793056594116, 3.0)
            points[19] = CurvePoint(105.749670275413, 2.9)
            points[20] = CurvePoint(105.706308980697, 2.8)
            points[21] = CurvePoint(105.662972788326, 2.7)
            points[22] = CurvePoint(105.619661777022, 2.6)
            points[23] = CurvePoint(105.57637602588, 2.5)
            points[24] = CurvePoint(105.533115614367, 2.4)
            points[25] = CurvePoint(105.489880622324, 2.3)
            points[26] = CurvePoint(105.44667112997, 2.2)
            points[27] = CurvePoint(105.403487217906, 2.1)
            points[28] = CurvePoint(105.360328967113, 2.0)
            points[29] = CurvePoint(105.317196458958, 1.9)
            points[30] = CurvePoint(105.274089775196, 1.8)
            points[31] = CurvePoint(105.231008997973, 1.7)
            points[32] = CurvePoint(105.187954209826, 1.6)
            points[33] = CurvePoint(105.144925493688, 1.5)
            points[34] = CurvePoint(105.101922932892, 1.4)
            points[35] = CurvePoint(105.05894661117, 1.3)
            points[36] = CurvePoint(105.015996612658, 1.2)
            points[37] = CurvePoint(104.973073021897, 1.1)
            points[38] = CurvePoint(104.930175923839, 1.0)
            points[39] = CurvePoint(104.887305403847, 0.9)
            points[40] = CurvePoint(104.844461547697, 0.8)
            points[41] = CurvePoint(104.801644441584, 0.7)
            points[42] = CurvePoint(104.758854172124, 0.6)
            points[43] = CurvePoint(104.716090826354, 0.5)
            points[44] = CurvePoint(104.673354491738, 0.4)
            points[45] = CurvePoint(104.630645256167, 0.3)
            points[46] = CurvePoint(104.587963207967, 0.2)
            points[47] = CurvePoint(104.545308435897, 0.1)
            // This is the same kind of step as in the upper curve: at about 0.0725 the first value
            // jumps from about 104.53 to 493.17 between points 48 and 49, so keep this pair
            // adjacent and in this order.
            points[48] = CurvePoint(104.533590517034, 0.0725172393737679)
            points[49] = CurvePoint(493.17302012306, 0.072517239373827)
            points[50] = CurvePoint(494.902912121667, 0.05)
            points[51] = CurvePoint(497.753573920306, 0.01)
            return Curve(-58.0, points.filterNotNull().toMutableList())
        }
    }

}
