package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * Holds no state and only groups the preset factories, so reading it from any thread has no shared
 * data to guard.
 */
object CurvePresets {

    /**
     * Each call builds a new Curve and a new mutable point list, so changing one result never
     * alters the next call's points. In both presets the second coordinate runs from 10.0 down to
     * 0.01: steps of 0.5 down to 3.5, steps of 0.1 below that, then a short tail at 0.05 and 0.01.
     * Each curve has a jump where two consecutive points share their second value to about 1e-13
     * while the first value leaps. For the -5.0 curve that is about 191.33 to 514.26 near 0.6906,
     * and for the 10.0 curve about 217.74 to 516.66 near 1.1069. In the -5.0 curve the later point
     * of that pair has the slightly larger second value, so its second coordinate is not strictly
     * decreasing there. In the 10.0 curve the first coordinate falls to about 217.6762 near 3.3
     * and then rises again before the jump.
     */
    object Presets {

        /**
         * Создаёт Curve со значением -5.0 из фиксированного набора точек.
         *
         * @return новый Curve с изменяемым списком точек
         */
        fun createNegativeOffsetCurve(): Curve = Curve(
            -5.0,
            mutableListOf(
                CurvePoint(193.160179177267, 10.0),
                CurvePoint(193.03642596159, 9.5),
                CurvePoint(192.915083882574, 9.0),
                CurvePoint(192.796220151794, 8.5),
                CurvePoint(192.679904963091, 8.0),
                CurvePoint(192.566211681138, 7.5),
                CurvePoint(192.455217045821, 7.0),
                CurvePoint(192.347001394128, 6.5),
                CurvePoint(192.241648901413, 6.0),
                CurvePoint(192.139247844211, 5.5),
                CurvePoint(192.039890887022, 5.0),
                CurvePoint(191.943675395832, 4.5),
                CurvePoint(191.850703781563, 4.0),
                CurvePoint(191.761083877036, 3.5),
                CurvePoint(191.743571996489, 3.4),
                CurvePoint(191.726199649625, 3.3),
                CurvePoint(191.708967785295, 3.2),
                CurvePoint(191.69187736272, 3.1),
                CurvePoint(191.674929351654, 3.0),
                CurvePoint(191.658124732546, 2.9),
                CurvePoint(191.641464496709, 2.8),
                CurvePoint(191.624949646493, 2.7),
                CurvePoint(191.608581195459, 2.6),
                CurvePoint(191.592360168557, 2.5),
                CurvePoint(191.576287602307, 2.4),
                CurvePoint(191.560364544989, 2.3),
                CurvePoint(191.544592056832, 2.2),
                CurvePoint(191.528971210205, 2.1),
                CurvePoint(191.513503089818, 2.0),
                CurvePoint(191.498188792925, 1.9),
                CurvePoint(191.48302942953, 1.8),
                CurvePoint(191.468026122599, 1.7),
                CurvePoint(191.453180008276, 1.6),
                CurvePoint(191.438492236104, 1.5),
                CurvePoint(191.423963969249, 1.4),
                CurvePoint(191.409596384734, 1.3),
                CurvePoint(191.395390673674, 1.2),
                CurvePoint(191.381348041513, 1.1),
                CurvePoint(191.367469708278, 1.0),
                CurvePoint(191.353756908825, 0.9),
                CurvePoint(191.340210893102, 0.8),
                CurvePoint(191.326832926407, 0.7),
                CurvePoint(191.325580944857, 0.690576356602791),
                CurvePoint(514.263930851749, 0.690576356602832),
                CurvePoint(517.962783040879, 0.6),
                CurvePoint(521.782609236715, 0.5),
                CurvePoint(525.378283144964, 0.4),
                CurvePoint(528.790676344903, 0.3),
                CurvePoint(532.051057480606, 0.2),
                CurvePoint(535.183881622591, 0.1),
                CurvePoint(536.708702709456, 0.05),
                CurvePoint(537.910538122801, 0.01),
            )
        )

        /**
         * Создаёт Curve со значением 10.0 из фиксированного набора точек.
         *
         * @return новый Curve с изменяемым списком точек
         */
        fun createPositiveOffsetCurve(): Curve = Curve(
            10.0,
            mutableListOf(
                CurvePoint(218.1792362471, 10.0),
                CurvePoint(218.112702663035, 9.5),
                CurvePoint(218.050199622961, 9.0),
                CurvePoint(217.991871402247, 8.5),
                CurvePoint(217.937870633934, 8.0),
                CurvePoint(217.888359003585, 7.5),
                CurvePoint(217.843508021108, 7.0),
                CurvePoint(217.803499880339, 6.5),
                CurvePoint(217.768528419067, 6.0),
                CurvePoint(217.7388001944, 5.5),
                CurvePoint(217.7145356911, 5.0),
                CurvePoint(217.695970683814, 4.5),
                CurvePoint(217.683357778175, 4.0),
                CurvePoint(217.676968160732, 3.5),
                CurvePoint(217.676462320134, 3.4),
                CurvePoint(217.676219447645, 3.3),
                CurvePoint(217.676242019638, 3.2),
                CurvePoint(217.676532550576, 3.1),
                CurvePoint(217.67709359385, 3.0),
                CurvePoint(217.67792774264, 2.9),
                CurvePoint(217.679037630796, 2.8),
                CurvePoint(217.680425933757, 2.7),
                CurvePoint(217.682095369479, 2.6),
                CurvePoint(217.684048699409, 2.5),
                CurvePoint(217.686288729477, 2.4),
                CurvePoint(217.688818311118, 2.3),
                CurvePoint(217.69164034233, 2.2),
                CurvePoint(217.694757768762, 2.1),
                CurvePoint(217.698173584835, 2.0),
                CurvePoint(217.701890834896, 1.9),
                CurvePoint(217.70591261441, 1.8),
                CurvePoint(217.710242071192, 1.7),
                CurvePoint(217.714882406674, 1.6),
                CurvePoint(217.719836877212, 1.5),
                CurvePoint(217.725108795438, 1.4),
                CurvePoint(217.730701531652, 1.3),
                CurvePoint(217.736618515268, 1.2),
                CurvePoint(217.742421408982, 1.10690535015534),
                CurvePoint(516.659880950543, 1.10690535015527),
                CurvePoint(516.928554973303, 1.1),
                CurvePoint(520.684356180604, 1.0),
                CurvePoint(524.218732469353, 0.9),
                CurvePoint(527.568050732641, 0.8),
                CurvePoint(530.760189640039, 0.7),
                CurvePoint(533.817039478921, 0.6),
                CurvePoint(536.756131815178, 0.5),
                CurvePoint(539.591742378914, 0.4),
                CurvePoint(542.335661142359, 0.3),
                CurvePoint(544.997744458783, 0.2),
                CurvePoint(547.586320057005, 0.1),
                CurvePoint(548.855303040467, 0.05),
                CurvePoint(549.859080320435, 0.01),
            )
        )

    }

}
