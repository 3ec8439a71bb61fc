/*
 * Bridges JavaScript calls to a diagram SDK view. execute maps each action name to a handler, and
 * every handler answers through the callback with a JSON object holding responseType (the
 * ResponseType id) and a detail object. setParam or setSimpleParam parses string arguments into a
 * fresh PhUnitData kept in a field. initView or initSimpleView runs on the UI thread: it computes
 * a scale from the display width, creates or reuses a LinearLayout added over the activity
 * content, sizes and offsets it, and builds a new PhDiagramView from that unit data. show then
 * rotates the diagram and adds it to the layout, and dismiss removes it; because unitData,
 * diagramView, layout, scale and the frame size are shared, parameters reach a diagram only if set
 * before an init, and show needs an init first.
 */
package plugin.PhDiagramLibraryPlugin;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.Display;
import android.widget.LinearLayout;

import jp.co.belvinor.ph.diagram.sdk.PhDiagramConst;
import jp.co.belvinor.ph.diagram.sdk.sources.PhDiagramView;
import jp.co.belvinor.ph.diagram.sdk.sources.PhUnitData;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cordova plugin that shows a PhDiagramView.
 */
public class PhDiagramLibrary extends CordovaPlugin {
    /**
     * Static variable
     */
    final static String jsonResultString = "result";
    /**
     * Key inside detail that the init handlers fill with the SDK's raw error value; the other
     * handlers put true under result instead.
     */
    final static String jsonErrorString = "error";
    final static String jsonDetailString = "detail";
    /**
     * Top-level key whose value is the ResponseType id, letting the JavaScript side match a reply
     * to the action that produced it, e.g. 4 for initView.
     */
    final static String jsonCallBackTypeString = "responseType";

    /**
     * Identifies which action a response belongs to.
     */
    protected enum ResponseType
    {
        /**
         * The numbers follow the order of the action cases in execute and are exactly what replies
         * carry under responseType, so changing one changes what the JavaScript side receives.
         */
        setParam(0),
        setSimpleParam(1),
        show(2),
        dismiss(3),
        initView(4),
        initSimpleView(5);

        /**
         * Read directly by the handlers as ResponseType.x.id; there is no getter.
         */
        private int id;
        ResponseType(int _id) { this.id = _id; }
    }

    /**
     * PhUnitData
     */
    PhUnitData unitData = new PhUnitData();

    /**
     * PhDiagramView
     */
    PhDiagramView diagramView = null;

    /**
     * LinearLayout
     */
    LinearLayout layout = null;

    /**
     * This is a coefficient for scaling. (this parameter fits to width)
     */
    Float scale = 1.0f;

    /**
     * Other member variable
     */
    Float frameWidth = 0.0f;
    /**
     * Both frame values come from the last init call in caller units, and scale converts them to
     * pixels; placeLayout and show read them, so they hold 0 until an init has run.
     */
    Float frameHeight = 0.0f;

    /**
     * Called from JavaScript.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Each known action returns true at once; the handler reports its outcome later through
        // callbackContext, and for the view actions that happens only after their work runs on the
        // UI thread.
        switch (action) {
            case "setParam":
                this.setParam(args, callbackContext);
                return true;
            case "setSimpleParam":
                this.setSimpleParam(args, callbackContext);
                return true;
            case "show":
                this.show(args, callbackContext);
                return true;
            case "dismiss":
                this.dismiss(args, callbackContext);
                return true;
            case "initView":
                this.initView(args, callbackContext);
                return true;
            case "initSimpleView":
                this.initSimpleView(args, callbackContext);
                return true;
            default:
                break;
        }

        // Returning false tells Cordova the action is unknown, which it reports back to JavaScript
        // as an invalid action.
        return false;
    }

    /**
     * Convert types
     *
     */
    private Float convertFloat(String data) {
        // A JSON null read with getString arrives as the text "null", so that text maps to a null
        // result; any other text is parsed, and a non-numeric one throws NumberFormatException.
        if (!"null".equals(data)) { return Float.parseFloat(data); } else { return null; }
    }

    /**
     * Same rule as convertFloat, giving the Double values handed to PhUnitData.setParam.
     */
    private Double convertDouble(String data) {
        if (!"null".equals(data)) { return Double.parseDouble(data); } else { return null; }
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, so every other text
     * except "null" becomes false.
     */
    private Boolean convertBoolean(String data) {
        if (!"null".equals(data)) { return Boolean.parseBoolean(data); } else { return null; }
    }

    /**
     * Sets a param of PhDiagramView.
     *
     * @param args {
     *      requireAttainmentTime: Boolean,
     *      operationMode: Number,                              // Index into PhDiagramConst.OperationMode
     *      attainmentTime: Number,
     *      cntOfAttainmentTimeConstraint: Number,
     *      attainmentTimeConstraintFlg: Number,
     *      maxAttainmentTime: Number,
     *      stepsOfAttainmentTime: Number,
     *      timeUntilTemperatureConditionChange: Number,
     *      cntOfTemperatureCondition: Number,
     *      beforeTemperatureZone: Number,
     *      beforeTemperatureWaiting: Number,
     *      temperatureRemainingAfterFridge: Number,
     *      unitSerial: String,
     *      osVersion: String
     * }
     */
    protected void setParam(JSONArray args, CallbackContext callbackContext) {
        // If reading args fails, the error reply is sent with this object still empty.
        JSONObject result = new JSONObject();
        PluginResult.Status pluginStatus;

        try {
            // Converts the supplied parameters.
            Boolean requireAttainmentTime = convertBoolean(args.getString(0));
            Double attainmentTime = convertDouble(args.getString(2));
            Double cntOfAttainmentTimeConstraint = convertDouble(args.getString(3));
            Double attainmentTimeConstraintFlg = convertDouble(args.getString(4));
            Double maxAttainmentTime = convertDouble(args.getString(5));
            Double stepsOfAttainmentTime = convertDouble(args.getString(6));
            Double timeUntilTemperatureConditionChange = convertDouble(args.getString(7));
            Double cntOfTemperatureCondition = convertDouble(args.getString(8));
            Double beforeTemperatureZone = convertDouble(args.getString(9));
            Double beforeTemperatureWaiting = convertDouble(args.getString(10));
            Double temperatureRemainingAfterFridge = convertDouble(args.getString(11));
            String unitSerial = args.getString(12);
            String osVersion = args.getString(13);
            // The number is an index into the enum's declared order, e.g. "0" picks the first
            // mode, so it must lie within that range.
            PhDiagramConst.OperationMode operationMode = PhDiagramConst.OperationMode.values()[Integer.parseInt(args.getString(1))];

            // create PhUnitData instance
            unitData = new PhUnitData();

            // set supplied parameters to unitData.
            unitData.setParam(requireAttainmentTime, operationMode, attainmentTime, cntOfAttainmentTimeConstraint, attainmentTimeConstraintFlg,
                              maxAttainmentTime, stepsOfAttainmentTime, timeUntilTemperatureConditionChange, cntOfTemperatureCondition,
                              beforeTemperatureZone, beforeTemperatureWaiting, temperatureRemainingAfterFridge, unitSerial, osVersion);

            // Save result JSON
            result.accumulate(jsonCallBackTypeString, ResponseType.setParam.id);
            JSONObject detail = new JSONObject();
            detail.accumulate(jsonResultString, true);
            result.accumulate(jsonDetailString, detail);
            pluginStatus = PluginResult.Status.OK;
        } catch (JSONException e) {
            // Only JSON reading errors land here; the callback still fires, now with status ERROR.
            pluginStatus = PluginResult.Status.ERROR;
        }

        // Sent from the thread that called execute, unlike the view handlers, which reply from the
        // UI thread.
        PluginResult pluginResult = new PluginResult(pluginStatus, result);
        callbackContext.sendPluginResult(pluginResult);
    }

    /**
     * Sets a simple param of PhDiagramView.
     *
     * @param args {
     *       requireAttainmentTime,
     *       operationMode,                           // Index into PhDiagramConst.OperationMode
     *       attainmentTime,
     *       currentTemperatureTime,
     *       thawingTime,
     *       freshCoolingTime,
     *       elapsedTimeAfterReheating,
     *       storeIn24Hours,
     *       storeIn5Days,
     *       unitSerial,
     *       osVersion
     * }
     */
    protected void setSimpleParam(JSONArray args, CallbackContext callbackContext) {
        JSONObject result = new JSONObject();
        PluginResult.Status pluginStatus;

        try {
            // Converts the supplied parameters.
            Boolean requireAttainmentTime = convertBoolean(args.getString(0));
            // Same scheme as setParam but with eleven values, ending with unitSerial at index 9
            // and osVersion at index 10.
            Double attainmentTime = convertDouble(args.getString(2));
            Double currentTemperatureTime = convertDouble(args.getString(3));
            Double thawingTime = convertDouble(args.getString(4));
            Double freshCoolingTime = convertDouble(args.getString(5));
            Double elapsedTimeAfterReheating = convertDouble(args.getString(6));
            Double storeIn24Hours = convertDouble(args.getString(7));
            Double storeIn5Days = convertDouble(args.getString(8));
            String unitSerial = args.getString(9);
            String osVersion = args.getString(10);
            // Read as in setParam: a string index into OperationMode's declared values.
            PhDiagramConst.OperationMode operationMode = PhDiagramConst.OperationMode.values()[Integer.parseInt(args.getString(1))];

            // create PhUnitData instance
            unitData = new PhUnitData();

            // set supplied parameters to unitData.
            unitData.setParam(requireAttainmentTime, operationMode, attainmentTime, currentTemperatureTime, thawingTime, freshCoolingTime,
                              elapsedTimeAfterReheating, storeIn24Hours, storeIn5Days, unitSerial, osVersion);

            // Save result JSON
            result.accumulate(jsonCallBackTypeString, ResponseType.setSimpleParam.id);
            JSONObject detail = new JSONObject();
            detail.accumulate(jsonResultString, true);
            result.accumulate(jsonDetailString, detail);
            pluginStatus = PluginResult.Status.OK;
        } catch (JSONException e) {
            pluginStatus = PluginResult.Status.ERROR;
        }

        PluginResult pluginResult = new PluginResult(pluginStatus, result);
        callbackContext.sendPluginResult(pluginResult);
    }

    /**
     * Sizes the layout to the current frame and scale, also when an earlier init made it, and
     * offsets it to x and y.
     */
    private void placeLayout(float x, float y) {
        // Both sides use frameHeight, so the layout is square; e.g. frameHeight 640 at scale 3
        // gives 1920 by 1920 pixels, and the int cast drops any fraction.
        layout.getLayoutParams().width = (int)(frameHeight * scale);
        layout.getLayoutParams().height = (int)(frameHeight * scale);
        // Needed because the params object is changed in place, which the view does not pick up on
        // its own.
        layout.requestLayout();

        // Offsets the layout
        layout.setTranslationX(x * scale);
        // Both offsets use the width-based scale, e.g. x 10 at scale 3 moves the layout 30 pixels
        // right.
        layout.setTranslationY(y * scale);
    }

    /**
     * Adds PhDiagramView as a subview.
     *
     *
     * @param args {
     *      none
     * }
     */
    protected void show(JSONArray args, final CallbackContext callbackContext) {
        // View changes must happen on the UI thread, so the work is wrapped and posted, and
        // execute returns before it runs.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                PluginResult.Status pluginStatus;

                try {
                    // Rotate diagramView
                    diagramView.setRotation(90.0f);
                    // Moves the rotated view left by (frameHeight - frameWidth) * scale, e.g. (640
                    // - 360) * 3 = 840 pixels.
                    diagramView.setTranslationX((-1) * frameHeight * scale + frameWidth * scale);
                    // Needs a prior init, since layout and diagramView start null; a second show
                    // without dismiss or a new init would add a view that already has a parent,
                    // which Android rejects with IllegalStateException.
                    layout.addView(diagramView);

                    // Save result JSON
                    result.accumulate(jsonCallBackTypeString, ResponseType.show.id);
                    JSONObject detail = new JSONObject();
                    detail.accumulate(jsonResultString, true);
                    result.accumulate(jsonDetailString, detail);
                    pluginStatus = PluginResult.Status.OK;
                } catch (JSONException e) {
                    pluginStatus = PluginResult.Status.ERROR;
                }

                PluginResult pluginResult = new PluginResult(pluginStatus, result);
                callbackContext.sendPluginResult(pluginResult);
            }
        };

        // The reply is sent from inside the task, so it arrives only after the view has been
        // added.
        cordova.getActivity().runOnUiThread(task);
    }

    /**
     * Dismisses PhDiagramView from the subview.
     *
     *
     * @param args{
     *     none
     * }
     */
    protected void dismiss(JSONArray args, final CallbackContext callbackContext) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                PluginResult.Status pluginStatus;

                // Before any init both fields are null, so nothing is removed but the reply still
                // reports success.
                try {
                    // NullPointer probability check
                    if ((layout != null) && (diagramView != null)) {
                        // Remove subview
                        layout.removeView(diagramView);
                    }

                    // Save result JSON
                    result.accumulate(jsonCallBackTypeString, ResponseType.dismiss.id);
                    JSONObject detail = new JSONObject();
                    detail.accumulate(jsonResultString, true);
                    result.accumulate(jsonDetailString, detail);
                    // The diagramView field keeps its instance, so a later show can add the same
                    // view again without a new init.
                    pluginStatus = PluginResult.Status.OK;
                } catch (JSONException e) {
                    pluginStatus = PluginResult.Status.ERROR;
                }

                PluginResult pluginResult = new PluginResult(pluginStatus, result);
                callbackContext.sendPluginResult(pluginResult);
            }
        };

        // Posted to the UI thread like show, and replies from there.
        cordova.getActivity().runOnUiThread(task);
    }

    /**
     * Performs a view initialization which has all of the parameters of the PhDiagramView.
     *
     * @param args {
     *       x,                                                 // X-coordinates of diagramView
     *       y,                                                 // Y-coordinates of diagramView
     *       width,                                             // Width of diagramView
     *       height,                                            // Height of diagramView
     *       summaryDisplayMode,                                // SummaryDisplayMode
     *       isDisplayTimeReset,
     *       isDebugMode,
     *       isHighSpeedDraw
     * }
     */
    protected void initView(JSONArray args, final CallbackContext callbackContext) {
        // Reads args inside the task on the UI thread and writes the shared frame and scale fields
        // there.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                PluginResult.Status pluginStatus;

                try {
                    // Converts the supplied parameters.
                    Float x = convertFloat(args.getString(0));
                    Float y = convertFloat(args.getString(1));
                    // Stored in fields because placeLayout and later show calls read them instead
                    // of taking them as arguments.
                    frameWidth = convertFloat(args.getString(2));
                    frameHeight = convertFloat(args.getString(3));
                    // Boolean.TRUE.equals turns a null from "null" text into false, so these flags
                    // are never null.
                    boolean isDisplayTimeReset = Boolean.TRUE.equals(convertBoolean(args.getString(5)));
                    boolean isDebugMode = Boolean.TRUE.equals(convertBoolean(args.getString(6)));
                    boolean isHighSpeedDraw = Boolean.TRUE.equals(convertBoolean(args.getString(7)));
                    // Index into SummaryDisplayMode's declared order; it must lie within that
                    // range.
                    PhDiagramView.SummaryDisplayMode summaryMode = PhDiagramView.SummaryDisplayMode.values()[Integer.parseInt(args.getString(4))];

                    Activity activity = cordova.getActivity();

                    // Calculate diagram scale
                    Point size = new Point();
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    display.getSize(size);
                    // Fits the frame width to the display width: a 1080-pixel display with width
                    // 360 gives scale 3, and the int is widened so the division is done in float.
                    scale = (size.x / frameWidth);

                    // NullPointer probability check
                    if (layout == null) {
                        // Initialize LinearLayout
                        layout = new LinearLayout(activity);
                        // Only the first init builds and attaches this layout; it stays in the
                        // field afterwards, and dismiss never detaches it.
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        // These first params are overwritten straight away by placeLayout below,
                        // which sets the same square size.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(frameHeight * scale), (int)(frameHeight * scale));

                        // Add LinearLayout to View-Hierarchy
                        activity.addContentView(layout, layoutParams);
                    }

                    // Must follow the assignments to scale, frameWidth and frameHeight above,
                    // because it reads those fields.
                    placeLayout(x, y);

                    // NullPointer probability check
                    if (diagramView != null) {
                        // If there is a View, it will be cleaned up
                        layout.removeView(diagramView);
                    }

                    // Initializes PhDiagramView
                    RectF contentFrame = new RectF(0.0f, 0.0f, frameHeight * scale, frameWidth * scale);
                    // contentFrame above is frameHeight * scale wide and frameWidth * scale tall,
                    // the reverse of the args, matching the quarter turn that show applies; a
                    // fresh view is made on every init and stays hidden until show.
                    diagramView = new PhDiagramView(cordova.getContext());

                    // Initialize PhDiagramView
                    PhDiagramConst.ErrorNo error = PhDiagramConst.ErrorNo.NO_ERROR;
                    // Takes the unitData current at this moment; a later setParam does not reach
                    // this view until another init.
                    error = diagramView.initView(contentFrame, unitData, summaryMode, isDisplayTimeReset, isDebugMode, isHighSpeedDraw);

                    // Save result JSON
                    result.accumulate(jsonCallBackTypeString, ResponseType.initView.id);
                    JSONObject detail = new JSONObject();
                    // The SDK error code goes back as its raw value while the plugin status stays
                    // OK, so JavaScript must read detail.error to learn whether the init failed.
                    detail.accumulate(jsonErrorString, error.getRawValue());
                    result.accumulate(jsonDetailString, detail);
                    pluginStatus = PluginResult.Status.OK;
                } catch (JSONException e) {
                    // Fields assigned before the failing read, such as frameWidth, keep their new
                    // values.
                    pluginStatus = PluginResult.Status.ERROR;
                }

                PluginResult pluginResult = new PluginResult(pluginStatus, result);
                callbackContext.sendPluginResult(pluginResult);
            }
        };

        cordova.getActivity().runOnUiThread(task);
    }

    /**
     * Performs a simple view initialization of the PhDiagramView.
     *
     * @param args {
     *       x,                                                 // X-coordinates of diagramView
     *       y,                                                 // Y-coordinates of diagramView
     *       width,                                             // Width of diagramView
     *       height,                                            // Height of diagramView
     *       summaryDisplayMode,                                // SummaryDisplayMode
     *       isDisplayTimeReset,
     *       isHighSpeedDraw
     * }
     */
    protected void initSimpleView(JSONArray args, final CallbackContext callbackContext) {
        // Same steps as initView with seven args: there is no isDebugMode, and isHighSpeedDraw
        // moves to index 6.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                PluginResult.Status pluginStatus;

                try {
                    // Converts the supplied parameters.
                    Float x = convertFloat(args.getString(0));
                    Float y = convertFloat(args.getString(1));
                    frameWidth = convertFloat(args.getString(2));
                    frameHeight = convertFloat(args.getString(3));
                    boolean isDisplayTimeReset = Boolean.TRUE.equals(convertBoolean(args.getString(5)));
                    boolean isHighSpeedDraw = Boolean.TRUE.equals(convertBoolean(args.getString(6)));
                    PhDiagramView.SummaryDisplayMode summaryMode = PhDiagramView.SummaryDisplayMode.values()[Integer.parseInt(args.getString(4))];

                    Activity activity = cordova.getActivity();

                    // Calculate diagram scale
                    Point size = new Point();
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    display.getSize(size);
                    // Same width fit as initView, e.g. 1080 / 360 = 3.
                    scale = (size.x / frameWidth);

                    // NullPointer probability check
                    if (layout == null) {
                        // Initialize LinearLayout
                        layout = new LinearLayout(activity);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(frameHeight * scale), (int)(frameHeight * scale));

                        // Add LinearLayout to View-Hierarchy
                        activity.addContentView(layout, layoutParams);
                    }

                    placeLayout(x, y);

                    // NullPointer probability check
                    if (diagramView != null) {
                        // If there is a View, it will be cleaned up
                        layout.removeView(diagramView);
                    }

                    // Initializes PhDiagramView
                    RectF contentFrame = new RectF(0.0f, 0.0f, frameHeight * scale, frameWidth * scale);
                    // Replaces the field even if the old view was showing; that view was removed
                    // from the layout just above.
                    diagramView = new PhDiagramView(cordova.getContext());

                    // Initialize a simple PhDiagramView
                    PhDiagramConst.ErrorNo error = PhDiagramConst.ErrorNo.NO_ERROR;
                    // The simple SDK init takes no debug flag, and it still uses whatever unitData
                    // either setter stored last.
                    error = diagramView.initSimpleView(contentFrame, unitData, summaryMode, isDisplayTimeReset, isHighSpeedDraw);

                    // Save result JSON
                    result.accumulate(jsonCallBackTypeString, ResponseType.initSimpleView.id);
                    JSONObject detail = new JSONObject();
                    // Same reply shape as initView, with responseType 5.
                    detail.accumulate(jsonErrorString, error.getRawValue());
                    result.accumulate(jsonDetailString, detail);
                    pluginStatus = PluginResult.Status.OK;
                } catch (JSONException e) {
                    pluginStatus = PluginResult.Status.ERROR;
                }

                PluginResult pluginResult = new PluginResult(pluginStatus, result);
                callbackContext.sendPluginResult(pluginResult);
            }
        };

        // Posted to the UI thread, and the reply is sent from there once the view is built.
        cordova.getActivity().runOnUiThread(task);
    }
}
