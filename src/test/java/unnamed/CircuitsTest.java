/*
 * Checks four BlockTransform circuits that all read and write the long fields of one CipherState.
 * The state is filled through reflection with seeded random values, and each circuit's transform
 * is run with null arguments. The assertions then compare fields with Boolean expressions over
 * other fields, all read after the run, which ties each test to the last operations a circuit
 * performs. The final test runs all four on one shared state in turn, so each circuit starts from
 * what the previous ones left.
 */
package unnamed;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * The four circuits over one shared CipherState, checked against what their comments state.
 */
public class CircuitsTest {

    /**
     * Every declared field is treated as a long; setLong fails on any field that cannot take one.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    /**
     * A state whose every word holds a known value.
     */
    private static CipherState filled() throws IllegalAccessException {
        final CipherState state = new CipherState();
        // The fixed seed 42 gives every run the same values, so a failure repeats.
        final Random random = new Random(42);
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    /**
     * Snapshots the fields in WORDS order, so two snapshots compare word by word.
     */
    private static long[] words(CipherState state) throws IllegalAccessException {
        final long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getLong(state);
        }
        return values;
    }

    @Test
    public void bitsliceRoundEndsWithItsMasksOfLanes29_45_53() throws Exception {
        final CipherState s = filled();
        new BitsliceRound(s).transform(null, null);
        // These equalities hold between the values the fields have after the run, so the operands
        // must also keep their final values.
        assertEquals(s.lane53 & ~s.lane45, s.lane89);
        assertEquals(s.lane45 & ~s.lane53, s.lane157);
        assertEquals((s.lane53 | s.lane45) & ~s.lane29, s.lane113);
    }

    @Test
    public void bitslicedBlockAdapterEndsWithW39MaskedByW31() throws Exception {
        final CipherState s = filled();
        new BitslicedBlockAdapter(s).transform(null, null);
        assertEquals(s.w39 & ~s.w31, s.w123);
        assertEquals(s.w39 & ~s.w31, s.w125);
        assertEquals(s.w39 & s.w31, s.w118);
        assertEquals(s.w39 & s.w31, s.w48);
        assertEquals(s.w31 ^ s.w39, s.w91);
    }

    /**
     * w25 is XOR-updated twice: first with a word built from w2, w26, w34, w73, w85 and w133 as
     * they stand on entry, at the end with w134, which is left as it was used.
     */
    @Test
    public void bitslicedBlockAdapterUpdatesW25ASecondTimeWithW134() throws Exception {
        final CipherState s = filled();
        // Computed from the entry values, before transform changes any of them.
        final long firstUpdate = s.w25 ^ s.w85 ^ s.w73 ^ s.w133 ^ s.w2 ^ (s.w26 & s.w34);
        new BitslicedBlockAdapter(s).transform(null, null);
        // XORing the final w25 with w134 undoes the second update and leaves the first.
        assertEquals(firstUpdate, s.w25 ^ s.w134);
        // Shows the second update changed w25, which needs a non-zero w134.
        assertNotEquals(firstUpdate, s.w25);
    }

    @Test
    public void permutationEndsWithUAndCcFromBsAndBK() throws Exception {
        final CipherState s = filled();
        new PermutationImpl(s).transform(null, null);
        assertEquals(~s.bK, s.U);
        assertEquals(s.bs | s.bK, s.cc);
    }

    @Test
    public void roundTransformWorkedExamplesAndReadOnlyLanes() throws Exception {
        final CipherState s = filled();
        s.lane1 = 0b1010;
        s.lane2 = 0b1100;
        s.lane3 = 0b1111;
        s.lane4 = 0b0011;
        s.lane5 = 0b0101;
        // lane3, lane6, lane7 and lane8 are copied beforehand to show that the circuit leaves them
        // as they were.
        final long[] readOnly = {s.lane3, s.lane6, s.lane7, s.lane8};
        // Trace: lane2 ^ lane1 is 0110; its complement ends in 1001; masked by lane3 it stays
        // 1001; XOR with lane4 (0011) gives 1010.
        new RoundTransform(s).transform(null, null);
        // lane5 ^ (lane4 ^ (lane3 & ~(lane2 ^ lane1))) = 0b0101 ^ 0b1010
        assertEquals(0b1111, s.lane5);
        assertEquals(Arrays.toString(readOnly), Arrays.toString(new long[]{s.lane3, s.lane6, s.lane7, s.lane8}));
        assertEquals(s.lane136 ^ (s.lane52 & ~s.lane19), s.lane171);
    }

    @Test
    public void aSecondCallOnTheSameStateDoesNotRepeatTheFirst() throws Exception {
        final CipherState s = filled();
        final BlockTransform[] circuits = {new BitsliceRound(s), new BitslicedBlockAdapter(s),
                new PermutationImpl(s), new RoundTransform(s)};
        // The state carries over from one circuit to the next, so each circuit is checked on the
        // words the earlier ones produced.
        for (BlockTransform circuit : circuits) {
            final long[] before = words(s);
            circuit.transform(null, null);
            final long[] once = words(s);
            circuit.transform(null, null);
            // A second run must change the state again, so no circuit is idempotent.
            assertFalse(circuit.getClass().getSimpleName(), Arrays.equals(once, words(s)));
            // The first run must also change the state, so no circuit is a no-op.
            assertFalse(circuit.getClass().getSimpleName(), Arrays.equals(before, once));
        }
    }
}
