package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * CurvePresets has no state of its own; it only nests Presets, so the tables are reached through a
 * Presets instance.
 */
class CurvePresets {
    /**
     * Ready-made curve profiles.
     *
     * Each getter builds a new [Curve] from a fixed table of 52 points.
     */
    class Presets {
        /**
         * The upper profile: 52 points from x = 10.0 down to x = 0.01.
         * Between the two points at x ≈ 1.9275 the depth jumps from about 255 to about 516.
         */
        val upperProfile: Curve
            get() = Curve(
                horizontalSpan = 30.0,
                points = mutableListOf(
                    CurvePoint(depth = 252.931883175067, x = 10.0),
                    CurvePoint(depth = 252.988234329472, x = 9.5),
                    CurvePoint(depth = 253.053462162828, x = 9.0),
                    CurvePoint(depth = 253.128041624317, x = 8.5),
                    CurvePoint(depth = 253.212489699342, x = 8.0),
                    CurvePoint(depth = 253.30737080975, x = 7.5),
                    CurvePoint(depth = 253.413303146443, x = 7.0),
                    CurvePoint(depth = 253.530966140379, x = 6.5),
                    CurvePoint(depth = 253.661109334321, x = 6.0),
                    CurvePoint(depth = 253.804562992669, x = 5.5),
                    CurvePoint(depth = 253.962250887698, x = 5.0),
                    CurvePoint(depth = 254.135205838157, x = 4.5),
                    CurvePoint(depth = 254.324588766519, x = 4.0),
                    CurvePoint(depth = 254.531712308188, x = 3.5),
                    CurvePoint(depth = 254.575393773972, x = 3.4),
                    CurvePoint(depth = 254.619856844947, x = 3.3),
                    CurvePoint(depth = 254.665114801629, x = 3.2),
                    CurvePoint(depth = 254.71118130006, x = 3.1),
                    CurvePoint(depth = 254.758070387, x = 3.0),
                    CurvePoint(depth = 254.805796515912, x = 2.9),
                    CurvePoint(depth = 254.854374563812, x = 2.8),
                    CurvePoint(depth = 254.903819849033, x = 2.7),
                    CurvePoint(depth = 254.954148149968, x = 2.6),
                    CurvePoint(depth = 255.005375724859, x = 2.5),
                    CurvePoint(depth = 255.057519332696, x = 2.4),
                    CurvePoint(depth = 255.110596255329, x = 2.3),
                    CurvePoint(depth = 255.164624320839, x = 2.2),
                    CurvePoint(depth = 255.219621928302, x = 2.1),
                    CurvePoint(depth = 255.275608074018, x = 2.0),
                    CurvePoint(depth = 255.316823436788, x = 1.92750674153499),
                    CurvePoint(depth = 515.724617879944, x = 1.92750674153498),
                    CurvePoint(depth = 516.767484129049, x = 1.9),
                    CurvePoint(depth = 520.405370198588, x = 1.8),
                    CurvePoint(depth = 523.833939844034, x = 1.7),
                    CurvePoint(depth = 527.085940987915, x = 1.6),
                    CurvePoint(depth = 530.18652472761, x = 1.5),
                    CurvePoint(depth = 533.155491343654, x = 1.4),
                    CurvePoint(depth = 536.008750206899, x = 1.3),
                    CurvePoint(depth = 538.759305491974, x = 1.2),
                    CurvePoint(depth = 541.417943177111, x = 1.1),
                    CurvePoint(depth = 543.99372290904, x = 1.0),
                    CurvePoint(depth = 546.494338390901, x = 0.9),
                    CurvePoint(depth = 548.926386790923, x = 0.8),
                    CurvePoint(depth = 551.295573715315, x = 0.7),
                    CurvePoint(depth = 553.606871602864, x = 0.6),
                    CurvePoint(depth = 555.864643834328, x = 0.5),
                    CurvePoint(depth = 558.072743193938, x = 0.4),
                    CurvePoint(depth = 560.234590863596, x = 0.3),
                    CurvePoint(depth = 562.353240445784, x = 0.2),
                    CurvePoint(depth = 564.431430334853, x = 0.1),
                    CurvePoint(depth = 565.456133241471, x = 0.05),
                    CurvePoint(depth = 566.269251692046, x = 0.01)
                )
            )

        /**
         * The lower profile: 52 points from x = 10.0 down to x = 0.01.
         * Between the two points at x ≈ 0.3618 the depth jumps from about 161 to about 509.
         */
        val lowerProfile: Curve
            get() = Curve(
                horizontalSpan = -23.0,
                points = mutableListOf(
                    CurvePoint(depth = 163.972665588891, x = 10.0),
                    CurvePoint(depth = 163.801985671407, x = 9.5),
                    CurvePoint(depth = 163.632683791092, x = 9.0),
                    CurvePoint(depth = 163.464789618339, x = 8.5),
                    CurvePoint(depth = 163.29833381915, x = 8.0),
                    CurvePoint(depth = 163.133348102345, x = 7.5),
                    CurvePoint(depth = 162.969865269721, x = 7.0),
                    CurvePoint(depth = 162.807919269415, x = 6.5),
                    CurvePoint(depth = 162.647545252707, x = 6.0),
                    CurvePoint(depth = 162.488779634549, x = 5.5),
                    CurvePoint(depth = 162.331660158138, x = 5.0),
                    CurvePoint(depth = 162.176225963863, x = 4.5),
                    CurvePoint(depth = 162.022517663014, x = 4.0),
                    CurvePoint(depth = 161.87057741665, x = 3.5),
                    CurvePoint(depth = 161.840405358143, x = 3.4),
                    CurvePoint(depth = 161.810306126573, x = 3.3),
                    CurvePoint(depth = 161.78028008319, x = 3.2),
                    CurvePoint(depth = 161.750327592063, x = 3.1),
                    CurvePoint(depth = 161.720449020111, x = 3.0),
                    CurvePoint(depth = 161.690644737133, x = 2.9),
                    CurvePoint(depth = 161.660915115846, x = 2.8),
                    CurvePoint(depth = 161.631260531908, x = 2.7),
                    CurvePoint(depth = 161.601681363961, x = 2.6),
                    CurvePoint(depth = 161.572177993657, x = 2.5),
                    CurvePoint(depth = 161.542750805694, x = 2.4),
                    CurvePoint(depth = 161.513400187855, x = 2.3),
                    CurvePoint(depth = 161.484126531033, x = 2.2),
                    CurvePoint(depth = 161.454930229278, x = 2.1),
                    CurvePoint(depth = 161.425811679825, x = 2.0),
                    CurvePoint(depth = 161.396771283133, x = 1.9),
                    CurvePoint(depth = 161.367809442924, x = 1.8),
                    CurvePoint(depth = 161.338926566217, x = 1.7),
                    CurvePoint(depth = 161.310123063369, x = 1.6),
                    CurvePoint(depth = 161.281399348114, x = 1.5),
                    CurvePoint(depth = 161.252755837598, x = 1.4),
                    CurvePoint(depth = 161.224192952428, x = 1.3),
                    CurvePoint(depth = 161.195711116702, x = 1.2),
                    CurvePoint(depth = 161.167310758058, x = 1.1),
                    CurvePoint(depth = 161.138992307713, x = 1.0),
                    CurvePoint(depth = 161.110756200508, x = 0.9),
                    CurvePoint(depth = 161.082602874944, x = 0.8),
                    CurvePoint(depth = 161.054532773237, x = 0.7),
                    CurvePoint(depth = 161.026546341354, x = 0.6),
                    CurvePoint(depth = 160.998644029061, x = 0.5),
                    CurvePoint(depth = 160.97082628997, x = 0.4),
                    CurvePoint(depth = 160.960214333538, x = 0.361771163770907),
                    CurvePoint(depth = 508.926778817917, x = 0.361771163770871),
                    CurvePoint(depth = 511.886441073378, x = 0.3),
                    CurvePoint(depth = 516.324603664643, x = 0.2),
                    CurvePoint(depth = 520.439224646188, x = 0.1),
                    CurvePoint(depth = 522.405661586094, x = 0.05),
                    CurvePoint(depth = 523.943850030086, x = 0.01)
                )
            )
    }
}
