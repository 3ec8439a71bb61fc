package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Holds fixed sample tables. Callers reach them through the nested class as
 * CurvePresets.Presets().
 */
class CurvePresets {
    class Presets {
        /**
         * Second values run from 10.0 down to 0.01: every 0.5 down to 3.5, every 0.1 down to 0.3,
         * then a jump pair, then 0.2, 0.1, 0.05 and 0.01.
         */
        fun buildFirstProfile(): Curve {
            // Near 0.21197, two points share almost the same second value while the first value
            // steps from about 139.69 to about 503.78. Only the list order puts the step there.
            // Sorting by second value would swap the pair, because the later point's value is
            // larger by about 1.5e-13.
            val curvePoints = mutableListOf(
                CurvePoint(143.312127372684, 10.0),
                CurvePoint(143.117053831524, 9.5),
                CurvePoint(142.922924939089, 9.0),
                CurvePoint(142.729757959994, 8.5),
                CurvePoint(142.537570642465, 8.0),
                CurvePoint(142.346381237365, 7.5),
                CurvePoint(142.156208518204, 7.0),
                CurvePoint(141.967071802202, 6.5),
                CurvePoint(141.778990972466, 6.0),
                CurvePoint(141.591986501365, 5.5),
                CurvePoint(141.406079475187, 5.0),
                CurvePoint(141.221291620143, 4.5),
                CurvePoint(141.037645329851, 4.0),
                CurvePoint(140.855163694369, 3.5),
                CurvePoint(140.818809208607, 3.4),
                CurvePoint(140.782502453415, 3.3),
                CurvePoint(140.746243624138, 3.2),
                CurvePoint(140.710032917360, 3.1),
                CurvePoint(140.673870530908, 3.0),
                CurvePoint(140.637756663872, 2.9),
                CurvePoint(140.601691516610, 2.8),
                CurvePoint(140.565675290762, 2.7),
                CurvePoint(140.529708189260, 2.6),
                CurvePoint(140.493790416343, 2.5),
                CurvePoint(140.457922177563, 2.4),
                CurvePoint(140.422103679804, 2.3),
                CurvePoint(140.386335131289, 2.2),
                CurvePoint(140.350616741593, 2.1),
                CurvePoint(140.314948721657, 2.0),
                CurvePoint(140.279331283799, 1.9),
                CurvePoint(140.243764641729, 1.8),
                CurvePoint(140.208249010559, 1.7),
                CurvePoint(140.172784606817, 1.6),
                CurvePoint(140.137371648461, 1.5),
                CurvePoint(140.102010354892, 1.4),
                CurvePoint(140.066700946967, 1.3),
                CurvePoint(140.031443647011, 1.2),
                CurvePoint(139.996238678837, 1.1),
                CurvePoint(139.961086267751, 1.0),
                CurvePoint(139.925986640574, 0.9),
                CurvePoint(139.890940025652, 0.8),
                CurvePoint(139.855946652872, 0.7),
                CurvePoint(139.821006753676, 0.6),
                CurvePoint(139.786120561076, 0.5),
                CurvePoint(139.751288309670, 0.4),
                CurvePoint(139.716510235658, 0.3),
                CurvePoint(139.685939693624, 0.211968759817029),
                CurvePoint(503.782251314555, 0.211968759817174),
                CurvePoint(504.465811635890, 0.2),
                CurvePoint(509.758300655158, 0.1),
                CurvePoint(512.197797909970, 0.05),
                CurvePoint(514.083077093081, 0.01),
            )
            // A fresh list is built on every call, so changing one returned list never alters the
            // data from another call.
            return Curve(-36.0, curvePoints)
        }

        /**
         * Uses the same outer spacing, but the 0.1 steps break after 2.8 at a jump pair near
         * 2.72916. There the first value steps from about 284.13 to about 510.83. The 0.1 steps
         * then resume down to 0.1, and the first value rises across the whole table.
         */
        fun buildSecondProfile(): Curve {
            val curvePoints = mutableListOf(
                CurvePoint(278.611035027867, 10.0),
                CurvePoint(278.814607678866, 9.5),
                CurvePoint(279.035398731673, 9.0),
                CurvePoint(279.274714608438, 8.5),
                CurvePoint(279.534028540510, 8.0),
                CurvePoint(279.815011861737, 7.5),
                CurvePoint(280.119573293495, 7.0),
                CurvePoint(280.449908873160, 6.5),
                CurvePoint(280.808566286995, 6.0),
                CurvePoint(281.198529051090, 5.5),
                CurvePoint(281.623328601398, 5.0),
                CurvePoint(282.087196543244, 4.5),
                CurvePoint(282.595276236877, 4.0),
                CurvePoint(283.153924784198, 3.5),
                CurvePoint(283.272392342907, 3.4),
                CurvePoint(283.393269663259, 3.3),
                CurvePoint(283.516634365607, 3.2),
                CurvePoint(283.642568284778, 3.1),
                CurvePoint(283.771157798690, 3.0),
                CurvePoint(283.902494190768, 2.9),
                CurvePoint(284.036674050512, 2.8),
                CurvePoint(284.133509860342, 2.72915527626387),
                CurvePoint(510.833004627798, 2.72915527626384),
                CurvePoint(512.022343508012, 2.7),
                CurvePoint(515.906102447927, 2.6),
                CurvePoint(519.532363750110, 2.5),
                CurvePoint(522.946422468275, 2.4),
                CurvePoint(526.181785823053, 2.3),
                CurvePoint(529.264055175374, 2.2),
                CurvePoint(532.213306210258, 2.1),
                CurvePoint(535.045621320499, 2.0),
                CurvePoint(537.774116194088, 1.9),
                CurvePoint(540.409650671677, 1.8),
                CurvePoint(542.961334924138, 1.7),
                CurvePoint(545.436898615438, 1.6),
                CurvePoint(547.842965781509, 1.5),
                CurvePoint(550.185263254662, 1.4),
                CurvePoint(552.468781252902, 1.3),
                CurvePoint(554.697898888364, 1.2),
                CurvePoint(556.876483518656, 1.1),
                CurvePoint(559.007970301428, 1.0),
                CurvePoint(561.095426563388, 0.9),
                CurvePoint(563.141604377928, 0.8),
                CurvePoint(565.148983884562, 0.7),
                CurvePoint(567.119809264859, 0.6),
                CurvePoint(569.056118838912, 0.5),
                CurvePoint(570.959770413769, 0.4),
                CurvePoint(572.832462766892, 0.3),
                CurvePoint(574.675753960103, 0.2),
                CurvePoint(576.491077036441, 0.1),
                CurvePoint(577.388667538226, 0.05),
                CurvePoint(578.102049433624, 0.01),
            )
            return Curve(44.0, curvePoints)
        }

    }
}
