/*
 * Holds one error-history record (two error codes, a source address, a unit number and an optional
 * date) and maps it to and from keyed CodingProperty entries through getObjectMap. The init block
 * stores the constructor values, and each decoder closure in that map writes back through the
 * matching setter, so decoding changes this same instance. Only the date has its own encoder, and
 * sourceUnitNoString is a read-only entry derived from sourceUnitNo.
 */
package aircon.data

import app.coding.CodingProperty
import java.io.Serializable
import java.util.Date
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

/**
 * ERROR発生に関するクラス
 */

class ErrorHistory2(
    errorCode4Digits: String,
    errorCode2Digits: String,
    sourceAddress: Long,
    sourceUnitNo: Long,
    date: Date?
) : Serializable, ObjectConvertInterface {

    /**
     * 4桁エラーコード
     */
    private var errorCode4Digits: String

    /**
     * 2桁エラーコード
     */
    private var errorCode2Digits: String

    /**
     * アドレス
     */
    private var sourceAddress: Long

    /**
     * ユニット番号
     */
    private var sourceUnitNo: Long

    /**
     * 日時
     */
    private var date: Date?


    private val errorCode4DigitsKey = "errorHistoryItemErrorCode4DigitsEncodeKey"
    private val errorCode2DigitsKey = "errorHistoryItemErrorCode2DigitsEncodeKey"
    private val sourceAddressKey = "errorHistoryItemSourceAddressEncodeKey"
    private val sourceUnitNoKey = "errorHistoryItemSourceUnitNoEncodeKey"
    private val dateKey = "errorHistoryItemDateEncodeKey"

    /**
     * Recomputed on every read and never stored: unit numbers up to 6 print as digits and anything
     * above prints a dash, so 4 gives "4" and 7 gives "-"; zero and negative numbers still print
     * as digits.
     */
    val sourceUnitNoString: String
        get() = if (sourceUnitNo > 6L) {
            "-"
        } else {
            sourceUnitNo.toString()
        }

    /** Setters **/

    fun setErrorCode4Digits(value: String) {
        this.errorCode4Digits = value
    }

    /**
     * Like the other setters, this stores the value without any check; the decoders in
     * getObjectMap are its callers here.
     */
    fun setErrorCode2Digits(value: String) {
        this.errorCode2Digits = value
    }

    fun setSourceAddress(value: Long) {
        this.sourceAddress = value
    }

    fun setSourceUnitNo(value: Long) {
        this.sourceUnitNo = value
    }

    fun setDate(value: Date?) {
        this.date = value
    }
    
    /**
     * The five backing fields have no initializers, so this block is where they first get values;
     * it runs after the key constants above have been initialized.
     */
    init {
        this.errorCode4Digits = errorCode4Digits
        this.errorCode2Digits = errorCode2Digits
        this.sourceAddress = sourceAddress
        this.sourceUnitNo = sourceUnitNo
        this.date = date
    }

    /**
     * A new list is built on each call, so every entry carries the field as it stands at that
     * moment. The numeric fields decode through toString().toLong(), which accepts 12 or "12"
     * alike but throws NumberFormatException on non-numeric text. sourceUnitNoString has READ
     * access and no decoder, so incoming data cannot set it.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty(
                key = "errorCode4Digits",
                value = errorCode4Digits,
                access = CodingProperty.Access.BOTH,
                decoder = { it -> this.setErrorCode4Digits(it.toString()) }),
            CodingProperty(
                key = "errorCode2Digits",
                value = errorCode2Digits,
                access = CodingProperty.Access.BOTH,
                decoder = { it -> this.setErrorCode2Digits(it.toString()) }),
            CodingProperty(
                key = "sourceAddress",
                value = sourceAddress,
                access = CodingProperty.Access.BOTH,
                decoder = { it -> this.setSourceAddress(it.toString().toLong())}),
            CodingProperty(
                key = "sourceUnitNo",
                value = sourceUnitNo,
                access = CodingProperty.Access.BOTH,
                decoder = { it -> this.setSourceUnitNo(it.toString().toLong()) }),
            CodingProperty(
                key = "date",
                value = date,
                access = CodingProperty.Access.BOTH,
                encoder = { it -> this.toUTCDate(it)},
                decoder = { it -> this.setDate(this.decodeDate(it))}),
            CodingProperty(
                key = "sourceUnitNoString",
                value = sourceUnitNoString,
                access = CodingProperty.Access.READ)
        )
    }
}
