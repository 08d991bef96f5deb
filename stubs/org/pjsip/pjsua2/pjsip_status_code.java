// Stand-in for pjsip's org.pjsip.pjsua2.pjsip_status_code (pjsua2 is not served): the SIP status codes the app and the stand-in use.
package org.pjsip.pjsua2;

public enum pjsip_status_code {
    /**
     * Only three codes here; pjsua2's enum lists every SIP status.
     */
    PJSIP_SC_RINGING(180),
    PJSIP_SC_OK(200),
    PJSIP_SC_UNAUTHORIZED(401);

    private final int value;

    pjsip_status_code(int value) {
        this.value = value;
    }

    public int swigValue() {
        return value;
    }
}
