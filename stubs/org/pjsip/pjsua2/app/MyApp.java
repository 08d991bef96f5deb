// Stand-in for the pjsua2 sample app's org.pjsip.pjsua2.app.MyApp (not served): the SIP library's front; keeps the app's observer and the accounts the app adds.
package org.pjsip.pjsua2.app;

import org.pjsip.pjsua2.AccountConfig;

import java.util.ArrayList;

public class MyApp {
    public static MyAppObserver observer;

    public ArrayList<MyAccount> accList = new ArrayList<MyAccount>();

    public void init(MyAppObserver obs, String app_dir) {
        // Only stores the observer; the sample app's init also starts the pjsua2 endpoint and
        // reads its config from app_dir.
        observer = obs;
    }

    public MyAccount addAcc(AccountConfig cfg) {
        MyAccount acc = new MyAccount(cfg);
        try {
            acc.create(cfg);
        } catch (Exception e) {
            return null;
        }
        accList.add(acc);
        return acc;
    }

    /** The device's address changed: every account registers again, as pjsua does. */
    public void handleNetworkChange() {
        for (MyAccount acc : accList) {
            try {
                acc.setRegistration(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void deinit() {
        for (MyAccount acc : accList) {
            acc.delete();
        }
        accList.clear();
    }
}
