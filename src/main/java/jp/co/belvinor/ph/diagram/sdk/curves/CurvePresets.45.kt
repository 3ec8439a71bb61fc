package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * This class holds no state or members of its own. All curve data sits in the nested Presets
 * object.
 */
class CurvePresets {
    /**
     * The builders are reached as CurvePresets.Presets.buildUpperProfile4() and
     * buildLowerProfile4(). No instance is needed.
     */
    object Presets {
        /**
         * 上部曲線を構築
         */
        fun buildUpperProfile4(): Curve {
            // Points run from y 10.0 down to 0.01, in steps of 0.5 down to 3.5, then 0.1 down to
            // 0.1, then 0.05 and 0.01; y 0.0 is never reached. The two points at y
            // 1.39459142443741 share one y while x leaps by 284.565580229235 (232.386383206566 to
            // 516.951963435801), so more than one x can match a single y. Before the leap, x falls
            // to its least value near y 7.5 and then rises again. Each call builds a new mutable
            // list, so changes made by one caller never reach another call's result.
            return Curve(
                rotation = 18.0,
                points = mutableListOf(
                    CurvePoint(231.858304574763, 10.0),
                    CurvePoint(231.832640399403, 9.5),
                    CurvePoint(231.812409198475, 9.0),
                    CurvePoint(231.797836882293, 8.5),
                    CurvePoint(231.789164695471, 8.0),
                    CurvePoint(231.786650716913, 7.5),
                    CurvePoint(231.790571555820, 7.0),
                    CurvePoint(231.801224276281, 6.5),
                    CurvePoint(231.818928589662, 6.0),
                    CurvePoint(231.844029362270, 5.5),
                    CurvePoint(231.876899496157, 5.0),
                    CurvePoint(231.917943253987, 4.5),
                    CurvePoint(231.967600115537, 4.0),
                    CurvePoint(232.026349274757, 3.5),
                    CurvePoint(232.039235452076, 3.4),
                    CurvePoint(232.052510551368, 3.3),
                    CurvePoint(232.066179082628, 3.2),
                    CurvePoint(232.080245641955, 3.1),
                    CurvePoint(232.094714913896, 3.0),
                    CurvePoint(232.109591673877, 2.9),
                    CurvePoint(232.124880790726, 2.8),
                    CurvePoint(232.140587229283, 2.7),
                    CurvePoint(232.156716053110, 2.6),
                    CurvePoint(232.173272427293, 2.5),
                    CurvePoint(232.190261621361, 2.4),
                    CurvePoint(232.207689012306, 2.3),
                    CurvePoint(232.225560087718, 2.2),
                    CurvePoint(232.243880449047, 2.1),
                    CurvePoint(232.262655814983, 2.0),
                    CurvePoint(232.281892024975, 1.9),
                    CurvePoint(232.301595042884, 1.8),
                    CurvePoint(232.321770960781, 1.7),
                    CurvePoint(232.342426002903, 1.6),
                    CurvePoint(232.363566529763, 1.5),
                    CurvePoint(232.385199042432, 1.4),
                    // 同じy値でxが不連続に跳ぶ
                    CurvePoint(232.386383206566, 1.39459142443741),
                    CurvePoint(516.951963435801, 1.39459142443741),
                    CurvePoint(520.454284093309, 1.3),
                    CurvePoint(523.946913445921, 1.2),
                    CurvePoint(527.257653547422, 1.1),
                    CurvePoint(530.413095527481, 1.0),
                    CurvePoint(533.434143036390, 0.9),
                    CurvePoint(536.337563426486, 0.8),
                    CurvePoint(539.137035935571, 0.7),
                    CurvePoint(541.843882654921, 0.6),
                    CurvePoint(544.467592086643, 0.5),
                    CurvePoint(547.016202849947, 0.4),
                    CurvePoint(549.496590555456, 0.3),
                    CurvePoint(551.914686066131, 0.2),
                    CurvePoint(554.275644141677, 0.1),
                    CurvePoint(555.436128392370, 0.05),
                    CurvePoint(556.355393605096, 0.01)
                    // 0.0は含まない
                )
            )
        }

        /**
         * 下部曲線を構築
         */
        fun buildLowerProfile4(): Curve {
            // Same y layout as the upper curve, except that the x leap sits at y about 0.5826 and
            // spans 330.254936963240 (182.764682849675 to 513.019619812915). The second point's y
            // is larger by about 1.6e-14, so y is not strictly decreasing at that step. Before the
            // leap, x falls steadily as y falls; after it, x rises as y falls. Rotation is -10.0
            // here, against 18.0 for the upper curve.
            return Curve(
                rotation = -10.0,
                points = mutableListOf(
                    CurvePoint(184.972549577853, 10.0),
                    CurvePoint(184.833841739860, 9.5),
                    CurvePoint(184.697187170340, 9.0),
                    CurvePoint(184.562638925209, 8.5),
                    CurvePoint(184.430252230236, 8.0),
                    CurvePoint(184.300084607199, 7.5),
                    CurvePoint(184.172196009771, 7.0),
                    CurvePoint(184.046648970069, 6.5),
                    CurvePoint(183.923508756930, 6.0),
                    CurvePoint(183.802843547096, 5.5),
                    CurvePoint(183.684724610653, 5.0),
                    CurvePoint(183.569226512207, 4.5),
                    CurvePoint(183.456427329515, 4.0),
                    CurvePoint(183.346408891474, 3.5),
                    CurvePoint(183.324746373412, 3.4),
                    CurvePoint(183.303199211744, 3.3),
                    CurvePoint(183.281768120188, 3.2),
                    CurvePoint(183.260453819516, 3.1),
                    CurvePoint(183.239257037656, 3.0),
                    CurvePoint(183.218178509795, 2.9),
                    CurvePoint(183.197218978479, 2.8),
                    CurvePoint(183.176379193716, 2.7),
                    CurvePoint(183.155659913088, 2.6),
                    CurvePoint(183.135061901855, 2.5),
                    CurvePoint(183.114585933070, 2.4),
                    CurvePoint(183.094232787688, 2.3),
                    CurvePoint(183.074003254681, 2.2),
                    CurvePoint(183.053898131159, 2.1),
                    CurvePoint(183.033918222488, 2.0),
                    CurvePoint(183.014064342409, 1.9),
                    CurvePoint(182.994337313165, 1.8),
                    CurvePoint(182.974737965627, 1.7),
                    CurvePoint(182.955267139423, 1.6),
                    CurvePoint(182.935925683069, 1.5),
                    CurvePoint(182.916714454105, 1.4),
                    CurvePoint(182.897634319230, 1.3),
                    CurvePoint(182.878686154442, 1.2),
                    CurvePoint(182.859870845182, 1.1),
                    CurvePoint(182.841189286478, 1.0),
                    CurvePoint(182.822642383091, 0.9),
                    CurvePoint(182.804231049673, 0.8),
                    CurvePoint(182.785956210915, 0.7),
                    CurvePoint(182.767818801705, 0.6),
                    // ほぼ同じy値でxが不連続に跳ぶ
                    CurvePoint(182.764682849675, 0.582632423453979),
                    CurvePoint(513.019619812915, 0.582632423453995),
                    CurvePoint(516.525150493243, 0.5),
                    CurvePoint(520.485890177211, 0.4),
                    CurvePoint(524.200923251043, 0.3),
                    CurvePoint(527.719754195879, 0.2),
                    CurvePoint(531.079737639422, 0.1),
                    CurvePoint(532.709438363773, 0.05),
                    CurvePoint(533.991886254706, 0.01)
                    // 0.0は含まない
                )
            )
        }
    }
}
