package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * Holds no state of its own. Presets is a nested class, not an inner one, so callers create it
 * directly, e.g. CurvePresets.Presets().createProfileA(), without a CurvePresets instance.
 */
class CurvePresets {
    /**
     * Each factory below builds its Curve from scratch on every call and keeps nothing between
     * calls. Two calls therefore never share a point list.
     */
    class Presets {
        // 内部で二次元的な座標を生成
        fun createProfileA(): Curve {
            // Points run from z = 10.0 down to z = 0.01, in steps of 0.5 down to 3.5, then 0.1
            // down to 0.9, then 0.05 and 0.01 at the end. Over that first stretch x drifts only
            // from about 203.08 to 201.75. The two points at z ≈ 0.8394643302040 share the same z
            // to about thirteen digits, but x jumps from 201.7496 to 515.4797, a gap of about
            // 313.73. Below that z, x rises again as z falls, reaching 542.65 at z = 0.01. List
            // order is the only thing that places the jump between those two points, so inserting,
            // sorting or dropping points near it changes where it falls.
            return Curve(1.0, mutableListOf(
                CurvePoint(
                    x = 203.079863766806, z = 10.0
                ),
                CurvePoint(
                    x = 202.976511404615, z = 9.5
                ),
                CurvePoint(
                    x = 202.876101888834, z = 9.0
                ),
                CurvePoint(
                    x = 202.77872549166, z = 8.5
                ),
                CurvePoint(
                    x = 202.684476922682, z = 8.0
                ),
                CurvePoint(
                    x = 202.593455640589, z = 7.5
                ),
                CurvePoint(
                    x = 202.505766193963, z = 7.0
                ),
                CurvePoint(
                    x = 202.421518594605, z = 6.5
                ),
                CurvePoint(
                    x = 202.340828727327, z = 6.0
                ),
                CurvePoint(
                    x = 202.263818800716, z = 5.5
                ),
                CurvePoint(
                    x = 202.190617844074, z = 5.0
                ),
                CurvePoint(
                    x = 202.121362256535, z = 4.5
                ),
                CurvePoint(
                    x = 202.05619641533, z = 4.0
                ),
                CurvePoint(
                    x = 201.995273351284, z = 3.5
                ),
                CurvePoint(
                    x = 201.983611991474, z = 3.4
                ),
                CurvePoint(
                    x = 201.972128154428, z = 3.3
                ),
                CurvePoint(
                    x = 201.960823203756, z = 3.2
                ),
                CurvePoint(
                    x = 201.949698520016, z = 3.1
                ),
                CurvePoint(
                    x = 201.938755501015, z = 3.0
                ),
                CurvePoint(
                    x = 201.927995562114, z = 2.9
                ),
                CurvePoint(
                    x = 201.917420136541, z = 2.8
                ),
                CurvePoint(
                    x = 201.907030675717, z = 2.7
                ),
                CurvePoint(
                    x = 201.896828649583, z = 2.6
                ),
                CurvePoint(
                    x = 201.886815546935, z = 2.5
                ),
                CurvePoint(
                    x = 201.876992875774, z = 2.4
                ),
                CurvePoint(
                    x = 201.867362163654, z = 2.3
                ),
                CurvePoint(
                    x = 201.857924958049, z = 2.2
                ),
                CurvePoint(
                    x = 201.848682826721, z = 2.1
                ),
                CurvePoint(
                    x = 201.839637358101, z = 2.0
                ),
                CurvePoint(
                    x = 201.830790161676, z = 1.9
                ),
                CurvePoint(
                    x = 201.822142868394, z = 1.8
                ),
                CurvePoint(
                    x = 201.813697131067, z = 1.7
                ),
                CurvePoint(
                    x = 201.805454624792, z = 1.6
                ),
                CurvePoint(
                    x = 201.797417047382, z = 1.5
                ),
                CurvePoint(
                    x = 201.789586119806, z = 1.4
                ),
                CurvePoint(
                    x = 201.78196358664, z = 1.3
                ),
                CurvePoint(
                    x = 201.774551216533, z = 1.2
                ),
                CurvePoint(
                    x = 201.767350802681, z = 1.1
                ),
                CurvePoint(
                    x = 201.760364163315, z = 1.0
                ),
                CurvePoint(
                    x = 201.753593142201, z = 0.9
                ),
                CurvePoint(
                    x = 201.749599817513, z = 0.839464330203988
                ),
                CurvePoint(
                    x = 515.479655482726, z = 0.839464330204079
                ),
                CurvePoint(
                    x = 517.062559646308, z = 0.8
                ),
                CurvePoint(
                    x = 520.885332788958, z = 0.7
                ),
                CurvePoint(
                    x = 524.478895036928, z = 0.6
                ),
                CurvePoint(
                    x = 527.883101461622, z = 0.5
                ),
                CurvePoint(
                    x = 531.128401600539, z = 0.4
                ),
                CurvePoint(
                    x = 534.238612832838, z = 0.3
                ),
                CurvePoint(
                    x = 537.2327278613, z = 0.2
                ),
                CurvePoint(
                    x = 540.126137829661, z = 0.1
                ),
                CurvePoint(
                    x = 541.539118873846, z = 0.05
                ),
                CurvePoint(
                    x = 542.654600315693, z = 0.01
                )
            ))
        }
        /**
         * Same layout as createProfileA, with a different first Curve argument and a different
         * jump. From z = 10.0 to 4.0 in 0.5 steps, x rises from about 301.93 to 310.59. At z ≈
         * 3.5999684916547, x jumps from 311.7375 to 501.9509, a gap of about 190.21. From there, z
         * falls in 0.1 steps to 0.1 and then to 0.05 and 0.01, while x climbs to 588.48. In this
         * profile the upper point of the jump has the slightly larger z, so z never increases
         * anywhere along the list.
         */
        fun createProfileB(): Curve {
            // mutableListOf returns a new list on each call. A caller that adds, removes or edits
            // points changes only its own Curve, not later results of this method.
            return Curve(56.0, mutableListOf(
                CurvePoint(
                    x = 301.931465246499, z = 10.0
                ),
                CurvePoint(
                    x = 302.344665067623, z = 9.5
                ),
                CurvePoint(
                    x = 302.791910756796, z = 9.0
                ),
                CurvePoint(
                    x = 303.276933781721, z = 8.5
                ),
                CurvePoint(
                    x = 303.804167385801, z = 8.0
                ),
                CurvePoint(
                    x = 304.378944195725, z = 7.5
                ),
                CurvePoint(
                    x = 305.007771336295, z = 7.0
                ),
                CurvePoint(
                    x = 305.698723696232, z = 6.5
                ),
                CurvePoint(
                    x = 306.462023821559, z = 6.0
                ),
                CurvePoint(
                    x = 307.310929339755, z = 5.5
                ),
                CurvePoint(
                    x = 308.263153791875, z = 5.0
                ),
                CurvePoint(
                    x = 309.343273305709, z = 4.5
                ),
                CurvePoint(
                    x = 310.587109005835, z = 4.0
                ),
                CurvePoint(
                    x = 311.737480495867, z = 3.59968491654739
                ),
                CurvePoint(
                    x = 501.950900088893, z = 3.59968491654738
                ),
                CurvePoint(
                    x = 506.597070973378, z = 3.5
                ),
                CurvePoint(
                    x = 510.829623647218, z = 3.4
                ),
                CurvePoint(
                    x = 514.732438898546, z = 3.3
                ),
                CurvePoint(
                    x = 518.371817273842, z = 3.2
                ),
                CurvePoint(
                    x = 521.794575663776, z = 3.1
                ),
                CurvePoint(
                    x = 525.035212810832, z = 3.0
                ),
                CurvePoint(
                    x = 528.120008544316, z = 2.9
                ),
                CurvePoint(
                    x = 531.069521769528, z = 2.8
                ),
                CurvePoint(
                    x = 533.900190755414, z = 2.7
                ),
                CurvePoint(
                    x = 536.625400859122, z = 2.6
                ),
                CurvePoint(
                    x = 539.256221358221, z = 2.5
                ),
                CurvePoint(
                    x = 541.801928614576, z = 2.4
                ),
                CurvePoint(
                    x = 544.270386685519, z = 2.3
                ),
                CurvePoint(
                    x = 546.668330123849, z = 2.2
                ),
                CurvePoint(
                    x = 549.001578011208, z = 2.1
                ),
                CurvePoint(
                    x = 551.275198601202, z = 2.0
                ),
                CurvePoint(
                    x = 553.49363781269, z = 1.9
                ),
                CurvePoint(
                    x = 555.660820815262, z = 1.8
                ),
                CurvePoint(
                    x = 557.780233281767, z = 1.7
                ),
                CurvePoint(
                    x = 559.854987065559, z = 1.6
                ),
                CurvePoint(
                    x = 561.887873799209, z = 1.5
                ),
                CurvePoint(
                    x = 563.881409019929, z = 1.4
                ),
                CurvePoint(
                    x = 565.837868788936, z = 1.3
                ),
                CurvePoint(
                    x = 567.75932030663, z = 1.2
                ),
                CurvePoint(
                    x = 569.647647683188, z = 1.1
                ),
                CurvePoint(
                    x = 571.504573768599, z = 1.0
                ),
                CurvePoint(
                    x = 573.331678753517, z = 0.9
                ),
                CurvePoint(
                    x = 575.130416105439, z = 0.8
                ),
                CurvePoint(
                    x = 576.902126291789, z = 0.7
                ),
                CurvePoint(
                    x = 578.648048653811, z = 0.6
                ),
                CurvePoint(
                    x = 580.369331726574, z = 0.5
                ),
                CurvePoint(
                    x = 582.067042246271, z = 0.4
                ),
                CurvePoint(
                    x = 583.742173043011, z = 0.3
                ),
                CurvePoint(
                    x = 585.395649982902, z = 0.2
                ),
                CurvePoint(
                    x = 587.028338095558, z = 0.1
                ),
                CurvePoint(
                    x = 587.837141376693, z = 0.05
                ),
                CurvePoint(
                    x = 588.480653165963, z = 0.01
                )
            ))
        }
    }
}
