package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Preset curves built from fixed lists of points.
class CurvePresets {
    /**
     * Each call builds a new Curve around a new mutableListOf, so a caller that edits the returned
     * points never changes what the next call returns.
     */
    companion object {
        /**
         * Points run from second value 10.0 down to 0.01, in steps of 0.5 to 3.5, then 0.1, then
         * 0.05 and 0.01 near the end. The first value falls from about 141.73 to 138.07, then
         * jumps to 503.35 between two points whose second values (0.202873615411274 and
         * 0.202873615411261) differ only in the last digits, and rises to 513.33 after that. Keep
         * that pair adjacent and in this order, or the jump is lost or reversed.
         */
        fun lowerCurve(): Curve =
            Curve(
                -37.0,
                mutableListOf(
                    CurvePoint(141.73441167403, 10.0),
                    CurvePoint(141.537710063124, 9.5),
                    CurvePoint(141.341926683712, 9.0),
                    CurvePoint(141.147078118802, 8.5),
                    CurvePoint(140.953181409794, 8.0),
                    CurvePoint(140.760254074277, 7.5),
                    CurvePoint(140.568314124714, 7.0),
                    CurvePoint(140.377380088116, 6.5),
                    CurvePoint(140.187471026724, 6.0),
                    CurvePoint(139.998606559811, 5.5),
                    CurvePoint(139.810806886635, 5.0),
                    CurvePoint(139.624092810667, 4.5),
                    CurvePoint(139.438485765134, 4.0),
                    CurvePoint(139.254007840011, 3.5),
                    CurvePoint(139.217249741262, 3.4),
                    CurvePoint(139.180537901627, 3.3),
                    CurvePoint(139.143872507835, 3.2),
                    CurvePoint(139.107253747782, 3.1),
                    CurvePoint(139.070681810537, 3.0),
                    CurvePoint(139.034156886353, 2.9),
                    CurvePoint(138.997679166681, 2.8),
                    CurvePoint(138.961248844175, 2.7),
                    CurvePoint(138.924866112707, 2.6),
                    CurvePoint(138.888531167376, 2.5),
                    CurvePoint(138.85224420452, 2.4),
                    CurvePoint(138.816005421725, 2.3),
                    CurvePoint(138.779815017839, 2.2),
                    CurvePoint(138.74367319298, 2.1),
                    CurvePoint(138.707580148551, 2.0),
                    CurvePoint(138.67153608725, 1.9),
                    CurvePoint(138.63554121308, 1.8),
                    CurvePoint(138.599595731366, 1.7),
                    CurvePoint(138.563699848759, 1.6),
                    CurvePoint(138.527853773255, 1.5),
                    CurvePoint(138.492057714207, 1.4),
                    CurvePoint(138.456311882333, 1.3),
                    CurvePoint(138.420616489731, 1.2),
                    CurvePoint(138.384971749893, 1.1),
                    CurvePoint(138.349377877718, 1.0),
                    CurvePoint(138.31383508952, 0.9),
                    CurvePoint(138.278343603049, 0.8),
                    CurvePoint(138.2429036375, 0.7),
                    CurvePoint(138.207515413525, 0.6),
                    CurvePoint(138.172179153251, 0.5),
                    CurvePoint(138.136895080291, 0.4),
                    CurvePoint(138.101663419757, 0.3),
                    CurvePoint(138.067494571386, 0.202873615411274),
                    CurvePoint(503.348537161845, 0.202873615411261),
                    CurvePoint(503.515976900179, 0.2),
                    CurvePoint(508.93055838585, 0.1),
                    CurvePoint(511.414683128307, 0.05),
                    CurvePoint(513.33167621825, 0.01),
                ),
            )

        /**
         * Uses the same descending order of second values as lowerCurve, but the first value rises
         * throughout: 280.50 to 286.31, then a jump to 510.29 across the near-identical pair at
         * 2.79478102557728 and 2.79478102557727, then on to 578.96 at 0.01. As in lowerCurve, the
         * two points of the pair must stay next to each other.
         */
        fun upperCurve(): Curve =
            Curve(
                45.0,
                mutableListOf(
                    CurvePoint(280.50151111367, 10.0),
                    CurvePoint(280.718801834962, 9.5),
                    CurvePoint(280.95423236964, 9.0),
                    CurvePoint(281.209217918583, 8.5),
                    CurvePoint(281.485359741346, 8.0),
                    CurvePoint(281.784481137732, 7.5),
                    CurvePoint(282.108672914581, 7.0),
                    CurvePoint(282.460351591758, 6.5),
                    CurvePoint(282.842335011448, 6.0),
                    CurvePoint(283.257942181783, 5.5),
                    CurvePoint(283.711127606436, 5.0),
                    CurvePoint(284.206665918295, 4.5),
                    CurvePoint(284.75041201622, 4.0),
                    CurvePoint(285.349678366952, 3.5),
                    CurvePoint(285.476971536168, 3.4),
                    CurvePoint(285.606936377627, 3.3),
                    CurvePoint(285.739664260759, 3.2),
                    CurvePoint(285.875251828542, 3.1),
                    CurvePoint(286.013801434971, 3.0),
                    CurvePoint(286.155421630442, 2.9),
                    CurvePoint(286.300227701637, 2.8),
                    CurvePoint(286.307874836013, 2.79478102557728),
                    CurvePoint(510.293679028234, 2.79478102557727),
                    CurvePoint(514.097240511524, 2.7),
                    CurvePoint(517.834599370359, 2.6),
                    CurvePoint(521.340548293849, 2.5),
                    CurvePoint(524.653448349883, 2.4),
                    CurvePoint(527.802196906221, 2.3),
                    CurvePoint(530.809196009422, 2.2),
                    CurvePoint(533.692222682408, 2.1),
                    CurvePoint(536.465659936886, 2.0),
                    CurvePoint(539.141336691019, 1.9),
                    CurvePoint(541.729118402062, 1.8),
                    CurvePoint(544.237333211972, 1.7),
                    CurvePoint(546.673086302151, 1.6),
                    CurvePoint(549.042496303273, 1.5),
                    CurvePoint(551.350876130394, 1.4),
                    CurvePoint(553.60287340506, 1.3),
                    CurvePoint(555.802580969877, 1.2),
                    CurvePoint(557.953624921433, 1.1),
                    CurvePoint(560.059235503137, 1.0),
                    CurvePoint(562.122304762808, 0.9),
                    CurvePoint(564.145433870974, 0.8),
                    CurvePoint(566.1309722761, 0.7),
                    CurvePoint(568.081050352004, 0.6),
                    CurvePoint(569.997606810465, 0.5),
                    CurvePoint(571.882411868064, 0.4),
                    CurvePoint(573.73708694301, 0.3),
                    CurvePoint(575.563121495716, 0.2),
                    CurvePoint(577.361887502716, 0.1),
                    CurvePoint(578.251444531248, 0.05),
                    CurvePoint(578.958511462581, 0.01),
                ),
            )
    }
}
