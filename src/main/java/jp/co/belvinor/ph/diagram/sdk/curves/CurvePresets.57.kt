package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * This holds only the nested Presets class. Presets is nested, not inner, so it is created without
 * a CurvePresets instance, as in CurvePresets.Presets().createUpperCurve4().
 */
class CurvePresets {

    // Builds preset curves from fixed tables of curve points.
    class Presets {

        /**
         * Points run from y 10.0 down to 0.01 with x rising throughout. Steps are 0.5 down to y
         * 3.5, then 0.1, and the last points sit at 0.05 and 0.01. At y about 1.7353 a flat step
         * jumps x from 247.53 to 516.39. Both step points share y up to the last digits, with the
         * second marginally smaller, so treat them as one level. The curve's own y argument, 26.0,
         * is separate from the point y values. Each call builds a new Curve with a new list, so
         * changing one returned curve never affects another.
         */
        fun createUpperCurve4() = Curve(
            y = 26.0,
            mutableListOf<CurvePoint>(
                CurvePoint(x = 245.824517433046, y = 10.0),
                CurvePoint(x = 245.850140459052, y = 9.5),
                CurvePoint(x = 245.883250636344, y = 9.0),
                CurvePoint(x = 245.924214761683, y = 8.5),
                CurvePoint(x = 245.97342922329, y = 8.0),
                CurvePoint(x = 246.031323457008, y = 7.5),
                CurvePoint(x = 246.098363943704, y = 7.0),
                CurvePoint(x = 246.175058856122, y = 6.5),
                CurvePoint(x = 246.261963490036, y = 6.0),
                CurvePoint(x = 246.359686649212, y = 5.5),
                CurvePoint(x = 246.468898199007, y = 5.0),
                CurvePoint(x = 246.590338063445, y = 4.5),
                CurvePoint(x = 246.724827020946, y = 4.0),
                CurvePoint(x = 246.873279762635, y = 3.5),
                CurvePoint(x = 246.904733984492, y = 3.4),
                CurvePoint(x = 246.936796102362, y = 3.3),
                CurvePoint(x = 246.969475104717, y = 3.2),
                CurvePoint(x = 247.002780200442, y = 3.1),
                CurvePoint(x = 247.03672082656, y = 3.0),
                CurvePoint(x = 247.071306656312, y = 2.9),
                CurvePoint(x = 247.106547607616, y = 2.8),
                CurvePoint(x = 247.142453851922, y = 2.7),
                CurvePoint(x = 247.179035823482, y = 2.6),
                CurvePoint(x = 247.216304229077, y = 2.5),
                CurvePoint(x = 247.254270058199, y = 2.4),
                CurvePoint(x = 247.292944593757, y = 2.3),
                CurvePoint(x = 247.332339423286, y = 2.2),
                CurvePoint(x = 247.372466450747, y = 2.1),
                CurvePoint(x = 247.413337908902, y = 2.0),
                CurvePoint(x = 247.454966372349, y = 1.9),
                CurvePoint(x = 247.497364771213, y = 1.8),
                CurvePoint(x = 247.525203664322, y = 1.73532155500627),
                CurvePoint(x = 516.386398782519, y = 1.73532155500624),
                CurvePoint(x = 517.714291573839, y = 1.7),
                CurvePoint(x = 521.316302189903, y = 1.6),
                CurvePoint(x = 524.716327721594, y = 1.5),
                CurvePoint(x = 527.945375184658, y = 1.4),
                CurvePoint(x = 531.027414602425, y = 1.3),
                CurvePoint(x = 533.981415153731, y = 1.2),
                CurvePoint(x = 536.822683010442, y = 1.1),
                CurvePoint(x = 539.563772713703, y = 1.0),
                CurvePoint(x = 542.215127135112, y = 0.9),
                CurvePoint(x = 544.785538590955, y = 0.8),
                CurvePoint(x = 547.282488555737, y = 0.7),
                CurvePoint(x = 549.712402826578, y = 0.6),
                CurvePoint(x = 552.080846468451, y = 0.5),
                CurvePoint(x = 554.392675013022, y = 0.4),
                CurvePoint(x = 556.652153315022, y = 0.3),
                CurvePoint(x = 558.863050119047, y = 0.2),
                CurvePoint(x = 561.028714125114, y = 0.1),
                CurvePoint(x = 562.095530888061, y = 0.05),
                CurvePoint(x = 562.94161585158, y = 0.01),
            )
        )

        /**
         * Points run from y 10.0 down to 0.01. Before a flat step at y about 0.4213, x falls
         * slowly from 170.39 to 167.61. After the step, x jumps to 510.31 and then rises. The two
         * step points differ in y only in the last digits, and the second is the larger. So y is
         * not strictly decreasing here, and code that searches this list by y must allow equal or
         * slightly rising neighbours. The curve's own y argument, -19.0, is separate from the
         * point y values.
         */
        fun createLowerCurve4() = Curve(
            y = -19.0,
            mutableListOf<CurvePoint>(
                CurvePoint(x = 170.39376587779, y = 10.0),
                CurvePoint(x = 170.231993333527, y = 9.5),
                CurvePoint(x = 170.071774686332, y = 9.0),
                CurvePoint(x = 169.913145249775, y = 8.5),
                CurvePoint(x = 169.756141594253, y = 8.0),
                CurvePoint(x = 169.600801610319, y = 7.5),
                CurvePoint(x = 169.447164576226, y = 7.0),
                CurvePoint(x = 169.295271230051, y = 6.5),
                CurvePoint(x = 169.145163846778, y = 6.0),
                CurvePoint(x = 168.996886320783, y = 5.5),
                CurvePoint(x = 168.850484254193, y = 5.0),
                CurvePoint(x = 168.706005051654, y = 4.5),
                CurvePoint(x = 168.563498022084, y = 4.0),
                CurvePoint(x = 168.423014488082, y = 3.5),
                CurvePoint(x = 168.395165265796, y = 3.4),
                CurvePoint(x = 168.367399552492, y = 3.3),
                CurvePoint(x = 168.33971779004, y = 3.2),
                CurvePoint(x = 168.31212042401, y = 3.1),
                CurvePoint(x = 168.284607903711, y = 3.0),
                CurvePoint(x = 168.257180682236, y = 2.9),
                CurvePoint(x = 168.22983921651, y = 2.8),
                CurvePoint(x = 168.20258396733, y = 2.7),
                CurvePoint(x = 168.175415399421, y = 2.6),
                CurvePoint(x = 168.148333981472, y = 2.5),
                CurvePoint(x = 168.121340186195, y = 2.4),
                CurvePoint(x = 168.094434490366, y = 2.3),
                CurvePoint(x = 168.067617374877, y = 2.2),
                CurvePoint(x = 168.040889324788, y = 2.1),
                CurvePoint(x = 168.014250829378, y = 2.0),
                CurvePoint(x = 167.987702382196, y = 1.9),
                CurvePoint(x = 167.961244481113, y = 1.8),
                CurvePoint(x = 167.934877628376, y = 1.7),
                CurvePoint(x = 167.908602330667, y = 1.6),
                CurvePoint(x = 167.882419099154, y = 1.5),
                CurvePoint(x = 167.856328449547, y = 1.4),
                CurvePoint(x = 167.830330902161, y = 1.3),
                CurvePoint(x = 167.804426981966, y = 1.2),
                CurvePoint(x = 167.778617218656, y = 1.1),
                CurvePoint(x = 167.752902146701, y = 1.0),
                CurvePoint(x = 167.727282305413, y = 0.9),
                CurvePoint(x = 167.701758239007, y = 0.8),
                CurvePoint(x = 167.676330496667, y = 0.7),
                CurvePoint(x = 167.650999632606, y = 0.6),
                CurvePoint(x = 167.625766206134, y = 0.5),
                CurvePoint(x = 167.605974326559, y = 0.421291802706296),
                CurvePoint(x = 510.308132182509, y = 0.421291802706331),
                CurvePoint(x = 511.309980227101, y = 0.4),
                CurvePoint(x = 515.755929975395, y = 0.3),
                CurvePoint(x = 519.860478717362, y = 0.2),
                CurvePoint(x = 523.711881420348, y = 0.1),
                CurvePoint(x = 525.563243982152, y = 0.05),
                CurvePoint(x = 527.014648720598, y = 0.01),
            )
        )
    }
}
