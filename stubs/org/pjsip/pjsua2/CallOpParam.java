// Stand-in for pjsip's org.pjsip.pjsua2.CallOpParam (pjsua2 is not served): the status code a call operation sends.
package org.pjsip.pjsua2;

public class CallOpParam {
    private pjsip_status_code statusCode;

    public void setStatusCode(pjsip_status_code value) {
        statusCode = value;
    }

    public pjsip_status_code getStatusCode() {
        return statusCode;
    }
}
