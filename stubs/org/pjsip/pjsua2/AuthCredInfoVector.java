// Stand-in for pjsip's org.pjsip.pjsua2.AuthCredInfoVector (pjsua2 is not served): a list of credentials.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class AuthCredInfoVector extends ArrayList<AuthCredInfo> {
}
