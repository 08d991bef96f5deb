// Stand-in for the pjsua2 sample app's org.pjsip.pjsua2.app.MyBuddy (not served): a watched contact of an account.
package org.pjsip.pjsua2.app;

import org.pjsip.pjsua2.Buddy;

public class MyBuddy extends Buddy {
}
