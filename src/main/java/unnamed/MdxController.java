package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the state of each TV sign-in request by its request code: 20 while the numbers challenge
 * shows, 21 once signed in, 22 after a wrong number and 23 when the challenge is left.
 */
public final class MdxController {
    private final Map<Integer, Integer> signInStates = new HashMap<>();

    public void updateSignInState(int requestCode, int state) {
        signInStates.put(requestCode, state);
    }

    /** 0 when the request has no state yet. */
    public int getSignInState(int requestCode) {
        return signInStates.getOrDefault(requestCode, 0);
    }
}
