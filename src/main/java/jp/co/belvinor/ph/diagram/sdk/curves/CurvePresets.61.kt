package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * Holds only the nested Presets class, which is not inner, so Presets can be built without an
 * instance of this class.
 */
class CurvePresets {

    /**
     * Keeps no state; each call returns a fresh Curve whose id equals the number in the method
     * name.
     */
    class Presets {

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
                id = 3.0,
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
                id = -22.0,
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
    }
}
