/*
 * Holds four Int lists for a shop's name and telephone and their service counterparts, and moves
 * them in and out of a CodableModel. The Decoder constructor and encode read and write each list
 * under a fixed string key. getObjectMap offers setter lambdas that swap in whole new lists.
 * setSetting replaces all four lists at once.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder

class RegisterShopSetting : CodableModel {
    var shopName: MutableList<Int> = ArrayList()
        private set
    var shopTel: MutableList<Int> = ArrayList()
        private set
    /**
     * shopName and shopTel start empty, but both service lists start with fixed preset contents,
     * which remain until a decode, a map setter or setSetting changes them.
     */
    var serviceShopName: MutableList<Int> = mutableListOf(0x58, 0x5a, 0x36, 0x25, 0x55, 0x38, 0x39, 0x3f, 0x4d)
        private set
    var serviceShopTel: MutableList<Int> = mutableListOf(0x1b, 0x1c, 0x1d, 0x1b, 0x25, 0x24, 0x25, 0x1d, 0x1f, 0x1e, 0x21, 0x20)
        private set

    private val shopNameKey = "registerShopSettingShopName"
    private val shopTelKey = "registerShopSettingShopTel"
    private val serviceShopNameKey = "registerShopSettingServiceShopName"
    private val serviceShopTelKey = "registerShopSettingServiceShopTel"

    constructor() : super()

    /**
     * Each list goes to decodeArray under the same key that encode writes. Renaming a key on only
     * one side stops stored data from being read back.
     */
    constructor(aDecoder: Decoder) : super(aDecoder) {
        decodeArray(aDecoder, shopNameKey, shopName)
        decodeArray(aDecoder, shopTelKey, shopTel)

        decodeArray(aDecoder, serviceShopNameKey, serviceShopName)
        decodeArray(aDecoder, serviceShopTelKey, serviceShopTel)
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)

        encodeArray(aCoder, shopNameKey, shopName)
        encodeArray(aCoder, shopTelKey, shopTel)

        encodeArray(aCoder, serviceShopNameKey, serviceShopName)
        encodeArray(aCoder, serviceShopTelKey, serviceShopTel)
    }

    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty("shopName", shopName, access = CodingProperty.Access.BOTH) {
                // The setter assigns a new list rather than editing the old one, so a list a
                // caller already holds keeps its former contents.
                shopName = setMutableListInt(it)
            },
            CodingProperty("shopTel", shopTel, access = CodingProperty.Access.BOTH) {
                shopTel = setMutableListInt(it)
            },
            CodingProperty("serviceShopName", serviceShopName, access = CodingProperty.Access.BOTH) {
                serviceShopName = setMutableListInt(it)
            },
            CodingProperty("serviceShopTel", serviceShopTel, access = CodingProperty.Access.BOTH) {
                serviceShopTel = setMutableListInt(it)
            },
        )
    }

    internal fun setSetting(
        shopName: MutableList<Int>,
        shopTel: MutableList<Int>,
        serviceShopName: MutableList<Int>,
        serviceShopTel: MutableList<Int>
    ): Boolean {
        // The lists are stored by reference, so later changes the caller makes to them also change
        // this model.
        this.shopName = shopName
        this.shopTel = shopTel
        this.serviceShopName = serviceShopName
        this.serviceShopTel = serviceShopTel
        // No input is checked, so the result is always true.
        return true
    }
}
