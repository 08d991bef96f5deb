// Stand-in for pjsip's org.pjsip.pjsua2.StringVector (pjsua2 is not served): a list of strings.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class StringVector extends ArrayList<String> {
}
