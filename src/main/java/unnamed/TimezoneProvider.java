package unnamed;

/**
 * The post scheduler's provider of time zones; nothing in the tree calls it (the scheduler reads
 * the device's zone through TimeZones).
 */
public final class TimezoneProvider {
}
