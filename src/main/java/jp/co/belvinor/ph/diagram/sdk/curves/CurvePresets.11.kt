package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Preset curves, each built from a fixed offset and a list of points.
class CurvePresets {
    /**
     * Both builders are instance methods, so a Presets object is needed to call them.
     */
    class Presets {

        /**
         * Returns a new Curve with offset -32.0. The second values step by 0.5 down to 3.5, then
         * by 0.1 down to 0.3, so the points are denser near the low end. Each call builds its own
         * list, so changes made by one caller never reach another call's result.
         */
        fun buildLowerCurve(): Curve {
            // The first value falls from about 149.64 to 146.18 as the second value drops from
            // 10.0 to about 0.2516. It then jumps to 505.47 at almost the same second value and
            // climbs to 517.10 at 0.01. The two points at the jump must stay adjacent, or the step
            // will move.
            return Curve(
                -32.0,
                mutableListOf(
                    CurvePoint(149.638378133879, 10.0),
                    CurvePoint(149.450145926195, 9.5),
                    CurvePoint(149.262972801032, 9.0),
                    CurvePoint(149.076879078816, 8.5),
                    CurvePoint(148.891885680719, 8.0),
                    CurvePoint(148.708014153649, 7.5),
                    CurvePoint(148.525286696605, 7.0),
                    CurvePoint(148.343726188509, 6.5),
                    CurvePoint(148.163356217595, 6.0),
                    CurvePoint(147.984201112485, 5.5),
                    CurvePoint(147.806285975057, 5.0),
                    CurvePoint(147.629636715257, 4.5),
                    CurvePoint(147.454280087976, 4.0),
                    CurvePoint(147.280243732171, 3.5),
                    CurvePoint(147.245597390489, 3.4),
                    CurvePoint(147.211005232228, 3.3),
                    CurvePoint(147.176467492038, 3.2),
                    CurvePoint(147.141984406147, 3.1),
                    CurvePoint(147.107556212379, 3.0),
                    CurvePoint(147.07318315017, 2.9),
                    CurvePoint(147.038865460578, 2.8),
                    CurvePoint(147.004603386307, 2.7),
                    CurvePoint(146.970397171714, 2.6),
                    CurvePoint(146.936247062832, 2.5),
                    CurvePoint(146.902153307381, 2.4),
                    CurvePoint(146.868116154789, 2.3),
                    CurvePoint(146.834135856205, 2.2),
                    CurvePoint(146.800212664515, 2.1),
                    CurvePoint(146.766346834365, 2.0),
                    CurvePoint(146.732538622171, 1.9),
                    CurvePoint(146.698788286141, 1.8),
                    CurvePoint(146.665096086291, 1.7),
                    CurvePoint(146.631462284464, 1.6),
                    CurvePoint(146.597887144346, 1.5),
                    CurvePoint(146.564370931487, 1.4),
                    CurvePoint(146.530913913319, 1.3),
                    CurvePoint(146.497516359171, 1.2),
                    CurvePoint(146.464178540295, 1.1),
                    CurvePoint(146.43090072988, 1.0),
                    CurvePoint(146.397683203073, 0.9),
                    CurvePoint(146.364526237001, 0.8),
                    CurvePoint(146.331430110787, 0.7),
                    CurvePoint(146.298395105574, 0.6),
                    CurvePoint(146.265421504546, 0.5),
                    CurvePoint(146.232509592944, 0.4),
                    CurvePoint(146.199659658095, 0.3),
                    CurvePoint(146.183777803081, 0.25158526895024),
                    CurvePoint(505.46518533375, 0.251585268950431),
                    CurvePoint(508.197742713301, 0.2),
                    CurvePoint(513.057679157143, 0.1),
                    CurvePoint(515.332196995406, 0.05),
                    CurvePoint(517.098521898267, 0.01)
                )
            )
        }

        /**
         * Returns a new Curve with offset 40.0 and a freshly built list on every call. Its jump
         * sits near 2.48 rather than near 0.25 as in the lower curve.
         */
        fun buildUpperCurve(): Curve {
            // The first value climbs from about 271.13 to 275.61 as the second value drops from
            // 10.0 to about 2.4783. It then jumps to 512.71 at almost the same second value and
            // keeps rising to 574.69 at 0.01. The two points at that jump must stay adjacent.
            return Curve(
                40.0,
                mutableListOf(
                    CurvePoint(271.130896690714, 10.0),
                    CurvePoint(271.284592811505, 9.5),
                    CurvePoint(271.452365837189, 9.0),
                    CurvePoint(271.635175314621, 8.5),
                    CurvePoint(271.834090283059, 8.0),
                    CurvePoint(272.050307554851, 7.5),
                    CurvePoint(272.285174131742, 7.0),
                    CurvePoint(272.540214965616, 6.5),
                    CurvePoint(272.817167714886, 6.0),
                    CurvePoint(273.118026788774, 5.5),
                    CurvePoint(273.445099918736, 5.0),
                    CurvePoint(273.801081926966, 4.5),
                    CurvePoint(274.18915257687, 4.0),
                    CurvePoint(274.613108916983, 3.5),
                    CurvePoint(274.702594355562, 3.4),
                    CurvePoint(274.793737036123, 3.3),
                    CurvePoint(274.886579988783, 3.2),
                    CurvePoint(274.981168119269, 3.1),
                    CurvePoint(275.077548326057, 3.0),
                    CurvePoint(275.175769627142, 2.9),
                    CurvePoint(275.275883297418, 2.8),
                    CurvePoint(275.377943017768, 2.7),
                    CurvePoint(275.482005037133, 2.6),
                    CurvePoint(275.58812834895, 2.5),
                    CurvePoint(275.611421053697, 2.47831321193824),
                    CurvePoint(512.705713001466, 2.47831321193822),
                    CurvePoint(515.74730515961, 2.4),
                    CurvePoint(519.401259840473, 2.3),
                    CurvePoint(522.83963183392, 2.2),
                    CurvePoint(526.096751256611, 2.1),
                    CurvePoint(529.198798354932, 2.0),
                    CurvePoint(532.166269811693, 1.9),
                    CurvePoint(535.015562520365, 1.8),
                    CurvePoint(537.760032350242, 1.7),
                    CurvePoint(540.410725968785, 1.6),
                    CurvePoint(542.976901142156, 1.5),
                    CurvePoint(545.466405686228, 1.4),
                    CurvePoint(547.885959297224, 1.3),
                    CurvePoint(550.241367020039, 1.2),
                    CurvePoint(552.537683565427, 1.1),
                    CurvePoint(554.779341620358, 1.0),
                    CurvePoint(556.970253335862, 0.9),
                    CurvePoint(559.113891532513, 0.8),
                    CurvePoint(561.213355360261, 0.7),
                    CurvePoint(563.271423896162, 0.6),
                    CurvePoint(565.29060027785, 0.5),
                    CurvePoint(567.273148334829, 0.4),
                    CurvePoint(569.221123216837, 0.3),
                    CurvePoint(571.136397177202, 0.2),
                    CurvePoint(573.020681414339, 0.1),
                    CurvePoint(573.951697734501, 0.05),
                    CurvePoint(574.691340269059, 0.01)
                )
            )
        }
    }
}
