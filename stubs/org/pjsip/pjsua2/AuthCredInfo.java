// Stand-in for pjsip's org.pjsip.pjsua2.AuthCredInfo (pjsua2 is not served): one credential the account answers a challenge with.
package org.pjsip.pjsua2;

public class AuthCredInfo {
    private final String username;
    private final String data;

    /**
     * Scheme, realm and data_type are dropped here; pjsua2 keeps all five.
     */
    public AuthCredInfo(String scheme, String realm, String user_name, int data_type, String data) {
        this.username = user_name;
        this.data = data;
    }

    public String getUsername() {
        return username;
    }

    public String getData() {
        return data;
    }
}
