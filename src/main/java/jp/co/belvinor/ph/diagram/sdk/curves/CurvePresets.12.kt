package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Preset curves, each built from a fixed list of points.
class CurvePresets {
    /**
     * Presets is nested, not inner, so CurvePresets.Presets() needs no CurvePresets instance. Its
     * functions are members, not companion functions, so an instance of Presets is still needed to
     * call them.
     */
    class Presets {
        /**
         * Each call builds a new mutableListOf, so edits made through one call's list never reach
         * another call's list. Points are listed in strictly decreasing y, from 10.0 to 0.01, in
         * 0.5 steps down to 3.5 and in finer steps below that.
         */
        fun createFirstCurve(): Curve {
            // x falls from 148.054 at y = 10.0 to 144.556. It then jumps by about 360.5 to 505.052
            // while y changes only in the 13th decimal place (0.241180622318477 to
            // 0.241180622318339). After the jump, x rises to 516.343 at y = 0.01.
            return Curve(
                -33.0,
                mutableListOf(
                    CurvePoint(x = 148.054434210473, y = 10.0),
                    CurvePoint(147.864440730382, 9.5),
                    CurvePoint(147.675476343105, 9.0),
                    CurvePoint(147.487560552274, 8.5),
                    CurvePoint(147.300713430321, 8.0),
                    CurvePoint(147.114955641811, 7.5),
                    CurvePoint(146.930308468035, 7.0),
                    CurvePoint(146.746793832945, 6.5),
                    CurvePoint(146.564434330533, 6.0),
                    CurvePoint(146.383253253755, 5.5),
                    CurvePoint(146.203274625097, 5.0),
                    CurvePoint(146.024523228917, 4.5),
                    CurvePoint(145.847024645687, 4.0),
                    CurvePoint(145.67080528827, 3.5),
                    CurvePoint(145.635717309074, 3.4),
                    CurvePoint(145.600681809908, 3.3),
                    CurvePoint(145.565699014809, 3.2),
                    CurvePoint(145.530769149299, 3.1),
                    CurvePoint(145.495892440399, 3.0),
                    CurvePoint(145.461069116643, 2.9),
                    CurvePoint(145.426299408093, 2.8),
                    CurvePoint(145.391583546354, 2.7),
                    CurvePoint(145.356921764583, 2.6),
                    CurvePoint(145.322314297514, 2.5),
                    CurvePoint(145.287761381463, 2.4),
                    CurvePoint(145.253263254348, 2.3),
                    CurvePoint(145.218820155706, 2.2),
                    CurvePoint(145.184432326701, 2.1),
                    CurvePoint(145.15010001015, 2.0),
                    CurvePoint(145.115823450531, 1.9),
                    CurvePoint(145.081602894002, 1.8),
                    CurvePoint(145.047438588416, 1.7),
                    CurvePoint(145.013330783341, 1.6),
                    CurvePoint(144.979279730072, 1.5),
                    CurvePoint(144.945285681651, 1.4),
                    CurvePoint(144.911348892884, 1.3),
                    CurvePoint(144.877469620357, 1.2),
                    CurvePoint(144.843648122454, 1.1),
                    CurvePoint(144.809884659376, 1.0),
                    CurvePoint(144.776179493159, 0.9),
                    CurvePoint(144.742532887688, 0.8),
                    CurvePoint(144.708945108724, 0.7),
                    CurvePoint(144.675416423915, 0.6),
                    CurvePoint(144.641947102817, 0.5),
                    CurvePoint(144.608537416917, 0.4),
                    CurvePoint(144.575187639648, 0.3),
                    CurvePoint(144.55559960139, 0.241180622318477),
                    CurvePoint(505.052387689317, 0.241180622318339),
                    CurvePoint(507.273719843623, 0.2),
                    CurvePoint(512.234353114371, 0.1),
                    CurvePoint(514.548227983883, 0.05),
                    CurvePoint(516.343161542557, 0.01)
                )
            )
        }

        fun createSecondCurve(): Curve {
            // Unlike the first curve, x rises throughout, from 272.989 at y = 10.0 to 575.542 at y
            // = 0.01. The same kind of jump occurs here: x goes from 277.717 to 512.278 while y
            // changes only in the 13th decimal place (2.53930642797565 to 2.53930642797556).
            return Curve(
                41.0,
                mutableListOf(
                    CurvePoint(x = 272.989119176515, y = 10.0),
                    CurvePoint(273.154586610614, 9.5),
                    CurvePoint(273.334842983376, 9.0),
                    CurvePoint(273.530923111089, 8.5),
                    CurvePoint(273.743983178134, 8.0),
                    CurvePoint(273.975321584738, 7.5),
                    CurvePoint(274.226404652277, 7.0),
                    CurvePoint(274.498898650324, 6.5),
                    CurvePoint(274.794710163152, 6.0),
                    CurvePoint(275.116037623912, 5.5),
                    CurvePoint(275.465438056614, 5.0),
                    CurvePoint(275.845914921227, 4.5),
                    CurvePoint(276.261035872874, 4.0),
                    CurvePoint(276.715093967875, 3.5),
                    CurvePoint(276.811019580143, 3.4),
                    CurvePoint(276.908755760038, 3.3),
                    CurvePoint(277.008351963404, 3.2),
                    CurvePoint(277.109859916041, 3.1),
                    CurvePoint(277.21333376306, 3.0),
                    CurvePoint(277.318830231171, 2.9),
                    CurvePoint(277.426408805296, 2.8),
                    CurvePoint(277.536131921098, 2.7),
                    CurvePoint(277.648065175218, 2.6),
                    CurvePoint(277.717108332361, 2.53930642797565),
                    CurvePoint(512.278001919425, 2.53930642797556),
                    CurvePoint(513.836990325301, 2.5),
                    CurvePoint(517.609883342889, 2.4),
                    CurvePoint(521.146391817205, 2.3),
                    CurvePoint(524.486148511432, 2.2),
                    CurvePoint(527.658921302702, 2.1),
                    CurvePoint(530.687731406508, 2.0),
                    CurvePoint(533.590809991147, 1.9),
                    CurvePoint(536.382881656241, 1.8),
                    CurvePoint(539.0760376757, 1.7),
                    CurvePoint(541.680348589511, 1.6),
                    CurvePoint(544.204305276088, 1.5),
                    CurvePoint(546.655143727813, 1.4),
                    CurvePoint(549.039088906054, 1.3),
                    CurvePoint(551.361541004583, 1.2),
                    CurvePoint(553.627219900149, 1.1),
                    CurvePoint(555.840278705096, 1.0),
                    CurvePoint(558.004394123632, 0.9),
                    CurvePoint(560.12283914438, 0.8),
                    CurvePoint(562.198542108178, 0.7),
                    CurvePoint(564.234135142923, 0.6),
                    CurvePoint(566.231994211314, 0.5),
                    CurvePoint(568.194272477897, 0.4),
                    CurvePoint(570.122928306553, 0.3),
                    CurvePoint(572.019748906212, 0.2),
                    CurvePoint(573.886370422405, 0.1),
                    CurvePoint(574.808830789755, 0.05),
                    CurvePoint(575.541753703009, 0.01)
                )
            )
        }
    }
}
