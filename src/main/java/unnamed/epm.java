package unnamed;

/** The download manager's log: a group's result code (s), an event (o), a group's priority (m). */
public interface epm {
    void s(ashy group, int code);

    void o(int event);

    void m(ashy group, int priority);
}
