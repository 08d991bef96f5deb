// Stand-in for pjsip's org.pjsip.pjsua2.AccountNatConfig (pjsua2 is not served): the account's NAT settings.
package org.pjsip.pjsua2;

public class AccountNatConfig {
    /**
     * Ignored here; pjsua2 stores it and uses ICE for media.
     */
    public void setIceEnabled(boolean value) {
    }
}
