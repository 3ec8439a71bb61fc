package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Builds the two preset curves, the upper and the lower one, from fixed coordinate tables.
class CurvePresets private constructor() {
    /**
     * CurvePresets has a private constructor, so callers reach these builders only through
     * CurvePresets.Presets. Each builder returns a new Curve on every call.
     */
    object Presets {
        /**
         * Each call makes a new mutable point list, so a caller that edits its Curve does not
         * change the points of later calls.
         */
        fun buildUpperCurve2(): Curve {
            // In list order y always falls, from 10.0 down to 0.01. The steps are 0.5 down to 3.5,
            // then 0.1 down to 0.6, then uneven steps. x falls slowly from 183.34 to 181.07 while
            // y falls to about 0.5627. Two points at almost the same y (they differ by about
            // 4e-14) then form a nearly flat segment, and x jumps from 181.065 to 512.747, about
            // 331.68 wide. After that x rises to 533.21 as y falls. Reordering the points would
            // break this shape.
            return Curve(
                offset = -11.0,
                points = mutableListOf(
                    CurvePoint(x = 183.342981343497, y = 10.0),
                    CurvePoint(x = 183.201480175873, y = 9.5),
                    CurvePoint(x = 183.061968410096, y = 9.0),
                    CurvePoint(x = 182.924496698305, y = 8.5),
                    CurvePoint(x = 182.789117731464, y = 8.0),
                    CurvePoint(x = 182.655886355982, y = 7.5),
                    CurvePoint(x = 182.524859699165, y = 7.0),
                    CurvePoint(x = 182.396097304355, y = 6.5),
                    CurvePoint(x = 182.269661276694, y = 6.0),
                    CurvePoint(x = 182.145616440579, y = 5.5),
                    CurvePoint(x = 182.024030509976, y = 5.0),
                    CurvePoint(x = 181.904974272953, y = 4.5),
                    CurvePoint(x = 181.78852179191, y = 4.0),
                    CurvePoint(x = 181.674750621208, y = 3.5),

                    CurvePoint(x = 181.652325228776, y = 3.4),
                    CurvePoint(x = 181.630010996223, y = 3.3),
                    CurvePoint(x = 181.607808598895, y = 3.2),
                    CurvePoint(x = 181.585718718687, y = 3.1),
                    CurvePoint(x = 181.563742044133, y = 3.0),
                    CurvePoint(x = 181.541879270499, y = 2.9),
                    CurvePoint(x = 181.520131099875, y = 2.8),
                    CurvePoint(x = 181.49849824127, y = 2.7),
                    CurvePoint(x = 181.476981410713, y = 2.6),
                    CurvePoint(x = 181.455581331347, y = 2.5),
                    CurvePoint(x = 181.434298733531, y = 2.4),
                    CurvePoint(x = 181.413134354944, y = 2.3),
                    CurvePoint(x = 181.392088940687, y = 2.2),
                    CurvePoint(x = 181.371163243392, y = 2.1),
                    CurvePoint(x = 181.350358023327, y = 2.0),
                    CurvePoint(x = 181.329674048511, y = 1.9),
                    CurvePoint(x = 181.309112094821, y = 1.8),
                    CurvePoint(x = 181.28867294611, y = 1.7),
                    CurvePoint(x = 181.268357394325, y = 1.6),
                    CurvePoint(x = 181.248166239622, y = 1.5),
                    CurvePoint(x = 181.228100290493, y = 1.4),
                    CurvePoint(x = 181.208160363882, y = 1.3),
                    CurvePoint(x = 181.188347285321, y = 1.2),
                    CurvePoint(x = 181.16866188905,  y = 1.1),
                    CurvePoint(x = 181.149105018153, y = 1.0),
                    CurvePoint(x = 181.12967752469,  y = 0.9),
                    CurvePoint(x = 181.110380269835, y = 0.8),
                    CurvePoint(x = 181.091214124014, y = 0.7),
                    CurvePoint(x = 181.072179967047, y = 0.6),

                    CurvePoint(x = 181.065111820714, y = 0.562687402226344),

                    CurvePoint(x = 512.747276421362, y = 0.562687402226307),
                    CurvePoint(x = 515.448629984094, y = 0.5),

                    CurvePoint(x = 519.493165077196, y = 0.4),

                    CurvePoint(x = 523.27584167584,  y = 0.3),

                    CurvePoint(x = 526.851215178495, y = 0.2),
                    CurvePoint(x = 530.260123360432, y = 0.1),
                    CurvePoint(x = 531.912233686209, y = 0.05),
                    CurvePoint(x = 533.211855150973, y = 0.01)
                )
            )
        }
        /**
         * The points follow the same order and layout as buildUpperCurve2, but the y and x values
         * differ and the offset is -6.0 instead of -11.0.
         */
        fun buildLowerCurve2(): Curve {
            // y falls from 10.0 to 3.5 in 0.5 steps, then in 0.1 steps to 0.7. The nearly flat
            // segment sits at y of about 0.66786 and runs from x 189.605 to 514.031, about 324.43
            // wide. Past that point x rises to 537.12 as y falls to 0.01.
            return Curve(
                offset = -6.0,
                points = mutableListOf(
                    CurvePoint(x = 191.517177196769, y = 10.0),
                    CurvePoint(x = 191.390294701869, y = 9.5),
                    CurvePoint(x = 191.265746232426, y = 9.0),
                    CurvePoint(x = 191.143595853601, y = 8.5),
                    CurvePoint(x = 191.023910426489, y = 8.0),
                    CurvePoint(x = 190.906759781927, y = 7.5),
                    CurvePoint(x = 190.792216908614, y = 7.0),
                    CurvePoint(x = 190.680358157066, y = 6.5),
                    CurvePoint(x = 190.571263461081, y = 6.0),
                    CurvePoint(x = 190.465016578599, y = 5.5),
                    CurvePoint(x = 190.361705354141, y = 5.0),
                    CurvePoint(x = 190.261422005257, y = 4.5),
                    CurvePoint(x = 190.164263435769, y = 4.0),
                    CurvePoint(x = 190.070331579,     y = 3.5),
                    CurvePoint(x = 190.051941759379, y = 3.4),
                    CurvePoint(x = 190.033686169064, y = 3.3),
                    CurvePoint(x = 190.015565703316, y = 3.2),
                    CurvePoint(x = 189.997581266982, y = 3.1),
                    CurvePoint(x = 189.979733774643, y = 3.0),
                    CurvePoint(x = 189.962024150758, y = 2.9),
                    CurvePoint(x = 189.944453329824, y = 2.8),
                    CurvePoint(x = 189.927022256522, y = 2.7),
                    CurvePoint(x = 189.90973188588,  y = 2.6),
                    CurvePoint(x = 189.892583183435, y = 2.5),
                    CurvePoint(x = 189.875577125396, y = 2.4),
                    CurvePoint(x = 189.85871469881,  y = 2.3),
                    CurvePoint(x = 189.841996901739, y = 2.2),
                    CurvePoint(x = 189.825424743431, y = 2.1),
                    CurvePoint(x = 189.808999244499, y = 2.0),
                    CurvePoint(x = 189.792721437105, y = 1.9),
                    CurvePoint(x = 189.776592365147, y = 1.8),
                    CurvePoint(x = 189.760613084447, y = 1.7),
                    CurvePoint(x = 189.744784662947, y = 1.6),
                    CurvePoint(x = 189.729108180907, y = 1.5),
                    CurvePoint(x = 189.71358473111,  y = 1.4),
                    CurvePoint(x = 189.698215419067, y = 1.3),
                    CurvePoint(x = 189.683001363229, y = 1.2),
                    CurvePoint(x = 189.667943695204, y = 1.1),
                    CurvePoint(x = 189.653043559981, y = 1.0),
                    CurvePoint(x = 189.63830211615,  y = 0.9),
                    CurvePoint(x = 189.62372053614,  y = 0.8),
                    CurvePoint(x = 189.609300006452, y = 0.7),
                    CurvePoint(x = 189.604699641656, y = 0.667859983663707),

                    CurvePoint(x = 514.03118365416,  y = 0.667859983663633),
                    CurvePoint(x = 516.8446692976,   y = 0.6),
                    CurvePoint(x = 520.745844518232, y = 0.5),
                    CurvePoint(x = 524.408270047067, y = 0.4),
                    CurvePoint(x = 527.876956082938, y = 0.3),
                    CurvePoint(x = 531.186065230284, y = 0.2),
                    CurvePoint(x = 534.362138584921, y = 0.1),
                    CurvePoint(x = 535.907027275935, y = 0.05),
                    CurvePoint(x = 537.124316011779, y = 0.01)
                )
            )
        }
    }
}
