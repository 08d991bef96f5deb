// Stand-in for the pjsua2 sample app's org.pjsip.pjsua2.app.MyCall (not served): a call that reports its changes to MyApp.observer; deliverState lets a test act as the remote side.
package org.pjsip.pjsua2.app;

import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.pjsip_inv_state;

public class MyCall extends Call {
    public MyCall(MyAccount acc, int call_id, String remoteUri) {
        super(acc, call_id, remoteUri);
    }

    @Override
    public void onCallState() {
        MyApp.observer.notifyCallState(this);
    }

    @Override
    public void onCallMediaState() {
        MyApp.observer.notifyCallMediaState(this);
    }

    /** The remote side moves the call, e.g. to PJSIP_INV_STATE_DISCONNECTED when the caller hangs up. */
    public void deliverState(pjsip_inv_state state) {
        // No such hook in the sample app; there pjsua2 itself moves the call's state.
        changeState(state);
    }
}
