/*
 * Holds a three-level grid of SchedulePattern objects, indexed by schedule selection, then pattern
 * slot, then day of week, with each level sized from the counts of
 * GeminiMobileData.ScheduleSelection, WeeklySchedulePattern and DayOfWeek. The no-argument
 * constructor fills every cell. getObjectMap exposes the whole grid as one coding property, and
 * that property's setter rebuilds the grid from nested JSONArrays through parsePatternList.
 * setSchedulePatternList updates one cell after checking bounds. sortSchedulePatternSetting
 * reorders the patterns of one selection and weekday across the slots and renumbers each one to
 * its new slot.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.struct.SchedulePattern
import org.json.JSONArray
import java.util.Date

/**
 *  曜日指定スケジュールパターン設定
 */
class WeeklySchedulePatternSetting : CodableModel {

    private val weeklySchedulePatternKey = "weeklySchedulePattern"

    /** 曜日指定スケジュールパターン設定 */
    var schedulePatternList = mutableListOf<MutableList<MutableList<SchedulePattern>>>()
        private set

    /**
     * Builds the full grid, and each cell's SchedulePattern takes its slot number as its index, so
     * with three slots every weekday under slot 2 holds SchedulePattern(2).
     */
    constructor() {
        schedulePatternList.clear()
        for (selectIndex in 0 until GeminiMobileData.ScheduleSelection.count()) {
            schedulePatternList.add(mutableListOf())
            for (schedulePreIndex in 0 until GeminiMobileData.WeeklySchedulePattern.count()) {
                schedulePatternList[selectIndex].add(mutableListOf())
                for (weekIdx in 0 until GeminiMobileData.DayOfWeek.count()) {
                    schedulePatternList[selectIndex][schedulePreIndex].add(
                        SchedulePattern(schedulePreIndex.toLong())
                    )
                }
            }
        }
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        for (selectIndex in 0 until GeminiMobileData.ScheduleSelection.count()) {
            for (schedulePreIndex in 0 until GeminiMobileData.WeeklySchedulePattern.count()) {
                for (weekIdx in 0 until GeminiMobileData.DayOfWeek.count()) {
                    schedulePatternList[selectIndex][schedulePreIndex][weekIdx]
                    TODO("Not yet implemented")
                }
            }
        }
    }

    constructor(aDecoder: Decoder) : super(aDecoder) {
        schedulePatternList.clear()
        for (selectIndex in 0 until GeminiMobileData.ScheduleSelection.count()) {
            schedulePatternList.add(mutableListOf(mutableListOf()))
            for (schedulePreIndex in 0 until GeminiMobileData.WeeklySchedulePattern.count()) {
                schedulePatternList[selectIndex].add(mutableListOf())
                for (weekIdx in 0 until GeminiMobileData.DayOfWeek.count()) {
                    TODO("Not yet implemented")
                }
            }
        }
    }

    /**
     * A non-List input yields an empty grid. An outer element that is not a JSONArray becomes an
     * empty middle list, and a row that is not a JSONArray becomes an empty inner list; no size is
     * checked against the GeminiMobileData counts.
     */
    private fun parsePatternList(data: Any?): MutableList<MutableList<MutableList<SchedulePattern>>> {
        val arr1 = mutableListOf<MutableList<MutableList<SchedulePattern>>>()
        (data as? List<*>)?.forEach {
            val arr2 = mutableListOf<MutableList<SchedulePattern>>()
            if (it is JSONArray) {
                // idx restarts for each outer element, so each pattern's index equals its row
                // (slot) position, as in the no-argument constructor.
                var idx = 0L
                jsonArrayToList(it).forEach {
                    val arr4 = mutableListOf<SchedulePattern>()
                    if (it is JSONArray) {
                        jsonArrayToList(it).forEach {
                            val pattern = SchedulePattern(idx)
                            // A null entry still adds a pattern, one that carries only idx and
                            // skips fromObject.
                            it?.let {
                                pattern.fromObject(it)
                            }
                            arr4.add(pattern)
                        }
                    }
                    arr2.add(arr4)
                    // idx advances even for rows that are not JSONArrays, so input [[a,b], "x",
                    // [c]] gives slot 0 index 0, an empty slot 1, and slot 2 index 2.
                    idx += 1
                }
            }
            arr1.add(arr2)
        }
        return arr1
    }



    /**
     * Exposes one BOTH-access property; decoding replaces the whole grid instead of merging into
     * it.
     */
    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty(
                "schedulePatternList",
                schedulePatternList,
                CodingProperty.Access.BOTH
            ) {
                schedulePatternList = parsePatternList(it)
            }
        )
    }

    /**
     * 曜日指定スケジュール パターン設定
     *
     * @param coolingTemperature 冷却設定温度
     * @param heatingTemperature 加熱設定温度
     * @param mode スケジュール時オンオフ
     * @param startupTime スケジュール時始動時間
     * @param setting スケジュールNo.
     * @param pattern パターン No.
     * @param week 曜日
     * @return 設定結果(範囲外の場合はfalse)
     */
    internal fun setSchedulePatternList(
        coolingTemperature: Double?,
        heatingTemperature: Double?,
        mode: GeminiMobileData.ScheduleOnOff,
        startupTime: Date?,
        setting: GeminiMobileData.WeeklyScheduleNo,
        pattern: GeminiMobileData.WeeklySchedulePattern,
        week: Long
    ) : Boolean{
        // Bounds are checked against the actual list sizes, because a grid rebuilt by
        // parsePatternList can have any shape.
        if ((setting.rawValue < schedulePatternList.size) &&
            (pattern.rawValue < schedulePatternList[setting.rawValue].size) &&
            (week < schedulePatternList[setting.rawValue][pattern.rawValue].size)) {
            // Passes pattern.rawValue as the index argument, and the result is whatever
            // SchedulePattern.setSetting returns.
            return schedulePatternList[setting.rawValue][pattern.rawValue][week.toInt()].
                setSetting(pattern.rawValue.toLong(), coolingTemperature, heatingTemperature, mode, startupTime)
        }
        return false
    }

    /**
     * 指定した行をソートする
     * @param setting スケジュールNo.
     * @param week 曜日
     * @param sortedIndex Long型のMutableList(空の状態で渡して問題ありません。)
     */
    internal fun sortSchedulePatternSetting(
        setting: GeminiMobileData.WeeklyScheduleNo,
        week: Long,
        sortedIndex: MutableList<Long>
    ) : Boolean{
        // Bounds here come from the GeminiMobileData counts, not from the list sizes.
        if ((setting.rawValue < GeminiMobileData.ScheduleSelection.count()) &&
            (week < GeminiMobileData.DayOfWeek.count())) {
            // Collects one column: the pattern in each slot for this selection and weekday.
            val schedulePatterns = mutableListOf<SchedulePattern>()
            for (index in 0 until GeminiMobileData.WeeklySchedulePattern.count()) {
                schedulePatterns.add(schedulePatternList[setting.rawValue][index][week.toInt()])
            }
            // Ordering is defined entirely by SchedulePattern.compareTo.
            schedulePatterns.sortWith { pattern1, pattern2 ->
                pattern1.compareTo(pattern2)
            }
            // sortedIndex is cleared first, so it may be passed in non-empty. Afterwards
            // sortedIndex[i] holds the index of the pattern now in slot i. For example, if slot 2
            // sorts first, sortedIndex[0] is that pattern's index.
            sortedIndex.clear()
            for (index in 0 until GeminiMobileData.WeeklySchedulePattern.count()) {
                // The index is read before the cell is replaced, so it records the pattern's slot
                // from before the sort.
                sortedIndex.add(schedulePatterns[index].index)
                // The copy takes its new slot as its index, so slot i now holds the i-th smallest
                // pattern, numbered i.
                val pattern = SchedulePattern.withIndex(index.toLong(), schedulePatterns[index])
                schedulePatternList[setting.rawValue][index][week.toInt()] = pattern
            }
            return true
        }
        // When out of range, neither the grid nor sortedIndex is touched.
        return false
    }
}
