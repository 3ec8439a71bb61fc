package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

// Preset curves, each built from a fixed value and a fixed list of curve points.
class CurvePresets {

    /**
     * Each preset method takes no input and returns the same numbers on every call.
     */
    class Presets {

        /**
         * Each call builds a new point list, so changing the list behind one returned curve does
         * not affect later calls.
         */
        fun createFirstCurve4(): Curve {
            // The second value falls strictly from 10.0 to 0.01, in steps of 0.5 down to 3.5 and
            // then 0.1. Two points near 0.0766 differ by only about 7e-14, so the first value
            // jumps from about 106.11 to 493.70 almost without any change in the second value.
            // Those two points must stay adjacent and in this order.
            val points = mutableListOf(
                CurvePoint(110.442078134282, 10.0),
                CurvePoint(110.218563126575, 9.5),
                CurvePoint(109.995576283342, 9.0),
                CurvePoint(109.773125262378, 8.5),
                CurvePoint(109.551217886459, 8.0),
                CurvePoint(109.32986214828, 7.5),
                CurvePoint(109.109066215592, 7.0),
                CurvePoint(108.888838436538, 6.5),
                CurvePoint(108.669187345205, 6.0),
                CurvePoint(108.450121667401, 5.5),
                CurvePoint(108.231650326665, 5.0),
                CurvePoint(108.013782450528, 4.5),
                CurvePoint(107.796527377034, 4.0),
                CurvePoint(107.579894661532, 3.5),
                CurvePoint(107.536643657977, 3.4),
                CurvePoint(107.493418018525, 3.3),
                CurvePoint(107.450217822886, 3.2),
                CurvePoint(107.407043151145, 3.1),
                CurvePoint(107.363894083764, 3.0),
                CurvePoint(107.320770701587, 2.9),
                CurvePoint(107.277673085841, 2.8),
                CurvePoint(107.234601318137, 2.7),
                CurvePoint(107.191555480476, 2.6),
                CurvePoint(107.148535655249, 2.5),
                CurvePoint(107.105541925241, 2.4),
                CurvePoint(107.062574373632, 2.3),
                CurvePoint(107.019633084002, 2.2),
                CurvePoint(106.976718140329, 2.1),
                CurvePoint(106.933829626999, 2.0),
                CurvePoint(106.890967628803, 1.9),
                CurvePoint(106.848132230941, 1.8),
                CurvePoint(106.805323519026, 1.7),
                CurvePoint(106.762541579085, 1.6),
                CurvePoint(106.719786497563, 1.5),
                CurvePoint(106.677058361327, 1.4),
                CurvePoint(106.634357257666, 1.3),
                CurvePoint(106.591683274295, 1.2),
                CurvePoint(106.54903649936, 1.1),
                CurvePoint(106.506417021438, 1.0),
                CurvePoint(106.46382492954, 0.9),
                CurvePoint(106.421260313119, 0.8),
                CurvePoint(106.378723262065, 0.7),
                CurvePoint(106.336213866714, 0.6),
                CurvePoint(106.29373221785, 0.5),
                CurvePoint(106.251278406706, 0.4),
                CurvePoint(106.20885252497, 0.3),
                CurvePoint(106.166454664784, 0.2),
                CurvePoint(106.124084918754, 0.1),
                CurvePoint(106.114155450676, 0.0765550956421069),
                CurvePoint(493.699600946458, 0.0765550956420361),
                CurvePoint(495.697819298042, 0.05),
                CurvePoint(498.487712898205, 0.01)
            )
            // The first argument is the curve's fixed value; it is -57.0 here and 17.0 in the
            // second preset, and the points do not depend on it.
            return Curve(-57.0, points)
        }

        fun createSecondCurve4(): Curve {
            // The first value is not monotonic here. It falls to about 230.029 at 7.0 and then
            // rises. Near 1.3559 it jumps from about 230.53 to 516.96 across two second values
            // about 1e-13 apart. Below that point both values change in opposite directions down
            // to 0.01.
            val points = mutableListOf(
                CurvePoint(230.133700818918, 10.0),
                CurvePoint(230.102423216791, 9.5),
                CurvePoint(230.076373713918, 9.0),
                CurvePoint(230.055765514019, 8.5),
                CurvePoint(230.040825998463, 8.0),
                CurvePoint(230.031798084207, 7.5),
                CurvePoint(230.028941755413, 7.0),
                CurvePoint(230.032535796996, 6.5),
                CurvePoint(230.042879763943, 6.0),
                CurvePoint(230.060296227287, 5.5),
                CurvePoint(230.085133346265, 5.0),
                CurvePoint(230.11776782716, 4.5),
                CurvePoint(230.158608343173, 4.0),
                CurvePoint(230.208099507265, 3.5),
                CurvePoint(230.219077742311, 3.4),
                CurvePoint(230.230425355163, 3.3),
                CurvePoint(230.242146512179, 3.2),
                CurvePoint(230.254245457009, 3.1),
                CurvePoint(230.266726512644, 3.0),
                CurvePoint(230.279594083538, 2.9),
                CurvePoint(230.2928526578, 2.8),
                CurvePoint(230.306506809464, 2.7),
                CurvePoint(230.320561200844, 2.6),
                CurvePoint(230.335020584969, 2.5),
                CurvePoint(230.349889808107, 2.4),
                CurvePoint(230.365173812388, 2.3),
                CurvePoint(230.38087763851, 2.2),
                CurvePoint(230.397006428561, 2.1),
                CurvePoint(230.413565428936, 2.0),
                CurvePoint(230.430559993371, 1.9),
                CurvePoint(230.447995586085, 1.8),
                CurvePoint(230.465877785054, 1.7),
                CurvePoint(230.484212285405, 1.6),
                CurvePoint(230.50300490294, 1.5),
                CurvePoint(230.522261577814, 1.4),
                CurvePoint(230.530912143784, 1.35585249241481),
                CurvePoint(516.959071543127, 1.35585249241471),
                CurvePoint(519.056037119029, 1.3),
                CurvePoint(522.633775798517, 1.2),
                CurvePoint(526.016772650801, 1.1),
                CurvePoint(529.234572503497, 1.0),
                CurvePoint(532.310192092304, 0.9),
                CurvePoint(535.261954675981, 0.8),
                CurvePoint(538.104712900993, 0.7),
                CurvePoint(540.850691845251, 0.6),
                CurvePoint(543.510086966305, 0.5),
                CurvePoint(546.09149863987, 0.4),
                CurvePoint(548.602254652408, 0.3),
                CurvePoint(551.048653973975, 0.2),
                CurvePoint(553.436154032828, 0.1),
                CurvePoint(554.609328760787, 0.05),
                CurvePoint(555.538493318378, 0.01)
            )
            return Curve(17.0, points)
        }
    }
}
