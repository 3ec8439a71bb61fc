package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Preset point tables for two fixed curves, each built with its own x offset.
 */
class CurvePresets {
    companion object {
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

            points += CurvePoint(xRel = 155.991022263077, y = 10.0)
            points += CurvePoint(xRel = 155.810197379833, y = 9.5)
            points += CurvePoint(xRel = 155.630561726775, y = 9.0)
            points += CurvePoint(xRel = 155.452139296059, y = 8.5)
            points += CurvePoint(xRel = 155.274954829501, y = 8.0)
            points += CurvePoint(xRel = 155.099033851592, y = 7.5)
            points += CurvePoint(xRel = 154.924402704442, y = 7.0)
            points += CurvePoint(xRel = 154.751088584782, y = 6.5)
            points += CurvePoint(xRel = 154.579119583176, y = 6.0)
            points += CurvePoint(xRel = 154.408524725617, y = 5.5)
            points += CurvePoint(xRel = 154.239334017682, y = 5.0)
            points += CurvePoint(xRel = 154.071578491459, y = 4.5)
            points += CurvePoint(xRel = 153.905290255443, y = 4.0)
            points += CurvePoint(xRel = 153.740502547662, y = 3.5)

            // Below y 3.5 the step narrows from 0.5 to 0.1, so points are denser toward the join.
            points += CurvePoint(xRel = 153.707728077278, y = 3.4)
            points += CurvePoint(xRel = 153.675015282261, y = 3.3)
            points += CurvePoint(xRel = 153.642364445879, y = 3.2)
            points += CurvePoint(xRel = 153.609775853436, y = 3.1)
            points += CurvePoint(xRel = 153.577249792291, y = 3.0)
            points += CurvePoint(xRel = 153.544786551876, y = 2.9)
            points += CurvePoint(xRel = 153.512386423723, y = 2.8)
            points += CurvePoint(xRel = 153.480049701479, y = 2.7)
            points += CurvePoint(xRel = 153.447776680932, y = 2.6)
            points += CurvePoint(xRel = 153.41556766003, y = 2.5)
            points += CurvePoint(xRel = 153.383422938907, y = 2.4)
            points += CurvePoint(xRel = 153.351342819903, y = 2.3)
            points += CurvePoint(xRel = 153.319327607588, y = 2.2)
            points += CurvePoint(xRel = 153.287377608784, y = 2.1)
            points += CurvePoint(xRel = 153.25549313259, y = 2.0)
            points += CurvePoint(xRel = 153.223674490405, y = 1.9)
            points += CurvePoint(xRel = 153.191921995952, y = 1.8)
            points += CurvePoint(xRel = 153.160235965306, y = 1.7)
            points += CurvePoint(xRel = 153.128616716912, y = 1.6)
            points += CurvePoint(xRel = 153.097064571616, y = 1.5)
            points += CurvePoint(xRel = 153.065579852691, y = 1.4)
            points += CurvePoint(xRel = 153.034162885859, y = 1.3)
            points += CurvePoint(xRel = 153.002813999317, y = 1.2)
            points += CurvePoint(xRel = 152.971533523771, y = 1.1)
            points += CurvePoint(xRel = 152.940321792454, y = 1.0)
            points += CurvePoint(xRel = 152.909179141159, y = 0.9)
            points += CurvePoint(xRel = 152.878105908266, y = 0.8)
            points += CurvePoint(xRel = 152.847102434768, y = 0.7)
            points += CurvePoint(xRel = 152.816169064303, y = 0.6)
            points += CurvePoint(xRel = 152.785306143181, y = 0.5)
            points += CurvePoint(xRel = 152.754514020413, y = 0.4)
            points += CurvePoint(xRel = 152.723793047745, y = 0.3)

            // This point closes the first branch. The next entry repeats its y to within about
            // 1e-13 but sits about 354 units further along in xRel (507.06 - 152.72), so near the
            // join x cannot be found from y alone.
            points += CurvePoint(xRel = 152.722794925932, y = 0.296747105923904)

            // The table jumps to a second branch at almost the same y value.
            points += CurvePoint(xRel = 507.0614079872440, y = 0.2967471059237400)
            // On the first branch xRel falls as y falls; from here on it rises as y falls.
            points += CurvePoint(xRel = 511.846231764879, y = 0.2)
            points += CurvePoint(xRel = 516.343381302933, y = 0.1)
            // The last steps shrink to 0.05 and then 0.01, and the table stops at y 0.01 without
            // reaching 0.
            points += CurvePoint(xRel = 518.471487835870, y = 0.05)
            points += CurvePoint(xRel = 520.130252189684, y = 0.01)

            return Curve(
                xOffset = xOffset,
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

            points += CurvePoint(xRel = 263.7712621347530, y = 10.0)
            points += CurvePoint(xRel = 263.8819327444360, y = 9.5)
            points += CurvePoint(xRel = 264.0042310820110, y = 9.0)
            points += CurvePoint(xRel = 264.1388736536700, y = 8.5)
            points += CurvePoint(xRel = 264.2866505118980, y = 8.0)
            points += CurvePoint(xRel = 264.4484362621730, y = 7.5)
            points += CurvePoint(xRel = 264.6252032933040, y = 7.0)
            points += CurvePoint(xRel = 264.8180378092180, y = 6.5)
            points += CurvePoint(xRel = 265.0281594270570, y = 6.0)
            points += CurvePoint(xRel = 265.2569453671910, y = 5.5)
            points += CurvePoint(xRel = 265.5059606301240, y = 5.0)
            points += CurvePoint(xRel = 265.7769960877050, y = 4.5)
            points += CurvePoint(xRel = 266.0721171983570, y = 4.0)
            points += CurvePoint(xRel = 266.3937272305130, y = 3.5)
            // Below y 3.5 the step narrows from 0.5 to 0.1, as in the primary table.
            points += CurvePoint(xRel = 266.4614679060200, y = 3.4)
            points += CurvePoint(xRel = 266.5304043313440, y = 3.3)
            points += CurvePoint(xRel = 266.6005622943570, y = 3.2)
            points += CurvePoint(xRel = 266.6719685132210, y = 3.1)
            points += CurvePoint(xRel = 266.7446506844290, y = 3.0)
            points += CurvePoint(xRel = 266.8186375340840, y = 2.9)
            points += CurvePoint(xRel = 266.8939588727260, y = 2.8)
            points += CurvePoint(xRel = 266.9706456539820, y = 2.7)
            points += CurvePoint(xRel = 267.0487300373920, y = 2.6)
            points += CurvePoint(xRel = 267.1282454557700, y = 2.5)
            points += CurvePoint(xRel = 267.2092266875110, y = 2.4)
            points += CurvePoint(xRel = 267.2917099343070, y = 2.3)

            // This point closes the first branch. The next entry matches its y to about fifteen
            // digits, while xRel moves from 267.34 to 514.17, a gap of about 246.8.
            points += CurvePoint(xRel = 267.3374094627990, y = 2.2453806222602300)

            points += CurvePoint(xRel = 514.1723151862000, y = 2.2453806222602400)
            points += CurvePoint(xRel = 515.916888392092, y = 2.2)
            points += CurvePoint(xRel = 519.578329006956, y = 2.1)
            points += CurvePoint(xRel = 523.024324630618, y = 2.0)
            points += CurvePoint(xRel = 526.289147842481, y = 1.9)
            points += CurvePoint(xRel = 529.398960381175, y = 1.8)
            points += CurvePoint(xRel = 532.374259003443, y = 1.7)
            points += CurvePoint(xRel = 535.231449144216, y = 1.6)
            points += CurvePoint(xRel = 537.983898559810, y = 1.5)
            points += CurvePoint(xRel = 540.642666544910, y = 1.4)
            points += CurvePoint(xRel = 543.217022935509, y = 1.3)
            points += CurvePoint(xRel = 545.714826454866, y = 1.2)
            points += CurvePoint(xRel = 548.142806308703, y = 1.1)
            points += CurvePoint(xRel = 550.506775613007, y = 1.0)
            points += CurvePoint(xRel = 552.811795771195, y = 0.9)
            points += CurvePoint(xRel = 555.062304891770, y = 0.8)
            points += CurvePoint(xRel = 557.262219402102, y = 0.7)
            points += CurvePoint(xRel = 559.415015382704, y = 0.6)
            points += CurvePoint(xRel = 561.523794350496, y = 0.5)
            points += CurvePoint(xRel = 563.591336970633, y = 0.4)
            points += CurvePoint(xRel = 565.620147293168, y = 0.3)
            points += CurvePoint(xRel = 567.612489476378, y = 0.2)
            points += CurvePoint(xRel = 569.570418496468, y = 0.1)
            // The tail again steps by 0.05 and then 0.01, ending at y 0.01.
            points += CurvePoint(xRel = 570.537069499262, y = 0.05)
            points += CurvePoint(xRel = 571.304681702788, y = 0.01)

            return Curve(
                xOffset = xOffset,
                points = points
            )
        }
    }
}
