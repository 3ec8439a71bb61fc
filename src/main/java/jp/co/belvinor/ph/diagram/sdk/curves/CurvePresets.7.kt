package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * Holds only the nested Presets object; the preset tables live there.
 */
class CurvePresets {
    // Builds preset curves from fixed point tables
    object Presets {
        /**
         * Points run from h = 10.0 down to 0.01, not down to zero. h steps by 0.5 above 3.5 and by
         * 0.1 below it, with a few finer steps near the end.
         */
        fun buildUpperProfile(): Curve {
            // Each call builds a new mutable list, so changing one returned curve leaves later
            // calls unchanged. Near h = 0.2849 two points have h values that agree to about 13
            // decimals. Between them y jumps from about 151.08 to 506.67, so keep them adjacent
            // and in this order.
            return Curve(zOffset = -29.0, points = mutableListOf(
                CurvePoint(y = 154.400255222709, h = 10.0), CurvePoint(y = 154.217522377976, h = 9.5), CurvePoint(y = 154.035944618734, h = 9.0),
                CurvePoint(y = 153.855544954193, h = 8.5), CurvePoint(y = 153.676347102528, h = 8.0), CurvePoint(y = 153.498375521666, h = 7.5), CurvePoint(y = 153.321655441822, h = 7.0),
                CurvePoint(y = 153.146212899938, h = 6.5), CurvePoint(y = 152.972074776149, h = 6.0), CurvePoint(y = 152.799268832419, h = 5.5), CurvePoint(y = 152.627823753538, h = 5.0),
                CurvePoint(y = 152.457769190627, h = 4.5), CurvePoint(y = 152.289135807378, h = 4.0), CurvePoint(y = 152.12195532922, h = 3.5), CurvePoint(y = 152.088696451852, h = 3.4),
                CurvePoint(y = 152.055497268748, h = 3.3), CurvePoint(y = 152.022358050015, h = 3.2), CurvePoint(y = 151.989279067673, h = 3.1), CurvePoint(y = 151.956260595666, h = 3.0),
                CurvePoint(y = 151.923302909886, h = 2.9), CurvePoint(y = 151.890406288191, h = 2.8), CurvePoint(y = 151.857571010423, h = 2.7), CurvePoint(y = 151.824797358431, h = 2.6),
                CurvePoint(y = 151.79208561609, h = 2.5), CurvePoint(y = 151.759436069323, h = 2.4), CurvePoint(y = 151.726849006117, h = 2.3), CurvePoint(y = 151.694324716551, h = 2.2),
                CurvePoint(y = 151.661863492813, h = 2.1), CurvePoint(y = 151.629465629222, h = 2.0), CurvePoint(y = 151.597131422251, h = 1.9), CurvePoint(y = 151.56486117055, h = 1.8),
                CurvePoint(y = 151.532655174966, h = 1.7), CurvePoint(y = 151.500513738569, h = 1.6), CurvePoint(y = 151.468437166675, h = 1.5), CurvePoint(y = 151.436425766864, h = 1.4),
                CurvePoint(y = 151.404479849013, h = 1.3), CurvePoint(y = 151.372599725312, h = 1.2), CurvePoint(y = 151.340785710295, h = 1.1), CurvePoint(y = 151.309038120858, h = 1.0),
                CurvePoint(y = 151.277357276292, h = 0.9), CurvePoint(y = 151.245743498303, h = 0.8), CurvePoint(y = 151.214197111039, h = 0.7), CurvePoint(y = 151.182718441117, h = 0.6),
                CurvePoint(y = 151.151307817651, h = 0.5), CurvePoint(y = 151.119965572278, h = 0.4), CurvePoint(y = 151.088692039182, h = 0.3), CurvePoint(y = 151.083978664115, h = 0.284909402747888),
                CurvePoint(y = 506.670758096338, h = 0.284909402747663), CurvePoint(y = 510.940492248303, h = 0.2), CurvePoint(y = 515.522927274194, h = 0.1), CurvePoint(y = 517.686086114584, h = 0.05),
                CurvePoint(y = 519.370754842143, h = 0.01)
            ))
        }

        /**
         * Same h grid as the upper profile, but y rises as h falls instead of easing down.
         */
        fun buildLowerProfile(): Curve {
            // At h ≈ 2.30199 two points have h values that agree to about 13 decimals. Between
            // them y jumps from about 269.38 to 513.84, and below that y keeps climbing to about
            // 572.15 at h = 0.01.
            return Curve(zOffset = 37.0, points = mutableListOf(
                CurvePoint(y = 265.60056536034, h = 10.0), CurvePoint(y = 265.721422953861, h = 9.5), CurvePoint(y = 265.854466469055, h = 9.0),
                CurvePoint(y = 266.000465578714, h = 8.5), CurvePoint(y = 266.160271032041, h = 8.0), CurvePoint(y = 266.334827117029, h = 7.5), CurvePoint(y = 266.525186711022, h = 7.0),
                CurvePoint(y = 266.732529611539, h = 6.5), CurvePoint(y = 266.958185070237, h = 6.0), CurvePoint(y = 267.203659777572, h = 5.5), CurvePoint(y = 267.470673010191, h = 5.0),
                CurvePoint(y = 267.761201329845, h = 4.5), CurvePoint(y = 268.077536229151, h = 4.0), CurvePoint(y = 268.422359651001, h = 3.5), CurvePoint(y = 268.495012155353, h = 3.4),
                CurvePoint(y = 268.568957224785, h = 3.3), CurvePoint(y = 268.644223991313, h = 3.2), CurvePoint(y = 268.720842686201, h = 3.1), CurvePoint(y = 268.798844699341, h = 3.0),
                CurvePoint(y = 268.878262642844, h = 2.9), CurvePoint(y = 268.95913041921, h = 2.8), CurvePoint(y = 269.041483294513, h = 2.7), CurvePoint(y = 269.125357977021, h = 2.6),
                CurvePoint(y = 269.210792701791, h = 2.5), CurvePoint(y = 269.29782732179, h = 2.4), CurvePoint(y = 269.384724710094, h = 2.3019874946156), CurvePoint(y = 513.840591981608, h = 2.30198749461567),
                CurvePoint(y = 513.918580101507, h = 2.3), CurvePoint(y = 517.704348318435, h = 2.2), CurvePoint(y = 521.252916467323, h = 2.1), CurvePoint(y = 524.604091813765, h = 2.0),
                CurvePoint(y = 527.787783931313, h = 1.9), CurvePoint(y = 530.827128464798, h = 1.8), CurvePoint(y = 533.740449066443, h = 1.7), CurvePoint(y = 536.542545324993, h = 1.6),
                CurvePoint(y = 539.245569561115, h = 1.5), CurvePoint(y = 541.859642209175, h = 1.4), CurvePoint(y = 544.393295072862, h = 1.3), CurvePoint(y = 546.853797812828, h = 1.2),
                CurvePoint(y = 549.247403151055, h = 1.1), CurvePoint(y = 551.579534203822, h = 1.0), CurvePoint(y = 553.854929786106, h = 0.9), CurvePoint(y = 556.077758650026, h = 0.8),
                CurvePoint(y = 558.25171039571, h = 0.7), CurvePoint(y = 560.380068615127, h = 0.6), CurvePoint(y = 562.46577032925, h = 0.5), CurvePoint(y = 564.511454726942, h = 0.4),
                CurvePoint(y = 566.51950346426, h = 0.3), CurvePoint(y = 568.492074240679, h = 0.2), CurvePoint(y = 570.431128971315, h = 0.1), CurvePoint(y = 571.388653314633, h = 0.05),
                CurvePoint(y = 572.149104599947, h = 0.01)
            ))
        }
    }
}
