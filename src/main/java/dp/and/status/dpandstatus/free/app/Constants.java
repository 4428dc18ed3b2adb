/*
 * Declares an empty final class with no fields or methods.
 */
package dp.and.status.dpandstatus.free.app;

public final class Constants
{
}
