// Stand-in for pjsip's org.pjsip.pjsua2.AccountRegConfig (pjsua2 is not served): where the account registers.
package org.pjsip.pjsua2;

public class AccountRegConfig {
    private String registrarUri = "";

    public void setRegistrarUri(String value) {
        registrarUri = value;
    }

    public String getRegistrarUri() {
        return registrarUri;
    }
}
