package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Namespace only: it holds no state, and the factories are reached as
 * CurvePresets.Presets.createUpperCurve2() and CurvePresets.Presets.createLowerCurve2().
 */
object CurvePresets {

    /**
     * Builds preset curves from fixed point tables.
     */
    object Presets {

        /**
         * Returns the upper preset with curveOffsetX 55.0 and 52 points. Each call builds a new
         * point list, so editing the pointArray of one returned Curve does not change what a later
         * call returns. The table has no other source here, so a point changed in this table is
         * changed for every caller.
         */
        fun createUpperCurve2(): Curve {
            // xSegmentPercent rises at every step, from about 299.93 to about 587.61, while
            // ySegmentPercent runs from 10.0 down to 0.01 and never reaches 0. The y step is 0.5
            // from 10.0 to 4.0, 0.1 from 3.5 to 0.1, and then 0.05 and 0.01. Between x 309.29 and
            // x 502.93 there is a flat run 193.64 wide: both ends sit at y 3.5198782150622. The
            // later end is larger by about 5e-14, so y is not strictly decreasing there, and code
            // that needs a strict fall in y must allow for that tie. The flat run is the only gap
            // wider than about 5 in x.
            return Curve(
                curveOffsetX = 55.0,
              pointArray = mutableListOf (
                CurvePoint(
                    xSegmentPercent = 299.929296009502,
                    ySegmentPercent = 10.0
                ),
                CurvePoint(
                    xSegmentPercent = 300.320450339725,
                    ySegmentPercent = 9.5
                ),
                CurvePoint(
                    xSegmentPercent = 300.743601354455,
                    ySegmentPercent = 9.0
                ),
                CurvePoint(
                    xSegmentPercent = 301.202139395456,
                    ySegmentPercent = 8.5
                ),
                CurvePoint(
                    xSegmentPercent = 301.700070040352,
                    ySegmentPercent = 8.0
                ),
                CurvePoint(
                    xSegmentPercent = 302.242180907506,
                    ySegmentPercent = 7.5
                ),
                CurvePoint(
                    xSegmentPercent = 302.834271287824,
                    ySegmentPercent = 7.0
                ),
                CurvePoint(
                    xSegmentPercent = 303.483476133041,
                    ySegmentPercent = 6.5
                ),
                CurvePoint(
                    xSegmentPercent = 304.198736505092,
                    ySegmentPercent = 6.0
                ),
                CurvePoint(
                    xSegmentPercent = 304.991506397218,
                    ySegmentPercent = 5.5
                ),
                CurvePoint(
                    xSegmentPercent = 305.876859307473,
                    ySegmentPercent = 5.0
                ),
                CurvePoint(
                    xSegmentPercent = 306.875310774423,
                    ySegmentPercent = 4.5
                ),
                CurvePoint(
                    xSegmentPercent = 308.016019080398,
                    ySegmentPercent = 4.0
                ),
                CurvePoint(
                    xSegmentPercent = 309.285830556401,
                    ySegmentPercent = 3.51987821506224
                ),
                CurvePoint(
                    xSegmentPercent = 502.929823826112,
                    ySegmentPercent = 3.51987821506229
                ),
                CurvePoint(
                    xSegmentPercent = 503.877105662313,
                    ySegmentPercent = 3.5
                ),
                CurvePoint(
                    xSegmentPercent = 508.359280936343,
                    ySegmentPercent = 3.4
                ),
                CurvePoint(
                    xSegmentPercent = 512.455695216247,
                    ySegmentPercent = 3.3
                ),
                CurvePoint(
                    xSegmentPercent = 516.250819608107,
                    ySegmentPercent = 3.2
                ),
                CurvePoint(
                    xSegmentPercent = 519.802354794684,
                    ySegmentPercent = 3.1
                ),
                CurvePoint(
                    xSegmentPercent = 523.151765767350,
                    ySegmentPercent = 3.0
                ),
                CurvePoint(
                    xSegmentPercent = 526.330023611786,
                    ySegmentPercent = 2.9
                ),
                CurvePoint(
                    xSegmentPercent = 529.360976195508,
                    ySegmentPercent = 2.8
                ),
                CurvePoint(
                    xSegmentPercent = 532.263444264662,
                    ySegmentPercent = 2.7
                ),
                CurvePoint(
                    xSegmentPercent = 535.052586431012,
                    ySegmentPercent = 2.6
                ),
                CurvePoint(
                    xSegmentPercent = 537.740822291267,
                    ySegmentPercent = 2.5
                ),
                CurvePoint(
                    xSegmentPercent = 540.338476740456,
                    ySegmentPercent = 2.4
                ),
                CurvePoint(
                    xSegmentPercent = 542.854241894103,
                    ySegmentPercent = 2.3
                ),
                CurvePoint(
                    xSegmentPercent = 545.295515963012,
                    ySegmentPercent = 2.2
                ),
                CurvePoint(
                    xSegmentPercent = 547.668656882715,
                    ySegmentPercent = 2.1
                ),
                CurvePoint(
                    xSegmentPercent = 549.979175503468,
                    ySegmentPercent = 2.0
                ),
                CurvePoint(
                    xSegmentPercent = 552.231885046764,
                    ySegmentPercent = 1.9
                ),
                CurvePoint(
                    xSegmentPercent = 554.431018339958,
                    ySegmentPercent = 1.8
                ),
                CurvePoint(
                    xSegmentPercent = 556.580320924455,
                    ySegmentPercent = 1.7
                ),
                CurvePoint(
                    xSegmentPercent = 558.683125835141,
                    ySegmentPercent = 1.6
                ),
                CurvePoint(
                    xSegmentPercent = 560.742414272273,
                    ySegmentPercent = 1.5
                ),
                CurvePoint(
                    xSegmentPercent = 562.760865284208,
                    ySegmentPercent = 1.4
                ),
                CurvePoint(
                    xSegmentPercent = 564.740896797405,
                    ySegmentPercent = 1.3
                ),
                CurvePoint(
                    xSegmentPercent = 566.684699764740,
                    ySegmentPercent = 1.2
                ),
                CurvePoint(
                    xSegmentPercent = 568.594266790620,
                    ySegmentPercent = 1.1
                ),
                CurvePoint(
                    xSegmentPercent = 570.471416285587,
                    ySegmentPercent = 1.0
                ),
                CurvePoint(
                    xSegmentPercent = 572.317812974110,
                    ySegmentPercent = 0.9
                ),
                CurvePoint(
                    xSegmentPercent = 574.134985405831,
                    ySegmentPercent = 0.8
                ),
                CurvePoint(
                    xSegmentPercent = 575.924340987906,
                    ySegmentPercent = 0.7
                ),
                CurvePoint(
                    xSegmentPercent = 577.687178953714,
                    ySegmentPercent = 0.6
                ),
                CurvePoint(
                    xSegmentPercent = 579.424701603479,
                    ySegmentPercent = 0.5
                ),
                CurvePoint(
                    xSegmentPercent = 581.138024089764,
                    ySegmentPercent = 0.4
                ),
                CurvePoint(
                    xSegmentPercent = 582.828182971334,
                    ySegmentPercent = 0.3
                ),
                CurvePoint(
                    xSegmentPercent = 584.496143719422,
                    ySegmentPercent = 0.2
                ),
                CurvePoint(
                    xSegmentPercent = 586.142807328851,
                    ySegmentPercent = 0.1
                ),
                CurvePoint(
                    xSegmentPercent = 586.958418089068,
                    ySegmentPercent = 0.05
                ),
                CurvePoint(
                    xSegmentPercent = 587.607292861646,
                    ySegmentPercent = 0.01
                )
            )
            )
        }

        /**
         * Returns the lower preset with curveOffsetX -49.0 and 52 points. As with the upper
         * preset, each call builds a new list. Unlike the upper curve, this table is not ordered
         * by x. A search, sort or interpolation that assumes x rises from one point to the next
         * will go wrong on this curve.
         */
        fun createLowerCurve2(): Curve {
            // From y 10.0 down to about 0.1158, xSegmentPercent falls slowly, from about 122.91 to
            // about 118.81. That is roughly 0.042 per 0.1 of y near the bottom. The table then
            // jumps to x 497.77 at the same y, 0.1157727109525, which is larger by about 9.5e-14,
            // so y again does not strictly fall at the jump. After the jump x rises, to about
            // 504.39 at y 0.01. So the points run down one side, across, and down the other, and
            // their order in the list carries that shape. The y step is 0.5 from 10.0 to 3.5 and
            // 0.1 down to 0.2, then comes the jump pair, then 0.1, 0.05 and 0.01. As in the upper
            // curve, y stops at 0.01 and never reaches 0.
            return Curve(
                curveOffsetX = -49.0,
                pointArray = mutableListOf (
                    CurvePoint(
                        xSegmentPercent = 122.906198382154,
                        ySegmentPercent = 10.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 122.692216502917,
                        ySegmentPercent = 9.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 122.478891754543,
                        ySegmentPercent = 9.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 122.266234496432,
                        ySegmentPercent = 8.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 122.054255333709,
                        ySegmentPercent = 8.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 121.842965125361,
                        ySegmentPercent = 7.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 121.632374992726,
                        ySegmentPercent = 7.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 121.422496328350,
                        ySegmentPercent = 6.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 121.213340805245,
                        ySegmentPercent = 6.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 121.004920386556,
                        ySegmentPercent = 5.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 120.797247335672,
                        ySegmentPercent = 5.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 120.590334226798,
                        ySegmentPercent = 4.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 120.384193956018,
                        ySegmentPercent = 4.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 120.178839752880,
                        ySegmentPercent = 3.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 120.137864428759,
                        ySegmentPercent = 3.4
                    ),
                    CurvePoint(
                        xSegmentPercent = 120.096921199500,
                        ySegmentPercent = 3.3
                    ),
                    CurvePoint(
                        xSegmentPercent = 120.056010175974,
                        ySegmentPercent = 3.2
                    ),
                    CurvePoint(
                        xSegmentPercent = 120.015131469639,
                        ySegmentPercent = 3.1
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.974285192534,
                        ySegmentPercent = 3.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.933471457290,
                        ySegmentPercent = 2.9
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.892690377133,
                        ySegmentPercent = 2.8
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.851942065887,
                        ySegmentPercent = 2.7
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.811226637979,
                        ySegmentPercent = 2.6
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.770544208445,
                        ySegmentPercent = 2.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.729894892932,
                        ySegmentPercent = 2.4
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.689278807706,
                        ySegmentPercent = 2.3
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.648696069651,
                        ySegmentPercent = 2.2
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.608146796280,
                        ySegmentPercent = 2.1
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.567631105737,
                        ySegmentPercent = 2.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.527149116799,
                        ySegmentPercent = 1.9
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.486700948885,
                        ySegmentPercent = 1.8
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.446286722060,
                        ySegmentPercent = 1.7
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.405906557038,
                        ySegmentPercent = 1.6
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.365560575188,
                        ySegmentPercent = 1.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.325248898539,
                        ySegmentPercent = 1.4
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.284971649785,
                        ySegmentPercent = 1.3
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.244728952292,
                        ySegmentPercent = 1.2
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.204520930098,
                        ySegmentPercent = 1.1
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.164347707925,
                        ySegmentPercent = 1.0
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.124209411178,
                        ySegmentPercent = 0.9
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.084106165954,
                        ySegmentPercent = 0.8
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.044038099046,
                        ySegmentPercent = 0.7
                    ),
                    CurvePoint(
                        xSegmentPercent = 119.004005337949,
                        ySegmentPercent = 0.6
                    ),
                    CurvePoint(
                        xSegmentPercent = 118.964008010867,
                        ySegmentPercent = 0.5
                    ),
                    CurvePoint(
                        xSegmentPercent = 118.924046246713,
                        ySegmentPercent = 0.4
                    ),
                    CurvePoint(
                        xSegmentPercent = 118.884120175122,
                        ySegmentPercent = 0.3
                    ),
                    CurvePoint(
                        xSegmentPercent = 118.844229926451,
                        ySegmentPercent = 0.2
                    ),
                    CurvePoint(
                        xSegmentPercent = 118.810659340886,
                        ySegmentPercent = 0.115772710952409
                    ),
                    CurvePoint(
                        xSegmentPercent = 497.769159994105,
                        ySegmentPercent = 0.115772710952504
                    ),
                    CurvePoint(
                        xSegmentPercent = 498.838672998119,
                        ySegmentPercent = 0.1
                    ),
                    CurvePoint(
                        xSegmentPercent = 502.011396743413,
                        ySegmentPercent = 0.05
                    ),
                    CurvePoint(
                        xSegmentPercent = 504.386157439717,
                        ySegmentPercent = 0.01
                    )
                )
            )
        }
    }
}
