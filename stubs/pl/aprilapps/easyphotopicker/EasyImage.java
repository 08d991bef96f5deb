// Stand-in for EasyImage 1.x (pl.aprilapps.easyphotopicker, not served here): only the members the app
// calls. It opens the gallery for a result, then copies the picked image into the cache folder and
// hands that File to the callbacks.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    public enum ImageSource { GALLERY }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);
    }

    private static final int PICK_PICTURE_FROM_GALLERY = 0b1101101100 + (1 << 12);
    private static final String KEY_TYPE = "pl.aprilapps.easyphotopicker.type";

    public static void openGallery(Fragment fragment, int type) {
        storeType(fragment.requireContext(), type);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, PICK_PICTURE_FROM_GALLERY);
    }

    /** Ignores results of other requests; a cancelled pick calls nothing. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        // EasyImage itself also answers its camera and document requests and reports a cancelled
        // pick through onCanceled, but this stub handles only a successful gallery pick.
        if (requestCode != PICK_PICTURE_FROM_GALLERY || resultCode != Activity.RESULT_OK) return;
        int type = PreferenceManager.getDefaultSharedPreferences(activity).getInt(KEY_TYPE, 0);
        try {
            callbacks.onImagePicked(copyToCache(activity, data), ImageSource.GALLERY, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, type);
        }
    }

    private static void storeType(Context context, int type) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_TYPE, type).apply();
    }

    private static File copyToCache(Activity activity, Intent data) throws IOException {
        if (data == null || data.getData() == null) throw new IOException("No image was picked");
        File dir = new File(activity.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = File.createTempFile("picked", ".jpg", dir);
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot open " + data.getData());
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return file;
    }
}
