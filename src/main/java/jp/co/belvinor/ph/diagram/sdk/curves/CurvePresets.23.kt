package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

object CurvePresets {

    /**
     * Preset curves built from fixed lists of curve points.
     */
    object Presets {
        /**
         * Lower profile curve with a corner radius of -43.0.
         */
        fun buildLowerProfile2() = Curve(
            cornerRadiusMm = -43.0,
            pointsMm = mutableListOf(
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
            cornerRadiusMm = 51.0,
            pointsMm = mutableListOf(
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
    }
}
