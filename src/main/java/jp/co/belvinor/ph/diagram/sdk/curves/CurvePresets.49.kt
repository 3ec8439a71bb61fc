package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {

    /**
     * Preset curves, each built from a fixed list of points.
     */
    class Presets {
        fun lowerCurve3(): Curve {
            // Points run with the second value falling from 10.0 to 0.01, in steps of 0.5 down to
            // 3.5 and then 0.1. Near 0.065, two neighbouring points differ in second value only in
            // the thirteenth decimal, yet the first value jumps from about 101.38 to 492.11. This
            // makes an almost vertical step while the second values stay strictly decreasing. The
            // first value falls before that step and rises after it.
            val items = mutableListOf(
                CurvePoint(105.782025868414, 10.0),
                CurvePoint(105.555283417313, 9.5),
                CurvePoint(105.329027897147, 9.0),
                CurvePoint(105.103266159113, 8.5),
                CurvePoint(104.878005196932, 8.0),
                CurvePoint(104.653252150967, 7.5),
                CurvePoint(104.429014312491, 7.0),
                CurvePoint(104.205299128123, 6.5),
                CurvePoint(103.982114204433, 6.0),
                CurvePoint(103.759467312722, 5.5),
                CurvePoint(103.537366393998, 5.0),
                CurvePoint(103.315819564143, 4.5),
                CurvePoint(103.094835119287, 4.0),
                CurvePoint(102.874421541404, 3.5),
                CurvePoint(102.830408089704, 3.4),
                CurvePoint(102.786417889321, 3.3),
                CurvePoint(102.742451010901, 3.2),
                CurvePoint(102.698507525409, 3.1),
                CurvePoint(102.654587504131, 3.0),
                CurvePoint(102.61069101868, 2.9),
                CurvePoint(102.566818140992, 2.8),
                CurvePoint(102.522968943335, 2.7),
                CurvePoint(102.479143498306, 2.6),
                CurvePoint(102.435341878833, 2.5),
                CurvePoint(102.391564158182, 2.4),
                CurvePoint(102.347810409953, 2.3),
                CurvePoint(102.304080708088, 2.2),
                CurvePoint(102.260375126867, 2.1),
                CurvePoint(102.216693740916, 2.0),
                CurvePoint(102.173036625205, 1.9),
                CurvePoint(102.129403855054, 1.8),
                CurvePoint(102.085795506131, 1.7),
                CurvePoint(102.042211654458, 1.6),
                CurvePoint(101.998652376409, 1.5),
                CurvePoint(101.955117748719, 1.4),
                CurvePoint(101.91160784848, 1.3),
                CurvePoint(101.868122753145, 1.2),
                CurvePoint(101.824662540533, 1.1),
                CurvePoint(101.781227288828, 1.0),
                CurvePoint(101.737817076585, 0.9),
                CurvePoint(101.694431982726, 0.8),
                CurvePoint(101.651072086552, 0.7),
                CurvePoint(101.607737467736, 0.6),
                CurvePoint(101.564428206333, 0.5),
                CurvePoint(101.521144382776, 0.4),
                CurvePoint(101.477886077885, 0.3),
                CurvePoint(101.434653372863, 0.2),
                CurvePoint(101.391446349305, 0.1),
                CurvePoint(101.376310598822, 0.0649551358414748),
                CurvePoint(492.108530054948, 0.0649551358412669),
                CurvePoint(493.307539972386, 0.05),
                CurvePoint(496.287204044159, 0.01),
            )
            // A new list is built on every call, so each returned Curve gets its own points and
            // changes to one never reach later calls.
            return Curve(-60.0, items)
        }

        fun upperCurve3(): Curve {
            // The ordering matches lowerCurve3, with the step near 1.4746, where the first value
            // jumps from about 236.12 to 516.90. Before the step the first value is not monotonic:
            // it dips to about 235.297 at 8.5 and then rises again.
            val items = mutableListOf(
                CurvePoint(235.321023745976, 10.0),
                CurvePoint(235.307076202312, 9.5),
                CurvePoint(235.299001895791, 9.0),
                CurvePoint(235.297054900076, 8.5),
                CurvePoint(235.301507269873, 8.0),
                CurvePoint(235.312650876792, 7.5),
                CurvePoint(235.330799495815, 7.0),
                CurvePoint(235.356291185906, 6.5),
                CurvePoint(235.389491017593, 6.0),
                CurvePoint(235.430794212024, 5.5),
                CurvePoint(235.480629770792, 5.0),
                CurvePoint(235.539464694678, 4.5),
                CurvePoint(235.607808913704, 4.0),
                CurvePoint(235.68622108238, 3.5),
                CurvePoint(235.703164657551, 3.4),
                CurvePoint(235.720540519354, 3.3),
                CurvePoint(235.738353974821, 3.2),
                CurvePoint(235.75661043845, 3.1),
                CurvePoint(235.775315435312, 3.0),
                CurvePoint(235.794474604279, 2.9),
                CurvePoint(235.814093701374, 2.8),
                CurvePoint(235.83417860325, 2.7),
                CurvePoint(235.85473531081, 2.6),
                CurvePoint(235.875769952962, 2.5),
                CurvePoint(235.897288790528, 2.4),
                CurvePoint(235.919298220306, 2.3),
                CurvePoint(235.941804779303, 2.2),
                CurvePoint(235.964815149131, 2.1),
                CurvePoint(235.988336160595, 2.0),
                CurvePoint(236.012374798465, 1.9),
                CurvePoint(236.036938206447, 1.8),
                CurvePoint(236.062033692377, 1.7),
                CurvePoint(236.087668733619, 1.6),
                CurvePoint(236.113850982717, 1.5),
                CurvePoint(236.120598450907, 1.47456580241061),
                CurvePoint(516.897418256342, 1.47456580241052),
                CurvePoint(519.668293461626, 1.4),
                CurvePoint(523.192208782702, 1.3),
                CurvePoint(526.528679093873, 1.2),
                CurvePoint(529.70546481592, 1.1),
                CurvePoint(532.744290786124, 1.0),
                CurvePoint(535.662519793281, 0.9),
                CurvePoint(538.474274852357, 0.8),
                CurvePoint(541.191216853161, 0.7),
                CurvePoint(543.823098532692, 0.6),
                CurvePoint(546.378168577756, 0.5),
                CurvePoint(548.863472524033, 0.4),
                CurvePoint(551.285080875128, 0.3),
                CurvePoint(553.648264812898, 0.2),
                CurvePoint(555.957633463995, 0.1),
                CurvePoint(557.09342357291, 0.05),
                CurvePoint(557.993415172952, 0.01),
            )
            // The leading argument is 20.0 here and -60.0 in lowerCurve3; it is passed apart from
            // the points.
            return Curve(20.0, items)
        }
    }
}
