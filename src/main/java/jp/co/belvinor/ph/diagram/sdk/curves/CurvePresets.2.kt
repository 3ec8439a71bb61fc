package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

// The nested Presets class builds the left and right profile curves from fixed point tables.
class CurvePreset {

    /**
     * Presets holds no state, so each call rebuilds its whole table and returns a new Curve.
     */
    class Presets {
        /**
         * Creates the left-side profile curve from a fixed table of points.
         *
         * @return A [Curve] with offset -24.0 holding the left-side profile points.
         */
        fun createLeftProfile(): Curve {
            // Second values fall from 10.0 to 0.01, in steps of 0.5 down to 3.5, then 0.1 down to
            // 0.4, then finer near the end. First values fall from about 162.37 to 159.31 and then
            // rise from about 508.57 to 523.18. The two points at about 0.34796 have almost the
            // same second value, while the first value jumps from about 159.31 to 508.57. Keep
            // these two adjacent and in this order.
            val coordinates = arrayOf(
               CurvePoint(162.372496896622, 10.0),
               CurvePoint(162.199703829004, 9.5),
               CurvePoint(162.02824846324, 9.0),
               CurvePoint(161.858159222824, 8.5),
               CurvePoint(161.689465471323, 8.0),
               CurvePoint(161.522197556291, 7.5),
               CurvePoint(161.3563868559, 7.0),
               CurvePoint(161.192065828473, 6.5),
               CurvePoint(161.029268065192, 6.0),
               CurvePoint(160.868028346187, 5.5),
               CurvePoint(160.708382700327, 5.0),
               CurvePoint(160.550368468988, 4.5),
               CurvePoint(160.394024374151, 4.0),
               CurvePoint(160.239390591194, 3.5),
               CurvePoint(160.208672714345, 3.4),
               CurvePoint(160.178025254311, 3.3),
               CurvePoint(160.14744855494, 3.2),
               CurvePoint(160.116942962718, 3.1),
               CurvePoint(160.086508826797, 3.0),
               CurvePoint(160.056146499025, 2.9),
               CurvePoint(160.025856333976, 2.8),
               CurvePoint(159.995638688978, 2.7),
               CurvePoint(159.965493924145, 2.6),
               CurvePoint(159.935422402405, 2.5),
               CurvePoint(159.905424489538, 2.4),
               CurvePoint(159.875500554197, 2.3),
               CurvePoint(159.845650967951, 2.2),
               CurvePoint(159.815876105309, 2.1),
               CurvePoint(159.786176343759, 2.0),
               CurvePoint(159.756552063797, 1.9),
               CurvePoint(159.727003648965, 1.8),
               CurvePoint(159.697531485883, 1.7),
               CurvePoint(159.668135964285, 1.6),
               CurvePoint(159.638817477052, 1.5),
               CurvePoint(159.609576420255, 1.4),
               CurvePoint(159.580413193183, 1.3),
               CurvePoint(159.551328198386, 1.2),
               CurvePoint(159.522321841712, 1.1),
               CurvePoint(159.493394532343, 1.0),
               CurvePoint(159.464546682836, 0.9),
               CurvePoint(159.435778709161, 0.8),
               CurvePoint(159.407091030745, 0.7),
               CurvePoint(159.378484070507, 0.6),
               CurvePoint(159.349958254904, 0.5),
               CurvePoint(159.321514013971, 0.4),
               CurvePoint(159.306744296440, 0.347960881031858),
               CurvePoint(508.565717883488, 0.347960881032158),
               CurvePoint(510.903396166879, 0.3),
               CurvePoint(515.434807745037, 0.2),
               CurvePoint(519.620694873547, 0.100000000000000),
               CurvePoint(521.617776416684, 0.05),
               CurvePoint(523.178949070105, 0.01),
            )

            // The offset is written as a difference: 241.0 - 265.0 = -24.0, the value the KDoc
            // states. The 241.0 term also appears in the right profile's offset. toMutableList
            // keeps the array order and gives Curve a newly built list on every call.
            return Curve(241.0 - 265.0, coordinates.toMutableList())
        }

        /**
         * Creates the right-side profile curve from a fixed table of points.
         *
         * @return A [Curve] with offset 32.0 holding the right-side profile points.
         */
        fun createRightProfile(): Curve {
            // Second values fall from 10.0 to 0.01 as in the left table, but first values rise
            // along the whole table. At about 2.02941 two points have almost the same second
            // value, while the first value jumps from about 259.28 to 515.29. These two must stay
            // adjacent and in this order.
            val coordinates = arrayOf(
                CurvePoint(256.520081381216, 10.0),
                CurvePoint(256.593341623752, 9.5),
                CurvePoint(256.676294394263, 9.0),
                CurvePoint(256.769482604634, 8.5),
                CurvePoint(256.873499585852, 8.0),
                CurvePoint(256.98899589384, 7.5),
                CurvePoint(257.116687351645, 7.0),
                CurvePoint(257.257364615826, 6.5),
                CurvePoint(257.41190463802, 6.0),
                CurvePoint(257.581284504856, 5.5),
                CurvePoint(257.766598292862, 5.0),
                CurvePoint(257.969077787734, 4.5),
                CurvePoint(258.190118217016, 4.0),
                CurvePoint(258.431310574249, 3.5),
                CurvePoint(258.482123411948, 3.4),
                CurvePoint(258.533830418329, 3.3),
                CurvePoint(258.586447970111, 3.2),
                CurvePoint(258.639992944024, 3.1),
                CurvePoint(258.694482738643, 3.0),
                CurvePoint(258.749935297472, 2.9),
                CurvePoint(258.806369133377, 2.8),
                CurvePoint(258.863803354442, 2.7),
                CurvePoint(258.922257691378, 2.6),
                CurvePoint(258.981752526589, 2.5),
                CurvePoint(259.042308925012, 2.4),
                CurvePoint(259.103948666885, 2.3),
                CurvePoint(259.166694282574, 2.2),
                CurvePoint(259.230569089628, 2.1),
                CurvePoint(259.276350495242, 2.02941119765049),
                CurvePoint(515.286294241929, 2.02941119765051),
                CurvePoint(516.406341668123, 2.0),
                CurvePoint(520.056397635177, 1.9),
                CurvePoint(523.494379042997, 1.8),
                CurvePoint(526.753709236927, 1.7),
                CurvePoint(529.859991727402, 1.6),
                CurvePoint(532.83334157787, 1.5),
                CurvePoint(535.68989433487, 1.4),
                CurvePoint(538.442821256686, 1.3),
                CurvePoint(541.103034799807, 1.2),
                CurvePoint(543.679692456917, 1.1),
                CurvePoint(546.180565126117, 1.0),
                CurvePoint(548.612311974529, 0.9),
                CurvePoint(550.980689222699, 0.8),
                CurvePoint(553.290711254909, 0.7),
                CurvePoint(555.546776697738, 0.6),
                CurvePoint(557.752768332172, 0.5),
                CurvePoint(559.912133171871, 0.4),
                CurvePoint(562.027947306983, 0.3),
                CurvePoint(564.102968904607, 0.2),
                CurvePoint(566.139681900612, 0.100000000000000),
                CurvePoint(567.144382978257, 0.05),
                CurvePoint(567.941830478333, 0.01),
            )

            // 273.0 - 241.0 = 32.0, the offset the KDoc states. This shares the 241.0 term with
            // the left profile's offset.
            return Curve(273.0 - 241.0, coordinates.toMutableList())
        }
    }
}
