package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * プロファイルのプリセット
 */
class CurvePresets {
    /**
     * Presets is a nested class, not inner or companion, so callers create it with
     * CurvePresets.Presets() and it holds no reference to a CurvePresets instance.
     */
    class Presets {
        /**
         * Each call builds new points and a new mutable list, so a caller's changes to the list it
         * receives never reach later calls.
         */
        fun leftProfile(): Curve {
            // Points run from a second value of 10.0 down to 0.01. Steps are 0.5 down to 3.5, then
            // 0.1, then 0.05 and 0.01 at the tail. Near 0.3346 two points share almost the same
            // second value while the first jumps from about 157.66 to 508.20, making a nearly
            // vertical step; keep both points and their order when editing.
            val data = arrayOf(
                CurvePoint(160.77428834392, 10.0),
                CurvePoint(160.599425280454, 9.5),
                CurvePoint(160.425860921616, 9.0),
                CurvePoint(160.253622502635, 8.5),
                CurvePoint(160.082738146671, 8.0),
                CurvePoint(159.913236905681, 7.5),
                CurvePoint(159.745148803777, 7.0),
                CurvePoint(159.578504883243, 6.5),
                CurvePoint(159.413337253452, 6.0),
                CurvePoint(159.24967914288, 5.5),
                CurvePoint(159.087564954488, 5.0),
                CurvePoint(158.927030324737, 4.5),
                CurvePoint(158.768112186539, 4.0),
                CurvePoint(158.61084883648, 3.5),
                CurvePoint(158.579598211358, 3.4),
                CurvePoint(158.548415687173, 3.3),
                CurvePoint(158.517301591331, 3.2),
                CurvePoint(158.48625625371, 3.1),
                CurvePoint(158.455280006683, 3.0),
                CurvePoint(158.424373185149, 2.9),
                CurvePoint(158.393536126554, 2.8),
                CurvePoint(158.362769170923, 2.7),
                CurvePoint(158.332072660886, 2.6),
                CurvePoint(158.301446941708, 2.5),
                CurvePoint(158.270892361315, 2.4),
                CurvePoint(158.240409270324, 2.3),
                CurvePoint(158.209998022076, 2.2),
                CurvePoint(158.17965897266, 2.1),
                CurvePoint(158.149392480947, 2.0),
                CurvePoint(158.11919890862, 1.9),
                CurvePoint(158.089078620205, 1.8),
                CurvePoint(158.059031983103, 1.7),
                CurvePoint(158.029059367623, 1.6),
                CurvePoint(157.999161147013, 1.5),
                CurvePoint(157.969337697493, 1.4),
                CurvePoint(157.93958939829, 1.3),
                CurvePoint(157.909916631671, 1.2),
                CurvePoint(157.88031978298, 1.1),
                CurvePoint(157.850799240669, 1.0),
                CurvePoint(157.821355396337, 0.9),
                CurvePoint(157.791988644764, 0.8),
                CurvePoint(157.762699383951, 0.7),
                CurvePoint(157.733488015153, 0.6),
                CurvePoint(157.704354942919, 0.5),
                CurvePoint(157.675300575132, 0.4),
                CurvePoint(157.656330669536, 0.334561628225461),
                CurvePoint(508.198559462202, 0.334561628225647),
                CurvePoint(509.91299785891, 0.3),
                CurvePoint(514.542300826193, 0.2),
                CurvePoint(518.80190768183, 0.1),
                CurvePoint(520.830444039819, 0.05),
                CurvePoint(522.41514862401, 0.01)
            ).toMutableList()
            return Curve(-25.0, data)
        }
        fun rightProfile(): Curve {

            // Same layout as leftProfile, but the step sits near 2.0819, where the first value
            // jumps from about 261.27 to 515.04. Unlike the left profile, the first value rises as
            // the second falls both before and after the step.
            val data = arrayOf(
                CurvePoint(258.323298834058, 10.0),
                CurvePoint(258.405441842966, 9.5),
                CurvePoint(258.497720606721, 9.0),
                CurvePoint(258.600716285506, 8.5),
                CurvePoint(258.715065350582, 8.0),
                CurvePoint(258.841467241428, 7.5),
                CurvePoint(258.980693450485, 7.0),
                CurvePoint(259.133598376909, 6.5),
                CurvePoint(259.30113239209, 6.0),
                CurvePoint(259.484357697589, 5.5),
                CurvePoint(259.684467746244, 5.0),
                CurvePoint(259.902811263197, 4.5),
                CurvePoint(260.140922281882, 4.0),
                CurvePoint(260.400558157693, 3.5),
                CurvePoint(260.455241462472, 3.4),
                CurvePoint(260.510883578925, 3.3),
                CurvePoint(260.567502767537, 3.2),
                CurvePoint(260.625117869028, 3.1),
                CurvePoint(260.68374833073, 3.0),
                CurvePoint(260.743414234534, 2.9),
                CurvePoint(260.804136326528, 2.8),
                CurvePoint(260.865936048449, 2.7),
                CurvePoint(260.928835571096, 2.6),
                CurvePoint(260.992857829847, 2.5),
                CurvePoint(261.058026562452, 2.4),
                CurvePoint(261.124366349274, 2.3),
                CurvePoint(261.191902656195, 2.2),
                CurvePoint(261.260661880381, 2.1),
                CurvePoint(261.273265928266, 2.08186291860847),
                CurvePoint(515.03838635135, 2.08186291860846),
                CurvePoint(518.111024093305, 2.0),
                CurvePoint(521.654163355256, 1.9),
                CurvePoint(525.002140748256, 1.8),
                CurvePoint(528.184333805776, 1.7),
                CurvePoint(531.223525301226, 1.6),
                CurvePoint(534.137796094171, 1.5),
                CurvePoint(536.94177330417, 1.4),
                CurvePoint(539.647483204303, 1.3),
                CurvePoint(542.26495169527, 1.2),
                CurvePoint(544.802637968957, 1.1),
                CurvePoint(547.267754655774, 1.0),
                CurvePoint(549.666508739159, 0.9),
                CurvePoint(552.004285925497, 0.8),
                CurvePoint(554.285793863879, 0.7),
                CurvePoint(556.515174893588, 0.6),
                CurvePoint(558.696095872531, 0.5),
                CurvePoint(560.831820524402, 0.4),
                CurvePoint(562.925268282074, 0.3),
                CurvePoint(564.979062578688, 0.2),
                CurvePoint(566.995570805538, 0.1),
                CurvePoint(567.990520753697, 0.05),
                CurvePoint(568.78032532152, 0.01)
            ).toMutableList()
            return Curve(33.0, data)
        }
    }
}
