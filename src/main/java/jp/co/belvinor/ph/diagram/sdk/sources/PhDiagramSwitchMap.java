/*
 * Translates each listed constant of two PhDiagramView enums into a small case number, looked up
 * by the constant's ordinal.
 */
package jp.co.belvinor.ph.diagram.sdk.sources;

// Ordinal lookup tables for switches over PhDiagramView enums
public final class PhDiagramSwitchMap {
    /**
     * The array is sized from values().length, so every constant has a slot. Indexing by ordinal()
     * keeps the table correct even if the enum's constants are reordered.
     */
    public static final int[] $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$PlotPointType = new int[PhDiagramView.PlotPointType.values().length];
    /**
     * Left unassigned here and set once in the static block, which a static final field permits;
     * the array must exist before the writes that follow it.
     */
    public static final int[] $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$SummaryDisplayMode;

    static {
        // Plot-point types map to 1 through 4 in the order CENTER_BOTTOM, LEFT_BOTTOM, CENTER_TOP,
        // LEFT_TOP. Any constant not listed keeps Java's default of 0, which matches no case
        // number.
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$PlotPointType[PhDiagramView.PlotPointType.CENTER_BOTTOM.ordinal()] = 1;
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$PlotPointType[PhDiagramView.PlotPointType.LEFT_BOTTOM.ordinal()] = 2;
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$PlotPointType[PhDiagramView.PlotPointType.CENTER_TOP.ordinal()] = 3;
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$PlotPointType[PhDiagramView.PlotPointType.LEFT_TOP.ordinal()] = 4;
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$SummaryDisplayMode = new int[PhDiagramView.SummaryDisplayMode.values().length];
        // DETAIL_MODE1 through DETAIL_MODE5 map to 1 through 5; any mode not listed likewise reads
        // as 0.
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$SummaryDisplayMode[PhDiagramView.SummaryDisplayMode.DETAIL_MODE1.ordinal()] = 1;
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$SummaryDisplayMode[PhDiagramView.SummaryDisplayMode.DETAIL_MODE2.ordinal()] = 2;
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$SummaryDisplayMode[PhDiagramView.SummaryDisplayMode.DETAIL_MODE3.ordinal()] = 3;
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$SummaryDisplayMode[PhDiagramView.SummaryDisplayMode.DETAIL_MODE4.ordinal()] = 4;
        $SwitchMap$jp$co$belvinor$ph$diagram$sdk$sources$PhDiagramView$SummaryDisplayMode[PhDiagramView.SummaryDisplayMode.DETAIL_MODE5.ordinal()] = 5;
    }
}
