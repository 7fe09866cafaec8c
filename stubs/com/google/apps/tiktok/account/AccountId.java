// Stand-in for TikTok's account id: the number of the account signed in on the device.
package com.google.apps.tiktok.account;

public final class AccountId {
    public final int id;

    public AccountId(int id) {
        this.id = id;
    }
}
