package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.Curve
import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint

/**
 * 曲線データのプリセットクラス
 */
class CurvePresets {


    /**
     * Presets is nested, not inner, so it is created as CurvePresets.Presets() without a
     * CurvePresets instance.
     */
    class Presets {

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

    }
}
