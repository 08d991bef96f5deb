// Stand-in for pjsip's org.pjsip.pjsua2.AccountVideoConfig (pjsua2 is not served): the account's video settings.
package org.pjsip.pjsua2;

public class AccountVideoConfig {
    private boolean autoTransmitOutgoing;
    private boolean autoShowIncoming;

    public void setAutoTransmitOutgoing(boolean value) {
        autoTransmitOutgoing = value;
    }

    public boolean getAutoTransmitOutgoing() {
        return autoTransmitOutgoing;
    }

    public void setAutoShowIncoming(boolean value) {
        autoShowIncoming = value;
    }

    public boolean getAutoShowIncoming() {
        return autoShowIncoming;
    }
}
