package unnamed;

/**
 * Reads the enum numbers that the sign-in arguments carry: a known number stands for itself, any
 * other gives 0.
 */
public final class EnumConversions {
    private EnumConversions() {
    }

    /** 1 is the lounge protocol, 2 the DIAL protocol, 3 the cast protocol. */
    public static int signInProtocolForNumber(int number) {
        return number >= 1 && number <= 3 ? number : 0;
    }

    /** 1 is a sign-in that the TV asked for, 2 one that the phone offered, 3 a switch of account. */
    public static int signInTypeForNumber(int number) {
        return number >= 1 && number <= 3 ? number : 0;
    }
}
