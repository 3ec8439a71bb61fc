package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

object CurvePresets {

    /**
     * Each call builds a new Curve with its own list, so a caller that edits the returned points
     * does not change what later calls return.
     */
    object Presets {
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
        fun buildSecondCurve(): Curve {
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
    }
}
