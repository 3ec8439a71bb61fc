/*
 * Names a set of unit data items, each bound to a fixed long code that getCode returns. The codes
 * rise with declaration order but leave gaps, for example from 4 to 9 and from 101 to 154, so no
 * constant's ordinal equals its code: COMP1_ELECTRIC_CURRENT has ordinal 0 but code 1. Use getCode
 * wherever the numeric code is needed. No two constants share a code.
 */
package app.protocol.fields;

public enum UnitDataItem {
    COMP1_ELECTRIC_CURRENT(1),
    COMP1_INTEGRATION_TIME(2),
    COMP1_ON_OFF_COUNT(3),
    OUTDOOR1_DISCHARGE_TEMP(4),
    OUTDOOR1_OUT_TEMP(9),
    OUTDOOR1_HIGH_PRESSURE(50),
    OUTDOOR1_LOW_PRESSURE(51),
    OUTDOOR1_TP_PIPE_TEMP(52),
    COMP2_ELECTRIC_CURRENT(53),
    COMP2_INTEGRATION_TIME(54),
    COMP2_ON_OFF_COUNT(55),
    OUTDOOR2_DISCHARGE_TEMP(56),
    OUTDOOR2_OUT_TEMP(57),
    OUTDOOR2_HIGH_PRESSURE(59),
    OUTDOOR2_LOW_PRESSURE(60),
    OUTDOOR2_TP_PIPE_TEMP(61),
    COMP3_ELECTRIC_CURRENT(62),
    COMP3_INTEGRATION_TIME(63),
    COMP3_ON_OFF_COUNT(64),
    OUTDOOR3_DISCHARGE_TEMP(65),
    OUTDOOR3_OUT_TEMP(66),
    OUTDOOR3_HIGH_PRESSURE(68),
    OUTDOOR3_LOW_PRESSURE(69),
    OUTDOOR3_TP_PIPE_TEMP(70),
    INDOOR_TP_PIPE_TEMP(71),
    INDOOR_FILTER_TIME(73),
    INDOOR_SUCTION_TEMP(74),
    OUTDOOR1_SUB_COOL_TEMP(78),
    OUTDOOR2_SUB_COOL_TEMP(84),
    OUTDOOR3_SUB_COOL_TEMP(90),
    OUTDOOR1_SATURATION_TEMP(97),
    OUTDOOR2_SATURATION_TEMP(99),
    OUTDOOR3_SATURATION_TEMP(101),
    INDOOR_FAN_DRIVE_TIME(154),
    INDOOR_BELT_DRIVE_TIME(155);

    private long code;

    UnitDataItem(long code) {
        this.code = code;
    }

    public final long getCode() {
        return this.code;
    }
}
