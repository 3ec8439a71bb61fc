package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// The nested Presets class builds the upper and lower profile curves from fixed point tables.
class CurvePresets {
    /**
     * Presets holds no state. Each method builds a new point list and a new Curve on every call,
     * so two calls never return the same instance.
     */
    class Presets {
        fun createUpperProfile2(): Curve {
            // Points run from y = 10.0 down to y = 0.01 with x rising at every step, and the list
            // never reaches y = 0. Y steps by 0.5 down to 4.0, by 0.1 from 3.5, then ends with
            // 0.05 and 0.01. Between x ≈ 321.93 and x ≈ 497.44 the curve holds y ≈ 3.9332, a flat
            // span of about 175.5 in x. The two y values there differ only in their trailing
            // digits, so keep them as written.
            val upperPointList: List<CurvePoint> = mutableListOf(
                CurvePoint(x = 310.06784554218, y = 10.0),
                CurvePoint(x = 310.580787784647, y = 9.5),
                CurvePoint(x = 311.137881794287, y = 9.0),
                CurvePoint(x = 311.74470568955, y = 8.5),
                CurvePoint(x = 312.408057427849, y = 8.0),
                CurvePoint(x = 313.13635820748, y = 7.5),
                CurvePoint(x = 313.94024411132, y = 7.0),
                CurvePoint(x = 314.833465403245, y = 6.5),
                CurvePoint(x = 315.834313952693, y = 6.0),
                CurvePoint(x = 316.968013823355, y = 5.5),
                CurvePoint(x = 318.271008304078, y = 5.0),
                CurvePoint(x = 319.79937637174, y = 4.5),
                CurvePoint(x = 321.647584889317, y = 4.0),
                CurvePoint(x = 321.926705615711, y = 3.93323052428018),
                CurvePoint(x = 497.440883703346, y = 3.9332305242802),
                CurvePoint(x = 516.32076620893, y = 3.5),
                CurvePoint(x = 519.837699842178, y = 3.4),
                CurvePoint(x = 523.157888033184, y = 3.3),
                CurvePoint(x = 526.310898710093, y = 3.2),
                CurvePoint(x = 529.319620550696, y = 3.1),
                CurvePoint(x = 532.202195950486, y = 3.0),
                CurvePoint(x = 534.973290167536, y = 2.9),
                CurvePoint(x = 537.644955478789, y = 2.8),
                CurvePoint(x = 540.227237796664, y = 2.7),
                CurvePoint(x = 542.728613691583, y = 2.6),
                CurvePoint(x = 545.156312352488, y = 2.5),
                CurvePoint(x = 547.516557443339, y = 2.4),
                CurvePoint(x = 549.814751921915, y = 2.3),
                CurvePoint(x = 552.055621430583, y = 2.2),
                CurvePoint(x = 554.243327061239, y = 2.1),
                CurvePoint(x = 556.381555119959, y = 2.0),
                CurvePoint(x = 558.473589371249, y = 1.9),
                CurvePoint(x = 560.522369763664, y = 1.8),
                CurvePoint(x = 562.530540601918, y = 1.7),
                CurvePoint(x = 564.500490392288, y = 1.6),
                CurvePoint(x = 566.434385053053, y = 1.5),
                CurvePoint(x = 568.334195790928, y = 1.4),
                CurvePoint(x = 570.20172265312, y = 1.3),
                CurvePoint(x = 572.038614546625, y = 1.2),
                CurvePoint(x = 573.846386350745, y = 1.1),
                CurvePoint(x = 575.626433621904, y = 1.0),
                CurvePoint(x = 577.38004529171, y = 0.9),
                CurvePoint(x = 579.108414682714, y = 0.8),
                CurvePoint(x = 580.812649106095, y = 0.7),
                CurvePoint(x = 582.493778257915, y = 0.6),
                CurvePoint(x = 584.152761592504, y = 0.5),
                CurvePoint(x = 585.790494821084, y = 0.4),
                CurvePoint(x = 587.407815659011, y = 0.3),
                CurvePoint(x = 589.005508925025, y = 0.2),
                CurvePoint(x = 590.5843110795, y = 0.1),
                CurvePoint(x = 591.366845916613, y = 0.05),
                CurvePoint(x = 591.989654038348, y = 0.01)
            )

            // The points are passed in list order, so reordering entries changes the shape traced.
            val upperProfile2 = Curve(verticalPosition = 60.0, upperPointList)

            return upperProfile2
        }

        fun createLowerProfile2(): Curve {
            // X falls from ≈ 115.11 to ≈ 110.86 while y drops from 10.0 to ≈ 0.0898. It then jumps
            // to ≈ 495.26 across a flat span of about 384.4 and rises to ≈ 500.69 at y = 0.01.
            // Unlike the upper list, x is not sorted over the whole list, and y again stops at
            // 0.01 rather than 0.
            val lowerPointList: List<CurvePoint> = mutableListOf(
                CurvePoint(x = 115.109279156564,  y = 10.0),
                CurvePoint(x = 114.889174588664,  y = 9.5),
                CurvePoint(x = 114.669643091391,  y = 9.0),
                CurvePoint(x = 114.450693233166,  y = 8.5),
                CurvePoint(x = 114.232333773692,  y = 8.0),
                CurvePoint(x = 114.014573669904,  y = 7.5),
                CurvePoint(x = 113.79742208215,  y = 7.0),
                CurvePoint(x = 113.580888380639,  y = 6.5),
                CurvePoint(x = 113.364982152145,  y = 6.0),
                CurvePoint(x = 113.149713207004,  y = 5.5),
                CurvePoint(x = 112.935091586396,  y = 5.0),
                CurvePoint(x = 112.721127569955,  y = 4.5),
                CurvePoint(x = 112.507831683689,  y = 4.0),
                CurvePoint(x = 112.295214708269,  y = 3.5),
                CurvePoint(x = 112.252773749621,  y = 3.4),
                CurvePoint(x = 112.210360477936,  y = 3.3),
                CurvePoint(x = 112.167974983293,  y = 3.2),
                CurvePoint(x = 112.125617356214,  y = 3.1),
                CurvePoint(x = 112.083287687665,  y = 3.0),
                CurvePoint(x = 112.04098606906,  y = 2.9),
                CurvePoint(x = 111.998712592263,  y = 2.8),
                CurvePoint(x = 111.956467349592,  y = 2.7),
                CurvePoint(x = 111.914250433823,  y = 2.6),
                CurvePoint(x = 111.87206193819,  y = 2.5),
                CurvePoint(x = 111.829901956393,  y = 2.4),
                CurvePoint(x = 111.787770582597,  y = 2.3),
                CurvePoint(x = 111.745667911437,  y = 2.2),
                CurvePoint(x = 111.70359403802,  y = 2.1),
                CurvePoint(x = 111.661549057932,  y = 2.0),
                CurvePoint(x = 111.619533067236,  y = 1.9),
                CurvePoint(x = 111.57754616248,  y = 1.8),
                CurvePoint(x = 111.535588440697,  y = 1.7),
                CurvePoint(x = 111.49365999941,  y = 1.6),
                CurvePoint(x = 111.451760936638,  y = 1.5),
                CurvePoint(x = 111.409891350892,  y = 1.4),
                CurvePoint(x = 111.368051341188,  y = 1.3),
                CurvePoint(x = 111.326241007043,  y = 1.2),
                CurvePoint(x = 111.284460448483,  y = 1.1),
                CurvePoint(x = 111.242709766045,  y = 1.0),
                CurvePoint(x = 111.200989060779,  y = 0.9),
                CurvePoint(x = 111.159298434256,  y = 0.8),
                CurvePoint(x = 111.117637988569,  y = 0.7),
                CurvePoint(x = 111.076007826334,  y = 0.6),
                CurvePoint(x = 111.034408050701,  y = 0.5),
                CurvePoint(x = 110.992838765351,  y = 0.4),
                CurvePoint(x = 110.951300074502,  y = 0.3),
                CurvePoint(x = 110.909792082915,  y = 0.2),
                CurvePoint(x = 110.868314895897,  y = 0.1),
                CurvePoint(x = 110.864070530795,  y = 0.0897627882475475),
                // flat part of the curve
                CurvePoint(x = 495.256041906141,  y = 0.0897627882476998),
                // end of flat part of the curve, back to regular shape
                CurvePoint(x = 498.073550093713,  y = 0.05),
                CurvePoint(x = 500.694175115584,  y = 0.01)
            )

            // This profile sits on the opposite side of zero from the upper one, at -54.0 against
            // 60.0.
            val lowerProfile2 = Curve(verticalPosition = -54.0, lowerPointList)

            return lowerProfile2
        }
    }
}
