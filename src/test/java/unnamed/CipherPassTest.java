/*
 * Checks SerpentEncryptor and RoundFunction on a zzai filled with seeded random ints. After
 * running encrypt with null arguments, the tests assert relations between the resulting fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.zzai;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

public class CipherPassTest {

    /**
     * Mask -1 keeps every bit and mask 1 keeps only bit 0. The same seed gives the same sequence,
     * field by field.
     */
    private static zzai filled(long seed, int mask) throws IllegalAccessException {
        zzai state = new zzai();
        Random random = new Random(seed);
        for (Field f : zzai.class.getFields()) {
            f.setInt(state, random.nextInt() & mask);
        }
        return state;
    }

    @Test
    public void serpentPassEndsWithTheStatedProductsAndIsBitSliced() throws IllegalAccessException {
        zzai st = filled(7, -1);
        new SerpentEncryptor(st, (byte) 0).encrypt(null, null);
        assertEquals(st.T | st.D, st.aZ);
        assertEquals((st.ab | st.T) & ~st.D, st.bj);
        assertEquals(st.ab & ~st.T, st.aL);
        assertEquals(st.T & ~st.ab, st.cb);

        // Bit k of every result depends only on bit k of the inputs.
        zzai low = filled(7, 1);
        new SerpentEncryptor(low, (byte) 0).encrypt(null, null);
        for (Field f : zzai.class.getFields()) {
            // Bit 0 of each field from the full run must equal that field in the bit-0-only run.
            // The field name serves as the failure message.
            assertEquals(f.getName(), f.getInt(st) & 1, f.getInt(low));
        }
    }

    @Test
    public void roundFunctionLeavesSEqualToAW() throws IllegalAccessException {
        zzai st = filled(11, -1);
        new RoundFunction(st, (byte) 0).encrypt(null, null);
        assertEquals(st.S, st.aW);
    }
}
