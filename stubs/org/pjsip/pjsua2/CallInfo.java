// Stand-in for pjsip's org.pjsip.pjsua2.CallInfo (pjsua2 is not served): a snapshot of a call.
package org.pjsip.pjsua2;

public class CallInfo {
    private final int id;
    private final pjsip_inv_state state;
    private final String remoteUri;
    private final int lastStatusCode;

    public CallInfo(int id, pjsip_inv_state state, String remoteUri, int lastStatusCode) {
        this.id = id;
        this.state = state;
        this.remoteUri = remoteUri;
        this.lastStatusCode = lastStatusCode;
    }

    public int getId() {
        return id;
    }

    public pjsip_inv_state getState() {
        return state;
    }

    public String getStateText() {
        // Gives DISCONNECTED here; pjsip's own name for that state is DISCONNCTD.
        return state.name().substring("PJSIP_INV_STATE_".length());
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public int getLastStatusCode() {
        return lastStatusCode;
    }
}
