package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Presets is nested, not inner, so it is created as CurvePresets.Presets() without an instance of
 * CurvePresets.
 */
class CurvePresets {

    /**
     * Preset curves, each built from a fixed table of points.
     */
    class Presets {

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
    }

}
