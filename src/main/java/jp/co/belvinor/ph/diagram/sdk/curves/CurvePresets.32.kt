package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

// Upper and lower curve presets built from fixed point tables.
class CurvePresets {
    /**
     * Holds no state, so any instance gives the same results and a new one can be made per call.
     */
    class Presets {
        /**
         * Builds a new Curve and point list on every call, so changing one result never alters a
         * later one. Second values fall from 10.0 to 0.01: steps of 0.5 down to 4.0, then 0.1
         * steps, then 0.05 and 0.01 at the end. First values rise along the whole table.
         */
        fun createUpper(): Curve {
            // Two neighbouring points have second values that differ only in the last digits
            // (3.68090037246898 and 3.68090037246896). Between them the first value jumps from
            // about 314.22 to 500.92, a gap of about 186.69, along an almost flat segment. Keep
            // both digits exactly if the table is regenerated.
            return Curve(
                57.0,
                mutableListOf(
                    CurvePoint(303.945946202908, 10.0),
                    CurvePoint(304.382269817136, 9.5),
                    CurvePoint(304.85486021272, 9.0),
                    CurvePoint(305.367831642921, 8.5),
                    CurvePoint(305.926100881627, 8.0),
                    CurvePoint(306.535622124983, 7.5),
                    CurvePoint(307.203717943418, 7.0),
                    CurvePoint(307.939558985271, 6.5),
                    CurvePoint(308.754883071837, 6.0),
                    CurvePoint(309.665117713532, 5.5),
                    CurvePoint(310.691221862046, 5.0),
                    CurvePoint(311.862903803988, 4.5),
                    CurvePoint(313.224724599787, 4.0),
                    CurvePoint(314.224620447127, 3.68090037246898),
                    CurvePoint(500.916673747854, 3.68090037246896),
                    CurvePoint(509.18320359708, 3.5),
                    CurvePoint(513.200892725578, 3.4),
                    CurvePoint(516.933034189292, 3.3),
                    CurvePoint(520.432652732723, 3.2),
                    CurvePoint(523.738260086124, 3.1),
                    CurvePoint(526.878860571269, 3.0),
                    CurvePoint(529.876936379528, 2.9),
                    CurvePoint(532.750327350965, 2.8),
                    CurvePoint(535.513467593678, 2.7),
                    CurvePoint(538.178228867635, 2.6),
                    CurvePoint(540.754513444109, 2.5),
                    CurvePoint(543.250681731443, 2.4),
                    CurvePoint(545.67386764435, 2.3),
                    CurvePoint(548.030215728963, 2.2),
                    CurvePoint(550.325062515531, 2.1),
                    CurvePoint(552.563077323944, 2.0),
                    CurvePoint(554.748373069254, 1.9),
                    CurvePoint(556.884594519683, 1.8),
                    CurvePoint(558.974989367236, 1.7),
                    CurvePoint(561.022466028144, 1.6),
                    CurvePoint(563.029641078062, 1.5),
                    CurvePoint(564.998878504174, 1.4),
                    CurvePoint(566.932322434218, 1.3),
                    CurvePoint(568.831924618605, 1.2),
                    CurvePoint(570.699467657165, 1.1),
                    CurvePoint(572.536584748103, 1.0),
                    CurvePoint(574.344776574357, 0.9),
                    CurvePoint(576.125425818035, 0.8),
                    CurvePoint(577.879809697297, 0.7),
                    CurvePoint(579.609110844887, 0.6),
                    CurvePoint(581.314426788413, 0.5),
                    CurvePoint(582.996778245659, 0.4),
                    CurvePoint(584.657116410786, 0.3),
                    CurvePoint(586.296329377342, 0.2),
                    CurvePoint(587.915247819654, 0.1),
                    CurvePoint(588.717341731801, 0.05),
                    CurvePoint(589.355566870251, 0.01),
                ),
            )
        }

        /**
         * Builds a new Curve and point list on every call, like createUpper. First values fall
         * slowly from about 121.34 to 117.22 across the 0.5 and 0.1 steps, then jump.
         */
        fun createLower(): Curve {
            // The pair at second value 0.1101429268488 (last digits 856 and 986) carries a jump in
            // first value from about 117.22 to 497.27, a gap of about 380.06. Here the second of
            // the pair is slightly larger, so second values do not fall strictly through the whole
            // list.
            return Curve(
                -50.0,
                mutableListOf(
                    CurvePoint(121.344837383831, 10.0),
                    CurvePoint(121.12958492834, 9.5),
                    CurvePoint(120.914971796103, 9.0),
                    CurvePoint(120.701007957958, 8.5),
                    CurvePoint(120.487703618371, 8.0),
                    CurvePoint(120.275069223068, 7.5),
                    CurvePoint(120.063115467002, 7.0),
                    CurvePoint(119.85185330266, 6.5),
                    CurvePoint(119.641293948736, 6.0),
                    CurvePoint(119.431448899187, 5.5),
                    CurvePoint(119.222329932696, 5.0),
                    CurvePoint(119.013949122565, 4.5),
                    CurvePoint(118.806318847055, 4.0),
                    CurvePoint(118.599451800215, 3.5),
                    CurvePoint(118.55817111826, 3.4),
                    CurvePoint(118.516921590988, 3.3),
                    CurvePoint(118.475703324716, 3.2),
                    CurvePoint(118.434516426315, 3.1),
                    CurvePoint(118.393361003207, 3.0),
                    CurvePoint(118.352237163374, 2.9),
                    CurvePoint(118.31114501536, 2.8),
                    CurvePoint(118.270084668273, 2.7),
                    CurvePoint(118.229056231795, 2.6),
                    CurvePoint(118.18805981618, 2.5),
                    CurvePoint(118.147095532262, 2.4),
                    CurvePoint(118.106163491455, 2.3),
                    CurvePoint(118.065263805765, 2.2),
                    CurvePoint(118.024396587785, 2.1),
                    CurvePoint(117.983561950709, 2.0),
                    CurvePoint(117.942760008326, 1.9),
                    CurvePoint(117.901990875033, 1.8),
                    CurvePoint(117.861254665837, 1.7),
                    CurvePoint(117.820551496357, 1.6),
                    CurvePoint(117.779881482831, 1.5),
                    CurvePoint(117.73924474212, 1.4),
                    CurvePoint(117.698641391715, 1.3),
                    CurvePoint(117.658071549737, 1.2),
                    CurvePoint(117.617535334944, 1.1),
                    CurvePoint(117.577032866739, 1.0),
                    CurvePoint(117.53656426517, 0.9),
                    CurvePoint(117.496129650937, 0.8),
                    CurvePoint(117.455729145398, 0.7),
                    CurvePoint(117.415362870572, 0.6),
                    CurvePoint(117.375030949146, 0.5),
                    CurvePoint(117.334733504478, 0.4),
                    CurvePoint(117.294470660603, 0.3),
                    CurvePoint(117.254242542242, 0.2),
                    CurvePoint(117.218124456703, 0.110142926848856),
                    CurvePoint(497.27489052574, 0.110142926848986),
                    CurvePoint(497.9773761412, 0.1),
                    CurvePoint(501.225458534257, 0.05),
                    CurvePoint(503.646228193298, 0.01),
                ),
            )
        }
    }
}
