package unnamed;

/**
 * The post scheduler's repository of schedules; nothing in the tree calls it (the schedules go to
 * the posts repository).
 */
public final class ScheduleRepository {
}
