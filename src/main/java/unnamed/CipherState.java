/*
 * Holds only mutable long fields and has no methods beyond the implicit constructor. Transforms
 * share a state by holding the same instance and changing its fields in place, so the order they
 * run in decides what each one reads. The fields are package-private, so the transforms in this
 * package reach them without accessors. A new instance starts with every field at zero, as Java
 * does for long fields, and nothing here synchronizes access.
 */
package unnamed;

/**
 * The words that the four circuits share: one bitsliced lane of 64 evaluations per field, read and
 * written in place by each BlockTransform that holds this state.
 */
final class CipherState {
  /**
   * The letter-named words. With one evaluation per bit position, a bitwise AND, OR or XOR of two
   * fields acts on all 64 evaluations in one step, while a shift would move bits from one
   * evaluation into another.
   */
  long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, b, c, d, e,
      g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, aA, aB, aC, aD, aF, aG, aH, aI,
      aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ac, ad, ae, af, ag,
      ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, bA, bB, bC, bD,
      bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba,
      bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by,
      bz, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd, cf, cg, ch, ci, cj,
      ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy, cz;
  /**
   * The numbered lane words, reached by name rather than by index, so no index range applies.
   */
  long lane0, lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11, lane12,
      lane13, lane14, lane15, lane16, lane17, lane18, lane19, lane20, lane21, lane22, lane23,
      lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31, lane32, lane33, lane34,
      lane35, lane36, lane37, lane38, lane39, lane40, lane41, lane42, lane43, lane44, lane45,
      lane46, lane47, lane48, lane49, lane50, lane51, lane52, lane53, lane54, lane55, lane56,
      lane57, lane58, lane59, lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67,
      lane68, lane69, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78,
      lane79, lane80, lane81, lane82, lane83, lane84, lane85, lane86, lane87, lane88, lane89,
      lane90, lane91, lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, lane100,
      lane101, lane102, lane103, lane104, lane105, lane106, lane107, lane108, lane109, lane110,
      lane111, lane112, lane113, lane114, lane115, lane116, lane117, lane118, lane119, lane120,
      lane121, lane122, lane123, lane124, lane125, lane126, lane127, lane128, lane129, lane130,
      lane131, lane132, lane133, lane134, lane135, lane136, lane137, lane138, lane139, lane140,
      lane141, lane142, lane143, lane144, lane145, lane146, lane147, lane148, lane149, lane150,
      lane151, lane152, lane153, lane154, lane155, lane156, lane157, lane158, lane159, lane160,
      lane161, lane162, lane163, lane164, lane165, lane166, lane167, lane168, lane169, lane170,
      lane171, lane172, lane173, lane174, lane175, lane176, lane177, lane178, lane179, lane180,
      lane181, lane182;
  /**
   * The w-numbered words. Their numbers are only part of their names; nothing here ties them to
   * positions in the input or output arrays.
   */
  long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w13, w14, w15, w16, w17, w18, w19, w20, w21,
      w22, w23, w24, w25, w26, w27, w28, w29, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41,
      w42, w44, w45, w47, w48, w49, w50, w52, w53, w54, w56, w57, w58, w59, w60, w61, w62, w63, w64,
      w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w84,
      w85, w86, w87, w88, w89, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103,
      w104, w105, w106, w107, w108, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119,
      w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134,
      w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w149, w150,
      w151, w152, w153, w154, w155, w157, w158, w159, w160, w161, w162, w163, w164;
}
