/*
 * Tests the isotherm tables, the HeatingModel helper lookups, and PhDiagramView's setup and
 * drawing under Robolectric. The table tests read ExtendedSources and StandardSources directly.
 * The helper test gives HeatingModel.ModelHelpers a proxy model. The view tests call initView or
 * initSimpleView, render into a bitmap and compare pixels with where toView maps table points.
 */
package jp.co.belvinor.ph.diagram.sdk.sources

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import jp.co.belvinor.ph.diagram.sdk.PhDiagramConst.ErrorNo
import jp.co.belvinor.ph.diagram.sdk.PhDiagramConst.OperationMode
import jp.co.belvinor.ph.diagram.sdk.curves.ExtendedSources
import jp.co.belvinor.ph.diagram.sdk.curves.HeatingModel
import jp.co.belvinor.ph.diagram.sdk.curves.StandardSources
import jp.co.belvinor.ph.diagram.sdk.curves.Step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

/**
 * NATIVE graphics mode makes Canvas draw real pixels into the Bitmap, which the drawing test reads
 * back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhDiagramTest {
    private val frame = RectF(0f, 0f, 640f, 360f)

    private fun unitData() = PhUnitData().apply {
        setParam(true, OperationMode.HEATING, 1.0, 2.0, null, 4.0, 5.0, 6.0, 7.0, "SER-1", "14")
    }

    @Test
    fun curveTablesHold122AscendingIsothermsWithTheSaturationJumpBelowTheCriticalPoint() {
        val curves = ExtendedSources.extendedSources()
        val levels = curves.map { it.level }
        // The levels -60 to 60 in steps of 1 make 121, and adding 120 makes 122 ascending levels.
        assertEquals((-60..60).map { it.toDouble() } + 120.0, levels)
        assertEquals(levels, StandardSources.standardSources().map { it.level })
        for (curve in curves) {
            val jump = PhDiagramView.jumpIndex(curve.points)
            // Of these levels only 120.0 is at or above 78, so it is the one curve whose jump
            // index must be -1.
            if (curve.level < 78.0) {
                // liquid to vapour at one pressure: the enthalpy jumps by the latent heat
                assertTrue(curve.level.toString(), curve.points[jump + 1].x - curve.points[jump].x > 100.0)
            } else {
                assertEquals(-1, jump)
            }
        }
    }

    @Test
    fun heatingModelHelpersReadStepsAndLevels() {
        val cooling = listOf(Step(0.0, 10.0, 1.5), Step(10.0, 20.0, 2.5))
        val heating = listOf(Step(0.0, 5.0, 7.0))
        // A Proxy works here because HeatingModel is an interface. Any member other than the three
        // listed throws, which fails the test. getAltCoolingSteps serves the list named cooling
        // and getCoolingSteps the one named heating, as the assertions below expect.
        val model = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HeatingModel::class.java)) { _, method, _ ->
            when (method.name) {
                "getAltCoolingSteps" -> cooling
                "getCoolingSteps" -> heating
                "getLevels" -> ExtendedSources.extendedSources()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as HeatingModel
        val helpers = HeatingModel.ModelHelpers
        // 10.0 is the upper bound of the first step and gets its rate 1.5, so a bound shared by
        // two steps belongs to the lower one.
        assertEquals(1.5, helpers.selectSegmentRate(model, OperationMode.COOLING, 10.0), 0.0)
        assertEquals(2.5, helpers.selectSegmentRate(model, OperationMode.COOLING, 15.0), 0.0)
        assertEquals(7.0, helpers.selectSegmentRate(model, OperationMode.HEATING, 5.0), 0.0)
        // 5.5 lies past the only heating step, so the rate is 0.0.
        assertEquals(0.0, helpers.selectSegmentRate(model, OperationMode.HEATING, 5.5), 0.0)
        assertEquals(2.0, helpers.findLevelByRate(model, 2.5)!!.level, 0.0)
        // The found level is the floor of the rate: 2.5 gives 2 and -3.5 gives -4. For 61 there is
        // no level, since the table jumps from 60 to 120.
        assertEquals(-4.0, helpers.findLevelByRate(model, -3.5)!!.level, 0.0)
        assertNull(helpers.findLevelByRate(model, 61.0))
    }

    @Test
    fun initViewAcceptsGoodInputAndRejectsAnEmptyFrameOrMissingData() {
        val view = PhDiagramView(RuntimeEnvironment.getApplication())
        val mode = PhDiagramView.SummaryDisplayMode.DETAIL_MODE1
        assertEquals(ErrorNo.NO_ERROR, view.initView(frame, unitData(), mode, false, false, false))
        assertEquals(ErrorNo.INVALID_FRAME, view.initView(RectF(0f, 0f, 640f, 0f), unitData(), mode, false, false, false))
        assertEquals(ErrorNo.INVALID_FRAME, view.initSimpleView(RectF(0f, 0f, 640f, Float.NaN), unitData(), mode, false, false))
        // The frame is valid here, so NO_UNIT_DATA comes from the empty PhUnitData alone.
        assertEquals(ErrorNo.NO_UNIT_DATA, view.initSimpleView(frame, PhUnitData(), mode, false, false))
    }

    @Test
    fun viewDrawsTheIsothermsWhereTheChartMapsThem() {
        val view = PhDiagramView(RuntimeEnvironment.getApplication())
        view.initView(frame, unitData(), PhDiagramView.SummaryDisplayMode.DETAIL_MODE5, false, false, true)
        // Measuring and laying out at exactly 640 by 640 gives the view a size before draw, while
        // the chart frame is only 360 high.
        view.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 640, 640)
        val bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // the 0 °C isotherm at 0.5 MPa (superheated vapour) and its liquid point at 5 MPa
        val zero = ExtendedSources.extendedSources().first { it.level == 0.0 }.points
        for (point in zero.filter { it.y == 0.5 || it.y == 5.0 }) {
            val at = view.toView(point)
            // Checking the 3 by 3 pixels around the mapped point allows for the truncation by
            // toInt.
            val near = (-1..1).flatMap { dx -> (-1..1).map { dy -> bitmap.getPixel(at.x.toInt() + dx, at.y.toInt() + dy) } }
            assertTrue(point.toString(), view.majorIsothermPaint.color in near)
        }
        // (320, 500) lies below the 360-high frame, so that pixel stays transparent.
        assertEquals(android.graphics.Color.TRANSPARENT, bitmap.getPixel(320, 500))
    }
}
