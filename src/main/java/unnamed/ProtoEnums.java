package unnamed;

/**
 * The states of the ad renderers' enums (click behaviours, thumbnail shapes): their numbers 1 to 3,
 * and 0 for an unset or unknown one.
 */
final class ProtoEnums {
    private ProtoEnums() {
    }

    static int toState(int number) {
        return number >= 1 && number <= 3 ? number : 0;
    }
}
