package jp.co.belvinor.ph.diagram.sdk.sources;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.belvinor.ph.diagram.sdk.PhDiagramConst;
import jp.co.belvinor.ph.diagram.sdk.curves.ExtendedSources;
import jp.co.belvinor.ph.diagram.sdk.curves.StandardSources;

/**
 * Draws the pressure-enthalpy chart of one unit inside a content frame: a log-pressure axis from
 * 0.01 to 10 MPa, an enthalpy axis over the isotherms' range, the isotherms with the saturation
 * dome, and a block with the unit's readings. The view keeps the size its parent gives it (the
 * plugin rotates it) and draws the chart from the frame's top-left corner.
 */
public class PhDiagramView extends View {
    /**
     * Where the summary block stands: top left, top right, bottom left, bottom right, or (mode 5)
     * not at all.
     */
    public enum SummaryDisplayMode { DETAIL_MODE1, DETAIL_MODE2, DETAIL_MODE3, DETAIL_MODE4, DETAIL_MODE5 }

    /**
     * How a label stands against its point: centred on it or starting at it, and above it (BOTTOM:
     * the label's bottom is at the point) or below it.
     */
    public enum PlotPointType { CENTER_BOTTOM, LEFT_BOTTOM, CENTER_TOP, LEFT_TOP }

    static final double MIN_PRESSURE = 0.01;
    static final double MAX_PRESSURE = 10.0;
    static final double ENTHALPY_STEP = 50.0;
    /** Isotherms at multiples of this level (°C) are drawn bold and labelled. */
    static final double LABEL_STEP = 10.0;

    private RectF contentFrame;
    private RectF plot;
    private PhUnitData unitData;
    private SummaryDisplayMode summaryMode;
    private boolean isDebugMode;
    private boolean isHighSpeedDraw;
    private List<Curve> curves;
    private double minEnthalpy;
    private double maxEnthalpy;

    private final Paint gridPaint = stroke(Color.LTGRAY, 1f);
    final Paint isothermPaint = stroke(Color.rgb(150, 180, 230), 1f);
    final Paint majorIsothermPaint = stroke(Color.rgb(30, 80, 200), 2f);
    private final Paint domePaint = stroke(Color.rgb(200, 30, 30), 3f);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();

    public PhDiagramView(Context context) {
        super(context);
    }

    private static Paint stroke(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Sets up the chart with the detailed readings. isDisplayTimeReset has no effect on the chart.
     */
    public PhDiagramConst.ErrorNo initView(RectF contentFrame, PhUnitData unitData, SummaryDisplayMode summaryMode,
                                           boolean isDisplayTimeReset, boolean isDebugMode, boolean isHighSpeedDraw) {
        return setup(contentFrame, unitData, summaryMode, isDebugMode, isHighSpeedDraw, ExtendedSources.Companion.extendedSources());
    }

    /**
     * Sets up the chart with the simple readings. isDisplayTimeReset has no effect on the chart.
     */
    public PhDiagramConst.ErrorNo initSimpleView(RectF contentFrame, PhUnitData unitData, SummaryDisplayMode summaryMode,
                                                 boolean isDisplayTimeReset, boolean isHighSpeedDraw) {
        return setup(contentFrame, unitData, summaryMode, false, isHighSpeedDraw, StandardSources.Companion.standardSources());
    }

    private PhDiagramConst.ErrorNo setup(RectF frame, PhUnitData data, SummaryDisplayMode mode, boolean debug,
                                         boolean highSpeed, List<Curve> table) {
        // The negated test also rejects a NaN size (a frame width of 0 in the plugin).
        if (frame == null || !(frame.width() > 0 && frame.height() > 0)) {
            return PhDiagramConst.ErrorNo.INVALID_FRAME;
        }
        if (data == null || data.getOperationMode() == null) {
            return PhDiagramConst.ErrorNo.NO_UNIT_DATA;
        }
        contentFrame = new RectF(frame);
        unitData = data;
        summaryMode = mode;
        isDebugMode = debug;
        isHighSpeedDraw = highSpeed;
        curves = table;
        minEnthalpy = Double.MAX_VALUE;
        maxEnthalpy = -Double.MAX_VALUE;
        for (Curve curve : curves) {
            for (CurvePoint point : curve.getPoints()) {
                minEnthalpy = Math.min(minEnthalpy, point.getX());
                maxEnthalpy = Math.max(maxEnthalpy, point.getX());
            }
        }
        minEnthalpy = Math.floor(minEnthalpy / ENTHALPY_STEP) * ENTHALPY_STEP;
        maxEnthalpy = Math.ceil(maxEnthalpy / ENTHALPY_STEP) * ENTHALPY_STEP;
        // Margins around the plot leave room for the axis labels.
        textPaint.setTextSize(frame.height() / 28f);
        float margin = textPaint.getTextSize() * 1.6f;
        plot = new RectF(frame.left + margin, frame.top + margin, frame.right - margin, frame.bottom - margin);
        invalidate();
        return PhDiagramConst.ErrorNo.NO_ERROR;
    }

    /**
     * Position of a chart point (enthalpy kJ/kg, pressure MPa) in the view.
     */
    PointF toView(CurvePoint point) {
        float x = (float) (plot.left + (point.getX() - minEnthalpy) / (maxEnthalpy - minEnthalpy) * plot.width());
        double decades = Math.log10(point.getY() / MIN_PRESSURE) / Math.log10(MAX_PRESSURE / MIN_PRESSURE);
        return new PointF(x, (float) (plot.bottom - decades * plot.height()));
    }

    /**
     * Index of the saturation jump (the last liquid point; the next point is vapour at the same
     * pressure), or -1 for an isotherm above the critical point.
     */
    static int jumpIndex(List<CurvePoint> points) {
        for (int i = 0; i + 1 < points.size(); i++) {
            if (Math.abs(points.get(i + 1).getY() - points.get(i).getY()) < 1e-6) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contentFrame == null) {
            return;
        }
        fillPaint.setColor(Color.WHITE);
        canvas.drawRect(contentFrame, fillPaint);
        textPaint.setColor(Color.DKGRAY);
        for (double p = MIN_PRESSURE; p <= MAX_PRESSURE * 1.001; p *= 10) {
            float y = toView(new CurvePoint(minEnthalpy, p)).y;
            canvas.drawLine(plot.left, y, plot.right, y, gridPaint);
            drawLabel(canvas, String.format(Locale.US, "%s MPa", (float) p), plot.left, y, PlotPointType.LEFT_BOTTOM);
        }
        for (double h = minEnthalpy; h <= maxEnthalpy; h += ENTHALPY_STEP) {
            float x = toView(new CurvePoint(h, MIN_PRESSURE)).x;
            canvas.drawLine(x, plot.top, x, plot.bottom, gridPaint);
            drawLabel(canvas, String.format(Locale.US, "%.0f", h), x, plot.bottom, PlotPointType.CENTER_TOP);
        }
        drawLabel(canvas, "h [kJ/kg]", plot.centerX(), plot.top, PlotPointType.CENTER_BOTTOM);

        Path liquid = new Path();
        Path vapour = new Path();
        List<PointF> vapourPoints = new ArrayList<>();
        for (Curve curve : curves) {
            boolean major = curve.getLevel() % LABEL_STEP == 0;
            List<CurvePoint> points = curve.getPoints();
            if (major || !isHighSpeedDraw) {
                Path path = new Path();
                for (int i = 0; i < points.size(); i++) {
                    PointF point = toView(points.get(i));
                    if (i == 0) {
                        path.moveTo(point.x, point.y);
                    } else {
                        path.lineTo(point.x, point.y);
                    }
                }
                canvas.drawPath(path, major ? majorIsothermPaint : isothermPaint);
            }
            int jump = jumpIndex(points);
            String label = String.format(Locale.US, "%.0f°C", curve.getLevel());
            if (jump < 0) {
                if (major) {
                    PointF top = toView(points.get(0));
                    drawLabel(canvas, label, top.x, top.y, PlotPointType.CENTER_TOP);
                }
                continue;
            }
            PointF left = toView(points.get(jump));
            PointF right = toView(points.get(jump + 1));
            if (liquid.isEmpty()) {
                liquid.moveTo(left.x, left.y);
            } else {
                liquid.lineTo(left.x, left.y);
            }
            vapourPoints.add(0, right);
            if (major) {
                drawLabel(canvas, label, right.x, right.y, PlotPointType.LEFT_BOTTOM);
            }
        }
        // The dome runs up the liquid side and back down the vapour side.
        for (PointF point : vapourPoints) {
            liquid.lineTo(point.x, point.y);
        }
        canvas.drawPath(liquid, domePaint);
        drawSummary(canvas);
        if (isDebugMode) {
            canvas.drawRect(contentFrame, domePaint);
        }
    }

    private void drawLabel(Canvas canvas, String text, float x, float y, PlotPointType type) {
        float width = textPaint.measureText(text);
        float pad = textPaint.getTextSize() * 0.35f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        switch (PhDiagramSwitchMap.$SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$PlotPointType[type.ordinal()]) {
            case 1:
                canvas.drawText(text, x - width / 2, y - pad - metrics.descent, textPaint);
                break;
            case 2:
                canvas.drawText(text, x + pad, y - pad - metrics.descent, textPaint);
                break;
            case 3:
                canvas.drawText(text, x - width / 2, y + pad - metrics.ascent, textPaint);
                break;
            case 4:
                canvas.drawText(text, x + pad, y + pad - metrics.ascent, textPaint);
                break;
            default:
                break;
        }
    }

    private void drawSummary(Canvas canvas) {
        List<String> lines = new ArrayList<>();
        lines.add("operationMode: " + unitData.getOperationMode());
        lines.add("requireAttainmentTime: " + unitData.getRequireAttainmentTime());
        for (Map.Entry<String, Double> entry : unitData.getValues().entrySet()) {
            lines.add(entry.getKey() + ": " + entry.getValue());
        }
        lines.add("unitSerial: " + unitData.getUnitSerial());
        lines.add("osVersion: " + unitData.getOsVersion());

        float lineHeight = textPaint.getFontSpacing();
        float pad = lineHeight / 2;
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        width += 2 * pad;
        float height = lines.size() * lineHeight + 2 * pad;
        float left = plot.left;
        float top = plot.top;
        switch (PhDiagramSwitchMap.$SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$SummaryDisplayMode[summaryMode.ordinal()]) {
            case 1:
                break;
            case 2:
                left = plot.right - width;
                break;
            case 3:
                top = plot.bottom - height;
                break;
            case 4:
                left = plot.right - width;
                top = plot.bottom - height;
                break;
            default:
                return;
        }
        RectF block = new RectF(left, top, left + width, top + height);
        fillPaint.setColor(Color.argb(230, 255, 255, 255));
        canvas.drawRect(block, fillPaint);
        canvas.drawRect(block, gridPaint);
        textPaint.setColor(Color.BLACK);
        for (int i = 0; i < lines.size(); i++) {
            drawLabel(canvas, lines.get(i), left + pad, top + pad + i * lineHeight, PlotPointType.LEFT_TOP);
        }
    }
}
