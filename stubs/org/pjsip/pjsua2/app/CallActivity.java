// Stand-in for the pjsua2 sample app's org.pjsip.pjsua2.app.CallActivity (not served): a plain screen that shows the current call (ForegroundService.call) and its state as ForegroundService forwards it.
package org.pjsip.pjsua2.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.evnedor.consultant.R;
import com.evnedor.consultant.app.features.service.ForegroundService;

import org.pjsip.pjsua2.CallInfo;

import app.di.AppConstants;

public class CallActivity extends Activity implements Handler.Callback {
    public static Handler handler_;

    private final Handler handler = new Handler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        handler_ = handler;
        MyCall call = ForegroundService.Companion.getCall();
        if (call != null) {
            try {
                updateCallState(call.getInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler_ = null;
    }

    @Override
    public boolean handleMessage(Message m) {
        if (m.what == AppConstants.msgCallState) {
            updateCallState((CallInfo) m.obj);
            return true;
        }
        // Media-state messages are accepted but change nothing on this screen, whereas the pjsua2
        // sample's call screen uses them to set up its video views.
        return m.what == AppConstants.msgCallMediaState;
    }

    private void updateCallState(CallInfo ci) {
        ((TextView) findViewById(R.id.tvCallConsultantName)).setText(ci.getRemoteUri());
        ((TextView) findViewById(R.id.tvCallState)).setText(ci.getStateText());
    }
}
