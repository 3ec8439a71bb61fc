package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Stateless holder for the preset builders, reached as CurvePresets.Presets.buildLeftCurve() or
 * buildRightCurve(). Nothing is cached here: every call builds all of its points again.
 */
object CurvePresets {

    // Builds preset curves from fixed lists of points.
    object Presets {

        /**
         * Returns a new Curve with x = -27.0 and 52 points in a fresh mutable list on each call,
         * so a caller may edit the points without changing later results. The points run from y =
         * 10.0 down to y = 0.01. The y step is 0.5 down to 3.5, then 0.1 down to 0.4. Over that
         * first stretch x shrinks slowly, from 157.58 to 154.36. The pair at y ≈ 0.30896296053 is
         * a flat segment: its two y values agree to about 13 decimals, the second being the larger
         * by about 1.5e-13, while x jumps from 154.364418291739 to 507.44631571528, a span of
         * about 353.08. Past the jump x grows again to 520.89 as y drops through 0.3, 0.2, 0.1,
         * 0.05 and 0.01. So x is not monotonic over the list, and y only falls, apart from that
         * flat pair. Code that searches or interpolates along the list must keep the points in
         * this order.
         */
        fun buildLeftCurve() = Curve(
            x = -27.0,
            points = mutableListOf(
            CurvePoint(
                x = 157.583590703254,
                y = 10.0
            ),
            CurvePoint(
                x = 157.404712772165,
                y = 9.5
            ),
            CurvePoint(
                x = 157.227059358656,
                y = 9.0
            ),
            CurvePoint(
                x = 157.05065548512,
                y = 8.5
            ),
            CurvePoint(
                x = 156.875526966872,
                y = 8.0
            ),
            CurvePoint(
                x = 156.701700447595,
                y = 7.5
            ),
            CurvePoint(
                x = 156.52920343686,
                y = 7.0
            ),
            CurvePoint(
                x = 156.358064349909,
                y = 6.5
            ),
            CurvePoint(
                x = 156.188312549845,
                y = 6.0
            ),
            CurvePoint(
                x = 156.019978392418,
                y = 5.5
            ),
            CurvePoint(
                x = 155.853093273632,
                y = 5.0
            ),
            CurvePoint(
                x = 155.687689680356,
                y = 4.5
            ),
            CurvePoint(
                x = 155.523801244223,
                y = 4.0
            ),
            CurvePoint(
                x = 155.361462799053,
                y = 3.5
            ),
            CurvePoint(
                x = 155.329184262535,
                y = 3.4
            ),
            CurvePoint(
                x = 155.296969460322,
                y = 3.3
            ),
            CurvePoint(
                x = 155.264818689587,
                y = 3.2
            ),
            CurvePoint(
                x = 155.232732249672,
                y = 3.1
            ),
            CurvePoint(
                x = 155.20071044211,
                y = 3.0
            ),
            CurvePoint(
                x = 155.168753570649,
                y = 2.9
            ),
            CurvePoint(
                x = 155.136861941271,
                y = 2.8
            ),
            CurvePoint(
                x = 155.105035862221,
                y = 2.7
            ),
            CurvePoint(
                x = 155.073275644027,
                y = 2.6
            ),
            CurvePoint(
                x = 155.041581599522,
                y = 2.5
            ),
            CurvePoint(
                x = 155.009954043875,
                y = 2.4
            ),
            CurvePoint(
                x = 154.978393294608,
                y = 2.3
            ),
            CurvePoint(
                x = 154.946899671627,
                y = 2.2
            ),
            CurvePoint(
                x = 154.915473497242,
                y = 2.1
            ),
            CurvePoint(
                x = 154.884115096198,
                y = 2.0
            ),
            CurvePoint(
                x = 154.852824795696,
                y = 1.9
            ),
            CurvePoint(
                x = 154.821602925422,
                y = 1.8
            ),
            CurvePoint(
                x = 154.790449817574,
                y = 1.7
            ),
            CurvePoint(
                x = 154.759365806888,
                y = 1.6
            ),
            CurvePoint(
                x = 154.728351230667,
                y = 1.5
            ),
            CurvePoint(
                x = 154.697406428805,
                y = 1.4
            ),
            CurvePoint(
                x = 154.666531743822,
                y = 1.3
            ),
            CurvePoint(
                x = 154.635727520885,
                y = 1.2
            ),
            CurvePoint(
                x = 154.604994107842,
                y = 1.1
            ),
            CurvePoint(
                x = 154.574331855253,
                y = 1.0
            ),
            CurvePoint(
                x = 154.543741116413,
                y = 0.9
            ),
            CurvePoint(
                x = 154.51322224739,
                y = 0.8
            ),
            CurvePoint(
                x = 154.482775607051,
                y = 0.7
            ),
            CurvePoint(
                x = 154.452401557096,
                y = 0.6
            ),
            CurvePoint(
                x = 154.422100462087,
                y = 0.5
            ),
            CurvePoint(
                x = 154.391872689482,
                y = 0.4
            ),
            CurvePoint(
                x = 154.364418291739,
                y = 0.308962960530848
            ),
            CurvePoint(
                x = 507.44631571528,
                y = 0.308962960530993
            ),
            CurvePoint(
                x = 507.907475841153,
                y = 0.3
            ),
            CurvePoint(
                x = 512.748261307371,
                y = 0.2
            ),
            CurvePoint(
                x = 517.16331618089,
                y = 0.1
            ),
            CurvePoint(
                x = 519.257328248077,
                y = 0.05
            ),
            CurvePoint(
                x = 520.890810155586,
                y = 0.01
            ),
        ))

        /**
         * Returns a new Curve with x = 35.0 and 52 points in a fresh mutable list on each call, so
         * changes a caller makes are never seen by later calls. As in buildLeftCurve, y runs from
         * 10.0 down to 0.01, stepping 0.5 to 3.5 and then 0.1. Unlike the left curve, x rises over
         * the whole list, from 261.95 to 570.46. The flat segment sits higher, at y ≈
         * 2.18983369012. Its two y values again differ only in the 13th decimal, the second being
         * the larger, while x jumps from 265.303367707146 to 514.482052918114, a span of about
         * 249.18. Between y = 2.1 and 0.1 the points are 0.1 apart in y, and the x gap shrinks
         * from about 3.4 to about 2.0 per step. The list ends with 0.05 and 0.01. Keep this order
         * when adding points, since the flat pair only lines up with its neighbours in sequence.
         */
        fun buildRightCurve() = Curve(
            x = 35.0,
            points = mutableListOf(
            CurvePoint(
                x = 261.94872880383,
                y = 10.0
            ),
            CurvePoint(
                x = 262.049562063393,
                y = 9.5
            ),
            CurvePoint(
                x = 262.1614967324,
                y = 9.0
            ),
            CurvePoint(
                x = 262.285200432463,
                y = 8.5
            ),
            CurvePoint(
                x = 262.421407585706,
                y = 8.0
            ),
            CurvePoint(
                x = 262.570929151971,
                y = 7.5
            ),
            CurvePoint(
                x = 262.734664280466,
                y = 7.0
            ),
            CurvePoint(
                x = 262.913614359505,
                y = 6.5
            ),
            CurvePoint(
                x = 263.108900100063,
                y = 6.0
            ),
            CurvePoint(
                x = 263.321782498992,
                y = 5.5
            ),
            CurvePoint(
                x = 263.553688822675,
                y = 5.0
            ),
            CurvePoint(
                x = 263.806245172593,
                y = 4.5
            ),
            CurvePoint(
                x = 264.081317805419,
                y = 4.0
            ),
            CurvePoint(
                x = 264.381066286138,
                y = 3.5
            ),
            CurvePoint(
                x = 264.444191717736,
                y = 3.4
            ),
            CurvePoint(
                x = 264.508425788269,
                y = 3.3
            ),
            CurvePoint(
                x = 264.573791407449,
                y = 3.2
            ),
            CurvePoint(
                x = 264.640312276221,
                y = 3.1
            ),
            CurvePoint(
                x = 264.708012925866,
                y = 3.0
            ),
            CurvePoint(
                x = 264.776918759644,
                y = 2.9
            ),
            CurvePoint(
                x = 264.847056097171,
                y = 2.8
            ),
            CurvePoint(
                x = 264.918452221774,
                y = 2.7
            ),
            CurvePoint(
                x = 264.991135431045,
                y = 2.6
            ),
            CurvePoint(
                x = 265.065135090898,
                y = 2.5
            ),
            CurvePoint(
                x = 265.140481693399,
                y = 2.4
            ),
            CurvePoint(
                x = 265.217206918717,
                y = 2.3
            ),
            CurvePoint(
                x = 265.295343701556,
                y = 2.2
            ),
            CurvePoint(
                x = 265.303367707146,
                y = 2.18983369012521
            ),
            CurvePoint(
                x = 514.482052918114,
                y = 2.18983369012525
            ),
            CurvePoint(
                x = 517.869222493025,
                y = 2.1
            ),
            CurvePoint(
                x = 521.417173196778,
                y = 2.0
            ),
            CurvePoint(
                x = 524.768506421691,
                y = 1.9
            ),
            CurvePoint(
                x = 527.95294404409,
                y = 1.8
            ),
            CurvePoint(
                x = 530.993499838689,
                y = 1.7
            ),
            CurvePoint(
                x = 533.90841535557,
                y = 1.6
            ),
            CurvePoint(
                x = 536.712433043429,
                y = 1.5
            ),
            CurvePoint(
                x = 539.417664259287,
                y = 1.4
            ),
            CurvePoint(
                x = 542.034199245058,
                y = 1.3
            ),
            CurvePoint(
                x = 544.570546954563,
                y = 1.2
            ),
            CurvePoint(
                x = 547.033959309045,
                y = 1.1
            ),
            CurvePoint(
                x = 549.430674914706,
                y = 1.0
            ),
            CurvePoint(
                x = 551.766105385945,
                y = 0.9
            ),
            CurvePoint(
                x = 554.044979951706,
                y = 0.8
            ),
            CurvePoint(
                x = 556.271459203887,
                y = 0.7
            ),
            CurvePoint(
                x = 558.449225659328,
                y = 0.6
            ),
            CurvePoint(
                x = 560.581556652106,
                y = 0.5
            ),
            CurvePoint(
                x = 562.67138358722,
                y = 0.4
            ),
            CurvePoint(
                x = 564.721340544185,
                y = 0.3
            ),
            CurvePoint(
                x = 566.73380447557,
                y = 0.2
            ),
            CurvePoint(
                x = 568.710928707441,
                y = 0.1
            ),
            CurvePoint(
                x = 569.686857214746,
                y = 0.05
            ),
            CurvePoint(
                x = 570.461746852397,
                y = 0.01
            ),
        ))
    }
}
