package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

class CurvePresets {

  /**
   * Preset curves built from fixed point tables.
   */
  class Presets {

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
  }
}
