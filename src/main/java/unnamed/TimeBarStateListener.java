package unnamed;

/**
 * A listener of the time bar: paused (a) or playing (g), live (c) and its badge clickable (b) or at
 * the live head (h), enabled (d), and the elapsed, remaining and total time texts (iW).
 */
public interface TimeBarStateListener {
    void a(boolean animate);

    void b(boolean clickable);

    void c(boolean live);

    void d(boolean enabled);

    void g(boolean animate);

    void h(boolean forceLive);

    void iW(CharSequence elapsed, CharSequence remaining, CharSequence total);
}
