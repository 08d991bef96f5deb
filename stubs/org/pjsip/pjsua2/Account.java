// Stand-in for pjsip's org.pjsip.pjsua2.Account (pjsua2 is not served): an account on the stand-in SIP server; with a registrar URI, create/modify/setRegistration register it and report the outcome through onRegState.
package org.pjsip.pjsua2;

public class Account {
    /** Registration lifetime the server grants, in seconds. */
    private static final int REG_EXPIRES = 300;

    private AccountConfig config;
    private boolean registered;

    public void create(AccountConfig cfg) throws Exception {
        config = cfg;
        register();
    }

    public void modify(AccountConfig cfg) throws Exception {
        if (config == null) {
            throw new Exception("PJ_EINVALIDOP: the account is not created or was deleted");
        }
        config = cfg;
        register();
    }

    /** renew: register again; otherwise unregister. */
    public void setRegistration(boolean renew) throws Exception {
        if (config == null) {
            throw new Exception("PJ_EINVALIDOP: the account is not created or was deleted");
        }
        if (renew) {
            register();
        } else if (registered) {
            registered = false;
            onRegState(pjsip_status_code.PJSIP_SC_OK, "OK", 0);
        }
    }

    public void delete() {
        config = null;
        registered = false;
    }

    public boolean isRegistered() {
        return registered;
    }

    /** Called with each registration outcome; expiration 0 means unregistered. */
    public void onRegState(pjsip_status_code code, String reason, int expiration) {
    }

    /**
     * The server's side of a REGISTER: it accepts digest credentials that name the user of the
     * account's id URI with a non-empty password, and challenges (401) anything else.
     */
    private void register() {
        // pjsua2 calls onRegState later, from its own thread once the registrar answers, and
        // passes an OnRegStateParam; this stub calls it at once, inside create, modify or
        // setRegistration, with three plain arguments.
        if (config.getRegConfig().getRegistrarUri().isEmpty()) {
            return;
        }
        String user = userOf(config.getIdUri());
        registered = false;
        for (AuthCredInfo cred : config.getSipConfig().getAuthCreds()) {
            if (cred.getUsername().equals(user) && !cred.getData().isEmpty()) {
                registered = true;
            }
        }
        if (registered) {
            onRegState(pjsip_status_code.PJSIP_SC_OK, "OK", REG_EXPIRES);
        } else {
            onRegState(pjsip_status_code.PJSIP_SC_UNAUTHORIZED, "Unauthorized", REG_EXPIRES);
        }
    }

    /** "sip:user@host..." gives "user". */
    private static String userOf(String uri) {
        String rest = uri.startsWith("sip:") ? uri.substring(4) : uri;
        int at = rest.indexOf('@');
        return at < 0 ? "" : rest.substring(0, at);
    }
}
