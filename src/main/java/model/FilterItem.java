/*
 * Mutable holder of a single string id.
 */
package model;

public class FilterItem {
    public String id;
}
