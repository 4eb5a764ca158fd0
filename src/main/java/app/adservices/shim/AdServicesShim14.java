/*
 * Declares an empty final class with no fields or methods.
 */
package app.adservices.shim;

public final class AdServicesShim14 {
}
