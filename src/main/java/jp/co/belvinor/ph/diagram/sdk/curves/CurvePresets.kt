package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

class CurvePresets {
    companion object Presets {
        /**
         * Builds a fixed curve from 52 preset points.
         */
        fun buildCurve(): Curve {

            // Points are listed with the first value strictly rising and the second strictly
            // falling, from 10.0 down to 0.01. The second value steps by 0.5 down to 3.5, then by
            // 0.1 down to 2.0, then by 0.1 from 1.9 to 0.1, ending with 0.05 and 0.01.
            val point0 = CurvePoint(254.722991545441, 10.0)
            val point1 = CurvePoint(254.787658790686, 9.5)
            val point4 = CurvePoint(254.86159939939, 9.0)
            val point5 = CurvePoint(254.945320965418, 8.5)
            val point6 = CurvePoint(255.039377094533, 8.0)
            val point7 = CurvePoint(255.144373462495, 7.5)
            val point8 = CurvePoint(255.260974945846, 7.0)
            val point9 = CurvePoint(255.389914068665, 6.5)
            val point10 = CurvePoint(255.53200107685, 6.0)
            val point11 = CurvePoint(255.688136043148, 5.5)
            val point12 = CurvePoint(255.859323530378, 5.0)
            val point13 = CurvePoint(256.046690511145, 4.5)
            val point14 = CurvePoint(256.251508480644, 4.0)
            val point15 = CurvePoint(256.47522103691, 3.5)
            val point16 = CurvePoint(256.522372039429, 3.4)
            val point17 = CurvePoint(256.570358359669, 3.3)
            val point18 = CurvePoint(256.619194725868, 3.2)
            val point19 = CurvePoint(256.668896298797, 3.1)
            val point20 = CurvePoint(256.719478689937, 3.0)
            val point21 = CurvePoint(256.770957980635, 2.9)
            val point22 = CurvePoint(256.823350742348, 2.8)
            val point23 = CurvePoint(256.876674058024, 2.7)
            val point24 = CurvePoint(256.930945544702, 2.6)
            val point25 = CurvePoint(256.986183377436, 2.5)
            val point26 = CurvePoint(257.042406314612, 2.4)
            val point27 = CurvePoint(257.099633724787, 2.3)
            val point28 = CurvePoint(257.15788561514, 2.2)
            val point29 = CurvePoint(257.217182661672, 2.1)
            val point30 = CurvePoint(257.27754624128, 2.0)
            // point31 and point32 have nearly the same second value, differing only in the last
            // digits, while the first value jumps from about 257.29 to about 515.51. This gives
            // the curve a near-flat step here, so the two points belong together.
            val point31 = CurvePoint(257.290993772678, 1.97796363699678)
            val point32 = CurvePoint(515.514846855159, 1.97796363699674)
            val point33 = CurvePoint(518.42842359645, 1.9)
            val point34 = CurvePoint(521.962774791228, 1.8)
            val point35 = CurvePoint(525.304052348198, 1.7)
            val point36 = CurvePoint(528.481148167137, 1.6)
            val point37 = CurvePoint(531.516514796116, 1.5)
            val point38 = CurvePoint(534.428000474748, 1.4)
            val point39 = CurvePoint(537.230063431366, 1.3)
            val point40 = CurvePoint(539.93460403879, 1.2)
            val point41 = CurvePoint(542.551552121009, 1.1)
            val point42 = CurvePoint(545.089291991, 1.0)
            val point43 = CurvePoint(547.554976793401, 0.9)
            val point44 = CurvePoint(549.954765419322, 0.8)
            val point45 = CurvePoint(552.29400406238, 0.7)
            val point46 = CurvePoint(554.577367421691, 0.6)
            val point47 = CurvePoint(556.808969979538, 0.5)
            val point48 = CurvePoint(558.992454742265, 0.4)
            val point49 = CurvePoint(561.131064771561, 0.3)
            val point50 = CurvePoint(563.227701407955, 0.2)
            val point51 = CurvePoint(565.284972085356, 0.1)
            val point52 = CurvePoint(566.299589530372, 0.05)
            val point53 = CurvePoint(567.104807355531, 0.01)
            
            // The points and the mutable list are built fresh on every call, so a caller changing
            // the returned list does not alter what later calls return.
            return Curve(
                31.0,
                mutableListOf(point0, point1, point4, point5, point6, point7, point8, point9, point10, point11, point12, point13, point14, point15, point16, point17, point18, point19, point20, point21, point22, point23, point24, point25, point26, point27, point28, point29, point30, point31, point32, point33, point34, point35, point36, point37, point38, point39, point40, point41, point42, point43, point44, point45, point46, point47, point48, point49, point50, point51, point52, point53)
            )
        }

        /**
         * Creates the left-side profile curve from a fixed table of points.
         *
         * @return A [Curve] with offset -24.0 holding the left-side profile points.
         */
        fun createLeftProfile(): Curve {
            // Second values fall from 10.0 to 0.01, in steps of 0.5 down to 3.5, then 0.1 down to
            // 0.4, then finer near the end. First values fall from about 162.37 to 159.31 and then
            // rise from about 508.57 to 523.18. The two points at about 0.34796 have almost the
            // same second value, while the first value jumps from about 159.31 to 508.57. Keep
            // these two adjacent and in this order.
            val coordinates = arrayOf(
               CurvePoint(162.372496896622, 10.0),
               CurvePoint(162.199703829004, 9.5),
               CurvePoint(162.02824846324, 9.0),
               CurvePoint(161.858159222824, 8.5),
               CurvePoint(161.689465471323, 8.0),
               CurvePoint(161.522197556291, 7.5),
               CurvePoint(161.3563868559, 7.0),
               CurvePoint(161.192065828473, 6.5),
               CurvePoint(161.029268065192, 6.0),
               CurvePoint(160.868028346187, 5.5),
               CurvePoint(160.708382700327, 5.0),
               CurvePoint(160.550368468988, 4.5),
               CurvePoint(160.394024374151, 4.0),
               CurvePoint(160.239390591194, 3.5),
               CurvePoint(160.208672714345, 3.4),
               CurvePoint(160.178025254311, 3.3),
               CurvePoint(160.14744855494, 3.2),
               CurvePoint(160.116942962718, 3.1),
               CurvePoint(160.086508826797, 3.0),
               CurvePoint(160.056146499025, 2.9),
               CurvePoint(160.025856333976, 2.8),
               CurvePoint(159.995638688978, 2.7),
               CurvePoint(159.965493924145, 2.6),
               CurvePoint(159.935422402405, 2.5),
               CurvePoint(159.905424489538, 2.4),
               CurvePoint(159.875500554197, 2.3),
               CurvePoint(159.845650967951, 2.2),
               CurvePoint(159.815876105309, 2.1),
               CurvePoint(159.786176343759, 2.0),
               CurvePoint(159.756552063797, 1.9),
               CurvePoint(159.727003648965, 1.8),
               CurvePoint(159.697531485883, 1.7),
               CurvePoint(159.668135964285, 1.6),
               CurvePoint(159.638817477052, 1.5),
               CurvePoint(159.609576420255, 1.4),
               CurvePoint(159.580413193183, 1.3),
               CurvePoint(159.551328198386, 1.2),
               CurvePoint(159.522321841712, 1.1),
               CurvePoint(159.493394532343, 1.0),
               CurvePoint(159.464546682836, 0.9),
               CurvePoint(159.435778709161, 0.8),
               CurvePoint(159.407091030745, 0.7),
               CurvePoint(159.378484070507, 0.6),
               CurvePoint(159.349958254904, 0.5),
               CurvePoint(159.321514013971, 0.4),
               CurvePoint(159.306744296440, 0.347960881031858),
               CurvePoint(508.565717883488, 0.347960881032158),
               CurvePoint(510.903396166879, 0.3),
               CurvePoint(515.434807745037, 0.2),
               CurvePoint(519.620694873547, 0.100000000000000),
               CurvePoint(521.617776416684, 0.05),
               CurvePoint(523.178949070105, 0.01),
            )

            // The offset is written as a difference: 241.0 - 265.0 = -24.0, the value the KDoc
            // states. The 241.0 term also appears in the right profile's offset. toMutableList
            // keeps the array order and gives Curve a newly built list on every call.
            return Curve(241.0 - 265.0, coordinates.toMutableList())
        }

        /**
         * Creates the right-side profile curve from a fixed table of points.
         *
         * @return A [Curve] with offset 32.0 holding the right-side profile points.
         */
        fun createRightProfile(): Curve {
            // Second values fall from 10.0 to 0.01 as in the left table, but first values rise
            // along the whole table. At about 2.02941 two points have almost the same second
            // value, while the first value jumps from about 259.28 to 515.29. These two must stay
            // adjacent and in this order.
            val coordinates = arrayOf(
                CurvePoint(256.520081381216, 10.0),
                CurvePoint(256.593341623752, 9.5),
                CurvePoint(256.676294394263, 9.0),
                CurvePoint(256.769482604634, 8.5),
                CurvePoint(256.873499585852, 8.0),
                CurvePoint(256.98899589384, 7.5),
                CurvePoint(257.116687351645, 7.0),
                CurvePoint(257.257364615826, 6.5),
                CurvePoint(257.41190463802, 6.0),
                CurvePoint(257.581284504856, 5.5),
                CurvePoint(257.766598292862, 5.0),
                CurvePoint(257.969077787734, 4.5),
                CurvePoint(258.190118217016, 4.0),
                CurvePoint(258.431310574249, 3.5),
                CurvePoint(258.482123411948, 3.4),
                CurvePoint(258.533830418329, 3.3),
                CurvePoint(258.586447970111, 3.2),
                CurvePoint(258.639992944024, 3.1),
                CurvePoint(258.694482738643, 3.0),
                CurvePoint(258.749935297472, 2.9),
                CurvePoint(258.806369133377, 2.8),
                CurvePoint(258.863803354442, 2.7),
                CurvePoint(258.922257691378, 2.6),
                CurvePoint(258.981752526589, 2.5),
                CurvePoint(259.042308925012, 2.4),
                CurvePoint(259.103948666885, 2.3),
                CurvePoint(259.166694282574, 2.2),
                CurvePoint(259.230569089628, 2.1),
                CurvePoint(259.276350495242, 2.02941119765049),
                CurvePoint(515.286294241929, 2.02941119765051),
                CurvePoint(516.406341668123, 2.0),
                CurvePoint(520.056397635177, 1.9),
                CurvePoint(523.494379042997, 1.8),
                CurvePoint(526.753709236927, 1.7),
                CurvePoint(529.859991727402, 1.6),
                CurvePoint(532.83334157787, 1.5),
                CurvePoint(535.68989433487, 1.4),
                CurvePoint(538.442821256686, 1.3),
                CurvePoint(541.103034799807, 1.2),
                CurvePoint(543.679692456917, 1.1),
                CurvePoint(546.180565126117, 1.0),
                CurvePoint(548.612311974529, 0.9),
                CurvePoint(550.980689222699, 0.8),
                CurvePoint(553.290711254909, 0.7),
                CurvePoint(555.546776697738, 0.6),
                CurvePoint(557.752768332172, 0.5),
                CurvePoint(559.912133171871, 0.4),
                CurvePoint(562.027947306983, 0.3),
                CurvePoint(564.102968904607, 0.2),
                CurvePoint(566.139681900612, 0.100000000000000),
                CurvePoint(567.144382978257, 0.05),
                CurvePoint(567.941830478333, 0.01),
            )

            // 273.0 - 241.0 = 32.0, the offset the KDoc states. This shares the 241.0 term with
            // the left profile's offset.
            return Curve(273.0 - 241.0, coordinates.toMutableList())
        }

        /**
         * Each call builds new points and a new mutable list, so a caller's changes to the list it
         * receives never reach later calls.
         */
        fun leftProfile(): Curve {
            // Points run from a second value of 10.0 down to 0.01. Steps are 0.5 down to 3.5, then
            // 0.1, then 0.05 and 0.01 at the tail. Near 0.3346 two points share almost the same
            // second value while the first jumps from about 157.66 to 508.20, making a nearly
            // vertical step; keep both points and their order when editing.
            val data = arrayOf(
                CurvePoint(160.77428834392, 10.0),
                CurvePoint(160.599425280454, 9.5),
                CurvePoint(160.425860921616, 9.0),
                CurvePoint(160.253622502635, 8.5),
                CurvePoint(160.082738146671, 8.0),
                CurvePoint(159.913236905681, 7.5),
                CurvePoint(159.745148803777, 7.0),
                CurvePoint(159.578504883243, 6.5),
                CurvePoint(159.413337253452, 6.0),
                CurvePoint(159.24967914288, 5.5),
                CurvePoint(159.087564954488, 5.0),
                CurvePoint(158.927030324737, 4.5),
                CurvePoint(158.768112186539, 4.0),
                CurvePoint(158.61084883648, 3.5),
                CurvePoint(158.579598211358, 3.4),
                CurvePoint(158.548415687173, 3.3),
                CurvePoint(158.517301591331, 3.2),
                CurvePoint(158.48625625371, 3.1),
                CurvePoint(158.455280006683, 3.0),
                CurvePoint(158.424373185149, 2.9),
                CurvePoint(158.393536126554, 2.8),
                CurvePoint(158.362769170923, 2.7),
                CurvePoint(158.332072660886, 2.6),
                CurvePoint(158.301446941708, 2.5),
                CurvePoint(158.270892361315, 2.4),
                CurvePoint(158.240409270324, 2.3),
                CurvePoint(158.209998022076, 2.2),
                CurvePoint(158.17965897266, 2.1),
                CurvePoint(158.149392480947, 2.0),
                CurvePoint(158.11919890862, 1.9),
                CurvePoint(158.089078620205, 1.8),
                CurvePoint(158.059031983103, 1.7),
                CurvePoint(158.029059367623, 1.6),
                CurvePoint(157.999161147013, 1.5),
                CurvePoint(157.969337697493, 1.4),
                CurvePoint(157.93958939829, 1.3),
                CurvePoint(157.909916631671, 1.2),
                CurvePoint(157.88031978298, 1.1),
                CurvePoint(157.850799240669, 1.0),
                CurvePoint(157.821355396337, 0.9),
                CurvePoint(157.791988644764, 0.8),
                CurvePoint(157.762699383951, 0.7),
                CurvePoint(157.733488015153, 0.6),
                CurvePoint(157.704354942919, 0.5),
                CurvePoint(157.675300575132, 0.4),
                CurvePoint(157.656330669536, 0.334561628225461),
                CurvePoint(508.198559462202, 0.334561628225647),
                CurvePoint(509.91299785891, 0.3),
                CurvePoint(514.542300826193, 0.2),
                CurvePoint(518.80190768183, 0.1),
                CurvePoint(520.830444039819, 0.05),
                CurvePoint(522.41514862401, 0.01)
            ).toMutableList()
            return Curve(-25.0, data)
        }
        fun rightProfile(): Curve {

            // Same layout as leftProfile, but the step sits near 2.0819, where the first value
            // jumps from about 261.27 to 515.04. Unlike the left profile, the first value rises as
            // the second falls both before and after the step.
            val data = arrayOf(
                CurvePoint(258.323298834058, 10.0),
                CurvePoint(258.405441842966, 9.5),
                CurvePoint(258.497720606721, 9.0),
                CurvePoint(258.600716285506, 8.5),
                CurvePoint(258.715065350582, 8.0),
                CurvePoint(258.841467241428, 7.5),
                CurvePoint(258.980693450485, 7.0),
                CurvePoint(259.133598376909, 6.5),
                CurvePoint(259.30113239209, 6.0),
                CurvePoint(259.484357697589, 5.5),
                CurvePoint(259.684467746244, 5.0),
                CurvePoint(259.902811263197, 4.5),
                CurvePoint(260.140922281882, 4.0),
                CurvePoint(260.400558157693, 3.5),
                CurvePoint(260.455241462472, 3.4),
                CurvePoint(260.510883578925, 3.3),
                CurvePoint(260.567502767537, 3.2),
                CurvePoint(260.625117869028, 3.1),
                CurvePoint(260.68374833073, 3.0),
                CurvePoint(260.743414234534, 2.9),
                CurvePoint(260.804136326528, 2.8),
                CurvePoint(260.865936048449, 2.7),
                CurvePoint(260.928835571096, 2.6),
                CurvePoint(260.992857829847, 2.5),
                CurvePoint(261.058026562452, 2.4),
                CurvePoint(261.124366349274, 2.3),
                CurvePoint(261.191902656195, 2.2),
                CurvePoint(261.260661880381, 2.1),
                CurvePoint(261.273265928266, 2.08186291860847),
                CurvePoint(515.03838635135, 2.08186291860846),
                CurvePoint(518.111024093305, 2.0),
                CurvePoint(521.654163355256, 1.9),
                CurvePoint(525.002140748256, 1.8),
                CurvePoint(528.184333805776, 1.7),
                CurvePoint(531.223525301226, 1.6),
                CurvePoint(534.137796094171, 1.5),
                CurvePoint(536.94177330417, 1.4),
                CurvePoint(539.647483204303, 1.3),
                CurvePoint(542.26495169527, 1.2),
                CurvePoint(544.802637968957, 1.1),
                CurvePoint(547.267754655774, 1.0),
                CurvePoint(549.666508739159, 0.9),
                CurvePoint(552.004285925497, 0.8),
                CurvePoint(554.285793863879, 0.7),
                CurvePoint(556.515174893588, 0.6),
                CurvePoint(558.696095872531, 0.5),
                CurvePoint(560.831820524402, 0.4),
                CurvePoint(562.925268282074, 0.3),
                CurvePoint(564.979062578688, 0.2),
                CurvePoint(566.995570805538, 0.1),
                CurvePoint(567.990520753697, 0.05),
                CurvePoint(568.78032532152, 0.01)
            ).toMutableList()
            return Curve(33.0, data)
        }

        /**
         * A new mutable list is built on every call, so changes a caller makes to the points of
         * one returned curve never reach a later call.
         */
        fun buildLeftProfile(): Curve {
            // The second value runs from 10.0 down to 0.01. It steps by 0.5 down to 3.5 and then
            // by 0.1, with 0.05 and 0.01 as the last two rows. The first value falls from 159.18
            // to 156.01. It then jumps by about 351.8 to 507.83 between two rows whose second
            // values agree to within about 1e-12. After that it rises to 521.65. The two rows at
            // the jump sit off the 0.1 grid and must stay adjacent and in this order.
            val points = mutableListOf(
                CurvePoint(159.177999578016, 10.0),
                CurvePoint(159.001108579244, 9.5),
                CurvePoint(158.825478573649, 9.0),
                CurvePoint(158.651135663731, 8.5),
                CurvePoint(158.478106790943, 8.0),
                CurvePoint(158.306419773737, 7.5),
                CurvePoint(158.13610334789, 7.0),
                CurvePoint(157.967187209287, 6.5),
                CurvePoint(157.799702059329, 6.0),
                CurvePoint(157.633679653198, 5.5),
                CurvePoint(157.469152851179, 5.0),
                CurvePoint(157.306155673308, 4.5),
                CurvePoint(157.144723357599, 4.0),
                CurvePoint(156.98489242216, 3.5),
                CurvePoint(156.953121708304, 3.4),
                CurvePoint(156.921416869284, 3.3),
                CurvePoint(156.889778216968, 3.2),
                CurvePoint(156.85820606554, 3.1),
                CurvePoint(156.826700731518, 3.0),
                CurvePoint(156.795262533786, 2.9),
                CurvePoint(156.763891793615, 2.8),
                CurvePoint(156.732588834688, 2.7),
                CurvePoint(156.701353983128, 2.6),
                CurvePoint(156.670187567523, 2.5),
                CurvePoint(156.63908991895, 2.4),
                CurvePoint(156.608061371005, 2.3),
                CurvePoint(156.577102259829, 2.2),
                CurvePoint(156.546212924133, 2.1),
                CurvePoint(156.515393705232, 2.0),
                CurvePoint(156.484644947067, 1.9),
                CurvePoint(156.453966996237, 1.8),
                CurvePoint(156.423360202025, 1.7),
                CurvePoint(156.392824916432, 1.6),
                CurvePoint(156.362361494205, 1.5),
                CurvePoint(156.331970292865, 1.4),
                CurvePoint(156.301651672741, 1.3),
                CurvePoint(156.271405997, 1.2),
                CurvePoint(156.241233631678, 1.1),
                CurvePoint(156.211134945715, 1.0),
                CurvePoint(156.181110310983, 0.9),
                CurvePoint(156.151160102324, 0.8),
                CurvePoint(156.12128469758, 0.7),
                CurvePoint(156.09148447763, 0.6),
                CurvePoint(156.061759826423, 0.5),
                CurvePoint(156.03211113101, 0.4),
                CurvePoint(156.008909604039, 0.321565073805125),
                CurvePoint(507.825395467679, 0.321565073805257),
                CurvePoint(508.914598348779, 0.3),
                CurvePoint(513.646864559891, 0.2),
                CurvePoint(517.982802641813, 0.1),
                CurvePoint(520.043637325423, 0.05),
                CurvePoint(521.652438950384, 0.01),
            )
            return Curve(-26.0, points)
        }

        fun buildRightProfile(): Curve {
            // This table spans the same second values, 10.0 to 0.01, with the same 0.5 and then
            // 0.1 spacing. Here the first value rises from 260.13 to 263.28, jumps by about 251.5
            // to 514.77 at a second value near 2.1353, and keeps rising to 569.62. The rows at the
            // jump are off the 0.1 grid.
            val points = mutableListOf(
                CurvePoint(260.132795517871, 10.0),
                CurvePoint(260.22412470521, 9.5),
                CurvePoint(260.326058653176, 9.0),
                CurvePoint(260.439219985998, 8.5),
                CurvePoint(260.564292076378, 8.0),
                CurvePoint(260.702027673515, 7.5),
                CurvePoint(260.8532591827, 7.0),
                CurvePoint(261.018911002349, 6.5),
                CurvePoint(261.200014448298, 6.0),
                CurvePoint(261.397725965148, 5.5),
                CurvePoint(261.613349560766, 5.0),
                CurvePoint(261.848364733923, 4.5),
                CurvePoint(262.104461644764, 4.0),
                CurvePoint(262.383585980316, 3.5),
                CurvePoint(262.442366650406, 3.4),
                CurvePoint(262.502177326717, 3.3),
                CurvePoint(262.563038430494, 3.2),
                CurvePoint(262.624971059081, 3.1),
                CurvePoint(262.687997017945, 3.0),
                CurvePoint(262.752138854689, 2.9),
                CurvePoint(262.817419895211, 2.8),
                CurvePoint(262.883864282184, 2.7),
                CurvePoint(262.95149701602, 2.6),
                CurvePoint(263.020343998549, 2.5),
                CurvePoint(263.090432079607, 2.4),
                CurvePoint(263.161789106797, 2.3),
                CurvePoint(263.234443978682, 2.2),
                CurvePoint(263.282133153084, 2.13533246712702),
                CurvePoint(514.77051858047, 2.13533246712713),
                CurvePoint(516.122296668682, 2.1),
                CurvePoint(519.78029210698, 2.0),
                CurvePoint(523.224149429997, 1.9),
                CurvePoint(526.487807126026, 1.8),
                CurvePoint(529.59720994292, 1.7),
                CurvePoint(532.572707970893, 1.6),
                CurvePoint(535.430604069195, 1.5),
                CurvePoint(538.184192067257, 1.4),
                CurvePoint(540.844476519906, 1.3),
                CurvePoint(543.420685713289, 1.2),
                CurvePoint(545.920646098621, 1.1),
                CurvePoint(548.351061269806, 1.0),
                CurvePoint(550.71772360157, 0.9),
                CurvePoint(553.02567737857, 0.8),
                CurvePoint(555.27934632756, 0.7),
                CurvePoint(557.482634592943, 0.6),
                CurvePoint(559.639007604423, 0.5),
                CurvePoint(561.751557514587, 0.4),
                CurvePoint(563.823056651518, 0.3),
                CurvePoint(565.856001558863, 0.2),
                CurvePoint(567.852649568454, 0.1),
                CurvePoint(568.838009875331, 0.05),
                CurvePoint(569.620296073875, 0.01),
            )
            return Curve(34.0, points)
        }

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
            level = -27.0,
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
            level = 35.0,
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

        /**
         * Builds a new list and Curve on every call, so callers never share a point list. Points
         * are appended in listing order, starting at y 10.0 and falling.
         */
        fun createPrimaryCurve(): Curve {
            // The xRel values below are listed without this offset; it is passed to Curve
            // separately. The two presets use different offsets (-28.0 here, 36.0 for the
            // secondary).
            val xOffset = -28.0

            val points = mutableListOf<CurvePoint>()

            points += CurvePoint(155.991022263077, 10.0)
            points += CurvePoint(155.810197379833, 9.5)
            points += CurvePoint(155.630561726775, 9.0)
            points += CurvePoint(155.452139296059, 8.5)
            points += CurvePoint(155.274954829501, 8.0)
            points += CurvePoint(155.099033851592, 7.5)
            points += CurvePoint(154.924402704442, 7.0)
            points += CurvePoint(154.751088584782, 6.5)
            points += CurvePoint(154.579119583176, 6.0)
            points += CurvePoint(154.408524725617, 5.5)
            points += CurvePoint(154.239334017682, 5.0)
            points += CurvePoint(154.071578491459, 4.5)
            points += CurvePoint(153.905290255443, 4.0)
            points += CurvePoint(153.740502547662, 3.5)

            // Below y 3.5 the step narrows from 0.5 to 0.1, so points are denser toward the join.
            points += CurvePoint(153.707728077278, 3.4)
            points += CurvePoint(153.675015282261, 3.3)
            points += CurvePoint(153.642364445879, 3.2)
            points += CurvePoint(153.609775853436, 3.1)
            points += CurvePoint(153.577249792291, 3.0)
            points += CurvePoint(153.544786551876, 2.9)
            points += CurvePoint(153.512386423723, 2.8)
            points += CurvePoint(153.480049701479, 2.7)
            points += CurvePoint(153.447776680932, 2.6)
            points += CurvePoint(153.41556766003, 2.5)
            points += CurvePoint(153.383422938907, 2.4)
            points += CurvePoint(153.351342819903, 2.3)
            points += CurvePoint(153.319327607588, 2.2)
            points += CurvePoint(153.287377608784, 2.1)
            points += CurvePoint(153.25549313259, 2.0)
            points += CurvePoint(153.223674490405, 1.9)
            points += CurvePoint(153.191921995952, 1.8)
            points += CurvePoint(153.160235965306, 1.7)
            points += CurvePoint(153.128616716912, 1.6)
            points += CurvePoint(153.097064571616, 1.5)
            points += CurvePoint(153.065579852691, 1.4)
            points += CurvePoint(153.034162885859, 1.3)
            points += CurvePoint(153.002813999317, 1.2)
            points += CurvePoint(152.971533523771, 1.1)
            points += CurvePoint(152.940321792454, 1.0)
            points += CurvePoint(152.909179141159, 0.9)
            points += CurvePoint(152.878105908266, 0.8)
            points += CurvePoint(152.847102434768, 0.7)
            points += CurvePoint(152.816169064303, 0.6)
            points += CurvePoint(152.785306143181, 0.5)
            points += CurvePoint(152.754514020413, 0.4)
            points += CurvePoint(152.723793047745, 0.3)

            // This point closes the first branch. The next entry repeats its y to within about
            // 1e-13 but sits about 354 units further along in xRel (507.06 - 152.72), so near the
            // join x cannot be found from y alone.
            points += CurvePoint(152.722794925932, 0.296747105923904)

            // The table jumps to a second branch at almost the same y value.
            points += CurvePoint(507.0614079872440, 0.2967471059237400)
            // On the first branch xRel falls as y falls; from here on it rises as y falls.
            points += CurvePoint(511.846231764879, 0.2)
            points += CurvePoint(516.343381302933, 0.1)
            // The last steps shrink to 0.05 and then 0.01, and the table stops at y 0.01 without
            // reaching 0.
            points += CurvePoint(518.471487835870, 0.05)
            points += CurvePoint(520.130252189684, 0.01)

            return Curve(
                level = xOffset,
                points = points
            )
        }

        /**
         * Same layout as the primary curve: y runs from 10.0 down to 0.01, with a jump between two
         * branches near y 2.245. Here xRel rises along both branches.
         */
        fun createSecondaryCurve(): Curve {
            val xOffset = 36.0

            val points = mutableListOf<CurvePoint>()

            points += CurvePoint(263.7712621347530, 10.0)
            points += CurvePoint(263.8819327444360, 9.5)
            points += CurvePoint(264.0042310820110, 9.0)
            points += CurvePoint(264.1388736536700, 8.5)
            points += CurvePoint(264.2866505118980, 8.0)
            points += CurvePoint(264.4484362621730, 7.5)
            points += CurvePoint(264.6252032933040, 7.0)
            points += CurvePoint(264.8180378092180, 6.5)
            points += CurvePoint(265.0281594270570, 6.0)
            points += CurvePoint(265.2569453671910, 5.5)
            points += CurvePoint(265.5059606301240, 5.0)
            points += CurvePoint(265.7769960877050, 4.5)
            points += CurvePoint(266.0721171983570, 4.0)
            points += CurvePoint(266.3937272305130, 3.5)
            // Below y 3.5 the step narrows from 0.5 to 0.1, as in the primary table.
            points += CurvePoint(266.4614679060200, 3.4)
            points += CurvePoint(266.5304043313440, 3.3)
            points += CurvePoint(266.6005622943570, 3.2)
            points += CurvePoint(266.6719685132210, 3.1)
            points += CurvePoint(266.7446506844290, 3.0)
            points += CurvePoint(266.8186375340840, 2.9)
            points += CurvePoint(266.8939588727260, 2.8)
            points += CurvePoint(266.9706456539820, 2.7)
            points += CurvePoint(267.0487300373920, 2.6)
            points += CurvePoint(267.1282454557700, 2.5)
            points += CurvePoint(267.2092266875110, 2.4)
            points += CurvePoint(267.2917099343070, 2.3)

            // This point closes the first branch. The next entry matches its y to about fifteen
            // digits, while xRel moves from 267.34 to 514.17, a gap of about 246.8.
            points += CurvePoint(267.3374094627990, 2.2453806222602300)

            points += CurvePoint(514.1723151862000, 2.2453806222602400)
            points += CurvePoint(515.916888392092, 2.2)
            points += CurvePoint(519.578329006956, 2.1)
            points += CurvePoint(523.024324630618, 2.0)
            points += CurvePoint(526.289147842481, 1.9)
            points += CurvePoint(529.398960381175, 1.8)
            points += CurvePoint(532.374259003443, 1.7)
            points += CurvePoint(535.231449144216, 1.6)
            points += CurvePoint(537.983898559810, 1.5)
            points += CurvePoint(540.642666544910, 1.4)
            points += CurvePoint(543.217022935509, 1.3)
            points += CurvePoint(545.714826454866, 1.2)
            points += CurvePoint(548.142806308703, 1.1)
            points += CurvePoint(550.506775613007, 1.0)
            points += CurvePoint(552.811795771195, 0.9)
            points += CurvePoint(555.062304891770, 0.8)
            points += CurvePoint(557.262219402102, 0.7)
            points += CurvePoint(559.415015382704, 0.6)
            points += CurvePoint(561.523794350496, 0.5)
            points += CurvePoint(563.591336970633, 0.4)
            points += CurvePoint(565.620147293168, 0.3)
            points += CurvePoint(567.612489476378, 0.2)
            points += CurvePoint(569.570418496468, 0.1)
            // The tail again steps by 0.05 and then 0.01, ending at y 0.01.
            points += CurvePoint(570.537069499262, 0.05)
            points += CurvePoint(571.304681702788, 0.01)

            return Curve(
                level = xOffset,
                points = points
            )
        }

        /**
         * Points run from h = 10.0 down to 0.01, not down to zero. h steps by 0.5 above 3.5 and by
         * 0.1 below it, with a few finer steps near the end.
         */
        fun buildUpperProfile(): Curve {
            // Each call builds a new mutable list, so changing one returned curve leaves later
            // calls unchanged. Near h = 0.2849 two points have h values that agree to about 13
            // decimals. Between them y jumps from about 151.08 to 506.67, so keep them adjacent
            // and in this order.
            return Curve(level = -29.0, points = mutableListOf(
                CurvePoint(154.400255222709, 10.0), CurvePoint(154.217522377976, 9.5), CurvePoint(154.035944618734, 9.0),
                CurvePoint(153.855544954193, 8.5), CurvePoint(153.676347102528, 8.0), CurvePoint(153.498375521666, 7.5), CurvePoint(153.321655441822, 7.0),
                CurvePoint(153.146212899938, 6.5), CurvePoint(152.972074776149, 6.0), CurvePoint(152.799268832419, 5.5), CurvePoint(152.627823753538, 5.0),
                CurvePoint(152.457769190627, 4.5), CurvePoint(152.289135807378, 4.0), CurvePoint(152.12195532922, 3.5), CurvePoint(152.088696451852, 3.4),
                CurvePoint(152.055497268748, 3.3), CurvePoint(152.022358050015, 3.2), CurvePoint(151.989279067673, 3.1), CurvePoint(151.956260595666, 3.0),
                CurvePoint(151.923302909886, 2.9), CurvePoint(151.890406288191, 2.8), CurvePoint(151.857571010423, 2.7), CurvePoint(151.824797358431, 2.6),
                CurvePoint(151.79208561609, 2.5), CurvePoint(151.759436069323, 2.4), CurvePoint(151.726849006117, 2.3), CurvePoint(151.694324716551, 2.2),
                CurvePoint(151.661863492813, 2.1), CurvePoint(151.629465629222, 2.0), CurvePoint(151.597131422251, 1.9), CurvePoint(151.56486117055, 1.8),
                CurvePoint(151.532655174966, 1.7), CurvePoint(151.500513738569, 1.6), CurvePoint(151.468437166675, 1.5), CurvePoint(151.436425766864, 1.4),
                CurvePoint(151.404479849013, 1.3), CurvePoint(151.372599725312, 1.2), CurvePoint(151.340785710295, 1.1), CurvePoint(151.309038120858, 1.0),
                CurvePoint(151.277357276292, 0.9), CurvePoint(151.245743498303, 0.8), CurvePoint(151.214197111039, 0.7), CurvePoint(151.182718441117, 0.6),
                CurvePoint(151.151307817651, 0.5), CurvePoint(151.119965572278, 0.4), CurvePoint(151.088692039182, 0.3), CurvePoint(151.083978664115, 0.284909402747888),
                CurvePoint(506.670758096338, 0.284909402747663), CurvePoint(510.940492248303, 0.2), CurvePoint(515.522927274194, 0.1), CurvePoint(517.686086114584, 0.05),
                CurvePoint(519.370754842143, 0.01)
            ))
        }

        /**
         * Same h grid as the upper profile, but y rises as h falls instead of easing down.
         */
        fun buildLowerProfile(): Curve {
            // At h ≈ 2.30199 two points have h values that agree to about 13 decimals. Between
            // them y jumps from about 269.38 to 513.84, and below that y keeps climbing to about
            // 572.15 at h = 0.01.
            return Curve(level = 37.0, points = mutableListOf(
                CurvePoint(265.60056536034, 10.0), CurvePoint(265.721422953861, 9.5), CurvePoint(265.854466469055, 9.0),
                CurvePoint(266.000465578714, 8.5), CurvePoint(266.160271032041, 8.0), CurvePoint(266.334827117029, 7.5), CurvePoint(266.525186711022, 7.0),
                CurvePoint(266.732529611539, 6.5), CurvePoint(266.958185070237, 6.0), CurvePoint(267.203659777572, 5.5), CurvePoint(267.470673010191, 5.0),
                CurvePoint(267.761201329845, 4.5), CurvePoint(268.077536229151, 4.0), CurvePoint(268.422359651001, 3.5), CurvePoint(268.495012155353, 3.4),
                CurvePoint(268.568957224785, 3.3), CurvePoint(268.644223991313, 3.2), CurvePoint(268.720842686201, 3.1), CurvePoint(268.798844699341, 3.0),
                CurvePoint(268.878262642844, 2.9), CurvePoint(268.95913041921, 2.8), CurvePoint(269.041483294513, 2.7), CurvePoint(269.125357977021, 2.6),
                CurvePoint(269.210792701791, 2.5), CurvePoint(269.29782732179, 2.4), CurvePoint(269.384724710094, 2.3019874946156), CurvePoint(513.840591981608, 2.30198749461567),
                CurvePoint(513.918580101507, 2.3), CurvePoint(517.704348318435, 2.2), CurvePoint(521.252916467323, 2.1), CurvePoint(524.604091813765, 2.0),
                CurvePoint(527.787783931313, 1.9), CurvePoint(530.827128464798, 1.8), CurvePoint(533.740449066443, 1.7), CurvePoint(536.542545324993, 1.6),
                CurvePoint(539.245569561115, 1.5), CurvePoint(541.859642209175, 1.4), CurvePoint(544.393295072862, 1.3), CurvePoint(546.853797812828, 1.2),
                CurvePoint(549.247403151055, 1.1), CurvePoint(551.579534203822, 1.0), CurvePoint(553.854929786106, 0.9), CurvePoint(556.077758650026, 0.8),
                CurvePoint(558.25171039571, 0.7), CurvePoint(560.380068615127, 0.6), CurvePoint(562.46577032925, 0.5), CurvePoint(564.511454726942, 0.4),
                CurvePoint(566.51950346426, 0.3), CurvePoint(568.492074240679, 0.2), CurvePoint(570.431128971315, 0.1), CurvePoint(571.388653314633, 0.05),
                CurvePoint(572.149104599947, 0.01)
            ))
        }

        /**
         * Points are listed by second value, falling from 10.0 to 0.01: steps of 0.5 down to 3.5,
         * then 0.1 down to 0.8. Near 0.7377681567396 two points whose second values differ only in
         * the last digits move the first value from about 194.78 to about 514.70 in one
         * near-vertical step. The second column still falls strictly, so no second value repeats.
         * Below that the steps are 0.1 down to 0.1, then 0.05 and 0.01. Each call builds a new
         * mutable list, so a change to one returned curve does not reach another.
         */
        fun buildLeftProfile2() = Curve(
            -3.0,
            mutableListOf<CurvePoint>(
                CurvePoint(196.454769403477, 10.0),
                CurvePoint(196.337497320762, 9.5),
                CurvePoint(196.222799838342, 9.0),
                CurvePoint(196.110751006966, 8.5),
                CurvePoint(196.001428275238, 8.0),
                CurvePoint(195.894912711997, 7.5),
                CurvePoint(195.791289248022, 7.0),
                CurvePoint(195.690646939177, 6.5),
                CurvePoint(195.593079253406, 6.0),
                CurvePoint(195.498684384314, 5.5),
                CurvePoint(195.407565594461, 5.0),
                CurvePoint(195.319831591932, 4.5),
                CurvePoint(195.235596944284, 4.0),
                CurvePoint(195.154982534585, 3.5),

                CurvePoint(195.139305192889, 3.4),
                CurvePoint(195.123778801109, 3.3),
                CurvePoint(195.108404427112, 3.2),
                CurvePoint(195.093183150933, 3.1),
                CurvePoint(195.078116064976, 3.0),
                CurvePoint(195.063204274213, 2.9),
                CurvePoint(195.048448896389, 2.8),
                CurvePoint(195.033851062234, 2.7),
                CurvePoint(195.019411915678, 2.6),
                CurvePoint(195.005132614071, 2.5),
                CurvePoint(194.991014328406, 2.4),
                CurvePoint(194.977058243546, 2.3),
                CurvePoint(194.963265558467, 2.2),
                CurvePoint(194.949637486487, 2.1),
                CurvePoint(194.936175255519, 2.0),
                CurvePoint(194.922880108318, 1.9),
                CurvePoint(194.909753302737, 1.8),
                CurvePoint(194.89679611199, 1.7),
                CurvePoint(194.884009824921, 1.6),
                CurvePoint(194.871395746275, 1.5),
                CurvePoint(194.858955196982, 1.4),
                CurvePoint(194.846689514441, 1.3),
                CurvePoint(194.834600052818, 1.2),
                CurvePoint(194.822688183341, 1.1),
                CurvePoint(194.810955294613, 1.0),
                CurvePoint(194.799402792921, 0.9),
                CurvePoint(194.788032102566, 0.8),
                CurvePoint(194.781048326397, 0.737768156739635),
                CurvePoint(514.704231738320, 0.737768156739652),

                CurvePoint(516.256877975355, 0.7),
                CurvePoint(520.168836564125, 0.6),
                CurvePoint(523.837454981057, 0.5),
                CurvePoint(527.307456763346, 0.4),
                CurvePoint(530.612737111211, 0.3),
                CurvePoint(533.779617284881, 0.2),
                CurvePoint(536.828945001492, 0.1),
                CurvePoint(538.314901587251, 0.05),
                CurvePoint(539.486772144291, 0.01)
            )
        )

        /**
         * Same layout as the left profile, but the near-vertical step sits near 2.3596687440577
         * and moves the first value from about 271.45 to about 513.49. Here the first column rises
         * along the whole list, while in the left profile it falls until its step and rises after
         * it.
         */
        fun buildRightProfile2() = Curve(
            38.0,
            mutableListOf<CurvePoint>(
                CurvePoint(267.436815094939, 10.0),
                CurvePoint(267.56822670925, 9.5),
                CurvePoint(267.712416717746, 9.0),
                CurvePoint(267.870212683047, 8.5),
                CurvePoint(268.042531662565, 8.0),
                CurvePoint(268.230394343278, 7.5),
                CurvePoint(268.434942195503, 7.0),
                CurvePoint(268.657458476825, 6.5),
                CurvePoint(268.899394203046, 6.0),
                CurvePoint(269.162400608789, 5.5),
                CurvePoint(269.448370206823, 5.0),
                CurvePoint(269.759489419426, 4.5),
                CurvePoint(270.09830705696, 4.0),
                CurvePoint(270.467824928017, 3.5),

                CurvePoint(270.545715482053, 3.4),
                CurvePoint(270.625006574581, 3.3),
                CurvePoint(270.705731242285, 3.2),
                CurvePoint(270.787923827683, 3.1),
                CurvePoint(270.871620053041, 3.0),
                CurvePoint(270.956857099773, 2.9),
                CurvePoint(271.043673693856, 2.8),
                CurvePoint(271.132110197818, 2.7),
                CurvePoint(271.222208709924, 2.6),
                CurvePoint(271.31401317128, 2.5),
                CurvePoint(271.407569481625, 2.4),

                CurvePoint(271.445808471192, 2.35966874405774),
                CurvePoint(513.486127278124, 2.35966874405778),

                CurvePoint(515.791496024127, 2.3),
                CurvePoint(519.451654227049, 2.2),
                CurvePoint(522.895871496843, 2.1),
                CurvePoint(526.158555573142, 2.0),
                CurvePoint(529.26594964736, 1.9),
                CurvePoint(532.238601317125, 1.8),
                CurvePoint(535.092948734262, 1.7),
                CurvePoint(537.84238131617, 1.6),
                CurvePoint(540.497973113852, 1.5),
                CurvePoint(543.06900432715, 1.4),
                CurvePoint(545.563341208957, 1.3),
                CurvePoint(547.987718646756, 1.2),
                CurvePoint(550.347954224565, 1.1),
                CurvePoint(552.649113013294, 1.0),
                CurvePoint(554.895636260066, 0.9),
                CurvePoint(557.091443181752, 0.8),
                CurvePoint(559.240012418563, 0.7),
                CurvePoint(561.344447896462, 0.6),
                CurvePoint(563.407532591238, 0.5),
                CurvePoint(565.431772799314, 0.4),
                CurvePoint(567.419434882981, 0.3),
                CurvePoint(569.372575993759, 0.2),
                CurvePoint(571.293069935284, 0.1),
                CurvePoint(572.241615107672, 0.05),
                CurvePoint(572.995019448451, 0.01)
            )
        )

        /**
         * Builds a curve with offset -30.0 from a fixed table of 52 points.
         */
        fun buildLeftCurve2(): Curve = Curve(
            level = -30.0,
            points = mutableListOf(
                CurvePoint(152.811250952493, 10.0),
                CurvePoint(152.626648179442, 9.5),
                CurvePoint(152.443167446421, 9.0),
                CurvePoint(152.260830824546, 8.5),
                CurvePoint(152.079661055617, 8.0),
                CurvePoint(151.899681580826, 7.5),
                CurvePoint(151.720916571081, 7.0),
                CurvePoint(151.543390959063, 6.5),
                CurvePoint(151.367130473152, 6.0),
                CurvePoint(151.192161673340, 5.5),
                CurvePoint(151.018511989299, 5.0),
                CurvePoint(150.846209760751, 4.5),
                CurvePoint(150.675284280327, 4.0),
                CurvePoint(150.505765839102, 3.5),
                CurvePoint(150.472033734306, 3.4),
                CurvePoint(150.438359416955, 3.3),
                CurvePoint(150.404743144698, 3.2),
                CurvePoint(150.371185176971, 3.1),
                CurvePoint(150.337685775023, 3.0),
                CurvePoint(150.304245201926, 2.9),
                CurvePoint(150.270863722599, 2.8),
                CurvePoint(150.237541603821, 2.7),
                CurvePoint(150.204279114254, 2.6),
                CurvePoint(150.171076524460, 2.5),
                CurvePoint(150.137934106919, 2.4),
                CurvePoint(150.104852136049, 2.3),
                CurvePoint(150.071830888227, 2.2),
                CurvePoint(150.038870641806, 2.1),
                CurvePoint(150.005971677136, 2.0),
                CurvePoint(149.973134276587, 1.9),
                CurvePoint(149.940358724563, 1.8),
                CurvePoint(149.907645307530, 1.7),
                CurvePoint(149.874994314035, 1.6),
                CurvePoint(149.842406034722, 1.5),
                CurvePoint(149.809880762362, 1.4),
                CurvePoint(149.777418791871, 1.3),
                CurvePoint(149.745020420329, 1.2),
                CurvePoint(149.712685947008, 1.1),
                CurvePoint(149.680415673393, 1.0),
                CurvePoint(149.648209903205, 0.9),
                CurvePoint(149.616068942423, 0.8),
                CurvePoint(149.583993099311, 0.7),
                CurvePoint(149.551982684438, 0.6),
                CurvePoint(149.520038010708, 0.5),
                CurvePoint(149.488159393380, 0.4),
                CurvePoint(149.456347150093, 0.3),
                CurvePoint(149.447909592341, 0.273441819518764),
                CurvePoint(506.274449948220, 0.273441819518829),
                CurvePoint(510.030731583000, 0.2),
                CurvePoint(514.701879270511, 0.1),
                CurvePoint(516.901092046635, 0.05),
                CurvePoint(518.612307737293, 0.01),
            )
        )

        /**
         * Builds a curve with offset 39.0 from a fixed table of 52 points.
         */
        fun buildRightCurve2(): Curve = Curve(
            level = 39.0,
            points = mutableListOf(
                CurvePoint(269.280195099641, 10.0),
                CurvePoint(269.422546305055, 9.5),
                CurvePoint(269.578305277807, 9.0),
                CurvePoint(269.748362687363, 8.5),
                CurvePoint(269.933708124106, 8.0),
                CurvePoint(270.135446159292, 7.5),
                CurvePoint(270.354815934414, 7.0),
                CurvePoint(270.593215280873, 6.5),
                CurvePoint(270.852230725822, 6.0),
                CurvePoint(271.133675248984, 5.5),
                CurvePoint(271.439636398858, 5.0),
                CurvePoint(271.772538485855, 4.5),
                CurvePoint(272.135224263020, 4.0),
                CurvePoint(272.531064157902, 3.5),
                CurvePoint(272.614552780283, 3.4),
                CurvePoint(272.699562806490, 3.3),
                CurvePoint(272.786131856412, 3.2),
                CurvePoint(272.874299110105, 3.1),
                CurvePoint(272.964105400474, 3.0),
                CurvePoint(273.055593313188, 2.9),
                CurvePoint(273.148807294539, 2.8),
                CurvePoint(273.243793768033, 2.7),
                CurvePoint(273.340601260583, 2.6),
                CurvePoint(273.439280539321, 2.5),
                CurvePoint(273.521187078460, 2.41843902332698),
                CurvePoint(513.108118641341, 2.41843902332695),
                CurvePoint(513.835467092440, 2.4),
                CurvePoint(517.617573443313, 2.3),
                CurvePoint(521.162377571132, 2.2),
                CurvePoint(524.509734040689, 2.1),
                CurvePoint(527.689570810425, 2.0),
                CurvePoint(530.725028029457, 1.9),
                CurvePoint(533.634427286063, 1.8),
                CurvePoint(536.432563214130, 1.7),
                CurvePoint(539.131582167117, 1.6),
                CurvePoint(541.741598554958, 1.5),
                CurvePoint(544.271138568600, 1.4),
                CurvePoint(546.727466876812, 1.3),
                CurvePoint(549.116831901056, 1.2),
                CurvePoint(551.444653145635, 1.1),
                CurvePoint(553.715666462612, 1.0),
                CurvePoint(555.934038234032, 0.9),
                CurvePoint(558.103456220933, 0.8),
                CurvePoint(560.227202645679, 0.7),
                CurvePoint(562.308213571051, 0.6),
                CurvePoint(564.349127585891, 0.5),
                CurvePoint(566.352326056497, 0.4),
                CurvePoint(568.319966660256, 0.3),
                CurvePoint(570.254011520277, 0.2),
                CurvePoint(572.156250964717, 0.1),
                CurvePoint(573.095961188797, 0.05),
                CurvePoint(573.842430083031, 0.01),
            )
        )

        /**
         * Builds the negative offset table.
         *
         * @return A [Curve] with xA of -31.0 and fixed preset points.
         */
        fun buildNegativeOffsetTable(): Curve = Curve(
            level = -31.0,
            points = mutableListOf(
                CurvePoint(y = 10.000000000000000, x = 151.223971211853000),
                CurvePoint(y = 9.500000000000000, x = 151.037535616897000),
                CurvePoint(y = 9.000000000000000, x = 150.852190074213000),
                CurvePoint(y = 8.500000000000000, x = 150.667955759377000),
                CurvePoint(y = 8.000000000000000, x = 150.484854482626000),
                CurvePoint(y = 7.500000000000000, x = 150.302908715633000),
                CurvePoint(y = 7.000000000000000, x = 150.122141619779000),
                CurvePoint(y = 6.500000000000000, x = 149.942577076013000),
                CurvePoint(y = 6.000000000000000, x = 149.764239716419000),
                CurvePoint(y = 5.500000000000000, x = 149.587154957620000),
                CurvePoint(y = 5.000000000000000, x = 149.411349036141000),
                CurvePoint(y = 4.500000000000000, x = 149.236849045885000),
                CurvePoint(y = 4.000000000000000, x = 149.063682977886000),
                CurvePoint(y = 3.500000000000000, x = 148.891879762495000),
                CurvePoint(y = 3.400000000000000, x = 148.857685276358000),
                CurvePoint(y = 3.300000000000000, x = 148.823546741778000),
                CurvePoint(y = 3.200000000000000, x = 148.789464404597000),
                CurvePoint(y = 3.100000000000000, x = 148.755438512335000),
                CurvePoint(y = 3.000000000000000, x = 148.721469314212000),
                CurvePoint(y = 2.900000000000000, x = 148.687557061165000),
                CurvePoint(y = 2.800000000000000, x = 148.653702005857000),
                CurvePoint(y = 2.700000000000000, x = 148.619904402704000),
                CurvePoint(y = 2.600000000000000, x = 148.586164507885000),
                CurvePoint(y = 2.500000000000000, x = 148.552482579361000),
                CurvePoint(y = 2.400000000000000, x = 148.518858876895000),
                CurvePoint(y = 2.300000000000000, x = 148.485293662065000),
                CurvePoint(y = 2.200000000000000, x = 148.451787198286000),
                CurvePoint(y = 2.100000000000000, x = 148.418339750828000),
                CurvePoint(y = 2.000000000000000, x = 148.384951586832000),
                CurvePoint(y = 1.900000000000000, x = 148.351622975330000),
                CurvePoint(y = 1.800000000000000, x = 148.318354187264000),
                CurvePoint(y = 1.700000000000000, x = 148.285145495506000),
                CurvePoint(y = 1.600000000000000, x = 148.251997174874000),
                CurvePoint(y = 1.500000000000000, x = 148.218909502157000),
                CurvePoint(y = 1.400000000000000, x = 148.185882756131000),
                CurvePoint(y = 1.300000000000000, x = 148.152917217580000),
                CurvePoint(y = 1.200000000000000, x = 148.120013169318000),
                CurvePoint(y = 1.100000000000000, x = 148.087170896206000),
                CurvePoint(y = 1.000000000000000, x = 148.054390685179000),
                CurvePoint(y = 0.900000000000000, x = 148.021672825262000),
                CurvePoint(y = 0.800000000000000, x = 147.989017607594000),
                CurvePoint(y = 0.700000000000000, x = 147.956425325449000),
                CurvePoint(y = 0.600000000000000, x = 147.923896274259000),
                CurvePoint(y = 0.500000000000000, x = 147.891430751636000),
                CurvePoint(y = 0.400000000000000, x = 147.859029057396000),
                CurvePoint(y = 0.300000000000000, x = 147.826691493581000),
                CurvePoint(y = 0.262336401038598, x = 147.814528691166000),
                CurvePoint(y = 0.262336401038612, x = 505.872565602657000),
                CurvePoint(y = 0.200000000000000, x = 509.116607535573000),
                CurvePoint(y = 0.100000000000000, x = 513.880157980313000),
                CurvePoint(y = 0.050000000000000, x = 516.116473464146000),
                CurvePoint(y = 0.010000000000000, x = 517.854900329533000),
            )
        )

        /**
         * Builds the positive offset table.
         *
         * @return A [Curve] with xA of 4.0 and fixed preset points.
         */
        fun buildPositiveOffsetTable(): Curve = Curve(
            level = 4.0,
            points = mutableListOf(
                CurvePoint(y = 10.000000000000000, x = 208.081966159308000),
                CurvePoint(y = 9.500000000000000, x = 207.989975121803000),
                CurvePoint(y = 9.000000000000000, x = 207.901244921319000),
                CurvePoint(y = 8.500000000000000, x = 207.815880706178000),
                CurvePoint(y = 8.000000000000000, x = 207.733993075970000),
                CurvePoint(y = 7.500000000000000, x = 207.655698485998000),
                CurvePoint(y = 7.000000000000000, x = 207.581119691607000),
                CurvePoint(y = 6.500000000000000, x = 207.510386237418000),
                CurvePoint(y = 6.000000000000000, x = 207.443634997181000),
                CurvePoint(y = 5.500000000000000, x = 207.381010770913000),
                CurvePoint(y = 5.000000000000000, x = 207.322666947039000),
                CurvePoint(y = 4.500000000000000, x = 207.268766238500000),
                CurvePoint(y = 4.000000000000000, x = 207.219481503372000),
                CurvePoint(y = 3.500000000000000, x = 207.174996662308000),
                CurvePoint(y = 3.400000000000000, x = 207.166692705073000),
                CurvePoint(y = 3.300000000000000, x = 207.158590171067000),
                CurvePoint(y = 3.200000000000000, x = 207.150690711163000),
                CurvePoint(y = 3.100000000000000, x = 207.142995998199000),
                CurvePoint(y = 3.000000000000000, x = 207.135507727392000),
                CurvePoint(y = 2.900000000000000, x = 207.128227616766000),
                CurvePoint(y = 2.800000000000000, x = 207.121157407590000),
                CurvePoint(y = 2.700000000000000, x = 207.114298864826000),
                CurvePoint(y = 2.600000000000000, x = 207.107653777591000),
                CurvePoint(y = 2.500000000000000, x = 207.101223959624000),
                CurvePoint(y = 2.400000000000000, x = 207.095011249777000),
                CurvePoint(y = 2.300000000000000, x = 207.089017512506000),
                CurvePoint(y = 2.200000000000000, x = 207.083244638381000),
                CurvePoint(y = 2.100000000000000, x = 207.077694544613000),
                CurvePoint(y = 2.000000000000000, x = 207.072369175584000),
                CurvePoint(y = 1.900000000000000, x = 207.067270503405000),
                CurvePoint(y = 1.800000000000000, x = 207.062400528474000),
                CurvePoint(y = 1.700000000000000, x = 207.057761280062000),
                CurvePoint(y = 1.600000000000000, x = 207.053354816908000),
                CurvePoint(y = 1.500000000000000, x = 207.049183227828000),
                CurvePoint(y = 1.400000000000000, x = 207.045248632352000),
                CurvePoint(y = 1.300000000000000, x = 207.041553181362000),
                CurvePoint(y = 1.200000000000000, x = 207.038099057762000),
                CurvePoint(y = 1.100000000000000, x = 207.034888477158000),
                CurvePoint(y = 1.000000000000000, x = 207.031923688565000),
                CurvePoint(y = 0.922451771096097, x = 207.029795210413000),
                CurvePoint(y = 0.922451771096177, x = 515.963872454069000),
                CurvePoint(y = 0.900000000000000, x = 516.855634357849000),
                CurvePoint(y = 0.800000000000000, x = 520.665419443135000),
                CurvePoint(y = 0.700000000000000, x = 524.246830924877000),
                CurvePoint(y = 0.600000000000000, x = 527.638814108542000),
                CurvePoint(y = 0.500000000000000, x = 530.871132876871000),
                CurvePoint(y = 0.400000000000000, x = 533.967084319128000),
                CurvePoint(y = 0.300000000000000, x = 536.945265396088000),
                CurvePoint(y = 0.200000000000000, x = 539.820766929508000),
                CurvePoint(y = 0.100000000000000, x = 542.606006384034000),
                CurvePoint(y = 0.050000000000000, x = 543.968077613123000),
                CurvePoint(y = 0.010000000000000, x = 545.044129884499000),
            )
        )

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

        /**
         * Each call builds a new mutableListOf, so edits made through one call's list never reach
         * another call's list. Points are listed in strictly decreasing y, from 10.0 to 0.01, in
         * 0.5 steps down to 3.5 and in finer steps below that.
         */
        fun createFirstCurve(): Curve {
            // x falls from 148.054 at y = 10.0 to 144.556. It then jumps by about 360.5 to 505.052
            // while y changes only in the 13th decimal place (0.241180622318477 to
            // 0.241180622318339). After the jump, x rises to 516.343 at y = 0.01.
            return Curve(
                -33.0,
                mutableListOf(
                    CurvePoint(x = 148.054434210473, y = 10.0),
                    CurvePoint(147.864440730382, 9.5),
                    CurvePoint(147.675476343105, 9.0),
                    CurvePoint(147.487560552274, 8.5),
                    CurvePoint(147.300713430321, 8.0),
                    CurvePoint(147.114955641811, 7.5),
                    CurvePoint(146.930308468035, 7.0),
                    CurvePoint(146.746793832945, 6.5),
                    CurvePoint(146.564434330533, 6.0),
                    CurvePoint(146.383253253755, 5.5),
                    CurvePoint(146.203274625097, 5.0),
                    CurvePoint(146.024523228917, 4.5),
                    CurvePoint(145.847024645687, 4.0),
                    CurvePoint(145.67080528827, 3.5),
                    CurvePoint(145.635717309074, 3.4),
                    CurvePoint(145.600681809908, 3.3),
                    CurvePoint(145.565699014809, 3.2),
                    CurvePoint(145.530769149299, 3.1),
                    CurvePoint(145.495892440399, 3.0),
                    CurvePoint(145.461069116643, 2.9),
                    CurvePoint(145.426299408093, 2.8),
                    CurvePoint(145.391583546354, 2.7),
                    CurvePoint(145.356921764583, 2.6),
                    CurvePoint(145.322314297514, 2.5),
                    CurvePoint(145.287761381463, 2.4),
                    CurvePoint(145.253263254348, 2.3),
                    CurvePoint(145.218820155706, 2.2),
                    CurvePoint(145.184432326701, 2.1),
                    CurvePoint(145.15010001015, 2.0),
                    CurvePoint(145.115823450531, 1.9),
                    CurvePoint(145.081602894002, 1.8),
                    CurvePoint(145.047438588416, 1.7),
                    CurvePoint(145.013330783341, 1.6),
                    CurvePoint(144.979279730072, 1.5),
                    CurvePoint(144.945285681651, 1.4),
                    CurvePoint(144.911348892884, 1.3),
                    CurvePoint(144.877469620357, 1.2),
                    CurvePoint(144.843648122454, 1.1),
                    CurvePoint(144.809884659376, 1.0),
                    CurvePoint(144.776179493159, 0.9),
                    CurvePoint(144.742532887688, 0.8),
                    CurvePoint(144.708945108724, 0.7),
                    CurvePoint(144.675416423915, 0.6),
                    CurvePoint(144.641947102817, 0.5),
                    CurvePoint(144.608537416917, 0.4),
                    CurvePoint(144.575187639648, 0.3),
                    CurvePoint(144.55559960139, 0.241180622318477),
                    CurvePoint(505.052387689317, 0.241180622318339),
                    CurvePoint(507.273719843623, 0.2),
                    CurvePoint(512.234353114371, 0.1),
                    CurvePoint(514.548227983883, 0.05),
                    CurvePoint(516.343161542557, 0.01)
                )
            )
        }

        fun createSecondCurve(): Curve {
            // Unlike the first curve, x rises throughout, from 272.989 at y = 10.0 to 575.542 at y
            // = 0.01. The same kind of jump occurs here: x goes from 277.717 to 512.278 while y
            // changes only in the 13th decimal place (2.53930642797565 to 2.53930642797556).
            return Curve(
                41.0,
                mutableListOf(
                    CurvePoint(x = 272.989119176515, y = 10.0),
                    CurvePoint(273.154586610614, 9.5),
                    CurvePoint(273.334842983376, 9.0),
                    CurvePoint(273.530923111089, 8.5),
                    CurvePoint(273.743983178134, 8.0),
                    CurvePoint(273.975321584738, 7.5),
                    CurvePoint(274.226404652277, 7.0),
                    CurvePoint(274.498898650324, 6.5),
                    CurvePoint(274.794710163152, 6.0),
                    CurvePoint(275.116037623912, 5.5),
                    CurvePoint(275.465438056614, 5.0),
                    CurvePoint(275.845914921227, 4.5),
                    CurvePoint(276.261035872874, 4.0),
                    CurvePoint(276.715093967875, 3.5),
                    CurvePoint(276.811019580143, 3.4),
                    CurvePoint(276.908755760038, 3.3),
                    CurvePoint(277.008351963404, 3.2),
                    CurvePoint(277.109859916041, 3.1),
                    CurvePoint(277.21333376306, 3.0),
                    CurvePoint(277.318830231171, 2.9),
                    CurvePoint(277.426408805296, 2.8),
                    CurvePoint(277.536131921098, 2.7),
                    CurvePoint(277.648065175218, 2.6),
                    CurvePoint(277.717108332361, 2.53930642797565),
                    CurvePoint(512.278001919425, 2.53930642797556),
                    CurvePoint(513.836990325301, 2.5),
                    CurvePoint(517.609883342889, 2.4),
                    CurvePoint(521.146391817205, 2.3),
                    CurvePoint(524.486148511432, 2.2),
                    CurvePoint(527.658921302702, 2.1),
                    CurvePoint(530.687731406508, 2.0),
                    CurvePoint(533.590809991147, 1.9),
                    CurvePoint(536.382881656241, 1.8),
                    CurvePoint(539.0760376757, 1.7),
                    CurvePoint(541.680348589511, 1.6),
                    CurvePoint(544.204305276088, 1.5),
                    CurvePoint(546.655143727813, 1.4),
                    CurvePoint(549.039088906054, 1.3),
                    CurvePoint(551.361541004583, 1.2),
                    CurvePoint(553.627219900149, 1.1),
                    CurvePoint(555.840278705096, 1.0),
                    CurvePoint(558.004394123632, 0.9),
                    CurvePoint(560.12283914438, 0.8),
                    CurvePoint(562.198542108178, 0.7),
                    CurvePoint(564.234135142923, 0.6),
                    CurvePoint(566.231994211314, 0.5),
                    CurvePoint(568.194272477897, 0.4),
                    CurvePoint(570.122928306553, 0.3),
                    CurvePoint(572.019748906212, 0.2),
                    CurvePoint(573.886370422405, 0.1),
                    CurvePoint(574.808830789755, 0.05),
                    CurvePoint(575.541753703009, 0.01)
                )
            )
        }

        /**
         * Creates the preset left Curve.
         *
         * Usage example:
         *
         * val leftCurve: Curve = Presets.createLeftCurve()
         */
        fun createLeftCurve(): Curve {
            // Passed to Curve as the first constructor argument; its sign is the opposite of the
            // right preset's 42.0.
            val rotationDegrees = -34.0
            // Ordered by the second value, falling from 10.0 to 0.01: steps of 0.5 down to 3.5,
            // then 0.1, then 0.05 and 0.01 at the tail. The first value falls slowly to about
            // 142.93, then jumps to about 504.63.
            val points: MutableList<CurvePoint> = mutableListOf(
                CurvePoint(146.47210227807, 10.0),
                CurvePoint(146.280382024303, 9.5),
                CurvePoint(146.08966181739, 9.0),
                CurvePoint(145.899960380589, 8.5),
                CurvePoint(145.711296975866, 8.0),
                CurvePoint(145.523691425688, 7.5),
                CurvePoint(145.337164135967, 7.0),
                CurvePoint(145.151736120256, 6.5),
                CurvePoint(144.967429025254, 6.0),
                CurvePoint(144.78426515774, 5.5),
                CurvePoint(144.602267513013, 5.0),
                CurvePoint(144.421459804954, 4.5),
                CurvePoint(144.24186649783, 4.0),
                CurvePoint(144.063512839962, 3.5),
                CurvePoint(144.027993145441, 3.4),
                CurvePoint(143.992524289456, 3.3),
                CurvePoint(143.957106485974, 3.2),
                CurvePoint(143.921739950363, 3.1),
                CurvePoint(143.886424899398, 3.0),
                CurvePoint(143.851161551279, 2.9),
                CurvePoint(143.815950125638, 2.8),
                CurvePoint(143.780790843559, 2.7),
                CurvePoint(143.745683927588, 2.6),
                CurvePoint(143.710629601746, 2.5),
                CurvePoint(143.675628091546, 2.4),
                CurvePoint(143.640679624002, 2.3),
                CurvePoint(143.605784427648, 2.2),
                CurvePoint(143.57094273255, 2.1),
                CurvePoint(143.53615477032, 2.0),
                CurvePoint(143.501420774134, 1.9),
                CurvePoint(143.466740978741, 1.8),
                CurvePoint(143.432115620484, 1.7),
                CurvePoint(143.397544937312, 1.6),
                CurvePoint(143.363029168796, 1.5),
                CurvePoint(143.328568556144, 1.4),
                CurvePoint(143.294163342218, 1.3),
                CurvePoint(143.25981377155, 1.2),
                CurvePoint(143.225520090359, 1.1),
                CurvePoint(143.191282546564, 1.0),
                CurvePoint(143.157101389803, 0.9),
                CurvePoint(143.122976871452, 0.8),
                CurvePoint(143.088909244639, 0.7),
                CurvePoint(143.05489876426, 0.6),
                CurvePoint(143.020945687001, 0.5),
                CurvePoint(142.987050271353, 0.4),
                CurvePoint(142.953212777631, 0.3),
                CurvePoint(142.929937560435, 0.231114738226106),
                CurvePoint(504.634249549549, 0.231114738225977),
                CurvePoint(506.344076330196, 0.2),
                CurvePoint(511.410084153702, 0.1),
                CurvePoint(513.764530398831, 0.05),
                CurvePoint(515.588808175462, 0.01),
            )
            // Each call builds a new MutableList, so a caller changing this list does not affect
            // later calls.
            return Curve(rotationDegrees, points)
        }

        /**
         * Creates the preset right Curve.
         *
         * Usage example:
         *
         * val rightCurve: Curve = Presets.createRightCurve()
         */
        fun createRightCurve(): Curve {
            val rotationDegrees = 42.0
            // Also ordered by falling second value, but here the first value rises: from about
            // 274.86 up to about 279.84, then a jump to about 511.82.
            val points: MutableList<CurvePoint> = mutableListOf(
                CurvePoint(274.855070325275, 10.0),
                CurvePoint(275.03275797262, 9.5),
                CurvePoint(275.225992917957, 9.0),
                CurvePoint(275.435892338041, 8.5),
                CurvePoint(275.663708141351, 8.0),
                CurvePoint(275.910850789741, 7.5),
                CurvePoint(276.178918839707, 7.0),
                CurvePoint(276.469735982273, 6.5),
                CurvePoint(276.785398055567, 6.0),
                CurvePoint(277.128333533457, 5.5),
                CurvePoint(277.501382552034, 5.0),
                CurvePoint(277.907901954991, 4.5),
                CurvePoint(278.351907702034, 4.0),
                CurvePoint(278.838272354999, 3.5),
                CurvePoint(278.941133168618, 3.4),
                CurvePoint(279.045978424475, 3.3),
                CurvePoint(279.152865261048, 3.2),
                CurvePoint(279.261853584066, 3.1),
                CurvePoint(279.373006258721, 3.0),
                CurvePoint(279.486389319462, 2.9),
                CurvePoint(279.602072199386, 2.8),
                CurvePoint(279.720127981506, 2.7),
                CurvePoint(279.838887884393, 2.60143404087396),
                CurvePoint(511.824016270337, 2.60143404087396),
                CurvePoint(511.882169974682, 2.6),
                CurvePoint(515.785274192448, 2.5),
                CurvePoint(519.42795935682, 2.4),
                CurvePoint(522.856303614026, 2.3),
                CurvePoint(526.104337879063, 2.2),
                CurvePoint(529.198029224912, 2.1),
                CurvePoint(532.157717636004, 2.0),
                CurvePoint(534.999681896892, 1.9),
                CurvePoint(537.737187011942, 1.8),
                CurvePoint(540.381208546683, 1.7),
                CurvePoint(542.940947832864, 1.6),
                CurvePoint(545.424207351872, 1.5),
                CurvePoint(547.837670007793, 1.4),
                CurvePoint(550.187110723832, 1.3),
                CurvePoint(552.477559365122, 1.2),
                CurvePoint(554.713427993227, 1.1),
                CurvePoint(556.898611543465, 1.0),
                CurvePoint(559.036568400188, 0.9),
                CurvePoint(561.130385561057, 0.8),
                CurvePoint(563.182831841077, 0.7),
                CurvePoint(565.19640169041, 0.6),
                CurvePoint(567.173351570419, 0.5),
                CurvePoint(569.115730374039, 0.4),
                CurvePoint(571.025405038451, 0.3),
                CurvePoint(572.904082245609, 0.2),
                CurvePoint(574.753326915693, 0.1),
                CurvePoint(575.66736627034, 0.05),
                CurvePoint(576.393674012935, 0.01),
            )
            // Each call builds a new list, as in the left preset.
            return Curve(rotationDegrees, points)
        }

        /**
         * The second values fall from 10.0 to 0.01. They step by 0.5 down to 3.5, then by 0.1 down
         * to 0.3, and end with 0.2, 0.1, 0.05 and 0.01. Over that run the first values fall from
         * about 144.89 to about 141.31 before the jump below.
         */
        fun createLeftCurve2(): Curve {
            // Each call builds a new mutableListOf, so changing the points of one returned Curve
            // does not affect later calls. The two points at second value about 0.2213799723944
            // differ only in their last digits, yet their first values go from about 141.31 to
            // about 504.21. Keep both points, in this order, to preserve that jump.
            return Curve(
                -35.0,
                mutableListOf(
                    CurvePoint(144.891345503887, 10.0),
                    CurvePoint(144.697932159812, 9.5),
                    CurvePoint(144.505490725641, 9.0),
                    CurvePoint(144.314039178866, 8.5),
                    CurvePoint(144.123596007327, 8.0),
                    CurvePoint(143.934180229568, 7.5),
                    CurvePoint(143.745811416268, 7.0),
                    CurvePoint(143.5585097128, 6.5),
                    CurvePoint(143.372295863021, 6.0),
                    CurvePoint(143.18719123435, 5.5),
                    CurvePoint(143.003217844247, 5.0),
                    CurvePoint(142.820398388166, 4.5),
                    CurvePoint(142.638756269113, 4.0),
                    CurvePoint(142.458315628901, 3.5),
                    CurvePoint(142.422373856754, 3.4),
                    CurvePoint(142.386481340841, 3.3),
                    CurvePoint(142.350638285578, 3.2),
                    CurvePoint(142.314844896695, 3.1),
                    CurvePoint(142.279101381248, 3.0),
                    CurvePoint(142.24340794763, 2.9),
                    CurvePoint(142.207764805585, 2.8),
                    CurvePoint(142.172172166219, 2.7),
                    CurvePoint(142.136630242011, 2.6),
                    CurvePoint(142.101139246831, 2.5),
                    CurvePoint(142.065699395947, 2.4),
                    CurvePoint(142.03031090604, 2.3),
                    CurvePoint(141.994973995217, 2.2),
                    CurvePoint(141.959688883027, 2.1),
                    CurvePoint(141.924455790468, 2.0),
                    CurvePoint(141.889274940008, 1.9),
                    CurvePoint(141.854146555593, 1.8),
                    CurvePoint(141.819070862662, 1.7),
                    CurvePoint(141.784048088166, 1.6),
                    CurvePoint(141.749078460575, 1.5),
                    CurvePoint(141.714162209896, 1.4),
                    CurvePoint(141.679299567689, 1.3),
                    CurvePoint(141.64449076708, 1.2),
                    CurvePoint(141.609736042774, 1.1),
                    CurvePoint(141.575035631074, 1.0),
                    CurvePoint(141.540389769896, 0.9),
                    CurvePoint(141.505798698779, 0.8),
                    CurvePoint(141.471262658911, 0.7),
                    CurvePoint(141.436781893133, 0.6),
                    CurvePoint(141.402356645964, 0.5),
                    CurvePoint(141.367987163615, 0.4),
                    CurvePoint(141.333673694003, 0.3),
                    CurvePoint(141.306735927113, 0.221379972394422),
                    CurvePoint(504.210846185078, 0.2213799723944),
                    CurvePoint(505.408297962881, 0.2),
                    CurvePoint(510.584769917719, 0.1),
                    CurvePoint(512.981066736398, 0.05),
                    CurvePoint(514.835450518055, 0.01),
                )
            )
        }

        /**
         * The second values step by 0.5 from 10.0 to 3.5, then by 0.1, with 0.05 and 0.01 at the
         * end. Unlike the left curve, the first values rise the whole way, from about 276.73 to
         * about 577.25.
         */
        fun createRightCurve2(): Curve {
            // The two points at second value about 2.664711685301 mark a jump in the first value
            // from about 281.98 to about 511.34. Keep both points, in this order, to preserve that
            // jump. This list is also newly built on every call.
            return Curve(
                43.0,
                mutableListOf(
                    CurvePoint(276.728966866361, 10.0),
                    CurvePoint(276.919347676538, 9.5),
                    CurvePoint(277.126084229665, 9.0),
                    CurvePoint(277.350383941512, 8.5),
                    CurvePoint(277.593604024125, 8.0),
                    CurvePoint(277.857278760473, 7.5),
                    CurvePoint(278.143153531027, 7.0),
                    CurvePoint(278.453227760648, 6.5),
                    CurvePoint(278.789809830423, 6.0),
                    CurvePoint(279.155588312098, 5.5),
                    CurvePoint(279.553725896984, 5.0),
                    CurvePoint(279.987985564828, 4.5),
                    CurvePoint(280.462903691985, 4.0),
                    CurvePoint(280.984033463224, 3.5),
                    CurvePoint(281.094384716858, 3.4),
                    CurvePoint(281.20691859353, 3.3),
                    CurvePoint(281.321701483661, 3.2),
                    CurvePoint(281.438803177957, 3.1),
                    CurvePoint(281.558297117335, 3.0),
                    CurvePoint(281.680260667045, 2.9),
                    CurvePoint(281.804775417948, 2.8),
                    CurvePoint(281.931927518287, 2.7),
                    CurvePoint(281.977443792529, 2.66471168530138),
                    CurvePoint(511.342720254296, 2.6647116853015),
                    CurvePoint(513.924051882964, 2.6),
                    CurvePoint(517.682048768169, 2.5),
                    CurvePoint(521.205624051662, 2.4),
                    CurvePoint(524.533912356176, 2.3),
                    CurvePoint(527.696338084496, 2.2),
                    CurvePoint(530.715676601924, 2.1),
                    CurvePoint(533.609977771693, 2.0),
                    CurvePoint(536.393829197051, 1.9),
                    CurvePoint(539.07921653111, 1.8),
                    CurvePoint(541.676127496538, 1.7),
                    CurvePoint(544.192987098661, 1.6),
                    CurvePoint(546.636978289032, 1.5),
                    CurvePoint(549.014282868172, 1.4),
                    CurvePoint(551.33026558641, 1.3),
                    CurvePoint(553.589616982701, 1.2),
                    CurvePoint(555.796465716749, 1.1),
                    CurvePoint(557.954467988376, 1.0),
                    CurvePoint(560.06687950179, 0.9),
                    CurvePoint(562.136613960838, 0.8),
                    CurvePoint(564.166291049163, 0.7),
                    CurvePoint(566.158276113479, 0.6),
                    CurvePoint(568.114713235987, 0.5),
                    CurvePoint(570.037552991842, 0.4),
                    CurvePoint(571.928575897929, 0.3),
                    CurvePoint(573.789412341761, 0.2),
                    CurvePoint(575.621559614325, 0.1),
                    CurvePoint(576.527309965115, 0.05),
                    CurvePoint(577.247104758937, 0.01),
                )
            )
        }

        /**
         * Second values run from 10.0 down to 0.01: every 0.5 down to 3.5, every 0.1 down to 0.3,
         * then a jump pair, then 0.2, 0.1, 0.05 and 0.01.
         */
        fun buildFirstProfile(): Curve {
            // Near 0.21197, two points share almost the same second value while the first value
            // steps from about 139.69 to about 503.78. Only the list order puts the step there.
            // Sorting by second value would swap the pair, because the later point's value is
            // larger by about 1.5e-13.
            val curvePoints = mutableListOf(
                CurvePoint(143.312127372684, 10.0),
                CurvePoint(143.117053831524, 9.5),
                CurvePoint(142.922924939089, 9.0),
                CurvePoint(142.729757959994, 8.5),
                CurvePoint(142.537570642465, 8.0),
                CurvePoint(142.346381237365, 7.5),
                CurvePoint(142.156208518204, 7.0),
                CurvePoint(141.967071802202, 6.5),
                CurvePoint(141.778990972466, 6.0),
                CurvePoint(141.591986501365, 5.5),
                CurvePoint(141.406079475187, 5.0),
                CurvePoint(141.221291620143, 4.5),
                CurvePoint(141.037645329851, 4.0),
                CurvePoint(140.855163694369, 3.5),
                CurvePoint(140.818809208607, 3.4),
                CurvePoint(140.782502453415, 3.3),
                CurvePoint(140.746243624138, 3.2),
                CurvePoint(140.710032917360, 3.1),
                CurvePoint(140.673870530908, 3.0),
                CurvePoint(140.637756663872, 2.9),
                CurvePoint(140.601691516610, 2.8),
                CurvePoint(140.565675290762, 2.7),
                CurvePoint(140.529708189260, 2.6),
                CurvePoint(140.493790416343, 2.5),
                CurvePoint(140.457922177563, 2.4),
                CurvePoint(140.422103679804, 2.3),
                CurvePoint(140.386335131289, 2.2),
                CurvePoint(140.350616741593, 2.1),
                CurvePoint(140.314948721657, 2.0),
                CurvePoint(140.279331283799, 1.9),
                CurvePoint(140.243764641729, 1.8),
                CurvePoint(140.208249010559, 1.7),
                CurvePoint(140.172784606817, 1.6),
                CurvePoint(140.137371648461, 1.5),
                CurvePoint(140.102010354892, 1.4),
                CurvePoint(140.066700946967, 1.3),
                CurvePoint(140.031443647011, 1.2),
                CurvePoint(139.996238678837, 1.1),
                CurvePoint(139.961086267751, 1.0),
                CurvePoint(139.925986640574, 0.9),
                CurvePoint(139.890940025652, 0.8),
                CurvePoint(139.855946652872, 0.7),
                CurvePoint(139.821006753676, 0.6),
                CurvePoint(139.786120561076, 0.5),
                CurvePoint(139.751288309670, 0.4),
                CurvePoint(139.716510235658, 0.3),
                CurvePoint(139.685939693624, 0.211968759817029),
                CurvePoint(503.782251314555, 0.211968759817174),
                CurvePoint(504.465811635890, 0.2),
                CurvePoint(509.758300655158, 0.1),
                CurvePoint(512.197797909970, 0.05),
                CurvePoint(514.083077093081, 0.01),
            )
            // A fresh list is built on every call, so changing one returned list never alters the
            // data from another call.
            return Curve(-36.0, curvePoints)
        }

        /**
         * Uses the same outer spacing, but the 0.1 steps break after 2.8 at a jump pair near
         * 2.72916. There the first value steps from about 284.13 to about 510.83. The 0.1 steps
         * then resume down to 0.1, and the first value rises across the whole table.
         */
        fun buildSecondProfile(): Curve {
            val curvePoints = mutableListOf(
                CurvePoint(278.611035027867, 10.0),
                CurvePoint(278.814607678866, 9.5),
                CurvePoint(279.035398731673, 9.0),
                CurvePoint(279.274714608438, 8.5),
                CurvePoint(279.534028540510, 8.0),
                CurvePoint(279.815011861737, 7.5),
                CurvePoint(280.119573293495, 7.0),
                CurvePoint(280.449908873160, 6.5),
                CurvePoint(280.808566286995, 6.0),
                CurvePoint(281.198529051090, 5.5),
                CurvePoint(281.623328601398, 5.0),
                CurvePoint(282.087196543244, 4.5),
                CurvePoint(282.595276236877, 4.0),
                CurvePoint(283.153924784198, 3.5),
                CurvePoint(283.272392342907, 3.4),
                CurvePoint(283.393269663259, 3.3),
                CurvePoint(283.516634365607, 3.2),
                CurvePoint(283.642568284778, 3.1),
                CurvePoint(283.771157798690, 3.0),
                CurvePoint(283.902494190768, 2.9),
                CurvePoint(284.036674050512, 2.8),
                CurvePoint(284.133509860342, 2.72915527626387),
                CurvePoint(510.833004627798, 2.72915527626384),
                CurvePoint(512.022343508012, 2.7),
                CurvePoint(515.906102447927, 2.6),
                CurvePoint(519.532363750110, 2.5),
                CurvePoint(522.946422468275, 2.4),
                CurvePoint(526.181785823053, 2.3),
                CurvePoint(529.264055175374, 2.2),
                CurvePoint(532.213306210258, 2.1),
                CurvePoint(535.045621320499, 2.0),
                CurvePoint(537.774116194088, 1.9),
                CurvePoint(540.409650671677, 1.8),
                CurvePoint(542.961334924138, 1.7),
                CurvePoint(545.436898615438, 1.6),
                CurvePoint(547.842965781509, 1.5),
                CurvePoint(550.185263254662, 1.4),
                CurvePoint(552.468781252902, 1.3),
                CurvePoint(554.697898888364, 1.2),
                CurvePoint(556.876483518656, 1.1),
                CurvePoint(559.007970301428, 1.0),
                CurvePoint(561.095426563388, 0.9),
                CurvePoint(563.141604377928, 0.8),
                CurvePoint(565.148983884562, 0.7),
                CurvePoint(567.119809264859, 0.6),
                CurvePoint(569.056118838912, 0.5),
                CurvePoint(570.959770413769, 0.4),
                CurvePoint(572.832462766892, 0.3),
                CurvePoint(574.675753960103, 0.2),
                CurvePoint(576.491077036441, 0.1),
                CurvePoint(577.388667538226, 0.05),
                CurvePoint(578.102049433624, 0.01),
            )
            return Curve(44.0, curvePoints)
        }

        /**
         * Points run from second value 10.0 down to 0.01, in steps of 0.5 to 3.5, then 0.1, then
         * 0.05 and 0.01 near the end. The first value falls from about 141.73 to 138.07, then
         * jumps to 503.35 between two points whose second values (0.202873615411274 and
         * 0.202873615411261) differ only in the last digits, and rises to 513.33 after that. Keep
         * that pair adjacent and in this order, or the jump is lost or reversed.
         */
        fun lowerCurve(): Curve =
            Curve(
                -37.0,
                mutableListOf(
                    CurvePoint(141.73441167403, 10.0),
                    CurvePoint(141.537710063124, 9.5),
                    CurvePoint(141.341926683712, 9.0),
                    CurvePoint(141.147078118802, 8.5),
                    CurvePoint(140.953181409794, 8.0),
                    CurvePoint(140.760254074277, 7.5),
                    CurvePoint(140.568314124714, 7.0),
                    CurvePoint(140.377380088116, 6.5),
                    CurvePoint(140.187471026724, 6.0),
                    CurvePoint(139.998606559811, 5.5),
                    CurvePoint(139.810806886635, 5.0),
                    CurvePoint(139.624092810667, 4.5),
                    CurvePoint(139.438485765134, 4.0),
                    CurvePoint(139.254007840011, 3.5),
                    CurvePoint(139.217249741262, 3.4),
                    CurvePoint(139.180537901627, 3.3),
                    CurvePoint(139.143872507835, 3.2),
                    CurvePoint(139.107253747782, 3.1),
                    CurvePoint(139.070681810537, 3.0),
                    CurvePoint(139.034156886353, 2.9),
                    CurvePoint(138.997679166681, 2.8),
                    CurvePoint(138.961248844175, 2.7),
                    CurvePoint(138.924866112707, 2.6),
                    CurvePoint(138.888531167376, 2.5),
                    CurvePoint(138.85224420452, 2.4),
                    CurvePoint(138.816005421725, 2.3),
                    CurvePoint(138.779815017839, 2.2),
                    CurvePoint(138.74367319298, 2.1),
                    CurvePoint(138.707580148551, 2.0),
                    CurvePoint(138.67153608725, 1.9),
                    CurvePoint(138.63554121308, 1.8),
                    CurvePoint(138.599595731366, 1.7),
                    CurvePoint(138.563699848759, 1.6),
                    CurvePoint(138.527853773255, 1.5),
                    CurvePoint(138.492057714207, 1.4),
                    CurvePoint(138.456311882333, 1.3),
                    CurvePoint(138.420616489731, 1.2),
                    CurvePoint(138.384971749893, 1.1),
                    CurvePoint(138.349377877718, 1.0),
                    CurvePoint(138.31383508952, 0.9),
                    CurvePoint(138.278343603049, 0.8),
                    CurvePoint(138.2429036375, 0.7),
                    CurvePoint(138.207515413525, 0.6),
                    CurvePoint(138.172179153251, 0.5),
                    CurvePoint(138.136895080291, 0.4),
                    CurvePoint(138.101663419757, 0.3),
                    CurvePoint(138.067494571386, 0.202873615411274),
                    CurvePoint(503.348537161845, 0.202873615411261),
                    CurvePoint(503.515976900179, 0.2),
                    CurvePoint(508.93055838585, 0.1),
                    CurvePoint(511.414683128307, 0.05),
                    CurvePoint(513.33167621825, 0.01),
                ),
            )

        /**
         * Uses the same descending order of second values as lowerCurve, but the first value rises
         * throughout: 280.50 to 286.31, then a jump to 510.29 across the near-identical pair at
         * 2.79478102557728 and 2.79478102557727, then on to 578.96 at 0.01. As in lowerCurve, the
         * two points of the pair must stay next to each other.
         */
        fun upperCurve(): Curve =
            Curve(
                45.0,
                mutableListOf(
                    CurvePoint(280.50151111367, 10.0),
                    CurvePoint(280.718801834962, 9.5),
                    CurvePoint(280.95423236964, 9.0),
                    CurvePoint(281.209217918583, 8.5),
                    CurvePoint(281.485359741346, 8.0),
                    CurvePoint(281.784481137732, 7.5),
                    CurvePoint(282.108672914581, 7.0),
                    CurvePoint(282.460351591758, 6.5),
                    CurvePoint(282.842335011448, 6.0),
                    CurvePoint(283.257942181783, 5.5),
                    CurvePoint(283.711127606436, 5.0),
                    CurvePoint(284.206665918295, 4.5),
                    CurvePoint(284.75041201622, 4.0),
                    CurvePoint(285.349678366952, 3.5),
                    CurvePoint(285.476971536168, 3.4),
                    CurvePoint(285.606936377627, 3.3),
                    CurvePoint(285.739664260759, 3.2),
                    CurvePoint(285.875251828542, 3.1),
                    CurvePoint(286.013801434971, 3.0),
                    CurvePoint(286.155421630442, 2.9),
                    CurvePoint(286.300227701637, 2.8),
                    CurvePoint(286.307874836013, 2.79478102557728),
                    CurvePoint(510.293679028234, 2.79478102557727),
                    CurvePoint(514.097240511524, 2.7),
                    CurvePoint(517.834599370359, 2.6),
                    CurvePoint(521.340548293849, 2.5),
                    CurvePoint(524.653448349883, 2.4),
                    CurvePoint(527.802196906221, 2.3),
                    CurvePoint(530.809196009422, 2.2),
                    CurvePoint(533.692222682408, 2.1),
                    CurvePoint(536.465659936886, 2.0),
                    CurvePoint(539.141336691019, 1.9),
                    CurvePoint(541.729118402062, 1.8),
                    CurvePoint(544.237333211972, 1.7),
                    CurvePoint(546.673086302151, 1.6),
                    CurvePoint(549.042496303273, 1.5),
                    CurvePoint(551.350876130394, 1.4),
                    CurvePoint(553.60287340506, 1.3),
                    CurvePoint(555.802580969877, 1.2),
                    CurvePoint(557.953624921433, 1.1),
                    CurvePoint(560.059235503137, 1.0),
                    CurvePoint(562.122304762808, 0.9),
                    CurvePoint(564.145433870974, 0.8),
                    CurvePoint(566.1309722761, 0.7),
                    CurvePoint(568.081050352004, 0.6),
                    CurvePoint(569.997606810465, 0.5),
                    CurvePoint(571.882411868064, 0.4),
                    CurvePoint(573.73708694301, 0.3),
                    CurvePoint(575.563121495716, 0.2),
                    CurvePoint(577.361887502716, 0.1),
                    CurvePoint(578.251444531248, 0.05),
                    CurvePoint(578.958511462581, 0.01),
                ),
            )

        /**
         * Lower preset with 52 points. The second coordinate falls strictly from 10.0 to 0.01, in
         * steps of 0.5 down to 3.5, then 0.1 down to 0.2. The first coordinate falls with it until
         * the jump near 0.194, then rises to 512.58.
         */
        fun createLowerCurve6(): Curve {
            // At 0.194087134682086 and 0.194087134682018 the second coordinates differ by only
            // about 7e-14, while the first coordinate jumps from 136.45 to 502.91, about 366.46.
            // The tiny gap keeps the second coordinates strictly decreasing instead of duplicated.
            // mutableListOf builds a new list on every call, so changes to one call's list never
            // reach another's.
            return Curve(
                -38.0,
                mutableListOf(
                    CurvePoint(140.158162490032, 10.0),
                    CurvePoint(139.959864194179, 9.5),
                    CurvePoint(139.762458526067, 9.0),
                    CurvePoint(139.565961416829, 8.5),
                    CurvePoint(139.370389232207, 8.0),
                    CurvePoint(139.175758789188, 7.5),
                    CurvePoint(138.982087373478, 7.0),
                    CurvePoint(138.789392757863, 6.5),
                    CurvePoint(138.597693221527, 6.0),
                    CurvePoint(138.407007570373, 5.5),
                    CurvePoint(138.217355158424, 5.0),
                    CurvePoint(138.028755910374, 4.5),
                    CurvePoint(137.841230345368, 4.0),
                    CurvePoint(137.65479960209, 3.5),
                    CurvePoint(137.617646737417, 3.4),
                    CurvePoint(137.580538712302, 3.3),
                    CurvePoint(137.543475705292, 3.2),
                    CurvePoint(137.506457896028, 3.1),
                    CurvePoint(137.469485465257, 3.0),
                    CurvePoint(137.432558594843, 2.9),
                    CurvePoint(137.395677467775, 2.8),
                    CurvePoint(137.358842268176, 2.7),
                    CurvePoint(137.322053181316, 2.6),
                    CurvePoint(137.285310393619, 2.5),
                    CurvePoint(137.248614092674, 2.4),
                    CurvePoint(137.211964467246, 2.3),
                    CurvePoint(137.175361707286, 2.2),
                    CurvePoint(137.138806003942, 2.1),
                    CurvePoint(137.102297549566, 2.0),
                    CurvePoint(137.065836537731, 1.9),
                    CurvePoint(137.029423163237, 1.8),
                    CurvePoint(136.993057622125, 1.7),
                    CurvePoint(136.956740111684, 1.6),
                    CurvePoint(136.920470830467, 1.5),
                    CurvePoint(136.8842499783, 1.4),
                    CurvePoint(136.848077756295, 1.3),
                    CurvePoint(136.811954366857, 1.2),
                    CurvePoint(136.775880013703, 1.1),
                    CurvePoint(136.739854901867, 1.0),
                    CurvePoint(136.703879237719, 0.9),
                    CurvePoint(136.667953228971, 0.8),
                    CurvePoint(136.632077084691, 0.7),
                    CurvePoint(136.59625101532, 0.6),
                    CurvePoint(136.560475232678, 0.5),
                    CurvePoint(136.524749949982, 0.4),
                    CurvePoint(136.489075381854, 0.3),
                    CurvePoint(136.453451744341, 0.2),
                    CurvePoint( 136.451346966062, 0.194087134682086),
                    CurvePoint(502.90977451293, 0.194087134682018),
                    CurvePoint(508.101415950098, 0.1),
                    CurvePoint(510.631679759801, 0.05),
                    CurvePoint(512.581235999121, 0.01)
                )
            )
        }

        /**
         * Upper preset, also with 52 points and the same strictly falling second coordinate from
         * 10.0 to 0.01. Here the first coordinate rises the whole way, from 282.40 to 579.82.
         */
        fun createUpperCurve6(): Curve {
            // At 2.86160545987690 and 2.86160545987684 the second coordinates differ by about
            // 6e-14, while the first coordinate jumps from 288.50 to 509.72, about 221.22. As in
            // the lower preset, the near-equal pair keeps the ordering strict.
            return Curve(
                46.0,
                mutableListOf(
                    CurvePoint(282.400642123408, 10.0),
                    CurvePoint(282.632206678063, 9.5),
                    CurvePoint(282.882896207717, 9.0),
                    CurvePoint(283.154245602827, 8.5),
                    CurvePoint(283.447997634952, 8.0),
                    CurvePoint(283.766144421485, 7.5),
                    CurvePoint(284.110980180362, 7.0),
                    CurvePoint(284.485169282089, 6.5),
                    CurvePoint(284.891835406938, 6.0),
                    CurvePoint(285.334680420131, 5.5),
                    CurvePoint(285.818146074509, 5.0),
                    CurvePoint(286.34763909854, 4.5),
                    CurvePoint(286.929853038469, 4.0),
                    CurvePoint(287.573243249141, 3.5),
                    CurvePoint(287.71017069261, 3.4),
                    CurvePoint(287.850073834906, 3.3),
                    CurvePoint(287.993061039737, 3.2),
                    CurvePoint(288.139247339281, 3.1),
                    CurvePoint(288.288755024572, 3.0),
                    CurvePoint(288.441714304994, 2.9),
                    CurvePoint(288.501388354774, 2.86160545987690),
                    CurvePoint(509.723463238557, 2.86160545987684),
                    CurvePoint(512.252197966139, 2.8),
                    CurvePoint(516.110201943568, 2.7),
                    CurvePoint(519.714859530672, 2.6),
                    CurvePoint(523.110344330008, 2.5),
                    CurvePoint(526.329418867339, 2.4),
                    CurvePoint(529.397167797608, 2.3),
                    CurvePoint(532.333295519924, 2.2),
                    CurvePoint(535.153609914943, 2.1),
                    CurvePoint(537.871018847965, 2.0),
                    CurvePoint(540.49622165833, 1.9),
                    CurvePoint(543.038202438377, 1.8),
                    CurvePoint(545.50459035396, 1.7),
                    CurvePoint(547.901928308093, 1.6),
                    CurvePoint(550.235876900459, 1.5),
                    CurvePoint(552.51137174652, 1.4),
                    CurvePoint(554.732746550399, 1.3),
                    CurvePoint(556.903830613668, 1.2),
                    CurvePoint(559.028026977322, 1.1),
                    CurvePoint(561.108375694216, 1.0),
                    CurvePoint(563.147605545866, 0.9),
                    CurvePoint(565.14817667924, 0.8),
                    CurvePoint(567.112316036257, 0.7),
                    CurvePoint(569.042047009107, 0.6),
                    CurvePoint(570.939214429728, 0.5),
                    CurvePoint(572.805505759041, 0.4),
                    CurvePoint(574.642469158131, 0.3),
                    CurvePoint(576.451528983506, 0.2),
                    CurvePoint(578.233999140738, 0.1),
                    CurvePoint(579.115646365276, 0.05),
                    CurvePoint(579.816494204827, 0.01)
                )
            )
        }

        /*
         * Each builder makes a new Curve and a new mutableListOf on every call, so a caller that edits
         * the returned points changes only its own copy. Points run from a second value of 10.0 down
         * to 0.01: steps of 0.5 down to 3.5, then 0.1, then 0.1, 0.05 and 0.01 at the end. Each table
         * has one pair of points whose second values match to about twelve places while the first
         * value jumps. In the table at -39.0 it jumps from 134.84 to 502.47 near 0.1856. In the table
         * at 47.0 it jumps from 290.71 to 509.12 near 2.9296. Code that interpolates between
         * neighbours sees this as an almost vertical step, and sorting or thinning the list can merge
         * or swap the two points. In the table at -39.0, the first value falls as the second falls,
         * until the jump, and rises after it. In the table at 47.0 it rises the whole way.
         */

        // Fixed point table for the curve at -39.0.
        fun buildFirstCurve(): Curve =
            Curve(
                level = -39.0,
                points =
                    mutableListOf(
                        CurvePoint(138.583344183528, 10.0),
                        CurvePoint(138.383479867458, 9.5),
                        CurvePoint(138.184483359665, 9.0),
                        CurvePoint(137.986369967692, 8.5),
                        CurvePoint(137.789155411251, 8.0),
                        CurvePoint(137.592855837773, 7.5),
                        CurvePoint(137.397487838754, 7.0),
                        CurvePoint(137.203068466909, 6.5),
                        CurvePoint(137.009615254207, 6.0),
                        CurvePoint(136.817146230827, 5.5),
                        CurvePoint(136.62567994512, 5.0),
                        CurvePoint(136.435235484611, 4.5),
                        CurvePoint(136.245832498134, 4.0),
                        CurvePoint(136.057491219177, 3.5),
                        CurvePoint(136.01995219144, 3.4),
                        CurvePoint(135.982456633422, 3.3),
                        CurvePoint(135.945004715887, 3.2),
                        CurvePoint(135.907596610635, 3.1),
                        CurvePoint(135.870232490503, 3.0),
                        CurvePoint(135.832912529384, 2.9),
                        CurvePoint(135.795636902229, 2.8),
                        CurvePoint(135.758405785058, 2.7),
                        CurvePoint(135.72121935497, 2.6),
                        CurvePoint(135.684077790149, 2.5),
                        CurvePoint(135.64698126988, 2.4),
                        CurvePoint(135.609929974552, 2.3),
                        CurvePoint(135.57292408567, 2.2),
                        CurvePoint(135.535963785865, 2.1),
                        CurvePoint(135.499049258905, 2.0),
                        CurvePoint(135.462180689701, 1.9),
                        CurvePoint(135.425358264322, 1.8),
                        CurvePoint(135.388582170002, 1.7),
                        CurvePoint(135.351852595149, 1.6),
                        CurvePoint(135.315169729362, 1.5),
                        CurvePoint(135.278533763433, 1.4),
                        CurvePoint(135.241944889363, 1.3),
                        CurvePoint(135.205403300372, 1.2),
                        CurvePoint(135.168909190909, 1.1),
                        CurvePoint(135.132462756663, 1.0),
                        CurvePoint(135.096064194576, 0.9),
                        CurvePoint(135.05971370285, 0.8),
                        CurvePoint(135.023411480966, 0.7),
                        CurvePoint(134.987157729685, 0.6),
                        CurvePoint(134.950952651071, 0.5),
                        CurvePoint(134.914796448494, 0.4),
                        CurvePoint(134.878689326647, 0.3),
                        CurvePoint(134.842631491557, 0.2),
                        CurvePoint(134.837443953648, 0.185601994400606),
                        CurvePoint(502.466032772607, 0.185601994400774),
                        CurvePoint(507.270735924833, 0.1),
                        CurvePoint(509.848743180957, 0.05),
                        CurvePoint(511.831744321549, 0.01),
                    ),
            )

        // Fixed point table for the curve at 47.0.
        fun buildSecondCurve(): Curve =
            Curve(
                level = 47.0,
                points =
                    mutableListOf(
                        CurvePoint(284.308686419166, 10.0),
                        CurvePoint(284.555112261468, 9.5),
                        CurvePoint(284.821717500632, 9.0),
                        CurvePoint(285.110168919786, 8.5),
                        CurvePoint(285.422365972206, 8.0),
                        CurvePoint(285.7604886755, 7.5),
                        CurvePoint(286.127058983781, 7.0),
                        CurvePoint(286.525020591364, 6.5),
                        CurvePoint(286.957844431141, 6.0),
                        CurvePoint(287.429670781077, 5.5),
                        CurvePoint(287.945504840864, 5.0),
                        CurvePoint(288.511492680973, 4.5),
                        CurvePoint(289.13532211693, 4.0),
                        CurvePoint(289.826825612482, 3.5),
                        CurvePoint(289.974315337274, 3.4),
                        CurvePoint(290.125136287687, 3.3),
                        CurvePoint(290.279418055381, 3.2),
                        CurvePoint(290.437298763367, 3.1),
                        CurvePoint(290.598925874982, 3.0),
                        CurvePoint(290.714967723756, 2.9296454403541),
                        CurvePoint(509.120977207675, 2.92964544035397),
                        CurvePoint(510.367245304186, 2.9),
                        CurvePoint(514.356802576865, 2.8),
                        CurvePoint(518.067800803619, 2.7),
                        CurvePoint(521.551429436714, 2.6),
                        CurvePoint(524.845010075747, 2.5),
                        CurvePoint(527.976734372431, 2.4),
                        CurvePoint(530.968506162065, 2.3),
                        CurvePoint(533.837739463439, 2.2),
                        CurvePoint(536.59854582109, 2.1),
                        CurvePoint(539.262546662866, 2.0),
                        CurvePoint(541.83944588948, 1.9),
                        CurvePoint(544.337443833668, 1.8),
                        CurvePoint(546.763543160382, 1.7),
                        CurvePoint(549.123779272773, 1.6),
                        CurvePoint(551.423396795797, 1.5),
                        CurvePoint(553.666986786461, 1.4),
                        CurvePoint(555.85859483984, 1.3),
                        CurvePoint(558.00180728893, 1.2),
                        CurvePoint(560.099820684543, 1.1),
                        CurvePoint(562.15549835075, 1.0),
                        CurvePoint(564.171416834206, 0.9),
                        CurvePoint(566.149904367535, 0.8),
                        CurvePoint(568.093072960957, 0.7),
                        CurvePoint(570.002845364699, 0.6),
                        CurvePoint(571.880977868391, 0.5),
                        CurvePoint(573.729079695873, 0.4),
                        CurvePoint(575.54862959589, 0.3),
                        CurvePoint(577.340990108007, 0.2),
                        CurvePoint(579.107419889251, 0.1),
                        CurvePoint(579.981278342959, 0.05),
                        CurvePoint(580.676000953278, 0.01),
                    ),
            )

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

        /**
         * Each call builds a new Curve around a new mutableListOf, so a caller that edits the
         * returned points does not change later presets. Points run from y = 10.0 down to y = 0.01
         * and never reach 0.
         */
        fun createLeftProfile2(): Curve {
            // The y step is 0.5 from 10.0 to 3.5, then 0.1 down to 0.2, so the part nearest the
            // bottom is sampled five times as densely. x shrinks steadily to about 133.23 at y ≈
            // 0.1774. The next point jumps to x ≈ 502.02 at a y that differs only in the 13th
            // decimal, making a nearly flat run across about 369 units. Below that, x grows again
            // to about 511.08 at y = 0.01. Keep the two break points' y values equal if either one
            // is edited, or that run will slant.
            return Curve(
                    level = -40.0,
                    points = mutableListOf(
                            CurvePoint(x = 137.00992138672, y = 10.0),
                            CurvePoint(x = 136.808521016727, y = 9.5),
                            CurvePoint(x = 136.607964391867, y = 9.0),
                            CurvePoint(x = 136.408266223014, y = 8.5),
                            CurvePoint(x = 136.209441612016, y = 8.0),
                            CurvePoint(x = 136.01150606626, y = 7.5),
                            CurvePoint(x = 135.814475513948, y = 7.0),
                            CurvePoint(x = 135.618366320134, y = 6.5),
                            CurvePoint(x = 135.423195303571, y = 6.0),
                            CurvePoint(x = 135.228979754402, y = 5.5),
                            CurvePoint(x = 135.035737452775, y = 5.0),
                            CurvePoint(x = 134.843486688424, y = 4.5),
                            CurvePoint(x = 134.652246281282, y = 4.0),
                            CurvePoint(x = 134.4620356032, y = 3.5),
                            CurvePoint(x = 134.424118779994, y = 3.4),
                            CurvePoint(x = 134.3862441043, y = 3.3),
                            CurvePoint(x = 134.348411739488, y = 3.2),
                            CurvePoint(x = 134.310621849896, y = 3.1),
                            CurvePoint(x = 134.272874600848, y = 3.0),
                            CurvePoint(x = 134.235170158658, y = 2.9),
                            CurvePoint(x = 134.197508690637, y = 2.8),
                            CurvePoint(x = 134.159890365104, y = 2.7),
                            CurvePoint(x = 134.122315351396, y = 2.6),
                            CurvePoint(x = 134.084783819871, y = 2.5),
                            CurvePoint(x = 134.047295941922, y = 2.4),
                            CurvePoint(x = 134.009851889984, y = 2.3),
                            CurvePoint(x = 133.972451837542, y = 2.2),
                            CurvePoint(x = 133.935095959141, y = 2.1),
                            CurvePoint(x = 133.897784430394, y = 2.0),
                            CurvePoint(x = 133.860517427995, y = 1.9),
                            CurvePoint(x = 133.823295129722, y = 1.8),
                            CurvePoint(x = 133.786117714453, y = 1.7),
                            CurvePoint(x = 133.74898536217, y = 1.6),
                            CurvePoint(x = 133.711898253972, y = 1.5),
                            CurvePoint(x = 133.674856572084, y = 1.4),
                            CurvePoint(x = 133.637860499867, y = 1.3),
                            CurvePoint(x = 133.600910221826, y = 1.2),
                            CurvePoint(x = 133.564005923623, y = 1.1),
                            CurvePoint(x = 133.527147792086, y = 1.0),
                            CurvePoint(x = 133.49033601522, y = 0.9),
                            CurvePoint(x = 133.453570782214, y = 0.8),
                            CurvePoint(x = 133.416852283458, y = 0.7),
                            CurvePoint(x = 133.380180710547, y = 0.6),
                            CurvePoint(x = 133.343556256296, y = 0.5),
                            CurvePoint(x = 133.30697911475, y = 0.4),
                            CurvePoint(x = 133.270449481195, y = 0.3),
                            CurvePoint(x = 133.233967552168, y = 0.2),
                            CurvePoint(x = 133.225733257572, y = 0.177410953293386),
                            CurvePoint(x = 502.017380021044, y = 0.177410953293218),
                            CurvePoint(x = 506.43836938597, y = 0.1),
                            CurvePoint(x = 509.06582660687, y = 0.05),
                            CurvePoint(x = 511.083188843681, y = 0.01)
                    )
            )
        }

        /**
         * Mirrors createLeftProfile2 in shape, except that x grows as y falls and the flat run
         * sits at a much higher y. Every call returns a new, independently mutable list.
         */
        fun createRightProfile2(): Curve {
            // The y step is 0.5 down to 3.5 and then 0.1 down to 3.1, while x rises from about
            // 288.15 to 295.21 at y ≈ 3.0694. The next point keeps that y but moves to x ≈ 507.81,
            // a flat run of about 213 units. The tail then steps by 0.1 to y = 0.1, ending at 0.05
            // and 0.01, with x reaching about 582.40.
            return Curve(
                    level = 49.0,
                    points = mutableListOf(
                            CurvePoint(x = 288.152609490218, y = 10.0),
                            CurvePoint(x = 288.43065900785, y = 9.5),
                            CurvePoint(x = 288.731229531643, y = 9.0),
                            CurvePoint(x = 289.056294323351, y = 8.5),
                            CurvePoint(x = 289.408119721858, y = 8.0),
                            CurvePoint(x = 289.789329509087, y = 7.5),
                            CurvePoint(x = 290.202988664881, y = 7.0),
                            CurvePoint(x = 290.652714169533, y = 6.5),
                            CurvePoint(x = 291.142824369377, y = 6.0),
                            CurvePoint(x = 291.678544709981, y = 5.5),
                            CurvePoint(x = 292.266298263965, y = 5.0),
                            CurvePoint(x = 292.91412816885, y = 4.5),
                            CurvePoint(x = 293.632333583331, y = 4.0),
                            CurvePoint(x = 294.434468183154, y = 3.5),
                            CurvePoint(x = 294.606478089536, y = 3.4),
                            CurvePoint(x = 294.782737160848, y = 3.3),
                            CurvePoint(x = 294.963436175882, y = 3.2),
                            CurvePoint(x = 295.148780458019, y = 3.1),
                            CurvePoint(x = 295.206379435415, y = 3.06944128977913),
                            CurvePoint(x = 507.813104621561, y = 3.0694412897791),
                            CurvePoint(x = 510.752061522786, y = 3.0),
                            CurvePoint(x = 514.702620972834, y = 2.9),
                            CurvePoint(x = 518.381636711848, y = 2.8),
                            CurvePoint(x = 521.838308027674, y = 2.7),
                            CurvePoint(x = 525.10866907163, y = 2.6),
                            CurvePoint(x = 528.220037025946, y = 2.5),
                            CurvePoint(x = 531.193698369727, y = 2.4),
                            CurvePoint(x = 534.046617398403, y = 2.3),
                            CurvePoint(x = 536.792569433867, y = 2.2),
                            CurvePoint(x = 539.442918989976, y = 2.1),
                            CurvePoint(x = 542.007169968804, y = 2.0),
                            CurvePoint(x = 544.493364494836, y = 1.9),
                            CurvePoint(x = 546.908378324497, y = 1.8),
                            CurvePoint(x = 549.258143805578, y = 1.7),
                            CurvePoint(x = 551.547820966585, y = 1.6),
                            CurvePoint(x = 553.781930748381, y = 1.5),
                            CurvePoint(x = 555.964460128443, y = 1.4),
                            CurvePoint(x = 558.098946053362, y = 1.3),
                            CurvePoint(x = 560.188543172303, y = 1.2),
                            CurvePoint(x = 562.236079031208, y = 1.1),
                            CurvePoint(x = 564.244099449704, y = 1.0),
                            CurvePoint(x = 566.21490613128, y = 0.9),
                            CurvePoint(x = 568.150588069963, y = 0.8),
                            CurvePoint(x = 570.053047958289, y = 0.7),
                            CurvePoint(x = 571.924024534446, y = 0.6),
                            CurvePoint(x = 573.765111605547, y = 0.5),
                            CurvePoint(x = 575.577774331097, y = 0.4),
                            CurvePoint(x = 577.363363233283, y = 0.3),
                            CurvePoint(x = 579.12312630971, y = 0.2),
                            CurvePoint(x = 580.858219553041, y = 0.1),
                            CurvePoint(x = 581.716853359478, y = 0.05),
                            CurvePoint(x = 582.399599312683, y = 0.01)

                    )
            )
        }

        /**
         * Builds the preset curve for -41.0 from its fixed point table.
         */
        fun buildNegativeCurve(): Curve
        {
            // Second values fall from 10.0 in steps of 0.5 to 3.5, then 0.1 down to 0.2, then 0.1,
            // 0.05 and 0.01. The entries at 0.169506852737404 and 0.169506852737055 differ only
            // around the 13th digit, yet the first value jumps from about 131.62 to 501.56. The
            // table therefore holds a near-vertical step between two almost identical second
            // values.
            val points = mutableListOf(
                CurvePoint(135.43785899022, 10.0),
                CurvePoint(135.234951854997, 9.5),
                CurvePoint(135.032865131278, 9.0),
                CurvePoint(134.831612958887, 8.5),
                CurvePoint(134.631209848617, 8.0),
                CurvePoint(134.431670695854, 7.5),
                CurvePoint(134.233010794882, 7.0),
                CurvePoint(134.035245853871, 6.5),
                CurvePoint(133.838392010615, 6.0),
                CurvePoint(133.642465849058, 5.5),
                CurvePoint(133.447484416657, 5.0),
                CurvePoint(133.253465242641, 4.5),
                CurvePoint(133.060426357214, 4.0),
                CurvePoint(132.868386311783, 3.5),
                CurvePoint(132.830099833963, 3.4),
                CurvePoint(132.791854227111, 3.3),
                CurvePoint(132.753649647555, 3.2),
                CurvePoint(132.715486252545, 3.1),
                CurvePoint(132.677364200254, 3.0),
                CurvePoint(132.639283649791, 2.9),
                CurvePoint(132.601244761205, 2.8),
                CurvePoint(132.563247695495, 2.7),
                CurvePoint(132.525292614617, 2.6),
                CurvePoint(132.487379681492, 2.5),
                CurvePoint(132.449509060015, 2.4),
                CurvePoint(132.411680915063, 2.3),
                CurvePoint(132.3738954125, 2.2),
                CurvePoint(132.336152719192, 2.1),
                CurvePoint(132.298453003008, 2.0),
                CurvePoint(132.260796432834, 1.9),
                CurvePoint(132.22318317858, 1.8),
                CurvePoint(132.185613411188, 1.7),
                CurvePoint(132.14808730264, 1.6),
                CurvePoint(132.110605025971, 1.5),
                CurvePoint(132.073166755271, 1.4),
                CurvePoint(132.035772665704, 1.3),
                CurvePoint(131.998422933508, 1.2),
                CurvePoint(131.961117736008, 1.1),
                CurvePoint(131.923857251626, 1.0),
                CurvePoint(131.886641659891, 0.9),
                CurvePoint(131.849471141447, 0.8),
                CurvePoint(131.812345878063, 0.7),
                CurvePoint(131.775266052643, 0.6),
                CurvePoint(131.738231849238, 0.5),
                CurvePoint(131.701243453053, 0.4),
                CurvePoint(131.664301050459, 0.3),
                CurvePoint(131.627404829004, 0.2),
                CurvePoint(131.616163226756, 0.169506852737404),
                CurvePoint(501.563883070262, 0.169506852737055),
                CurvePoint(505.604154492973, 0.1),
                CurvePoint(508.282880901163, 0.05),
                CurvePoint(510.335556987435, 0.01),
            )
            // A new list and Curve are built on every call and nothing is cached, so changing one
            // returned curve's points leaves later calls unaffected.
            return Curve(-41.0, points)
        }

        /**
         * Builds the preset curve for 5.0 from its fixed point table.
         */
        fun buildPositiveCurve(): Curve
        {
            // Second values fall from 10.0 in steps of 0.5 to 3.5, then 0.1 down to 1.0, then 0.1
            // from 0.9 to 0.1, ending at 0.05 and 0.01. Both 0.951448019691 entries agree to about
            // 13 digits, but the later one is slightly larger. The first value there jumps from
            // about 208.80 to 516.11.
            val points = mutableListOf(
                CurvePoint(209.756004448705, 10.0),
                CurvePoint(209.667991785759, 9.5),
                CurvePoint(209.583355024451, 9.0),
                CurvePoint(209.502204886845, 8.5),
                CurvePoint(209.424657939902, 8.0),
                CurvePoint(209.350837037234, 7.5),
                CurvePoint(209.280871805278, 7.0),
                CurvePoint(209.214899179526, 6.5),
                CurvePoint(209.153063997372, 6.0),
                CurvePoint(209.09551965513, 5.5),
                CurvePoint(209.042428838067, 5.0),
                CurvePoint(208.993964333744, 4.5),
                CurvePoint(208.950309940774, 4.0),
                CurvePoint(208.911661487236, 3.5),
                CurvePoint(208.904550655602, 3.4),
                CurvePoint(208.897650114229, 3.3),
                CurvePoint(208.890961625463, 3.2),
                CurvePoint(208.884486975653, 3.1),
                CurvePoint(208.878227975612, 3.0),
                CurvePoint(208.872186461097, 2.9),
                CurvePoint(208.866364293301, 2.8),
                CurvePoint(208.86076335935, 2.7),
                CurvePoint(208.855385572827, 2.6),
                CurvePoint(208.850232874293, 2.5),
                CurvePoint(208.845307231838, 2.4),
                CurvePoint(208.840610641635, 2.3),
                CurvePoint(208.836145128509, 2.2),
                CurvePoint(208.831912746534, 2.1),
                CurvePoint(208.827915579628, 2.0),
                CurvePoint(208.824155742179, 1.9),
                CurvePoint(208.820635379681, 1.8),
                CurvePoint(208.817356669385, 1.7),
                CurvePoint(208.814321820978, 1.6),
                CurvePoint(208.81153307727, 1.5),
                CurvePoint(208.808992714906, 1.4),
                CurvePoint(208.806703045101, 1.3),
                CurvePoint(208.804666414386, 1.2),
                CurvePoint(208.802885205386, 1.1),
                CurvePoint(208.801361837613, 1.0),
                CurvePoint(208.800715928989, 0.951448019691018),
                CurvePoint(516.105766556774, 0.951448019691076),
                CurvePoint(518.118797414815, 0.9),
                CurvePoint(521.841234701022, 0.8),
                CurvePoint(525.350092726441, 0.7),
                CurvePoint(528.680546125109, 0.6),
                CurvePoint(531.859715302936, 0.5),
                CurvePoint(534.908984521272, 0.4),
                CurvePoint(537.845530631561, 0.3),
                CurvePoint(540.683367675104, 0.2),
                CurvePoint(543.434082240842, 0.1),
                CurvePoint(544.779859370954, 0.05),
                CurvePoint(545.843277043106, 0.01),
            )
            // As with the negative preset, every call builds a fresh list and Curve.
            return Curve(5.0, points)
        }

        /**
         * Builds the curve with offset -42.0 from a fixed table of 52 points.
         */
        fun buildLeftCurve3(): Curve {
            // The second value runs from 10.0 down to 0.01, in steps of 0.5 to 3.5 and then 0.1 to
            // 0.2. Near 0.16188 two rows have second values that differ only in the last digits,
            // yet the first value jumps from about 130.0 to about 501.1, forming a near-vertical
            // step. Keep both rows with their full digits, since rounding would collapse the pair
            // onto one second value.
            val list = listOf(
                CurvePoint(133.86712213252, 10.0),
                CurvePoint(133.662736863221, 9.5),
                CurvePoint(133.459149375616, 9.0),
                CurvePoint(133.256373262875, 8.5),
                CurvePoint(133.054422470233, 8.0),
                CurvePoint(132.853311307758, 7.5),
                CurvePoint(132.65305446373, 7.0),
                CurvePoint(132.453667018664, 6.5),
                CurvePoint(132.255164460018, 6.0),
                CurvePoint(132.057562697632, 5.5),
                CurvePoint(131.860878079931, 5.0),
                CurvePoint(131.665127410959, 4.5),
                CurvePoint(131.470327968279, 4.0),
                CurvePoint(131.27649752181, 3.5),
                CurvePoint(131.237849311641, 3.4),
                CurvePoint(131.199240739672, 3.3),
                CurvePoint(131.160671955539, 3.2),
                CurvePoint(131.12214310974, 3.1),
                CurvePoint(131.083654353651, 3.0),
                CurvePoint(131.045205839525, 2.9),
                CurvePoint(131.006797720504, 2.8),
                CurvePoint(130.968430150626, 2.7),
                CurvePoint(130.93010328483, 2.6),
                CurvePoint(130.891817278966, 2.5),
                CurvePoint(130.853572289801, 2.4),
                CurvePoint(130.815368475026, 2.3),
                CurvePoint(130.777205993266, 2.2),
                CurvePoint(130.739085004086, 2.1),
                CurvePoint(130.701005667998, 2.0),
                CurvePoint(130.662968146473, 1.9),
                CurvePoint(130.624972601943, 1.8),
                CurvePoint(130.587019197813, 1.7),
                CurvePoint(130.549108098471, 1.6),
                CurvePoint(130.51123946929, 1.5),
                CurvePoint(130.473413476642, 1.4),
                CurvePoint(130.435630287905, 1.3),
                CurvePoint(130.39789007147, 1.2),
                CurvePoint(130.360192996751, 1.1),
                CurvePoint(130.322539234194, 1.0),
                CurvePoint(130.284928955286, 0.9),
                CurvePoint(130.247362332561, 0.8),
                CurvePoint(130.209839539613, 0.7),
                CurvePoint(130.172360751105, 0.6),
                CurvePoint(130.134926142773, 0.5),
                CurvePoint(130.097535891443, 0.4),
                CurvePoint(130.060190175033, 0.3),
                CurvePoint(130.022889172571, 0.2),
                CurvePoint(130.00868281459, 0.161882617466954),
                CurvePoint(501.105607520592, 0.161882617467084),
                CurvePoint(504.767914867649, 0.1),
                CurvePoint(507.499854362446, 0.05),
                CurvePoint(509.588835929448, 0.01),
            )

            // toMutableList copies the read-only table, so each call returns a fresh list and
            // edits to one returned Curve's points do not reach later calls.
            return Curve(
                -42.0,
                list.toMutableList()
            )
        }

        /**
         * Builds the curve with offset 50.0 from a fixed table of 52 points.
         */
        fun buildRightCurve3(): Curve {
            // Here the step sits near second value 3.14123, where the first value jumps from about
            // 297.5 to about 507.1. After the step, steps of 0.1 resume down to 0.1, followed by
            // 0.05 and 0.01. Unlike the left table, the first value rises across the whole table.
            val list = listOf(
                CurvePoint(290.089068542528, 10.0),
                CurvePoint(290.383956469556, 9.5),
                CurvePoint(290.702666775616, 9.0),
                CurvePoint(291.047350896333, 8.5),
                CurvePoint(291.420490146662, 8.0),
                CurvePoint(291.824970624991, 7.5),
                CurvePoint(292.264181487397, 7.0),
                CurvePoint(292.742146174687, 6.5),
                CurvePoint(293.263701197735, 6.0),
                CurvePoint(293.834745417859, 5.5),
                CurvePoint(294.462597109559, 5.0),
                CurvePoint(295.1565219263, 4.5),
                CurvePoint(295.928543886746, 4.0),
                CurvePoint(296.794750462808, 3.5),
                CurvePoint(296.981115749447, 3.4),
                CurvePoint(297.172329836821, 3.3),
                CurvePoint(297.368628160881, 3.2),
                CurvePoint(297.486460835032, 3.1412327605797),
                CurvePoint(507.104346726549, 3.14123276057965),
                CurvePoint(508.894352798016, 3.1),
                CurvePoint(512.980594186135, 3.0),
                CurvePoint(516.768296120035, 2.9),
                CurvePoint(520.314441537748, 2.8),
                CurvePoint(523.660033280298, 2.7),
                CurvePoint(526.835727982716, 2.6),
                CurvePoint(529.865149965575, 2.5),
                CurvePoint(532.766955258185, 2.4),
                CurvePoint(535.556177426471, 2.3),
                CurvePoint(538.24513870805, 2.2),
                CurvePoint(540.844086534629, 2.1),
                CurvePoint(543.361650220339, 2.0),
                CurvePoint(545.805176219606, 1.9),
                CurvePoint(548.180979194557, 1.8),
                CurvePoint(550.494533350268, 1.7),
                CurvePoint(552.750620522313, 1.6),
                CurvePoint(554.953446383181, 1.5),
                CurvePoint(557.106732766329, 1.4),
                CurvePoint(559.213791838718, 1.3),
                CurvePoint(561.27758629695, 1.2),
                CurvePoint(563.300778672887, 1.1),
                CurvePoint(565.285772061102, 1.0),
                CurvePoint(567.234744022214, 0.9),
                CurvePoint(569.149675007735, 0.8),
                CurvePoint(571.032372349544, 0.7),
                CurvePoint(572.884490630433, 0.6),
                CurvePoint(574.707549080413, 0.5),
                CurvePoint(576.502946512149, 0.4),
                CurvePoint(578.271974207399, 0.3),
                CurvePoint(580.015827087385, 0.2),
                CurvePoint(581.735613437952, 0.1),
                CurvePoint(582.586806428944, 0.05),
                CurvePoint(583.263697183063, 0.01),
            )

            // The list is copied on every call, so each returned Curve gets its own points.
            return Curve(
                50.0,
                list.toMutableList()
            )
        }

        /**
         * Lower profile curve with a corner radius of -43.0.
         */
        fun buildLowerProfile2() = Curve(
            level = -43.0,
            points = mutableListOf(
                CurvePoint(x = 132.297676189833, y = 10.0),
                CurvePoint(x = 132.091840779409, y = 9.5),
                CurvePoint(x = 131.886781200046, y = 9.0),
                CurvePoint(x = 131.682510521491, y = 8.5),
                CurvePoint(x = 131.479042147698, y = 8.0),
                CurvePoint(x = 131.276389828793, y = 7.5),
                CurvePoint(x = 131.074567673593, y = 7.0),
                CurvePoint(x = 130.873590162729, y = 6.5),
                CurvePoint(x = 130.673472162401, y = 6.0),
                CurvePoint(x = 130.474228938797, y = 5.5),
                CurvePoint(x = 130.275876173231, y = 5.0),
                CurvePoint(x = 130.078429978033, y = 4.5),
                CurvePoint(x = 129.88190691324, y = 4.0),
                CurvePoint(x = 129.686324004154, y = 3.5),
                CurvePoint(x = 129.647321773086, y = 3.4),
                CurvePoint(x = 129.608357989446, y = 3.3),
                CurvePoint(x = 129.569432796495, y = 3.2),
                CurvePoint(x = 129.53054633831, y = 3.1),
                CurvePoint(x = 129.491698759792, y = 3.0),
                CurvePoint(x = 129.452890206675, y = 2.9),
                CurvePoint(x = 129.414120825529, y = 2.8),
                CurvePoint(x = 129.375390763768, y = 2.7),
                CurvePoint(x = 129.33670016966, y = 2.6),
                CurvePoint(x = 129.298049192324, y = 2.5),
                CurvePoint(x = 129.259437981753, y = 2.4),
                CurvePoint(x = 129.220866688805, y = 2.3),
                CurvePoint(x = 129.18233546522, y = 2.2),
                CurvePoint(x = 129.143844463625, y = 2.1),
                CurvePoint(x = 129.105393837538, y = 2.0),
                CurvePoint(x = 129.066983741381, y = 1.9),
                CurvePoint(x = 129.028614330482, y = 1.8),
                CurvePoint(x = 128.990285761086, y = 1.7),
                CurvePoint(x = 128.951998190361, y = 1.6),
                CurvePoint(x = 128.913751776407, y = 1.5),
                CurvePoint(x = 128.875546678263, y = 1.4),
                CurvePoint(x = 128.837383055912, y = 1.3),
                CurvePoint(x = 128.799261070296, y = 1.2),
                CurvePoint(x = 128.761180883316, y = 1.1),
                CurvePoint(x = 128.723142657847, y = 1.0),
                CurvePoint(x = 128.685146557741, y = 0.9),
                CurvePoint(x = 128.647192747837, y = 0.8),
                CurvePoint(x = 128.609281393972, y = 0.7),
                CurvePoint(x = 128.571412662984, y = 0.6),
                CurvePoint(x = 128.533586722727, y = 0.5),
                CurvePoint(x = 128.495803742075, y = 0.4),
                CurvePoint(x = 128.458063890932, y = 0.3),
                CurvePoint(x = 128.420367340241, y = 0.2),
                CurvePoint(x = 128.403241558788, y = 0.154531256285937),
                CurvePoint(x = 500.642617817149, y = 0.154531256286065),
                CurvePoint(x = 503.929457734423, y = 0.1),
                CurvePoint(x = 506.716692483878, y = 0.05),
                CurvePoint(x = 508.843012591441, y = 0.01),
            ),
        )

        /**
         * Upper profile curve with a corner radius of 51.0.
         */
        fun buildUpperProfile2() = Curve(
            level = 51.0,
            points = mutableListOf(
                CurvePoint(x = 292.035603168257, y = 10.0),
                CurvePoint(x = 292.348069504026, y = 9.5),
                CurvePoint(x = 292.685757394884, y = 9.0),
                CurvePoint(x = 293.051015900583, y = 8.5),
                CurvePoint(x = 293.446566133371, y = 8.0),
                CurvePoint(x = 293.875588659981, y = 7.5),
                CurvePoint(x = 294.341839170368, y = 7.0),
                CurvePoint(x = 294.849804456034, y = 6.5),
                CurvePoint(x = 295.404917318913, y = 6.0),
                CurvePoint(x = 296.01386014083, y = 5.5),
                CurvePoint(x = 296.685006383888, y = 5.0),
                CurvePoint(x = 297.429085345018, y = 4.5),
                CurvePoint(x = 298.260225914023, y = 4.0),
                CurvePoint(x = 299.197682550521, y = 3.5),
                CurvePoint(x = 299.400150156368, y = 3.4),
                CurvePoint(x = 299.608195974505, y = 3.3),
                CurvePoint(x = 299.791128561909, y = 3.21431103710117),
                CurvePoint(x = 506.356542891738, y = 3.21431103710110),
                CurvePoint(x = 506.994761254821, y = 3.2),
                CurvePoint(x = 511.229333897053, y = 3.1),
                CurvePoint(x = 515.134203496535, y = 3.0),
                CurvePoint(x = 518.775796763375, y = 2.9),
                CurvePoint(x = 522.200989022582, y = 2.8),
                CurvePoint(x = 525.444304644516, y = 2.7),
                CurvePoint(x = 528.532032259936, y = 2.6),
                CurvePoint(x = 531.484730638469, y = 2.5),
                CurvePoint(x = 534.318833101565, y = 2.4),
                CurvePoint(x = 537.047717500026, y = 2.3),
                CurvePoint(x = 539.682444316764, y = 2.2),
                CurvePoint(x = 542.232280562944, y = 2.1),
                CurvePoint(x = 544.705080816077, y = 2.0),
                CurvePoint(x = 547.107570268768, y = 1.9),
                CurvePoint(x = 549.445558904605, y = 1.8),
                CurvePoint(x = 551.724106219424, y = 1.7),
                CurvePoint(x = 553.947649753322, y = 1.6),
                CurvePoint(x = 556.120106690591, y = 1.5),
                CurvePoint(x = 558.244955112046, y = 1.4),
                CurvePoint(x = 560.325299663031, y = 1.3),
                CurvePoint(x = 562.363925137647, y = 1.2),
                CurvePoint(x = 564.363340587088, y = 1.1),
                CurvePoint(x = 566.325815920456, y = 1.0),
                CurvePoint(x = 568.253412501106, y = 0.9),
                CurvePoint(x = 570.148008898636, y = 0.8),
                CurvePoint(x = 572.011322700948, y = 0.7),
                CurvePoint(x = 573.844929097930, y = 0.6),
                CurvePoint(x = 575.650276801401, y = 0.5),
                CurvePoint(x = 577.428701752935, y = 0.4),
                CurvePoint(x = 579.181438983464, y = 0.3),
                CurvePoint(x = 580.909632919946, y = 0.2),
                CurvePoint(x = 582.614346380239, y = 0.1),
                CurvePoint(x = 583.458209707040, y = 0.05),
                CurvePoint(x = 584.129331579415, y = 0.01),
            ),
        )

        // Left profile curve built from a fixed point table.
        fun buildLeftProfile3(): Curve {
            // Second values fall strictly from 10.0 to 0.01: steps of 0.5 down to 3.5, then 0.1
            // down to 0.2, then 0.1, 0.05 and 0.01. Around 0.1474458627797 two points differ by
            // about 2.6e-13 in the second value, while the first value jumps from about 126.80 to
            // 500.17. This forms a near-vertical step, so both points must stay adjacent and in
            // this order.
            val points = mutableListOf(
                CurvePoint(130.729486766325, 10.0),
                CurvePoint(130.522228588157, 9.5),
                CurvePoint(130.315724945955, 9.0),
                CurvePoint(130.109988408176, 8.5),
                CurvePoint(129.905031860609, 8.0),
                CurvePoint(129.700868517583, 7.5),
                CurvePoint(129.497511933692, 7.0),
                CurvePoint(129.294976016081, 6.5),
                CurvePoint(129.093275037306, 6.0),
                CurvePoint(128.892423648817, 5.5),
                CurvePoint(128.692436895092, 5.0),
                CurvePoint(128.493330228478, 4.5),
                CurvePoint(128.295119524757, 4.0),
                CurvePoint(128.09782109951, 3.5),
                CurvePoint(128.05847235562, 3.4),
                CurvePoint(128.019160908678, 3.3),
                CurvePoint(127.979886895874, 3.2),
                CurvePoint(127.940650455172, 3.1),
                CurvePoint(127.901451725312, 3.0),
                CurvePoint(127.86229084582, 2.9),
                CurvePoint(127.82316795701, 2.8),
                CurvePoint(127.784083199995, 2.7),
                CurvePoint(127.74503671669, 2.6),
                CurvePoint(127.706028649819, 2.5),
                CurvePoint(127.667059142922, 2.4),
                CurvePoint(127.628128340362, 2.3),
                CurvePoint(127.58923638733, 2.2),
                CurvePoint(127.550383429853, 2.1),
                CurvePoint(127.511569614802, 2.0),
                CurvePoint(127.472795089894, 1.9),
                CurvePoint(127.434060003706, 1.8),
                CurvePoint(127.395364505675, 1.7),
                CurvePoint(127.35670874611, 1.6),
                CurvePoint(127.318092876197, 1.5),
                CurvePoint(127.279517048006, 1.4),
                CurvePoint(127.240981414499, 1.3),
                CurvePoint(127.202486129536, 1.2),
                CurvePoint(127.164031347887, 1.1),
                CurvePoint(127.125617225234, 1.0),
                CurvePoint(127.087243918179, 0.9),
                CurvePoint(127.048911584256, 0.8),
                CurvePoint(127.010620381936, 0.7),
                CurvePoint(126.972370470633, 0.6),
                CurvePoint(126.934162010717, 0.5),
                CurvePoint(126.895995163515, 0.4),
                CurvePoint(126.857870091328, 0.3),
                CurvePoint(126.81978695743, 0.2),
                CurvePoint(126.799789562077, 0.147445862779786),
                CurvePoint(500.174977306354, 0.147445862779529),
                CurvePoint(503.088571783782, 0.1),
                CurvePoint(505.933337681922, 0.05),
                CurvePoint(508.098073629944, 0.01),
            )
            // The leading argument is fixed per preset, -44.0 here against 52.0 for the right
            // profile. Changing it changes this preset for every caller.
            return Curve(-44.0, points)
        }

        // Right profile curve built from a fixed point table.
        fun buildRightProfile3(): Curve {
            // Same layout as the left table. Here the near-vertical step sits at about
            // 3.2886950283487, where the first value jumps from about 302.12 to 505.57. Unlike the
            // left table, the first value rises through every row as the second falls.
            val points = mutableListOf(
                CurvePoint(293.992540494195, 10.0),
                CurvePoint(294.323371079625, 9.5),
                CurvePoint(294.680929394216, 9.0),
                CurvePoint(295.06778408396, 8.5),
                CurvePoint(295.486924290972, 8.0),
                CurvePoint(295.941861923725, 7.5),
                CurvePoint(296.436768240441, 7.0),
                CurvePoint(296.976659950379, 6.5),
                CurvePoint(297.567658702775, 6.0),
                CurvePoint(298.217362749733, 5.5),
                CurvePoint(298.935396399689, 5.0),
                CurvePoint(299.734253712414, 4.5),
                CurvePoint(300.630655420034, 4.0),
                CurvePoint(301.647861433635, 3.5),
                CurvePoint(301.868531632175, 3.4),
                CurvePoint(302.095679323703, 3.3),
                CurvePoint(302.121782067512, 3.28869502834868),
                CurvePoint(505.567601841246, 3.28869502834866),
                CurvePoint(509.446331157577, 3.2),
                CurvePoint(513.4778933524, 3.1),
                CurvePoint(517.22150853839, 3.0),
                CurvePoint(520.731033625288, 2.9),
                CurvePoint(524.045490952032, 2.8),
                CurvePoint(527.194214287837, 2.7),
                CurvePoint(530.199906817108, 2.6),
                CurvePoint(533.080561241803, 2.5),
                CurvePoint(535.850720026439, 2.4),
                CurvePoint(538.522333261811, 2.3),
                CurvePoint(541.105360738758, 2.2),
                CurvePoint(543.608205627121, 2.1),
                CurvePoint(546.038033931485, 2.0),
                CurvePoint(548.401014440836, 1.9),
                CurvePoint(550.702502074282, 1.8),
                CurvePoint(552.947180118529, 1.7),
                CurvePoint(555.139172078833, 1.6),
                CurvePoint(557.282130711105, 1.5),
                CurvePoint(559.379309673178, 1.4),
                CurvePoint(561.433621765601, 1.3),
                CurvePoint(563.447686704203, 1.2),
                CurvePoint(565.423870633216, 1.1),
                CurvePoint(567.364319057716, 1.0),
                CurvePoint(569.270984485534, 0.9),
                CurvePoint(571.145649780347, 0.8),
                CurvePoint(572.989948011121, 0.7),
                CurvePoint(574.805379418823, 0.6),
                CurvePoint(576.593325995407, 0.5),
                CurvePoint(578.355064072768, 0.4),
                CurvePoint(580.091775243429, 0.3),
                CurvePoint(581.804555875058, 0.2),
                CurvePoint(583.494425433638, 0.1),
                CurvePoint(584.331067932892, 0.05),
                CurvePoint(584.996505470985, 0.01),
            )
            return Curve(52.0, points)
        }

        /**
         * Each call builds a fresh mutable point list, so a caller that edits one curve's points
         * leaves later calls unchanged. Points run from second value 10.0 down to 0.01, in steps
         * of 0.5 to 3.5, then 0.1, then 0.05 and 0.01. The first value rises throughout. Between
         * 304.48 and 504.74 it jumps by about 200 while the second value stays near 3.3644. There
         * the second value does not fall but rises, by about 2e-14, so code that needs the second
         * value strictly ordered, or divides by its difference between neighbours, meets a
         * near-zero gap at this step.
         */
        fun buildRightCurve4(): Curve =
            Curve(
                level = 53.0,
                points = mutableListOf(
                    CurvePoint(295.96022425686, 10.0),
                    CurvePoint(296.310254461774, 9.5),
                    CurvePoint(296.688635805646, 9.0),
                    CurvePoint(297.098181371131, 8.5),
                    CurvePoint(297.542180521514, 8.0),
                    CurvePoint(298.024518916413, 7.5),
                    CurvePoint(298.54984033797, 7.0),
                    CurvePoint(299.123769617115, 6.5),
                    CurvePoint(299.753227433924, 6.0),
                    CurvePoint(300.446887942445, 5.5),
                    CurvePoint(301.215867341291, 5.0),
                    CurvePoint(302.074803983609, 4.5),
                    CurvePoint(303.043641998717, 4.0),
                    CurvePoint(304.150774958096, 3.5),
                    CurvePoint(304.392207209013, 3.4),
                    CurvePoint(304.479958046085, 3.36440414876626),
                    CurvePoint(504.735229634602, 3.36440414876628),
                    CurvePoint(507.628786760703, 3.3),
                    CurvePoint(511.797789735426, 3.2),
                    CurvePoint(515.650681585544, 3.1),
                    CurvePoint(519.249671554947, 3.0),
                    CurvePoint(522.639035211562, 2.9),
                    CurvePoint(525.851596928698, 2.8),
                    CurvePoint(528.91248152365, 2.7),
                    CurvePoint(531.841421242316, 2.6),
                    CurvePoint(534.654244522675, 2.5),
                    CurvePoint(537.363875311997, 2.4),
                    CurvePoint(539.981026187668, 2.3),
                    CurvePoint(542.514692609553, 2.2),
                    CurvePoint(544.97251383558, 2.1),
                    CurvePoint(547.361041956931, 2.0),
                    CurvePoint(549.685946093918, 1.9),
                    CurvePoint(551.952169868267, 1.8),
                    CurvePoint(554.164054576814, 1.7),
                    CurvePoint(556.325436768077, 1.6),
                    CurvePoint(558.439726430953, 1.5),
                    CurvePoint(560.509970299668, 1.4),
                    CurvePoint(562.538903594362, 1.3),
                    CurvePoint(564.528992675625, 1.2),
                    CurvePoint(566.482470487814, 1.1),
                    CurvePoint(568.401366225539, 1.0),
                    CurvePoint(570.287530332543, 0.9),
                    CurvePoint(572.142655699116, 0.8),
                    CurvePoint(573.968295740606, 0.7),
                    CurvePoint(575.765879899429, 0.6),
                    CurvePoint(577.536727005001, 0.5),
                    CurvePoint(579.282056842091, 0.4),
                    CurvePoint(581.003000212353, 0.3),
                    CurvePoint(582.70060772183, 0.2),
                    CurvePoint(584.375857485922, 0.1),
                    CurvePoint(585.205385738337, 0.05),
                    CurvePoint(585.865221763649, 0.01),
                ),
            )

        /**
         * Same layout as the right curve, but the first value falls from 129.16 toward about
         * 125.20 as the second value drops. It then jumps to 499.70 near a second value of 0.1406,
         * where the second value again rises by about 1.2e-14 instead of falling. Steps are 0.5
         * down to 3.5, then 0.1 down to 0.2, then 0.1, 0.05 and 0.01.
         */
        fun buildLeftCurve4(): Curve =
            Curve(
                level = -45.0,
                points = mutableListOf(
                    CurvePoint(129.162519684703, 10.0),
                    CurvePoint(128.953865510561, 9.5),
                    CurvePoint(128.745945210149, 9.0),
                    CurvePoint(128.538770871726, 8.5),
                    CurvePoint(128.332354884928, 8.0),
                    CurvePoint(128.12670995127, 7.5),
                    CurvePoint(127.92184909514, 7.0),
                    CurvePoint(127.717785675289, 6.5),
                    CurvePoint(127.514533396871, 6.0),
                    CurvePoint(127.312106324046, 5.5),
                    CurvePoint(127.110518893195, 5.0),
                    CurvePoint(126.90978592677, 4.5),
                    CurvePoint(126.709922647825, 4.0),
                    CurvePoint(126.510944695278, 3.5),
                    CurvePoint(126.471256750378, 3.4),
                    CurvePoint(126.431604990619, 3.3),
                    CurvePoint(126.391989547409, 3.2),
                    CurvePoint(126.352410552888, 3.1),
                    CurvePoint(126.312868139931, 3.0),
                    CurvePoint(126.27336244215, 2.9),
                    CurvePoint(126.233893593907, 2.8),
                    CurvePoint(126.194461730312, 2.7),
                    CurvePoint(126.155066987238, 2.6),
                    CurvePoint(126.115709501316, 2.5),
                    CurvePoint(126.07638940995, 2.4),
                    CurvePoint(126.037106851321, 2.3),
                    CurvePoint(125.997861964388, 2.2),
                    CurvePoint(125.958654888902, 2.1),
                    CurvePoint(125.919485765407, 2.0),
                    CurvePoint(125.880354735249, 1.9),
                    CurvePoint(125.841261940578, 1.8),
                    CurvePoint(125.802207524361, 1.7),
                    CurvePoint(125.763191630385, 1.6),
                    CurvePoint(125.724214403263, 1.5),
                    CurvePoint(125.685275988442, 1.4),
                    CurvePoint(125.646376532208, 1.3),
                    CurvePoint(125.607516181696, 1.2),
                    CurvePoint(125.568695084895, 1.1),
                    CurvePoint(125.529913390654, 1.0),
                    CurvePoint(125.491171248691, 0.9),
                    CurvePoint(125.452468809598, 0.8),
                    CurvePoint(125.413806224852, 0.7),
                    CurvePoint(125.375183646816, 0.6),
                    CurvePoint(125.336601228753, 0.5),
                    CurvePoint(125.29805912483, 0.4),
                    CurvePoint(125.259557490125, 0.3),
                    CurvePoint(125.221096480636, 0.2),
                    CurvePoint(125.19827747368, 0.140619616032756),
                    CurvePoint(499.702748292518, 0.140619616032768),
                    CurvePoint(502.245024713913, 0.1),
                    CurvePoint(505.149728989693, 0.05),
                    CurvePoint(507.354005425343, 0.01),
                ),
            )

        /**
         * Builds a new 52-point Curve on every call, so a caller may change its list without
         * affecting later calls.
         */
        fun createLowerCurve(): Curve {


            // All 52 slots must be assigned below, or requireNoNulls throws
            // IllegalArgumentException; changing the size means adding or removing points too.
            val points = Array<CurvePoint?>(52) {null}

            // Points are ordered by the second value, strictly decreasing from 10.0 to 0.01: steps
            // of 0.5 to 3.5, then 0.1 to 0.2, then the break pair and the tail.
            points[0] =    CurvePoint(127.596740977158, 10.0)
            points[1] =    CurvePoint(127.386716994519, 9.5)
            points[2] =    CurvePoint(127.177406834465, 9.0)
            points[3] =    CurvePoint(126.968822125162, 8.5)
            points[4] =    CurvePoint(126.760974781064, 8.0)
            points[5] =    CurvePoint(126.553877012762, 7.5)
            points[6] =    CurvePoint(126.347541337282, 7.0)
            points[7] =    CurvePoint(126.141980588849, 6.5)
            points[8] =    CurvePoint(125.937207930156, 6.0)
            points[9] =    CurvePoint(125.733236864152, 5.5)
            points[10] =   CurvePoint(125.530081246394, 5.0)
            points[11] =   CurvePoint(125.327755297985, 4.5)
            points[12] =   CurvePoint(125.126273619146, 4.0)
            points[13] =   CurvePoint(124.925651203446, 3.5)
            points[14] =   CurvePoint(124.885631179886, 3.4)
            points[15] =   CurvePoint(124.845646266789, 3.3)
            points[16] =   CurvePoint(124.805696590056, 3.2)
            points[17] =   CurvePoint(124.765782276279, 3.1)
            points[18] =   CurvePoint(124.725903452742, 3.0)
            points[19] =   CurvePoint(124.68606024743, 2.9)
            points[20] =   CurvePoint(124.64625278903, 2.8)
            points[21] =   CurvePoint(124.606481206941, 2.7)
            points[22] =   CurvePoint(124.566745631277, 2.6)
            points[23] =   CurvePoint(124.527046192873, 2.5)
            points[24] =   CurvePoint(124.487383023289, 2.4)
            points[25] =   CurvePoint(124.447756254821, 2.3)
            points[26] =   CurvePoint(124.408166020499, 2.2)
            points[27] =   CurvePoint(124.368612454099, 2.1)
            points[28] =   CurvePoint(124.329095690146, 2.0)
            points[29] =   CurvePoint(124.28961586392, 1.9)
            points[30] =   CurvePoint(124.250173111464, 1.8)
            points[31] =   CurvePoint(124.210767569587, 1.7)
            points[32] =   CurvePoint(124.171399375872, 1.6)
            points[33] =   CurvePoint(124.132068668681, 1.5)
            points[34] =   CurvePoint(124.092775587164, 1.4)
            points[35] =   CurvePoint(124.05352027126, 1.3)
            points[36] =   CurvePoint(124.01430286171, 1.2)
            points[37] =   CurvePoint(123.975123500057, 1.1)
            points[38] =   CurvePoint(123.935982328658, 1.0)
            points[39] =   CurvePoint(123.896879490684, 0.9)
            points[40] =   CurvePoint(123.857815130136, 0.8)
            points[41] =   CurvePoint(123.818789391841, 0.7)
            points[42] =   CurvePoint(123.779802421467, 0.6)
            points[43] =   CurvePoint(123.740854365526, 0.5)
            points[44] =   CurvePoint(123.701945371383, 0.4)
            points[45] =   CurvePoint(123.663075587259, 0.3)
            points[46] =   CurvePoint(123.624245162242, 0.2)
            // Break pair: the first value jumps from about 123.6 to 499.2 while the second value
            // drops only about 2.9e-13, so the order stays strictly decreasing; rounding the two
            // to the same digits would repeat a value.
            points[47] =   CurvePoint(123.598656471564, 0.134045781348428)
            points[48] =   CurvePoint(499.225992094507, 0.134045781348135)
            points[49] =   CurvePoint(501.398560397738, 0.1)
            points[50] =   CurvePoint(504.365801709639, 0.05)
            points[51] =   CurvePoint(506.610794070173, 0.01)

            // toMutableList copies into a new list, so the list holds no nulls and does not share
            // storage with the local array.
            return Curve(-46.0, points.requireNoNulls().toMutableList())
        }

        /**
         * Same layout as the lower curve: 52 points, second value strictly decreasing from 10.0 to
         * 0.01.
         */
        fun createUpperCurve(): Curve {
            val points = Array<CurvePoint?>(52) {null}
            points[0] =    CurvePoint(297.939015940402, 10.0)
            points[1] =    CurvePoint(298.30913471457, 9.5)
            points[2] =    CurvePoint(298.709356692542, 9.0)
            points[3] =    CurvePoint(299.142767573255, 8.5)
            points[4] =    CurvePoint(299.612993739428, 8.0)
            points[5] =    CurvePoint(300.124343524215, 7.5)
            points[6] =    CurvePoint(300.681999624945, 7.0)
            points[7] =    CurvePoint(301.29228726011, 6.5)
            points[8] =    CurvePoint(301.963057985296, 6.0)
            points[9] =    CurvePoint(302.704256588255, 5.5)
            points[10] =   CurvePoint(303.528790474629, 5.0)
            points[11] =   CurvePoint(304.453925517869, 4.5)
            points[12] =   CurvePoint(305.503659285401, 4.0)
            points[13] =   CurvePoint(306.713064914471, 3.5)
            // Break pair: the first value jumps from about 306.9 to 503.9 while the second value
            // drops only about 2e-14; keep both digit strings intact so the values stay distinct.
            points[14] =   CurvePoint(306.867349852496, 3.44145835949315)
            points[15] =   CurvePoint(503.856900779795, 3.44145835949313)
            points[16] =   CurvePoint(505.773560106355, 3.4)
            points[17] =   CurvePoint(510.09219554051, 3.3)
            points[18] =   CurvePoint(514.062392825602, 3.2)
            points[19] =   CurvePoint(517.756420566959, 3.1)
            points[20] =   CurvePoint(521.224716873252, 3.0)
            points[21] =   CurvePoint(524.504119208862, 2.9)
            points[22] =   CurvePoint(527.622492443321, 2.8)
            points[23] =   CurvePoint(530.601511785251, 2.7)
            points[24] =   CurvePoint(533.458426715466, 2.6)
            points[25] =   CurvePoint(536.20722766279, 2.5)
            points[26] =   CurvePoint(538.859445270327, 2.4)
            points[27] =   CurvePoint(541.424714387566, 2.3)
            points[28] =   CurvePoint(543.911182208315, 2.2)
            points[29] =   CurvePoint(546.325810125077, 2.1)
            points[30] =   CurvePoint(548.674601258906, 2.0)
            points[31] =   CurvePoint(550.962774857744, 1.9)
            points[32] =   CurvePoint(553.194901968496, 1.8)
            points[33] =   CurvePoint(555.375012390814, 1.7)
            points[34] =   CurvePoint(557.506680002158, 1.6)
            points[35] =   CurvePoint(559.593091565594, 1.5)
            points[36] =   CurvePoint(561.637102762804, 1.4)
            points[37] =   CurvePoint(563.641284233761, 1.3)
            points[38] =   CurvePoint(565.607959715853, 1.2)
            points[39] =   CurvePoint(567.539237876832, 1.1)
            points[40] =   CurvePoint(569.437039069378, 1.0)
            points[41] =   CurvePoint(571.303117962393, 0.9)
            points[42] =   CurvePoint(573.139082799043, 0.8)
            points[43] =   CurvePoint(574.94641187558, 0.7)
            points[44] =   CurvePoint(576.726467715311, 0.6)
            points[45] =   CurvePoint(578.480509319322, 0.5)
            points[46] =   CurvePoint(580.209702803149, 0.4)
            points[47] =   CurvePoint(581.915130671569, 0.3)
            points[48] =   CurvePoint(583.597799938428, 0.2)
            points[49] =   CurvePoint(585.25864926232, 0.1)
            points[50] =   CurvePoint(586.081167649622, 0.05)
            points[51] =   CurvePoint(586.73548330037, 0.01)

            return Curve(54.0, points.requireNoNulls().toMutableList())
        }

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
                level = 55.0,
              points = mutableListOf (
                CurvePoint(
                    299.929296009502,
                    10.0
                ),
                CurvePoint(
                    300.320450339725,
                    9.5
                ),
                CurvePoint(
                    300.743601354455,
                    9.0
                ),
                CurvePoint(
                    301.202139395456,
                    8.5
                ),
                CurvePoint(
                    301.700070040352,
                    8.0
                ),
                CurvePoint(
                    302.242180907506,
                    7.5
                ),
                CurvePoint(
                    302.834271287824,
                    7.0
                ),
                CurvePoint(
                    303.483476133041,
                    6.5
                ),
                CurvePoint(
                    304.198736505092,
                    6.0
                ),
                CurvePoint(
                    304.991506397218,
                    5.5
                ),
                CurvePoint(
                    305.876859307473,
                    5.0
                ),
                CurvePoint(
                    306.875310774423,
                    4.5
                ),
                CurvePoint(
                    308.016019080398,
                    4.0
                ),
                CurvePoint(
                    309.285830556401,
                    3.51987821506224
                ),
                CurvePoint(
                    502.929823826112,
                    3.51987821506229
                ),
                CurvePoint(
                    503.877105662313,
                    3.5
                ),
                CurvePoint(
                    508.359280936343,
                    3.4
                ),
                CurvePoint(
                    512.455695216247,
                    3.3
                ),
                CurvePoint(
                    516.250819608107,
                    3.2
                ),
                CurvePoint(
                    519.802354794684,
                    3.1
                ),
                CurvePoint(
                    523.151765767350,
                    3.0
                ),
                CurvePoint(
                    526.330023611786,
                    2.9
                ),
                CurvePoint(
                    529.360976195508,
                    2.8
                ),
                CurvePoint(
                    532.263444264662,
                    2.7
                ),
                CurvePoint(
                    535.052586431012,
                    2.6
                ),
                CurvePoint(
                    537.740822291267,
                    2.5
                ),
                CurvePoint(
                    540.338476740456,
                    2.4
                ),
                CurvePoint(
                    542.854241894103,
                    2.3
                ),
                CurvePoint(
                    545.295515963012,
                    2.2
                ),
                CurvePoint(
                    547.668656882715,
                    2.1
                ),
                CurvePoint(
                    549.979175503468,
                    2.0
                ),
                CurvePoint(
                    552.231885046764,
                    1.9
                ),
                CurvePoint(
                    554.431018339958,
                    1.8
                ),
                CurvePoint(
                    556.580320924455,
                    1.7
                ),
                CurvePoint(
                    558.683125835141,
                    1.6
                ),
                CurvePoint(
                    560.742414272273,
                    1.5
                ),
                CurvePoint(
                    562.760865284208,
                    1.4
                ),
                CurvePoint(
                    564.740896797405,
                    1.3
                ),
                CurvePoint(
                    566.684699764740,
                    1.2
                ),
                CurvePoint(
                    568.594266790620,
                    1.1
                ),
                CurvePoint(
                    570.471416285587,
                    1.0
                ),
                CurvePoint(
                    572.317812974110,
                    0.9
                ),
                CurvePoint(
                    574.134985405831,
                    0.8
                ),
                CurvePoint(
                    575.924340987906,
                    0.7
                ),
                CurvePoint(
                    577.687178953714,
                    0.6
                ),
                CurvePoint(
                    579.424701603479,
                    0.5
                ),
                CurvePoint(
                    581.138024089764,
                    0.4
                ),
                CurvePoint(
                    582.828182971334,
                    0.3
                ),
                CurvePoint(
                    584.496143719422,
                    0.2
                ),
                CurvePoint(
                    586.142807328851,
                    0.1
                ),
                CurvePoint(
                    586.958418089068,
                    0.05
                ),
                CurvePoint(
                    587.607292861646,
                    0.01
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
                level = -49.0,
                points = mutableListOf (
                    CurvePoint(
                        122.906198382154,
                        10.0
                    ),
                    CurvePoint(
                        122.692216502917,
                        9.5
                    ),
                    CurvePoint(
                        122.478891754543,
                        9.0
                    ),
                    CurvePoint(
                        122.266234496432,
                        8.5
                    ),
                    CurvePoint(
                        122.054255333709,
                        8.0
                    ),
                    CurvePoint(
                        121.842965125361,
                        7.5
                    ),
                    CurvePoint(
                        121.632374992726,
                        7.0
                    ),
                    CurvePoint(
                        121.422496328350,
                        6.5
                    ),
                    CurvePoint(
                        121.213340805245,
                        6.0
                    ),
                    CurvePoint(
                        121.004920386556,
                        5.5
                    ),
                    CurvePoint(
                        120.797247335672,
                        5.0
                    ),
                    CurvePoint(
                        120.590334226798,
                        4.5
                    ),
                    CurvePoint(
                        120.384193956018,
                        4.0
                    ),
                    CurvePoint(
                        120.178839752880,
                        3.5
                    ),
                    CurvePoint(
                        120.137864428759,
                        3.4
                    ),
                    CurvePoint(
                        120.096921199500,
                        3.3
                    ),
                    CurvePoint(
                        120.056010175974,
                        3.2
                    ),
                    CurvePoint(
                        120.015131469639,
                        3.1
                    ),
                    CurvePoint(
                        119.974285192534,
                        3.0
                    ),
                    CurvePoint(
                        119.933471457290,
                        2.9
                    ),
                    CurvePoint(
                        119.892690377133,
                        2.8
                    ),
                    CurvePoint(
                        119.851942065887,
                        2.7
                    ),
                    CurvePoint(
                        119.811226637979,
                        2.6
                    ),
                    CurvePoint(
                        119.770544208445,
                        2.5
                    ),
                    CurvePoint(
                        119.729894892932,
                        2.4
                    ),
                    CurvePoint(
                        119.689278807706,
                        2.3
                    ),
                    CurvePoint(
                        119.648696069651,
                        2.2
                    ),
                    CurvePoint(
                        119.608146796280,
                        2.1
                    ),
                    CurvePoint(
                        119.567631105737,
                        2.0
                    ),
                    CurvePoint(
                        119.527149116799,
                        1.9
                    ),
                    CurvePoint(
                        119.486700948885,
                        1.8
                    ),
                    CurvePoint(
                        119.446286722060,
                        1.7
                    ),
                    CurvePoint(
                        119.405906557038,
                        1.6
                    ),
                    CurvePoint(
                        119.365560575188,
                        1.5
                    ),
                    CurvePoint(
                        119.325248898539,
                        1.4
                    ),
                    CurvePoint(
                        119.284971649785,
                        1.3
                    ),
                    CurvePoint(
                        119.244728952292,
                        1.2
                    ),
                    CurvePoint(
                        119.204520930098,
                        1.1
                    ),
                    CurvePoint(
                        119.164347707925,
                        1.0
                    ),
                    CurvePoint(
                        119.124209411178,
                        0.9
                    ),
                    CurvePoint(
                        119.084106165954,
                        0.8
                    ),
                    CurvePoint(
                        119.044038099046,
                        0.7
                    ),
                    CurvePoint(
                        119.004005337949,
                        0.6
                    ),
                    CurvePoint(
                        118.964008010867,
                        0.5
                    ),
                    CurvePoint(
                        118.924046246713,
                        0.4
                    ),
                    CurvePoint(
                        118.884120175122,
                        0.3
                    ),
                    CurvePoint(
                        118.844229926451,
                        0.2
                    ),
                    CurvePoint(
                        118.810659340886,
                        0.115772710952409
                    ),
                    CurvePoint(
                        497.769159994105,
                        0.115772710952504
                    ),
                    CurvePoint(
                        498.838672998119,
                        0.1
                    ),
                    CurvePoint(
                        502.011396743413,
                        0.05
                    ),
                    CurvePoint(
                        504.386157439717,
                        0.01
                    )
                )
            )
        }

        // 内部で二次元的な座標を生成
        fun createProfileA(): Curve {
            // Points run from z = 10.0 down to z = 0.01, in steps of 0.5 down to 3.5, then 0.1
            // down to 0.9, then 0.05 and 0.01 at the end. Over that first stretch x drifts only
            // from about 203.08 to 201.75. The two points at z ≈ 0.8394643302040 share the same z
            // to about thirteen digits, but x jumps from 201.7496 to 515.4797, a gap of about
            // 313.73. Below that z, x rises again as z falls, reaching 542.65 at z = 0.01. List
            // order is the only thing that places the jump between those two points, so inserting,
            // sorting or dropping points near it changes where it falls.
            return Curve(1.0, mutableListOf(
                CurvePoint(
                    203.079863766806, 10.0
                ),
                CurvePoint(
                    202.976511404615, 9.5
                ),
                CurvePoint(
                    202.876101888834, 9.0
                ),
                CurvePoint(
                    202.77872549166, 8.5
                ),
                CurvePoint(
                    202.684476922682, 8.0
                ),
                CurvePoint(
                    202.593455640589, 7.5
                ),
                CurvePoint(
                    202.505766193963, 7.0
                ),
                CurvePoint(
                    202.421518594605, 6.5
                ),
                CurvePoint(
                    202.340828727327, 6.0
                ),
                CurvePoint(
                    202.263818800716, 5.5
                ),
                CurvePoint(
                    202.190617844074, 5.0
                ),
                CurvePoint(
                    202.121362256535, 4.5
                ),
                CurvePoint(
                    202.05619641533, 4.0
                ),
                CurvePoint(
                    201.995273351284, 3.5
                ),
                CurvePoint(
                    201.983611991474, 3.4
                ),
                CurvePoint(
                    201.972128154428, 3.3
                ),
                CurvePoint(
                    201.960823203756, 3.2
                ),
                CurvePoint(
                    201.949698520016, 3.1
                ),
                CurvePoint(
                    201.938755501015, 3.0
                ),
                CurvePoint(
                    201.927995562114, 2.9
                ),
                CurvePoint(
                    201.917420136541, 2.8
                ),
                CurvePoint(
                    201.907030675717, 2.7
                ),
                CurvePoint(
                    201.896828649583, 2.6
                ),
                CurvePoint(
                    201.886815546935, 2.5
                ),
                CurvePoint(
                    201.876992875774, 2.4
                ),
                CurvePoint(
                    201.867362163654, 2.3
                ),
                CurvePoint(
                    201.857924958049, 2.2
                ),
                CurvePoint(
                    201.848682826721, 2.1
                ),
                CurvePoint(
                    201.839637358101, 2.0
                ),
                CurvePoint(
                    201.830790161676, 1.9
                ),
                CurvePoint(
                    201.822142868394, 1.8
                ),
                CurvePoint(
                    201.813697131067, 1.7
                ),
                CurvePoint(
                    201.805454624792, 1.6
                ),
                CurvePoint(
                    201.797417047382, 1.5
                ),
                CurvePoint(
                    201.789586119806, 1.4
                ),
                CurvePoint(
                    201.78196358664, 1.3
                ),
                CurvePoint(
                    201.774551216533, 1.2
                ),
                CurvePoint(
                    201.767350802681, 1.1
                ),
                CurvePoint(
                    201.760364163315, 1.0
                ),
                CurvePoint(
                    201.753593142201, 0.9
                ),
                CurvePoint(
                    201.749599817513, 0.839464330203988
                ),
                CurvePoint(
                    515.479655482726, 0.839464330204079
                ),
                CurvePoint(
                    517.062559646308, 0.8
                ),
                CurvePoint(
                    520.885332788958, 0.7
                ),
                CurvePoint(
                    524.478895036928, 0.6
                ),
                CurvePoint(
                    527.883101461622, 0.5
                ),
                CurvePoint(
                    531.128401600539, 0.4
                ),
                CurvePoint(
                    534.238612832838, 0.3
                ),
                CurvePoint(
                    537.2327278613, 0.2
                ),
                CurvePoint(
                    540.126137829661, 0.1
                ),
                CurvePoint(
                    541.539118873846, 0.05
                ),
                CurvePoint(
                    542.654600315693, 0.01
                )
            ))
        }
        /**
         * Same layout as createProfileA, with a different first Curve argument and a different
         * jump. From z = 10.0 to 4.0 in 0.5 steps, x rises from about 301.93 to 310.59. At z ≈
         * 3.5999684916547, x jumps from 311.7375 to 501.9509, a gap of about 190.21. From there, z
         * falls in 0.1 steps to 0.1 and then to 0.05 and 0.01, while x climbs to 588.48. In this
         * profile the upper point of the jump has the slightly larger z, so z never increases
         * anywhere along the list.
         */
        fun createProfileB(): Curve {
            // mutableListOf returns a new list on each call. A caller that adds, removes or edits
            // points changes only its own Curve, not later results of this method.
            return Curve(56.0, mutableListOf(
                CurvePoint(
                    301.931465246499, 10.0
                ),
                CurvePoint(
                    302.344665067623, 9.5
                ),
                CurvePoint(
                    302.791910756796, 9.0
                ),
                CurvePoint(
                    303.276933781721, 8.5
                ),
                CurvePoint(
                    303.804167385801, 8.0
                ),
                CurvePoint(
                    304.378944195725, 7.5
                ),
                CurvePoint(
                    305.007771336295, 7.0
                ),
                CurvePoint(
                    305.698723696232, 6.5
                ),
                CurvePoint(
                    306.462023821559, 6.0
                ),
                CurvePoint(
                    307.310929339755, 5.5
                ),
                CurvePoint(
                    308.263153791875, 5.0
                ),
                CurvePoint(
                    309.343273305709, 4.5
                ),
                CurvePoint(
                    310.587109005835, 4.0
                ),
                CurvePoint(
                    311.737480495867, 3.59968491654739
                ),
                CurvePoint(
                    501.950900088893, 3.59968491654738
                ),
                CurvePoint(
                    506.597070973378, 3.5
                ),
                CurvePoint(
                    510.829623647218, 3.4
                ),
                CurvePoint(
                    514.732438898546, 3.3
                ),
                CurvePoint(
                    518.371817273842, 3.2
                ),
                CurvePoint(
                    521.794575663776, 3.1
                ),
                CurvePoint(
                    525.035212810832, 3.0
                ),
                CurvePoint(
                    528.120008544316, 2.9
                ),
                CurvePoint(
                    531.069521769528, 2.8
                ),
                CurvePoint(
                    533.900190755414, 2.7
                ),
                CurvePoint(
                    536.625400859122, 2.6
                ),
                CurvePoint(
                    539.256221358221, 2.5
                ),
                CurvePoint(
                    541.801928614576, 2.4
                ),
                CurvePoint(
                    544.270386685519, 2.3
                ),
                CurvePoint(
                    546.668330123849, 2.2
                ),
                CurvePoint(
                    549.001578011208, 2.1
                ),
                CurvePoint(
                    551.275198601202, 2.0
                ),
                CurvePoint(
                    553.49363781269, 1.9
                ),
                CurvePoint(
                    555.660820815262, 1.8
                ),
                CurvePoint(
                    557.780233281767, 1.7
                ),
                CurvePoint(
                    559.854987065559, 1.6
                ),
                CurvePoint(
                    561.887873799209, 1.5
                ),
                CurvePoint(
                    563.881409019929, 1.4
                ),
                CurvePoint(
                    565.837868788936, 1.3
                ),
                CurvePoint(
                    567.75932030663, 1.2
                ),
                CurvePoint(
                    569.647647683188, 1.1
                ),
                CurvePoint(
                    571.504573768599, 1.0
                ),
                CurvePoint(
                    573.331678753517, 0.9
                ),
                CurvePoint(
                    575.130416105439, 0.8
                ),
                CurvePoint(
                    576.902126291789, 0.7
                ),
                CurvePoint(
                    578.648048653811, 0.6
                ),
                CurvePoint(
                    580.369331726574, 0.5
                ),
                CurvePoint(
                    582.067042246271, 0.4
                ),
                CurvePoint(
                    583.742173043011, 0.3
                ),
                CurvePoint(
                    585.395649982902, 0.2
                ),
                CurvePoint(
                    587.028338095558, 0.1
                ),
                CurvePoint(
                    587.837141376693, 0.05
                ),
                CurvePoint(
                    588.480653165963, 0.01
                )
            ))
        }

        /*
         * Each call builds a new Curve and a new mutable point list, so changing one result never
         * alters the next call's points. In both presets the second coordinate runs from 10.0 down to
         * 0.01: steps of 0.5 down to 3.5, steps of 0.1 below that, then a short tail at 0.05 and 0.01.
         * Each curve has a jump where two consecutive points share their second value to about 1e-13
         * while the first value leaps. For the -5.0 curve that is about 191.33 to 514.26 near 0.6906,
         * and for the 10.0 curve about 217.74 to 516.66 near 1.1069. In the -5.0 curve the later point
         * of that pair has the slightly larger second value, so its second coordinate is not strictly
         * decreasing there. In the 10.0 curve the first coordinate falls to about 217.6762 near 3.3
         * and then rises again before the jump.
         */

        /**
         * Создаёт Curve со значением -5.0 из фиксированного набора точек.
         *
         * @return новый Curve с изменяемым списком точек
         */
        fun createNegativeOffsetCurve(): Curve = Curve(
            -5.0,
            mutableListOf(
                CurvePoint(193.160179177267, 10.0),
                CurvePoint(193.03642596159, 9.5),
                CurvePoint(192.915083882574, 9.0),
                CurvePoint(192.796220151794, 8.5),
                CurvePoint(192.679904963091, 8.0),
                CurvePoint(192.566211681138, 7.5),
                CurvePoint(192.455217045821, 7.0),
                CurvePoint(192.347001394128, 6.5),
                CurvePoint(192.241648901413, 6.0),
                CurvePoint(192.139247844211, 5.5),
                CurvePoint(192.039890887022, 5.0),
                CurvePoint(191.943675395832, 4.5),
                CurvePoint(191.850703781563, 4.0),
                CurvePoint(191.761083877036, 3.5),
                CurvePoint(191.743571996489, 3.4),
                CurvePoint(191.726199649625, 3.3),
                CurvePoint(191.708967785295, 3.2),
                CurvePoint(191.69187736272, 3.1),
                CurvePoint(191.674929351654, 3.0),
                CurvePoint(191.658124732546, 2.9),
                CurvePoint(191.641464496709, 2.8),
                CurvePoint(191.624949646493, 2.7),
                CurvePoint(191.608581195459, 2.6),
                CurvePoint(191.592360168557, 2.5),
                CurvePoint(191.576287602307, 2.4),
                CurvePoint(191.560364544989, 2.3),
                CurvePoint(191.544592056832, 2.2),
                CurvePoint(191.528971210205, 2.1),
                CurvePoint(191.513503089818, 2.0),
                CurvePoint(191.498188792925, 1.9),
                CurvePoint(191.48302942953, 1.8),
                CurvePoint(191.468026122599, 1.7),
                CurvePoint(191.453180008276, 1.6),
                CurvePoint(191.438492236104, 1.5),
                CurvePoint(191.423963969249, 1.4),
                CurvePoint(191.409596384734, 1.3),
                CurvePoint(191.395390673674, 1.2),
                CurvePoint(191.381348041513, 1.1),
                CurvePoint(191.367469708278, 1.0),
                CurvePoint(191.353756908825, 0.9),
                CurvePoint(191.340210893102, 0.8),
                CurvePoint(191.326832926407, 0.7),
                CurvePoint(191.325580944857, 0.690576356602791),
                CurvePoint(514.263930851749, 0.690576356602832),
                CurvePoint(517.962783040879, 0.6),
                CurvePoint(521.782609236715, 0.5),
                CurvePoint(525.378283144964, 0.4),
                CurvePoint(528.790676344903, 0.3),
                CurvePoint(532.051057480606, 0.2),
                CurvePoint(535.183881622591, 0.1),
                CurvePoint(536.708702709456, 0.05),
                CurvePoint(537.910538122801, 0.01),
            )
        )

        /**
         * Создаёт Curve со значением 10.0 из фиксированного набора точек.
         *
         * @return новый Curve с изменяемым списком точек
         */
        fun createPositiveOffsetCurve(): Curve = Curve(
            10.0,
            mutableListOf(
                CurvePoint(218.1792362471, 10.0),
                CurvePoint(218.112702663035, 9.5),
                CurvePoint(218.050199622961, 9.0),
                CurvePoint(217.991871402247, 8.5),
                CurvePoint(217.937870633934, 8.0),
                CurvePoint(217.888359003585, 7.5),
                CurvePoint(217.843508021108, 7.0),
                CurvePoint(217.803499880339, 6.5),
                CurvePoint(217.768528419067, 6.0),
                CurvePoint(217.7388001944, 5.5),
                CurvePoint(217.7145356911, 5.0),
                CurvePoint(217.695970683814, 4.5),
                CurvePoint(217.683357778175, 4.0),
                CurvePoint(217.676968160732, 3.5),
                CurvePoint(217.676462320134, 3.4),
                CurvePoint(217.676219447645, 3.3),
                CurvePoint(217.676242019638, 3.2),
                CurvePoint(217.676532550576, 3.1),
                CurvePoint(217.67709359385, 3.0),
                CurvePoint(217.67792774264, 2.9),
                CurvePoint(217.679037630796, 2.8),
                CurvePoint(217.680425933757, 2.7),
                CurvePoint(217.682095369479, 2.6),
                CurvePoint(217.684048699409, 2.5),
                CurvePoint(217.686288729477, 2.4),
                CurvePoint(217.688818311118, 2.3),
                CurvePoint(217.69164034233, 2.2),
                CurvePoint(217.694757768762, 2.1),
                CurvePoint(217.698173584835, 2.0),
                CurvePoint(217.701890834896, 1.9),
                CurvePoint(217.70591261441, 1.8),
                CurvePoint(217.710242071192, 1.7),
                CurvePoint(217.714882406674, 1.6),
                CurvePoint(217.719836877212, 1.5),
                CurvePoint(217.725108795438, 1.4),
                CurvePoint(217.730701531652, 1.3),
                CurvePoint(217.736618515268, 1.2),
                CurvePoint(217.742421408982, 1.10690535015534),
                CurvePoint(516.659880950543, 1.10690535015527),
                CurvePoint(516.928554973303, 1.1),
                CurvePoint(520.684356180604, 1.0),
                CurvePoint(524.218732469353, 0.9),
                CurvePoint(527.568050732641, 0.8),
                CurvePoint(530.760189640039, 0.7),
                CurvePoint(533.817039478921, 0.6),
                CurvePoint(536.756131815178, 0.5),
                CurvePoint(539.591742378914, 0.4),
                CurvePoint(542.335661142359, 0.3),
                CurvePoint(544.997744458783, 0.2),
                CurvePoint(547.586320057005, 0.1),
                CurvePoint(548.855303040467, 0.05),
                CurvePoint(549.859080320435, 0.01),
            )
        )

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

        // Each preset curve is a fixed value plus a mutable list of its points.
        fun buildFirstCurve2(): Curve {
            // The second values fall from 10.0 to 0.01 in steps of 0.5 down to 3.5, then 0.1 down
            // to 0.1, then 0.05 and 0.01.
            return Curve(
                11.0,
                mutableListOf(
                    CurvePoint(219.874987372005, 10.0),
                    CurvePoint(219.813093565617, 9.5),
                    CurvePoint(219.755379144097, 9.0),
                    CurvePoint(219.701996433375, 8.5),
                    CurvePoint(219.653106753752, 8.0),
                    CurvePoint(219.608881182511, 7.5),
                    CurvePoint(219.569501402685, 7.0),
                    CurvePoint(219.535160650344, 6.5),
                    CurvePoint(219.506064774904, 6.0),
                    CurvePoint(219.482433429614, 5.5),
                    CurvePoint(219.464501412523, 5.0),
                    CurvePoint(219.452520182185, 4.5),
                    CurvePoint(219.446759577092, 4.0),
                    CurvePoint(219.447509773803, 3.5),
                    CurvePoint(219.448468206610, 3.4),
                    CurvePoint(219.449702118737, 3.3),
                    CurvePoint(219.451214168622, 3.2),
                    CurvePoint(219.453007056649, 3.1),
                    CurvePoint(219.455083526095, 3.0),
                    CurvePoint(219.457446364100, 2.9),
                    CurvePoint(219.460098402672, 2.8),
                    CurvePoint(219.463042519714, 2.7),
                    CurvePoint(219.466281640092, 2.6),
                    CurvePoint(219.469818736727, 2.5),
                    CurvePoint(219.473656831724, 2.4),
                    CurvePoint(219.477798997537, 2.3),
                    CurvePoint(219.482248358168, 2.2),
                    CurvePoint(219.487008090403, 2.1),
                    CurvePoint(219.492081425092, 2.0),
                    CurvePoint(219.497471648462, 1.9),
                    CurvePoint(219.503182103478, 1.8),
                    CurvePoint(219.509216191248, 1.7),
                    CurvePoint(219.515577372468, 1.6),
                    CurvePoint(219.522269168921, 1.5),
                    CurvePoint(219.529295165022, 1.4),
                    CurvePoint(219.536659009413, 1.3),
                    CurvePoint(219.544364416619, 1.2),
                    CurvePoint(219.549139676993, 1.14016703175729),
                    CurvePoint(516.738114459981, 1.14016703175714),
                    CurvePoint(518.277933217573, 1.1),
                    CurvePoint(521.943459228620, 1.0),
                    CurvePoint(525.402377149089, 0.9),
                    CurvePoint(528.687406784212, 0.8),
                    CurvePoint(531.823866765798, 0.7),
                    CurvePoint(534.831792151922, 0.6),
                    CurvePoint(537.727334482486, 0.5),
                    CurvePoint(540.523720428536, 0.4),
                    CurvePoint(543.231927804650, 0.3),
                    CurvePoint(545.861174380595, 0.2),
                    CurvePoint(548.419279061479, 0.1),
                    CurvePoint(549.673782415158, 0.05),
                    CurvePoint(550.666297667008, 0.01),
                ),
            )
        }
        fun buildSecondCurve2(): Curve {
            // The second values fall in steps of 0.5 down to 4.0, then 0.1 from 3.5 down to 0.1,
            // then 0.05 and 0.01. The first values rise the whole way.
            return Curve(
                58.0,
                mutableListOf(
                    CurvePoint(305.973184776584, 10.0),
                    CurvePoint(306.433784842835, 9.5),
                    CurvePoint(306.933062348416, 9.0),
                    CurvePoint(307.475562020962, 8.5),
                    CurvePoint(308.066748742078, 8.0),
                    CurvePoint(308.713287781979, 7.5),
                    CurvePoint(309.423444628612, 7.0),
                    CurvePoint(310.207673171354, 6.5),
                    CurvePoint(311.079513132221, 6.0),
                    CurvePoint(312.057021415716, 5.5),
                    CurvePoint(313.165184374480, 5.0),
                    CurvePoint(314.440280356618, 4.5),
                    CurvePoint(315.938546298970, 4.0),
                    CurvePoint(316.749851872034, 3.76354726911887),
                    CurvePoint(499.823271002316, 3.76354726911882),
                    CurvePoint(511.655855612272, 3.5),
                    CurvePoint(515.486011646553, 3.4),
                    CurvePoint(519.066177714981, 3.3),
                    CurvePoint(522.439437517812, 3.2),
                    CurvePoint(525.637849497586, 3.1),
                    CurvePoint(528.686024048573, 3.0),
                    CurvePoint(531.603335535957, 2.9),
                    CurvePoint(534.405356187110, 2.8),
                    CurvePoint(537.104822129148, 2.7),
                    CurvePoint(539.712305497019, 2.6),
                    CurvePoint(542.236694960021, 2.5),
                    CurvePoint(544.685547407044, 2.4),
                    CurvePoint(547.065350616514, 2.3),
                    CurvePoint(549.381722965362, 2.2),
                    CurvePoint(551.639567676684, 2.1),
                    CurvePoint(553.843193635908, 2.0),
                    CurvePoint(555.996411217351, 1.9),
                    CurvePoint(558.102609155487, 1.8),
                    CurvePoint(560.164816846265, 1.7),
                    CurvePoint(562.185755314389, 1.6),
                    CurvePoint(564.167879265544, 1.5),
                    CurvePoint(566.113412056678, 1.4),
                    CurvePoint(568.024374987570, 1.3),
                    CurvePoint(569.902612000277, 1.2),
                    CurvePoint(571.749810635702, 1.1),
                    CurvePoint(573.567519917072, 1.0),
                    CurvePoint(575.357165693074, 0.9),
                    CurvePoint(577.120063867609, 0.8),
                    CurvePoint(578.857431860962, 0.7),
                    CurvePoint(580.570398582614, 0.6),
                    CurvePoint(582.260013145006, 0.5),
                    CurvePoint(583.927252506958, 0.4),
                    CurvePoint(585.573028202951, 0.3),
                    CurvePoint(587.198192288250, 0.2),
                    CurvePoint(588.803542608574, 0.1),
                    CurvePoint(589.599023274528, 0.05),
                    CurvePoint(590.232036570333, 0.01),
                ),
            )
        }

        /**
          * Each call builds a new Curve and a new mutable list, so changes made through one result
          * never affect another. Second values strictly decrease from 10.0 to 0.01. They step by 0.5
          * down to 3.5, then by 0.1 down to 0.2. Two adjacent points at about 0.104733 differ in second
          * value by only about 1.8e-13, while the first value jumps from about 115.63 to 496.78. This
          * forms a nearly vertical step that still keeps the decreasing order.
          */
        fun lowerCurve2(): Curve = Curve(
            -51.0, mutableListOf(
                CurvePoint(119.784497768527, 10.0),
                CurvePoint(119.567998241827, 9.5),
                CurvePoint(119.352120745326, 9.0),
                CurvePoint(119.136874877187, 8.5),
                CurvePoint(118.922270457739, 8.0),
                CurvePoint(118.708317536648, 7.5),
                CurvePoint(118.495026400394, 7.0),
                CurvePoint(118.282407580055, 6.5),
                CurvePoint(118.070471859448, 6.0),
                CurvePoint(117.859230283608, 5.5),
                CurvePoint(117.648694167647, 5.0),
                CurvePoint(117.438875106016, 4.5),
                CurvePoint(117.229784982175, 4.0),
                CurvePoint(117.021435978713, 3.5),
                CurvePoint(116.979856206214, 3.4),
                CurvePoint(116.938306678653, 3.3),
                CurvePoint(116.896787498002, 3.2),
                CurvePoint(116.855298766755, 3.1),
                CurvePoint(116.813840587929, 3.0),
                CurvePoint(116.772413065071, 2.9),
                CurvePoint(116.731016302258, 2.8),
                CurvePoint(116.689650404102, 2.7),
                CurvePoint(116.648315475756, 2.6),
                CurvePoint(116.607011622915, 2.5),
                CurvePoint(116.565738951823, 2.4),
                CurvePoint(116.524497569272, 2.3),
                CurvePoint(116.483287582611, 2.2),
                CurvePoint(116.44210909975, 2.1),
                CurvePoint(116.400962229159, 2.0),
                CurvePoint(116.359847079876, 1.9),
                CurvePoint(116.318763761512, 1.8),
                CurvePoint(116.277712384253, 1.7),
                CurvePoint(116.236693058866, 1.6),
                CurvePoint(116.1957058967, 1.5),
                CurvePoint(116.154751009693, 1.4),
                CurvePoint(116.113828510379, 1.3),
                CurvePoint(116.072938511884, 1.2),
                CurvePoint(116.032081127941, 1.1),
                CurvePoint(115.991256472886, 1.0),
                CurvePoint(115.950464661668, 0.9),
                CurvePoint(115.909705809848, 0.8),
                CurvePoint(115.868980033611, 0.7),
                CurvePoint(115.828287449764, 0.6),
                CurvePoint(115.787628175745, 0.5),
                CurvePoint(115.747002329624, 0.4),
                CurvePoint(115.706410030113, 0.3),
                CurvePoint(115.665851396564, 0.2),
                CurvePoint(115.627243907352, 0.104733199468441),
                CurvePoint(496.776387672858, 0.104733199468261),
                CurvePoint(497.111389787728, 0.1),
                CurvePoint(500.438806419741, 0.05),
                CurvePoint(502.907081470215, 0.01)
            )
        )

        /**
          * Second values again run from 10.0 down to 0.01 with the same 0.5 then 0.1 spacing. First
          * values here are not monotonic: they fall to about 221.2148 at 4.5, then rise again. At about
          * 1.174178 two points differ in second value by 1e-14, while the first value jumps from about
          * 221.36 to 516.80.
          */
        fun upperCurve2(): Curve = Curve(
            12.0, mutableListOf(
                CurvePoint(221.574614029784, 10.0),
                CurvePoint(221.517484326103, 9.5),
                CurvePoint(221.464689591886, 9.0),
                CurvePoint(221.416390729655, 8.5),
                CurvePoint(221.372758327968, 8.0),
                CurvePoint(221.3339734991, 7.5),
                CurvePoint(221.300228813298, 7.0),
                CurvePoint(221.271729343728, 6.5),
                CurvePoint(221.248693838781, 6.0),
                CurvePoint(221.231356041467, 5.5),
                CurvePoint(221.219966179371, 5.0),
                CurvePoint(221.214792653275, 4.5),
                CurvePoint(221.216123958224, 4.0),
                CurvePoint(221.224270877878, 3.5),
                CurvePoint(221.226747199633, 3.4),
                CurvePoint(221.22951229277, 3.3),
                CurvePoint(221.232569014189, 3.2),
                CurvePoint(221.235920267052, 3.1),
                CurvePoint(221.239569001851, 3.0),
                CurvePoint(221.24351821751, 2.9),
                CurvePoint(221.247770962518, 2.8),
                CurvePoint(221.252330336105, 2.7),
                CurvePoint(221.257199489442, 2.6),
                CurvePoint(221.262381626891, 2.5),
                CurvePoint(221.267880007286, 2.4),
                CurvePoint(221.273697945257, 2.3),
                CurvePoint(221.279838812597, 2.2),
                CurvePoint(221.286306039676, 2.1),
                CurvePoint(221.293103116891, 2.0),
                CurvePoint(221.300233596176, 1.9),
                CurvePoint(221.307701092553, 1.8),
                CurvePoint(221.315509285736, 1.7),
                CurvePoint(221.323661921794, 1.6),
                CurvePoint(221.332162814861, 1.5),
                CurvePoint(221.341015848913, 1.4),
                CurvePoint(221.3502249796, 1.3),
                CurvePoint(221.359794236143, 1.2),
                CurvePoint(221.362324259196, 1.17417751826145),
                CurvePoint(516.804944726284, 1.17417751826144),
                CurvePoint(519.60807938431, 1.1),
                CurvePoint(523.188528431335, 1.0),
                CurvePoint(526.575772002339, 0.9),
                CurvePoint(529.799331494364, 0.8),
                CurvePoint(532.882253187319, 0.7),
                CurvePoint(535.84290901141, 0.6),
                CurvePoint(538.696203080976, 0.5),
                CurvePoint(541.45440707956, 0.4),
                CurvePoint(544.127754941407, 0.3),
                CurvePoint(546.724876362197, 0.2),
                CurvePoint(549.253119388885, 0.1),
                CurvePoint(550.493418692749, 0.05),
                CurvePoint(551.474881234835, 0.01)
            )
        )

        /** 基準曲線１*/
        fun createFirstCurve2(): Curve {
            // The two points at x 3.84764915244262 and 3.84764915244266 differ by only 4e-14 in x,
            // but density jumps from 319.316106180806 to 498.666325192136, a rise of about 179.35.
            // Together they encode a near-vertical step inside the 0.5 grid, between x 4.0 and
            // 3.5. Keep both points adjacent, in this order, with every digit. If either x is
            // rounded to fewer than about 14 decimals, the two collapse onto one x that carries
            // two densities. Any slope taken across the pair is about 179.35 / 4e-14, roughly
            // 4.5e15. Points run by falling x: every 0.5 from 10.0 to 4.0, then the step pair,
            // 3.5, every 0.1 down to 0.1, then 0.05 and 0.01, for 52 points. x never reaches 0.
            // Density rises all the way as x falls, from 308.013651926975 at x 10.0 to
            // 591.110064801376 at x 0.01. Each call builds a new Curve from a new list, so a
            // caller changing one result's points leaves the next call's result as written here.
            return Curve(
                level = 59.0,
                points = mutableListOf(
                    CurvePoint(
                      308.013651926975,
                      10.0
                    ),
                    CurvePoint(
                        308.499762090529,
                        9.5
                    ),
                    CurvePoint(
                        309.027170387374,
                        9.0
                    ),
                    CurvePoint(
                        309.600906750472,
                        8.5
                    ),
                    CurvePoint(
                        310.227059047987,
                        8.0
                    ),
                    CurvePoint(
                        310.91310865159,
                        7.5
                    ),
                    CurvePoint(
                        311.668415655984,
                        7.0
                    ),
                    CurvePoint(
                        312.504944050136,
                        6.5
                    ),
                    CurvePoint(
                        313.438389395953,
                        6.0
                    ),
                    CurvePoint(
                        314.490019920159,
                        5.5
                    ),
                    CurvePoint(
                        315.689872193536,
                        5.0
                    ),
                    CurvePoint(
                        317.082757859305,
                        4.5
                    ),
                    CurvePoint(
                        318.740847166296,
                        4.0
                    ),
                    CurvePoint(
                        319.316106180806,
                        3.84764915244262
                    ),
                    CurvePoint(
                        498.666325192136,
                        3.84764915244266
                    ),
                    CurvePoint(
                        514.030849597502,
                        3.5
                    ),
                    CurvePoint(
                        517.695422421553,
                        3.4
                    ),
                    CurvePoint(
                        521.13910038179,
                        3.3
                    ),
                    CurvePoint(
                        524.397366802873,
                        3.2
                    ),
                    CurvePoint(
                        527.497186468363,
                        3.1
                    ),
                    CurvePoint(
                        530.459612747002,
                        3.0
                    ),
                    CurvePoint(
                        533.301451822917,
                        2.9
                    ),
                    CurvePoint(
                        536.03636980166,
                        2.8
                    ),
                    CurvePoint(
                        538.675654819901,
                        2.7
                    ),
                    CurvePoint(
                        541.228757008078,
                        2.6
                    ),
                    CurvePoint(
                        543.703680602155,
                        2.5
                    ),
                    CurvePoint(
                        546.107274821787,
                        2.4
                    ),
                    CurvePoint(
                        548.445453706611,
                        2.3
                    ),
                    CurvePoint(
                        550.723365011072,
                        2.2
                    ),
                    CurvePoint(
                        552.94552186803,
                        2.1
                    ),
                    CurvePoint(
                        555.115906775647,
                        2.0
                    ),
                    CurvePoint(
                        557.238054694746,
                        1.9
                    ),
                    CurvePoint(
                        559.315120161667,
                        1.8
                    ),
                    CurvePoint(
                        561.349932016816,
                        1.7
                    ),
                    CurvePoint(
                        563.345038429486,
                        1.6
                    ),
                    CurvePoint(
                        565.302744239359,
                        1.5
                    ),
                    CurvePoint(
                        567.22514215729,
                        1.4
                    ),
                    CurvePoint(
                        569.1141390145,
                        1.3
                    ),
                    CurvePoint(
                        570.971477986806,
                        1.2
                    ),
                    CurvePoint(
                        572.798757522466,
                        1.1
                    ),
                    CurvePoint(
                        574.597447551412,
                        1.0
                    ),
                    CurvePoint(
                        576.36890343776,
                        0.9
                    ),
                    CurvePoint(
                        578.114378047586,
                        0.8
                    ),
                    CurvePoint(
                        579.835032233681,
                        0.7
                    ),
                    CurvePoint(
                        581.531943983542,
                        0.6
                    ),
                    CurvePoint(
                        583.20611643291,
                        0.5
                    ),
                    CurvePoint(
                        584.858484911932,
                        0.4
                    ),
                    CurvePoint(
                        586.489923162781,
                        0.3
                    ),
                    CurvePoint(
                        588.101248844593,
                        0.2
                    ),
                    CurvePoint(
                        589.69322842295,
                        0.1
                    ),
                    CurvePoint(
                        590.482190027359,
                        0.05
                    ),
                    CurvePoint(
                        591.110064801376,
                        0.01
                    )
                )
            )
        }

        /** 基準曲線２*/
        fun createSecondCurve2(): Curve {
            // This curve has the same 52-point layout but a different shape, and its
            // citiesPerPerson is negative. Points run by falling x: every 0.5 from 10.0 to 3.5,
            // every 0.1 down to 0.1, then the step pair, then 0.05 and 0.01. Above the step,
            // density falls slowly as x falls, from 118.225146653075 at x 10.0 to 114.038160631203
            // at x 0.1. The pair at x 0.0995373262596421 and 0.0995373262596937 differs by about
            // 5.16e-14. Across it, density jumps from 114.037971708834 to 496.273708033928, a rise
            // of about 382.24. That step sits just below the 0.1 grid point, so only the final
            // 0.05 and 0.01 points lie on the upper branch. There, density rises again, to
            // 502.168701338767 at x 0.01. The same rules hold as for the first curve: keep the
            // pair adjacent, in order, and at full precision. A slope taken across it is about
            // 7.4e15.
            return Curve(
                level = -52.0,
                points = mutableListOf(
                    CurvePoint(
                        118.225146653075,
                        10.0
                    ),
                    CurvePoint(
                        118.007423067724,
                        9.5
                    ),
                    CurvePoint(
                        117.790304716971,
                        9.0
                    ),
                    CurvePoint(
                        117.573800841468,
                        8.5
                    ),
                    CurvePoint(
                        117.357920893177,
                        8.0
                    ),
                    CurvePoint(
                        117.14267454211,
                        7.5
                    ),
                    CurvePoint(
                        116.928071683341,
                        7.0
                    ),
                    CurvePoint(
                        116.714122444318,
                        6.5
                    ),
                    CurvePoint(
                        116.500837192489,
                        6.0
                    ),
                    CurvePoint(
                        116.288226543252,
                        5.5
                    ),
                    CurvePoint(
                        116.076301368255,
                        5.0
                    ),
                    CurvePoint(
                        115.865072804062,
                        4.5
                    ),
                    CurvePoint(
                        115.654552261205,
                        4.0
                    ),
                    CurvePoint(
                        115.444751433641,
                        3.5
                    ),
                    CurvePoint(
                        115.402878683566,
                        3.4
                    ),
                    CurvePoint(
                        115.361035297957,
                        3.3
                    ),
                    CurvePoint(
                        115.31922137464,
                        3.2
                    ),
                    CurvePoint(
                        115.277437011931,
                        3.1
                    ),
                    CurvePoint(
                        115.235682308643,
                        3.0
                    ),
                    CurvePoint(
                        115.19395736409,
                        2.9
                    ),
                    CurvePoint(
                        115.152262278086,
                        2.8
                    ),
                    CurvePoint(
                        115.110597150955,
                        2.7
                    ),
                    CurvePoint(
                        115.068962083528,
                        2.6
                    ),
                    CurvePoint(
                        115.027357177152,
                        2.5
                    ),
                    CurvePoint(
                        114.985782533691,
                        2.4
                    ),
                    CurvePoint(
                        114.94423825553,
                        2.3
                    ),
                    CurvePoint(
                        114.90272444558,
                        2.2
                    ),
                    CurvePoint(
                        114.861241207278,
                        2.1
                    ),
                    CurvePoint(
                        114.819788644596,
                        2.0
                    ),
                    CurvePoint(
                        114.778366862042,
                        1.9
                    ),
                    CurvePoint(
                        114.736975964664,
                        1.8
                    ),
                    CurvePoint(
                        114.695616058053,
                        1.7
                    ),
                    CurvePoint(
                        114.654287248348,
                        1.6
                    ),
                    CurvePoint(
                        114.612989642243,
                        1.5
                    ),
                    CurvePoint(
                        114.571723346985,
                        1.4
                    ),
                    CurvePoint(
                        114.530488470382,
                        1.3
                    ),
                    CurvePoint(
                        114.489285120806,
                        1.2
                    ),
                    CurvePoint(
                        114.448113407199,
                        1.1
                    ),
                    CurvePoint(
                        114.406973439073,
                        1.0
                    ),
                    CurvePoint(
                        114.365865326519,
                        0.9
                    ),
                    CurvePoint(
                        114.324789180207,
                        0.8
                    ),
                    CurvePoint(
                        114.283745111394,
                        0.7
                    ),
                    CurvePoint(
                        114.242733231926,
                        0.6
                    ),
                    CurvePoint(
                        114.201753654243,
                        0.5
                    ),
                    CurvePoint(
                        114.160806491384,
                        0.4
                    ),
                    CurvePoint(
                        114.119891856989,
                        0.3
                    ),
                    CurvePoint(
                        114.079009865309,
                        0.2
                    ),
                    CurvePoint(
                        114.038160631203,
                        0.1
                    ),
                    CurvePoint(
                        114.037971708834,
                        0.0995373262596421
                    ),
                    CurvePoint(
                        496.273708033928,
                        0.0995373262596937
                    ),
                    CurvePoint(
                        499.65134282948,
                        0.05
                    ),
                    CurvePoint(
                        502.168701338767,
                        0.01
                    )
                )
            )
        }

        /**
         * The first value rises steadily from about 497.7 at 10.0 to about 647.7 at 0.01, so each
         * second value matches exactly one first value.
         */
        fun buildPrimaryCurve(): Curve {
            // Rows are in strictly descending order of the second value. The step is 0.5 from 10.0
            // to 3.5, then 0.1 down to 0.1, then 0.05 and 0.01, so the table is densest near zero.
            val points = mutableListOf(
                CurvePoint(497.742808749751, 10.0),
                CurvePoint(508.016610064758, 9.5),
                CurvePoint(518.420260380245, 9.0),
                CurvePoint(528.644695525764, 8.5),
                CurvePoint(538.496753875927, 8.0),
                CurvePoint(547.887474111257, 7.5),
                CurvePoint(556.796839438179, 7.0),
                CurvePoint(565.242139655687, 6.5),
                CurvePoint(573.257379902848, 6.0),
                CurvePoint(580.881882822796, 5.5),
                CurvePoint(588.15463966954, 5.0),
                CurvePoint(595.111824917169, 4.5),
                CurvePoint(601.785926732862, 4.0),
                CurvePoint(608.205652739806, 3.5),
                CurvePoint(609.461346345832, 3.4),
                CurvePoint(610.708067480621, 3.3),
                CurvePoint(611.945996677427, 3.2),
                CurvePoint(613.175309671613, 3.1),
                CurvePoint(614.3961775304, 3.0),
                CurvePoint(615.608766781541, 2.9),
                CurvePoint(616.813239540518, 2.8),
                CurvePoint(618.009753635924, 2.7),
                CurvePoint(619.198462732752, 2.6),
                CurvePoint(620.379516453367, 2.5),
                CurvePoint(621.553060495977, 2.4),
                CurvePoint(622.719236750473, 2.3),
                CurvePoint(623.878183411537, 2.2),
                CurvePoint(625.030035088921, 2.1),
                CurvePoint(626.174922914878, 2.0),
                CurvePoint(627.31297464869, 1.9),
                CurvePoint(628.444314778297, 1.8),
                CurvePoint(629.569064619027, 1.7),
                CurvePoint(630.687342409442, 1.6),
                CurvePoint(631.799263404335, 1.5),
                CurvePoint(632.904939964908, 1.4),
                CurvePoint(634.00448164618, 1.3),
                CurvePoint(635.097995281673, 1.2),
                CurvePoint(636.185585065435, 1.1),
                CurvePoint(637.267352631452, 1.0),
                CurvePoint(638.343397130525, 0.9),
                CurvePoint(639.413815304655, 0.8),
                CurvePoint(640.478701559023, 0.7),
                CurvePoint(641.538148031618, 0.6),
                CurvePoint(642.592244660586, 0.5),
                CurvePoint(643.641079249369, 0.4),
                CurvePoint(644.684737529688, 0.3),
                CurvePoint(645.723303222458, 0.2),
                CurvePoint(646.756858096684, 0.1),
                CurvePoint(647.271781509983, 0.05),
                CurvePoint(647.682839287786, 0.01)
            )
            return Curve(120.0, points)
        }

        /**
         * Above the jump, the first value falls only slightly, from about 211.43 at 10.0 to about
         * 210.577 at 1.0. Below the jump it rises from about 516.24 to about 546.64 at 0.01.
         */
        fun buildSecondaryCurve(): Curve {
            // Near second value 0.9811285288041 there are two rows whose first values are about
            // 210.577 and about 516.238, so the curve jumps at that point. The two second values
            // differ only in their last digits (0.98112852880415 against 0.981128528804098). The
            // earlier row is slightly larger, so the strictly descending order is kept across the
            // jump.
            val points = mutableListOf(
                CurvePoint(211.4334869933, 10.0),
                CurvePoint(211.349553744699, 9.5),
                CurvePoint(211.269116389569, 9.0),
                CurvePoint(211.192291567786, 8.5),
                CurvePoint(211.119202189824, 8.0),
                CurvePoint(211.049977919641, 7.5),
                CurvePoint(210.984755707042, 7.0),
                CurvePoint(210.923680375939, 6.5),
                CurvePoint(210.866905275963, 6.0),
                CurvePoint(210.814593006067, 5.5),
                CurvePoint(210.766916220229, 5.0),
                CurvePoint(210.72405852711, 4.5),
                CurvePoint(210.686215497576, 4.0),
                CurvePoint(210.653595796594, 3.5),
                CurvePoint(210.647718014346, 3.4),
                CurvePoint(210.642059893327, 3.3),
                CurvePoint(210.636623316497, 3.2),
                CurvePoint(210.63141019307, 3.1),
                CurvePoint(210.62642245904, 3.0),
                CurvePoint(210.621662077714, 2.9),
                CurvePoint(210.617131040264, 2.8),
                CurvePoint(210.612831366288, 2.7),
                CurvePoint(210.608765104394, 2.6),
                CurvePoint(210.604934332791, 2.5),
                CurvePoint(210.601341159904, 2.4),
                CurvePoint(210.597987724998, 2.3),
                CurvePoint(210.594876198825, 2.2),
                CurvePoint(210.592008784283, 2.1),
                CurvePoint(210.589387717104, 2.0),
                CurvePoint(210.587015266545, 1.9),
                CurvePoint(210.584893736115, 1.8),
                CurvePoint(210.58302546431, 1.7),
                CurvePoint(210.581412825377, 1.6),
                CurvePoint(210.580058230092, 1.5),
                CurvePoint(210.57896412657, 1.4),
                CurvePoint(210.578133001093, 1.3),
                CurvePoint(210.577567378958, 1.2),
                CurvePoint(210.577269825361, 1.1),
                CurvePoint(210.577242946297, 1.0),
                CurvePoint(210.577268449719, 0.98112852880415),
                CurvePoint(516.237581279791, 0.981128528804098),
                CurvePoint(519.36609503795, 0.9),
                CurvePoint(523.005952579023, 0.8),
                CurvePoint(526.445663147715, 0.7),
                CurvePoint(529.71707422816, 0.6),
                CurvePoint(532.844947384286, 0.5),
                CurvePoint(535.8489442994, 0.4),
                CurvePoint(538.74495311944, 0.3),
                CurvePoint(541.546004313634, 0.2),
                CurvePoint(544.262921155441, 0.1),
                CurvePoint(545.592727075813, 0.05),
                CurvePoint(546.643753659348, 0.01)
            )
            return Curve(6.0, points)
        }

        /**
         * Creates a preset curve from 52 fixed points, with -53.0 as its first constructor argument.
         */
        fun createFirstCurve3(): Curve {
            // Second values fall from 10.0 in steps of 0.5 down to 3.5, then in steps of 0.1 down
            // to 0.1. The next two points have second values that agree to about 1e-13, but their
            // first values are 112.45 and 495.77. That makes a near-vertical jump before the curve
            // ends at 0.01.
            val points = arrayOf(
                CurvePoint(116.666751309145, 10.0),
                CurvePoint(116.447826198711, 9.5),
                CurvePoint(116.229490008288, 9.0),
                CurvePoint(116.011751635496, 8.5),
                CurvePoint(115.794620178984, 8.0),
                CurvePoint(115.578104944758, 7.5),
                CurvePoint(115.362215452766, 7.0),
                CurvePoint(115.146961443762, 6.5),
                CurvePoint(114.932352886458, 6.0),
                CurvePoint(114.718399984978, 5.5),
                CurvePoint(114.505113186633, 5.0),
                CurvePoint(114.292503190038, 4.5),
                CurvePoint(114.080580953583, 4.0),
                CurvePoint(113.869357704278, 3.5),
                CurvePoint(113.827197940306, 3.4),
                CurvePoint(113.785066688496, 3.3),
                CurvePoint(113.742964042711, 3.2),
                CurvePoint(113.70089009728, 3.1),
                CurvePoint(113.658844947002, 3.0),
                CurvePoint(113.61682868715, 2.9),
                CurvePoint(113.574841413471, 2.8),
                CurvePoint(113.532883222193, 2.7),
                CurvePoint(113.490954210026, 2.6),
                CurvePoint(113.449054474168, 2.5),
                CurvePoint(113.407184112302, 2.4),
                CurvePoint(113.36534322261, 2.3),
                CurvePoint(113.323531903766, 2.2),
                CurvePoint(113.281750254947, 2.1),
                CurvePoint(113.23999837583, 2.0),
                CurvePoint(113.198276366603, 1.9),
                CurvePoint(113.156584327963, 1.8),
                CurvePoint(113.114922361121, 1.7),
                CurvePoint(113.073290567807, 1.6),
                CurvePoint(113.031689050271, 1.5),
                CurvePoint(112.990117911292, 1.4),
                CurvePoint(112.948577254174, 1.3),
                CurvePoint(112.907067182758, 1.2),
                CurvePoint(112.86558780142, 1.1),
                CurvePoint(112.824139215076, 1.0),
                CurvePoint(112.78272152919, 0.9),
                CurvePoint(112.741334849771, 0.8),
                CurvePoint(112.699979283384, 0.7),
                CurvePoint(112.658654937148, 0.6),
                CurvePoint(112.617361918745, 0.5),
                CurvePoint(112.576100336421, 0.4),
                CurvePoint(112.534870298992, 0.3),
                CurvePoint(112.493671915846, 0.2),
                CurvePoint(112.45250529695, 0.1),
                CurvePoint(112.450262300207, 0.0945491957606748),
                CurvePoint(495.766907619043, 0.0945491957607088),
                CurvePoint(498.86296222469, 0.05),
                CurvePoint(501.431071469764, 0.01)
            )

            // The array and list are rebuilt on every call, so a caller that edits one returned
            // curve's list cannot affect the result of a later call.
            return Curve(-53.0, mutableListOf(*points))
        }

        /**
         * Creates a preset curve from 52 fixed points, with 13.0 as its first constructor argument.
         */
        fun createSecondCurve3(): Curve {
            // This uses the same grid of second values as the first curve, but the near-vertical
            // jump (223.18 to 516.86) sits at about 1.2089, between 1.3 and 1.2. Above the jump
            // the first value is not monotonic: it falls to 222.98 at 5.0, then rises again toward
            // 223.18.
            val points = arrayOf(
                CurvePoint(223.278194649749, 10.0),
                CurvePoint(223.225957911786, 9.5),
                CurvePoint(223.178218846799, 9.0),
                CurvePoint(223.135147499889, 8.5),
                CurvePoint(223.096924354157, 8.0),
                CurvePoint(223.063741251661, 7.5),
                CurvePoint(223.035802422724, 7.0),
                CurvePoint(223.013325639776, 6.5),
                CurvePoint(222.99654351487, 6.0),
                CurvePoint(222.985704963628, 5.5),
                CurvePoint(222.981076862775, 5.0),
                CurvePoint(222.982945933908, 4.5),
                CurvePoint(222.99162089289, 4.0),
                CurvePoint(223.007434912702, 3.5),
                CurvePoint(223.011485609272, 3.4),
                CurvePoint(223.015839212896, 3.3),
                CurvePoint(223.020498797119, 3.2),
                CurvePoint(223.025467486582, 3.1),
                CurvePoint(223.030748458233, 3.0),
                CurvePoint(223.036344942578, 2.9),
                CurvePoint(223.042260224971, 2.8),
                CurvePoint(223.048497646945, 2.7),
                CurvePoint(223.055060607584, 2.6),
                CurvePoint(223.06195256494, 2.5),
                CurvePoint(223.069177037497, 2.4),
                CurvePoint(223.07673760568, 2.3),
                CurvePoint(223.084637913416, 2.2),
                CurvePoint(223.092881669747, 2.1),
                CurvePoint(223.101472650494, 2.0),
                CurvePoint(223.110414699979, 1.9),
                CurvePoint(223.119711732805, 1.8),
                CurvePoint(223.129367735698, 1.7),
                CurvePoint(223.13938676941, 1.6),
                CurvePoint(223.14977297069, 1.5),
                CurvePoint(223.160530554321, 1.4),
                CurvePoint(223.171663815237, 1.3),
                CurvePoint(223.182131336793, 1.20894787268786),
                CurvePoint(516.860124317333, 1.20894787268782),
                CurvePoint(517.204596898538, 1.2),
                CurvePoint(520.920461681152, 1.1),
                CurvePoint(524.4205410995, 1.0),
                CurvePoint(527.739575194732, 0.9),
                CurvePoint(530.90427066769, 0.8),
                CurvePoint(533.935651193093, 0.7),
                CurvePoint(536.850594383018, 0.6),
                CurvePoint(539.662874626253, 0.5),
                CurvePoint(542.383892826522, 0.4),
                CurvePoint(545.023200596619, 0.3),
                CurvePoint(547.588885381912, 0.2),
                CurvePoint(550.087859004527, 0.1),
                CurvePoint(551.314222821691, 0.05),
                CurvePoint(552.28483684852, 0.01)
            )

            // As with the first curve, the list passed here is new on each call.
            return Curve(13.0, mutableListOf(*points))
        }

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
            val upperProfile2 = Curve(level = 60.0, upperPointList)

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
            val lowerProfile2 = Curve(level = -54.0, lowerPointList)

            return lowerProfile2
        }

        /**
         * Points run from y = 10.0 down to y = 0.01. The y step is 0.5 down to 3.5, then 0.1, then
         * 0.05 and 0.01 at the tail. Above the jump, x stays near 224.75–225.01 and bottoms out at
         * y = 5.5, so x is not monotonic there. Keep the list ordered by y rather than by x.
         */
        fun buildPrimaryCurve2(): Curve {
            // A new mutable list is built on every call, so changes a caller makes to one returned
            // curve never reach another call's result.
            return Curve(
                level = 14.0,
                points = mutableListOf(
                    CurvePoint(x = 224.98580975971, y = 10.0),
                    CurvePoint(x = 224.938599605799, y = 9.5),
                    CurvePoint(x = 224.89605734754, y = 9.0),
                    CurvePoint(x = 224.858362782032, y = 8.5),
                    CurvePoint(x = 224.825706962566, y = 8.0),
                    CurvePoint(x = 224.798293212047, y = 7.5),
                    CurvePoint(x = 224.776338258115, y = 7.0),
                    CurvePoint(x = 224.760073508546, y = 6.5),
                    CurvePoint(x = 224.749746488931, y = 6.0),
                    CurvePoint(x = 224.745622468926, y = 5.5),
                    CurvePoint(x = 224.747986308559, y = 5.0),
                    CurvePoint(x = 224.75714456257, y = 4.5),
                    CurvePoint(x = 224.773427888799, y = 4.0),
                    CurvePoint(x = 224.797193816794, y = 3.5),
                    CurvePoint(x = 224.802878454217, y = 3.4),
                    CurvePoint(x = 224.808881047025, y = 3.3),
                    CurvePoint(x = 224.815204905597, y = 3.2),
                    CurvePoint(x = 224.821853396840, y = 3.1),
                    CurvePoint(x = 224.828829945559, y = 3.0),
                    CurvePoint(x = 224.836138035883, y = 2.9),
                    CurvePoint(x = 224.843781212734, y = 2.8),
                    CurvePoint(x = 224.851763083339, y = 2.7),
                    CurvePoint(x = 224.860087318800, y = 2.6),
                    CurvePoint(x = 224.868757655707, y = 2.5),
                    CurvePoint(x = 224.877777897810, y = 2.4),
                    CurvePoint(x = 224.887151917749, y = 2.3),
                    CurvePoint(x = 224.896883658834, y = 2.2),
                    CurvePoint(x = 224.906977136895, y = 2.1),
                    CurvePoint(x = 224.917436442190, y = 2.0),
                    CurvePoint(x = 224.928265741379, y = 1.9),
                    CurvePoint(x = 224.939469279571, y = 1.8),
                    CurvePoint(x = 224.951051382441, y = 1.7),
                    CurvePoint(x = 224.963016458417, y = 1.6),
                    CurvePoint(x = 224.975369000953, y = 1.5),
                    CurvePoint(x = 224.988113590882, y = 1.4),
                    CurvePoint(x = 225.001254898850, y = 1.3),
                    CurvePoint(x = 225.008722718351, y = 1.244489250026610),
                    CurvePoint(x = 516.903397069271, y = 1.244489250026530),
                    CurvePoint(x = 518.591219557236, y = 1.2),
                    CurvePoint(x = 522.216395757527, y = 1.1),
                    CurvePoint(x = 525.640382550167, y = 1.0),
                    CurvePoint(x = 528.894388692245, y = 0.9),
                    CurvePoint(x = 532.002635701781, y = 0.8),
                    CurvePoint(x = 534.984342160873, y = 0.7),
                    CurvePoint(x = 537.855040088634, y = 0.6),
                    CurvePoint(x = 540.627478842433, y = 0.5),
                    CurvePoint(x = 543.312264056935, y = 0.4),
                    CurvePoint(x = 545.918320608530, y = 0.3),
                    CurvePoint(x = 548.453235319790, y = 0.2),
                    CurvePoint(x = 550.923515418713, y = 0.1),
                    CurvePoint(x = 552.136205516729, y = 0.05),
                    CurvePoint(x = 553.096170248346, y = 0.01)
                )
            )
        }

        /**
         * This curve follows the same layout as the primary one, with x near 212.35–213.11 above
         * the jump. There x reaches its minimum at y = 1.6 and then rises slightly again toward
         * the jump.
         */
        fun buildSecondaryCurve2(): Curve {
            // The jump sits at y ≈ 1.0115, where x goes from 212.36 to 516.36. The second y there
            // is larger than the first by about 5e-14, so y is not strictly decreasing across this
            // pair.
            return Curve(
                level = 7.0,
                points = mutableListOf(
                    CurvePoint(x = 213.114481384977, y = 10.0),
                    CurvePoint(x = 213.034732051480, y = 9.5),
                    CurvePoint(x = 212.958603788550, y = 9.0),
                    CurvePoint(x = 212.886219522550, y = 8.5),
                    CurvePoint(x = 212.817708911161, y = 8.0),
                    CurvePoint(x = 212.753208871629, y = 7.5),
                    CurvePoint(x = 212.692864164189, y = 7.0),
                    CurvePoint(x = 212.636828037958, y = 6.5),
                    CurvePoint(x = 212.585262947799, y = 6.0),
                    CurvePoint(x = 212.538341352035, y = 5.5),
                    CurvePoint(x = 212.496246602606, y = 5.0),
                    CurvePoint(x = 212.459173941296, y = 4.5),
                    CurvePoint(x = 212.427331618107, y = 4.0),
                    CurvePoint(x = 212.400942150866, y = 3.5),
                    CurvePoint(x = 212.396339268895, y = 3.4),
                    CurvePoint(x = 212.391965959660, y = 3.3),
                    CurvePoint(x = 212.387824236768, y = 3.2),
                    CurvePoint(x = 212.383916142582, y = 3.1),
                    CurvePoint(x = 212.380243748811, y = 3.0),
                    CurvePoint(x = 212.376809157114, y = 2.9),
                    CurvePoint(x = 212.373614499711, y = 2.8),
                    CurvePoint(x = 212.370661940025, y = 2.7),
                    CurvePoint(x = 212.367953673327, y = 2.6),
                    CurvePoint(x = 212.365491927414, y = 2.5),
                    CurvePoint(x = 212.363278963288, y = 2.4),
                    CurvePoint(x = 212.361317075871, y = 2.3),
                    CurvePoint(x = 212.359608594727, y = 2.2),
                    CurvePoint(x = 212.358155884814, y = 2.1),
                    CurvePoint(x = 212.356961347251, y = 2.0),
                    CurvePoint(x = 212.356027420108, y = 1.9),
                    CurvePoint(x = 212.355356579222, y = 1.8),
                    CurvePoint(x = 212.354951339034, y = 1.7),
                    CurvePoint(x = 212.354814253448, y = 1.6),
                    CurvePoint(x = 212.354947916723, y = 1.5),
                    CurvePoint(x = 212.355354964381, y = 1.4),
                    CurvePoint(x = 212.356038074152, y = 1.3),
                    CurvePoint(x = 212.356999966942, y = 1.2),
                    CurvePoint(x = 212.358243407828, y = 1.1),
                    CurvePoint(x = 212.359580885988, y = 1.011503845252210),
                    CurvePoint(x = 516.359113319483, y = 1.011503845252260),
                    CurvePoint(x = 516.811407498887, y = 1.0),
                    CurvePoint(x = 520.598717729478, y = 0.9),
                    CurvePoint(x = 524.160332460284, y = 0.8),
                    CurvePoint(x = 527.534028611610, y = 0.7),
                    CurvePoint(x = 530.748709221138, y = 0.6),
                    CurvePoint(x = 533.827026057567, y = 0.5),
                    CurvePoint(x = 536.787086561196, y = 0.4),
                    CurvePoint(x = 539.643607508902, y = 0.3),
                    CurvePoint(x = 542.408719665508, y = 0.2),
                    CurvePoint(x = 545.092544175336, y = 0.1),
                    CurvePoint(x = 546.406693214784, y = 0.05),
                    CurvePoint(x = 547.445566080983, y = 0.01)
                )
            )
        }

        /**
          * Lower profile preset
          */
        fun createLowerProfile3(): Curve {
            // Each call builds a new list, so two calls never share point storage.
            val points = mutableListOf<CurvePoint>()

            // Appends one (x, y) point to the curve
            fun addPoint(x: Double, y: Double) {
                points.add(CurvePoint(x, y))
            }

            // Rows run from y = 10.0 down to 0.01 in the order added, and x falls as y falls until the
            // jump below.
            addPoint(113.552697756889, 10.0)
            addPoint(113.331435345783, 9.5)
            addPoint(113.110730605917, 9.0)
            addPoint(112.890591789725, 8.5)
            addPoint(112.67102733169, 8.0)
            addPoint(112.452045853927, 7.5)
            addPoint(112.233656171998, 7.0)
            addPoint(112.015867300961, 6.5)
            addPoint(111.798688461669, 6.0)
            addPoint(111.582129087322, 5.5)
            addPoint(111.366198830307, 5.0)
            addPoint(111.150907569319, 4.5)
            addPoint(110.936265416785, 4.0)
            addPoint(110.722282726617, 3.5)
            // From y = 3.4 the spacing in y narrows from 0.5 to 0.1, down to y = 0.1.
            addPoint(110.679566252687, 3.4)
            addPoint(110.636876666615, 3.3)
            addPoint(110.594214054867, 3.2)
            addPoint(110.551578504325, 3.1)
            addPoint(110.508970102295, 3.0)
            addPoint(110.466388936505, 2.9)
            addPoint(110.423835095111, 2.8)
            addPoint(110.381308666697, 2.7)
            addPoint(110.338809740282, 2.6)
            addPoint(110.296338405318, 2.5)
            addPoint(110.253894751699, 2.4)
            addPoint(110.211478869757, 2.3)
            addPoint(110.169090850271, 2.2)
            addPoint(110.126730784466, 2.1)
            addPoint(110.08439876402, 2.0)
            addPoint(110.042094881063, 1.9)
            addPoint(109.999819228183, 1.8)
            addPoint(109.957571898427, 1.7)
            addPoint(109.915352985306, 1.6)
            addPoint(109.873162582798, 1.5)
            addPoint(109.831000785351, 1.4)
            addPoint(109.788867687885, 1.3)
            addPoint(109.746763385797, 1.2)
            addPoint(109.704687974966, 1.1)
            addPoint(109.66264155175, 1.0)
            addPoint(109.620624212996, 0.9)
            addPoint(109.578636056042, 0.8)
            addPoint(109.536677178718, 0.7)
            addPoint(109.494747679351, 0.6)
            addPoint(109.452847656769, 0.5)
            addPoint(109.410977210304, 0.4)
            addPoint(109.369136439796, 0.3)
            addPoint(109.327325445597, 0.2)
            addPoint(109.285544328572, 0.1)
            // This row and the next have almost the same y while x jumps from about 109.28 to 494.74, so
            // the two branches are joined by a nearly flat segment.
            addPoint(109.279351647916, 0.085172176369695)
            addPoint(494.74116589688, 0.0851721763696456)
            // After the jump, x rises again as y falls toward 0.01.
            addPoint(497.282981796173, 0.05)
            addPoint(499.957995087456, 0.01)

            // The first argument is -55.0 here and 15.0 in the upper preset.
            return Curve(-55.0, points)
        }

        /**
          * Upper profile preset
          */
        fun createUpperProfile3(): Curve {
            val points = mutableListOf<CurvePoint>()

            // Appends one (x, y) point to the curve
            fun addPoint(x: Double, y: Double) {
                points.add(CurvePoint(x, y))
            }

            // The rows follow the lower preset's layout, but x is not monotonic here: it falls to about
            // 226.508 at y = 6.0 and then rises.
            addPoint(226.697542081149, 10.0)
            addPoint(226.655497115138, 9.5)
            addPoint(226.618298213872, 9.0)
            addPoint(226.586135583132, 8.5)
            addPoint(226.559211575886, 8.0)
            addPoint(226.537741808484, 7.5)
            addPoint(226.521956413718, 7.0)
            addPoint(226.512101452057, 6.5)
            addPoint(226.508440506446, 6.0)
            addPoint(226.511256491048, 5.5)
            addPoint(226.520853710515, 5.0)
            addPoint(226.537560214017, 4.5)
            addPoint(226.561730497959, 4.0)
            addPoint(226.593748623395, 3.5)
            addPoint(226.601130077405, 3.4)
            addPoint(226.608845523878, 3.3)
            addPoint(226.616898532498, 3.2)
            addPoint(226.625292735578, 3.1)
            addPoint(226.634031829634, 3.0)
            addPoint(226.643119576998, 2.9)
            addPoint(226.652559807501, 2.8)
            addPoint(226.662356420198, 2.7)
            addPoint(226.672513385157, 2.6)
            addPoint(226.683034745312, 2.5)
            addPoint(226.693924618373, 2.4)
            addPoint(226.705187198803, 2.3)
            addPoint(226.716826759873, 2.2)
            addPoint(226.72884765577, 2.1)
            addPoint(226.741254323802, 2.0)
            addPoint(226.754051286666, 1.9)
            addPoint(226.767243154798, 1.8)
            addPoint(226.780834628821, 1.7)
            addPoint(226.794830502067, 1.6)
            addPoint(226.809235663201, 1.5)
            addPoint(226.824055098943, 1.4)
            addPoint(226.839293896883, 1.3)
            // This row and the next have almost the same y while x jumps from about 226.84 to 516.93.
            addPoint(226.842266163333, 1.28081289926058)
            addPoint(516.934497615745, 1.28081289926062)
            // Below the jump, the rows return to 0.1 steps in y and end with 0.05 and 0.01.
            addPoint(519.957267359514, 1.2)
            addPoint(523.497064533504, 1.1)
            addPoint(526.84885705969, 1.0)
            addPoint(530.040764443748, 0.9)
            addPoint(533.094807097469, 0.8)
            addPoint(536.028588532525, 0.7)
            addPoint(538.856426530234, 0.6)
            addPoint(541.590138732092, 0.5)
            addPoint(544.239603332107, 0.4)
            addPoint(546.813168735428, 0.3)
            addPoint(549.317959006539, 0.2)
            addPoint(551.760105701376, 0.1)
            addPoint(552.959377264713, 0.05)
            addPoint(553.908887091033, 0.01)

            return Curve(15.0, points)
        }

        /**
         * The second value falls from 10.0 in 0.5 steps down to 3.5, then in 0.1 steps down to
         * 1.1. The first value bottoms out near 214.1305 around 2.2 to 2.1 and then rises
         * slightly. Two points share a second value of about 1.0425845982045, to within 1e-13,
         * while the first value leaps from about 214.15 to 516.47, which gives an almost level
         * jump. After that the first value climbs to 548.25 as the second value falls to 0.01.
         */
        fun createUpperProfile4(): Curve = Curve(
            level = 8.0,
            points = mutableListOf(
                CurvePoint(214.799056832809, 10.0),
                CurvePoint(214.723599531967, 9.5),
                CurvePoint(214.651893938288, 9.0),
                CurvePoint(214.584069659923, 8.5),
                CurvePoint(214.520263535316, 8.0),
                CurvePoint(214.46062021153, 7.5),
                CurvePoint(214.405292784156, 7.0),
                CurvePoint(214.354443507122, 6.5),
                CurvePoint(214.308244582085, 6.0),
                CurvePoint(214.266879038734, 5.5),
                CurvePoint(214.230541719305, 5.0),
                CurvePoint(214.199440383016, 4.5),
                CurvePoint(214.173796949, 4.0),
                CurvePoint(214.153848899883, 3.5),
                CurvePoint(214.150564822803, 3.4),
                CurvePoint(214.147520810402, 3.3),
                CurvePoint(214.144719017965, 3.2),
                CurvePoint(214.142161632322, 3.1),
                CurvePoint(214.139850872501, 3.0),
                CurvePoint(214.137788990407, 2.9),
                CurvePoint(214.135978271519, 2.8),
                CurvePoint(214.134421035603, 2.7),
                CurvePoint(214.133119637445, 2.6),
                CurvePoint(214.13207646761, 2.5),
                CurvePoint(214.131293953214, 2.4),
                CurvePoint(214.130774558728, 2.3),
                CurvePoint(214.130520786798, 2.2),
                CurvePoint(214.130535179087, 2.1),
                CurvePoint(214.130820317151, 2.0),
                CurvePoint(214.131378823332, 1.9),
                CurvePoint(214.132213361679, 1.8),
                CurvePoint(214.1333266389, 1.7),
                CurvePoint(214.13472140534, 1.6),
                CurvePoint(214.136400455988, 1.5),
                CurvePoint(214.138366631515, 1.4),
                CurvePoint(214.140622819345, 1.3),
                CurvePoint(214.143171954756, 1.2),
                CurvePoint(214.146017022023, 1.1),
                CurvePoint(214.147785435961, 1.04258459820453),
                CurvePoint(516.470152875356, 1.04258459820457),
                CurvePoint(518.119600634321, 1.0),
                CurvePoint(521.817736230531, 0.9),
                CurvePoint(525.305064820324, 0.8),
                CurvePoint(528.615635905942, 0.7),
                CurvePoint(531.775739440485, 0.6),
                CurvePoint(534.806135881679, 0.5),
                CurvePoint(537.723527681953, 0.4),
                CurvePoint(540.541565201623, 0.3),
                CurvePoint(543.271555071231, 0.2),
                CurvePoint(545.9229717878, 0.1),
                CurvePoint(547.221770000872, 0.05),
                CurvePoint(548.248720566375, 0.01),
            ),
        )
        /**
         * The second value falls from 10.0 in 0.5 steps down to 3.5, then in 0.1 steps down to
         * 0.1. Meanwhile the first value drops steadily from 111.997 to 107.696. Two points share
         * a second value of about 0.08077152576250, to within 1e-13, and the first value leaps
         * from about 107.70 to 494.22. It then reaches 499.22 at a second value of 0.01.
         */
        fun createLowerProfile4(): Curve = Curve(
            level = -56.0,
            points = mutableListOf(
                CurvePoint(111.996974807224, 10.0),
                CurvePoint(111.774575725991, 9.5),
                CurvePoint(111.552719351972, 9.0),
                CurvePoint(111.331413634247, 8.5),
                CurvePoint(111.110666695184, 8.0),
                CurvePoint(110.890486835689, 7.5),
                CurvePoint(110.670882540672, 7.0),
                CurvePoint(110.45186248473, 6.5),
                CurvePoint(110.233435538052, 6.0),
                CurvePoint(110.015610772579, 5.5),
                CurvePoint(109.798397468413, 5.0),
                CurvePoint(109.581805120487, 4.5),
                CurvePoint(109.365843445527, 4.0),
                CurvePoint(109.15052238931, 3.5),
                CurvePoint(109.107535944113, 3.4),
                CurvePoint(109.064575612798, 3.3),
                CurvePoint(109.021641478373, 3.2),
                CurvePoint(108.978733624247, 3.1),
                CurvePoint(108.935852134225, 3.0),
                CurvePoint(108.892997092517, 2.9),
                CurvePoint(108.850168583733, 2.8),
                CurvePoint(108.807366692894, 2.7),
                CurvePoint(108.764591505427, 2.6),
                CurvePoint(108.721843107177, 2.5),
                CurvePoint(108.679121584397, 2.4),
                CurvePoint(108.636427023764, 2.3),
                CurvePoint(108.593759512375, 2.2),
                CurvePoint(108.551119137747, 2.1),
                CurvePoint(108.508505987827, 2.0),
                CurvePoint(108.465920150993, 1.9),
                CurvePoint(108.423361716051, 1.8),
                CurvePoint(108.380830772246, 1.7),
                CurvePoint(108.338327409259, 1.6),
                CurvePoint(108.295851717215, 1.5),
                CurvePoint(108.253403786683, 1.4),
                CurvePoint(108.210983708677, 1.3),
                CurvePoint(108.168591574664, 1.2),
                CurvePoint(108.126227476564, 1.1),
                CurvePoint(108.083891506755, 1.0),
                CurvePoint(108.041583758073, 0.9),
                CurvePoint(107.999304323819, 0.8),
                CurvePoint(107.95705329776, 0.7),
                CurvePoint(107.914830774133, 0.6),
                CurvePoint(107.872636847648, 0.5),
                CurvePoint(107.830471613491, 0.4),
                CurvePoint(107.788335167328, 0.3),
                CurvePoint(107.74622760531, 0.2),
                CurvePoint(107.70414902407, 0.1),
                CurvePoint(107.696061285084, 0.0807715257625011),
                CurvePoint(494.222334172054, 0.080771525762473),
                CurvePoint(496.491121230861, 0.05),
                CurvePoint(499.222513730775, 0.01),
            ),
        )

        /**
         * Builds a curve with a base height factor of 16.0 from a fixed list of sampled points.
         */
        fun buildPrimaryProfile(): Curve {
            // Second values fall from 10.0 to 0.01: steps of 0.5 down to 3.5, then 0.1 down to
            // 1.4, then 0.05 and 0.01 at the end. Two adjacent points share a second value of
            // about 1.31793 while the first value jumps from about 228.68 to 516.95. This is the
            // only large jump, so those two points must stay together and in this order. Above the
            // jump, the first values dip to a low of about 228.2695 at 6.5 and then rise again.
            val curve = Curve(
                level = 16.0,
                points = mutableListOf(
                    CurvePoint(228.413476629362, 10.0),
                    CurvePoint(228.376740684561, 9.5),
                    CurvePoint(228.345037376417, 9.0),
                    CurvePoint(228.318568027545, 8.5),
                    CurvePoint(228.297547078858, 8.0),
                    CurvePoint(228.282203320121, 7.5),
                    CurvePoint(228.272781274582, 7.0),
                    CurvePoint(228.269542762223, 6.5),
                    CurvePoint(228.272768670888, 6.0),
                    CurvePoint(228.282760970528, 5.5),
                    CurvePoint(228.299845013073, 5.0),
                    CurvePoint(228.324372169629, 4.5),
                    CurvePoint(228.356722868227, 4.0),
                    CurvePoint(228.397310109970, 3.5),
                    CurvePoint(228.406454817465, 3.4),
                    CurvePoint(228.415950627257, 3.3),
                    CurvePoint(228.425801393378, 3.2),
                    CurvePoint(228.436011039375, 3.1),
                    CurvePoint(228.446583560102, 3.0),
                    CurvePoint(228.457523023569, 2.9),
                    CurvePoint(228.468833572860, 2.8),
                    CurvePoint(228.480519428109, 2.7),
                    CurvePoint(228.492584888552, 2.6),
                    CurvePoint(228.505034334646, 2.5),
                    CurvePoint(228.517872230264, 2.4),
                    CurvePoint(228.531103124968, 2.3),
                    CurvePoint(228.544731656365, 2.2),
                    CurvePoint(228.558762552543, 2.1),
                    CurvePoint(228.573200634602, 2.0),
                    CurvePoint(228.588050819274, 1.9),
                    CurvePoint(228.603318121639, 1.8),
                    CurvePoint(228.619007657950, 1.7),
                    CurvePoint(228.635124648553, 1.6),
                    CurvePoint(228.651674420926, 1.5),
                    CurvePoint(228.668662412837, 1.4),
                    CurvePoint(228.682935729137, 1.31793016552567),
                    CurvePoint(516.953150882343, 1.31793016552564),
                    CurvePoint(517.636112303565, 1.3),
                    CurvePoint(521.304316007095, 1.2),
                    CurvePoint(524.763535019908, 1.1),
                    CurvePoint(528.046697301144, 1.0),
                    CurvePoint(531.179209772844, 0.9),
                    CurvePoint(534.181137549870, 0.8),
                    CurvePoint(537.068635567267, 0.7),
                    CurvePoint(539.854923659289, 0.6),
                    CurvePoint(542.550971089909, 0.5),
                    CurvePoint(545.165989642435, 0.4),
                    CurvePoint(547.707796771311, 0.3),
                    CurvePoint(550.183088269215, 0.2),
                    CurvePoint(552.597646495985, 0.1),
                    CurvePoint(553.783748330191, 0.05),
                    CurvePoint(554.722992950459, 0.01),
                )
            )
            return curve
        }

        /**
         * Builds a curve with a base height factor of 9.0 from a fixed list of sampled points.
         */
        fun buildSecondaryProfile(): Curve {
            // Same layout as the primary profile, but the last 0.1 step is 1.1, and the jump comes
            // at a second value of about 1.07438, from about 215.94 to 516.57. The later point of
            // that pair has a second value about 1.6e-13 larger than the earlier one, so the list
            // is not strictly descending at that spot. Above the jump, the first values reach a
            // low of about 215.9043 at 2.7.
            val curve = Curve(
                level = 9.0,
                points = mutableListOf(
                    CurvePoint(216.487284233795, 10.0),
                    CurvePoint(216.416230864434, 9.5),
                    CurvePoint(216.349065589946, 9.0),
                    CurvePoint(216.285925124406, 8.5),
                    CurvePoint(216.226953952982, 8.0),
                    CurvePoint(216.172304965594, 7.5),
                    CurvePoint(216.122140159387, 7.0),
                    CurvePoint(216.076631419478, 6.5),
                    CurvePoint(216.035961389067, 6.0),
                    CurvePoint(216.000324441871, 5.5),
                    CurvePoint(215.969927772217, 5.0),
                    CurvePoint(215.944992620867, 4.5),
                    CurvePoint(215.925755658132, 4.0),
                    CurvePoint(215.912470549999, 3.5),
                    CurvePoint(215.910551373396, 3.4),
                    CurvePoint(215.908883377394, 3.3),
                    CurvePoint(215.907468871118, 3.2),
                    CurvePoint(215.906310198330, 3.1),
                    CurvePoint(215.905409738173, 3.0),
                    CurvePoint(215.904769905933, 2.9),
                    CurvePoint(215.904393153822, 2.8),
                    CurvePoint(215.904281971785, 2.7),
                    CurvePoint(215.904438888328, 2.6),
                    CurvePoint(215.904866471372, 2.5),
                    CurvePoint(215.905567329133, 2.4),
                    CurvePoint(215.906544111022, 2.3),
                    CurvePoint(215.907799508578, 2.2),
                    CurvePoint(215.909336256426, 2.1),
                    CurvePoint(215.911157133263, 2.0),
                    CurvePoint(215.913264962877, 1.9),
                    CurvePoint(215.915662615189, 1.8),
                    CurvePoint(215.918353007338, 1.7),
                    CurvePoint(215.921339104791, 1.6),
                    CurvePoint(215.924623922488, 1.5),
                    CurvePoint(215.928210526030, 1.4),
                    CurvePoint(215.932102032895, 1.3),
                    CurvePoint(215.936301613699, 1.2),
                    CurvePoint(215.940812493493, 1.1),
                    CurvePoint(215.942018599414, 1.07438150051461),
                    CurvePoint(516.570483337138, 1.07438150051477),
                    CurvePoint(519.410137225482, 1.0),
                    CurvePoint(523.024116489349, 0.9),
                    CurvePoint(526.440779133112, 0.8),
                    CurvePoint(529.690896382280, 0.7),
                    CurvePoint(532.798432949225, 0.6),
                    CurvePoint(535.782450138483, 0.5),
                    CurvePoint(538.658378019705, 0.4),
                    CurvePoint(541.438894567742, 0.3),
                    CurvePoint(544.134550467707, 0.2),
                    CurvePoint(546.754223939821, 0.1),
                    CurvePoint(548.037969380464, 0.05),
                    CurvePoint(549.053223285421, 0.01),
                )
            )
            return curve
        }

        /**
         * Each call builds a new point list, so changing the list behind one returned curve does
         * not affect later calls.
         */
        fun createFirstCurve4(): Curve {
            // The second value falls strictly from 10.0 to 0.01, in steps of 0.5 down to 3.5 and
            // then 0.1. Two points near 0.0766 differ by only about 7e-14, so the first value
            // jumps from about 106.11 to 493.70 almost without any change in the second value.
            // Those two points must stay adjacent and in this order.
            val points = mutableListOf(
                CurvePoint(110.442078134282, 10.0),
                CurvePoint(110.218563126575, 9.5),
                CurvePoint(109.995576283342, 9.0),
                CurvePoint(109.773125262378, 8.5),
                CurvePoint(109.551217886459, 8.0),
                CurvePoint(109.32986214828, 7.5),
                CurvePoint(109.109066215592, 7.0),
                CurvePoint(108.888838436538, 6.5),
                CurvePoint(108.669187345205, 6.0),
                CurvePoint(108.450121667401, 5.5),
                CurvePoint(108.231650326665, 5.0),
                CurvePoint(108.013782450528, 4.5),
                CurvePoint(107.796527377034, 4.0),
                CurvePoint(107.579894661532, 3.5),
                CurvePoint(107.536643657977, 3.4),
                CurvePoint(107.493418018525, 3.3),
                CurvePoint(107.450217822886, 3.2),
                CurvePoint(107.407043151145, 3.1),
                CurvePoint(107.363894083764, 3.0),
                CurvePoint(107.320770701587, 2.9),
                CurvePoint(107.277673085841, 2.8),
                CurvePoint(107.234601318137, 2.7),
                CurvePoint(107.191555480476, 2.6),
                CurvePoint(107.148535655249, 2.5),
                CurvePoint(107.105541925241, 2.4),
                CurvePoint(107.062574373632, 2.3),
                CurvePoint(107.019633084002, 2.2),
                CurvePoint(106.976718140329, 2.1),
                CurvePoint(106.933829626999, 2.0),
                CurvePoint(106.890967628803, 1.9),
                CurvePoint(106.848132230941, 1.8),
                CurvePoint(106.805323519026, 1.7),
                CurvePoint(106.762541579085, 1.6),
                CurvePoint(106.719786497563, 1.5),
                CurvePoint(106.677058361327, 1.4),
                CurvePoint(106.634357257666, 1.3),
                CurvePoint(106.591683274295, 1.2),
                CurvePoint(106.54903649936, 1.1),
                CurvePoint(106.506417021438, 1.0),
                CurvePoint(106.46382492954, 0.9),
                CurvePoint(106.421260313119, 0.8),
                CurvePoint(106.378723262065, 0.7),
                CurvePoint(106.336213866714, 0.6),
                CurvePoint(106.29373221785, 0.5),
                CurvePoint(106.251278406706, 0.4),
                CurvePoint(106.20885252497, 0.3),
                CurvePoint(106.166454664784, 0.2),
                CurvePoint(106.124084918754, 0.1),
                CurvePoint(106.114155450676, 0.0765550956421069),
                CurvePoint(493.699600946458, 0.0765550956420361),
                CurvePoint(495.697819298042, 0.05),
                CurvePoint(498.487712898205, 0.01)
            )
            // The first argument is the curve's fixed value; it is -57.0 here and 17.0 in the
            // second preset, and the points do not depend on it.
            return Curve(-57.0, points)
        }

        fun createSecondCurve4(): Curve {
            // The first value is not monotonic here. It falls to about 230.029 at 7.0 and then
            // rises. Near 1.3559 it jumps from about 230.53 to 516.96 across two second values
            // about 1e-13 apart. Below that point both values change in opposite directions down
            // to 0.01.
            val points = mutableListOf(
                CurvePoint(230.133700818918, 10.0),
                CurvePoint(230.102423216791, 9.5),
                CurvePoint(230.076373713918, 9.0),
                CurvePoint(230.055765514019, 8.5),
                CurvePoint(230.040825998463, 8.0),
                CurvePoint(230.031798084207, 7.5),
                CurvePoint(230.028941755413, 7.0),
                CurvePoint(230.032535796996, 6.5),
                CurvePoint(230.042879763943, 6.0),
                CurvePoint(230.060296227287, 5.5),
                CurvePoint(230.085133346265, 5.0),
                CurvePoint(230.11776782716, 4.5),
                CurvePoint(230.158608343173, 4.0),
                CurvePoint(230.208099507265, 3.5),
                CurvePoint(230.219077742311, 3.4),
                CurvePoint(230.230425355163, 3.3),
                CurvePoint(230.242146512179, 3.2),
                CurvePoint(230.254245457009, 3.1),
                CurvePoint(230.266726512644, 3.0),
                CurvePoint(230.279594083538, 2.9),
                CurvePoint(230.2928526578, 2.8),
                CurvePoint(230.306506809464, 2.7),
                CurvePoint(230.320561200844, 2.6),
                CurvePoint(230.335020584969, 2.5),
                CurvePoint(230.349889808107, 2.4),
                CurvePoint(230.365173812388, 2.3),
                CurvePoint(230.38087763851, 2.2),
                CurvePoint(230.397006428561, 2.1),
                CurvePoint(230.413565428936, 2.0),
                CurvePoint(230.430559993371, 1.9),
                CurvePoint(230.447995586085, 1.8),
                CurvePoint(230.465877785054, 1.7),
                CurvePoint(230.484212285405, 1.6),
                CurvePoint(230.50300490294, 1.5),
                CurvePoint(230.522261577814, 1.4),
                CurvePoint(230.530912143784, 1.35585249241481),
                CurvePoint(516.959071543127, 1.35585249241471),
                CurvePoint(519.056037119029, 1.3),
                CurvePoint(522.633775798517, 1.2),
                CurvePoint(526.016772650801, 1.1),
                CurvePoint(529.234572503497, 1.0),
                CurvePoint(532.310192092304, 0.9),
                CurvePoint(535.261954675981, 0.8),
                CurvePoint(538.104712900993, 0.7),
                CurvePoint(540.850691845251, 0.6),
                CurvePoint(543.510086966305, 0.5),
                CurvePoint(546.09149863987, 0.4),
                CurvePoint(548.602254652408, 0.3),
                CurvePoint(551.048653973975, 0.2),
                CurvePoint(553.436154032828, 0.1),
                CurvePoint(554.609328760787, 0.05),
                CurvePoint(555.538493318378, 0.01)
            )
            return Curve(17.0, points)
        }

        fun createUpperCurve3(): Curve {
            // The size matches the 52 rows written, so filterNotNull below drops nothing and only
            // narrows the element type. A row added without raising the size throws
            // ArrayIndexOutOfBoundsException, and a slot left unfilled is dropped without notice.
            val points = arrayOfNulls<CurvePoint>(52)
            // Rows run from a second value of 10.0 downward, in steps of 0.5 down to 3.5, then
            // 0.1, then 0.05 and 0.01 at the end. Before the step the first value falls only
            // slowly, from 199.76 to 198.26.
            points[0] = CurvePoint(199.761177786871, 10.0)
            points[1] = CurvePoint(199.650699262791, 9.5)
            points[2] = CurvePoint(199.542972131131, 9.0)
            points[3] = CurvePoint(199.438078092248, 8.5)
            points[4] = CurvePoint(199.336102725498, 8.0)
            points[5] = CurvePoint(199.237135752174, 7.5)
            points[6] = CurvePoint(199.141271322103, 7.0)
            points[7] = CurvePoint(199.048608326622, 6.5)
            points[8] = CurvePoint(198.959250740974, 6.0)
            points[9] = CurvePoint(198.873307999659, 5.5)
            points[10] = CurvePoint(198.790895408745, 5.0)
            points[11] = CurvePoint(198.712134599753, 4.5)
            points[12] = CurvePoint(198.637154030462, 4.0)
            points[13] = CurvePoint(198.566089538771, 3.5)
            points[14] = CurvePoint(198.552359078833, 3.4)
            points[15] = CurvePoint(198.538792178465, 3.3)
            points[16] = CurvePoint(198.525390042678, 3.2)
            points[17] = CurvePoint(198.512153890813, 3.1)
            points[18] = CurvePoint(198.49908495679, 3.0)
            points[19] = CurvePoint(198.486184489351, 2.9)
            points[20] = CurvePoint(198.473453752316, 2.8)
            points[21] = CurvePoint(198.460894024842, 2.7)
            points[22] = CurvePoint(198.448506601689, 2.6)
            points[23] = CurvePoint(198.436292793489, 2.5)
            points[24] = CurvePoint(198.424253927029, 2.4)
            points[25] = CurvePoint(198.412391345528, 2.3)
            points[26] = CurvePoint(198.400706408931, 2.2)
            points[27] = CurvePoint(198.389200494208, 2.1)
            points[28] = CurvePoint(198.377874995655, 2.0)
            points[29] = CurvePoint(198.366731325208, 1.9)
            points[30] = CurvePoint(198.35577091276, 1.8)
            points[31] = CurvePoint(198.344995206488, 1.7)
            points[32] = CurvePoint(198.334405673188, 1.6)
            points[33] = CurvePoint(198.324003798615, 1.5)
            points[34] = CurvePoint(198.313791087836, 1.4)
            points[35] = CurvePoint(198.303769065589, 1.3)
            points[36] = CurvePoint(198.293939276649, 1.2)
            points[37] = CurvePoint(198.284303286205, 1.1)
            points[38] = CurvePoint(198.274862680249, 1.0)
            points[39] = CurvePoint(198.265619065969, 0.9)
            points[40] = CurvePoint(198.256574072157, 0.8)
            // The second value changes by only about 2e-13 between points 41 and 42, while the
            // first jumps from about 198.26 to 515.11. The table therefore forms a near-vertical
            // step at about 0.787, so keep this pair adjacent and in this order.
            points[41] = CurvePoint(198.255445980965, 0.787370913733937)
            points[42] = CurvePoint(515.1099075541, 0.787370913734138)
            points[43] = CurvePoint(518.594684939846, 0.7)
            points[44] = CurvePoint(522.339301973937, 0.6)
            points[45] = CurvePoint(525.87003701624, 0.5)
            points[46] = CurvePoint(529.223639851441, 0.4)
            points[47] = CurvePoint(532.428425836278, 0.3)
            points[48] = CurvePoint(535.50668824873, 0.2)
            points[49] = CurvePoint(538.476294319656, 0.1)
            points[50] = CurvePoint(539.925000784827, 0.05)
            points[51] = CurvePoint(541.06810740334, 0.01)
            // Each call builds a new mutable list, so changing the points of one returned curve
            // does not affect the curve from another call.
            return Curve(-1.0, points.filterNotNull().toMutableList())
        }

        /**
         * This curve uses the same 52-row layout; before its step the first value falls from
         * 108.89 at 10.0 to 104.55 at 0.1.
         */
        fun createLowerCurve3(): Curve {
            val points = arrayOfNulls<CurvePoint>(52)
            points[0] = CurvePoint(108.887975688655, 10.0)
            points[1] = CurvePoint(108.663365080078, 9.5)
            points[2] = CurvePoint(108.439268500966, 9.0)
            points[3] = CurvePoint(108.215693329372, 8.5)
            points[4] = CurvePoint(107.992647100446, 8.0)
            points[5] = CurvePoint(107.770137511088, 7.5)
            points[6] = CurvePoint(107.54817242477, 7.0)
            points[7] = CurvePoint(107.326759876554, 6.5)
            points[8] = CurvePoint(107.10590807831, 6.0)
            points[9] = CurvePoint(106.885625424134, 5.5)
            points[10] = CurvePoint(106.665920495992, 5.0)
            points[11] = CurvePoint(106.446802069588, 4.5)
            points[12] = CurvePoint(106.228279120481, 4.0)
            points[13] = CurvePoint(106.010360830448, 3.5)
            points[14] = CurvePoint(105.966850554435, 3.4)
            points[15] = CurvePoint(105.923364916064, 3.3)
            points[16] = CurvePoint(105.879903991889, 3.2)
            points[17] = CurvePoint(105.836467858818, 3.1)
            points[18] = CurvePoint(105.793056594116, 3.0)
            points[19] = CurvePoint(105.749670275413, 2.9)
            points[20] = CurvePoint(105.706308980697, 2.8)
            points[21] = CurvePoint(105.662972788326, 2.7)
            points[22] = CurvePoint(105.619661777022, 2.6)
            points[23] = CurvePoint(105.57637602588, 2.5)
            points[24] = CurvePoint(105.533115614367, 2.4)
            points[25] = CurvePoint(105.489880622324, 2.3)
            points[26] = CurvePoint(105.44667112997, 2.2)
            points[27] = CurvePoint(105.403487217906, 2.1)
            points[28] = CurvePoint(105.360328967113, 2.0)
            points[29] = CurvePoint(105.317196458958, 1.9)
            points[30] = CurvePoint(105.274089775196, 1.8)
            points[31] = CurvePoint(105.231008997973, 1.7)
            points[32] = CurvePoint(105.187954209826, 1.6)
            points[33] = CurvePoint(105.144925493688, 1.5)
            points[34] = CurvePoint(105.101922932892, 1.4)
            points[35] = CurvePoint(105.05894661117, 1.3)
            points[36] = CurvePoint(105.015996612658, 1.2)
            points[37] = CurvePoint(104.973073021897, 1.1)
            points[38] = CurvePoint(104.930175923839, 1.0)
            points[39] = CurvePoint(104.887305403847, 0.9)
            points[40] = CurvePoint(104.844461547697, 0.8)
            points[41] = CurvePoint(104.801644441584, 0.7)
            points[42] = CurvePoint(104.758854172124, 0.6)
            points[43] = CurvePoint(104.716090826354, 0.5)
            points[44] = CurvePoint(104.673354491738, 0.4)
            points[45] = CurvePoint(104.630645256167, 0.3)
            points[46] = CurvePoint(104.587963207967, 0.2)
            points[47] = CurvePoint(104.545308435897, 0.1)
            // This is the same kind of step as in the upper curve: at about 0.0725 the first value
            // jumps from about 104.53 to 493.17 between points 48 and 49, so keep this pair
            // adjacent and in this order.
            points[48] = CurvePoint(104.533590517034, 0.0725172393737679)
            points[49] = CurvePoint(493.17302012306, 0.072517239373827)
            points[50] = CurvePoint(494.902912121667, 0.05)
            points[51] = CurvePoint(497.753573920306, 0.01)
            return Curve(-58.0, points.filterNotNull().toMutableList())
        }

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
                level = 18.0,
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
                level = -10.0,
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

        /**
         * Points run from second value 10.0 down to 0.01: steps of 0.5 from 10.0 to 3.5, then 0.1
         * down to 0.1, then a short tail.
         */
        fun createFirstCurve5(): Curve {
            // The two points near second value 0.0686524050170 differ only from the fourteenth
            // decimal on, yet the first value jumps from about 102.954 to 492.643, a rise of about
            // 389.7. Keep both points, in this order, to keep that step.
            return Curve(
                -59.0, mutableListOf(
                    CurvePoint(107.334635539332, 10.0),
                    CurvePoint(107.108949248433, 9.5),
                    CurvePoint(106.883763246673, 9.0),
                    CurvePoint(106.659084643399, 8.5),
                    CurvePoint(106.43492069758, 8.0),
                    CurvePoint(106.211278822177, 7.5),
                    CurvePoint(105.988166588688, 7.0),
                    CurvePoint(105.76559173186, 6.5),
                    CurvePoint(105.543562154589, 6.0),
                    CurvePoint(105.322085933017, 5.5),
                    CurvePoint(105.101171321818, 5.0),
                    CurvePoint(104.880826759715, 4.5),
                    CurvePoint(104.661060875204, 4.0),
                    CurvePoint(104.441882492529, 3.5),
                    CurvePoint(104.398118106893, 3.4),
                    CurvePoint(104.354377654908, 3.3),
                    CurvePoint(104.310661210108, 3.2),
                    CurvePoint(104.266968846364, 3.1),
                    CurvePoint(104.223300637884, 3.0),
                    CurvePoint(104.179656659223, 2.9),
                    CurvePoint(104.136036985275, 2.8),
                    CurvePoint(104.092441691286, 2.7),
                    CurvePoint(104.048870852845, 2.6),
                    CurvePoint(104.005324545896, 2.5),
                    CurvePoint(103.961802846734, 2.4),
                    CurvePoint(103.918305832011, 2.3),
                    CurvePoint(103.874833578735, 2.2),
                    CurvePoint(103.831386164277, 2.1),
                    CurvePoint(103.787963666366, 2.0),
                    CurvePoint(103.7445661631, 1.9),
                    CurvePoint(103.701193732942, 1.8),
                    CurvePoint(103.657846454725, 1.7),
                    CurvePoint(103.614524407655, 1.6),
                    CurvePoint(103.571227671311, 1.5),
                    CurvePoint(103.527956325649, 1.4),
                    CurvePoint(103.484710451006, 1.3),
                    CurvePoint(103.441490128101, 1.2),
                    CurvePoint(103.398295438035, 1.1),
                    CurvePoint(103.355126462297, 1.0),
                    CurvePoint(103.311983282768, 0.9),
                    CurvePoint(103.26886598172, 0.8),
                    CurvePoint(103.225774641817, 0.7),
                    CurvePoint(103.182709346126, 0.6),
                    CurvePoint(103.139670178108, 0.5),
                    CurvePoint(103.096657221632, 0.4),
                    CurvePoint(103.05367056097, 0.3),
                    CurvePoint(103.010710280803, 0.2),
                    CurvePoint(102.967776466224, 0.1),
                    CurvePoint(102.954323209994, 0.0686524050169196),
                    CurvePoint(492.642645346389, 0.0686524050169993),
                    CurvePoint(494.106218990828, 0.05),
                    CurvePoint(497.020077573378, 0.01)
                )
            )
        }

        /**
         * Same layout as the first curve, but the 0.1 spacing ends at 1.5 before the step, and the
         * tail after it runs in 0.1 steps down to 0.1, then 0.05 and 0.01.
         */
        fun createSecondCurve5(): Curve {
            // First values are not monotonic here. They fall to about 233.543 at 8.0 and rise
            // again. Near second value 1.434158609642 they jump from about 234.250 to 516.932, a
            // rise of about 282.7.
            return Curve(
                19.0, mutableListOf(
                    CurvePoint(233.587380449315, 10.0),
                    CurvePoint(233.567490838881, 9.5),
                    CurvePoint(233.553249049328, 9.0),
                    CurvePoint(233.544894589921, 8.5),
                    CurvePoint(233.542683568264, 8.0),
                    CurvePoint(233.546890348891, 7.5),
                    CurvePoint(233.557809433345, 7.0),
                    CurvePoint(233.575757599383, 6.5),
                    CurvePoint(233.601076344772, 6.0),
                    CurvePoint(233.634134690973, 5.5),
                    CurvePoint(233.675332414384, 5.0),
                    CurvePoint(233.725103788476, 4.5),
                    CurvePoint(233.783921940236, 4.0),
                    CurvePoint(233.852303950231, 3.5),
                    CurvePoint(233.867176959557, 3.4),
                    CurvePoint(233.882459818039, 3.3),
                    CurvePoint(233.898157414444, 3.2),
                    CurvePoint(233.914274733633, 3.1),
                    CurvePoint(233.930816859263, 3.0),
                    CurvePoint(233.947788976579, 2.9),
                    CurvePoint(233.965196375324, 2.8),
                    CurvePoint(233.983044452741, 2.7),
                    CurvePoint(234.001338716704, 2.6),
                    CurvePoint(234.020084788958, 2.5),
                    CurvePoint(234.039288408493, 2.4),
                    CurvePoint(234.058955435037, 2.3),
                    CurvePoint(234.079091852696, 2.2),
                    CurvePoint(234.099703773739, 2.1),
                    CurvePoint(234.120797442522, 2.0),
                    CurvePoint(234.142379239584, 1.9),
                    CurvePoint(234.164455685902, 1.8),
                    CurvePoint(234.187033447323, 1.7),
                    CurvePoint(234.21011933918, 1.6),
                    CurvePoint(234.233720331099, 1.5),
                    CurvePoint(234.24954421928, 1.43415860964193),
                    CurvePoint(516.931518931701, 1.43415860964195),
                    CurvePoint(518.218935453169, 1.4),
                    CurvePoint(521.832513137606, 1.3),
                    CurvePoint(525.244870516072, 1.2),
                    CurvePoint(528.486975053108, 1.1),
                    CurvePoint(531.58282902061, 1.0),
                    CurvePoint(534.551462091496, 0.9),
                    CurvePoint(537.408248222508, 0.8),
                    CurvePoint(540.165807078823, 0.7),
                    CurvePoint(542.834639552979, 0.6),
                    CurvePoint(545.423587230847, 0.5),
                    CurvePoint(547.940171865517, 0.4),
                    CurvePoint(550.390850988533, 0.3),
                    CurvePoint(552.781213607735, 0.2),
                    CurvePoint(555.116132263892, 0.1),
                    CurvePoint(556.264156854037, 0.05),
                    CurvePoint(557.173699140149, 0.01)
                )
            )
        }

        /**
         * Each call makes a new mutable point list, so a caller that edits its Curve does not
         * change the points of later calls.
         */
        fun buildUpperCurve2(): Curve {
            // In list order y always falls, from 10.0 down to 0.01. The steps are 0.5 down to 3.5,
            // then 0.1 down to 0.6, then uneven steps. x falls slowly from 183.34 to 181.07 while
            // y falls to about 0.5627. Two points at almost the same y (they differ by about
            // 4e-14) then form a nearly flat segment, and x jumps from 181.065 to 512.747, about
            // 331.68 wide. After that x rises to 533.21 as y falls. Reordering the points would
            // break this shape.
            return Curve(
                level = -11.0,
                points = mutableListOf(
                    CurvePoint(x = 183.342981343497, y = 10.0),
                    CurvePoint(x = 183.201480175873, y = 9.5),
                    CurvePoint(x = 183.061968410096, y = 9.0),
                    CurvePoint(x = 182.924496698305, y = 8.5),
                    CurvePoint(x = 182.789117731464, y = 8.0),
                    CurvePoint(x = 182.655886355982, y = 7.5),
                    CurvePoint(x = 182.524859699165, y = 7.0),
                    CurvePoint(x = 182.396097304355, y = 6.5),
                    CurvePoint(x = 182.269661276694, y = 6.0),
                    CurvePoint(x = 182.145616440579, y = 5.5),
                    CurvePoint(x = 182.024030509976, y = 5.0),
                    CurvePoint(x = 181.904974272953, y = 4.5),
                    CurvePoint(x = 181.78852179191, y = 4.0),
                    CurvePoint(x = 181.674750621208, y = 3.5),

                    CurvePoint(x = 181.652325228776, y = 3.4),
                    CurvePoint(x = 181.630010996223, y = 3.3),
                    CurvePoint(x = 181.607808598895, y = 3.2),
                    CurvePoint(x = 181.585718718687, y = 3.1),
                    CurvePoint(x = 181.563742044133, y = 3.0),
                    CurvePoint(x = 181.541879270499, y = 2.9),
                    CurvePoint(x = 181.520131099875, y = 2.8),
                    CurvePoint(x = 181.49849824127, y = 2.7),
                    CurvePoint(x = 181.476981410713, y = 2.6),
                    CurvePoint(x = 181.455581331347, y = 2.5),
                    CurvePoint(x = 181.434298733531, y = 2.4),
                    CurvePoint(x = 181.413134354944, y = 2.3),
                    CurvePoint(x = 181.392088940687, y = 2.2),
                    CurvePoint(x = 181.371163243392, y = 2.1),
                    CurvePoint(x = 181.350358023327, y = 2.0),
                    CurvePoint(x = 181.329674048511, y = 1.9),
                    CurvePoint(x = 181.309112094821, y = 1.8),
                    CurvePoint(x = 181.28867294611, y = 1.7),
                    CurvePoint(x = 181.268357394325, y = 1.6),
                    CurvePoint(x = 181.248166239622, y = 1.5),
                    CurvePoint(x = 181.228100290493, y = 1.4),
                    CurvePoint(x = 181.208160363882, y = 1.3),
                    CurvePoint(x = 181.188347285321, y = 1.2),
                    CurvePoint(x = 181.16866188905,  y = 1.1),
                    CurvePoint(x = 181.149105018153, y = 1.0),
                    CurvePoint(x = 181.12967752469,  y = 0.9),
                    CurvePoint(x = 181.110380269835, y = 0.8),
                    CurvePoint(x = 181.091214124014, y = 0.7),
                    CurvePoint(x = 181.072179967047, y = 0.6),

                    CurvePoint(x = 181.065111820714, y = 0.562687402226344),

                    CurvePoint(x = 512.747276421362, y = 0.562687402226307),
                    CurvePoint(x = 515.448629984094, y = 0.5),

                    CurvePoint(x = 519.493165077196, y = 0.4),

                    CurvePoint(x = 523.27584167584,  y = 0.3),

                    CurvePoint(x = 526.851215178495, y = 0.2),
                    CurvePoint(x = 530.260123360432, y = 0.1),
                    CurvePoint(x = 531.912233686209, y = 0.05),
                    CurvePoint(x = 533.211855150973, y = 0.01)
                )
            )
        }
        /**
         * The points follow the same order and layout as buildUpperCurve2, but the y and x values
         * differ and the offset is -6.0 instead of -11.0.
         */
        fun buildLowerCurve2(): Curve {
            // y falls from 10.0 to 3.5 in 0.5 steps, then in 0.1 steps to 0.7. The nearly flat
            // segment sits at y of about 0.66786 and runs from x 189.605 to 514.031, about 324.43
            // wide. Past that point x rises to 537.12 as y falls to 0.01.
            return Curve(
                level = -6.0,
                points = mutableListOf(
                    CurvePoint(x = 191.517177196769, y = 10.0),
                    CurvePoint(x = 191.390294701869, y = 9.5),
                    CurvePoint(x = 191.265746232426, y = 9.0),
                    CurvePoint(x = 191.143595853601, y = 8.5),
                    CurvePoint(x = 191.023910426489, y = 8.0),
                    CurvePoint(x = 190.906759781927, y = 7.5),
                    CurvePoint(x = 190.792216908614, y = 7.0),
                    CurvePoint(x = 190.680358157066, y = 6.5),
                    CurvePoint(x = 190.571263461081, y = 6.0),
                    CurvePoint(x = 190.465016578599, y = 5.5),
                    CurvePoint(x = 190.361705354141, y = 5.0),
                    CurvePoint(x = 190.261422005257, y = 4.5),
                    CurvePoint(x = 190.164263435769, y = 4.0),
                    CurvePoint(x = 190.070331579,     y = 3.5),
                    CurvePoint(x = 190.051941759379, y = 3.4),
                    CurvePoint(x = 190.033686169064, y = 3.3),
                    CurvePoint(x = 190.015565703316, y = 3.2),
                    CurvePoint(x = 189.997581266982, y = 3.1),
                    CurvePoint(x = 189.979733774643, y = 3.0),
                    CurvePoint(x = 189.962024150758, y = 2.9),
                    CurvePoint(x = 189.944453329824, y = 2.8),
                    CurvePoint(x = 189.927022256522, y = 2.7),
                    CurvePoint(x = 189.90973188588,  y = 2.6),
                    CurvePoint(x = 189.892583183435, y = 2.5),
                    CurvePoint(x = 189.875577125396, y = 2.4),
                    CurvePoint(x = 189.85871469881,  y = 2.3),
                    CurvePoint(x = 189.841996901739, y = 2.2),
                    CurvePoint(x = 189.825424743431, y = 2.1),
                    CurvePoint(x = 189.808999244499, y = 2.0),
                    CurvePoint(x = 189.792721437105, y = 1.9),
                    CurvePoint(x = 189.776592365147, y = 1.8),
                    CurvePoint(x = 189.760613084447, y = 1.7),
                    CurvePoint(x = 189.744784662947, y = 1.6),
                    CurvePoint(x = 189.729108180907, y = 1.5),
                    CurvePoint(x = 189.71358473111,  y = 1.4),
                    CurvePoint(x = 189.698215419067, y = 1.3),
                    CurvePoint(x = 189.683001363229, y = 1.2),
                    CurvePoint(x = 189.667943695204, y = 1.1),
                    CurvePoint(x = 189.653043559981, y = 1.0),
                    CurvePoint(x = 189.63830211615,  y = 0.9),
                    CurvePoint(x = 189.62372053614,  y = 0.8),
                    CurvePoint(x = 189.609300006452, y = 0.7),
                    CurvePoint(x = 189.604699641656, y = 0.667859983663707),

                    CurvePoint(x = 514.03118365416,  y = 0.667859983663633),
                    CurvePoint(x = 516.8446692976,   y = 0.6),
                    CurvePoint(x = 520.745844518232, y = 0.5),
                    CurvePoint(x = 524.408270047067, y = 0.4),
                    CurvePoint(x = 527.876956082938, y = 0.3),
                    CurvePoint(x = 531.186065230284, y = 0.2),
                    CurvePoint(x = 534.362138584921, y = 0.1),
                    CurvePoint(x = 535.907027275935, y = 0.05),
                    CurvePoint(x = 537.124316011779, y = 0.01)
                )
            )
        }

        /**
         * プリセット曲線Aを作成します。
         *
         * @return 作成された [Curve] オブジェクト。
         */
        fun createCurveA(): Curve {
            // Points run with the second value strictly falling from 10.0 to 0.01, in 0.5 steps
            // down to 3.5, then 0.1 steps. Near 0.8665 two points share the second value to within
            // about 2e-14, while the first value jumps from about 203.50 to 515.65. This forms a
            // near-vertical step, so reordering or merging these two points would erase it.
            val points = arrayOf<CurvePoint>(
                CurvePoint(204.743959663013, 10.0),
                CurvePoint(204.644301882669, 9.5),
                CurvePoint(204.547688634036, 9.0),
                CurvePoint(204.454214860793, 8.5),
                CurvePoint(204.363980256451, 8.0),
                CurvePoint(204.277089604094, 7.5),
                CurvePoint(204.193653148398, 7.0),
                CurvePoint(204.113787003843, 6.5),
                CurvePoint(204.037613603565, 6.0),
                CurvePoint(203.96526219397, 5.5),
                CurvePoint(203.896869381044, 5.0),
                CurvePoint(203.832579735215, 4.5),
                CurvePoint(203.772546462735, 4.0),
                CurvePoint(203.716932152899, 3.5),
                CurvePoint(203.706354583434, 3.4),
                CurvePoint(203.695962083157, 3.3),
                CurvePoint(203.68575610426, 3.2),
                CurvePoint(203.675738117394, 3.1),
                CurvePoint(203.665909612003, 3.0),
                CurvePoint(203.656272096661, 2.9),
                CurvePoint(203.64682709943, 2.8),
                CurvePoint(203.637576168212, 2.7),
                CurvePoint(203.628520871121, 2.6),
                CurvePoint(203.61966279686, 2.5),
                CurvePoint(203.611003555102, 2.4),
                CurvePoint(203.602544776889, 2.3),
                CurvePoint(203.594288115038, 2.2),
                CurvePoint(203.586235244554, 2.1),
                CurvePoint(203.578387863055, 2.0),
                CurvePoint(203.570747691211, 1.9),
                CurvePoint(203.563316473189, 1.8),
                CurvePoint(203.556095977114, 1.7),
                CurvePoint(203.549087995537, 1.6),
                CurvePoint(203.542294345922, 1.5),
                CurvePoint(203.535716871136, 1.4),
                CurvePoint(203.529357439962, 1.3),
                CurvePoint(203.52321794762, 1.2),
                CurvePoint(203.5173003163, 1.1),
                CurvePoint(203.511606495716, 1.0),
                CurvePoint(203.506138463666, 0.9),
                CurvePoint(203.504355941428, 0.86647027262566),
                CurvePoint(515.650628580968, 0.866470272625637),
                CurvePoint(518.277058448534, 0.8),
                CurvePoint(522.015059843196, 0.7),
                CurvePoint(525.538367560537, 0.6),
                CurvePoint(528.883059790163, 0.5),
                CurvePoint(532.076934845262, 0.4),
                CurvePoint(535.141890397162, 0.3),
                CurvePoint(538.095493932853, 0.2),
                CurvePoint(540.952056724687, 0.1),
                CurvePoint(542.347720572768, 0.05),
                CurvePoint(543.449798096427, 0.01)
            )
            // The array and every CurvePoint are built anew on each call, and toMutableList copies
            // them into a new list. Edits to one returned curve's points therefore never show up
            // in a later call's result.
            return Curve(2.0, points.toMutableList())
        }

        /**
         * プリセット曲線Bを生成します。
         *
         * @return 生成された[Curve]オブジェクト。
         */
        fun createCurveB(): Curve {
            // Same layout as curve A, but the 0.1 steps go on down to 0.6. The step sits near
            // 0.5433, where the first value jumps from about 179.37 to 512.47 between two points
            // with almost equal second values.
            val points = arrayOf<CurvePoint>(
                CurvePoint(181.71594908369, 10.0),
                CurvePoint(181.571716073281, 9.5),
                CurvePoint(181.429410908811, 9.0),
                CurvePoint(181.289081961909, 8.5),
                CurvePoint(181.150779520725, 8.0),
                CurvePoint(181.014555897782, 7.5),
                CurvePoint(180.880465545871, 7.0),
                CurvePoint(180.748565182734, 6.5),
                CurvePoint(180.618913925401, 6.0),
                CurvePoint(180.491573435098, 5.5),
                CurvePoint(180.366608073795, 5.0),
                CurvePoint(180.244085073582, 4.5),
                CurvePoint(180.12407472019, 4.0),
                CurvePoint(180.006650552176, 3.5),
                CurvePoint(179.983482773866, 3.4),
                CurvePoint(179.960422144814, 3.3),
                CurvePoint(179.937469304394, 3.2),
                CurvePoint(179.914624898062, 3.1),
                CurvePoint(179.891889577444, 3.0),
                CurvePoint(179.869264000409, 2.9),
                CurvePoint(179.846748831163, 2.8),
                CurvePoint(179.824344740331, 2.7),
                CurvePoint(179.802052405048, 2.6),
                CurvePoint(179.779872509045, 2.5),
                CurvePoint(179.757805742745, 2.4),
                CurvePoint(179.735852803353, 2.3),
                CurvePoint(179.714014394952, 2.2),
                CurvePoint(179.692291228598, 2.1),
                CurvePoint(179.67068402242, 2.0),
                CurvePoint(179.649193501721, 1.9),
                CurvePoint(179.627820399078, 1.8),
                CurvePoint(179.606565454446, 1.7),
                CurvePoint(179.585429415266, 1.6),
                CurvePoint(179.564413036569, 1.5),
                CurvePoint(179.543517081091, 1.4),
                CurvePoint(179.522742319381, 1.3),
                CurvePoint(179.502089529918, 1.2),
                CurvePoint(179.481559499225, 1.1),
                CurvePoint(179.461153021988, 1.0),
                CurvePoint(179.44087090118, 0.9),
                CurvePoint(179.420713948181, 0.8),
                CurvePoint(179.400682982903, 0.7),
                CurvePoint(179.380778833924, 0.6),
                CurvePoint(179.369543577312, 0.543268334955294),
                CurvePoint(512.467416149023, 0.543268334955337),
                CurvePoint(514.362175340768, 0.5),
                CurvePoint(518.494870475449, 0.4),
                CurvePoint(522.347976748925, 0.3),
                CurvePoint(525.981727502937, 0.2),
                CurvePoint(529.440836991829, 0.1),
                CurvePoint(531.115870233933, 0.05),
                CurvePoint(532.433038866992, 0.01)
            )
            // Apart from the point data, the only difference from curve A is this first argument:
            // -12.0 here versus 2.0 there.
            return Curve(-12.0, points.toMutableList())
        }

        fun lowerCurve3(): Curve {
            // Points run with the second value falling from 10.0 to 0.01, in steps of 0.5 down to
            // 3.5 and then 0.1. Near 0.065, two neighbouring points differ in second value only in
            // the thirteenth decimal, yet the first value jumps from about 101.38 to 492.11. This
            // makes an almost vertical step while the second values stay strictly decreasing. The
            // first value falls before that step and rises after it.
            val items = mutableListOf(
                CurvePoint(105.782025868414, 10.0),
                CurvePoint(105.555283417313, 9.5),
                CurvePoint(105.329027897147, 9.0),
                CurvePoint(105.103266159113, 8.5),
                CurvePoint(104.878005196932, 8.0),
                CurvePoint(104.653252150967, 7.5),
                CurvePoint(104.429014312491, 7.0),
                CurvePoint(104.205299128123, 6.5),
                CurvePoint(103.982114204433, 6.0),
                CurvePoint(103.759467312722, 5.5),
                CurvePoint(103.537366393998, 5.0),
                CurvePoint(103.315819564143, 4.5),
                CurvePoint(103.094835119287, 4.0),
                CurvePoint(102.874421541404, 3.5),
                CurvePoint(102.830408089704, 3.4),
                CurvePoint(102.786417889321, 3.3),
                CurvePoint(102.742451010901, 3.2),
                CurvePoint(102.698507525409, 3.1),
                CurvePoint(102.654587504131, 3.0),
                CurvePoint(102.61069101868, 2.9),
                CurvePoint(102.566818140992, 2.8),
                CurvePoint(102.522968943335, 2.7),
                CurvePoint(102.479143498306, 2.6),
                CurvePoint(102.435341878833, 2.5),
                CurvePoint(102.391564158182, 2.4),
                CurvePoint(102.347810409953, 2.3),
                CurvePoint(102.304080708088, 2.2),
                CurvePoint(102.260375126867, 2.1),
                CurvePoint(102.216693740916, 2.0),
                CurvePoint(102.173036625205, 1.9),
                CurvePoint(102.129403855054, 1.8),
                CurvePoint(102.085795506131, 1.7),
                CurvePoint(102.042211654458, 1.6),
                CurvePoint(101.998652376409, 1.5),
                CurvePoint(101.955117748719, 1.4),
                CurvePoint(101.91160784848, 1.3),
                CurvePoint(101.868122753145, 1.2),
                CurvePoint(101.824662540533, 1.1),
                CurvePoint(101.781227288828, 1.0),
                CurvePoint(101.737817076585, 0.9),
                CurvePoint(101.694431982726, 0.8),
                CurvePoint(101.651072086552, 0.7),
                CurvePoint(101.607737467736, 0.6),
                CurvePoint(101.564428206333, 0.5),
                CurvePoint(101.521144382776, 0.4),
                CurvePoint(101.477886077885, 0.3),
                CurvePoint(101.434653372863, 0.2),
                CurvePoint(101.391446349305, 0.1),
                CurvePoint(101.376310598822, 0.0649551358414748),
                CurvePoint(492.108530054948, 0.0649551358412669),
                CurvePoint(493.307539972386, 0.05),
                CurvePoint(496.287204044159, 0.01),
            )
            // A new list is built on every call, so each returned Curve gets its own points and
            // changes to one never reach later calls.
            return Curve(-60.0, items)
        }

        fun upperCurve3(): Curve {
            // The ordering matches lowerCurve3, with the step near 1.4746, where the first value
            // jumps from about 236.12 to 516.90. Before the step the first value is not monotonic:
            // it dips to about 235.297 at 8.5 and then rises again.
            val items = mutableListOf(
                CurvePoint(235.321023745976, 10.0),
                CurvePoint(235.307076202312, 9.5),
                CurvePoint(235.299001895791, 9.0),
                CurvePoint(235.297054900076, 8.5),
                CurvePoint(235.301507269873, 8.0),
                CurvePoint(235.312650876792, 7.5),
                CurvePoint(235.330799495815, 7.0),
                CurvePoint(235.356291185906, 6.5),
                CurvePoint(235.389491017593, 6.0),
                CurvePoint(235.430794212024, 5.5),
                CurvePoint(235.480629770792, 5.0),
                CurvePoint(235.539464694678, 4.5),
                CurvePoint(235.607808913704, 4.0),
                CurvePoint(235.68622108238, 3.5),
                CurvePoint(235.703164657551, 3.4),
                CurvePoint(235.720540519354, 3.3),
                CurvePoint(235.738353974821, 3.2),
                CurvePoint(235.75661043845, 3.1),
                CurvePoint(235.775315435312, 3.0),
                CurvePoint(235.794474604279, 2.9),
                CurvePoint(235.814093701374, 2.8),
                CurvePoint(235.83417860325, 2.7),
                CurvePoint(235.85473531081, 2.6),
                CurvePoint(235.875769952962, 2.5),
                CurvePoint(235.897288790528, 2.4),
                CurvePoint(235.919298220306, 2.3),
                CurvePoint(235.941804779303, 2.2),
                CurvePoint(235.964815149131, 2.1),
                CurvePoint(235.988336160595, 2.0),
                CurvePoint(236.012374798465, 1.9),
                CurvePoint(236.036938206447, 1.8),
                CurvePoint(236.062033692377, 1.7),
                CurvePoint(236.087668733619, 1.6),
                CurvePoint(236.113850982717, 1.5),
                CurvePoint(236.120598450907, 1.47456580241061),
                CurvePoint(516.897418256342, 1.47456580241052),
                CurvePoint(519.668293461626, 1.4),
                CurvePoint(523.192208782702, 1.3),
                CurvePoint(526.528679093873, 1.2),
                CurvePoint(529.70546481592, 1.1),
                CurvePoint(532.744290786124, 1.0),
                CurvePoint(535.662519793281, 0.9),
                CurvePoint(538.474274852357, 0.8),
                CurvePoint(541.191216853161, 0.7),
                CurvePoint(543.823098532692, 0.6),
                CurvePoint(546.378168577756, 0.5),
                CurvePoint(548.863472524033, 0.4),
                CurvePoint(551.285080875128, 0.3),
                CurvePoint(553.648264812898, 0.2),
                CurvePoint(555.957633463995, 0.1),
                CurvePoint(557.09342357291, 0.05),
                CurvePoint(557.993415172952, 0.01),
            )
            // The leading argument is 20.0 here and -60.0 in lowerCurve3; it is passed apart from
            // the points.
            return Curve(20.0, items)
        }

        /**
         * 左輪郭カーブを構築
         *
         * @return 左輪郭カーブ
         */
        fun buildLeftContour(): Curve {
            // Each call builds a new Curve with its own mutableListOf, so a caller that edits the
            // returned points never changes what the next call returns.
            return Curve(
                level = -13.0,
                points = mutableListOf(
                    CurvePoint(180.091404489439, 10.0),
                    CurvePoint(179.944499385536, 9.5),
                    CurvePoint(179.799462782913, 9.0),
                    CurvePoint(179.65634088881, 8.5),
                    CurvePoint(179.51518171276, 8.0),
                    CurvePoint(179.376035166393, 7.5),
                    CurvePoint(179.238953170553, 7.0),
                    CurvePoint(179.103989770414, 6.5),
                    CurvePoint(178.971201259351, 6.0),
                    CurvePoint(178.840646312392, 5.5),
                    CurvePoint(178.71238613021, 5.0),
                    CurvePoint(178.586484594697, 4.5),
                    CurvePoint(178.463008437302, 4.0),
                    CurvePoint(178.342027421466, 3.5),
                    CurvePoint(178.318136999499, 3.4),
                    CurvePoint(178.294349891967, 3.3),
                    CurvePoint(178.270666704502, 3.2),
                    CurvePoint(178.247088048391, 3.1),
                    CurvePoint(178.223614540646, 3.0),
                    CurvePoint(178.200246804087, 2.9),
                    CurvePoint(178.176985467414, 2.8),
                    CurvePoint(178.153831165289, 2.7),
                    CurvePoint(178.130784538418, 2.6),
                    CurvePoint(178.107846233625, 2.5),
                    CurvePoint(178.085016903944, 2.4),
                    CurvePoint(178.062297208701, 2.3),
                    CurvePoint(178.039687813596, 2.2),
                    CurvePoint(178.017189390796, 2.1),
                    CurvePoint(177.994802619022, 2.0),
                    CurvePoint(177.972528183641, 1.9),
                    CurvePoint(177.950366776756, 1.8),
                    CurvePoint(177.928319097305, 1.7),
                    CurvePoint(177.906385851151, 1.6),
                    CurvePoint(177.884567751187, 1.5),
                    CurvePoint(177.862865517429, 1.4),
                    CurvePoint(177.841279877123, 1.3),
                    CurvePoint(177.819811564842, 1.2),
                    CurvePoint(177.798461322598, 1.1),
                    CurvePoint(177.777229899948, 1.0),
                    CurvePoint(177.7561180541, 0.9),
                    CurvePoint(177.735126550026, 0.8),
                    CurvePoint(177.714256160578, 0.7),
                    CurvePoint(177.693507666603, 0.6),
                    CurvePoint(177.677896183979, 0.524365950365881),
                    CurvePoint(512.180165163821, 0.524365950366191),
                    CurvePoint(513.264954470348, 0.5),
                    CurvePoint(517.490588839654, 0.4),
                    CurvePoint(521.417128092757, 0.3),
                    CurvePoint(525.111201199959, 0.2),
                    CurvePoint(528.621843264919, 0.1),
                    CurvePoint(530.320329296807, 0.05),
                    CurvePoint(531.655429350434, 0.01)
                )
            )
        }

        /**
         * 右輪郭カーブを構築
         *
         * @return 右輪郭カーブ
         */
        fun buildRightContour(): Curve {
            // Same layout as the left contour, with startZ -7.0 instead of -13.0.
            return Curve(
                level = -7.0,
                points = mutableListOf(
                    CurvePoint(189.876965440329, 10.0),
                    CurvePoint(189.747024908684, 9.5),
                    CurvePoint(189.619344186444, 9.0),
                    CurvePoint(189.493984359754, 8.5),
                    CurvePoint(189.371009137224, 8.0),
                    CurvePoint(189.250485010224, 7.5),
                    CurvePoint(189.132481426147, 7.0),
                    CurvePoint(189.017070976013, 6.5),
                    CurvePoint(188.904329597882, 6.0),
                    CurvePoint(188.794336797777, 5.5),
                    CurvePoint(188.687175890024, 5.0),
                    CurvePoint(188.58293425917, 4.5),
                    CurvePoint(188.481703645937, 4.0),
                    CurvePoint(188.383580460018, 3.5),
                    CurvePoint(188.364337546877, 3.4),
                    CurvePoint(188.345223806935, 3.3),
                    CurvePoint(188.326240085405, 3.2),
                    CurvePoint(188.307387236369, 3.1),
                    CurvePoint(188.288666122908, 3.0),
                    CurvePoint(188.270077617242, 2.9),
                    CurvePoint(188.251622600863, 2.8),
                    CurvePoint(188.233301964677, 2.7),
                    CurvePoint(188.215116609146, 2.6),
                    CurvePoint(188.197067444436, 2.5),
                    CurvePoint(188.179155390565, 2.4),
                    CurvePoint(188.161381377554, 2.3),
                    CurvePoint(188.143746345582, 2.2),
                    CurvePoint(188.126251245148, 2.1),
                    CurvePoint(188.108897037225, 2.0),
                    CurvePoint(188.091684693431, 1.9),
                    CurvePoint(188.074615196196, 1.8),
                    CurvePoint(188.057689538932, 1.7),
                    CurvePoint(188.040908726206, 1.6),
                    CurvePoint(188.024273773928, 1.5),
                    CurvePoint(188.007785709522, 1.4),
                    CurvePoint(187.99144557212, 1.3),
                    CurvePoint(187.975254412751, 1.2),
                    CurvePoint(187.959213294535, 1.1),
                    CurvePoint(187.943323292882, 1.0),
                    CurvePoint(187.927585495695, 0.9),
                    CurvePoint(187.912001003579, 0.8),
                    CurvePoint(187.896570930051, 0.7),
                    CurvePoint(187.888260084775, 0.645716998943101),
                    CurvePoint(513.790237001867, 0.645716998942964),
                    CurvePoint(515.715419706039, 0.6),
                    CurvePoint(519.70224857828, 0.5),
                    CurvePoint(523.434308854329, 0.4),
                    CurvePoint(526.961267437009, 0.3),
                    CurvePoint(530.320510277219, 0.2),
                    CurvePoint(533.540883023677, 0.1),
                    CurvePoint(535.106279833219, 0.05),
                    CurvePoint(536.339347329879, 0.01)
                )
            )
        }

        /**
         * Builds a new curve on every call, with y from 10.0 down to 0.01, never reaching 0.
         * Between y 1.51582486643888 and 1.51582486643892, x jumps from about 238.0 to about
         * 516.8, so the curve has a near-horizontal step there.
         */
        fun upperCurve4
            (
        ): Curve {
            // y falls by 0.5 from 10.0 to 3.5, then by 0.1 to 1.6, while x barely moves (237.05 to
            // 238.0). The last point sits just above y 1.5, where the jump in x begins.
            val controlPointsT0To1dot5 = listOf<CurvePoint>(
                CurvePoint(237.059332649448, 10.0),
                CurvePoint(237.05150136726, 9.5),
                CurvePoint(237.049779950007, 9.0),
                CurvePoint(237.054438081182, 8.5),
                CurvePoint(237.065764939283, 8.0),
                CurvePoint(237.084071232057, 7.5),
                CurvePoint(237.109691514672, 7.0),
                CurvePoint(237.142986842259, 6.5),
                CurvePoint(237.184347818306, 6.0),
                CurvePoint(237.234198114303, 5.5),
                CurvePoint(237.292998553732, 5.0),
                CurvePoint(237.361251876248, 4.5),
                CurvePoint(237.439508327257, 4.0),
                CurvePoint(237.528372256537, 3.5),
                CurvePoint(237.547475383793, 3.4),
                CurvePoint(237.567034887405, 3.3),
                CurvePoint(237.587056537183, 3.2),
                CurvePoint(237.607546223366, 3.1),
                CurvePoint(237.628509960216, 3.0),
                CurvePoint(237.649953889749, 2.9),
                CurvePoint(237.671884285614, 2.8),
                CurvePoint(237.69430755713, 2.7),
                CurvePoint(237.717230253479, 2.6),
                CurvePoint(237.740659068075, 2.5),
                CurvePoint(237.764600843111, 2.4),
                CurvePoint(237.789062574291, 2.3),
                CurvePoint(237.814051415765, 2.2),
                CurvePoint(237.839574685267, 2.1),
                CurvePoint(237.865639869474, 2.0),
                CurvePoint(237.892254629599, 1.9),
                CurvePoint(237.91942680722, 1.8),
                CurvePoint(237.947164430373, 1.7),
                CurvePoint(237.975475719911, 1.6),
                CurvePoint(237.999757638975, 1.51582486643888),
            )
            // Points after the jump in x at almost the same y
            val controlPointsT1dot5To3 = listOf<CurvePoint>(
                CurvePoint(516.849328755825, 1.51582486643892),
                CurvePoint(517.448122690272, 1.5),
                CurvePoint(521.095109133967, 1.4),
                CurvePoint(524.53470357587, 1.3),
                CurvePoint(527.799275146669, 1.2),
                CurvePoint(530.913788645983, 1.1),
                CurvePoint(533.897958478869, 1.0),
                CurvePoint(536.767660548232, 0.9),
                CurvePoint(539.535892158384, 0.8),
                CurvePoint(542.213444888458, 0.7),
                CurvePoint(544.809388684692, 0.6),
                CurvePoint(547.331428017994, 0.5),
                CurvePoint(549.786169070083, 0.4),
                CurvePoint(552.179323632109, 0.3),
                CurvePoint(554.515867081031, 0.2),
                CurvePoint(556.800162440735, 0.1),
                CurvePoint(557.923937778757, 0.05),
                CurvePoint(558.814546873434, 0.01),
            )
            // The first list must come first so y stays in descending order across the jump.
            // Swapping the operands would put y 1.5158 ahead of 10.0. toMutableList makes a fresh
            // list on each call, so two returned curves never share a point list.
            return Curve(
                21.0,
                (controlPointsT0To1dot5 + controlPointsT1dot5To3).toMutableList(),
            )
        }

        /**
         * Same layout as the upper curve, but the jump comes lower, near y 0.506 instead of 1.516,
         * and spans about 336 in x.
         */
        fun lowerCurve4
            (
        ): Curve {
            // x falls slowly from 178.47 to 175.99 as y steps by 0.5 to 3.5, then by 0.1 to 0.6.
            // The list ends at y 0.50597, where x jumps to about 511.9.
            val controlPointsT0To1dot5 = listOf<CurvePoint>(
                CurvePoint(178.469300021619, 10.0),
                CurvePoint(178.31978089973, 9.5),
                CurvePoint(178.172073051267, 9.0),
                CurvePoint(178.026220628514, 8.5),
                CurvePoint(177.882269479314, 8.0),
                CurvePoint(177.740267239473, 7.5),
                CurvePoint(177.600263431823, 7.0),
                CurvePoint(177.462309572562, 6.5),
                CurvePoint(177.326459285539, 6.0),
                CurvePoint(177.192768425246, 5.5),
                CurvePoint(177.061295209335, 5.0),
                CurvePoint(176.932100361627, 4.5),
                CurvePoint(176.805247266626, 4.0),
                CurvePoint(176.68080213675, 3.5),
                CurvePoint(176.656208102966, 3.4),
                CurvePoint(176.631713715165, 3.3),
                CurvePoint(176.607319547301, 3.2),
                CurvePoint(176.583026178592, 3.1),
                CurvePoint(176.558834193577, 3.0),
                CurvePoint(176.534744182195, 2.9),
                CurvePoint(176.510756739851, 2.8),
                CurvePoint(176.486872467489, 2.7),
                CurvePoint(176.463091971665, 2.6),
                CurvePoint(176.439415864622, 2.5),
                CurvePoint(176.415844764363, 2.4),
                CurvePoint(176.392379294734, 2.3),
                CurvePoint(176.369020085496, 2.2),
                CurvePoint(176.34576777241, 2.1),
                CurvePoint(176.322622997313, 2.0),
                CurvePoint(176.299586408206, 1.9),
                CurvePoint(176.276658659335, 1.8),
                CurvePoint(176.253840411277, 1.7),
                CurvePoint(176.23113233103, 1.6),
                CurvePoint(176.208535092097, 1.5),
                CurvePoint(176.186049374579, 1.4),
                CurvePoint(176.163675865269, 1.3),
                CurvePoint(176.141415257743, 1.2),
                CurvePoint(176.119268252456, 1.1),
                CurvePoint(176.097235556842, 1.0),
                CurvePoint(176.075317885408, 0.9),
                CurvePoint(176.05351595984, 0.8),
                CurvePoint(176.031830509103, 0.7),
                CurvePoint(176.010262269548, 0.6),
                CurvePoint(175.990089467051, 0.505971048734477),
            )
            // Points after the jump in x at almost the same y
            val controlPointsT1dot5To3 = listOf<CurvePoint>(
                CurvePoint(511.885646456159, 0.505971048734293),
                CurvePoint(512.156041132895, 0.5),
                CurvePoint(516.479862255686, 0.4),
                CurvePoint(520.483079604876, 0.3),
                CurvePoint(524.239541142379, 0.2),
                CurvePoint(527.803105643038, 0.1),
                CurvePoint(529.525591671469, 0.05),
                CurvePoint(530.879018434354, 0.01),
            )
            // Same ordering rule as the upper curve, with y running from 10.0 to 0.01. This curve
            // passes -14.0 where the upper one passes 21.0.
            return Curve(
                -14.0,
                (controlPointsT0To1dot5 + controlPointsT1dot5To3).toMutableList(),
            )
        }

        /**
         * Fixed curve for -8.0, built from 52 points whose second value runs from 10.0 down to 0.01.
         */
        fun createPrimaryOutline(): Curve {
            // Each call builds a new list, so a change to one returned curve's points never
            // reaches another call's. The second value falls in 0.5 steps down to 3.5, then in 0.1
            // steps down to 0.7. Next come two points whose second values differ only in the last
            // digits (about 0.6241), while the first value jumps from about 186.18 to about
            // 513.54. Below that pair the first value rises again, to about 535.56 at 0.01. The
            // first value therefore does not move in one direction along the list, and the listed
            // order carries the curve's shape.
            val outline = mutableListOf(
                CurvePoint(188.239491246772, 10.0)
                , CurvePoint(188.106561815839, 9.5)
                , CurvePoint(187.975820743671, 9.0)
                , CurvePoint(187.847326294701, 8.5)
                , CurvePoint(187.721139194245, 8.0)
                , CurvePoint(187.59732277641, 7.5)
                , CurvePoint(187.475943143784, 7.0)
                , CurvePoint(187.357069340104, 6.5)
                , CurvePoint(187.240773537222, 6.0)
                , CurvePoint(187.127131237882, 5.5)
                , CurvePoint(187.01622149599, 5.0)
                , CurvePoint(186.908127156299, 4.5)
                , CurvePoint(186.802935115672, 4.0)
                , CurvePoint(186.70073660839, 3.5)
                , CurvePoint(186.680664483136, 3.4)
                , CurvePoint(186.660716708951, 3.3)
                , CurvePoint(186.640894084268, 3.2)
                , CurvePoint(186.621197415732, 3.1)
                , CurvePoint(186.60162751832, 3.0)
                , CurvePoint(186.582185215464, 2.9)
                , CurvePoint(186.562871339173, 2.8)
                , CurvePoint(186.543686730162, 2.7)
                , CurvePoint(186.524632237984, 2.6)
                , CurvePoint(186.505708721157, 2.5)
                , CurvePoint(186.486917047304, 2.4)
                , CurvePoint(186.468258093285, 2.3)
                , CurvePoint(186.449732745342, 2.2)
                , CurvePoint(186.431341899241, 2.1)
                , CurvePoint(186.413086460415, 2.0)
                , CurvePoint(186.394967344115, 1.9)
                , CurvePoint(186.376985475563, 1.8)
                , CurvePoint(186.359141790104, 1.7)
                , CurvePoint(186.341437233365, 1.6)
                , CurvePoint(186.323872761419, 1.5)
                , CurvePoint(186.306449340945, 1.4)
                , CurvePoint(186.2891679494, 1.3)
                , CurvePoint(186.272029575189, 1.2)
                , CurvePoint(186.25503521784, 1.1)
                , CurvePoint(186.238185888182, 1.0)
                , CurvePoint(186.221482608532, 0.9)
                , CurvePoint(186.204926412875, 0.8)
                , CurvePoint(186.18851834706, 0.7)
                , CurvePoint(186.176170283323, 0.624137771169558)
                , CurvePoint(513.541234726139, 0.624137771169446)
                , CurvePoint(514.57411457574, 0.6)
                , CurvePoint(518.651314753501, 0.5)
                , CurvePoint(522.456126579494, 0.4)
                , CurvePoint(526.043468455841, 0.3)
                , CurvePoint(529.454322859456, 0.2)
                , CurvePoint(532.720085073964, 0.1)
                , CurvePoint(534.30644387939, 0.05)
                , CurvePoint(535.555624569585, 0.01)
            )
            return Curve(-8.0, outline)
        }

        /**
         * Fixed curve for 22.0, built from 52 points whose second value runs from 10.0 down to 0.01.
         */
        fun createSecondaryOutline(): Curve {
            // The first value dips to about 238.801 at 9.5 before rising, so it is not monotonic
            // even above the jump. The jump sits at about 1.5579. The two second values there
            // differ only in the last digits, and the later one is slightly larger, so the second
            // value does not strictly fall across that pair. The first value then goes from about
            // 239.89 to about 516.79 and rises to about 559.64 at 0.01.
            val outline = mutableListOf(
                CurvePoint(238.80240836333, 10.0)
                , CurvePoint(238.800874580377, 9.5)
                , CurvePoint(238.805699190231, 9.0)
                , CurvePoint(238.81716861926, 8.5)
                , CurvePoint(238.835590448152, 8.0)
                , CurvePoint(238.861295668444, 7.5)
                , CurvePoint(238.894641261163, 7.0)
                , CurvePoint(238.936013156132, 6.5)
                , CurvePoint(238.98582964361, 6.0)
                , CurvePoint(239.044545326563, 5.5)
                , CurvePoint(239.112655723125, 5.0)
                , CurvePoint(239.190702656242, 4.5)
                , CurvePoint(239.279280603267, 4.0)
                , CurvePoint(239.379044225201, 3.5)
                , CurvePoint(239.400401595836, 3.4)
                , CurvePoint(239.422241243498, 3.3)
                , CurvePoint(239.44456945106, 3.2)
                , CurvePoint(239.467392636647, 3.1)
                , CurvePoint(239.490717357803, 3.0)
                , CurvePoint(239.514550315813, 2.9)
                , CurvePoint(239.538898360216, 2.8)
                , CurvePoint(239.563768493489, 2.7)
                , CurvePoint(239.589167875935, 2.6)
                , CurvePoint(239.615103830774, 2.5)
                , CurvePoint(239.641583849445, 2.4)
                , CurvePoint(239.668615597143, 2.3)
                , CurvePoint(239.696206918588, 2.2)
                , CurvePoint(239.724365844048, 2.1)
                , CurvePoint(239.753100595631, 2.0)
                , CurvePoint(239.782419593848, 1.9)
                , CurvePoint(239.812331464483, 1.8)
                , CurvePoint(239.842845045766, 1.7)
                , CurvePoint(239.873969395883, 1.6)
                , CurvePoint(239.887242531169, 1.55794777791212)
                , CurvePoint(516.786904103829, 1.55794777791216)
                , CurvePoint(518.94832660802, 1.5)
                , CurvePoint(522.501102917159, 1.4)
                , CurvePoint(525.861197799899, 1.3)
                , CurvePoint(529.057509974597, 1.2)
                , CurvePoint(532.112557334557, 1.1)
                , CurvePoint(535.044273722964, 1.0)
                , CurvePoint(537.867205129054, 0.9)
                , CurvePoint(540.593333539957, 0.8)
                , CurvePoint(543.232660812787, 0.7)
                , CurvePoint(545.793632710733, 0.6)
                , CurvePoint(548.283453438702, 0.5)
                , CurvePoint(550.708323304632, 0.4)
                , CurvePoint(553.073621242133, 0.3)
                , CurvePoint(555.384047028161, 0.2)
                , CurvePoint(557.643733537686, 0.1)
                , CurvePoint(558.755708508447, 0.05)
                , CurvePoint(559.63709933266, 0.01)
            )
            return Curve(22.0, outline)
        }

        /**
         * Points run in strictly descending order of the second value: steps of 0.5 from 10.0 to
         * 3.5, then 0.1 down to 0.5, then a few finer values ending at 0.01. Two neighbouring
         * entries differ in the second value by only about 6e-14 (0.488074501851663 then
         * 0.488074501851724), while the first value jumps from about 174.31 to 511.58. That
         * near-equal pair keeps the descending order intact around the jump; setting both to the
         * same value would leave two points with one second value.
         */
        fun buildUpperProfile5() = Curve(
            -15.0,
            mutableListOf(
                CurvePoint(176.849588880627, 10.0),
                CurvePoint(176.6975122034, 9.5),
                CurvePoint(176.547191598836, 9.0),
                CurvePoint(176.39866926744, 8.5),
                CurvePoint(176.251989005503, 8.0),
                CurvePoint(176.107196290686, 7.5),
                CurvePoint(175.964338373694, 7.0),
                CurvePoint(175.823464376554, 6.5),
                CurvePoint(175.684625398135, 6.0),
                CurvePoint(175.547874627548, 5.5),
                CurvePoint(175.413267466205, 5.0),
                CurvePoint(175.280861659346, 4.5),
                CurvePoint(175.150717437984, 4.0),
                CurvePoint(175.022897672304, 3.5),
                CurvePoint(174.997618381934, 3.4),
                CurvePoint(174.972435226631, 3.3),
                CurvePoint(174.947348750599, 3.2),
                CurvePoint(174.922359502933, 3.1),
                CurvePoint(174.897468037688, 3.0),
                CurvePoint(174.872674913937, 2.9),
                CurvePoint(174.847980695839, 2.8),
                CurvePoint(174.823385952703, 2.7),
                CurvePoint(174.798891259054, 2.6),
                CurvePoint(174.774497194701, 2.5),
                CurvePoint(174.75020434481, 2.4),
                CurvePoint(174.72601329997, 2.3),
                CurvePoint(174.701924656264, 2.2),
                CurvePoint(174.677939015345, 2.1),
                CurvePoint(174.654056984506, 2.0),
                CurvePoint(174.630279176762, 1.9),
                CurvePoint(174.606606210917, 1.8),
                CurvePoint(174.583038711652, 1.7),
                CurvePoint(174.559577309594, 1.6),
                CurvePoint(174.536222641407, 1.5),
                CurvePoint(174.512975349867, 1.4),
                CurvePoint(174.489836083947, 1.3),
                CurvePoint(174.466805498906, 1.2),
                CurvePoint(174.44388425637, 1.1),
                CurvePoint(174.421073024425, 1.0),
                CurvePoint(174.398372477703, 0.9),
                CurvePoint(174.375783297477, 0.8),
                CurvePoint(174.353306171754, 0.7),
                CurvePoint(174.330941795367, 0.6),
                CurvePoint(174.308690870073, 0.5),
                CurvePoint(174.306044941271, 0.488074501851663),
                CurvePoint(511.583979944145, 0.488074501851724),
                CurvePoint(515.462187256702, 0.4),
                CurvePoint(519.545597681195, 0.3),
                CurvePoint(523.366646567537, 0.2),
                CurvePoint(526.984586245931, 0.1),
                CurvePoint(528.731637641615, 0.05),
                CurvePoint(530.103797835083, 0.01),
            )
        )

        /**
         * Same layout as buildUpperProfile5, with -9.0 as the first argument. Steps of 0.1 stop at
         * 0.7, and the jump falls at about 0.6031127415 (0.603112741544865 then
         * 0.603112741545084), where the first value goes from about 184.47 to 513.28. The next
         * point, at 0.6, sits just below that pair.
         */
        fun buildLowerProfile5() = Curve(
            -9.0,
            mutableListOf(
                CurvePoint(186.604702897269, 10.0),
                CurvePoint(186.46885168008, 9.5),
                CurvePoint(186.335120013513, 9.0),
                CurvePoint(186.203563488183, 8.5),
                CurvePoint(186.074240004994, 8.0),
                CurvePoint(185.947209911693, 7.5),
                CurvePoint(185.822536150141, 7.0),
                CurvePoint(185.700284415333, 6.5),
                CurvePoint(185.580523327364, 6.0),
                CurvePoint(185.463324617683, 5.5),
                CurvePoint(185.348763331118, 5.0),
                CurvePoint(185.236918045387, 4.5),
                CurvePoint(185.127871109994, 4.0),
                CurvePoint(185.0217089067, 3.5),
                CurvePoint(185.000830535978, 3.4),
                CurvePoint(184.980071914857, 3.3),
                CurvePoint(184.959433798015, 3.2),
                CurvePoint(184.938916947737, 3.1),
                CurvePoint(184.918522134028, 3.0),
                CurvePoint(184.898250134722, 2.9),
                CurvePoint(184.878101735595, 2.8),
                CurvePoint(184.858077730482, 2.7),
                CurvePoint(184.838178921394, 2.6),
                CurvePoint(184.818406118636, 2.5),
                CurvePoint(184.798760140932, 2.4),
                CurvePoint(184.779241815546, 2.3),
                CurvePoint(184.759851978413, 2.2),
                CurvePoint(184.740591474266, 2.1),
                CurvePoint(184.721461156768, 2.0),
                CurvePoint(184.702461888645, 1.9),
                CurvePoint(184.683594541827, 1.8),
                CurvePoint(184.664859997587, 1.7),
                CurvePoint(184.64625914668, 1.6),
                CurvePoint(184.627792889493, 1.5),
                CurvePoint(184.609462136192, 1.4),
                CurvePoint(184.591267806873, 1.3),
                CurvePoint(184.573210831716, 1.2),
                CurvePoint(184.555292151147, 1.1),
                CurvePoint(184.537512715995, 1.0),
                CurvePoint(184.519873487657, 0.9),
                CurvePoint(184.502375438267, 0.8),
                CurvePoint(184.485019550868, 0.7),
                CurvePoint(184.468340438816, 0.603112741544865),
                CurvePoint(513.284316867807, 0.603112741545084),
                CurvePoint(513.419730047216, 0.6),
                CurvePoint(517.592486417171, 0.5),
                CurvePoint(521.473427435407, 0.4),
                CurvePoint(525.123407694862, 0.3),
                CurvePoint(528.587429793191, 0.2),
                CurvePoint(531.899713898871, 0.1),
                CurvePoint(533.507502502083, 0.05),
                CurvePoint(534.773140117906, 0.01),
            )
        )

        // Builds the curve with value 23.0 from a fixed table of points.
        fun buildFrontProfile(): Curve {
            // Each call builds a fresh Curve and a fresh mutable list, so one caller's edits to
            // the points never reach another caller's curve. Points run from second value 10.0
            // down to 0.01, in steps of 0.5 to 3.5, then 0.1, then 0.05 and 0.01 at the tail. Near
            // 1.6 two adjacent points have second values that differ only in the fourteenth
            // decimal, while the first value jumps from about 241.78 to about 516.71. This makes a
            // near-vertical step. Keep the pair adjacent and in this order, since merging or
            // reordering them by second value would flatten the step.
            return Curve(
                23.0,
                mutableListOf(
                    CurvePoint(240.550355255474, 10.0),
                    CurvePoint(240.555307625378, 9.5),
                    CurvePoint(240.566879555436, 9.0),
                    CurvePoint(240.585375444003, 8.5),
                    CurvePoint(240.611122664215, 8.0),
                    CurvePoint(240.644474069898, 7.5),
                    CurvePoint(240.685810867423, 7.0),
                    CurvePoint(240.73554592158, 6.5),
                    CurvePoint(240.794127579174, 6.0),
                    CurvePoint(240.862044113949, 5.5),

                    CurvePoint(240.939828922041, 5.0),
                    CurvePoint(241.028066630401, 4.5),
                    CurvePoint(241.127400324179, 4.0),
                    CurvePoint(241.238540156749, 3.5),
                    CurvePoint(241.262252670074, 3.4),
                    CurvePoint(241.286475349892, 3.3),
                    CurvePoint(241.311215049092, 3.2),
                    CurvePoint(241.336478772815, 3.1),
                    CurvePoint(241.362273683286, 3.0),
                    CurvePoint(241.388607104856, 2.9),

                    CurvePoint(241.415486529243, 2.8),
                    CurvePoint(241.442919621006, 2.7),
                    CurvePoint(241.470914223248, 2.6),
                    CurvePoint(241.49947836357, 2.5),
                    CurvePoint(241.52862026028, 2.4),
                    CurvePoint(241.558348328886, 2.3),
                    CurvePoint(241.588671188867, 2.2),
                    CurvePoint(241.61959767076, 2.1),
                    CurvePoint(241.651136823565, 2.0),
                    CurvePoint(241.683297922491, 1.9),

                    CurvePoint(241.71609047707, 1.8),
                    CurvePoint(241.749524239637, 1.7),
                    CurvePoint(241.783283471195, 1.60094662888941),
                    CurvePoint(516.709783443296, 1.60094662888935),
                    CurvePoint(516.745748956952, 1.6),
                    CurvePoint(520.423380022889, 1.5),
                    CurvePoint(523.887812938493, 1.4),
                    CurvePoint(527.172776178257, 1.3),
                    CurvePoint(530.304160059369, 1.2),
                    CurvePoint(533.302332590364, 1.1),

                    CurvePoint(536.183645731324, 1.0),
                    CurvePoint(538.961452886142, 0.9),
                    CurvePoint(541.646818295015, 0.8),
                    CurvePoint(544.249025052841, 0.7),
                    CurvePoint(546.775947388516, 0.6),
                    CurvePoint(549.234328983091, 0.5),
                    CurvePoint(551.629994722287, 0.4),
                    CurvePoint(553.968014321003, 0.3),
                    CurvePoint(556.252830516485, 0.2),
                    CurvePoint(558.488360753406, 0.1),

                    CurvePoint(559.588744610248, 0.05),
                    CurvePoint(560.461077563433, 0.01),
                )
            )
        }

        // Builds the curve with value -16.0 from a fixed table of points.
        fun buildRearProfile(): Curve {
            // Same layout and spacing as the front table, but here the first value shrinks, from
            // about 175.23 to 172.63, as the second value falls. So the two tables do not move in
            // the same direction before their steps. The step sits near 0.4707, where the first
            // value jumps from about 172.63 to about 511.28 between two points whose second values
            // differ only in the fourteenth decimal.
            return Curve(
                -16.0,
                mutableListOf(
                    CurvePoint(175.232224977259, 10.0),
                    CurvePoint(175.077645652706, 9.5),
                    CurvePoint(174.924769141888, 9.0),
                    CurvePoint(174.773635790861, 8.5),
                    CurvePoint(174.624287448143, 8.0),
                    CurvePoint(174.476767544037, 7.5),
                    CurvePoint(174.331121175495, 7.0),
                    CurvePoint(174.187395197012, 6.5),
                    CurvePoint(174.045638318092, 6.0),
                    CurvePoint(173.905901207887, 5.5),

                    CurvePoint(173.768236607677, 5.0),
                    CurvePoint(173.632699451931, 4.5),
                    CurvePoint(173.499346998789, 4.0),
                    CurvePoint(173.368238970878, 3.5),
                    CurvePoint(173.34229213432, 3.4),
                    CurvePoint(173.316438071183, 3.3),
                    CurvePoint(173.290677297705, 3.2),
                    CurvePoint(173.26501033468, 3.1),
                    CurvePoint(173.239437707519, 3.0),
                    CurvePoint(173.213959946305, 2.9),

                    CurvePoint(173.188577585854, 2.8),
                    CurvePoint(173.163291165773, 2.7),
                    CurvePoint(173.138101230522, 2.6),
                    CurvePoint(173.113008329479, 2.5),
                    CurvePoint(173.088013016995, 2.4),
                    CurvePoint(173.063115852468, 2.3),
                    CurvePoint(173.0383174004, 2.2),
                    CurvePoint(173.013618230468, 2.1),
                    CurvePoint(172.98901891759, 2.0),
                    CurvePoint(172.964520041992, 1.9),

                    CurvePoint(172.940122189282, 1.8),
                    CurvePoint(172.915825950515, 1.7),
                    CurvePoint(172.89163192227, 1.6),
                    CurvePoint(172.867540706722, 1.5),
                    CurvePoint(172.843552911716, 1.4),
                    CurvePoint(172.819669150844, 1.3),
                    CurvePoint(172.795890043521, 1.2),
                    CurvePoint(172.772216215065, 1.1),
                    CurvePoint(172.748648296778, 1.0),
                    CurvePoint(172.725186926025, 0.9),

                    CurvePoint(172.701832746319, 0.8),
                    CurvePoint(172.678586407406, 0.7),
                    CurvePoint(172.655448565349, 0.6),
                    CurvePoint(172.632419882618, 0.5),
                    CurvePoint(172.625685740021, 0.470667253040008),
                    CurvePoint(511.275282573967, 0.470667253040178),
                    CurvePoint(514.437008881509, 0.4),
                    CurvePoint(518.604429199222, 0.3),
                    CurvePoint(522.492410542072, 0.2),
                    CurvePoint(526.166245767129, 0.1),

                    CurvePoint(527.938446956999, 0.05),
                    CurvePoint(529.329759150023, 0.01),
                )
            )
        }

        fun buildUpperCurve3(): Curve {
            // Points run in falling order of the second value, from 10.0 down to 0.01, in steps of
            // 0.5 down to 3.5, then 0.1, then 0.05 and 0.01. The first value rises throughout.
            // Near 1.6448 two points share almost the same second value, so one segment jumps the
            // first value from about 243.7 to 516.6.
            val manualPoints = arrayOf<CurvePoint>(
                CurvePoint(242.303281011634, 10.0),
                CurvePoint(242.314916001051, 9.5),
                CurvePoint(242.333445152087, 9.0),
                CurvePoint(242.359192169646, 8.5),
                CurvePoint(242.392505732735, 8.0),
                CurvePoint(242.433762280525, 7.5),
                CurvePoint(242.483369214739, 7.0),
                CurvePoint(242.541768597662, 6.5),
                CurvePoint(242.609441443712, 6.0),
                CurvePoint(242.686912726395, 5.5),
                CurvePoint(242.774757253346, 5.0),
                CurvePoint(242.873606602524, 4.5),
                CurvePoint(242.984157365877, 4.0),
                CurvePoint(243.107181017815, 3.5),
                CurvePoint(243.133356341364, 3.4),
                CurvePoint(243.160071909477, 3.3),
                CurvePoint(243.187335209742, 3.2),
                CurvePoint(243.215153901542, 3.1),
                CurvePoint(243.243535821692, 3.0),
                CurvePoint(243.272488990312, 2.9),
                CurvePoint(243.302021616959, 2.8),
                CurvePoint(243.332142107029, 2.7),
                CurvePoint(243.362859068437, 2.6),
                CurvePoint(243.394181318607, 2.5),
                CurvePoint(243.426117891768, 2.4),
                CurvePoint(243.458678046586, 2.3),
                CurvePoint(243.491871274156, 2.2),
                CurvePoint(243.525707306358, 2.1),
                CurvePoint(243.560196124615, 2.0),
                CurvePoint(243.595347969063, 1.9),
                CurvePoint(243.631173348173, 1.8),
                CurvePoint(243.667683048828, 1.7),
                CurvePoint(243.688121033386, 1.64483363091191),
                CurvePoint(516.617590456272, 1.64483363091182),
                CurvePoint(518.296347261168, 1.6),
                CurvePoint(521.875257143486, 1.5),
                CurvePoint(525.256619523003, 1.4),
                CurvePoint(528.470422094661, 1.3),
                CurvePoint(531.539935566483, 1.2),
                CurvePoint(534.483632221879, 1.1),
                CurvePoint(537.316454494778, 1.0),
                CurvePoint(540.050683711379, 0.9),
                CurvePoint(542.696552819708, 0.8),
                CurvePoint(545.262689554429, 0.7),
                CurvePoint(547.756443992929, 0.6),
                CurvePoint(550.184135287423, 0.5),
                CurvePoint(552.551240637766, 0.4),
                CurvePoint(554.862542180437, 0.3),
                CurvePoint(557.122242682293, 0.2),
                CurvePoint(559.334057751164, 0.1),
                CurvePoint(560.423054747975, 0.05),
                CurvePoint(561.286486500894, 0.01)
            )

            // toMutableList copies the array into a new list, and the array itself is built on
            // every call. Each call therefore returns its own points, and a caller changing them
            // does not alter later results.
            return Curve(24.0, manualPoints.toMutableList())
        }

        fun buildLowerCurve3(): Curve {
            // Same layout as the upper curve, but here the first value falls slowly from about
            // 173.6 to 170.95 until the second value reaches about 0.4537. There it jumps to about
            // 511.0 and rises again to about 528.6 at 0.01.
            val manualPoints = arrayOf<CurvePoint>(
                CurvePoint(173.617162904764, 10.0),
                CurvePoint(173.460134341928, 9.5),
                CurvePoint(173.304757194683, 9.0),
                CurvePoint(173.151070046484, 8.5),
                CurvePoint(172.999112895922, 8.0),
                CurvePoint(172.848927230277, 7.5),
                CurvePoint(172.700556104129, 7.0),
                CurvePoint(172.554044223455, 6.5),
                CurvePoint(172.40943803572, 6.0),
                CurvePoint(172.26678582648, 5.5),
                CurvePoint(172.126137823101, 5.0),
                CurvePoint(171.987546306267, 4.5),
                CurvePoint(171.851065729995, 4.0),
                CurvePoint(171.716752851005, 3.5),
                CurvePoint(171.690155563753, 3.4),
                CurvePoint(171.663647829798, 3.3),
                CurvePoint(171.637230139076, 3.2),
                CurvePoint(171.610902985766, 3.1),
                CurvePoint(171.584666868353, 3.0),
                CurvePoint(171.55852228967, 2.9),
                CurvePoint(171.532469756961, 2.8),
                CurvePoint(171.506509781931, 2.7),
                CurvePoint(171.4806428808, 2.6),
                CurvePoint(171.454869574367, 2.5),
                CurvePoint(171.429190388058, 2.4),
                CurvePoint(171.403605851993, 2.3),
                CurvePoint(171.378116501039, 2.2),
                CurvePoint(171.352722874875, 2.1),
                CurvePoint(171.327425518052, 2.0),
                CurvePoint(171.302224980051, 1.9),
                CurvePoint(171.277121815357, 1.8),
                CurvePoint(171.252116583513, 1.7),
                CurvePoint(171.227209849191, 1.6),
                CurvePoint(171.202402182259, 1.5),
                CurvePoint(171.177694157846, 1.4),
                CurvePoint(171.153086356417, 1.3),
                CurvePoint(171.128579363834, 1.2),
                CurvePoint(171.104173771438, 1.1),
                CurvePoint(171.079870176115, 1.0),
                CurvePoint(171.055669180372, 0.9),
                CurvePoint(171.031571392414, 0.8),
                CurvePoint(171.007577426218, 0.7),
                CurvePoint(170.983687901614, 0.6),
                CurvePoint(170.959903444362, 0.5),
                CurvePoint(170.948936548998, 0.453740317208705),
                CurvePoint(510.959668415782, 0.453740317208655),
                CurvePoint(513.403713832708, 0.4),
                CurvePoint(517.659299225159, 0.3),
                CurvePoint(521.616719361117, 0.2),
                CurvePoint(525.348043383484, 0.1),
                CurvePoint(527.145998811054, 0.05),
                CurvePoint(528.556893855323, 0.01)
            )

            // Built with -17.0 where the upper curve uses 24.0. The two builders share no points,
            // so editing one list never shifts the other curve.
            return Curve(-17.0, manualPoints.toMutableList())
        }

        /** Builds the preset curve with value -18.0 from its fixed table of points. */
        fun buildLowerCurve4(): Curve {
            // Each call builds a fresh mutable list, so changes a caller makes to one returned
            // curve never reach later calls. The second values fall from 10.0 to 3.5 in steps of
            // 0.5, then to 0.5 in steps of 0.1, then through a few uneven steps down to 0.01. Two
            // neighbouring points share a second value of about 0.4372847809545, matching to
            // roughly thirteen decimal places, while the first value leaps from about 169.28 to
            // about 510.64. That pair forms a near-vertical jump, so keep both points and their
            // order together.
            return Curve(-18.0, mutableListOf(
                CurvePoint(172.004357912022, 10.0),
                CurvePoint(171.844932074214, 9.5),
                CurvePoint(171.687108037556, 9.0),
                CurvePoint(171.53092270961, 8.5),
                CurvePoint(171.376414331329, 8.0),
                CurvePoint(171.223622545288, 7.5),
                CurvePoint(171.072588468532, 7.0),
                CurvePoint(170.923354770443, 6.5),
                CurvePoint(170.775965756043, 6.0),
                CurvePoint(170.630467455238, 5.5),
                CurvePoint(170.486907718523, 5.0),
                CurvePoint(170.345336319739, 4.5),
                CurvePoint(170.205805066556, 4.0),
                CurvePoint(170.068367919394, 3.5),
                CurvePoint(170.041136690258, 3.4),
                CurvePoint(170.013991928546, 3.3),
                CurvePoint(169.986934099441, 3.2),
                CurvePoint(169.959963672083, 3.1),
                CurvePoint(169.933081119625, 3.0),
                CurvePoint(169.906286919275, 2.9),
                CurvePoint(169.87958155235, 2.8),
                CurvePoint(169.852965504324, 2.7),
                CurvePoint(169.826439264879, 2.6),
                CurvePoint(169.800003327956, 2.5),
                CurvePoint(169.77365819181, 2.4),
                CurvePoint(169.747404359061, 2.3),
                CurvePoint(169.721242336749, 2.2),
                CurvePoint(169.695172636391, 2.1),
                CurvePoint(169.669195774034, 2.0),
                CurvePoint(169.643312270315, 1.9),
                CurvePoint(169.617522650516, 1.8),
                CurvePoint(169.591827444626, 1.7),
                CurvePoint(169.566227187398, 1.6),
                CurvePoint(169.540722418414, 1.5),
                CurvePoint(169.515313682142, 1.4),
                CurvePoint(169.490001528002, 1.3),
                CurvePoint(169.46478651043, 1.2),
                CurvePoint(169.439669188943, 1.1),
                CurvePoint(169.414650128204, 1.0),
                CurvePoint(169.389729898092, 0.9),
                CurvePoint(169.364909073767, 0.8),
                CurvePoint(169.340188235745, 0.7),
                CurvePoint(169.315567969962, 0.6),
                CurvePoint(169.291048867854, 0.5),
                CurvePoint(169.27572354313, 0.437284780954455),
                CurvePoint(510.637248755462, 0.43728478095452),
                CurvePoint(512.361622580405, 0.4),
                CurvePoint(516.709908402831, 0.3),
                CurvePoint(520.739451872772, 0.2),
                CurvePoint(524.529936655925, 0.1),
                CurvePoint(526.354271816977, 0.05),
                CurvePoint(527.785193303445, 0.01)
            ))
        }

        /** Builds the preset curve with value 25.0 from its fixed table of points. */
        fun buildUpperCurve4(): Curve {
            // This table follows the same layout as the -18.0 curve, but its first values rise
            // slightly as the second value falls. Its jump sits at a second value of about
            // 1.6896211188500, where the first value goes from about 245.60 to about 516.51. Above
            // the jump the step is 0.1 down to 1.7, and below it the steps end at 0.05 and 0.01.
            return Curve(25.0, mutableListOf(
                CurvePoint(244.061296797973, 10.0),
                CurvePoint(244.07981911002, 9.5),
                CurvePoint(244.105524474007, 9.0),
                CurvePoint(244.13875735182, 8.5),
                CurvePoint(244.179889377539, 8.0),
                CurvePoint(244.229322458638, 7.5),
                CurvePoint(244.287492351511, 7.0),
                CurvePoint(244.354872803883, 6.5),
                CurvePoint(244.431980378909, 6.0),
                CurvePoint(244.519380104501, 5.5),
                CurvePoint(244.617692128796, 5.0),
                CurvePoint(244.727599611812, 4.5),
                CurvePoint(244.849858148641, 4.0),
                CurvePoint(244.985307107268, 3.5),
                CurvePoint(245.01406030232, 3.4),
                CurvePoint(245.043386233691, 3.3),
                CurvePoint(245.073293097337, 3.2),
                CurvePoint(245.103789283547, 3.1),
                CurvePoint(245.134883383537, 3.0),
                CurvePoint(245.166584196321, 2.9),
                CurvePoint(245.198900735902, 2.8
                ),
                CurvePoint(245.23184223879, 2.7),
                CurvePoint(245.265418171855, 2.6),
                CurvePoint(245.299638240555, 2.5),
                CurvePoint(245.334512397543, 2.4),
                CurvePoint(245.370050851684, 2.3),
                CurvePoint(245.406264077505, 2.2),
                CurvePoint(245.443162825101, 2.1),
                CurvePoint(245.480758130524, 2.0),
                CurvePoint(245.519061326692, 1.9),
                CurvePoint(245.558084054842, 1.8),
                CurvePoint(245.597838276565, 1.7),
                CurvePoint(245.602006711068, 1.68962111885006),
                CurvePoint(516.509932354501, 1.68962111885001),
                CurvePoint(519.819116601004, 1.6),
                CurvePoint(523.305715826454, 1.5),
                CurvePoint(526.608765810215, 1.4),
                CurvePoint(529.755029750549, 1.3),
                CurvePoint(532.76548771015, 1.2),
                CurvePoint(535.656934674095, 1.1),
                CurvePoint(538.443053598345, 1.0),
                CurvePoint(541.135159785387, 0.9),
                CurvePoint(543.742731682998, 0.8),
                CurvePoint(546.273798432083, 0.7),
                CurvePoint(548.735228678408, 0.6),
                CurvePoint(551.132949697749, 0.5),
                CurvePoint(553.472116302603, 0.4),
                CurvePoint(555.757242886635, 0.3),
                CurvePoint(557.992307962378, 0.2),
                CurvePoint(560.180837868287, 0.1),
                CurvePoint(561.258647404988, 0.05),
                CurvePoint(562.113331003097, 0.01)
            ))
        }

        /**
         * Points run from y 10.0 down to 0.01 with x rising throughout. Steps are 0.5 down to y
         * 3.5, then 0.1, and the last points sit at 0.05 and 0.01. At y about 1.7353 a flat step
         * jumps x from 247.53 to 516.39. Both step points share y up to the last digits, with the
         * second marginally smaller, so treat them as one level. The curve's own y argument, 26.0,
         * is separate from the point y values. Each call builds a new Curve with a new list, so
         * changing one returned curve never affects another.
         */
        fun createUpperCurve4() = Curve(
            level = 26.0,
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
            level = -19.0,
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

        /**
         * Builds the default preset. A new mutable point list is created on every call, so editing
         * one returned curve's list never reaches the list of a later call. The y values always
         * fall, from 10.0 down to 0.01. The step between them is 0.5 down to 3.5, then 0.1, then
         * 0.05 and 0.01 at the tail. Along the way x always rises.
         */
        fun defaultCurve(): Curve {
            // The points at y ≈ 1.7819475334919 agree in y to about 13 digits while x jumps from
            // 249.458 to 516.247, a gap of about 266.8. This pair forms a nearly level step
            // between the two groups of points. Changing one of its y values without the other
            // tilts that step, and can make y rise instead of fall across it.
            return Curve(27.0, mutableListOf(
                CurvePoint(x = 247.593061569926, y = 10.000000000000000),
                CurvePoint(x = 247.626007871774, y = 9.500000000000000),
                CurvePoint(x = 247.666761624745, y = 9.000000000000000),
                CurvePoint(x = 247.715713678754, y = 8.500000000000000),
                CurvePoint(x = 247.773287140843, y = 8.000000000000000),
                CurvePoint(x = 247.839941231727, y = 7.500000000000000),
                CurvePoint(x = 247.916175760916, y = 7.000000000000000),
                CurvePoint(x = 248.002536347106, y = 6.500000000000000),
                CurvePoint(x = 248.099620542619, y = 6.000000000000000),
                CurvePoint(x = 248.208085062484, y = 5.500000000000000),
                CurvePoint(x = 248.328654373904, y = 5.000000000000000),
                CurvePoint(x = 248.462130975366, y = 4.500000000000000),
                CurvePoint(x = 248.609407793767, y = 4.000000000000000),
                CurvePoint(x = 248.771483263309, y = 3.500000000000000),
                CurvePoint(x = 248.805770547425, y = 3.400000000000000),
                CurvePoint(x = 248.840703843237, y = 3.300000000000000),
                CurvePoint(x = 248.876293028154, y = 3.200000000000000),
                CurvePoint(x = 248.912548230267, y = 3.100000000000000),
                CurvePoint(x = 248.949479837441, y = 3.000000000000000),
                CurvePoint(x = 248.987098506845, y = 2.900000000000000),
                CurvePoint(x = 249.025415174936, y = 2.800000000000000),
                CurvePoint(x = 249.064441067935, y = 2.700000000000000),
                CurvePoint(x = 249.104187712811, y = 2.600000000000000),
                CurvePoint(x = 249.144666948816, y = 2.500000000000000),
                CurvePoint(x = 249.185890939605, y = 2.400000000000000),
                CurvePoint(x = 249.227872185960, y = 2.300000000000000),
                CurvePoint(x = 249.270623539187, y = 2.200000000000000),
                CurvePoint(x = 249.314158215198, y = 2.100000000000000),
                CurvePoint(x = 249.358489809346, y = 2.000000000000000),
                CurvePoint(x = 249.403632312043, y = 1.900000000000000),
                CurvePoint(x = 249.449600125235, y = 1.800000000000000),
                CurvePoint(x = 249.457987533513, y = 1.781947533491880),
                CurvePoint(x = 516.246560623921, y = 1.781947533491910),
                CurvePoint(x = 519.284074405994, y = 1.700000000000000),
                CurvePoint(x = 522.789895020788, y = 1.600000000000000),
                CurvePoint(x = 526.108503427752, y = 1.500000000000000),
                CurvePoint(x = 529.267466086258, y = 1.400000000000000),
                CurvePoint(x = 532.288322357046, y = 1.300000000000000),
                CurvePoint(x = 535.188269589034, y = 1.200000000000000),
                CurvePoint(x = 537.981288416493, y = 1.100000000000000),
                CurvePoint(x = 540.678919809783, y = 1.000000000000000),
                CurvePoint(x = 543.290817024921, y = 0.900000000000000),
                CurvePoint(x = 545.825147253559, y = 0.800000000000000),
                CurvePoint(x = 548.288890081444, y = 0.700000000000000),
                CurvePoint(x = 550.688063362835, y = 0.600000000000000),
                CurvePoint(x = 553.027896944416, y = 0.500000000000000),
                CurvePoint(x = 555.312968209810, y = 0.400000000000000),
                CurvePoint(x = 557.547309201493, y = 0.300000000000000),
                CurvePoint(x = 559.734492263839, y = 0.200000000000000),
                CurvePoint(x = 561.877699233618, y = 0.100000000000000),
                CurvePoint(x = 562.933713331114, y = 0.050000000000000),
                CurvePoint(x = 563.771345751924, y = 0.010000000000000)
            ))
        }


        /**
         * Builds the alternate preset. Like defaultCurve, it returns a fresh mutable point list on
         * each call, and y falls from 10.0 to 0.01 with the same 0.5, 0.1, 0.05 and 0.01 spacing.
         * Unlike the default, x falls slightly before the jump, from 198.106 at y = 10.0 to
         * 196.516 at y ≈ 0.76226. After the jump x rises again, to 540.277 at y = 0.01.
         */
        fun alternateCurve(): Curve {
            // The pair at y ≈ 0.7622632122819 agrees in y to about 13 digits while x jumps from
            // 196.516 to 514.911, about 318.4. As in defaultCurve, it is a nearly level step, and
            // both y values must move together to keep it.
            return Curve(-2.0, mutableListOf(
                CurvePoint(x = 198.106468044333, y = 10.000000000000000),
                CurvePoint(x = 197.992552465237, y = 9.500000000000000),
                CurvePoint(x = 197.881298136630, y = 9.000000000000000),
                CurvePoint(x = 197.772782826156, y = 8.500000000000000),
                CurvePoint(x = 197.667087931012, y = 8.000000000000000),
                CurvePoint(x = 197.564298719674, y = 7.500000000000000),
                CurvePoint(x = 197.464504595013, y = 7.000000000000000),
                CurvePoint(x = 197.367799381160, y = 6.500000000000000),
                CurvePoint(x = 197.274281636869, y = 6.000000000000000),
                CurvePoint(x = 197.184054998455, y = 5.500000000000000),
                CurvePoint(x = 197.097228555851, y = 5.000000000000000),
                CurvePoint(x = 197.013917265854, y = 4.500000000000000),
                CurvePoint(x = 196.934242407210, y = 4.000000000000000),
                CurvePoint(x = 196.858332082938, y = 3.500000000000000),
                CurvePoint(x = 196.843613548108, y = 3.400000000000000),
                CurvePoint(x = 196.829052109409, y = 3.300000000000000),
                CurvePoint(x = 196.814648900820, y = 3.200000000000000),
                CurvePoint(x = 196.800405069524, y = 3.100000000000000),
                CurvePoint(x = 196.786321776118, y = 3.000000000000000),
                CurvePoint(x = 196.772400194846, y = 2.900000000000000),
                CurvePoint(x = 196.758641513821, y = 2.800000000000000),
                CurvePoint(x = 196.745046935264, y = 2.700000000000000),
                CurvePoint(x = 196.731617675735, y = 2.600000000000000),
                CurvePoint(x = 196.718354966385, y = 2.500000000000000),
                CurvePoint(x = 196.705260053201, y = 2.400000000000000),
                CurvePoint(x = 196.692334197261, y = 2.300000000000000),
                CurvePoint(x = 196.679578674997, y = 2.200000000000000),
                CurvePoint(x = 196.666994778460, y = 2.100000000000000),
                CurvePoint(x = 196.654583815594, y = 2.000000000000000),
                CurvePoint(x = 196.642347110512, y = 1.900000000000000),
                CurvePoint(x = 196.630286003788, y = 1.800000000000000),
                CurvePoint(x = 196.618401852742, y = 1.700000000000000),
                CurvePoint(x = 196.606696031743, y = 1.600000000000000),
                CurvePoint(x = 196.595169932517, y = 1.500000000000000),
                CurvePoint(x = 196.583824964454, y = 1.400000000000000),
                CurvePoint(x = 196.572662554936, y = 1.300000000000000),
                CurvePoint(x = 196.561684149658, y = 1.200000000000000),
                CurvePoint(x = 196.550891212973, y = 1.100000000000000),
                CurvePoint(x = 196.540285228230, y = 1.000000000000000),
                CurvePoint(x = 196.529867698127, y = 0.900000000000000),
                CurvePoint(x = 196.519640145077, y = 0.800000000000000),
                CurvePoint(x = 196.515830284721, y = 0.762263212281972),
                CurvePoint(x = 514.911477482770, y = 0.762263212281922),
                CurvePoint(x = 517.432138027949, y = 0.700000000000000),
                CurvePoint(x = 521.258202308806, y = 0.600000000000000),
                CurvePoint(x = 524.856346792189, y = 0.500000000000000),
                CurvePoint(x = 528.267068961471, y = 0.400000000000000),
                CurvePoint(x = 531.521321317882, y = 0.300000000000000),
                CurvePoint(x = 534.643309381359, y = 0.200000000000000),
                CurvePoint(x = 537.652320613234, y = 0.100000000000000),
                CurvePoint(x = 539.119456104972, y = 0.050000000000000),
                CurvePoint(x = 540.276798556299, y = 0.010000000000000)
            ))
        }

        /*
         * Each builder call creates a new Curve around a fresh mutableListOf, so no list instance is
         * shared between calls. In both lists the second value of each point strictly falls, from 10.0
         * down to 0.01; its step is 0.5 down to 3.5, then mostly 0.1. Each list has one pair of neighbours
         * whose second values differ by only 5e-14 while the first value jumps. In the positive profile,
         * 1.829511784899570 and 1.829511784899520 sit at 251.40 and 516.09. In the negative profile,
         * 0.405752612907103 and 0.405752612907003 sit at 165.94 and 509.97. Because of that tiny gap, the
         * second values never repeat, so setting the pair equal would break the strict fall. The first
         * value rises along the whole positive list. In the negative list it falls until the jump, then
         * rises. Keep these orders when adding or editing points.
         */

        // Set of points for positive profile
        fun createPositiveProfile(): Curve = Curve(
            28.0,
            mutableListOf(
                CurvePoint(249.367051889196, 10.000),
                CurvePoint(249.407553714702, 9.500),
                CurvePoint(249.456200560928, 9.000),
                CurvePoint(249.513409203999, 8.500),
                CurvePoint(249.579631617705, 8.000),
                CurvePoint(249.655359282325, 7.500),
                CurvePoint(249.741128201531, 7.000),
                CurvePoint(249.837524776030, 6.500),
                CurvePoint(249.945192721254, 6.000),
                CurvePoint(250.064841267048, 5.500),
                CurvePoint(250.197254944605, 5.000),
                CurvePoint(250.343305356182, 4.500),
                CurvePoint(250.503965445898, 4.000),
                CurvePoint(250.680326959025, 3.500),
                CurvePoint(250.717589106062, 3.400),
                CurvePoint(250.755538663804, 3.300),
                CurvePoint(250.794186509442, 3.200),
                CurvePoint(250.833543806104, 3.100),
                CurvePoint(250.873622013601, 3.000),
                CurvePoint(250.914432899705, 2.900),
                CurvePoint(250.955988551983, 2.800),
                CurvePoint(250.998301390239, 2.700),
                CurvePoint(251.041384179581, 2.600),
                CurvePoint(251.085250044165, 2.500),
                CurvePoint(251.129912481665, 2.400),
                CurvePoint(251.175385378492, 2.300),
                CurvePoint(251.221683025849, 2.200),
                CurvePoint(251.268820136639, 2.100),
                CurvePoint(251.316811863308, 2.000),
                CurvePoint(251.365673816682, 1.900),
                CurvePoint(251.400647325753, 1.829511784899570),
                CurvePoint(516.089968700294, 1.829511784899520),
                CurvePoint(517.204056488596, 1.800),
                CurvePoint(520.825827753958, 1.700),
                CurvePoint(524.241668547583, 1.600),
                CurvePoint(527.483513612992, 1.500),
                CurvePoint(530.575964652832, 1.400),
                CurvePoint(533.538436751806, 1.300),
                CurvePoint(536.386560613824, 1.200),
                CurvePoint(539.133133290307, 1.100),
                CurvePoint(541.788783117410, 1.000),
                CurvePoint(544.362447201301, 0.900),
                CurvePoint(546.861722165187, 0.800),
                CurvePoint(549.293126932252, 0.700),
                CurvePoint(551.662303045120, 0.600),
                CurvePoint(553.974169728454, 0.500),
                CurvePoint(556.233045570927, 0.400),
                CurvePoint(558.442745190434, 0.300),
                CurvePoint(560.606656880038, 0.200),
                CurvePoint(562.727805605669, 0.100),
                CurvePoint(563.773202698819, 0.050),
                CurvePoint(564.602525334303, 0.010),
            ),
        )

        // Set of points for negative profile
        fun createNegativeProfile(): Curve = Curve(
            -20.0,
            mutableListOf(
                CurvePoint(168.785343285971, 10.000),
                CurvePoint(168.621273257726, 9.500),
                CurvePoint(168.458710863017, 9.000),
                CurvePoint(168.297689898810, 8.500),
                CurvePoint(168.138245347156, 8.000),
                CurvePoint(167.980413434000, 7.500),
                CurvePoint(167.824231691839, 7.000),
                CurvePoint(167.669739026557, 6.500),
                CurvePoint(167.516975788796, 6.000),
                CurvePoint(167.365983850233, 5.500),
                CurvePoint(167.216806685208, 5.000),
                CurvePoint(167.069489458169, 4.500),
                CurvePoint(166.924079117457, 4.000),
                CurvePoint(166.780624496025, 3.500),
                CurvePoint(166.752172694368, 3.400),
                CurvePoint(166.723801564270, 3.300),
                CurvePoint(166.695511525639, 3.200),
                CurvePoint(166.667303001840, 3.100),
                CurvePoint(166.639176419725, 3.000),
                CurvePoint(166.611132209680, 2.900),
                CurvePoint(166.583170805666, 2.800),
                CurvePoint(166.555292645258, 2.700),
                CurvePoint(166.527498169691, 2.600),
                CurvePoint(166.499787823899, 2.500),
                CurvePoint(166.472162056565, 2.400),
                CurvePoint(166.444621320161, 2.300),
                CurvePoint(166.417166070996, 2.200),
                CurvePoint(166.389796769261, 2.100),
                CurvePoint(166.362513879074, 2.000),
                CurvePoint(166.335317868533, 1.900),
                CurvePoint(166.308209209759, 1.800),
                CurvePoint(166.281188378948, 1.700),
                CurvePoint(166.254255856419, 1.600),
                CurvePoint(166.227412126668, 1.500),
                CurvePoint(166.200657678416, 1.400),
                CurvePoint(166.173993004664, 1.300),
                CurvePoint(166.147418602744, 1.200),
                CurvePoint(166.120934974375, 1.100),
                CurvePoint(166.094542625719, 1.000),
                CurvePoint(166.068242067432, 0.900),
                CurvePoint(166.042033814729, 0.800),
                CurvePoint(166.015918387433, 0.700),
                CurvePoint(165.989896310039, 0.600),
                CurvePoint(165.963968111776, 0.500),
                CurvePoint(165.939617875489, 0.405752612907103),
                CurvePoint(509.972424674434, 0.405752612907003),
                CurvePoint(510.247945912516, 0.400),
                CurvePoint(514.797006382455, 0.300),
                CurvePoint(518.979661469423, 0.200),
                CurvePoint(522.893831667424, 0.100),
                CurvePoint(524.772892680731, 0.050),
                CurvePoint(526.245251204048, 0.010),
            ),
        )

        /**
         * Each call returns a new Curve. Second values fall from 10.0 to 0.01 while first values
         * only rise, from about 251.15 to about 565.44.
         */
        fun createUpperCurve5(): Curve {
            // Second values step by 0.5 down to 3.5 and by 0.1 down to 0.1, then 0.05 and 0.01
            // close the table. The two rows at 1.87802718129213 share that value exactly, so the
            // first value jumps from about 253.35 to about 515.92 at one level. Keep those rows
            // adjacent and keep the table in descending second order.
            val bodeCurveUpperPoints =
                arrayOf(
                    CurvePoint(251.14661530358, 10.0),
                    CurvePoint(251.194915137636, 9.5),
                    CurvePoint(251.251715985984, 9.0),
                    CurvePoint(251.317462594891, 8.5),
                    CurvePoint(251.39263815585, 8.0),
                    CurvePoint(251.477769126074, 7.5),
                    CurvePoint(251.573430860838, 7.0),
                    CurvePoint(251.680254232474, 6.5),
                    CurvePoint(251.798933457457, 6.0),
                    CurvePoint(251.930235414558, 5.5),
                    CurvePoint(252.075010819315, 5.0),
                    CurvePoint(252.234207731425, 4.5),
                    CurvePoint(252.408888024173, 4.0),
                    CurvePoint(252.600247657128, 3.5),
                    CurvePoint(252.640637232411, 3.4),
                    CurvePoint(252.681759273927, 3.3),
                    CurvePoint(252.723625786509, 3.2),
                    CurvePoint(252.76624910215, 3.1),
                    CurvePoint(252.809641892742, 3.0),
                    CurvePoint(252.853817183483, 2.9),
                    CurvePoint(252.898788366961, 2.8),
                    CurvePoint(252.944569217992, 2.7),
                    CurvePoint(252.99117390923, 2.6),
                    CurvePoint(253.038617027623, 2.5),
                    CurvePoint(253.086913591761, 2.4),
                    CurvePoint(253.136079070171, 2.3),
                    CurvePoint(253.186129400643, 2.2),
                    CurvePoint(253.237081010636, 2.1),
                    CurvePoint(253.288950838851, 2.0),
                    CurvePoint(253.341756358063, 1.9),
                    CurvePoint(253.353486382397, 1.87802718129213),
                    CurvePoint(515.916152350948, 1.87802718129213),
                    CurvePoint(518.819961597108, 1.8),
                    CurvePoint(522.341788025605, 1.7),
                    CurvePoint(525.673209057166, 1.6),
                    CurvePoint(528.842506845832, 1.5),
                    CurvePoint(531.871715558605, 1.4),
                    CurvePoint(534.778386307324, 1.3),
                    CurvePoint(537.576760007996, 1.2),
                    CurvePoint(540.27857397452, 1.1),
                    CurvePoint(542.893632878872, 1.0),
                    CurvePoint(545.430223008592, 0.9),
                    CurvePoint(547.895419308592, 0.8),
                    CurvePoint(550.29531723465, 0.7),
                    CurvePoint(552.635210727753, 0.6),
                    CurvePoint(554.919730835424, 0.5),
                    CurvePoint(557.152955097521, 0.4),
                    CurvePoint(559.338494879822, 0.3),
                    CurvePoint(561.479565844056, 0.2),
                    CurvePoint(563.579045360999, 0.1),
                    CurvePoint(564.614006790093, 0.05),
                    CurvePoint(565.435159154021, 0.01),
                )
            return Curve(
                29.0,
                bodeCurveUpperPoints.toMutableList(),
            )
        }

        /**
         * Each call returns a new Curve over the same 10.0 to 0.01 range of second values as
         * createUpperCurve5. Its first values are not monotonic: they fall from about 167.18 to
         * about 164.28, then rise to about 525.48.
         */
        fun createLowerCurve5(): Curve {
            // Second values step by 0.5 down to 3.5 and by 0.1 down to 0.4, with the upper table's
            // tail below 0.3. The jump from about 164.28 to about 509.63 sits at 0.390658514236018
            // and 0.390658514235889. These differ in the twelfth decimal, so an exact equality
            // test treats them as two levels, unlike the upper table's step.
            val bodeCurveLowerPoints =
                arrayOf(
                    CurvePoint(167.179047201862, 10.0),
                    CurvePoint(167.012727612732, 9.5),
                    CurvePoint(166.847870967691, 9.0),
                    CurvePoint(166.684509620248, 8.5),
                    CurvePoint(166.522677041753, 8.0),
                    CurvePoint(166.362407876024, 7.5),
                    CurvePoint(166.203737997501, 7.0),
                    CurvePoint(166.046704573222, 6.5),
                    CurvePoint(165.891346128922, 6.0),
                    CurvePoint(165.737702619623, 5.5),
                    CurvePoint(165.585815505079, 5.0),
                    CurvePoint(165.435727830517, 4.5),
                    CurvePoint(165.287484313129, 4.0),
                    CurvePoint(165.141131434854, 3.5),
                    CurvePoint(165.112091956375, 3.4),
                    CurvePoint(165.083130427026, 3.3),
                    CurvePoint(165.054247246016, 3.2),
                    CurvePoint(165.025442815777, 3.1),
                    CurvePoint(164.996717542001, 3.0),
                    CurvePoint(164.968071833681, 2.9),
                    CurvePoint(164.939506103144, 2.8),
                    CurvePoint(164.911020766095, 2.7),
                    CurvePoint(164.882616241652, 2.6),
                    CurvePoint(164.854292952388, 2.5),
                    CurvePoint(164.826051324367, 2.4),
                    CurvePoint(164.797891787193, 2.3),
                    CurvePoint(164.769814774046, 2.2),
                    CurvePoint(164.741820721722, 2.1),
                    CurvePoint(164.713910070683, 2.0),
                    CurvePoint(164.686083265095, 1.9),
                    CurvePoint(164.658340752874, 1.8),
                    CurvePoint(164.630682985732, 1.7),
                    CurvePoint(164.603110419219, 1.6),
                    CurvePoint(164.575623512777, 1.5),
                    CurvePoint(164.548222729775, 1.4),
                    CurvePoint(164.520908537572, 1.3),
                    CurvePoint(164.493681407551, 1.2),
                    CurvePoint(164.466541815179, 1.1),
                    CurvePoint(164.439490240052, 1.0),
                    CurvePoint(164.412527165948, 0.9),
                    CurvePoint(164.385653080878, 0.8),
                    CurvePoint(164.358868477138, 0.7),
                    CurvePoint(164.332173851365, 0.6),
                    CurvePoint(164.30556970459, 0.5),
                    CurvePoint(164.279056542293, 0.4),
                    CurvePoint(164.276584483781, 0.390658514236018),
                    CurvePoint(509.630229677889, 0.390658514235889),
                    CurvePoint(513.832745365301, 0.3),
                    CurvePoint(518.096851668442, 0.2),
                    CurvePoint(522.075739409914, 0.1),
                    CurvePoint(523.983194624207, 0.05),
                    CurvePoint(525.47699171928, 0.01),
                )
            return Curve(
                -21.0,
                bodeCurveLowerPoints.toMutableList(),
            )
        }

        // Fixed point table, ordered by falling second coordinate (10.0 down to 0.01)
        fun presetCurve3(): Curve {
            // The pair at second coordinate 0.894129317318… marks a break: the first coordinate
            // jumps from about 205.26 to 515.81 with almost no change in the second. The later
            // value is the smaller one, so the second coordinate keeps falling through the break.
            // Above the break the first coordinate shrinks as the second falls (206.41 at 10.0 to
            // 205.26). Below it, the first coordinate grows (515.81 to 544.25 at 0.01). Rows step
            // by 0.5 down to 3.5, then by 0.1, then 0.05 and 0.01. A new mutable list is built on
            // each call.
            return Curve(
                level = 3.0,
                points = mutableListOf(
                    CurvePoint(206.411306082976, 10.0),
                    CurvePoint(206.315434397413, 9.5),
                    CurvePoint(206.222713168522, 9.0),
                    CurvePoint(206.133242292181, 8.5),
                    CurvePoint(206.047126751333, 8.0),
                    CurvePoint(205.964476986521, 7.5),
                    CurvePoint(205.885409302311, 7.0),
                    CurvePoint(205.810046314, 6.5),
                    CurvePoint(205.73851743966, 6.0),
                    CurvePoint(205.670959443353, 5.5),
                    CurvePoint(205.607517036286, 5.0),
                    CurvePoint(205.548343543729, 4.5),
                    CurvePoint(205.493601646874, 4.0),
                    CurvePoint(205.443464210318, 3.5),
                    CurvePoint(205.434005241124, 3.4),
                    CurvePoint(205.424739298444, 3.3),
                    CurvePoint(205.415667930009, 3.2),
                    CurvePoint(205.40679270367, 3.1),
                    CurvePoint(205.398115207779, 3.0),
                    CurvePoint(205.389637051562, 2.9),
                    CurvePoint(205.381359865515, 2.8),
                    CurvePoint(205.373285301806, 2.7),
                    CurvePoint(205.365415034681, 2.6),
                    CurvePoint(205.357750760892, 2.5),
                    CurvePoint(205.350294200122, 2.4),
                    CurvePoint(205.343047095433, 2.3),
                    CurvePoint(205.336011213717, 2.2),
                    CurvePoint(205.329188346161, 2.1),
                    CurvePoint(205.322580308727, 2.0),
                    CurvePoint(205.316188942641, 1.9),
                    CurvePoint(205.310016114894, 1.8),
                    CurvePoint(205.304063718759, 1.7),
                    CurvePoint(205.298333674321, 1.6),
                    CurvePoint(205.292827929018, 1.5),
                    CurvePoint(205.287548458201, 1.4),
                    CurvePoint(205.282497265708, 1.3),
                    CurvePoint(205.277676384447, 1.2),
                    CurvePoint(205.273087877006, 1.1),
                    CurvePoint(205.268733836274, 1.0),
                    CurvePoint(205.264616386071, 0.9),
                    CurvePoint(205.264382061884, 0.894129317318036),
                    CurvePoint(515.812096071682, 0.89412931731783),
                    CurvePoint(519.477669378751, 0.8),
                    CurvePoint(523.135346889032, 0.7),
                    CurvePoint(526.591542425734, 0.6),
                    CurvePoint(529.878989556398, 0.5),
                    CurvePoint(533.023113679694, 0.4),
                    CurvePoint(536.044079278584, 0.3),
                    CurvePoint(538.958157693858, 0.2),
                    CurvePoint(541.778671956165, 0.1),
                    CurvePoint(543.157369033375, 0.05),
                    CurvePoint(544.246305745422, 0.01),
                )
            )
        }

        // Fixed point table, ordered by falling second coordinate (10.0 down to 0.01)
        fun presetCurveMinus22(): Curve {
            // Same layout as presetCurve3, with the break at second coordinate 0.3760008818681…,
            // where the first coordinate jumps from about 162.62 to 509.28. The 0.1 steps reach
            // 0.4 before the break, and 0.3 follows it. Above the break the first coordinate
            // shrinks as the second falls (165.57 at 10.0 to 162.62). Below it, the first
            // coordinate grows again, up to 524.71 at 0.01.
            return Curve(
                level = -22.0,
                points = mutableListOf(
                    CurvePoint(165.574835249331, 10.0),
                    CurvePoint(165.406312767739, 9.5),
                    CurvePoint(165.239210051557, 9.0),
                    CurvePoint(165.073558080015, 8.5),
                    CurvePoint(164.909388887119, 8.0),
                    CurvePoint(164.746735612421, 7.5),
                    CurvePoint(164.58563255502, 7.0),
                    CurvePoint(164.426115231049, 6.5),
                    CurvePoint(164.268220434944, 6.0),
                    CurvePoint(164.111986304782, 5.5),
                    CurvePoint(163.95745239207, 5.0),
                    CurvePoint(163.804659736328, 4.5),
                    CurvePoint(163.653650944912, 4.0),
                    CurvePoint(163.50447027853, 3.5),
                    CurvePoint(163.474857536967, 3.4),
                    CurvePoint(163.44532013144, 3.3),
                    CurvePoint(163.415858441627, 3.2),
                    CurvePoint(163.386472850223, 3.1),
                    CurvePoint(163.357163742967, 3.0),
                    CurvePoint(163.327931508684, 2.9),
                    CurvePoint(163.298776539314, 2.8),
                    CurvePoint(163.269699229952, 2.7),
                    CurvePoint(163.240699978878, 2.6),
                    CurvePoint(163.211779187599, 2.5),
                    CurvePoint(163.182937260885, 2.4),
                    CurvePoint(163.154174606802, 2.3),
                    CurvePoint(163.125491636757, 2.2),
                    CurvePoint(163.096888765531, 2.1),
                    CurvePoint(163.068366411321, 2.0),
                    CurvePoint(163.039924995782, 1.9),
                    CurvePoint(163.011564944061, 1.8),
                    CurvePoint(162.983286684844, 1.7),
                    CurvePoint(162.955090650397, 1.6),
                    CurvePoint(162.926977276606, 1.5),
                    CurvePoint(162.898947003021, 1.4),
                    CurvePoint(162.871000272902, 1.3),
                    CurvePoint(162.84313753326, 1.2),
                    CurvePoint(162.815359234905, 1.1),
                    CurvePoint(162.787665832489, 1.0),
                    CurvePoint(162.760057784557, 0.9),
                    CurvePoint(162.732535553589, 0.8),
                    CurvePoint(162.705099606053, 0.7),
                    CurvePoint(162.67775041245, 0.6),
                    CurvePoint(162.650488447365, 0.5),
                    CurvePoint(162.623314189522, 0.4),
                    CurvePoint(162.616805711107, 0.376000881868111),
                    CurvePoint(509.281648186827, 0.376000881868261),
                    CurvePoint(512.862715501181, 0.3),
                    CurvePoint(517.21188972228, 0.2),
                    CurvePoint(521.257554535912, 0.1),
                    CurvePoint(523.194125829751, 0.05),
                    CurvePoint(524.709861097018, 0.01),
                )
            )
        }

        /**
         * The upper profile: 52 points from x = 10.0 down to x = 0.01.
         * Between the two points at x ≈ 1.9275 the depth jumps from about 255 to about 516.
         */
        val upperProfile: Curve
            get() = Curve(
                level = 30.0,
                points = mutableListOf(
                    CurvePoint(252.931883175067, 10.0),
                    CurvePoint(252.988234329472, 9.5),
                    CurvePoint(253.053462162828, 9.0),
                    CurvePoint(253.128041624317, 8.5),
                    CurvePoint(253.212489699342, 8.0),
                    CurvePoint(253.30737080975, 7.5),
                    CurvePoint(253.413303146443, 7.0),
                    CurvePoint(253.530966140379, 6.5),
                    CurvePoint(253.661109334321, 6.0),
                    CurvePoint(253.804562992669, 5.5),
                    CurvePoint(253.962250887698, 5.0),
                    CurvePoint(254.135205838157, 4.5),
                    CurvePoint(254.324588766519, 4.0),
                    CurvePoint(254.531712308188, 3.5),
                    CurvePoint(254.575393773972, 3.4),
                    CurvePoint(254.619856844947, 3.3),
                    CurvePoint(254.665114801629, 3.2),
                    CurvePoint(254.71118130006, 3.1),
                    CurvePoint(254.758070387, 3.0),
                    CurvePoint(254.805796515912, 2.9),
                    CurvePoint(254.854374563812, 2.8),
                    CurvePoint(254.903819849033, 2.7),
                    CurvePoint(254.954148149968, 2.6),
                    CurvePoint(255.005375724859, 2.5),
                    CurvePoint(255.057519332696, 2.4),
                    CurvePoint(255.110596255329, 2.3),
                    CurvePoint(255.164624320839, 2.2),
                    CurvePoint(255.219621928302, 2.1),
                    CurvePoint(255.275608074018, 2.0),
                    CurvePoint(255.316823436788, 1.92750674153499),
                    CurvePoint(515.724617879944, 1.92750674153498),
                    CurvePoint(516.767484129049, 1.9),
                    CurvePoint(520.405370198588, 1.8),
                    CurvePoint(523.833939844034, 1.7),
                    CurvePoint(527.085940987915, 1.6),
                    CurvePoint(530.18652472761, 1.5),
                    CurvePoint(533.155491343654, 1.4),
                    CurvePoint(536.008750206899, 1.3),
                    CurvePoint(538.759305491974, 1.2),
                    CurvePoint(541.417943177111, 1.1),
                    CurvePoint(543.99372290904, 1.0),
                    CurvePoint(546.494338390901, 0.9),
                    CurvePoint(548.926386790923, 0.8),
                    CurvePoint(551.295573715315, 0.7),
                    CurvePoint(553.606871602864, 0.6),
                    CurvePoint(555.864643834328, 0.5),
                    CurvePoint(558.072743193938, 0.4),
                    CurvePoint(560.234590863596, 0.3),
                    CurvePoint(562.353240445784, 0.2),
                    CurvePoint(564.431430334853, 0.1),
                    CurvePoint(565.456133241471, 0.05),
                    CurvePoint(566.269251692046, 0.01)
                )
            )

        /**
         * The lower profile: 52 points from x = 10.0 down to x = 0.01.
         * Between the two points at x ≈ 0.3618 the depth jumps from about 161 to about 509.
         */
        val lowerProfile: Curve
            get() = Curve(
                level = -23.0,
                points = mutableListOf(
                    CurvePoint(163.972665588891, 10.0),
                    CurvePoint(163.801985671407, 9.5),
                    CurvePoint(163.632683791092, 9.0),
                    CurvePoint(163.464789618339, 8.5),
                    CurvePoint(163.29833381915, 8.0),
                    CurvePoint(163.133348102345, 7.5),
                    CurvePoint(162.969865269721, 7.0),
                    CurvePoint(162.807919269415, 6.5),
                    CurvePoint(162.647545252707, 6.0),
                    CurvePoint(162.488779634549, 5.5),
                    CurvePoint(162.331660158138, 5.0),
                    CurvePoint(162.176225963863, 4.5),
                    CurvePoint(162.022517663014, 4.0),
                    CurvePoint(161.87057741665, 3.5),
                    CurvePoint(161.840405358143, 3.4),
                    CurvePoint(161.810306126573, 3.3),
                    CurvePoint(161.78028008319, 3.2),
                    CurvePoint(161.750327592063, 3.1),
                    CurvePoint(161.720449020111, 3.0),
                    CurvePoint(161.690644737133, 2.9),
                    CurvePoint(161.660915115846, 2.8),
                    CurvePoint(161.631260531908, 2.7),
                    CurvePoint(161.601681363961, 2.6),
                    CurvePoint(161.572177993657, 2.5),
                    CurvePoint(161.542750805694, 2.4),
                    CurvePoint(161.513400187855, 2.3),
                    CurvePoint(161.484126531033, 2.2),
                    CurvePoint(161.454930229278, 2.1),
                    CurvePoint(161.425811679825, 2.0),
                    CurvePoint(161.396771283133, 1.9),
                    CurvePoint(161.367809442924, 1.8),
                    CurvePoint(161.338926566217, 1.7),
                    CurvePoint(161.310123063369, 1.6),
                    CurvePoint(161.281399348114, 1.5),
                    CurvePoint(161.252755837598, 1.4),
                    CurvePoint(161.224192952428, 1.3),
                    CurvePoint(161.195711116702, 1.2),
                    CurvePoint(161.167310758058, 1.1),
                    CurvePoint(161.138992307713, 1.0),
                    CurvePoint(161.110756200508, 0.9),
                    CurvePoint(161.082602874944, 0.8),
                    CurvePoint(161.054532773237, 0.7),
                    CurvePoint(161.026546341354, 0.6),
                    CurvePoint(160.998644029061, 0.5),
                    CurvePoint(160.97082628997, 0.4),
                    CurvePoint(160.960214333538, 0.361771163770907),
                    CurvePoint(508.926778817917, 0.361771163770871),
                    CurvePoint(511.886441073378, 0.3),
                    CurvePoint(516.324603664643, 0.2),
                    CurvePoint(520.439224646188, 0.1),
                    CurvePoint(522.405661586094, 0.05),
                    CurvePoint(523.943850030086, 0.01)
                )
            )
    }
}
