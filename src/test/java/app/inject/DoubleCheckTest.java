/*
 * Checks the wrapper DoubleCheck.provider puts around a ValueProvider: it returns the delegate's
 * value, runs the delegate once, hands an existing wrapper back unchanged, and fails on a
 * re-entrant call.
 */
package app.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.provider.ValueProvider;

import org.junit.Test;

public class DoubleCheckTest {

    @Test
    public void providerAsksItsDelegateOnceAndCaches() {
        Object value = new Object();
        ValueProvider<Object> cached = DoubleCheck.provider(new InstanceFactory(value));
        assertSame(value, cached.get());
        assertSame(cached, DoubleCheck.provider((DoubleCheck) cached));

        int[] calls = {0};
        // Each call makes a new array, so assertSame below passes only if the second get reuses
        // the first result.
        ValueProvider<Object> counting = () -> new int[]{++calls[0]};
        ValueProvider<Object> once = DoubleCheck.provider(counting);
        assertSame(once.get(), once.get());
        assertEquals(1, calls[0]);
    }

    @Test
    public void reentrantCallStoringAnotherValueThrows() {
        @SuppressWarnings("unchecked")
        ValueProvider<Object>[] outer = new ValueProvider[1];
        int[] calls = {0};
        ValueProvider<Object> reentrant = () -> {
            // Only the first call re-enters, so the inner get stores one Object and the outer then
            // returns another.
            if (calls[0]++ == 0) {
                outer[0].get();
            }
            return new Object();
        };
        outer[0] = DoubleCheck.provider(reentrant);
        assertThrows(IllegalStateException.class, outer[0]::get);
    }
}
