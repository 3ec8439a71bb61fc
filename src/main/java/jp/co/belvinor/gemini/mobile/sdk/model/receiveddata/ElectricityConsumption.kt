/*
 * Collects electricity-consumption readings from device monitors into three lists: half-hour
 * series, blocks of daily values, and a single monthly summary entry. updateTimelyInfo and
 * updateDayMonthInfo each turn one monitor reading into an ElectricityConsumption2 whose items
 * carry dates computed from the reading's head date. Both drop items dated after the
 * remote-controller clock that updateRemoteControllerDate parses. updateDayMonthInfo also adds the
 * block's total to the first element of monthlyCollection, so clear, which the no-arg constructor
 * calls, must have created that element first. getObjectMap exposes the four fields for
 * conversion, and its list decoders replace whole lists.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import aircon.data.ElectricityConsumption2
import aircon.data.ElectricityConsumptionItem
import app.coding.CodingProperty
import app.device.DailyElectricity
import app.device.ElectricityConsumptionSettings
import app.device.SetTimeSettings
import app.group.CodableModel
import app.util.Decoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ElectricityConsumption : CodableModel {
    private val remoteControllerDateEncodeKey = "electricityConsumptionRemoteControllerDateEncodeKey"
    private val timelyCollectEncodeKey = "electricityConsumptionTimelyCollectEncodeKey"
    private val dailyCollectEncodeKey = "electricityConsumptionDailyCollectEncodeKey"
    private val monthlyCollectEncodeKey = "electricityConsumptionMonthlyCollectEncodeKey"

    /**
     * The remote controller's clock at minute precision; while it is null, the update methods drop
     * no items for lying in the future.
     */
    var remoteControllerDate: Date? = null
        private set
    var timelyCollection = mutableListOf<ElectricityConsumption2>()
        private set
    var dailyCollection = mutableListOf<ElectricityConsumption2>()
        private set
    var monthlyCollection = mutableListOf<ElectricityConsumption2>()
        private set

    /**
     * clear puts in the single monthly summary entry that updateMonthlyInfo reads and writes at
     * index 0.
     */
    constructor() : super() {
        clear()
    }

    constructor(aDecoder: Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    /** タイミングの種類に応じたコレクションを取得します。
     * @param index 取得したいコレクションのインデックス。 */
    fun getCollection(type: CollectionType, index: Int) : ElectricityConsumption2? {
        var collectionList = when (type) {
            CollectionType.TIME -> timelyCollection
            CollectionType.DAY -> dailyCollection
            CollectionType.MONTH -> monthlyCollection
        }
        // An index at or past the list size yields null instead of throwing.
        return if (index >= collectionList.size) null else collectionList[index]
    }

    /**
     * [CollectionType.TIME]のコレクションから、リクエスト番号で検索してコレクションを取得します。
     * @param requestNo 検索キーとなるリクエスト番号
     */
    fun getTimelyCollectionDayBefore(requestNo: Long): ElectricityConsumption2? {
        // Entries are scanned in insertion order and the first match wins, so later entries with
        // the same request number are never returned.
        for (collection in timelyCollection) {
            // An entry whose requestNo is null never matches, because the comparison must be
            // exactly true.
            if (collection.requestNo?.equals(requestNo) == true) {
                return collection
            }
        }
        return null
    }

    /**
     * [CollectionType.DAY]のコレクションから、リクエスト番号で検索してコレクションを取得します。
     * @param requestNo 検索キーとなるリクエスト番号
     */
    fun getDailyCollectionMonthBefore(requestNo: Long): ElectricityConsumption2? {
        for (collection in dailyCollection) {
            if (collection.requestNo?.equals(requestNo) == true) {
                return collection
            }
        }
        return null
    }

    /**
     * [CollectionType.MONTH]のコレクションから、リクエスト番号(要は[ElectricityConsumption.dailyCollection]のリクエスト番号)で検索して、
     * 見つかったインデックス番号に対応する[ElectricityConsumption2.items]のアイテムを返します。
     * @param requestNo [ElectricityConsumption.dailyCollection]の検索キーとなるリクエスト番号
     */
    fun getMonthlyItemMonthBefore(requestNo: Long): ElectricityConsumptionItem? {
        // The position of the matching daily block indexes the monthly summary's items, which
        // holds because updateDayMonthInfo adds one daily block and one monthly item together, in
        // the same order.
        dailyCollection.forEachIndexed { index, collection ->
            if (collection.requestNo?.equals(requestNo) == true) {
                return monthlyCollection[0].items[index]
            }
        }
        return null
    }

    internal fun updateDayMonthInfo(monitor: DailyElectricity) {
        // A reading without a head date or value is dropped and no list changes.
        val headDate = monitor.headValue.date ?: return
        val headValue = monitor.headValue.value ?: return
        val collection = ElectricityConsumption2(headValue, monitor.headValue.requestNo, headDate)

        // start moves one day per daily item from the head date and keeps the head's time of day.
        var start = Calendar.getInstance().apply { time=headDate }.apply {set(Calendar.MILLISECOND, 0) }
        // end is midnight of the day before the same day next month; a head on the 10th at 14:30
        // gives end at 00:00 on the 9th of the next month, so the last item taken is the 8th,
        // because the 9th at 14:30 is later than end.
        var end = Calendar.getInstance().apply { time=headDate }.apply {add(Calendar.MONTH, 1) }.apply{add(Calendar.DAY_OF_MONTH, -1) }.apply{set(Calendar.HOUR_OF_DAY, 0) }.apply{set(Calendar.MINUTE, 0) }.apply{set(Calendar.SECOND, 0) }.apply{set(Calendar.MILLISECOND, 0) }.time
        val rcDate = remoteControllerDate
        if (rcDate != null) {
            // Midnight of the controller's current day, so end is pulled back to that day when the
            // month would run past it.
            val rcEndDate = Calendar.getInstance().apply{time = rcDate}.apply{ set(Calendar.HOUR_OF_DAY, 0) }.apply { set(Calendar.MINUTE, 0) }.apply{ set(Calendar.SECOND, 0)} .apply{ set(Calendar.MILLISECOND, 0)}.time
            if (end.compareTo(rcEndDate) > 0) {
                end = rcEndDate
            }
        }
        var monthlyCollectionValue = 0.0
        var isMonthlyCollectionNull = true
        for (item in monitor.getAllDaily()) {
            val basisDate = start.time
            // Once a day passes end the loop stops and any remaining daily values are ignored.
            if (basisDate.compareTo(end) > 0){
                break
            }
            val value = item.value
            // A null value is still stored as an item but adds nothing to the total; if every
            // value is null, the monthly entry gets null instead of 0.
            if (value != null) {
                monthlyCollectionValue += value
                isMonthlyCollectionNull = false
            }
            // start advances only after basisDate is taken, so the first item carries the head
            // date itself.
            start.add(Calendar.DAY_OF_MONTH, 1)
            val itemData = ElectricityConsumptionItem(basisDate, value)
            (collection.items as MutableList<ElectricityConsumptionItem>).add(itemData)
        }
        // Exactly one monthly item is added per daily block, which keeps the two lists aligned by
        // index.
        updateMonthlyInfo(collection, isMonthlyCollectionNull, monthlyCollectionValue)
        (dailyCollection as MutableList<ElectricityConsumption2>).add(collection)
    }

    internal fun updateMonthlyInfo(collect: ElectricityConsumption2, isNull: Boolean, amount: Double) {
        // Only the first block's CO2 factor is copied in; later blocks never overwrite it.
        if (monthlyCollection[0].co2ConversionFactor == null) {
            monthlyCollection[0].co2ConversionFactor = collect.co2ConversionFactor
        }
        if (!isNull) {
            // The monthly item is dated with the daily block's head date and carries the block's
            // summed value.
            val itemData = ElectricityConsumptionItem(collect.date, amount)
            (monthlyCollection[0].items as MutableList<ElectricityConsumptionItem>).add(itemData)
        } else {
            (monthlyCollection[0].items as MutableList<ElectricityConsumptionItem>).add(ElectricityConsumptionItem(collect.date, null))
        }
    }

    @Throws(ParseException::class)
    internal fun updateRemoteControllerDate(monitor: SetTimeSettings) {
        // Cleared first, so a rejected year or a parse failure leaves the date null.
        remoteControllerDate = null
        val f = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
        f.let{
            val year = monitor.setTimeData.date.year
            // The year is formatted as an offset from 2000: year 5 becomes 2005, and 100 or more
            // would not fit two digits.
            if (year >= 100L) return

            val dateString = String.format(
                    "20%02d/%02d/%02d %02d:%02d",
                    year,
                    monitor.setTimeData.date.month,
                    monitor.setTimeData.date.day,
                    monitor.setTimeData.time.hour,
                    monitor.setTimeData.time.minute)
            // Non-lenient parsing throws ParseException for a field out of range, such as month
            // 13, instead of rolling it into the next year.
            f.isLenient = false
            remoteControllerDate = f.parse(dateString)
        }

    }
    internal fun updateTimelyInfo(monitor: ElectricityConsumptionSettings) {
        val headDate = monitor.head.date ?: return
        val headValue = monitor.head.value ?: return

        val collection = ElectricityConsumption2(headValue, monitor.head.requestNo, headDate)

        // Milliseconds are cleared so the slot times are whole minutes past the head time.
        val cal = Calendar.getInstance().apply{ time = headDate }.apply { set(Calendar.MILLISECOND, 0) }
        for (item in monitor.slots) {
            // Each slot is stamped with the end of its half hour: a head at 10:00 gives slots at
            // 10:30, 11:00 and so on.
            cal.add(Calendar.MINUTE, 30)
            val date = cal.time

            val value = item.value

            val remoteControllerDate = remoteControllerDate
            // Slots are in time order, so the first slot after the controller clock ends the loop
            // and the later ones are dropped.
            if (remoteControllerDate != null && date.compareTo(remoteControllerDate) > 0) {
                break
            }
            (collection.items as MutableList<ElectricityConsumptionItem>).add(ElectricityConsumptionItem(date, value))
        }
        (timelyCollection as MutableList<ElectricityConsumption2>).add(collection)
    }
    /**
     * Resets to empty lists plus one empty monthly summary entry.
     */
    internal fun clear() {
        remoteControllerDate = null
        (timelyCollection as MutableList<ElectricityConsumption2>).clear()
        (dailyCollection as MutableList<ElectricityConsumption2>).clear()
        (monthlyCollection as MutableList<ElectricityConsumption2>).clear()
        (monthlyCollection as MutableList<ElectricityConsumption2>).add(ElectricityConsumption2())
    }

    /**
     * Input that is not a list gives an empty list; null elements are skipped and every other
     * element fills a fresh ElectricityConsumption2 through fromObject.
     */
    fun decodeCollect(data: Any?): MutableList<ElectricityConsumption2> {
        val rv = mutableListOf<ElectricityConsumption2>()

        if (data is List<*>) {
            data.forEach {
                if (it != null) {
                    val item = ElectricityConsumption2()
                    item.fromObject(it)
                    rv.add(item)
                }
            }
        }

        return rv
    }

    /**
     * Returns one formatted date per entry, in list order, with the format chosen by type.
     */
    fun getCollectionDateList(type: CollectionType): List<String> {
        val rv = mutableListOf<String>()

        var col = when (type) {
            CollectionType.TIME -> timelyCollection
            CollectionType.DAY -> dailyCollection
            CollectionType.MONTH -> monthlyCollection
        }

        col.forEach { rv.add(it.formatDate(type)) }

        return rv
    }

    /**
     * 集計結果のデータタイプ
     *
     * @property TIME 時間単位
     * @property DAY 日単位
     * @property MONTH 月単位
     */
    enum class CollectionType(private val code: Int) {
        TIME(0),
        DAY(1),
        MONTH(2)
    }

    /**
     * remoteControllerDate is encoded through toUTCDate and decoded through decodeDate, while the
     * list decoders replace each whole list.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
                CodingProperty("remoteControllerDate", remoteControllerDate, access = CodingProperty.Access.BOTH,
                        encoder = {
                            toUTCDate(it)
                        },
                        decoder = { it ->
                            val date = decodeDate(it)
                            remoteControllerDate = date
                        }
                ),
                CodingProperty("timelyCollection", timelyCollection, access = CodingProperty.Access.BOTH,
                        decoder = { it ->
                            timelyCollection = decodeCollect(it)
                        }
                ),
                CodingProperty("dailyCollection", dailyCollection, access = CodingProperty.Access.BOTH,
                        decoder = { it ->
                            dailyCollection = decodeCollect(it)
                        }
                ),
                CodingProperty("monthlyCollection", monthlyCollection, access = CodingProperty.Access.BOTH,
                        decoder = { it ->
                            monthlyCollection = decodeCollect(it)
                        }
                )
        )
    }
}
