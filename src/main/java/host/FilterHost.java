/*
 * Adds and removes FilterBase filters for the same element type T.
 */
package host;

import app.filter.FilterBase;

public interface FilterHost<T> {
    void addFilter(FilterBase<T> filter);

    void removeFilter(FilterBase<T> filter);
}
