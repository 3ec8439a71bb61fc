package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * The outer class only holds Presets, so callers use CurvePresets.Presets.buildFirstCurve() and
 * never need an instance.
 */
class CurvePresets {
    /**
     * Each builder makes a new Curve and a new mutableListOf on every call, so a caller that edits
     * the returned points changes only its own copy. Points run from a second value of 10.0 down
     * to 0.01: steps of 0.5 down to 3.5, then 0.1, then 0.1, 0.05 and 0.01 at the end. Each table
     * has one pair of points whose second values match to about twelve places while the first
     * value jumps. In the table at -39.0 it jumps from 134.84 to 502.47 near 0.1856. In the table
     * at 47.0 it jumps from 290.71 to 509.12 near 2.9296. Code that interpolates between
     * neighbours sees this as an almost vertical step, and sorting or thinning the list can merge
     * or swap the two points. In the table at -39.0, the first value falls as the second falls,
     * until the jump, and rises after it. In the table at 47.0 it rises the whole way.
     */
    object Presets {
        // Fixed point table for the curve at -39.0.
        fun buildFirstCurve(): Curve =
            Curve(
                valueHorizontal = -39.0,
                valueVertical =
                    mutableListOf(
                        CurvePoint(138.583344183528, 10.0),
                        CurvePoint(138.383479867458, 9.5),
                        CurvePoint(138.184483359665, 9.0),
                        CurvePoint(137.986369967692, 8.5),
                        CurvePoint(137.789155411251, 8.0),
                        CurvePoint(137.592855837773, 7.5),
                        CurvePoint(137.397487838754, 7.0),
                        CurvePoint(137.203068466909, 6.5),
                        CurvePoint(137.009615254207, 6.0),
                        CurvePoint(136.817146230827, 5.5),
                        CurvePoint(136.62567994512, 5.0),
                        CurvePoint(136.435235484611, 4.5),
                        CurvePoint(136.245832498134, 4.0),
                        CurvePoint(136.057491219177, 3.5),
                        CurvePoint(136.01995219144, 3.4),
                        CurvePoint(135.982456633422, 3.3),
                        CurvePoint(135.945004715887, 3.2),
                        CurvePoint(135.907596610635, 3.1),
                        CurvePoint(135.870232490503, 3.0),
                        CurvePoint(135.832912529384, 2.9),
                        CurvePoint(135.795636902229, 2.8),
                        CurvePoint(135.758405785058, 2.7),
                        CurvePoint(135.72121935497, 2.6),
                        CurvePoint(135.684077790149, 2.5),
                        CurvePoint(135.64698126988, 2.4),
                        CurvePoint(135.609929974552, 2.3),
                        CurvePoint(135.57292408567, 2.2),
                        CurvePoint(135.535963785865, 2.1),
                        CurvePoint(135.499049258905, 2.0),
                        CurvePoint(135.462180689701, 1.9),
                        CurvePoint(135.425358264322, 1.8),
                        CurvePoint(135.388582170002, 1.7),
                        CurvePoint(135.351852595149, 1.6),
                        CurvePoint(135.315169729362, 1.5),
                        CurvePoint(135.278533763433, 1.4),
                        CurvePoint(135.241944889363, 1.3),
                        CurvePoint(135.205403300372, 1.2),
                        CurvePoint(135.168909190909, 1.1),
                        CurvePoint(135.132462756663, 1.0),
                        CurvePoint(135.096064194576, 0.9),
                        CurvePoint(135.05971370285, 0.8),
                        CurvePoint(135.023411480966, 0.7),
                        CurvePoint(134.987157729685, 0.6),
                        CurvePoint(134.950952651071, 0.5),
                        CurvePoint(134.914796448494, 0.4),
                        CurvePoint(134.878689326647, 0.3),
                        CurvePoint(134.842631491557, 0.2),
                        CurvePoint(134.837443953648, 0.185601994400606),
                        CurvePoint(502.466032772607, 0.185601994400774),
                        CurvePoint(507.270735924833, 0.1),
                        CurvePoint(509.848743180957, 0.05),
                        CurvePoint(511.831744321549, 0.01),
                    ),
            )

        // Fixed point table for the curve at 47.0.
        fun buildSecondCurve(): Curve =
            Curve(
                valueHorizontal = 47.0,
                valueVertical =
                    mutableListOf(
                        CurvePoint(284.308686419166, 10.0),
                        CurvePoint(284.555112261468, 9.5),
                        CurvePoint(284.821717500632, 9.0),
                        CurvePoint(285.110168919786, 8.5),
                        CurvePoint(285.422365972206, 8.0),
                        CurvePoint(285.7604886755, 7.5),
                        CurvePoint(286.127058983781, 7.0),
                        CurvePoint(286.525020591364, 6.5),
                        CurvePoint(286.957844431141, 6.0),
                        CurvePoint(287.429670781077, 5.5),
                        CurvePoint(287.945504840864, 5.0),
                        CurvePoint(288.511492680973, 4.5),
                        CurvePoint(289.13532211693, 4.0),
                        CurvePoint(289.826825612482, 3.5),
                        CurvePoint(289.974315337274, 3.4),
                        CurvePoint(290.125136287687, 3.3),
                        CurvePoint(290.279418055381, 3.2),
                        CurvePoint(290.437298763367, 3.1),
                        CurvePoint(290.598925874982, 3.0),
                        CurvePoint(290.714967723756, 2.9296454403541),
                        CurvePoint(509.120977207675, 2.92964544035397),
                        CurvePoint(510.367245304186, 2.9),
                        CurvePoint(514.356802576865, 2.8),
                        CurvePoint(518.067800803619, 2.7),
                        CurvePoint(521.551429436714, 2.6),
                        CurvePoint(524.845010075747, 2.5),
                        CurvePoint(527.976734372431, 2.4),
                        CurvePoint(530.968506162065, 2.3),
                        CurvePoint(533.837739463439, 2.2),
                        CurvePoint(536.59854582109, 2.1),
                        CurvePoint(539.262546662866, 2.0),
                        CurvePoint(541.83944588948, 1.9),
                        CurvePoint(544.337443833668, 1.8),
                        CurvePoint(546.763543160382, 1.7),
                        CurvePoint(549.123779272773, 1.6),
                        CurvePoint(551.423396795797, 1.5),
                        CurvePoint(553.666986786461, 1.4),
                        CurvePoint(555.85859483984, 1.3),
                        CurvePoint(558.00180728893, 1.2),
                        CurvePoint(560.099820684543, 1.1),
                        CurvePoint(562.15549835075, 1.0),
                        CurvePoint(564.171416834206, 0.9),
                        CurvePoint(566.149904367535, 0.8),
                        CurvePoint(568.093072960957, 0.7),
                        CurvePoint(570.002845364699, 0.6),
                        CurvePoint(571.880977868391, 0.5),
                        CurvePoint(573.729079695873, 0.4),
                        CurvePoint(575.54862959589, 0.3),
                        CurvePoint(577.340990108007, 0.2),
                        CurvePoint(579.107419889251, 0.1),
                        CurvePoint(579.981278342959, 0.05),
                        CurvePoint(580.676000953278, 0.01),
                    ),
            )
    }
}
