// Stand-in for pjsip's org.pjsip.pjsua2.Call (pjsua2 is not served): one call; answer() sends a response that moves its state (1xx EARLY, 2xx CONNECTING, else DISCONNECTED), each change reported through onCallState.
package org.pjsip.pjsua2;

public class Call {
    private final int id;
    private final String remoteUri;
    private pjsip_inv_state state = pjsip_inv_state.PJSIP_INV_STATE_INCOMING;
    private int lastStatusCode;
    private boolean deleted;

    public Call(Account acc, int call_id, String remoteUri) {
        this.id = call_id;
        this.remoteUri = remoteUri;
    }

    public int getId() {
        return id;
    }

    public CallInfo getInfo() throws Exception {
        if (deleted) {
            throw new Exception("PJ_EINVALIDOP: the call was deleted");
        }
        return new CallInfo(id, state, remoteUri, lastStatusCode);
    }

    public void answer(CallOpParam prm) throws Exception {
        if (deleted || (state != pjsip_inv_state.PJSIP_INV_STATE_INCOMING && state != pjsip_inv_state.PJSIP_INV_STATE_EARLY)) {
            throw new Exception("PJ_EINVALIDOP: a call in state " + state + " cannot be answered");
        }
        lastStatusCode = prm.getStatusCode().swigValue();
        // A 2xx leaves the call at CONNECTING; pjsua2 moves on to CONFIRMED when the caller's ACK
        // arrives, which here takes a changeState call.
        changeState(lastStatusCode < 200 ? pjsip_inv_state.PJSIP_INV_STATE_EARLY
                : lastStatusCode < 300 ? pjsip_inv_state.PJSIP_INV_STATE_CONNECTING
                : pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED);
    }

    public void delete() {
        deleted = true;
    }

    protected void changeState(pjsip_inv_state value) {
        state = value;
        onCallState();
    }

    public void onCallState() {
    }

    public void onCallMediaState() {
    }
}
