/*
 * Exercises a FilterBase subclass against a recording FilterHost and a recording listener, both of
 * which append strings to the shared events list. This lets each test assert the exact order of
 * host and listener calls. The filter keeps items whose id starts with "a" and accepts only
 * positive values. The tests chain updateFrom, clearSelection and setValue, then compare
 * selectedIds, isSelected and events.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import host.FilterHost;
import model.FilterItem;

public class FilterBaseTest {
    /**
     * Shared log that the host callbacks and, in the second test, the listener both append to, so
     * one assertion checks their combined order.
     */
    private final List<String> events = new ArrayList<>();

    private final FilterHost<Integer> host = new FilterHost<Integer>() {
        public void addFilter(FilterBase<Integer> filter) {
            events.add("added");
        }

        public void removeFilter(FilterBase<Integer> filter) {
            events.add("removed");
        }
    };

    /** Selects the items whose id starts with "a" while the value is positive. */
    private final FilterBase<Integer> filter = new FilterBase<Integer>(host) {
        public boolean accepts(Integer value) {
            return value > 0;
        }

        public boolean matches(FilterItem item) {
            return item.id.startsWith("a");
        }
    };

    private static FilterItem item(String id) {
        FilterItem item = new FilterItem();
        item.id = id;
        return item;
    }

    @Test
    public void updateSelectsMatchingIdsAndJoinsOrLeavesTheHost() {
        // Of three items only a1 and a2 pass matches, so selectedIds keeps them in input order and
        // the host logs the first "added".
        filter.updateFrom(List.of(item("a1"), item("b1"), item("a2")));
        assertEquals(List.of("a1", "a2"), filter.selectedIds);
        // No id matches, so the selection empties and the filter leaves the host, giving the first
        // "removed".
        filter.updateFrom(List.of(item("b2")));
        assertTrue(filter.selectedIds.isEmpty());
        filter.updateFrom(List.of(item("a3")));
        filter.clearSelection();
        // The second clear acts on an already empty selection; the expected events show only one
        // "removed" for the two calls.
        filter.clearSelection();
        assertEquals(List.of("added", "removed", "added", "removed"), events);
    }

    @Test
    public void listenerHearsSelectedOrDeselectedByTheValue() {
        filter.updateFrom(List.of(item("a1")));
        // Drops the "added" from the setup update so only listener events remain to be compared.
        events.clear();
        filter.setListener(new FilterBase.SelectionListener() {
            public void onSelected(List<String> ids) {
                events.add("selected " + ids);
            }

            public void onDeselected(List<String> ids) {
                events.add("deselected " + ids);
            }
        });
        // a1 is in selectedIds, but before any setValue it is not reported as selected.
        assertFalse(filter.isSelected("a1"));
        filter.setValue(5);
        assertTrue(filter.isSelected("a1"));
        assertFalse(filter.isSelected("b1"));
        filter.setValue(-5);
        assertFalse(filter.isSelected("a1"));
        // Pins the listener's order: two "selected [a1]" entries come before the single
        // "deselected [a1]", which comes last, after setValue(-5).
        assertEquals(List.of("selected [a1]", "selected [a1]", "deselected [a1]"), events);
    }
}
