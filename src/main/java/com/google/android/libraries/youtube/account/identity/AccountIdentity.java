package com.google.android.libraries.youtube.account.identity;

/**
 * An account signed in on the device.
 */
public class AccountIdentity {
    private final String accountName;

    public AccountIdentity(String accountName) {
        this.accountName = accountName;
    }

    /** The account's name. */
    public String a() {
        return accountName;
    }
}
