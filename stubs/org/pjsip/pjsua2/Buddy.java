// Stand-in for pjsip's org.pjsip.pjsua2.Buddy (pjsua2 is not served): a contact whose presence an account watches.
package org.pjsip.pjsua2;

public class Buddy {
}
