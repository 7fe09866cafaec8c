package unnamed;

/** The download manager's log: a group's result code (s), an event (o), a group's priority (m). */
public interface FileGroupEventLogger {
    void s(FileGroupLogEvent group, int code);

    void o(int event);

    void m(FileGroupLogEvent group, int priority);
}
