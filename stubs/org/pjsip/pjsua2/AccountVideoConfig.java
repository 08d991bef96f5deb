// Stand-in for pjsip's org.pjsip.pjsua2.AccountVideoConfig (pjsua2 is not served): the account's video settings.
package org.pjsip.pjsua2;

public class AccountVideoConfig {
    /**
     * Both setters ignore their value here, unlike pjsua2, which stores it.
     */
    public void setAutoTransmitOutgoing(boolean value) {
    }

    public void setAutoShowIncoming(boolean value) {
    }
}
