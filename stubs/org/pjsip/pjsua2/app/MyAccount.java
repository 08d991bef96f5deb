// Stand-in for the pjsua2 sample app's org.pjsip.pjsua2.app.MyAccount (not served): an account that reports registration and calls to MyApp.observer; deliverIncomingCall lets a test act as the SIP server.
package org.pjsip.pjsua2.app;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.pjsip_status_code;

import java.util.ArrayList;

public class MyAccount extends Account {
    private static int nextCallId = 0;

    public ArrayList<MyBuddy> buddyList = new ArrayList<MyBuddy>();
    public AccountConfig cfg;

    public MyAccount(AccountConfig config) {
        super();
        cfg = config;
    }

    @Override
    public void onRegState(pjsip_status_code code, String reason, int expiration) {
        MyApp.observer.notifyRegState(code, reason, expiration);
    }

    /** The server delivers an INVITE from remoteUri; only a registered account receives one. */
    public MyCall deliverIncomingCall(String remoteUri) {
        if (!isRegistered()) {
            throw new IllegalStateException("the account is not registered");
        }
        // The sample app does this in onIncomingCall when pjsua2 reports an INVITE; here a test
        // triggers it.
        MyCall call = new MyCall(this, nextCallId++, remoteUri);
        MyApp.observer.notifyIncomingCall(call);
        return call;
    }
}
