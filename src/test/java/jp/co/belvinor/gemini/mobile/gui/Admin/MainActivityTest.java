/*
 * Drives MainActivity's PhDiagramLibrary plugin through Bridge, the same path cordova.js uses, and
 * compares each raw reply string. In a reply, "S01" means success with no kept callback and status
 * 1. The callback id follows, and responseType in the JSON names the action that answered.
 * diagramViews counts PhDiagramView instances under a view, which shows whether show and dismiss
 * added or removed a chart.
 */
package jp.co.belvinor.gemini.mobile.gui.Admin;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import jp.co.belvinor.ph.diagram.sdk.sources.PhDiagramView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setParam takes 14 arguments and setSimpleParam takes 11; the leading flag is the only
     * "false" in SIMPLE_PARAM.
     */
    private static final String PARAM = "[true,0,25.5,3,null,40,2,10,1,4,5,6,\"SN-0001\",\"14\"]";
    private static final String SIMPLE_PARAM = "[false,1,25.5,3,null,40,2,10,1,\"SN-0001\",\"14\"]";
    /**
     * JUnit makes a new instance per test, so each test starts its own MainActivity and callback
     * ids restart at PhDiagramLibrary1.
     */
    private final Bridge bridge = new Bridge();

    @After
    public void close() {
        bridge.close();
    }

    /**
     * Counts recursively. The loop condition retests instanceof, so a view that is not a ViewGroup
     * is counted alone.
     */
    private int diagramViews(View view) {
        int count = view instanceof PhDiagramView ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += diagramViews(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void actionsAnswerThroughTheBridgeAndShowPutsTheChartOnScreen() throws Exception {
        assertEquals("S01 PhDiagramLibrary1 {\"responseType\":0,\"detail\":{\"result\":true}}", bridge.exec("setParam", PARAM));
        // initView answers with an error code rather than a result; error 0 here means it was
        // accepted.
        assertEquals("S01 PhDiagramLibrary2 {\"responseType\":4,\"detail\":{\"error\":0}}", bridge.exec("initView", "[0,0,320,470,0,false,false,false]"));
        assertEquals("S01 PhDiagramLibrary3 {\"responseType\":1,\"detail\":{\"result\":true}}", bridge.exec("setSimpleParam", SIMPLE_PARAM));
        assertEquals("S01 PhDiagramLibrary4 {\"responseType\":5,\"detail\":{\"error\":0}}", bridge.exec("initSimpleView", "[0,0,320,470,1,false,true]"));
        View content = bridge.controller.get().findViewById(android.R.id.content);
        // Initialising the views puts no chart on screen until show is called.
        assertEquals(0, diagramViews(content));
        assertEquals("S01 PhDiagramLibrary5 {\"responseType\":2,\"detail\":{\"result\":true}}", bridge.exec("show", "[]"));
        assertEquals(1, diagramViews(content));
        assertEquals("S01 PhDiagramLibrary6 {\"responseType\":3,\"detail\":{\"result\":true}}", bridge.exec("dismiss", "[]"));
        assertEquals(0, diagramViews(content));
    }

    @Test
    public void aNullFlagIsTakenAndASecondInitMovesAndResizesTheChart() throws Exception {
        // replace swaps only the leading flag, the one "false" in the string, so the flag is sent
        // as null.
        assertEquals("S01 PhDiagramLibrary1 {\"responseType\":1,\"detail\":{\"result\":true}}", bridge.exec("setSimpleParam", SIMPLE_PARAM.replace("false", "null")));
        assertEquals("S01 PhDiagramLibrary2 {\"responseType\":5,\"detail\":{\"error\":0}}", bridge.exec("initSimpleView", "[0,0,320,470,1,null,true]"));
        bridge.exec("initSimpleView", "[10,0,320,300,1,false,true]");
        Point size = new Point();
        bridge.controller.get().getWindowManager().getDefaultDisplay().getSize(size);
        // Frames are given in a 320-wide space scaled to the display. For example, a
        // 480-pixel-wide display gives 1.5, so height 300 becomes 450 and x 10 becomes 15.0.
        float scale = size.x / 320f;
        ViewGroup content = bridge.controller.get().findViewById(android.R.id.content);
        // The chart's layout is expected to be the last child added to the content view.
        View layout = content.getChildAt(content.getChildCount() - 1);
        assertEquals((int) (300 * scale), layout.getLayoutParams().height);
        assertEquals(10 * scale, layout.getTranslationX(), 0);
    }

    @Test
    public void badInputAnswersErrors() throws Exception {
        // no unit data yet, then a frame without height
        assertEquals("S01 PhDiagramLibrary1 {\"responseType\":4,\"detail\":{\"error\":2}}", bridge.exec("initView", "[0,0,320,470,0,false,false,false]"));
        // Supplies the unit data that the first initView lacked, so the next error comes from the
        // frame alone.
        bridge.exec("setParam", PARAM);
        assertEquals("S01 PhDiagramLibrary3 {\"responseType\":5,\"detail\":{\"error\":1}}", bridge.exec("initSimpleView", "[0,0,320,0,0,false,false]"));
        // Too few arguments gives Cordova's status 9 (ERROR); an unknown action gives status 7
        // (INVALID_ACTION) with an 's'-prefixed string message.
        assertEquals("F09 PhDiagramLibrary4 {}", bridge.exec("setParam", "[true,0,25.5]"));
        assertEquals("F07 PhDiagramLibrary5 sInvalid action", bridge.exec("draw", "[]"));
    }
}
