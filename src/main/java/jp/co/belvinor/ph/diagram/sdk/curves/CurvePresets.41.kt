package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

// Preset profile builders that assemble fixed tables of curve points into curves.
class CurvePresets {
    /**
     * Each call evaluates its table literal again, so every returned curve gets its own mutable
     * point list, and editing one curve's points never changes another's.
     */
    class Presets {
        /**
         * The second value falls from 10.0 in 0.5 steps down to 3.5, then in 0.1 steps down to
         * 1.1. The first value bottoms out near 214.1305 around 2.2 to 2.1 and then rises
         * slightly. Two points share a second value of about 1.0425845982045, to within 1e-13,
         * while the first value leaps from about 214.15 to 516.47, which gives an almost level
         * jump. After that the first value climbs to 548.25 as the second value falls to 0.01.
         */
        fun createUpperProfile4(): Curve = Curve(
            baseY = 8.0,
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
            baseY = -56.0,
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
    }
}
