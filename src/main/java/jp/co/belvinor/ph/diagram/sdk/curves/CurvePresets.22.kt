package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Builds preset curves from fixed point tables.
class CurvePresets {
    /**
     * Callers reach the builders through the nested object as CurvePresets.Presets, without
     * creating a CurvePresets instance.
     */
    object Presets {

        /**
         * Builds the curve with offset -42.0 from a fixed table of 52 points.
         */
        fun buildLeftCurve3(): Curve {
            // The second value runs from 10.0 down to 0.01, in steps of 0.5 to 3.5 and then 0.1 to
            // 0.2. Near 0.16188 two rows have second values that differ only in the last digits,
            // yet the first value jumps from about 130.0 to about 501.1, forming a near-vertical
            // step. Keep both rows with their full digits, since rounding would collapse the pair
            // onto one second value.
            val list = listOf(
                CurvePoint(133.86712213252, 10.0),
                CurvePoint(133.662736863221, 9.5),
                CurvePoint(133.459149375616, 9.0),
                CurvePoint(133.256373262875, 8.5),
                CurvePoint(133.054422470233, 8.0),
                CurvePoint(132.853311307758, 7.5),
                CurvePoint(132.65305446373, 7.0),
                CurvePoint(132.453667018664, 6.5),
                CurvePoint(132.255164460018, 6.0),
                CurvePoint(132.057562697632, 5.5),
                CurvePoint(131.860878079931, 5.0),
                CurvePoint(131.665127410959, 4.5),
                CurvePoint(131.470327968279, 4.0),
                CurvePoint(131.27649752181, 3.5),
                CurvePoint(131.237849311641, 3.4),
                CurvePoint(131.199240739672, 3.3),
                CurvePoint(131.160671955539, 3.2),
                CurvePoint(131.12214310974, 3.1),
                CurvePoint(131.083654353651, 3.0),
                CurvePoint(131.045205839525, 2.9),
                CurvePoint(131.006797720504, 2.8),
                CurvePoint(130.968430150626, 2.7),
                CurvePoint(130.93010328483, 2.6),
                CurvePoint(130.891817278966, 2.5),
                CurvePoint(130.853572289801, 2.4),
                CurvePoint(130.815368475026, 2.3),
                CurvePoint(130.777205993266, 2.2),
                CurvePoint(130.739085004086, 2.1),
                CurvePoint(130.701005667998, 2.0),
                CurvePoint(130.662968146473, 1.9),
                CurvePoint(130.624972601943, 1.8),
                CurvePoint(130.587019197813, 1.7),
                CurvePoint(130.549108098471, 1.6),
                CurvePoint(130.51123946929, 1.5),
                CurvePoint(130.473413476642, 1.4),
                CurvePoint(130.435630287905, 1.3),
                CurvePoint(130.39789007147, 1.2),
                CurvePoint(130.360192996751, 1.1),
                CurvePoint(130.322539234194, 1.0),
                CurvePoint(130.284928955286, 0.9),
                CurvePoint(130.247362332561, 0.8),
                CurvePoint(130.209839539613, 0.7),
                CurvePoint(130.172360751105, 0.6),
                CurvePoint(130.134926142773, 0.5),
                CurvePoint(130.097535891443, 0.4),
                CurvePoint(130.060190175033, 0.3),
                CurvePoint(130.022889172571, 0.2),
                CurvePoint(130.00868281459, 0.161882617466954),
                CurvePoint(501.105607520592, 0.161882617467084),
                CurvePoint(504.767914867649, 0.1),
                CurvePoint(507.499854362446, 0.05),
                CurvePoint(509.588835929448, 0.01),
            )

            // toMutableList copies the read-only table, so each call returns a fresh list and
            // edits to one returned Curve's points do not reach later calls.
            return Curve(
                -42.0,
                list.toMutableList()
            )
        }

        /**
         * Builds the curve with offset 50.0 from a fixed table of 52 points.
         */
        fun buildRightCurve3(): Curve {
            // Here the step sits near second value 3.14123, where the first value jumps from about
            // 297.5 to about 507.1. After the step, steps of 0.1 resume down to 0.1, followed by
            // 0.05 and 0.01. Unlike the left table, the first value rises across the whole table.
            val list = listOf(
                CurvePoint(290.089068542528, 10.0),
                CurvePoint(290.383956469556, 9.5),
                CurvePoint(290.702666775616, 9.0),
                CurvePoint(291.047350896333, 8.5),
                CurvePoint(291.420490146662, 8.0),
                CurvePoint(291.824970624991, 7.5),
                CurvePoint(292.264181487397, 7.0),
                CurvePoint(292.742146174687, 6.5),
                CurvePoint(293.263701197735, 6.0),
                CurvePoint(293.834745417859, 5.5),
                CurvePoint(294.462597109559, 5.0),
                CurvePoint(295.1565219263, 4.5),
                CurvePoint(295.928543886746, 4.0),
                CurvePoint(296.794750462808, 3.5),
                CurvePoint(296.981115749447, 3.4),
                CurvePoint(297.172329836821, 3.3),
                CurvePoint(297.368628160881, 3.2),
                CurvePoint(297.486460835032, 3.1412327605797),
                CurvePoint(507.104346726549, 3.14123276057965),
                CurvePoint(508.894352798016, 3.1),
                CurvePoint(512.980594186135, 3.0),
                CurvePoint(516.768296120035, 2.9),
                CurvePoint(520.314441537748, 2.8),
                CurvePoint(523.660033280298, 2.7),
                CurvePoint(526.835727982716, 2.6),
                CurvePoint(529.865149965575, 2.5),
                CurvePoint(532.766955258185, 2.4),
                CurvePoint(535.556177426471, 2.3),
                CurvePoint(538.24513870805, 2.2),
                CurvePoint(540.844086534629, 2.1),
                CurvePoint(543.361650220339, 2.0),
                CurvePoint(545.805176219606, 1.9),
                CurvePoint(548.180979194557, 1.8),
                CurvePoint(550.494533350268, 1.7),
                CurvePoint(552.750620522313, 1.6),
                CurvePoint(554.953446383181, 1.5),
                CurvePoint(557.106732766329, 1.4),
                CurvePoint(559.213791838718, 1.3),
                CurvePoint(561.27758629695, 1.2),
                CurvePoint(563.300778672887, 1.1),
                CurvePoint(565.285772061102, 1.0),
                CurvePoint(567.234744022214, 0.9),
                CurvePoint(569.149675007735, 0.8),
                CurvePoint(571.032372349544, 0.7),
                CurvePoint(572.884490630433, 0.6),
                CurvePoint(574.707549080413, 0.5),
                CurvePoint(576.502946512149, 0.4),
                CurvePoint(578.271974207399, 0.3),
                CurvePoint(580.015827087385, 0.2),
                CurvePoint(581.735613437952, 0.1),
                CurvePoint(582.586806428944, 0.05),
                CurvePoint(583.263697183063, 0.01),
            )

            // The list is copied on every call, so each returned Curve gets its own points.
            return Curve(
                50.0,
                list.toMutableList()
            )
        }

    }
}
