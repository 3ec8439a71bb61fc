package jp.co.belvinor.ph.diagram.sdk.curves

import jp.co.belvinor.ph.diagram.sdk.sources.CurvePoint
import jp.co.belvinor.ph.diagram.sdk.sources.Curve

/**
 * Presets2 is a nested class, not an inner one, so it is created as CurvePresets.Presets2() with
 * no CurvePresets instance. Both of its factories return 52-point tables that start at x 10.0 and
 * end at x 0.01, listed from largest x to smallest.
 */
class CurvePresets {
    // Builds fixed preset curves from hard-coded point tables.
    class Presets2 {
        /** 基準曲線１*/
        fun createFirstCurve2(): Curve {
            // The two points at x 3.84764915244262 and 3.84764915244266 differ by only 4e-14 in x,
            // but density jumps from 319.316106180806 to 498.666325192136, a rise of about 179.35.
            // Together they encode a near-vertical step inside the 0.5 grid, between x 4.0 and
            // 3.5. Keep both points adjacent, in this order, with every digit. If either x is
            // rounded to fewer than about 14 decimals, the two collapse onto one x that carries
            // two densities. Any slope taken across the pair is about 179.35 / 4e-14, roughly
            // 4.5e15. Points run by falling x: every 0.5 from 10.0 to 4.0, then the step pair,
            // 3.5, every 0.1 down to 0.1, then 0.05 and 0.01, for 52 points. x never reaches 0.
            // Density rises all the way as x falls, from 308.013651926975 at x 10.0 to
            // 591.110064801376 at x 0.01. Each call builds a new Curve from a new list, so a
            // caller changing one result's points leaves the next call's result as written here.
            return Curve(
                citiesPerPerson = 59.0,
                points = mutableListOf(
                    CurvePoint(
                      density = 308.013651926975,
                      x = 10.0
                    ),
                    CurvePoint(
                        density = 308.499762090529,
                        x = 9.5
                    ),
                    CurvePoint(
                        density = 309.027170387374,
                        x = 9.0
                    ),
                    CurvePoint(
                        density = 309.600906750472,
                        x = 8.5
                    ),
                    CurvePoint(
                        density = 310.227059047987,
                        x = 8.0
                    ),
                    CurvePoint(
                        density = 310.91310865159,
                        x = 7.5
                    ),
                    CurvePoint(
                        density = 311.668415655984,
                        x = 7.0
                    ),
                    CurvePoint(
                        density = 312.504944050136,
                        x = 6.5
                    ),
                    CurvePoint(
                        density = 313.438389395953,
                        x = 6.0
                    ),
                    CurvePoint(
                        density = 314.490019920159,
                        x = 5.5
                    ),
                    CurvePoint(
                        density = 315.689872193536,
                        x = 5.0
                    ),
                    CurvePoint(
                        density = 317.082757859305,
                        x = 4.5
                    ),
                    CurvePoint(
                        density = 318.740847166296,
                        x = 4.0
                    ),
                    CurvePoint(
                        density = 319.316106180806,
                        x = 3.84764915244262
                    ),
                    CurvePoint(
                        density = 498.666325192136,
                        x = 3.84764915244266
                    ),
                    CurvePoint(
                        density = 514.030849597502,
                        x = 3.5
                    ),
                    CurvePoint(
                        density = 517.695422421553,
                        x = 3.4
                    ),
                    CurvePoint(
                        density = 521.13910038179,
                        x = 3.3
                    ),
                    CurvePoint(
                        density = 524.397366802873,
                        x = 3.2
                    ),
                    CurvePoint(
                        density = 527.497186468363,
                        x = 3.1
                    ),
                    CurvePoint(
                        density = 530.459612747002,
                        x = 3.0
                    ),
                    CurvePoint(
                        density = 533.301451822917,
                        x = 2.9
                    ),
                    CurvePoint(
                        density = 536.03636980166,
                        x = 2.8
                    ),
                    CurvePoint(
                        density = 538.675654819901,
                        x = 2.7
                    ),
                    CurvePoint(
                        density = 541.228757008078,
                        x = 2.6
                    ),
                    CurvePoint(
                        density = 543.703680602155,
                        x = 2.5
                    ),
                    CurvePoint(
                        density = 546.107274821787,
                        x = 2.4
                    ),
                    CurvePoint(
                        density = 548.445453706611,
                        x = 2.3
                    ),
                    CurvePoint(
                        density = 550.723365011072,
                        x = 2.2
                    ),
                    CurvePoint(
                        density = 552.94552186803,
                        x = 2.1
                    ),
                    CurvePoint(
                        density = 555.115906775647,
                        x = 2.0
                    ),
                    CurvePoint(
                        density = 557.238054694746,
                        x = 1.9
                    ),
                    CurvePoint(
                        density = 559.315120161667,
                        x = 1.8
                    ),
                    CurvePoint(
                        density = 561.349932016816,
                        x = 1.7
                    ),
                    CurvePoint(
                        density = 563.345038429486,
                        x = 1.6
                    ),
                    CurvePoint(
                        density = 565.302744239359,
                        x = 1.5
                    ),
                    CurvePoint(
                        density = 567.22514215729,
                        x = 1.4
                    ),
                    CurvePoint(
                        density = 569.1141390145,
                        x = 1.3
                    ),
                    CurvePoint(
                        density = 570.971477986806,
                        x = 1.2
                    ),
                    CurvePoint(
                        density = 572.798757522466,
                        x = 1.1
                    ),
                    CurvePoint(
                        density = 574.597447551412,
                        x = 1.0
                    ),
                    CurvePoint(
                        density = 576.36890343776,
                        x = 0.9
                    ),
                    CurvePoint(
                        density = 578.114378047586,
                        x = 0.8
                    ),
                    CurvePoint(
                        density = 579.835032233681,
                        x = 0.7
                    ),
                    CurvePoint(
                        density = 581.531943983542,
                        x = 0.6
                    ),
                    CurvePoint(
                        density = 583.20611643291,
                        x = 0.5
                    ),
                    CurvePoint(
                        density = 584.858484911932,
                        x = 0.4
                    ),
                    CurvePoint(
                        density = 586.489923162781,
                        x = 0.3
                    ),
                    CurvePoint(
                        density = 588.101248844593,
                        x = 0.2
                    ),
                    CurvePoint(
                        density = 589.69322842295,
                        x = 0.1
                    ),
                    CurvePoint(
                        density = 590.482190027359,
                        x = 0.05
                    ),
                    CurvePoint(
                        density = 591.110064801376,
                        x = 0.01
                    )
                )
            )
        }

        /** 基準曲線２*/
        fun createSecondCurve2(): Curve {
            // This curve has the same 52-point layout but a different shape, and its
            // citiesPerPerson is negative. Points run by falling x: every 0.5 from 10.0 to 3.5,
            // every 0.1 down to 0.1, then the step pair, then 0.05 and 0.01. Above the step,
            // density falls slowly as x falls, from 118.225146653075 at x 10.0 to 114.038160631203
            // at x 0.1. The pair at x 0.0995373262596421 and 0.0995373262596937 differs by about
            // 5.16e-14. Across it, density jumps from 114.037971708834 to 496.273708033928, a rise
            // of about 382.24. That step sits just below the 0.1 grid point, so only the final
            // 0.05 and 0.01 points lie on the upper branch. There, density rises again, to
            // 502.168701338767 at x 0.01. The same rules hold as for the first curve: keep the
            // pair adjacent, in order, and at full precision. A slope taken across it is about
            // 7.4e15.
            return Curve(
                citiesPerPerson = -52.0,
                points = mutableListOf(
                    CurvePoint(
                        density = 118.225146653075,
                        x = 10.0
                    ),
                    CurvePoint(
                        density = 118.007423067724,
                        x = 9.5
                    ),
                    CurvePoint(
                        density = 117.790304716971,
                        x = 9.0
                    ),
                    CurvePoint(
                        density = 117.573800841468,
                        x = 8.5
                    ),
                    CurvePoint(
                        density = 117.357920893177,
                        x = 8.0
                    ),
                    CurvePoint(
                        density = 117.14267454211,
                        x = 7.5
                    ),
                    CurvePoint(
                        density = 116.928071683341,
                        x = 7.0
                    ),
                    CurvePoint(
                        density = 116.714122444318,
                        x = 6.5
                    ),
                    CurvePoint(
                        density = 116.500837192489,
                        x = 6.0
                    ),
                    CurvePoint(
                        density = 116.288226543252,
                        x = 5.5
                    ),
                    CurvePoint(
                        density = 116.076301368255,
                        x = 5.0
                    ),
                    CurvePoint(
                        density = 115.865072804062,
                        x = 4.5
                    ),
                    CurvePoint(
                        density = 115.654552261205,
                        x = 4.0
                    ),
                    CurvePoint(
                        density = 115.444751433641,
                        x = 3.5
                    ),
                    CurvePoint(
                        density = 115.402878683566,
                        x = 3.4
                    ),
                    CurvePoint(
                        density = 115.361035297957,
                        x = 3.3
                    ),
                    CurvePoint(
                        density = 115.31922137464,
                        x = 3.2
                    ),
                    CurvePoint(
                        density = 115.277437011931,
                        x = 3.1
                    ),
                    CurvePoint(
                        density = 115.235682308643,
                        x = 3.0
                    ),
                    CurvePoint(
                        density = 115.19395736409,
                        x = 2.9
                    ),
                    CurvePoint(
                        density = 115.152262278086,
                        x = 2.8
                    ),
                    CurvePoint(
                        density = 115.110597150955,
                        x = 2.7
                    ),
                    CurvePoint(
                        density = 115.068962083528,
                        x = 2.6
                    ),
                    CurvePoint(
                        density = 115.027357177152,
                        x = 2.5
                    ),
                    CurvePoint(
                        density = 114.985782533691,
                        x = 2.4
                    ),
                    CurvePoint(
                        density = 114.94423825553,
                        x = 2.3
                    ),
                    CurvePoint(
                        density = 114.90272444558,
                        x = 2.2
                    ),
                    CurvePoint(
                        density = 114.861241207278,
                        x = 2.1
                    ),
                    CurvePoint(
                        density = 114.819788644596,
                        x = 2.0
                    ),
                    CurvePoint(
                        density = 114.778366862042,
                        x = 1.9
                    ),
                    CurvePoint(
                        density = 114.736975964664,
                        x = 1.8
                    ),
                    CurvePoint(
                        density = 114.695616058053,
                        x = 1.7
                    ),
                    CurvePoint(
                        density = 114.654287248348,
                        x = 1.6
                    ),
                    CurvePoint(
                        density = 114.612989642243,
                        x = 1.5
                    ),
                    CurvePoint(
                        density = 114.571723346985,
                        x = 1.4
                    ),
                    CurvePoint(
                        density = 114.530488470382,
                        x = 1.3
                    ),
                    CurvePoint(
                        density = 114.489285120806,
                        x = 1.2
                    ),
                    CurvePoint(
                        density = 114.448113407199,
                        x = 1.1
                    ),
                    CurvePoint(
                        density = 114.406973439073,
                        x = 1.0
                    ),
                    CurvePoint(
                        density = 114.365865326519,
                        x = 0.9
                    ),
                    CurvePoint(
                        density = 114.324789180207,
                        x = 0.8
                    ),
                    CurvePoint(
                        density = 114.283745111394,
                        x = 0.7
                    ),
                    CurvePoint(
                        density = 114.242733231926,
                        x = 0.6
                    ),
                    CurvePoint(
                        density = 114.201753654243,
                        x = 0.5
                    ),
                    CurvePoint(
                        density = 114.160806491384,
                        x = 0.4
                    ),
                    CurvePoint(
                        density = 114.119891856989,
                        x = 0.3
                    ),
                    CurvePoint(
                        density = 114.079009865309,
                        x = 0.2
                    ),
                    CurvePoint(
                        density = 114.038160631203,
                        x = 0.1
                    ),
                    CurvePoint(
                        density = 114.037971708834,
                        x = 0.0995373262596421
                    ),
                    CurvePoint(
                        density = 496.273708033928,
                        x = 0.0995373262596937
                    ),
                    CurvePoint(
                        density = 499.65134282948,
                        x = 0.05
                    ),
                    CurvePoint(
                        density = 502.168701338767,
                        x = 0.01
                    )
                )
            )
        }
    }
}
