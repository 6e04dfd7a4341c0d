/*
 * Checks back navigation in ViewModelStackManager with a minimum size of two: popping stops
 * shrinking the stack once only two states remain.
 */
package fr.ixsator.product.presentation.model.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewModelStackManagerTest {

    @Test
    public void popGoesBackToThePreviousStateAndStopsAtTheMinimumSize() {
        ViewModelStackManager<String> stack = new ViewModelStackManager<>();
        stack.setMinimumBackStackSize(2);
        stack.push("initial");
        stack.push("itinerary");
        stack.push("time selector");

        assertFalse(stack.isMinimumSizeReached());
        // Pop returns the new top, not the removed state. After the pop, two states remain, which
        // is the minimum, so the next pop removes nothing and returns "itinerary" again.
        assertEquals("itinerary", stack.pop());
        assertTrue(stack.isMinimumSizeReached());
        assertEquals("itinerary", stack.pop());
        assertEquals("itinerary", stack.peek());
    }
}
