/*
 * Runs a fixed straight-line network of AND, OR, XOR and AND-NOT assignments over the lane fields
 * of a shared CipherState, with no loops, branches or use of the byte arrays given to transform.
 * Data moves only through that state object: each statement reads lanes that were either carried
 * in from before the call or written earlier in the same call, and overwrites one lane. Many lanes
 * serve as scratch values and are rewritten several times, while others are updated as lane =
 * value ^ lane, folding a new result into what the lane held on entry. Because reads and writes
 * interleave on the same fields, statement order is part of the logic, and every holder of the
 * same CipherState sees the updated lanes.
 */
package unnamed;

/**
 * Its only per-instance data is the CipherState reference, so two instances built on the same
 * state object act on the same lanes.
 */
final class RoundTransform implements BlockTransform {
  /**
   * Keeps the given object as is; nothing is copied or checked here. A null state is accepted and
   * only fails, with NullPointerException, at the first lane access inside transform.
   */
  RoundTransform(CipherState state) {
    this.state = state;
  }

  // Fixed sequence of bitwise mixing steps over the shared state lanes; the byte arrays are not read or written.
  @Override
  public void transform(byte[] in, byte[] out) {
    // The first three steps put lane4 ^ (lane3 & ~(lane1 ^ lane2)) into lane1. Only &, |, ^ and ~
    // are used, so each bit position is computed on its own; for one bit with lane1=1, lane2=0,
    // lane3=1, lane4=0 the result is 0 ^ (1 & 0) = 0. The entry values of lane2 and lane4 have to
    // be read here, before later steps overwrite them.
    state.lane1 = state.lane2 ^ state.lane1;
    state.lane1 = state.lane3 & ~state.lane1;
    state.lane1 = state.lane4 ^ state.lane1;
    // Folds that value into lane5 with XOR, so lane5 afterwards depends on its entry value and on
    // lanes 1 to 4. Most of the following group is derived from this updated lane5 together with
    // lane6, lane7 and lane8.
    state.lane5 = state.lane1 ^ state.lane5;
    // lane1 and lane4 are now reused as scratch, since their entry values were consumed above;
    // lane1 holds lane6 | lane5 and lane4 holds lane7 | lane5.
    state.lane1 = state.lane6 | state.lane5;
    state.lane4 = state.lane7 | state.lane5;
    // lane2 now holds lane5 & lane7; it feeds lane9 next and is combined once more further down,
    // just before it is replaced by lane5 & lane6.
    state.lane2 = state.lane5 & state.lane7;
    state.lane9 = state.lane8 & state.lane2;
    // lane10 = lane7 ^ lane5 selects within the next steps. lane11 becomes (lane7 | lane5) ^
    // (lane8 & ~lane10); for one bit with lane7=1, lane5=0, lane8=1 that is 1 ^ (1 & 0) = 1.
    state.lane10 = state.lane7 ^ state.lane5;
    state.lane11 = state.lane8 & ~state.lane10;
    state.lane11 = state.lane4 ^ state.lane11;
    // The pair of steps equals lane10 & ~lane8, because a ^ (b & a) = a & ~b: with lane10=1 and
    // lane8=1 it gives 1 ^ 1 = 0, and with lane8=0 it gives 1.
    state.lane12 = state.lane8 & state.lane10;
    state.lane12 = state.lane10 ^ state.lane12;
    state.lane13 = state.lane8 & ~state.lane10;
    state.lane14 = state.lane10 ^ state.lane8;
    state.lane15 = state.lane8 & ~state.lane5;
    state.lane16 = state.lane8 & state.lane5;
    state.lane16 = state.lane4 ^ state.lane16;
    // These two steps give (lane5 & lane7) ^ (lane8 & lane5), that is lane5 & (lane7 ^ lane8).
    // They must run before lane2 is reassigned on the next line, which drops the lane5 & lane7
    // term.
    state.lane4 = state.lane8 & state.lane5;
    state.lane4 = state.lane2 ^ state.lane4;
    state.lane2 = state.lane5 & state.lane6;
    // lane17 = lane7 & ~lane5 makes lane19 = lane17 | lane5 reduce to lane7 | lane5, since the
    // lane7 bits that lane5 lacks are added back to lane5.
    state.lane17 = state.lane7 & ~state.lane5;
    state.lane18 = state.lane8 & ~state.lane17;
    state.lane19 = state.lane17 | state.lane5;
    state.lane20 = state.lane8 & state.lane19;
    state.lane20 = state.lane17 ^ state.lane20;
    // lane21 is updated from its entry value rather than rebuilt, so whatever it held before
    // transform is XORed with lane7 | lane5 and carried forward.
    state.lane21 = state.lane19 ^ state.lane21;
    // lane19 is rewritten as lane10 ^ (lane8 & (lane7 | lane5)); its OR form was needed only by
    // the lane20 and lane21 steps just above.
    state.lane19 = state.lane8 & state.lane19;
    state.lane19 = state.lane10 ^ state.lane19;
    state.lane17 = state.lane8 & ~state.lane17;
    state.lane10 = state.lane8 & state.lane5;
    state.lane10 = state.lane7 ^ state.lane10;
    state.lane22 = state.lane8 & ~state.lane5;
    // lane23 = lane5 & ~lane7, and the next line takes lane5 & ~lane23, which reduces to lane5 &
    // lane7: a lane5 bit survives only where lane7 is also set.
    state.lane23 = state.lane5 & ~state.lane7;
    state.lane24 = state.lane5 & ~state.lane23;
    state.lane18 = state.lane24 ^ state.lane18;
    // lane26, like lane21, is folded into its entry value here; it is next read once lane70
    // exists, where lane70 & ~lane26 is formed.
    state.lane26 = state.lane24 ^ state.lane26;
    state.lane24 = state.lane8 & ~state.lane23;
    state.lane24 = state.lane23 ^ state.lane24;
    state.lane22 = state.lane23 ^ state.lane22;
    state.lane25 = state.lane8 & ~state.lane23;
    state.lane25 = state.lane5 ^ state.lane25;
    // lane122 takes lane23 ^ lane8 and is not read again until lane120 exists, so it carries this
    // value across the whole lane48 and lane85 groups.
    state.lane122 = state.lane23 ^ state.lane8;
    // Starts a separate chain from lane27, lane28 and lanes 30 to 33, whose results are XORed into
    // lane34 and then lane35. lane28 is read here with its entry value; it is only replaced much
    // later, by the lane170 result.
    state.lane27 = state.lane28 ^ state.lane27;
    state.lane29 = state.lane27 & state.lane30;
    state.lane29 = state.lane31 ^ state.lane29;
    state.lane29 = state.lane32 & ~state.lane29;
    state.lane29 = state.lane33 ^ state.lane29;
    state.lane34 = state.lane29 ^ state.lane34;
    state.lane35 = state.lane34 ^ state.lane35;
    // lane36 is built from lane27, lane32, lane37, lane38 and the lane39/lane40 fold, then XORed
    // into lane41. lane41 is written only here and acts as an AND mask in many later groups.
    state.lane36 = state.lane27 ^ state.lane36;
    state.lane36 = state.lane32 & ~state.lane36;
    state.lane36 = state.lane37 ^ state.lane36;
    state.lane36 = state.lane36 & ~state.lane38;
    state.lane39 = state.lane27 ^ state.lane39;
    state.lane40 = state.lane39 ^ state.lane40;
    state.lane36 = state.lane40 ^ state.lane36;
    state.lane41 = state.lane36 ^ state.lane41;
    // lane42 & ~lane43 uses the entry lane43; lane43 is later overwritten with the lane94 result,
    // and only that new value is read by the lane82 group.
    state.lane42 = state.lane42 & ~state.lane43;
    state.lane44 = state.lane42 ^ state.lane44;
    state.lane45 = state.lane44 ^ state.lane45;
    state.lane45 = state.lane46 & ~state.lane45;
    state.lane45 = state.lane47 ^ state.lane45;
    // lane48 is updated in place and then selects throughout the next group: many steps take
    // lane48 & x or lane48 & ~x for some entry lane x and then XOR in another lane.
    state.lane48 = state.lane45 ^ state.lane48;
    // lane45 is reused to hold lane49 ^ lane48; the earlier lane45 chain was only needed to build
    // lane48.
    state.lane45 = state.lane49 ^ state.lane48;
    // lane50 becomes the lane48 bits that lane50 lacked on entry; for one bit with lane48=1,
    // lane50=0 it gives 1. It is consumed by the lane58 step below.
    state.lane50 = state.lane48 & ~state.lane50;
    state.lane51 = state.lane48 & state.lane51;
    state.lane51 = state.lane53 ^ state.lane51;
    // The lane52 masks here and below use lane52's entry value; lane52 is replaced by a new result
    // only near the end of the method, after which it selects in the closing group.
    state.lane51 = state.lane52 & ~state.lane51;
    state.lane53 = state.lane48 & ~state.lane55;
    state.lane53 = state.lane54 ^ state.lane53;
    state.lane53 = state.lane52 & state.lane53;
    state.lane54 = state.lane48 & state.lane56;
    state.lane54 = state.lane57 ^ state.lane54;
    state.lane58 = state.lane48 & state.lane58;
    state.lane58 = state.lane52 & state.lane58;
    state.lane58 = state.lane50 ^ state.lane58;
    // OR with lane59 forces to 1 each bit set in lane59. This and the other lane59 masks in this
    // group read its entry value; lane59 changes later, and the closing group uses that newer
    // value.
    state.lane58 = state.lane59 | state.lane58;
    state.lane60 = state.lane48 & state.lane60;
    state.lane60 = state.lane61 ^ state.lane60;
    state.lane62 = state.lane48 & state.lane62;
    state.lane62 = state.lane52 & ~state.lane62;
    state.lane63 = state.lane48 & ~state.lane63;
    state.lane63 = state.lane49 ^ state.lane63;
    state.lane63 = state.lane52 & ~state.lane63;
    state.lane63 = state.lane60 ^ state.lane63;
    state.lane63 = state.lane59 | state.lane63;
    state.lane64 = state.lane48 & ~state.lane64;
    state.lane64 = state.lane65 ^ state.lane64;
    // lane51 and lane63 combine into lane63, which is folded into lane182 next; lane182 then pairs
    // with lane35 as the inputs that many later steps split on.
    state.lane51 = state.lane64 ^ state.lane51;
    state.lane63 = state.lane51 ^ state.lane63;
    state.lane182 = state.lane63 ^ state.lane182;
    // lane2 still holds lane5 & lane6 from the first group, so this gives lane182 & ~(lane5 &
    // lane6); it stays untouched until lane1 ^ lane2 is built in the lane153 group.
    state.lane2 = state.lane182 & ~state.lane2;
    // These steps split lane182 and lane35 into cases: lane63 is lane182 without lane35, lane65
    // both, lane60 lane35 without lane182, and lane51 their OR. lane64 = lane51 & ~lane35 equals
    // lane63; for a bit with lane182=1, lane35=0 both give 1.
    state.lane63 = state.lane182 & ~state.lane35;
    state.lane51 = state.lane35 | state.lane182;
    state.lane64 = state.lane51 & ~state.lane35;
    state.lane65 = state.lane182 & state.lane35;
    state.lane60 = state.lane35 & ~state.lane182;
    // lane53 is rebuilt from lane66 and lane68 terms, each first selected by lane48, and then
    // XORed into lane70, which is used as an AND mask throughout the lane120 group.
    state.lane66 = state.lane48 & state.lane66;
    state.lane66 = state.lane67 ^ state.lane66;
    state.lane53 = state.lane66 ^ state.lane53;
    state.lane53 = state.lane59 | state.lane53;
    state.lane68 = state.lane48 & ~state.lane68;
    state.lane68 = state.lane69 ^ state.lane68;
    state.lane68 = state.lane52 & state.lane68;
    state.lane68 = state.lane54 ^ state.lane68;
    state.lane53 = state.lane68 ^ state.lane53;
    state.lane70 = state.lane53 ^ state.lane70;
    // lane26 now mixes lane70 with the lane24 ^ lane26 value from the first group, which is why
    // that earlier fold had to come first.
    state.lane26 = state.lane70 & ~state.lane26;
    state.lane71 = state.lane48 & state.lane71;
    state.lane71 = state.lane72 ^ state.lane71;
    state.lane71 = state.lane52 & state.lane71;
    state.lane71 = state.lane45 ^ state.lane71;
    state.lane73 = state.lane48 & ~state.lane73;
    state.lane73 = state.lane74 ^ state.lane73;
    state.lane75 = state.lane48 & ~state.lane75;
    state.lane75 = state.lane76 ^ state.lane75;
    state.lane75 = state.lane52 & ~state.lane75;
    state.lane75 = state.lane73 ^ state.lane75;
    state.lane75 = state.lane75 & ~state.lane59;
    state.lane75 = state.lane71 ^ state.lane75;
    // lane77 is folded with the lane75 chain; lane75 is then reused as lane77 | lane78 and read
    // again in the lane82 group.
    state.lane77 = state.lane75 ^ state.lane77;
    state.lane75 = state.lane77 | state.lane78;
    state.lane79 = state.lane79 & ~state.lane48;
    state.lane79 = state.lane61 ^ state.lane79;
    state.lane62 = state.lane79 ^ state.lane62;
    state.lane58 = state.lane62 ^ state.lane58;
    // lane80 receives the lane58 result and is read once more, masked by ~lane131, in the lane131
    // group.
    state.lane80 = state.lane58 ^ state.lane80;
    // Builds a new value from lane81 through lane84, using lane82 at its entry value, and XORs it
    // into lane85. lane85 then selects throughout the long group that follows and is updated again
    // only once, next to the lane103 update.
    state.lane81 = state.lane81 & ~state.lane42;
    state.lane81 = state.lane82 & ~state.lane81;
    state.lane81 = state.lane83 ^ state.lane81;
    state.lane84 = state.lane81 ^ state.lane84;
    state.lane85 = state.lane84 ^ state.lane85;
    // From here lane84, lane81, lane83, lane62 and others are scratch: each is overwritten without
    // reading its previous value, and lane88 and lane103 mask them with the same AND-NOT and OR
    // forms that lane52 and lane59 used earlier.
    state.lane84 = state.lane85 & ~state.lane86;
    state.lane84 = state.lane87 ^ state.lane84;
    state.lane81 = state.lane84 & ~state.lane88;
    state.lane84 = state.lane88 | state.lane84;
    state.lane83 = state.lane89 ^ state.lane85;
    state.lane58 = state.lane83 & ~state.lane88;
    state.lane130 = state.lane83 ^ state.lane130;
    state.lane62 = state.lane90 ^ state.lane85;
    state.lane62 = state.lane62 & ~state.lane88;
    // lane3 is read here and in later lane85 steps with its entry value; no step in the method
    // writes lane3, so each read sees the same input.
    state.lane79 = state.lane85 & state.lane3;
    state.lane79 = state.lane87 ^ state.lane79;
    state.lane96 = state.lane96 | state.lane85;
    state.lane96 = state.lane97 ^ state.lane96;
    state.lane91 = state.lane85 | state.lane91;
    state.lane91 = state.lane92 ^ state.lane91;
    state.lane91 = state.lane93 | state.lane91;
    state.lane92 = state.lane94 ^ state.lane85;
    state.lane98 = state.lane92 ^ state.lane98;
    state.lane92 = state.lane85 & ~state.lane3;
    state.lane92 = state.lane89 ^ state.lane92;
    state.lane95 = state.lane95 | state.lane85;
    state.lane95 = state.lane99 ^ state.lane95;
    state.lane97 = state.lane100 | state.lane85;
    state.lane97 = state.lane93 | state.lane97;
    state.lane61 = state.lane85 & state.lane87;
    state.lane71 = state.lane61 & ~state.lane88;
    state.lane73 = state.lane85 & state.lane101;
    state.lane73 = state.lane101 ^ state.lane73;
    state.lane58 = state.lane73 ^ state.lane58;
    state.lane73 = state.lane85 & ~state.lane102;
    state.lane73 = state.lane87 ^ state.lane73;
    state.lane81 = state.lane73 ^ state.lane81;
    state.lane81 = state.lane103 | state.lane81;
    state.lane104 = state.lane85 & state.lane104;
    state.lane104 = state.lane105 ^ state.lane104;
    state.lane73 = state.lane106 & ~state.lane85;
    state.lane73 = state.lane107 ^ state.lane73;
    state.lane73 = state.lane73 & ~state.lane93;
    state.lane73 = state.lane108 ^ state.lane73;
    state.lane73 = state.lane109 & ~state.lane73;
    state.lane73 = state.lane98 ^ state.lane73;
    // lane110 receives this result and is used afterwards as a mask in the lane82 and lane180
    // groups, in both & ~lane110 and | lane110 forms.
    state.lane110 = state.lane73 ^ state.lane110;
    state.lane73 = state.lane85 & state.lane101;
    state.lane73 = state.lane73 & ~state.lane88;
    state.lane98 = state.lane85 & ~state.lane101;
    state.lane98 = state.lane87 ^ state.lane98;
    state.lane98 = state.lane98 & ~state.lane88;
    state.lane98 = state.lane92 ^ state.lane98;
    state.lane98 = state.lane98 & ~state.lane103;
    state.lane98 = state.lane79 ^ state.lane98;
    state.lane98 = state.lane111 | state.lane98;
    state.lane79 = state.lane85 & state.lane105;
    state.lane97 = state.lane79 ^ state.lane97;
    state.lane97 = state.lane109 & state.lane97;
    state.lane79 = state.lane85 & ~state.lane3;
    state.lane79 = state.lane112 ^ state.lane79;
    state.lane92 = state.lane88 | state.lane79;
    state.lane73 = state.lane79 ^ state.lane73;
    state.lane113 = state.lane113 | state.lane85;
    state.lane113 = state.lane114 ^ state.lane113;
    state.lane113 = state.lane113 & ~state.lane93;
    state.lane113 = state.lane96 ^ state.lane113;
    state.lane96 = state.lane85 & state.lane3;
    state.lane96 = state.lane112 ^ state.lane96;
    state.lane62 = state.lane96 ^ state.lane62;
    state.lane62 = state.lane103 | state.lane62;
    state.lane62 = state.lane58 ^ state.lane62;
    state.lane62 = state.lane62 | state.lane111;
    state.lane58 = state.lane85 & state.lane89;
    state.lane58 = state.lane112 ^ state.lane58;
    state.lane115 = state.lane85 & state.lane115;
    state.lane115 = state.lane116 ^ state.lane115;
    state.lane91 = state.lane115 ^ state.lane91;
    state.lane115 = state.lane85 & ~state.lane112;
    state.lane115 = state.lane89 ^ state.lane115;
    state.lane117 = state.lane115 ^ state.lane117;
    state.lane71 = state.lane115 ^ state.lane71;
    state.lane71 = state.lane71 & ~state.lane103;
    state.lane94 = state.lane94 | state.lane85;
    state.lane94 = state.lane116 ^ state.lane94;
    state.lane94 = state.lane93 | state.lane94;
    state.lane94 = state.lane95 ^ state.lane94;
    state.lane94 = state.lane109 & state.lane94;
    state.lane94 = state.lane91 ^ state.lane94;
    state.lane118 = state.lane94 ^ state.lane118;
    state.lane94 = state.lane85 & state.lane101;
    state.lane94 = state.lane102 ^ state.lane94;
    state.lane102 = state.lane88 & ~state.lane94;
    state.lane102 = state.lane115 ^ state.lane102;
    state.lane102 = state.lane102 & ~state.lane103;
    state.lane102 = state.lane73 ^ state.lane102;
    state.lane102 = state.lane111 | state.lane102;
    state.lane94 = state.lane88 | state.lane94;
    state.lane94 = state.lane61 ^ state.lane94;
    state.lane94 = state.lane103 | state.lane94;
    state.lane94 = state.lane117 ^ state.lane94;
    state.lane94 = state.lane94 & ~state.lane111;
    state.lane117 = state.lane85 & ~state.lane86;
    state.lane117 = state.lane88 | state.lane117;
    state.lane117 = state.lane58 ^ state.lane117;
    state.lane81 = state.lane117 ^ state.lane81;
    state.lane98 = state.lane81 ^ state.lane98;
    // lane119 is updated with the accumulated lane98, and then lane98, lane81, lane117, lane58,
    // lane61 and lane73 are all rebuilt from lane119, lane78 and lane7. lane117 and lane61 receive
    // the same value, lane78 & ~lane119.
    state.lane119 = state.lane98 ^ state.lane119;
    state.lane98 = state.lane119 ^ state.lane78;
    state.lane81 = state.lane98 & ~state.lane7;
    state.lane117 = state.lane78 & ~state.lane119;
    state.lane58 = state.lane117 & state.lane7;
    state.lane61 = state.lane78 & ~state.lane119;
    // lane119 ^ (lane78 & lane119) reduces to lane119 & ~lane78; for lane119=1 it is 0 when
    // lane78=1 and 1 when lane78=0.
    state.lane73 = state.lane78 & state.lane119;
    state.lane73 = state.lane119 ^ state.lane73;
    state.lane81 = state.lane73 ^ state.lane81;
    state.lane81 = state.lane41 & ~state.lane81;
    state.lane106 = state.lane85 & ~state.lane106;
    state.lane106 = state.lane105 ^ state.lane106;
    state.lane106 = state.lane93 | state.lane106;
    state.lane106 = state.lane104 ^ state.lane106;
    state.lane106 = state.lane109 & ~state.lane106;
    state.lane106 = state.lane113 ^ state.lane106;
    // lane120 receives the lane106 result and then selects in the next group, which revisits the
    // terms built from lane5, lane7 and lane8 in the first group, with lane70 and lane41 as
    // further masks.
    state.lane120 = state.lane106 ^ state.lane120;
    state.lane4 = state.lane4 & state.lane120;
    state.lane4 = state.lane11 ^ state.lane4;
    state.lane4 = state.lane70 & ~state.lane4;
    state.lane17 = state.lane120 | state.lane17;
    state.lane17 = state.lane11 ^ state.lane17;
    state.lane26 = state.lane17 ^ state.lane26;
    state.lane15 = state.lane15 & ~state.lane120;
    state.lane15 = state.lane21 ^ state.lane15;
    state.lane15 = state.lane70 & state.lane15;
    state.lane17 = state.lane18 & state.lane120;
    state.lane17 = state.lane13 ^ state.lane17;
    state.lane4 = state.lane17 ^ state.lane4;
    state.lane4 = state.lane41 & ~state.lane4;
    state.lane4 = state.lane26 ^ state.lane4;
    // lane121 and, a few steps below, lane124 receive results of this group; lane121 is later the
    // AND mask for the lane28 group.
    state.lane121 = state.lane4 ^ state.lane121;
    state.lane4 = state.lane120 & state.lane21;
    state.lane4 = state.lane7 ^ state.lane4;
    state.lane122 = state.lane120 & ~state.lane122;
    state.lane122 = state.lane123 ^ state.lane122;
    state.lane122 = state.lane70 & ~state.lane122;
    state.lane23 = state.lane23 & state.lane120;
    state.lane23 = state.lane20 ^ state.lane23;
    state.lane23 = state.lane70 & ~state.lane23;
    state.lane23 = state.lane4 ^ state.lane23;
    state.lane4 = state.lane22 & state.lane120;
    state.lane4 = state.lane24 ^ state.lane4;
    state.lane4 = state.lane70 & state.lane4;
    state.lane24 = state.lane120 | state.lane7;
    state.lane24 = state.lane14 ^ state.lane24;
    state.lane20 = state.lane120 & ~state.lane14;
    state.lane20 = state.lane10 ^ state.lane20;
    state.lane20 = state.lane70 & state.lane20;
    state.lane20 = state.lane24 ^ state.lane20;
    state.lane25 = state.lane25 & ~state.lane120;
    state.lane25 = state.lane21 ^ state.lane25;
    state.lane18 = state.lane120 & ~state.lane18;
    state.lane18 = state.lane7 ^ state.lane18;
    state.lane122 = state.lane18 ^ state.lane122;
    state.lane122 = state.lane41 & ~state.lane122;
    state.lane122 = state.lane20 ^ state.lane122;
    // lane109 still has its entry value here, as at its earlier reads; it is first overwritten in
    // the lane82 group, after the lane142 group has also used it as a mask.
    state.lane122 = state.lane122 ^ state.lane109;
    state.lane16 = state.lane120 & ~state.lane16;
    state.lane16 = state.lane14 ^ state.lane16;
    state.lane15 = state.lane16 ^ state.lane15;
    state.lane9 = state.lane9 & state.lane120;
    state.lane9 = state.lane12 ^ state.lane9;
    state.lane4 = state.lane9 ^ state.lane4;
    state.lane4 = state.lane41 & ~state.lane4;
    state.lane4 = state.lane23 ^ state.lane4;
    state.lane124 = state.lane4 ^ state.lane124;
    state.lane22 = state.lane22 & state.lane120;
    state.lane22 = state.lane19 ^ state.lane22;
    state.lane22 = state.lane70 & ~state.lane22;
    state.lane22 = state.lane25 ^ state.lane22;
    state.lane22 = state.lane41 & state.lane22;
    state.lane22 = state.lane15 ^ state.lane22;
    // lane59 changes here. Its earlier masks in the lane48 group used the entry value, while the
    // closing lane52 group masks with this new value, so moving either side across this step
    // changes the results.
    state.lane59 = state.lane22 ^ state.lane59;
    state.lane99 = state.lane85 & ~state.lane99;
    state.lane99 = state.lane100 ^ state.lane99;
    state.lane99 = state.lane99 & ~state.lane93;
    state.lane100 = state.lane85 & ~state.lane101;
    state.lane100 = state.lane112 ^ state.lane100;
    state.lane100 = state.lane100 & state.lane88;
    state.lane100 = state.lane83 ^ state.lane100;
    state.lane83 = state.lane85 & ~state.lane3;
    state.lane83 = state.lane90 ^ state.lane83;
    state.lane92 = state.lane83 ^ state.lane92;
    state.lane71 = state.lane92 ^ state.lane71;
    state.lane94 = state.lane71 ^ state.lane94;
    // lane43 is replaced with the lane94 result; only this new value is used by the lane156,
    // lane150, lane161, lane163 and related steps of the lane82 group.
    state.lane43 = state.lane94 ^ state.lane43;
    state.lane90 = state.lane85 & state.lane90;
    state.lane90 = state.lane101 ^ state.lane90;
    state.lane90 = state.lane88 | state.lane90;
    state.lane90 = state.lane79 ^ state.lane90;
    state.lane90 = state.lane90 & ~state.lane103;
    state.lane90 = state.lane100 ^ state.lane90;
    state.lane102 = state.lane90 ^ state.lane102;
    state.lane125 = state.lane102 ^ state.lane125;
    state.lane102 = state.lane125 | state.lane126;
    state.lane90 = state.lane127 & ~state.lane125;
    // lane86, then lane84 and lane62, chain into lane129, which with lane182, lane35, lane5 and
    // lane6 forms the next set of split terms.
    state.lane86 = state.lane85 & ~state.lane86;
    state.lane86 = state.lane128 ^ state.lane86;
    state.lane84 = state.lane86 ^ state.lane84;
    state.lane84 = state.lane103 | state.lane84;
    state.lane84 = state.lane130 ^ state.lane84;
    state.lane62 = state.lane84 ^ state.lane62;
    // Each following step pairs lane129 with one other lane. lane62 and lane94 both start as
    // lane129 & ~lane182, and lane84, lane86, lane12 and lane24 all start as lane129 & lane182,
    // before different lanes are XORed in.
    state.lane129 = state.lane62 ^ state.lane129;
    state.lane62 = state.lane129 & ~state.lane182;
    state.lane84 = state.lane129 & state.lane182;
    state.lane84 = state.lane35 ^ state.lane84;
    state.lane130 = state.lane129 & state.lane65;
    state.lane86 = state.lane129 & state.lane182;
    state.lane86 = state.lane51 ^ state.lane86;
    state.lane128 = state.lane5 & ~state.lane129;
    state.lane100 = state.lane129 & ~state.lane6;
    state.lane79 = state.lane129 & state.lane60;
    state.lane79 = state.lane65 ^ state.lane79;
    state.lane94 = state.lane129 & ~state.lane182;
    state.lane94 = state.lane65 ^ state.lane94;
    state.lane71 = state.lane129 & ~state.lane35;
    state.lane71 = state.lane51 ^ state.lane71;
    state.lane92 = state.lane64 ^ state.lane129;
    // lane83 = lane129 | lane5 makes lane112 = lane83 & ~lane5 equal to lane129 & ~lane5; for
    // lane129=1 and lane5=1 it is 0.
    state.lane83 = state.lane129 | state.lane5;
    state.lane112 = state.lane83 & ~state.lane5;
    state.lane22 = state.lane6 | state.lane83;
    state.lane15 = state.lane83 & ~state.lane6;
    // lane25 = lane129 & lane5 makes lane19 = lane5 & ~lane25 equal to lane5 & ~lane129, the lane5
    // bits that lane129 lacks.
    state.lane25 = state.lane129 & state.lane5;
    state.lane19 = state.lane5 & ~state.lane25;
    state.lane4 = state.lane19 & ~state.lane6;
    state.lane23 = state.lane6 | state.lane19;
    state.lane9 = state.lane51 ^ state.lane129;
    state.lane12 = state.lane129 & state.lane182;
    state.lane16 = state.lane129 ^ state.lane5;
    state.lane14 = state.lane129 & ~state.lane65;
    state.lane14 = state.lane182 ^ state.lane14;
    state.lane64 = state.lane129 & ~state.lane64;
    state.lane64 = state.lane35 ^ state.lane64;
    state.lane20 = state.lane129 & state.lane60;
    state.lane20 = state.lane182 ^ state.lane20;
    state.lane18 = state.lane129 & ~state.lane5;
    state.lane18 = state.lane18 & ~state.lane6;
    state.lane21 = state.lane129 & state.lane63;
    state.lane21 = state.lane65 ^ state.lane21;
    state.lane24 = state.lane129 & state.lane182;
    state.lane24 = state.lane65 ^ state.lane24;
    // lane65 is overwritten with a lane85 term only after its lane182 & lane35 value has been read
    // by the lane130, lane79, lane94, lane14, lane21 and lane24 steps above.
    state.lane65 = state.lane85 & ~state.lane101;
    state.lane65 = state.lane108 ^ state.lane65;
    state.lane99 = state.lane65 ^ state.lane99;
    state.lane97 = state.lane99 ^ state.lane97;
    // lane131 receives the lane97 chain and selects in the next group; lane132 masks with & ~ or
    // |, and lane133 masks with & ~, in the same shape as earlier groups.
    state.lane131 = state.lane97 ^ state.lane131;
    state.lane97 = state.lane131 & ~state.lane182;
    state.lane97 = state.lane84 ^ state.lane97;
    state.lane20 = state.lane20 & ~state.lane131;
    state.lane20 = state.lane9 ^ state.lane20;
    state.lane9 = state.lane130 & ~state.lane131;
    state.lane9 = state.lane35 ^ state.lane9;
    state.lane9 = state.lane9 & ~state.lane132;
    state.lane21 = state.lane21 & ~state.lane131;
    state.lane21 = state.lane12 ^ state.lane21;
    state.lane51 = state.lane51 | state.lane131;
    state.lane51 = state.lane86 ^ state.lane51;
    state.lane51 = state.lane51 & ~state.lane132;
    state.lane86 = state.lane24 & ~state.lane131;
    state.lane86 = state.lane60 ^ state.lane86;
    state.lane86 = state.lane86 & ~state.lane132;
    state.lane60 = state.lane63 & ~state.lane131;
    state.lane60 = state.lane24 ^ state.lane60;
    state.lane60 = state.lane60 & ~state.lane132;
    state.lane60 = state.lane21 ^ state.lane60;
    state.lane60 = state.lane133 & ~state.lane60;
    state.lane21 = state.lane131 & ~state.lane182;
    state.lane21 = state.lane63 ^ state.lane21;
    state.lane63 = state.lane79 & ~state.lane131;
    state.lane63 = state.lane64 ^ state.lane63;
    state.lane86 = state.lane63 ^ state.lane86;
    state.lane86 = state.lane133 & ~state.lane86;
    state.lane63 = state.lane80 & ~state.lane131;
    state.lane64 = state.lane131 | state.lane92;
    state.lane64 = state.lane64 & ~state.lane132;
    state.lane71 = state.lane71 | state.lane131;
    state.lane71 = state.lane94 ^ state.lane71;
    state.lane71 = state.lane132 | state.lane71;
    state.lane71 = state.lane97 ^ state.lane71;
    state.lane60 = state.lane71 ^ state.lane60;
    // lane134, lane135, lane136 and lane137 each get one result of this group by XOR into their
    // entry values; lane135, lane136 and lane137 are read again later as split inputs.
    state.lane134 = state.lane60 ^ state.lane134;
    state.lane60 = state.lane131 & state.lane62;
    state.lane60 = state.lane60 & ~state.lane132;
    state.lane60 = state.lane21 ^ state.lane60;
    state.lane60 = state.lane133 & ~state.lane60;
    state.lane21 = state.lane14 & ~state.lane131;
    state.lane21 = state.lane84 ^ state.lane21;
    state.lane64 = state.lane21 ^ state.lane64;
    state.lane86 = state.lane64 ^ state.lane86;
    state.lane135 = state.lane86 ^ state.lane135;
    state.lane130 = state.lane131 & ~state.lane130;
    state.lane130 = state.lane14 ^ state.lane130;
    state.lane9 = state.lane130 ^ state.lane9;
    state.lane92 = state.lane131 & ~state.lane92;
    state.lane92 = state.lane84 ^ state.lane92;
    state.lane51 = state.lane92 ^ state.lane51;
    state.lane51 = state.lane133 & ~state.lane51;
    state.lane51 = state.lane9 ^ state.lane51;
    state.lane136 = state.lane51 ^ state.lane136;
    state.lane62 = state.lane131 & state.lane62;
    state.lane62 = state.lane79 ^ state.lane62;
    state.lane62 = state.lane132 | state.lane62;
    state.lane62 = state.lane20 ^ state.lane62;
    state.lane60 = state.lane62 ^ state.lane60;
    state.lane137 = state.lane60 ^ state.lane137;
    // Splits lane122 and lane137 into cases: lane60 is their OR, lane62 their XOR, lane20 lane122
    // without lane137, lane51 lane137 without lane122. lane79 = (lane122 & ~lane137) | lane137
    // also equals the OR, and lane92 is their AND.
    state.lane60 = state.lane122 | state.lane137;
    state.lane62 = state.lane122 ^ state.lane137;
    state.lane20 = state.lane122 & ~state.lane137;
    state.lane79 = state.lane20 | state.lane137;
    state.lane51 = state.lane137 & ~state.lane122;
    state.lane9 = state.lane137 & ~state.lane51;
    state.lane92 = state.lane137 & state.lane122;
    // Starts a group driven by lane142 and lane93, masked by lane143, lane109, lane145 and
    // lane147; lane82 is still at its entry value here. lane142 is set from lane141 and not
    // changed again in this group.
    state.lane138 = state.lane42 ^ state.lane138;
    state.lane139 = state.lane138 ^ state.lane139;
    state.lane139 = state.lane82 & ~state.lane139;
    state.lane139 = state.lane140 ^ state.lane139;
    state.lane141 = state.lane139 ^ state.lane141;
    state.lane142 = state.lane141 ^ state.lane142;
    state.lane141 = state.lane142 & ~state.lane93;
    // lane139 and lane141 receive the same value, lane142 & ~lane93 & ~lane143; lane141 is soon
    // XORed with lane140, while lane139 keeps it until it is combined again further down.
    state.lane139 = state.lane141 & ~state.lane143;
    state.lane141 = state.lane141 & ~state.lane143;
    // lane140 = lane93 | lane142; the next two steps compute (lane143 | lane140) ^ lane140, which
    // is lane143 & ~lane140: for lane143=1 and lane140=0 it gives 1.
    state.lane140 = state.lane93 | state.lane142;
    state.lane138 = state.lane143 | state.lane140;
    state.lane138 = state.lane140 ^ state.lane138;
    state.lane144 = state.lane138 ^ state.lane144;
    state.lane144 = state.lane145 | state.lane144;
    state.lane138 = state.lane140 & ~state.lane93;
    state.lane138 = state.lane143 | state.lane138;
    state.lane141 = state.lane140 ^ state.lane141;
    state.lane141 = state.lane109 & ~state.lane141;
    state.lane141 = state.lane93 ^ state.lane141;
    state.lane146 = state.lane141 ^ state.lane146;
    state.lane146 = state.lane147 | state.lane146;
    state.lane141 = state.lane93 & ~state.lane142;
    state.lane148 = state.lane141 ^ state.lane148;
    state.lane148 = state.lane109 & state.lane148;
    state.lane144 = state.lane148 ^ state.lane144;
    state.lane144 = state.lane144 & ~state.lane147;
    state.lane148 = state.lane141 & ~state.lane143;
    state.lane148 = state.lane148 & ~state.lane109;
    state.lane148 = state.lane145 | state.lane148;
    state.lane141 = state.lane141 & ~state.lane143;
    state.lane141 = state.lane140 ^ state.lane141;
    state.lane149 = state.lane141 ^ state.lane149;
    state.lane149 = state.lane145 | state.lane149;
    // lane141 now becomes lane142 ^ lane93, and lane42 is rebuilt from it.
    state.lane141 = state.lane142 ^ state.lane93;
    state.lane42 = state.lane143 | state.lane141;
    state.lane42 = state.lane140 ^ state.lane42;
    state.lane84 = state.lane109 & ~state.lane42;
    state.lane139 = state.lane141 ^ state.lane139;
    state.lane139 = state.lane109 | state.lane139;
    // lane130 takes the bits set in both lane142 and lane93 and feeds the lane150, lane14, lane86
    // and lane64 steps below.
    state.lane130 = state.lane142 & state.lane93;
    state.lane150 = state.lane130 ^ state.lane150;
    state.lane150 = state.lane145 | state.lane150;
    state.lane14 = state.lane130 & ~state.lane143;
    state.lane14 = state.lane140 ^ state.lane14;
    state.lane14 = state.lane145 | state.lane14;
    state.lane86 = state.lane143 | state.lane130;
    state.lane86 = state.lane130 ^ state.lane86;
    state.lane151 = state.lane86 ^ state.lane151;
    state.lane151 = state.lane145 | state.lane151;
    state.lane86 = state.lane130 & state.lane109;
    state.lane64 = state.lane143 | state.lane130;
    state.lane64 = state.lane141 ^ state.lane64;
    state.lane86 = state.lane64 ^ state.lane86;
    state.lane148 = state.lane86 ^ state.lane148;
    state.lane86 = state.lane93 & ~state.lane130;
    state.lane64 = state.lane143 | state.lane86;
    state.lane64 = state.lane109 & ~state.lane64;
    state.lane21 = state.lane143 | state.lane86;
    state.lane21 = state.lane140 ^ state.lane21;
    state.lane64 = state.lane21 ^ state.lane64;
    state.lane14 = state.lane64 ^ state.lane14;
    state.lane14 = state.lane14 & ~state.lane147;
    state.lane138 = state.lane86 ^ state.lane138;
    state.lane152 = state.lane138 ^ state.lane152;
    state.lane150 = state.lane152 ^ state.lane150;
    state.lane146 = state.lane150 ^ state.lane146;
    // lane153 receives this group's result; the next group pairs it with lane129, lane83, lane25
    // and lane16 from the lane129 group and masks with lane6, lane182 and lane8.
    state.lane153 = state.lane146 ^ state.lane153;
    // lane146 is first lane112 ^ lane153 and only feeds lane150 and lane152 before being rebuilt
    // as lane83 ^ (lane153 & ~lane25).
    state.lane146 = state.lane112 ^ state.lane153;
    state.lane150 = state.lane6 | state.lane146;
    state.lane152 = state.lane146 & state.lane6;
    state.lane152 = state.lane146 ^ state.lane152;
    state.lane152 = state.lane182 & ~state.lane152;
    state.lane146 = state.lane153 & ~state.lane25;
    state.lane146 = state.lane83 ^ state.lane146;
    state.lane100 = state.lane146 ^ state.lane100;
    state.lane100 = state.lane182 & ~state.lane100;
    state.lane86 = state.lane153 & state.lane16;
    state.lane86 = state.lane83 ^ state.lane86;
    state.lane86 = state.lane6 | state.lane86;
    state.lane64 = state.lane153 & ~state.lane83;
    state.lane64 = state.lane128 ^ state.lane64;
    state.lane150 = state.lane64 ^ state.lane150;
    state.lane150 = state.lane182 & ~state.lane150;
    state.lane64 = state.lane153 & state.lane129;
    state.lane86 = state.lane64 ^ state.lane86;
    state.lane150 = state.lane86 ^ state.lane150;
    state.lane150 = state.lane8 & state.lane150;
    state.lane86 = state.lane153 & ~state.lane25;
    state.lane86 = state.lane128 ^ state.lane86;
    state.lane18 = state.lane86 ^ state.lane18;
    state.lane100 = state.lane18 ^ state.lane100;
    state.lane100 = state.lane8 & state.lane100;
    state.lane18 = state.lane153 & state.lane129;
    state.lane18 = state.lane5 ^ state.lane18;
    state.lane4 = state.lane18 ^ state.lane4;
    state.lane4 = state.lane182 & state.lane4;
    state.lane18 = state.lane153 & ~state.lane83;
    state.lane18 = state.lane112 ^ state.lane18;
    state.lane4 = state.lane18 ^ state.lane4;
    state.lane4 = state.lane8 & ~state.lane4;
    state.lane16 = state.lane153 & ~state.lane16;
    state.lane16 = state.lane25 ^ state.lane16;
    state.lane15 = state.lane16 ^ state.lane15;
    state.lane16 = state.lane153 & state.lane83;
    state.lane16 = state.lane19 ^ state.lane16;
    state.lane23 = state.lane16 ^ state.lane23;
    state.lane23 = state.lane182 & state.lane23;
    // lane1, set to lane6 | lane5 in the first group and untouched since, is folded with lane16
    // here and then into lane2; lane143 is XORed in with its value from before its own update near
    // the end.
    state.lane1 = state.lane16 ^ state.lane1;
    state.lane2 = state.lane1 ^ state.lane2;
    state.lane4 = state.lane2 ^ state.lane4;
    state.lane4 = state.lane4 ^ state.lane143;
    state.lane2 = state.lane153 & state.lane129;
    state.lane2 = state.lane129 ^ state.lane2;
    state.lane2 = state.lane2 & state.lane6;
    state.lane2 = state.lane182 & ~state.lane2;
    state.lane2 = state.lane15 ^ state.lane2;
    state.lane15 = state.lane153 & ~state.lane83;
    state.lane15 = state.lane83 ^ state.lane15;
    state.lane22 = state.lane15 ^ state.lane22;
    state.lane22 = state.lane182 & state.lane22;
    state.lane22 = state.lane8 & ~state.lane22;
    state.lane22 = state.lane2 ^ state.lane22;
    // lane38 is folded here, after its entry value was used as a mask in the lane36 chain. lane22,
    // lane2 and lane15 then all receive lane38 & ~lane135, each later combined with different
    // lanes.
    state.lane38 = state.lane22 ^ state.lane38;
    state.lane22 = state.lane38 & ~state.lane135;
    state.lane2 = state.lane38 & ~state.lane135;
    state.lane15 = state.lane38 & ~state.lane135;
    state.lane83 = state.lane135 | state.lane38;
    state.lane83 = state.lane38 ^ state.lane83;
    state.lane1 = state.lane135 | state.lane38;
    state.lane16 = state.lane153 & ~state.lane129;
    state.lane16 = state.lane112 ^ state.lane16;
    state.lane112 = state.lane16 ^ state.lane6;
    state.lane23 = state.lane112 ^ state.lane23;
    state.lane100 = state.lane23 ^ state.lane100;
    // lane56 receives the result, and the following steps split lane56 and lane136: lane100 is
    // their OR, lane23 AND, lane112 XOR, lane19 lane136 without lane56, lane18 lane56 without
    // lane136. lane25 = lane136 & ~lane19 reduces to lane136 & lane56, and lane86 to lane136 |
    // lane56.
    state.lane56 = state.lane100 ^ state.lane56;
    state.lane100 = state.lane136 | state.lane56;
    state.lane23 = state.lane56 & state.lane136;
    state.lane112 = state.lane56 ^ state.lane136;
    state.lane19 = state.lane136 & ~state.lane56;
    state.lane25 = state.lane136 & ~state.lane19;
    state.lane18 = state.lane56 & ~state.lane136;
    state.lane86 = state.lane136 | state.lane18;
    state.lane16 = state.lane6 | state.lane16;
    state.lane16 = state.lane146 ^ state.lane16;
    state.lane152 = state.lane16 ^ state.lane152;
    state.lane150 = state.lane152 ^ state.lane150;
    // lane88 changes only here; all of its masks in the lane85 group read its entry value.
    state.lane88 = state.lane150 ^ state.lane88;
    state.lane138 = state.lane109 | state.lane138;
    state.lane138 = state.lane42 ^ state.lane138;
    state.lane138 = state.lane138 & ~state.lane145;
    state.lane130 = state.lane109 | state.lane130;
    state.lane151 = state.lane130 ^ state.lane151;
    state.lane151 = state.lane147 | state.lane151;
    state.lane151 = state.lane148 ^ state.lane151;
    // lane82 receives the lane151 chain and drives the next group together with lane78, lane154,
    // lane77 and lane155.
    state.lane82 = state.lane151 ^ state.lane82;
    state.lane151 = state.lane82 & ~state.lane78;
    state.lane148 = state.lane151 & ~state.lane154;
    state.lane148 = state.lane82 ^ state.lane148;
    state.lane130 = state.lane77 | state.lane148;
    state.lane130 = state.lane82 ^ state.lane130;
    state.lane130 = state.lane155 | state.lane130;
    // lane109 and lane42 get the same value, lane151 & ~lane77, where lane151 = lane82 & ~lane78;
    // each is later combined differently.
    state.lane109 = state.lane151 & ~state.lane77;
    state.lane42 = state.lane151 & ~state.lane77;
    state.lane156 = state.lane82 & ~state.lane156;
    state.lane156 = state.lane157 ^ state.lane156;
    state.lane157 = state.lane43 & state.lane156;
    state.lane150 = state.lane82 | state.lane158;
    state.lane150 = state.lane150 & ~state.lane43;
    state.lane150 = state.lane156 ^ state.lane150;
    state.lane156 = state.lane78 & ~state.lane82;
    state.lane152 = state.lane156 & ~state.lane154;
    state.lane16 = state.lane152 & ~state.lane77;
    state.lane152 = state.lane77 | state.lane152;
    state.lane159 = state.lane82 | state.lane159;
    state.lane159 = state.lane160 ^ state.lane159;
    state.lane157 = state.lane159 ^ state.lane157;
    // lane159 = lane78 | lane82. lane64, lane21 and lane97 all start from lane159 & ~lane154, and
    // lane128 = (lane77 | lane159) ^ lane159 reduces to lane77 & ~lane159.
    state.lane159 = state.lane78 | state.lane82;
    state.lane146 = state.lane154 | state.lane159;
    state.lane128 = state.lane77 | state.lane159;
    state.lane128 = state.lane159 ^ state.lane128;
    state.lane64 = state.lane159 & ~state.lane154;
    state.lane64 = state.lane78 ^ state.lane64;
    state.lane42 = state.lane64 ^ state.lane42;
    state.lane42 = state.lane155 | state.lane42;
    state.lane64 = state.lane159 & ~state.lane154;
    state.lane21 = state.lane159 & ~state.lane154;
    state.lane140 = state.lane159 & ~state.lane82;
    state.lane71 = state.lane154 | state.lane140;
    state.lane71 = state.lane151 ^ state.lane71;
    state.lane97 = state.lane159 & ~state.lane154;
    state.lane97 = state.lane77 | state.lane97;
    state.lane161 = state.lane82 & state.lane161;
    state.lane161 = state.lane43 & ~state.lane161;
    // lane94 = lane78 & lane82 is the case where both are set; lane99 = lane82 & ~lane94 then
    // equals lane82 & ~lane78.
    state.lane94 = state.lane78 & state.lane82;
    state.lane24 = state.lane94 & ~state.lane154;
    state.lane24 = state.lane82 ^ state.lane24;
    state.lane12 = state.lane77 | state.lane24;
    state.lane24 = state.lane24 & state.lane77;
    state.lane24 = state.lane82 ^ state.lane24;
    state.lane24 = state.lane155 | state.lane24;
    state.lane99 = state.lane82 & ~state.lane94;
    state.lane65 = state.lane154 | state.lane99;
    state.lane65 = state.lane159 ^ state.lane65;
    state.lane152 = state.lane65 ^ state.lane152;
    state.lane130 = state.lane152 ^ state.lane130;
    state.lane21 = state.lane99 ^ state.lane21;
    state.lane75 = state.lane21 ^ state.lane75;
    state.lane75 = state.lane75 & ~state.lane155;
    state.lane75 = state.lane128 ^ state.lane75;
    state.lane75 = state.lane110 & ~state.lane75;
    state.lane16 = state.lane94 ^ state.lane16;
    state.lane128 = state.lane94 & ~state.lane154;
    state.lane128 = state.lane156 ^ state.lane128;
    state.lane156 = state.lane154 | state.lane82;
    state.lane156 = state.lane159 ^ state.lane156;
    state.lane156 = state.lane77 & ~state.lane156;
    state.lane156 = state.lane82 ^ state.lane156;
    state.lane156 = state.lane156 & ~state.lane155;
    state.lane162 = state.lane162 & ~state.lane82;
    state.lane163 = state.lane82 & state.lane163;
    state.lane163 = state.lane164 ^ state.lane163;
    state.lane163 = state.lane43 & state.lane163;
    state.lane163 = state.lane165 ^ state.lane163;
    state.lane163 = state.lane77 | state.lane163;
    state.lane163 = state.lane157 ^ state.lane163;
    // lane48 is updated a second time, so the steps that follow and the closing group see this
    // value rather than the one that selected in the earlier lane48 group.
    state.lane48 = state.lane163 ^ state.lane48;
    state.lane163 = state.lane48 & ~state.lane25;
    state.lane163 = state.lane56 ^ state.lane163;
    state.lane163 = state.lane59 | state.lane163;
    state.lane157 = state.lane48 & ~state.lane18;
    // lane165 = lane78 ^ lane82 marks bits where exactly one of them is set and is used below in
    // the lane164, lane146, lane20 and lane64 steps.
    state.lane165 = state.lane78 ^ state.lane82;
    state.lane164 = state.lane165 & ~state.lane154;
    state.lane164 = state.lane94 ^ state.lane164;
    state.lane12 = state.lane164 ^ state.lane12;
    state.lane24 = state.lane12 ^ state.lane24;
    state.lane146 = state.lane165 ^ state.lane146;
    state.lane97 = state.lane146 ^ state.lane97;
    state.lane42 = state.lane97 ^ state.lane42;
    state.lane75 = state.lane42 ^ state.lane75;
    // lane166 receives the lane75 result and is paired with the lane122/lane137 split terms from
    // above. lane75, lane97 and lane92 all start as lane166 & lane122, and lane12, lane21 and
    // lane99 as lane166 & ~lane122.
    state.lane166 = state.lane75 ^ state.lane166;
    state.lane75 = state.lane166 & state.lane122;
    // lane122 ^ (lane166 & lane122) reduces to lane122 & ~lane166; with lane122=1 and lane166=1
    // the result is 0.
    state.lane75 = state.lane122 ^ state.lane75;
    state.lane42 = state.lane60 ^ state.lane166;
    state.lane97 = state.lane166 & state.lane122;
    state.lane97 = state.lane137 ^ state.lane97;
    state.lane146 = state.lane166 & state.lane51;
    state.lane12 = state.lane166 & ~state.lane122;
    state.lane12 = state.lane122 ^ state.lane12;
    state.lane164 = state.lane166 & state.lane137;
    state.lane164 = state.lane51 ^ state.lane164;
    state.lane94 = state.lane166 & state.lane20;
    state.lane94 = state.lane79 ^ state.lane94;
    state.lane79 = state.lane166 & state.lane79;
    state.lane79 = state.lane92 ^ state.lane79;
    state.lane159 = state.lane166 & ~state.lane62;
    state.lane159 = state.lane51 ^ state.lane159;
    state.lane21 = state.lane166 & ~state.lane122;
    state.lane21 = state.lane137 ^ state.lane21;
    state.lane99 = state.lane166 & ~state.lane122;
    state.lane99 = state.lane20 ^ state.lane99;
    state.lane152 = state.lane166 & state.lane62;
    state.lane152 = state.lane62 ^ state.lane152;
    state.lane65 = state.lane166 & ~state.lane60;
    state.lane65 = state.lane92 ^ state.lane65;
    state.lane92 = state.lane166 & state.lane122;
    state.lane92 = state.lane20 ^ state.lane92;
    state.lane20 = state.lane165 & ~state.lane154;
    state.lane20 = state.lane151 ^ state.lane20;
    state.lane109 = state.lane20 ^ state.lane109;
    state.lane109 = state.lane109 & ~state.lane155;
    state.lane109 = state.lane110 & ~state.lane109;
    state.lane20 = state.lane77 | state.lane165;
    state.lane20 = state.lane148 ^ state.lane20;
    state.lane20 = state.lane20 & ~state.lane155;
    state.lane20 = state.lane16 ^ state.lane20;
    state.lane20 = state.lane110 & state.lane20;
    state.lane20 = state.lane130 ^ state.lane20;
    // lane167 and, shortly after, lane145 are folded with results; lane145 was used as an OR mask
    // in the lane142 group with its entry value.
    state.lane167 = state.lane20 ^ state.lane167;
    state.lane64 = state.lane165 ^ state.lane64;
    state.lane64 = state.lane77 | state.lane64;
    state.lane64 = state.lane71 ^ state.lane64;
    state.lane156 = state.lane64 ^ state.lane156;
    state.lane109 = state.lane156 ^ state.lane109;
    state.lane145 = state.lane109 ^ state.lane145;
    state.lane168 = state.lane168 & ~state.lane82;
    state.lane169 = state.lane82 & state.lane169;
    state.lane169 = state.lane43 & state.lane169;
    state.lane170 = state.lane82 & ~state.lane170;
    state.lane170 = state.lane171 ^ state.lane170;
    state.lane170 = state.lane43 & state.lane170;
    state.lane170 = state.lane162 ^ state.lane170;
    state.lane170 = state.lane77 | state.lane170;
    state.lane172 = state.lane82 & state.lane172;
    state.lane172 = state.lane173 ^ state.lane172;
    state.lane172 = state.lane43 & state.lane172;
    state.lane172 = state.lane168 ^ state.lane172;
    state.lane172 = state.lane77 | state.lane172;
    state.lane172 = state.lane150 ^ state.lane172;
    // lane85 is updated for the second time here, after all of its selector uses; no later step in
    // the method reads it.
    state.lane85 = state.lane172 ^ state.lane85;
    state.lane172 = state.lane77 | state.lane82;
    state.lane172 = state.lane128 ^ state.lane172;
    state.lane172 = state.lane155 | state.lane172;
    state.lane174 = state.lane82 & ~state.lane174;
    state.lane174 = state.lane175 ^ state.lane174;
    state.lane175 = state.lane154 | state.lane82;
    state.lane175 = state.lane77 | state.lane175;
    state.lane175 = state.lane140 ^ state.lane175;
    state.lane172 = state.lane175 ^ state.lane172;
    state.lane172 = state.lane110 & ~state.lane172;
    state.lane172 = state.lane24 ^ state.lane172;
    // lane103 receives the lane172 chain; its entry value masked the lane85 group, and this new
    // value is split against lane38 and lane135 next.
    state.lane103 = state.lane172 ^ state.lane103;
    // lane24 and lane172 both become lane135 | lane38 | lane103, and lane172 is then XORed with
    // lane103. lane175 = lane103 ^ lane38 and lane168 = lane38 & ~lane103 begin the cases used
    // once lane28 is updated.
    state.lane172 = state.lane38 | state.lane103;
    state.lane24 = state.lane135 | state.lane172;
    state.lane172 = state.lane135 | state.lane172;
    state.lane172 = state.lane103 ^ state.lane172;
    state.lane175 = state.lane103 ^ state.lane38;
    state.lane140 = state.lane135 | state.lane175;
    state.lane128 = state.lane175 & ~state.lane135;
    state.lane150 = state.lane175 ^ state.lane135;
    state.lane168 = state.lane38 & ~state.lane103;
    // lane38 & ~lane168 reduces to lane38 & lane103, the bits where both are set.
    state.lane173 = state.lane38 & ~state.lane168;
    state.lane173 = state.lane135 | state.lane173;
    state.lane173 = state.lane168 ^ state.lane173;
    state.lane22 = state.lane168 ^ state.lane22;
    state.lane128 = state.lane168 ^ state.lane128;
    state.lane162 = state.lane103 & state.lane38;
    state.lane162 = state.lane162 ^ state.lane135;
    state.lane171 = state.lane103 & ~state.lane38;
    state.lane109 = state.lane38 | state.lane171;
    state.lane140 = state.lane109 ^ state.lane140;
    state.lane109 = state.lane109 & ~state.lane135;
    state.lane109 = state.lane103 ^ state.lane109;
    state.lane156 = state.lane135 | state.lane171;
    state.lane156 = state.lane175 ^ state.lane156;
    state.lane175 = state.lane171 & ~state.lane135;
    state.lane15 = state.lane171 ^ state.lane15;
    state.lane176 = state.lane82 & ~state.lane176;
    state.lane176 = state.lane127 ^ state.lane176;
    state.lane176 = state.lane43 & ~state.lane176;
    state.lane176 = state.lane174 ^ state.lane176;
    state.lane170 = state.lane176 ^ state.lane170;
    // lane28 is replaced here; its entry value fed lane27 at the start. The following group
    // selects between cases with lane28 and masks with lane121 from the lane120 group.
    state.lane28 = state.lane170 ^ state.lane28;
    state.lane172 = state.lane172 & ~state.lane28;
    state.lane172 = state.lane150 ^ state.lane172;
    state.lane170 = state.lane83 & state.lane28;
    state.lane170 = state.lane1 ^ state.lane170;
    state.lane170 = state.lane121 & ~state.lane170;
    state.lane109 = state.lane28 | state.lane109;
    state.lane2 = state.lane28 & ~state.lane2;
    state.lane2 = state.lane140 ^ state.lane2;
    state.lane83 = state.lane83 & state.lane28;
    state.lane83 = state.lane24 ^ state.lane83;
    state.lane170 = state.lane83 ^ state.lane170;
    state.lane83 = state.lane168 & ~state.lane28;
    state.lane83 = state.lane168 ^ state.lane83;
    state.lane83 = state.lane121 & ~state.lane83;
    state.lane83 = state.lane2 ^ state.lane83;
    state.lane156 = state.lane28 & ~state.lane156;
    state.lane156 = state.lane150 ^ state.lane156;
    state.lane1 = state.lane28 & ~state.lane1;
    state.lane1 = state.lane128 ^ state.lane1;
    state.lane1 = state.lane121 & ~state.lane1;
    state.lane1 = state.lane109 ^ state.lane1;
    state.lane168 = state.lane28 & ~state.lane168;
    state.lane168 = state.lane103 ^ state.lane168;
    state.lane168 = state.lane121 & ~state.lane168;
    state.lane168 = state.lane172 ^ state.lane168;
    state.lane173 = state.lane173 ^ state.lane28;
    state.lane172 = state.lane28 & ~state.lane162;
    state.lane172 = state.lane103 ^ state.lane172;
    state.lane172 = state.lane172 & state.lane121;
    state.lane172 = state.lane173 ^ state.lane172;
    state.lane162 = state.lane28 | state.lane162;
    state.lane162 = state.lane150 ^ state.lane162;
    state.lane162 = state.lane121 & ~state.lane162;
    // lane150 is rebuilt as lane38 | lane28 and lane175 as lane28 & ~lane38; both are combined
    // again in the lane32 group.
    state.lane150 = state.lane38 | state.lane28;
    state.lane15 = state.lane15 & state.lane28;
    state.lane15 = state.lane22 ^ state.lane15;
    state.lane15 = state.lane121 & ~state.lane15;
    state.lane15 = state.lane156 ^ state.lane15;
    state.lane156 = state.lane28 & ~state.lane38;
    state.lane175 = state.lane175 & state.lane28;
    state.lane175 = state.lane38 ^ state.lane175;
    state.lane162 = state.lane175 ^ state.lane162;
    state.lane175 = state.lane28 & ~state.lane38;
    state.lane177 = state.lane82 & state.lane177;
    state.lane177 = state.lane178 ^ state.lane177;
    state.lane169 = state.lane177 ^ state.lane169;
    state.lane169 = state.lane169 & ~state.lane77;
    state.lane160 = state.lane82 & ~state.lane160;
    state.lane160 = state.lane179 ^ state.lane160;
    state.lane161 = state.lane160 ^ state.lane161;
    state.lane169 = state.lane161 ^ state.lane169;
    state.lane169 = state.lane169 ^ state.lane142;
    // lane143 changes here, after all of its earlier uses as a mask; the new value is lane141 ^
    // (lane142 & ~lane143), with lane141 still lane142 ^ lane93.
    state.lane143 = state.lane142 & ~state.lane143;
    state.lane143 = state.lane141 ^ state.lane143;
    state.lane139 = state.lane143 ^ state.lane139;
    state.lane138 = state.lane139 ^ state.lane138;
    state.lane14 = state.lane138 ^ state.lane14;
    // lane180 receives the lane14 chain and is split against lane119: lane14 is lane119 &
    // ~lane180, lane139 both, lane98 lane180 & ~lane119, and lane138 later their XOR. lane78 and
    // lane7 then select among these cases, and lane41 and lane110 mask the results.
    state.lane180 = state.lane14 ^ state.lane180;
    state.lane14 = state.lane119 & ~state.lane180;
    state.lane138 = state.lane78 & state.lane14;
    state.lane139 = state.lane180 & state.lane119;
    state.lane141 = state.lane78 & state.lane139;
    state.lane141 = state.lane14 ^ state.lane141;
    state.lane141 = state.lane7 | state.lane141;
    state.lane14 = state.lane119 | state.lane180;
    state.lane14 = state.lane78 & ~state.lane14;
    state.lane14 = state.lane14 & state.lane7;
    // lane98 is read here with the value lane119 ^ lane78 from the lane119 group, just before it
    // is reused for lane180 & ~lane119.
    state.lane14 = state.lane98 ^ state.lane14;
    state.lane98 = state.lane180 & ~state.lane119;
    state.lane142 = state.lane78 & state.lane98;
    state.lane142 = state.lane98 ^ state.lane142;
    state.lane142 = state.lane142 & state.lane7;
    state.lane138 = state.lane98 ^ state.lane138;
    state.lane161 = state.lane7 | state.lane138;
    state.lane138 = state.lane138 & state.lane7;
    // lane119 | (lane180 & ~lane119) reduces to lane119 | lane180.
    state.lane98 = state.lane119 | state.lane98;
    state.lane160 = state.lane78 & state.lane98;
    state.lane160 = state.lane139 ^ state.lane160;
    state.lane138 = state.lane160 ^ state.lane138;
    state.lane98 = state.lane98 ^ state.lane78;
    state.lane98 = state.lane7 & state.lane98;
    // lane73 here still holds lane119 & ~lane78 from the lane119 group.
    state.lane98 = state.lane73 ^ state.lane98;
    state.lane98 = state.lane41 & ~state.lane98;
    state.lane73 = state.lane180 & ~state.lane7;
    state.lane73 = state.lane117 ^ state.lane73;
    state.lane73 = state.lane41 & ~state.lane73;
    state.lane73 = state.lane138 ^ state.lane73;
    state.lane73 = state.lane73 & ~state.lane110;
    state.lane138 = state.lane180 ^ state.lane119;
    state.lane58 = state.lane138 ^ state.lane58;
    state.lane58 = state.lane41 & state.lane58;
    state.lane58 = state.lane14 ^ state.lane58;
    state.lane14 = state.lane78 & ~state.lane138;
    state.lane14 = state.lane119 ^ state.lane14;
    // lane117 and lane14 get the same value, lane7 | lane14; only lane14 is combined with lane160
    // next, while lane117 is kept for the lane61 step.
    state.lane117 = state.lane7 | state.lane14;
    state.lane14 = state.lane7 | state.lane14;
    state.lane160 = state.lane78 & ~state.lane138;
    state.lane160 = state.lane180 ^ state.lane160;
    state.lane14 = state.lane160 ^ state.lane14;
    state.lane14 = state.lane41 & ~state.lane14;
    state.lane14 = state.lane161 ^ state.lane14;
    state.lane14 = state.lane14 & ~state.lane110;
    state.lane161 = state.lane78 & ~state.lane138;
    state.lane161 = state.lane7 | state.lane161;
    state.lane139 = state.lane78 & ~state.lane180;
    state.lane139 = state.lane138 ^ state.lane139;
    state.lane139 = state.lane139 ^ state.lane7;
    state.lane61 = state.lane180 ^ state.lane61;
    state.lane141 = state.lane61 ^ state.lane141;
    state.lane81 = state.lane141 ^ state.lane81;
    state.lane14 = state.lane81 ^ state.lane14;
    // lane101 is folded with the result; its entry value was the mask in several lane85 steps.
    // lane97 is then masked by the new value.
    state.lane101 = state.lane14 ^ state.lane101;
    state.lane97 = state.lane97 & ~state.lane101;
    state.lane14 = state.lane41 & state.lane61;
    state.lane14 = state.lane139 ^ state.lane14;
    state.lane73 = state.lane14 ^ state.lane73;
    // lane32 receives lane73's chain after its entry value was used in the lane27 chain at the
    // start; the next group splits lane32 against lane28 and lane38.
    state.lane32 = state.lane73 ^ state.lane32;
    state.lane73 = state.lane32 ^ state.lane28;
    state.lane14 = state.lane38 | state.lane32;
    state.lane14 = state.lane73 ^ state.lane14;
    // lane81 and lane141 both become lane32 & ~lane28 & ~lane38, and lane179 = lane28 | lane139
    // reduces to lane28 | lane32.
    state.lane139 = state.lane32 & ~state.lane28;
    state.lane81 = state.lane139 & ~state.lane38;
    state.lane141 = state.lane139 & ~state.lane38;
    state.lane179 = state.lane28 | state.lane139;
    state.lane177 = state.lane179 & ~state.lane38;
    state.lane178 = state.lane179 & ~state.lane38;
    state.lane178 = state.lane28 ^ state.lane178;
    state.lane175 = state.lane139 ^ state.lane175;
    state.lane22 = state.lane139 & ~state.lane38;
    state.lane22 = state.lane28 ^ state.lane22;
    state.lane173 = state.lane32 | state.lane28;
    state.lane150 = state.lane173 ^ state.lane150;
    state.lane173 = state.lane32 & ~state.lane38;
    // lane109 = lane28 & ~lane32, so lane128 = lane28 & ~lane109 reduces to lane28 & lane32.
    state.lane109 = state.lane28 & ~state.lane32;
    state.lane141 = state.lane109 ^ state.lane141;
    state.lane128 = state.lane28 & ~state.lane109;
    state.lane177 = state.lane128 ^ state.lane177;
    state.lane2 = state.lane38 | state.lane128;
    state.lane2 = state.lane109 ^ state.lane2;
    state.lane24 = state.lane109 & ~state.lane38;
    state.lane24 = state.lane179 ^ state.lane24;
    state.lane179 = state.lane109 ^ state.lane38;
    state.lane140 = state.lane32 & ~state.lane38;
    state.lane140 = state.lane32 ^ state.lane140;
    state.lane176 = state.lane32 & state.lane28;
    state.lane176 = state.lane176 & ~state.lane38;
    state.lane176 = state.lane128 ^ state.lane176;
    state.lane117 = state.lane61 ^ state.lane117;
    state.lane117 = state.lane41 & state.lane117;
    state.lane161 = state.lane61 ^ state.lane161;
    state.lane117 = state.lane161 ^ state.lane117;
    state.lane117 = state.lane117 | state.lane110;
    state.lane117 = state.lane58 ^ state.lane117;
    // lane181 is folded with the lane117 result, which combines the lane61 split terms masked by
    // lane41 and ORed with lane110.
    state.lane181 = state.lane117 ^ state.lane181;
    state.lane117 = state.lane78 & state.lane180;
    state.lane117 = state.lane138 ^ state.lane117;
    state.lane138 = state.lane7 & state.lane117;
    state.lane138 = state.lane61 ^ state.lane138;
    state.lane98 = state.lane138 ^ state.lane98;
    state.lane117 = state.lane7 & ~state.lane117;
    state.lane117 = state.lane160 ^ state.lane117;
    state.lane117 = state.lane41 & state.lane117;
    state.lane117 = state.lane142 ^ state.lane117;
    state.lane117 = state.lane110 | state.lane117;
    state.lane117 = state.lane98 ^ state.lane117;
    // lane52 is updated after its entry value masked the lane48 group; the closing group splits it
    // against lane136, lane18, lane112 and lane19, with the current lane48 and the updated lane59
    // as masks.
    state.lane52 = state.lane117 ^ state.lane52;
    // For one bit with lane52=1 and lane136=0, lane52 & lane136 is 0, XOR with lane136 stays 0,
    // and lane48 & ~0 passes lane48 through. With lane52=0 and lane136=1 the middle value is 1 and
    // the result is 0.
    state.lane117 = state.lane52 & state.lane136;
    state.lane117 = state.lane136 ^ state.lane117;
    state.lane117 = state.lane48 & ~state.lane117;
    state.lane98 = state.lane52 & state.lane18;
    state.lane98 = state.lane136 ^ state.lane98;
    // lane142 and lane98 both become lane48 & ~(lane136 ^ (lane52 & lane18)).
    state.lane142 = state.lane48 & ~state.lane98;
    state.lane98 = state.lane48 & ~state.lane98;
    state.lane160 = state.lane136 ^ state.lane52;
    state.lane160 = state.lane48 & ~state.lane160;
    state.lane138 = state.lane52 & state.lane112;
    state.lane138 = state.lane112 ^ state.lane138;
    state.lane61 = state.lane48 & ~state.lane52;
    state.lane58 = state.lane52 & state.lane136;
    state.lane58 = state.lane25 ^ state.lane58;
    state.lane58 = state.lane48 & ~state.lane58;
    state.lane161 = state.lane52 & ~state.lane18;
    state.lane161 = state.lane19 ^ state.lane161;
    state.lane61 = state.lane161 ^ state.lane61;
    state.lane117 = state.lane161 ^ state.lane117;
    state.lane117 = state.lane117 & ~state.lane59;
    state.lane161 = state.lane52 & ~state.lane136;
    state.lane161 = state.lane19 ^ state.lane161;
    state.lane161 = state.lane48 & state.lane161;
    state.lane128 = state.lane52 & state.lane19;
    state.lane128 = state.lane19 ^ state.lane128;
    state.lane174 = state.lane52 & ~state.lane19;
    state.lane174 = state.lane56 ^ state.lane174;
    state.lane160 = state.lane174 ^ state.lane160;
    state.lane160 = state.lane160 & ~state.lane59;
    // lane100 still holds lane136 | lane56 here, so the first step keeps the lane52 bits outside
    // that OR; lane48 and lane59 then mask it.
    state.lane100 = state.lane52 & ~state.lane100;
    state.lane100 = state.lane100 & ~state.lane48;
    state.lane100 = state.lane59 | state.lane100;
    state.lane100 = state.lane61 ^ state.lane100;
    state.lane61 = state.lane52 & state.lane56;
    state.lane61 = state.lane25 ^ state.lane61;
    state.lane61 = state.lane48 & ~state.lane61;
    state.lane174 = state.lane52 & state.lane136;
    state.lane174 = state.lane48 & ~state.lane174;
    state.lane174 = state.lane138 ^ state.lane174;
    state.lane174 = state.lane174 & ~state.lane59;
    // lane171 = lane136 ^ (lane52 & ~lane19) is XORed into lane157, which still holds lane48 &
    // ~lane18 from just after the second lane48 update, and the final step folds that into
    // lane163.
    state.lane171 = state.lane52 & ~state.lane19;
    state.lane171 = state.lane136 ^ state.lane171;
    state.lane157 = state.lane171 ^ state.lane157;
    state.lane163 = state.lane157 ^ state.lane163;
  }

  /**
   * Shared with whoever built this transform; transform reads and writes its lanes directly and
   * keeps no other fields.
   */
  final CipherState state;
}
