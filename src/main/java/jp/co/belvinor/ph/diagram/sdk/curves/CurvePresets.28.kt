package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {
    /**
     * Because the companion is named Presets, both CurvePresets.createCurve() and
     * CurvePresets.Presets.createCurve() reach the same function.
     */
    companion object Presets {
        /**
         * Every call builds a new Curve with a new mutable list, so a caller that edits its points
         * does not change what later calls return.
         */
        fun createCurve(): Curve {
            // The second value strictly falls from 10.0 to 0.01, in steps of 0.5, then 0.1, then
            // 0.05 and 0.01. The first value falls from about 201.42 to exactly 200.0, then jumps
            // to about 515.30 while the second value barely changes.
            return Curve(0.0, mutableListOf(
                CurvePoint(201.418956627258, 10.000),
                CurvePoint(201.311998281955, 9.500),
                CurvePoint(201.207885133961, 9.000),
                CurvePoint(201.106703046624, 8.500),
                CurvePoint(201.008542031019, 8.000),
                CurvePoint(200.913496532130, 7.500),
                CurvePoint(200.821665741268, 7.000),
                CurvePoint(200.733153937760, 6.500),
                CurvePoint(200.648070863381, 6.000),
                CurvePoint(200.566532133511, 5.500),
                CurvePoint(200.488659689587, 5.000),
                CurvePoint(200.414582298100, 4.500),
                CurvePoint(200.344436102244, 4.000),
                CurvePoint(200.278365233244, 3.500),
                CurvePoint(200.265653384153, 3.400),
                CurvePoint(200.253111896036, 3.300),
                CurvePoint(200.240742050288, 3.200),
                CurvePoint(200.228545143879, 3.100),
                CurvePoint(200.216522489628, 3.000),
                CurvePoint(200.204675416477, 2.900),
                CurvePoint(200.193005269772, 2.800),
                CurvePoint(200.181513411556, 2.700),
                CurvePoint(200.170201220858, 2.600),
                CurvePoint(200.159070094001, 2.500),
                CurvePoint(200.148121444909, 2.400),
                CurvePoint(200.137356705423, 2.300),
                CurvePoint(200.126777325627, 2.200),
                CurvePoint(200.116384774177, 2.100),
                CurvePoint(200.106180538643, 2.000),
                CurvePoint(200.096166125859, 1.900),
                CurvePoint(200.086343062273, 1.800),
                CurvePoint(200.076712894319, 1.700),
                CurvePoint(200.067277188784, 1.600),
                CurvePoint(200.058037533201, 1.500),
                CurvePoint(200.048995536230, 1.400),
                CurvePoint(200.040152828070, 1.300),
                CurvePoint(200.031511060869, 1.200),
                CurvePoint(200.023071909142, 1.100),
                CurvePoint(200.014837070212, 1.000),
                CurvePoint(200.006808264654, 0.900),
                CurvePoint(200.000000000000, 0.813101261180611),
                CurvePoint(515.299356849624, 0.813101261180547),
                CurvePoint(515.833030649027, 0.800),
                CurvePoint(519.745465256018, 0.700),
                CurvePoint(523.412695781267, 0.600),
                CurvePoint(526.878854125629, 0.500),
                CurvePoint(530.177358475297, 0.400),
                CurvePoint(533.334156309023, 0.300),
                CurvePoint(536.369809837801, 0.200),
                CurvePoint(539.300891758589, 0.100),
                CurvePoint(540.731550271738, 0.0500),
                CurvePoint(541.860705687944, 0.0100))
            )
        }
    }
}
