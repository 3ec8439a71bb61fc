package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

class CurvePresets {
    // Preset profile curves built from fixed lists of sample points.
    companion object {
        fun createLowerProfile(): Curve {
            // Second values fall from 10.0 to 0.01: steps of 0.5 down to 3.5, then 0.1, then 0.05
            // and 0.01 at the end. Near 0.7139 two points share the second value to within
            // rounding, but the first value jumps from about 193.05 to 514.49. This makes a
            // near-vertical break, so keep both points and their order when editing.
            val points = listOf(
                CurvePoint(194.806025024491, 10.0),
                CurvePoint(194.685474520097, 9.5),
                CurvePoint(194.567415295724, 9.0),
                CurvePoint(194.451917887601, 8.5),
                CurvePoint(194.33905601447, 8.0),
                CurvePoint(194.228906782305, 7.5),
                CurvePoint(194.121550906495, 7.0),
                CurvePoint(194.017072953399, 6.5),
                CurvePoint(193.915561603393, 6.0),
                CurvePoint(193.817109937829, 5.5),
                CurvePoint(193.721815752684, 5.0),
                CurvePoint(193.62978190201, 4.5),
                CurvePoint(193.54111667482, 4.0),
                CurvePoint(193.455934209504, 3.5),
                CurvePoint(193.439326130485, 3.4),
                CurvePoint(193.422863153173, 3.3),
                CurvePoint(193.406546283845, 3.2),
                CurvePoint(193.390376540005, 3.1),
                CurvePoint(193.374354950568, 3.0),
                CurvePoint(193.358482556035, 2.9),
                CurvePoint(193.342760408686, 2.8),
                CurvePoint(193.327189572761, 2.7),
                CurvePoint(193.311771124663, 2.6),
                CurvePoint(193.296506153151, 2.5),
                CurvePoint(193.281395759541, 2.4),
                CurvePoint(193.266441057915, 2.3),
                CurvePoint(193.251643175334, 2.2),
                CurvePoint(193.237003252048, 2.1),
                CurvePoint(193.22252244172, 2.0),
                CurvePoint(193.208201911651, 1.9),
                CurvePoint(193.19404284301, 1.8),
                CurvePoint(193.180046431069, 1.7),
                CurvePoint(193.166213885441, 1.6),
                CurvePoint(193.152546430332, 1.5),
                CurvePoint(193.139045304786, 1.4),
                CurvePoint(193.125711762945, 1.3),
                CurvePoint(193.112547074315, 1.2),
                CurvePoint(193.099552524029, 1.1),
                CurvePoint(193.086729413127, 1.0),
                CurvePoint(193.074079058835, 0.9),
                CurvePoint(193.061602794855, 0.8),
                CurvePoint(193.050998278489, 0.71387582185382),
                CurvePoint(514.488330829738, 0.713875821853867),
                CurvePoint(515.067852438678, 0.7),
                CurvePoint(519.070589370624, 0.6),
                CurvePoint(522.813005076679, 0.5),
                CurvePoint(526.344600674478, 0.4),
                CurvePoint(529.702561539137, 0.3),
                CurvePoint(532.915553617876, 0.2),
                CurvePoint(536.006141075919, 0.1),
                CurvePoint(537.511322239192, 0.05),
                CurvePoint(538.698021066559, 0.01),
            )

            // toMutableList copies into a new list, and each call builds its own. Changing the
            // returned curve's points therefore never alters a later preset.
            return Curve(
                -4.0, points.toMutableList()
            )
        }

        fun createUpperProfile(): Curve {
            // This uses the same layout and spacing as the lower profile, but the break sits near
            // 2.9989, where the first value jumps from about 292.95 to 508.48. Above the break the
            // first value rises as the second falls (286.23 at 10.0 to 292.95 at 3.0). The lower
            // profile instead falls slightly over that span.
            val points = listOf(
                CurvePoint(286.225914443046, 10.0),
                CurvePoint(286.487823070041, 9.5),
                CurvePoint(286.771040860943, 9.0),
                CurvePoint(287.077380164328, 8.5),
                CurvePoint(287.408914216478, 8.0),
                CurvePoint(287.768032594861, 7.5),
                CurvePoint(288.157512811267, 7.0),
                CurvePoint(288.580614191535, 6.5),
                CurvePoint(289.041203165782, 6.0),
                CurvePoint(289.543923870311, 5.5),
                CurvePoint(290.094435883709, 5.0),
                CurvePoint(290.699754560543, 4.5),
                CurvePoint(291.368753975413, 4.0),
                CurvePoint(292.112939041414, 3.5),
                CurvePoint(292.272063785498, 3.4),
                CurvePoint(292.434938928227, 3.3),
                CurvePoint(292.60172089061, 3.2),
                CurvePoint(292.772577151564, 3.1),
                CurvePoint(292.947687375467, 3.0),
                CurvePoint(292.949605698853, 2.99891818445086),
                CurvePoint(508.484729602907, 2.99891818445083),
                CurvePoint(512.571750547917, 2.9),
                CurvePoint(516.397674557612, 2.8),
                CurvePoint(519.975590104541, 2.7),
                CurvePoint(523.348230116214, 2.6),
                CurvePoint(526.547401473466, 2.5),
                CurvePoint(529.597526668887, 2.4),
                CurvePoint(532.517834987301, 2.3),
                CurvePoint(535.32378352109, 2.2),
                CurvePoint(538.028014898741, 2.1),
                CurvePoint(540.641023831538, 2.0),
                CurvePoint(543.171633799551, 1.9),
                CurvePoint(545.627346011915, 1.8),
                CurvePoint(548.01460009684, 1.7),
                CurvePoint(550.338972341403, 1.6),
                CurvePoint(552.605328828406, 1.5),
                CurvePoint(554.817945398362, 1.4),
                CurvePoint(556.980602809278, 1.3),
                CurvePoint(559.096663079983, 1.2),
                CurvePoint(561.169131368459, 1.1),
                CurvePoint(563.200706595799, 1.0),
                CurvePoint(565.193823217474, 0.9),
                CurvePoint(567.150685960901, 0.8),
                CurvePoint(569.0732989228, 0.7),
                CurvePoint(570.963490105153, 0.6),
                CurvePoint(572.822932233102, 0.5),
                CurvePoint(574.653160519977, 0.4),
                CurvePoint(576.455587908575, 0.3),
                CurvePoint(578.231518212819, 0.2),
                CurvePoint(579.982157502265, 0.1),
                CurvePoint(580.848345650478, 0.05),
                CurvePoint(581.537034935203, 0.01),
            )

            // Each call returns a fresh Curve with its own mutable point list, as the lower
            // profile does.
            return Curve(
                48.0, points.toMutableList()
            )
        }
    }
}
