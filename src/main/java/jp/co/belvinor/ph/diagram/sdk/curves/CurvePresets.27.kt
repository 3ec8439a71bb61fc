package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {

    /** Factory helpers that build preset curves from fixed point tables. */
    class Presets {
        fun buildUpperProfile3(): Curve {
            // Points run with the second value falling from 10.0 to 0.01, in steps of 0.5 down to
            // 3.5, then 0.1 down to 0.2. The two points near 0.1277 differ in the second value
            // only in about the thirteenth decimal place, while the first value jumps from about
            // 122.0 to about 498.7. Keep that pair adjacent and in this order when editing.
            val points =
                arrayOf(
                    CurvePoint(126.032116876636, 10.0),
                    CurvePoint(125.820748705382, 9.5),
                    CurvePoint(125.610074895764, 9.0),
                    CurvePoint(125.400106635025, 8.5),
                    CurvePoint(125.190855382421, 8.0),
                    CurvePoint(124.982332878463, 7.5),
                    CurvePoint(124.774551154565, 7.0),
                    CurvePoint(124.567522543133, 6.5),
                    CurvePoint(124.36125968811, 6.0),
                    CurvePoint(124.155775556012, 5.5),
                    CurvePoint(123.951083447475, 5.0),
                    CurvePoint(123.747197009348, 4.5),
                    CurvePoint(123.544130247364, 4.0),
                    CurvePoint(123.341897539426, 3.5),
                    CurvePoint(123.301552376599, 3.4),
                    CurvePoint(123.261241285218, 3.3),
                    CurvePoint(123.220964385936, 3.2),
                    CurvePoint(123.180721800057, 3.1),
                    CurvePoint(123.140513649539, 3.0),
                    CurvePoint(123.100340057001, 2.9),
                    CurvePoint(123.060201145728, 2.8),
                    CurvePoint(123.020097039675, 2.7),
                    CurvePoint(122.980027863473, 2.6),
                    CurvePoint(122.939993742435, 2.5),
                    CurvePoint(122.899994802558, 2.4),
                    CurvePoint(122.860031170531, 2.3),
                    CurvePoint(122.820102973742, 2.2),
                    CurvePoint(122.780210340276, 2.1),
                    CurvePoint(122.740353398932, 2.0),
                    CurvePoint(122.700532279215, 1.9),
                    CurvePoint(122.660747111355, 1.8),
                    CurvePoint(122.620998026301, 1.7),
                    CurvePoint(122.581285155734, 1.6),
                    CurvePoint(122.541608632071, 1.5),
                    CurvePoint(122.501968588469, 1.4),
                    CurvePoint(122.462365158832, 1.3),
                    CurvePoint(122.422798477818, 1.2),
                    CurvePoint(122.383268680843, 1.1),
                    CurvePoint(122.343775904088, 1.0),
                    CurvePoint(122.304320284506, 0.9),
                    CurvePoint(122.264901959824, 0.8),
                    CurvePoint(122.225521068557, 0.7),
                    CurvePoint(122.186177750005, 0.6),
                    CurvePoint(122.146872144267, 0.5),
                    CurvePoint(122.107604392244, 0.4),
                    CurvePoint(122.068374635643, 0.3),
                    CurvePoint(122.02918301699, 0.2),
                    CurvePoint(122.000878245404, 0.127717710960721),
                    CurvePoint(498.744769102468, 0.127717710960858),
                    CurvePoint(500.548895613122, 0.1),
                    CurvePoint(503.58148701938, 0.05),
                    CurvePoint(505.868425356605, 0.01),
                )
            // toMutableList copies the array into a new list, so each call returns a Curve whose
            // points can be changed without affecting later calls.
            return Curve(-47.0, points.toMutableList())
        }

        fun buildLowerProfile3(): Curve {
            // Same layout as the upper table, with the jump pair near 0.1216, where the first
            // value goes from about 120.4 to about 498.3. At each shared second value from 10.0 to
            // 0.2, the first value here is lower than in the upper table, by about 1.56 at 10.0
            // (124.469 against 126.032).
            val points =
                arrayOf(
                    CurvePoint(124.468613808443, 10.0),
                    CurvePoint(124.25592651697, 9.5),
                    CurvePoint(124.043914696317, 9.0),
                    CurvePoint(123.832589111084, 8.5),
                    CurvePoint(123.621960784381, 8.0),
                    CurvePoint(123.412041006494, 7.5),
                    CurvePoint(123.202841343937, 7.0),
                    CurvePoint(122.994373648902, 6.5),
                    CurvePoint(122.786650069138, 6.0),
                    CurvePoint(122.579683058279, 5.5),
                    CurvePoint(122.373485386645, 5.0),
                    CurvePoint(122.16807015255, 4.5),
                    CurvePoint(121.963450794139, 4.0),
                    CurvePoint(121.759641101792, 3.5),
                    CurvePoint(121.718977562364, 3.4),
                    CurvePoint(121.678347089628, 3.3),
                    CurvePoint(121.637749799231, 3.2),
                    CurvePoint(121.597185807435, 3.1),
                    CurvePoint(121.556655231121, 3.0),
                    CurvePoint(121.516158187795, 2.9),
                    CurvePoint(121.475694795593, 2.8),
                    CurvePoint(121.435265173283, 2.7),
                    CurvePoint(121.394869440272, 2.6),
                    CurvePoint(121.35450771661, 2.5),
                    CurvePoint(121.314180122995, 2.4),
                    CurvePoint(121.273886780778, 2.3),
                    CurvePoint(121.233627811967, 2.2),
                    CurvePoint(121.193403339236, 2.1),
                    CurvePoint(121.153213485924, 2.0),
                    CurvePoint(121.113058376043, 1.9),
                    CurvePoint(121.072938134284, 1.8),
                    CurvePoint(121.032852886022, 1.7),
                    CurvePoint(120.99280275732, 1.6),
                    CurvePoint(120.952787874935, 1.5),
                    CurvePoint(120.912808366322, 1.4),
                    CurvePoint(120.872864359644, 1.3),
                    CurvePoint(120.832955983771, 1.2),
                    CurvePoint(120.79308336829, 1.1),
                    CurvePoint(120.753246643509, 1.0),
                    CurvePoint(120.713445940465, 0.9),
                    CurvePoint(120.673681390923, 0.8),
                    CurvePoint(120.633953127392, 0.7),
                    CurvePoint(120.594261283121, 0.6),
                    CurvePoint(120.55460599211, 0.5),
                    CurvePoint(120.514987389118, 0.4),
                    CurvePoint(120.475405609662, 0.3),
                    CurvePoint(120.435860790029, 0.2),
                    CurvePoint(120.404894980259, 0.121628844751172),
                    CurvePoint(498.259138834627, 0.121628844751399),
                    CurvePoint(499.695716262925, 0.1),
                    CurvePoint(502.796711523565, 0.05),
                    CurvePoint(505.126884763036, 0.01),
                )
            // The first argument is -48.0 here and -47.0 for the upper curve. As there, each call
            // gets its own new list.
            return Curve(-48.0, points.toMutableList())
        }
    }
}
