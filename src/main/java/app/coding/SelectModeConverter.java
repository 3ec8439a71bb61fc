/*
 * Exposes two read-only integer lists through the ObjectConvertInterface contract, built by
 * flattening the primary and secondary range lists of the function-select data. Every interface
 * method except getObjectMap forwards to the interface's DefaultImpls with this as the receiver,
 * so JSON conversion, date decoding and the list and map helpers behave exactly as those shared
 * bodies define. getObjectMap is the one place this class adds content: it pairs each key with a
 * freshly computed list. The class has no fields, so nothing is kept between calls.
 */
package app.coding;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData;
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final public class SelectModeConverter implements ObjectConvertInterface {

    @Override
    public JSONObject toJsonObject() {
        return ObjectConvertInterface.DefaultImpls.toJsonObject(this);
    }

    @Override
    public void fromObject(Object object) {
        ObjectConvertInterface.DefaultImpls.fromObject(this, object);
    }

    @Override
    public void fromObjectArray(Object object, Object o1) throws JSONException {
        ObjectConvertInterface.DefaultImpls.fromObjectArray(this, object, o1);
    }

    @Override
    public List getObjectMap() {
        // Rebuilds both value lists on every call, so each result reflects the ranges returned at
        // that moment; commonMode and parsonalMode are the keys the lists are published under,
        // each marked READ access.
        return CollectionsKt.mutableListOf(
                new CodingProperty("commonMode", getCommonModeValues(), CodingProperty.Access.READ, null, null, null),
                new CodingProperty("parsonalMode", getPersonalModeValues(), CodingProperty.Access.READ, null, null, null)
                );
    }

    @Override
    public Object toArrayJsonObject(Object o, Function1 func) {
        return ObjectConvertInterface.DefaultImpls.toArrayJsonObject(this, o, func);
    }

    @Override
    public List setMutableListLong(Object o) {
        return ObjectConvertInterface.DefaultImpls.setMutableListLong(this, o);
    }

    @Override
    public Date decodeDate(Object dateIn) {
        return ObjectConvertInterface.DefaultImpls.decodeDate(this, dateIn);
    }

    @Override
    public Object toUTCDate(Object dateIn) {
        return ObjectConvertInterface.DefaultImpls.toUTCDate(this, dateIn);
    }

    @Override
    public List setMutableListInt(Object o) {
        return ObjectConvertInterface.DefaultImpls.setMutableListInt(this, o);
    }

    @Override
    public Map setMutableMapInt(Object o) {
        return ObjectConvertInterface.DefaultImpls.setMutableMapInt(this, o);
    }

    @Override
    public Object enumToValue(Object value) {
        return ObjectConvertInterface.DefaultImpls.enumToValue(this, value);
    }

    @Override
    public Object mapToJsonObject(Object o) {
        return ObjectConvertInterface.DefaultImpls.mapToJsonObject(this, o);
    }

    @Override
    public List jsonArrayToList(JSONArray array) {
        return ObjectConvertInterface.DefaultImpls.jsonArrayToList(this, array);
    }

    /**
     * Flattens every inclusive range from getPrimaryRanges() into one list, in the order given; for
     * example, ranges 1..3 and 7..8 give [1, 2, 3, 7, 8].
     */
    public final List<Integer> getCommonModeValues() {
        ArrayList<Object> arrayList = new ArrayList<>();
        // Each iterator element is cast to IntRange; an element of another type throws
        // ClassCastException partway through, after the earlier ranges were already added.
        Iterator<?> iterator = GeminiMobileFunctionSelectData.Companion.getPrimaryRanges().iterator();
        while (iterator.hasNext()) {
            // toList expands an inclusive range into every integer from first to last. An empty
            // range such as 5..4 adds nothing, and overlapping ranges keep their duplicates, so
            // 1..3 and 2..4 yield [1, 2, 3, 2, 3, 4].
            arrayList.addAll(CollectionsKt.toList((IntRange) iterator.next()));
        }
        return (List) arrayList;
    }

    /**
     * Same flattening as getCommonModeValues, applied to the ranges from getSecondaryRanges().
     */
    public final List<Integer> getPersonalModeValues() {
        ArrayList<Object> arrayList = new ArrayList<>();
        // Same iteration and cast rules as the primary-range loop; an empty secondary range list
        // gives an empty list rather than null.
        Iterator<?> iterator = GeminiMobileFunctionSelectData.Companion.getSecondaryRanges().iterator();
        while (iterator.hasNext()) {
            arrayList.addAll(CollectionsKt.toList((IntRange) iterator.next()));
        }
        return (List) arrayList;
    }
}
