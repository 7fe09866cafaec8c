// Stand-in for the account service's view of the identities signed in on the device. The
// who's-watching presenters only hand it on.
package unnamed;

public final class AccountIdentityProvider {
}
