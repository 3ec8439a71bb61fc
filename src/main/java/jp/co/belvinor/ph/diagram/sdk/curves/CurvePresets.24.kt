package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

object CurvePresets {

    /**
     * Each builder creates a fresh list and Curve on every call, so changes one caller makes to
     * its result never show up in a later call's result.
     */
    object Presets {

        // Left profile curve built from a fixed point table.
        fun buildLeftProfile3(): Curve {
            // Second values fall strictly from 10.0 to 0.01: steps of 0.5 down to 3.5, then 0.1
            // down to 0.2, then 0.1, 0.05 and 0.01. Around 0.1474458627797 two points differ by
            // about 2.6e-13 in the second value, while the first value jumps from about 126.80 to
            // 500.17. This forms a near-vertical step, so both points must stay adjacent and in
            // this order.
            val points = mutableListOf(
                CurvePoint(130.729486766325, 10.0),
                CurvePoint(130.522228588157, 9.5),
                CurvePoint(130.315724945955, 9.0),
                CurvePoint(130.109988408176, 8.5),
                CurvePoint(129.905031860609, 8.0),
                CurvePoint(129.700868517583, 7.5),
                CurvePoint(129.497511933692, 7.0),
                CurvePoint(129.294976016081, 6.5),
                CurvePoint(129.093275037306, 6.0),
                CurvePoint(128.892423648817, 5.5),
                CurvePoint(128.692436895092, 5.0),
                CurvePoint(128.493330228478, 4.5),
                CurvePoint(128.295119524757, 4.0),
                CurvePoint(128.09782109951, 3.5),
                CurvePoint(128.05847235562, 3.4),
                CurvePoint(128.019160908678, 3.3),
                CurvePoint(127.979886895874, 3.2),
                CurvePoint(127.940650455172, 3.1),
                CurvePoint(127.901451725312, 3.0),
                CurvePoint(127.86229084582, 2.9),
                CurvePoint(127.82316795701, 2.8),
                CurvePoint(127.784083199995, 2.7),
                CurvePoint(127.74503671669, 2.6),
                CurvePoint(127.706028649819, 2.5),
                CurvePoint(127.667059142922, 2.4),
                CurvePoint(127.628128340362, 2.3),
                CurvePoint(127.58923638733, 2.2),
                CurvePoint(127.550383429853, 2.1),
                CurvePoint(127.511569614802, 2.0),
                CurvePoint(127.472795089894, 1.9),
                CurvePoint(127.434060003706, 1.8),
                CurvePoint(127.395364505675, 1.7),
                CurvePoint(127.35670874611, 1.6),
                CurvePoint(127.318092876197, 1.5),
                CurvePoint(127.279517048006, 1.4),
                CurvePoint(127.240981414499, 1.3),
                CurvePoint(127.202486129536, 1.2),
                CurvePoint(127.164031347887, 1.1),
                CurvePoint(127.125617225234, 1.0),
                CurvePoint(127.087243918179, 0.9),
                CurvePoint(127.048911584256, 0.8),
                CurvePoint(127.010620381936, 0.7),
                CurvePoint(126.972370470633, 0.6),
                CurvePoint(126.934162010717, 0.5),
                CurvePoint(126.895995163515, 0.4),
                CurvePoint(126.857870091328, 0.3),
                CurvePoint(126.81978695743, 0.2),
                CurvePoint(126.799789562077, 0.147445862779786),
                CurvePoint(500.174977306354, 0.147445862779529),
                CurvePoint(503.088571783782, 0.1),
                CurvePoint(505.933337681922, 0.05),
                CurvePoint(508.098073629944, 0.01),
            )
            // The leading argument is fixed per preset, -44.0 here against 52.0 for the right
            // profile. Changing it changes this preset for every caller.
            return Curve(-44.0, points)
        }

        // Right profile curve built from a fixed point table.
        fun buildRightProfile3(): Curve {
            // Same layout as the left table. Here the near-vertical step sits at about
            // 3.2886950283487, where the first value jumps from about 302.12 to 505.57. Unlike the
            // left table, the first value rises through every row as the second falls.
            val points = mutableListOf(
                CurvePoint(293.992540494195, 10.0),
                CurvePoint(294.323371079625, 9.5),
                CurvePoint(294.680929394216, 9.0),
                CurvePoint(295.06778408396, 8.5),
                CurvePoint(295.486924290972, 8.0),
                CurvePoint(295.941861923725, 7.5),
                CurvePoint(296.436768240441, 7.0),
                CurvePoint(296.976659950379, 6.5),
                CurvePoint(297.567658702775, 6.0),
                CurvePoint(298.217362749733, 5.5),
                CurvePoint(298.935396399689, 5.0),
                CurvePoint(299.734253712414, 4.5),
                CurvePoint(300.630655420034, 4.0),
                CurvePoint(301.647861433635, 3.5),
                CurvePoint(301.868531632175, 3.4),
                CurvePoint(302.095679323703, 3.3),
                CurvePoint(302.121782067512, 3.28869502834868),
                CurvePoint(505.567601841246, 3.28869502834866),
                CurvePoint(509.446331157577, 3.2),
                CurvePoint(513.4778933524, 3.1),
                CurvePoint(517.22150853839, 3.0),
                CurvePoint(520.731033625288, 2.9),
                CurvePoint(524.045490952032, 2.8),
                CurvePoint(527.194214287837, 2.7),
                CurvePoint(530.199906817108, 2.6),
                CurvePoint(533.080561241803, 2.5),
                CurvePoint(535.850720026439, 2.4),
                CurvePoint(538.522333261811, 2.3),
                CurvePoint(541.105360738758, 2.2),
                CurvePoint(543.608205627121, 2.1),
                CurvePoint(546.038033931485, 2.0),
                CurvePoint(548.401014440836, 1.9),
                CurvePoint(550.702502074282, 1.8),
                CurvePoint(552.947180118529, 1.7),
                CurvePoint(555.139172078833, 1.6),
                CurvePoint(557.282130711105, 1.5),
                CurvePoint(559.379309673178, 1.4),
                CurvePoint(561.433621765601, 1.3),
                CurvePoint(563.447686704203, 1.2),
                CurvePoint(565.423870633216, 1.1),
                CurvePoint(567.364319057716, 1.0),
                CurvePoint(569.270984485534, 0.9),
                CurvePoint(571.145649780347, 0.8),
                CurvePoint(572.989948011121, 0.7),
                CurvePoint(574.805379418823, 0.6),
                CurvePoint(576.593325995407, 0.5),
                CurvePoint(578.355064072768, 0.4),
                CurvePoint(580.091775243429, 0.3),
                CurvePoint(581.804555875058, 0.2),
                CurvePoint(583.494425433638, 0.1),
                CurvePoint(584.331067932892, 0.05),
                CurvePoint(584.996505470985, 0.01),
            )
            return Curve(52.0, points)
        }
    }


}
