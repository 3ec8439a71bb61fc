package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Holds the default curve definitions. Presets is a nested, not inner, class, so callers build it
 * directly as CurvePresets.Presets() without any CurvePresets instance.
 */
class CurvePresets {

    /**
     * 各カーブのプリセットデフォルト値
     */
    class Presets {
        /**
         * Each call builds a new Curve around a new mutableListOf, so a caller that edits the
         * returned points does not change later presets. Points run from y = 10.0 down to y = 0.01
         * and never reach 0.
         */
        fun createLeftProfile2(): Curve {
            // The y step is 0.5 from 10.0 to 3.5, then 0.1 down to 0.2, so the part nearest the
            // bottom is sampled five times as densely. x shrinks steadily to about 133.23 at y ≈
            // 0.1774. The next point jumps to x ≈ 502.02 at a y that differs only in the 13th
            // decimal, making a nearly flat run across about 369 units. Below that, x grows again
            // to about 511.08 at y = 0.01. Keep the two break points' y values equal if either one
            // is edited, or that run will slant.
            return Curve(
                    xOffset = -40.0,
                    points = mutableListOf(
                            CurvePoint(x = 137.00992138672, y = 10.0),
                            CurvePoint(x = 136.808521016727, y = 9.5),
                            CurvePoint(x = 136.607964391867, y = 9.0),
                            CurvePoint(x = 136.408266223014, y = 8.5),
                            CurvePoint(x = 136.209441612016, y = 8.0),
                            CurvePoint(x = 136.01150606626, y = 7.5),
                            CurvePoint(x = 135.814475513948, y = 7.0),
                            CurvePoint(x = 135.618366320134, y = 6.5),
                            CurvePoint(x = 135.423195303571, y = 6.0),
                            CurvePoint(x = 135.228979754402, y = 5.5),
                            CurvePoint(x = 135.035737452775, y = 5.0),
                            CurvePoint(x = 134.843486688424, y = 4.5),
                            CurvePoint(x = 134.652246281282, y = 4.0),
                            CurvePoint(x = 134.4620356032, y = 3.5),
                            CurvePoint(x = 134.424118779994, y = 3.4),
                            CurvePoint(x = 134.3862441043, y = 3.3),
                            CurvePoint(x = 134.348411739488, y = 3.2),
                            CurvePoint(x = 134.310621849896, y = 3.1),
                            CurvePoint(x = 134.272874600848, y = 3.0),
                            CurvePoint(x = 134.235170158658, y = 2.9),
                            CurvePoint(x = 134.197508690637, y = 2.8),
                            CurvePoint(x = 134.159890365104, y = 2.7),
                            CurvePoint(x = 134.122315351396, y = 2.6),
                            CurvePoint(x = 134.084783819871, y = 2.5),
                            CurvePoint(x = 134.047295941922, y = 2.4),
                            CurvePoint(x = 134.009851889984, y = 2.3),
                            CurvePoint(x = 133.972451837542, y = 2.2),
                            CurvePoint(x = 133.935095959141, y = 2.1),
                            CurvePoint(x = 133.897784430394, y = 2.0),
                            CurvePoint(x = 133.860517427995, y = 1.9),
                            CurvePoint(x = 133.823295129722, y = 1.8),
                            CurvePoint(x = 133.786117714453, y = 1.7),
                            CurvePoint(x = 133.74898536217, y = 1.6),
                            CurvePoint(x = 133.711898253972, y = 1.5),
                            CurvePoint(x = 133.674856572084, y = 1.4),
                            CurvePoint(x = 133.637860499867, y = 1.3),
                            CurvePoint(x = 133.600910221826, y = 1.2),
                            CurvePoint(x = 133.564005923623, y = 1.1),
                            CurvePoint(x = 133.527147792086, y = 1.0),
                            CurvePoint(x = 133.49033601522, y = 0.9),
                            CurvePoint(x = 133.453570782214, y = 0.8),
                            CurvePoint(x = 133.416852283458, y = 0.7),
                            CurvePoint(x = 133.380180710547, y = 0.6),
                            CurvePoint(x = 133.343556256296, y = 0.5),
                            CurvePoint(x = 133.30697911475, y = 0.4),
                            CurvePoint(x = 133.270449481195, y = 0.3),
                            CurvePoint(x = 133.233967552168, y = 0.2),
                            CurvePoint(x = 133.225733257572, y = 0.177410953293386),
                            CurvePoint(x = 502.017380021044, y = 0.177410953293218),
                            CurvePoint(x = 506.43836938597, y = 0.1),
                            CurvePoint(x = 509.06582660687, y = 0.05),
                            CurvePoint(x = 511.083188843681, y = 0.01)
                    )
            )
        }

        /**
         * Mirrors createLeftProfile2 in shape, except that x grows as y falls and the flat run
         * sits at a much higher y. Every call returns a new, independently mutable list.
         */
        fun createRightProfile2(): Curve {
            // The y step is 0.5 down to 3.5 and then 0.1 down to 3.1, while x rises from about
            // 288.15 to 295.21 at y ≈ 3.0694. The next point keeps that y but moves to x ≈ 507.81,
            // a flat run of about 213 units. The tail then steps by 0.1 to y = 0.1, ending at 0.05
            // and 0.01, with x reaching about 582.40.
            return Curve(
                    xOffset = 49.0,
                    points = mutableListOf(
                            CurvePoint(x = 288.152609490218, y = 10.0),
                            CurvePoint(x = 288.43065900785, y = 9.5),
                            CurvePoint(x = 288.731229531643, y = 9.0),
                            CurvePoint(x = 289.056294323351, y = 8.5),
                            CurvePoint(x = 289.408119721858, y = 8.0),
                            CurvePoint(x = 289.789329509087, y = 7.5),
                            CurvePoint(x = 290.202988664881, y = 7.0),
                            CurvePoint(x = 290.652714169533, y = 6.5),
                            CurvePoint(x = 291.142824369377, y = 6.0),
                            CurvePoint(x = 291.678544709981, y = 5.5),
                            CurvePoint(x = 292.266298263965, y = 5.0),
                            CurvePoint(x = 292.91412816885, y = 4.5),
                            CurvePoint(x = 293.632333583331, y = 4.0),
                            CurvePoint(x = 294.434468183154, y = 3.5),
                            CurvePoint(x = 294.606478089536, y = 3.4),
                            CurvePoint(x = 294.782737160848, y = 3.3),
                            CurvePoint(x = 294.963436175882, y = 3.2),
                            CurvePoint(x = 295.148780458019, y = 3.1),
                            CurvePoint(x = 295.206379435415, y = 3.06944128977913),
                            CurvePoint(x = 507.813104621561, y = 3.0694412897791),
                            CurvePoint(x = 510.752061522786, y = 3.0),
                            CurvePoint(x = 514.702620972834, y = 2.9),
                            CurvePoint(x = 518.381636711848, y = 2.8),
                            CurvePoint(x = 521.838308027674, y = 2.7),
                            CurvePoint(x = 525.10866907163, y = 2.6),
                            CurvePoint(x = 528.220037025946, y = 2.5),
                            CurvePoint(x = 531.193698369727, y = 2.4),
                            CurvePoint(x = 534.046617398403, y = 2.3),
                            CurvePoint(x = 536.792569433867, y = 2.2),
                            CurvePoint(x = 539.442918989976, y = 2.1),
                            CurvePoint(x = 542.007169968804, y = 2.0),
                            CurvePoint(x = 544.493364494836, y = 1.9),
                            CurvePoint(x = 546.908378324497, y = 1.8),
                            CurvePoint(x = 549.258143805578, y = 1.7),
                            CurvePoint(x = 551.547820966585, y = 1.6),
                            CurvePoint(x = 553.781930748381, y = 1.5),
                            CurvePoint(x = 555.964460128443, y = 1.4),
                            CurvePoint(x = 558.098946053362, y = 1.3),
                            CurvePoint(x = 560.188543172303, y = 1.2),
                            CurvePoint(x = 562.236079031208, y = 1.1),
                            CurvePoint(x = 564.244099449704, y = 1.0),
                            CurvePoint(x = 566.21490613128, y = 0.9),
                            CurvePoint(x = 568.150588069963, y = 0.8),
                            CurvePoint(x = 570.053047958289, y = 0.7),
                            CurvePoint(x = 571.924024534446, y = 0.6),
                            CurvePoint(x = 573.765111605547, y = 0.5),
                            CurvePoint(x = 575.577774331097, y = 0.4),
                            CurvePoint(x = 577.363363233283, y = 0.3),
                            CurvePoint(x = 579.12312630971, y = 0.2),
                            CurvePoint(x = 580.858219553041, y = 0.1),
                            CurvePoint(x = 581.716853359478, y = 0.05),
                            CurvePoint(x = 582.399599312683, y = 0.01)

                    )
            )
        }

    }
}
