package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * Holds preset Curve builders; each builder returns a fixed table of points.
 */
class CurvePresets {
    /**
     * Each call builds a new MutableList, so a caller that edits one result does not change what
     * the next call returns.
     */
    class Presets {
        /**
         * Points run in strictly descending order of the second value: steps of 0.5 from 10.0 to
         * 3.5, then 0.1 down to 0.5, then a few finer values ending at 0.01. Two neighbouring
         * entries differ in the second value by only about 6e-14 (0.488074501851663 then
         * 0.488074501851724), while the first value jumps from about 174.31 to 511.58. That
         * near-equal pair keeps the descending order intact around the jump; setting both to the
         * same value would leave two points with one second value.
         */
        fun buildUpperProfile5() = Curve(
            -15.0,
            mutableListOf(
                CurvePoint(176.849588880627, 10.0),
                CurvePoint(176.6975122034, 9.5),
                CurvePoint(176.547191598836, 9.0),
                CurvePoint(176.39866926744, 8.5),
                CurvePoint(176.251989005503, 8.0),
                CurvePoint(176.107196290686, 7.5),
                CurvePoint(175.964338373694, 7.0),
                CurvePoint(175.823464376554, 6.5),
                CurvePoint(175.684625398135, 6.0),
                CurvePoint(175.547874627548, 5.5),
                CurvePoint(175.413267466205, 5.0),
                CurvePoint(175.280861659346, 4.5),
                CurvePoint(175.150717437984, 4.0),
                CurvePoint(175.022897672304, 3.5),
                CurvePoint(174.997618381934, 3.4),
                CurvePoint(174.972435226631, 3.3),
                CurvePoint(174.947348750599, 3.2),
                CurvePoint(174.922359502933, 3.1),
                CurvePoint(174.897468037688, 3.0),
                CurvePoint(174.872674913937, 2.9),
                CurvePoint(174.847980695839, 2.8),
                CurvePoint(174.823385952703, 2.7),
                CurvePoint(174.798891259054, 2.6),
                CurvePoint(174.774497194701, 2.5),
                CurvePoint(174.75020434481, 2.4),
                CurvePoint(174.72601329997, 2.3),
                CurvePoint(174.701924656264, 2.2),
                CurvePoint(174.677939015345, 2.1),
                CurvePoint(174.654056984506, 2.0),
                CurvePoint(174.630279176762, 1.9),
                CurvePoint(174.606606210917, 1.8),
                CurvePoint(174.583038711652, 1.7),
                CurvePoint(174.559577309594, 1.6),
                CurvePoint(174.536222641407, 1.5),
                CurvePoint(174.512975349867, 1.4),
                CurvePoint(174.489836083947, 1.3),
                CurvePoint(174.466805498906, 1.2),
                CurvePoint(174.44388425637, 1.1),
                CurvePoint(174.421073024425, 1.0),
                CurvePoint(174.398372477703, 0.9),
                CurvePoint(174.375783297477, 0.8),
                CurvePoint(174.353306171754, 0.7),
                CurvePoint(174.330941795367, 0.6),
                CurvePoint(174.308690870073, 0.5),
                CurvePoint(174.306044941271, 0.488074501851663),
                CurvePoint(511.583979944145, 0.488074501851724),
                CurvePoint(515.462187256702, 0.4),
                CurvePoint(519.545597681195, 0.3),
                CurvePoint(523.366646567537, 0.2),
                CurvePoint(526.984586245931, 0.1),
                CurvePoint(528.731637641615, 0.05),
                CurvePoint(530.103797835083, 0.01),
            )
        )

        /**
         * Same layout as buildUpperProfile5, with -9.0 as the first argument. Steps of 0.1 stop at
         * 0.7, and the jump falls at about 0.6031127415 (0.603112741544865 then
         * 0.603112741545084), where the first value goes from about 184.47 to 513.28. The next
         * point, at 0.6, sits just below that pair.
         */
        fun buildLowerProfile5() = Curve(
            -9.0,
            mutableListOf(
                CurvePoint(186.604702897269, 10.0),
                CurvePoint(186.46885168008, 9.5),
                CurvePoint(186.335120013513, 9.0),
                CurvePoint(186.203563488183, 8.5),
                CurvePoint(186.074240004994, 8.0),
                CurvePoint(185.947209911693, 7.5),
                CurvePoint(185.822536150141, 7.0),
                CurvePoint(185.700284415333, 6.5),
                CurvePoint(185.580523327364, 6.0),
                CurvePoint(185.463324617683, 5.5),
                CurvePoint(185.348763331118, 5.0),
                CurvePoint(185.236918045387, 4.5),
                CurvePoint(185.127871109994, 4.0),
                CurvePoint(185.0217089067, 3.5),
                CurvePoint(185.000830535978, 3.4),
                CurvePoint(184.980071914857, 3.3),
                CurvePoint(184.959433798015, 3.2),
                CurvePoint(184.938916947737, 3.1),
                CurvePoint(184.918522134028, 3.0),
                CurvePoint(184.898250134722, 2.9),
                CurvePoint(184.878101735595, 2.8),
                CurvePoint(184.858077730482, 2.7),
                CurvePoint(184.838178921394, 2.6),
                CurvePoint(184.818406118636, 2.5),
                CurvePoint(184.798760140932, 2.4),
                CurvePoint(184.779241815546, 2.3),
                CurvePoint(184.759851978413, 2.2),
                CurvePoint(184.740591474266, 2.1),
                CurvePoint(184.721461156768, 2.0),
                CurvePoint(184.702461888645, 1.9),
                CurvePoint(184.683594541827, 1.8),
                CurvePoint(184.664859997587, 1.7),
                CurvePoint(184.64625914668, 1.6),
                CurvePoint(184.627792889493, 1.5),
                CurvePoint(184.609462136192, 1.4),
                CurvePoint(184.591267806873, 1.3),
                CurvePoint(184.573210831716, 1.2),
                CurvePoint(184.555292151147, 1.1),
                CurvePoint(184.537512715995, 1.0),
                CurvePoint(184.519873487657, 0.9),
                CurvePoint(184.502375438267, 0.8),
                CurvePoint(184.485019550868, 0.7),
                CurvePoint(184.468340438816, 0.603112741544865),
                CurvePoint(513.284316867807, 0.603112741545084),
                CurvePoint(513.419730047216, 0.6),
                CurvePoint(517.592486417171, 0.5),
                CurvePoint(521.473427435407, 0.4),
                CurvePoint(525.123407694862, 0.3),
                CurvePoint(528.587429793191, 0.2),
                CurvePoint(531.899713898871, 0.1),
                CurvePoint(533.507502502083, 0.05),
                CurvePoint(534.773140117906, 0.01),
            )
        )
    }
}
